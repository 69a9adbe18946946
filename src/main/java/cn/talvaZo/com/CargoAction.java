package cn.talvaZo.com;

/**
 * 全文搜索结果菜单的动作：收藏、取消收藏、关注货主、取消关注、分享、返回、个人中心
 */
enum CargoAction {

	ADD_FAVOURITES, REMOVE_FAVOURITES, FOLLOW, UNFOLLOW, SHARE, CANCEL, PERSONAL_CENTER;
}
