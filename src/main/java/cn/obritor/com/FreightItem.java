package cn.obritor.com;

public class FreightItem {
}
