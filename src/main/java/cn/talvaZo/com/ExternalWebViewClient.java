/*
 * WebView client that never loads links itself: each navigation is handed to the system as a view
 * intent. Load errors swap in the bundled error page, and page start and finish toggle the
 * progress bar and the back and forward buttons.
 */
package cn.talvaZo.com;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class ExternalWebViewClient extends WebViewClient
{
	private final WapActivity activity;
    ExternalWebViewClient(WapActivity activity)
    {
        this.activity = activity;
    }
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
		try
		{
			activity.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			// No installed app handles this link.
		}
		// Returning true tells the WebView the load is handled, so the page stays where it is even
		// when no app opened the link.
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
		activity.backButton.setEnabled(view.canGoBack());
		activity.forwardButton.setEnabled(view.canGoForward());
		
	}
	
}
