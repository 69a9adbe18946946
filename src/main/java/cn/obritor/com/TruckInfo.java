package cn.obritor.com;

public class TruckInfo {
}
