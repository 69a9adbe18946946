package cn.obritor.com;

public class OrderDetail {
}
