package cn.obritor.com;

public class ZhuanXianXiangXi {
}
