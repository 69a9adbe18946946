package cn.obritor.com;

public class CheYuanXiangXi {
}
