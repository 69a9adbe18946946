package cn.obritor.com;

public class CheYuanGroup {
}
