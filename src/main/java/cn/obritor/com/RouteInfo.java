package cn.obritor.com;

public class RouteInfo {
}
