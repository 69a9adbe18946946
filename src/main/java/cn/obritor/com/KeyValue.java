package cn.obritor.com;

public class KeyValue {
}
