package cn.obritor.com;

public class CallInfo {
}
