package cn.obritor.com;

public class MyCallLog {
}
