/*
 * Lookup table that turns each FavouriteAction ordinal into a case number from 1 to 5, in
 * declaration order, for switching on the action. Each entry is set in its own try block, so a
 * constant missing at run time just leaves its slot at 0.
 */
package cn.talvaZo.com;

class FavouriteActionSwitchMap {
	/* synthetic field */
	static final int $SwitchMap$cn$talvaZo$com$FavouriteAction[] = new int[FavouriteAction
			.values().length];

	static {
		try {
			$SwitchMap$cn$talvaZo$com$FavouriteAction[FavouriteAction.ADD_FAVOURITES
					.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$cn$talvaZo$com$FavouriteAction[FavouriteAction.REMOVE_FAVOURITES
					.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$cn$talvaZo$com$FavouriteAction[FavouriteAction.FOLLOW
					.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$cn$talvaZo$com$FavouriteAction[FavouriteAction.UNFOLLOW
					.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {
		}
		try {
			$SwitchMap$cn$talvaZo$com$FavouriteAction[FavouriteAction.CANCEL
					.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {
		}
	}
}
