package cn.talvaZo.com;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class VipWebViewClient extends WebViewClient
{
	private final WapActivity activity;
    VipWebViewClient(WapActivity activity)
    {
        this.activity = activity;
    }
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		if(url.equals("yunli://VIP"))
		{
			Intent intent = new Intent(activity,ApplyForVIPActivity.class);
			intent.putExtra("usernum", activity.imei);
			activity.startActivity(intent);
		}
		else if(url.equals("yunli://SCORE"))
		{
			Intent intent = new Intent(activity,WapActivity.class);
			intent.putExtra("act", 12);
			activity.startActivity(intent);
		}
		else if(url.equals("yunli://BONUS"))
		{
			Intent intent = new Intent(activity,WapActivity.class);
			intent.putExtra("act", 13);
			activity.startActivity(intent);
		}
		else if(url.equals("yunli://fansRanking"))
		{
			Intent intent = new Intent(activity,WapActivity.class);
			intent.putExtra("act", 14);
			activity.startActivity(intent);
		}
		else if(url.equals("yunli://GoodsRanking"))
		{
			Intent intent = new Intent(activity,WapActivity.class);
			intent.putExtra("act", 15);
			activity.startActivity(intent);
		}
		else
		{
			view.loadUrl(url);	
		}
		// Always returning true keeps the WebView from loading the command links itself.
		return true;
	}
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		view.loadUrl( "file:///android_asset/error.html" ); 
		Toast.makeText(activity.getApplicationContext(), "加载出错，请检查网络是否已连接", Toast.LENGTH_LONG).show();
	}
	@Override
	public void onPageStarted (WebView view, String url, Bitmap favicon)
	{
		 activity.progressBar.setVisibility(View.VISIBLE);
	}
	@Override
	public void onPageFinished (WebView view, String url)
	{
		activity.progressBar.setVisibility(View.GONE);
		// Runs after each load so the back and forward buttons reflect the current history.
		activity.backButton.setEnabled(view.canGoBack());
		activity.forwardButton.setEnabled(view.canGoForward());
		
	}
	
}
