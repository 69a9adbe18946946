/*
 * Fetches the SMS text for SendMessageActivity and enables its send button only after that text
 * arrives. onPreExecute disables the button, the background step reads the "_message" field of the
 * JSON reply, and the result step stores the text as smsBody. Any exception, including a reply
 * without that field, yields null and a retry toast.
 */
package cn.talvaZo.com;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONObject;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

class FetchSmsContentTask extends AsyncTask<Void, Void, String>
{
	final SendMessageActivity activity;
	Context context;

	@Override
	protected String doInBackground(Void... params)
	{
		return fetchSmsContent(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		applySmsContent(result);
	}

	@Override
	protected void onPreExecute()
	{
		// Runs on the UI thread before the request, so the user cannot send without text.
		activity.sendButton.setEnabled(false);
	}

	public FetchSmsContentTask(SendMessageActivity activity, Context context)
	{
		this.activity = activity;
		this.context = context;
	}

	protected String fetchSmsContent(Void... params)
	{
		String result = null;
		try
		{
			String response = HttpUtil.getWithAuth("http://app.logistics.example/webservice/AppRecommand.asmx/sj_duanxin", context);
			JSONObject json = new JSONObject(response);
			result = json.getString("_message");
		}
		catch (Exception e)
		{

		}
		return result;
	}

	protected void applySmsContent(String result)
	{
		// When showSystemAlert returns true, the result is dropped and the send button stays
		// disabled.
		if (AppUtils.showSystemAlert(context))
		{
			return;
		}
		if (result != null)
		{
			activity.smsBody = result;
			activity.sendButton.setEnabled(true);
		}
		else
		{
			Toast.makeText(context, "获取短信内容失败，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
