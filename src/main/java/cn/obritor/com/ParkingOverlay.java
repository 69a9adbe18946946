package cn.obritor.com;

public class ParkingOverlay {
}
