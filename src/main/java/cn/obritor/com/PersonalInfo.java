package cn.obritor.com;

public class PersonalInfo {
}
