package cn.obritor.com;

public class Comment {
}
