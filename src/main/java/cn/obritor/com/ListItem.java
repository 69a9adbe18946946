package cn.obritor.com;

public class ListItem {
}
