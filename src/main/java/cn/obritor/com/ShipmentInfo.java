package cn.obritor.com;

public class ShipmentInfo {
}
