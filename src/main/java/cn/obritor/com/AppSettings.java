package cn.obritor.com;

public class AppSettings {
}
