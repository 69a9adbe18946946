package cn.obritor.com;

public class HuoYuanXiangXi {
}
