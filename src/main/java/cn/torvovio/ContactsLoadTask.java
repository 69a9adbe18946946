/*
 * Fetches a count from the server for the PhoneLookupFragment's usernum, then shows that
 * fragment's statusText when the count is above zero and hides it otherwise.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.view.View;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

	class ContactsLoadTask extends AsyncTask<String, Void, Integer> {
		String url;
		final PhoneLookupFragment owner;

		ContactsLoadTask(PhoneLookupFragment fragment) {
			this.owner = fragment;
		}

		@Override
		protected Integer doInBackground(String... params) {
			return fetchRecommendCount(params);
		}

		@Override
		protected void onPostExecute(Integer result) {
			showRecommendCount(result);
		}

		protected Integer fetchRecommendCount(String... params) {
			url = "http://service.example/WebService/Friend.asmx/recommendFriendNum?imei="
					+ owner.usernum;
			// Starts at 0, so a failed request hides the status text instead of showing it.
			int count = 0;
			try {
				count = new ServerResponseParser(owner.getActivity())
						.parseMemberCount(url);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return count;
		}

		protected void showRecommendCount(Integer result) {
			if (AppUtils.showSystemAlert(owner.getActivity())) {
				return;
			}
			// fetchRecommendCount always returns a boxed int, so this null check never skips the
			// update.
			if (result != null) {
				if (result.intValue() > 0) {
					owner.statusText.setVisibility(View.VISIBLE);
				} else {
					owner.statusText.setVisibility(View.GONE);
				}
			}
		}
	}
