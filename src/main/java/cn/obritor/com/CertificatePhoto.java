package cn.obritor.com;

/**
 * 一张证照（LicenseFriend.asmx/LicenseAll2）：auditState 为 "True" 表示已审核，type 是证照类型编号，
 * imagePath、thumbnailPath 是相对路径。
 */
public class CertificatePhoto {
	private String auditState, type, id, imagePath, localPath, thumbnailPath, createTime;

	public CertificatePhoto() {
	}

	public String getAuditState() {
		return auditState;
	}

	public void setAuditState(String auditState) {
		this.auditState = auditState;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
