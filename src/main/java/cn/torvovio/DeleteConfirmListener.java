/*
 * Starts the photo delete task when the user confirms, and stores it in the fragment so
 * onDestroyView can cancel it.
 */
package cn.torvovio;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final PhotoDetailFragment fragment;

	DeleteConfirmListener(PhotoDetailFragment frag) {
		fragment = frag;
	}

	public void onClick(DialogInterface dialog, int which) {
		fragment.deletePhotoTask = new DeletePhotoTask(fragment).execute();
	}
}
