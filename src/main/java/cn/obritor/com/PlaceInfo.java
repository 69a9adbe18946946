package cn.obritor.com;

public class PlaceInfo {
}
