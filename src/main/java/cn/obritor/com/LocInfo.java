package cn.obritor.com;

public class LocInfo {
}
