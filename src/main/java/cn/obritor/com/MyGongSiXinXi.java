package cn.obritor.com;

public class MyGongSiXinXi {
}
