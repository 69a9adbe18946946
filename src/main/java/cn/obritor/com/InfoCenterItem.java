package cn.obritor.com;

public class InfoCenterItem {
}
