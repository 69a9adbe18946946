package cn.obritor.com;

public class CallResponse {
}
