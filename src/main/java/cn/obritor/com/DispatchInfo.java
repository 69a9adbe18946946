package cn.obritor.com;

public class DispatchInfo {
}
