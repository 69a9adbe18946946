package cn.obritor.com;

public class ContactInfo {
}
