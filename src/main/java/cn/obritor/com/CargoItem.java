package cn.obritor.com;

public class CargoItem {
}
