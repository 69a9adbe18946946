package cn.obritor.com;

public class Contact {
}
