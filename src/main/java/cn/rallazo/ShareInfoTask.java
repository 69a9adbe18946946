/*
 * Fetches one cargo record's details off the UI thread and shares them as plain text.
 * doInBackground builds the query from the id and the adapter's usernum and parses the reply into
 * a Dictionary. onPostExecute runs on the UI thread. It either joins the fields into one text and
 * opens the system share chooser, or shows a retry toast when the fetch failed.
 */
package cn.rallazo;

import android.app.Activity;
import android.os.AsyncTask;
import android.support.v4.app.ShareCompat;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;

import java.util.Dictionary;
import java.util.Hashtable;

class ShareInfoTask extends AsyncTask {
    final RecordAdapter owner;
    /**
     * Starts as an empty Hashtable; loadShareInfo replaces it with the parsed record, or with null
     * when parsing throws.
     */
    Dictionary result = new Hashtable();

    ShareInfoTask(RecordAdapter owner) {
        this.owner = owner;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The AsyncTask is raw, so params arrive as Object[] and are cast; only params[0], the id,
        // is used.
        return loadShareInfo((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showShareChooser((Dictionary) result);
    }

    protected Dictionary loadShareInfo(String... params) {
        String url = "http://app.freight.example/webservice/cargo.asmx/cargo_info?id=" + params[0] + "&imei=" + this.owner.usernum;
        try {
            this.result = new ServerResponseParser(this.owner.context).parseCargoDetail(url);
        } catch (Exception exception) {
            this.result = null;
            exception.printStackTrace();
        }
        return this.result;
    }

    protected void showShareChooser(Dictionary result) {
        // A null result means the fetch or parse threw. The lines are read from the result field,
        // which holds the same Dictionary passed in. They come in the order info, v_info, time,
        // info_source, Linkman, then a fixed footer line and link.
        if (result != null) {
            StringBuilder builder = new StringBuilder();
            builder.append((String) this.result.get("info")).append("\n");
            builder.append((String) this.result.get("v_info")).append("\n");
            builder.append((String) this.result.get("time")).append("\n");
            // info_source keeps '|' separators, which become commas, e.g. "a|b" reads "a,b".
            builder.append(((String) this.result.get("info_source")).replaceAll("\\|", ",")).append("\n");
            builder.append((String) this.result.get("Linkman")).append("\n");
            builder.append("该信息来自示例货运手机版,免费下载\n");
            builder.append("http://sj.freight.example/xz.htm");
            // The context is cast to Activity, so the adapter must have been created with one.
            ShareCompat.IntentBuilder.from((Activity) this.owner.context).setType("text/plain").setText(builder.toString()).startChooser();
        } else {
            Toast.makeText(this.owner.context, "获取分享信息失败，请重试", Toast.LENGTH_LONG).show();
        }
    }
}
