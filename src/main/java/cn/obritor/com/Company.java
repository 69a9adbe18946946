package cn.obritor.com;

public class Company {
}
