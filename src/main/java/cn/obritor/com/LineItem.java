package cn.obritor.com;

public class LineItem {
}
