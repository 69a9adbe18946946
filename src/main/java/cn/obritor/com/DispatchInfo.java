package cn.obritor.com;

import java.util.List;

/**
 * pManger.asmx/GetPosition2 的 Pmanger：title 是定位上报间隔（_frequency），tags 是待处理的定位提醒（LocInfo，
 * 没有时为 null），其余是首页角标用的各项计数。
 */
public class DispatchInfo {
	private String title, note, name, code;
	private List tags;
	private int quantity, pageIndex, pageSize, total;

	public DispatchInfo(String title, List tags, int quantity, String note) {
		this.title = title;
		this.tags = tags;
		this.quantity = quantity;
		this.note = note;
	}

	public String getTitle() {
		return title;
	}

	public List getTags() {
		return tags;
	}

	/** _ContentNum */
	public int getQuantity() {
		return quantity;
	}

	/** _readNum */
	public String getNote() {
		return note;
	}

	/** _friendNum */
	public String getName() {
		return name;
	}

	public void b(String name) {
		this.name = name;
	}

	/** _CustomPeopleNum */
	public String getCode() {
		return code;
	}

	public void a(String code) {
		this.code = code;
	}

	/** _CommentMember */
	public int getPageIndex() {
		return pageIndex;
	}

	public void b(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	/** _recommendNum */
	public int getPageSize() {
		return pageSize;
	}

	public void c(int pageSize) {
		this.pageSize = pageSize;
	}

	/** _NewtjSuccess */
	public int getTotal() {
		return total;
	}

	public void a(int total) {
		this.total = total;
	}
}
