package cn.obritor.com;

/**
 * 专线列表的一行（Line.asmx/getLines）：起止地、联系人（lineName）、公司名（time）、公司地址（price）、
 * 电话（detail）和评分（rating，数字文本）。
 */
public class LineItem {
	private String id, fromCity, toCity, lineName, time, price, detail, rating;

	public LineItem(String id, String fromCity, String toCity, String lineName, String time,
			String price, String detail, String rating) {
		this.id = id;
		this.fromCity = fromCity;
		this.toCity = toCity;
		this.lineName = lineName;
		this.time = time;
		this.price = price;
		this.detail = detail;
		this.rating = rating;
	}

	public String getId() {
		return id;
	}

	public String getFromCity() {
		return fromCity;
	}

	public String getToCity() {
		return toCity;
	}

	public String getLineName() {
		return lineName;
	}

	public String getTime() {
		return time;
	}

	public String getPrice() {
		return price;
	}

	public String getDetail() {
		return detail;
	}

	public String getRating() {
		return rating;
	}
}
