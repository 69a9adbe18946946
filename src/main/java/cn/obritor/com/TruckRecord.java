package cn.obritor.com;

public class TruckRecord {
}
