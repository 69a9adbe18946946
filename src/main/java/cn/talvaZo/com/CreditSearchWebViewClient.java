/*
 * WebView client for the credit search page. It shows the progress bar while a page loads and
 * loads a bundled error page on load errors. It keeps link navigation inside the WebView and,
 * after each finished page, queries the reputation of phoneNumber.
 */
package cn.talvaZo.com;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class CreditSearchWebViewClient extends WebViewClient {
    final CreditSearchActivity activity;

    CreditSearchWebViewClient(CreditSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        view.loadUrl("file:///android_asset/error.html");
        Toast.makeText(activity.getApplicationContext(), "加载出错，请检查网络是否已连接", Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true after loading the URL here keeps navigation in this WebView instead of
        // handing it to another app.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.progressBar.setVisibility(View.VISIBLE);
        // Hidden at each page start; ReputationQueryTask shows it again only when the query
        // succeeds.
        activity.centerButton.setVisibility(View.GONE);
    }

    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
        if (TextUtils.isDigitsOnly(activity.phoneNumber)) {
            // Runs only when phoneNumber is digits only; the started task is kept on the activity.
            activity.task = new ReputationQueryTask(activity).execute(activity.phoneNumber);
        }
    }

}
