package cn.obritor.com;

public class OrderInfo {
}
