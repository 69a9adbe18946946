package cn.talvaZo.com;

//EmptyHolder是一个空类
class EmptyHolder {
}
