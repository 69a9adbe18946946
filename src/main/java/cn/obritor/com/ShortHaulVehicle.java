package cn.obritor.com;

public class ShortHaulVehicle {
}
