package cn.obritor.com;

public class ExpressPointOverlay {
}
