package cn.obritor.com;

class UserLocationCreator {
}
