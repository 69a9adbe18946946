package cn.obritor.com;

public class VehicleSpec {
}
