package cn.obritor.com;

public class SearchResult {
}
