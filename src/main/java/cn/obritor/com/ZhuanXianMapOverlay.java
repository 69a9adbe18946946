package cn.obritor.com;

public class ZhuanXianMapOverlay {
}
