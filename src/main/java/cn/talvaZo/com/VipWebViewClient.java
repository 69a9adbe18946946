package cn.talvaZo.com;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class VipWebViewClient extends WebViewClient
{
	private final WapActivity a;
    VipWebViewClient(WapActivity activity)
    {
        a = activity;
    }
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// Matches are exact. VIP opens ApplyForVIPActivity; the others reopen WapActivity with act
		// 12 to 15.
		if(url.equals("yunli://VIP"))
		{
			Intent intent = new Intent(a,ApplyForVIPActivity.class);
			intent.putExtra("usernum", a.imei);
			a.startActivity(intent);
		}
		else if(url.equals("yunli://SCORE"))
		{
			Intent intent = new Intent(a,WapActivity.class);
			intent.putExtra("act", 12);
			a.startActivity(intent);
		}
		else if(url.equals("yunli://BONUS"))
		{
			Intent intent = new Intent(a,WapActivity.class);
			intent.putExtra("act", 13);
			a.startActivity(intent);
		}
		else if(url.equals("yunli://fansRanking"))
		{
			Intent intent = new Intent(a,WapActivity.class);
			intent.putExtra("act", 14);
			a.startActivity(intent);
		}
		else if(url.equals("yunli://GoodsRanking"))
		{
			Intent intent = new Intent(a,WapActivity.class);
			intent.putExtra("act", 15);
			a.startActivity(intent);
		}
		else
		{
			// Other URLs load here, not in an outside browser.
			view.loadUrl(url);	
		}
		// true tells the WebView not to load the URL itself, since every branch has handled it.
		return true;
	}
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		// Any load error swaps in the bundled error page.
		view.loadUrl( "file:///android_asset/error.html" ); 
		Toast.makeText(a.getApplicationContext(), "加载出错，请检查网络是否已连接", Toast.LENGTH_LONG).show();
	}
	@Override
	public void onPageStarted (WebView view, String url, Bitmap favicon)
	{
		 a.progressBar.setVisibility(View.VISIBLE);
	}
	@Override
	public void onPageFinished (WebView view, String url)
	{
		a.progressBar.setVisibility(View.GONE);
		// Back and forward buttons follow the history after each page loads.
		a.backButton.setEnabled(view.canGoBack());
		a.forwardButton.setEnabled(view.canGoForward());
		
	}
	
}
