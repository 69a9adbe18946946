package cn.obritor.com;

public class AddFriendInfo {
}
