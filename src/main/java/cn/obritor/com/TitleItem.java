package cn.obritor.com;

public class TitleItem {
}
