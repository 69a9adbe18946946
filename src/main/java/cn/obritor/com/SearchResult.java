package cn.obritor.com;

import java.util.List;

/**
 * 运价查询结果：title 是里程（公里），items 是 FreightItem 报价列表。
 */
public class SearchResult {
	private String title;
	private List items;

	public SearchResult(String title, List items) {
		this.title = title;
		this.items = items;
	}

	public String getTitle() {
		return title;
	}

	public List getItems() {
		return items;
	}
}
