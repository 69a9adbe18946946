package cn.obritor.com;

public class NearByTruckOverlay {
}
