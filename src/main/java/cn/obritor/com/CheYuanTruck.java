package cn.obritor.com;

public class CheYuanTruck {
}
