package cn.obritor.com;

public class ItemGroup {
}
