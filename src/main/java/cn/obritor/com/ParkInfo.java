package cn.obritor.com;

public class ParkInfo {
}
