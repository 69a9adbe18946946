package cn.obritor.com;

public class UserProfile {
}
