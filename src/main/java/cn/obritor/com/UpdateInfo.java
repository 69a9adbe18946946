package cn.obritor.com;

public class UpdateInfo {
}
