package cn.obritor.com;

/**
 * 粉丝列表的一项（guanzhu.asmx/fans）：手机号、姓名、头像、VIP 与证件标记、我是否关注了他、他是否关注了我、是否拉黑。
 */
public class CargoItem2 {
	private String userId, name, avatarUrl, vipFlag, verifiedFlag, followFlag, followsMe;
	private boolean blacklisted;

	public CargoItem2(String userId, String name, String avatarUrl, String vipFlag,
			String verifiedFlag, String followFlag, String followsMe) {
		this.userId = userId;
		this.name = name;
		this.avatarUrl = avatarUrl;
		this.vipFlag = vipFlag;
		this.verifiedFlag = verifiedFlag;
		this.followFlag = followFlag;
		this.followsMe = followsMe;
	}

	public String getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getVipFlag() {
		return vipFlag;
	}

	public String getVerifiedFlag() {
		return verifiedFlag;
	}

	public String getFollowFlag() {
		return followFlag;
	}

	public boolean isBlacklisted() {
		return blacklisted;
	}

	public void setBlacklisted(boolean blacklisted) {
		this.blacklisted = blacklisted;
	}

	public boolean isBlack() {
		return blacklisted;
	}

	public void setBlack(boolean black) {
		this.blacklisted = black;
	}
}
