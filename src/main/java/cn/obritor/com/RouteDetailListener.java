package cn.obritor.com;

class RouteDetailListener {
}
