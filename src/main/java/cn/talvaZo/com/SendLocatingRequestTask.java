/*
 * Sends one request in the background, passing its single argument to parseMessageString, and
 * shows the reply. A non-empty reply is shown in a toast and closes the activity. A null or empty
 * reply, including the empty default left by an exception, re-enables the send button and shows a
 * failure toast.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;

class SendLocatingRequestTask extends AsyncTask<String, Void, String>
{
	final SendLocatingRequestActivity activity;

	SendLocatingRequestTask(SendLocatingRequestActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params)
	{
		return sendRequest(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		handleResult(result);
	}

	protected String sendRequest(String... url)
	{
		String message=url[0];
		String result = "";
		try
		{
			result = new ServerResponseParser(activity).parseMessageString(message);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	protected void handleResult(String result)
	{
		// Dismissed first, so the dialog closes on both outcomes.
		activity.progressDialog.dismiss();
		if (result != null && result.length() > 0)
		{
			Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
			activity.finish();
		}
		else
		{
			activity.sendButton.setEnabled(true);
			Toast.makeText(activity, "请求失败!", Toast.LENGTH_LONG).show();
		}
	}
}
