package cn.obritor.com;

public class MyCheLiangXinXi {
}
