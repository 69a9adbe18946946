package cn.obritor.com;

/**
 * 版本检查结果：status 为 "1" 时有新版本，url 为下载地址。
 */
public class UpdateInfo {
	private String status, url;

	public UpdateInfo(String status, String url) {
		this.status = status;
		this.url = url;
	}

	public String getStatus() {
		return status;
	}

	public String getUrl() {
		return url;
	}
}
