package cn.obritor.com;

/**
 * 照片的一条评论（CommentPhotos.asmx/getCommentPhotoNew）：nickName 是评论人名字，message 是内容，
 * userNum 是评论人手机号，userName 是照片编号，content 是时间，replyId/replyName 是被回复的人，avatar 是图片路径（可为空）。
 */
public class Comment {
	private String avatar, userName, message, userNum, nickName, content, replyId, replyName;

	public String getAvatar() {
		return avatar;
	}

	public void a(String avatar) {
		this.avatar = avatar;
	}

	public String getUserName() {
		return userName;
	}

	public void b(String userName) {
		this.userName = userName;
	}

	public String getMessage() {
		return message;
	}

	public void c(String message) {
		this.message = message;
	}

	public String getUserNum() {
		return userNum;
	}

	public void d(String userNum) {
		this.userNum = userNum;
	}

	public String getNickName() {
		return nickName;
	}

	public void e(String nickName) {
		this.nickName = nickName;
	}

	public String getContent() {
		return content;
	}

	public void f(String content) {
		this.content = content;
	}

	public String getReplyId() {
		return replyId;
	}

	public void g(String replyId) {
		this.replyId = replyId;
	}

	public String getReplyName() {
		return replyName;
	}

	public void h(String replyName) {
		this.replyName = replyName;
	}
}
