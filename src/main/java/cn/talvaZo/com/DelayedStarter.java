package cn.talvaZo.com;

/**
 * Runs shortly after the home shell is created: handles the launch intent (its "type" extra, e.g.
 * from a push notification) the same way onNewIntent handles later ones.
 */
class DelayedStarter implements Runnable {
	final TabHostFragmentActivity activity;

	DelayedStarter(TabHostFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handleIntent(activity.getIntent());
	}
}
