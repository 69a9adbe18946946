package cn.obritor.com;

class ExpressRouteListener {
}
