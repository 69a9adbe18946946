package cn.obritor.com;

public class CargoInfo3 {
}
