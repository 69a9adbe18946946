package cn.obritor.com;

public class CargoResult {
}
