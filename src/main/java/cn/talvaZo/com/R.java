package cn.talvaZo.com;

public final class R {}
