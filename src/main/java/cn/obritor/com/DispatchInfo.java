package cn.obritor.com;

import java.util.List;

/**
 * pManger.asmx/GetPosition2 的 Pmanger：frequency 是定位上报间隔（_frequency），infos 是待处理的定位提醒（LocInfo，
 * 没有时为 null），其余是首页角标用的各项计数。
 */
public class DispatchInfo {
	private String frequency, readNum, friendNum, customPeopleNum;
	private List infos;
	private int contentNum, commentMember, recommendNum, newTjSuccess;

	public DispatchInfo(String frequency, List infos, int contentNum, String readNum) {
		this.frequency = frequency;
		this.infos = infos;
		this.contentNum = contentNum;
		this.readNum = readNum;
	}

	public String getFrequency() {
		return frequency;
	}

	public List getInfos() {
		return infos;
	}

	/** _ContentNum */
	public int getContentNum() {
		return contentNum;
	}

	/** _readNum */
	public String getReadNum() {
		return readNum;
	}

	/** _friendNum */
	public String getFriendNum() {
		return friendNum;
	}

	public void setFriendNum(String friendNum) {
		this.friendNum = friendNum;
	}

	/** _CustomPeopleNum */
	public String getCustomPeopleNum() {
		return customPeopleNum;
	}

	public void setCustomPeopleNum(String customPeopleNum) {
		this.customPeopleNum = customPeopleNum;
	}

	/** _CommentMember */
	public int getCommentMember() {
		return commentMember;
	}

	public void setCommentMember(int commentMember) {
		this.commentMember = commentMember;
	}

	/** _recommendNum */
	public int getRecommendNum() {
		return recommendNum;
	}

	public void setRecommendNum(int recommendNum) {
		this.recommendNum = recommendNum;
	}

	/** _NewtjSuccess */
	public int getNewTjSuccess() {
		return newTjSuccess;
	}

	public void setNewTjSuccess(int newTjSuccess) {
		this.newTjSuccess = newTjSuccess;
	}
}
