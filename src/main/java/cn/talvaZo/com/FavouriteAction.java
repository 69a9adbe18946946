package cn.talvaZo.com;

/**
 * Five action choices, whose ordinals index FavouriteActionSwitchMap's lookup table.
 */
enum FavouriteAction {
	
	ADD_FAVOURITES, REMOVE_FAVOURITES, FOLLOW, UNFOLLOW, CANCEL;
}
