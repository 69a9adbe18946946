package cn.obritor.com;

public class OrderRecord {
}
