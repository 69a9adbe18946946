package cn.obritor.com;

/**
 * 评论我的人（CommentPhotos.asmx/getCommentPeople）：fromName 是名字，contents 是评论内容，commentator 是手机号，
 * createTime 是时间，imageUrl 是照片路径，headImg 是头像路径，picId 是照片编号，msgType 是类型（0 评论，1 赞）。
 */
public class VehicleSpec {
	private String contents, commentator, fromName, createTime, imageUrl, headImg;
	private int msgType;
	private int picId;

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getCommentator() {
		return commentator;
	}

	public void setCommentator(String commentator) {
		this.commentator = commentator;
	}

	public String getFromName() {
		return fromName;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public int getPicId() {
		return picId;
	}

	public void setPicId(int picId) {
		this.picId = picId;
	}
}
