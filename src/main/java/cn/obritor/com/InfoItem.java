package cn.obritor.com;

public class InfoItem {
}
