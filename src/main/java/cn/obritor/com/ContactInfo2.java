package cn.obritor.com;

/**
 * 好友、推荐好友、好友位置列表的一项。userId 是手机号，nickname 是姓名/备注名，headImg 是头像路径，vip 是 VIP 标记，
 * license 是证件标记，following 为 "1" 表示我关注了 TA 的货源（_myGZta），followsMe 为 TA 是否关注了我（_taGZmy），
 * registered 为 "1" 表示已注册，added 为 "1" 表示已是好友，state 是定位状态（0 可请求、1 被拒、2 可看地图、4 无）。
 * 位置项里 address 是地址，createTime 是时间，longitude、latitude 是经度、纬度；id 是记录编号；phoneName 是通讯录名字；
 * friendCount 是共同好友数。
 */
public class ContactInfo2 {
	private String following, followsMe, phoneName, licensePlate, createTime, address, longitude, latitude, state,
			id, registered, added, userId, nickname, headImg, vip, license;
	private int friendCount;

	public ContactInfo2() {
	}

	public ContactInfo2(String userId, String nickname, String headImg, String vip, String license,
			String following) {
		this.userId = userId;
		this.nickname = nickname;
		this.headImg = headImg;
		this.vip = vip;
		this.license = license;
		this.following = following;
	}

	public String getFollowing() {
		return following;
	}

	public void setFollowing(String following) {
		this.following = following;
	}

	public String getFollowsMe() {
		return followsMe;
	}

	public void setFollowsMe(String followsMe) {
		this.followsMe = followsMe;
	}

	public String getPhoneName() {
		return phoneName;
	}

	public void setPhoneName(String phoneName) {
		this.phoneName = phoneName;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRegistered() {
		return registered;
	}

	public void setRegistered(String registered) {
		this.registered = registered;
	}

	public String getAdded() {
		return added;
	}

	public void setAdded(String added) {
		this.added = added;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getLicense() {
		return license;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public int getFriendCount() {
		return friendCount;
	}

	public void setFriendCount(int friendCount) {
		this.friendCount = friendCount;
	}
}
