package cn.obritor.com;

public class LikeUser {
}
