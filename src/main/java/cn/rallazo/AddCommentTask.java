package cn.rallazo;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

class AddCommentTask extends AsyncTask {
    final CommentAdapter owner;

    AddCommentTask(CommentAdapter commentAdapter) {
        this.owner = commentAdapter;
    }

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to {@link #execute}
     * by the caller of this task.
     * <p/>
     * This method can call {@link #publishProgress} to publish updates
     * on the UI thread.
     *
     * @param params The parameters of the task.
     * @return A result, defined by the subclass of this task.
     * @see #onPreExecute()
     * @see #onPostExecute
     * @see #publishProgress
     */
    protected Object doInBackground(Object[] params) {
        return this.requestAddComment((String[]) params);
    }

    /**
     * <p>Runs on the UI thread after {@link #doInBackground}. The
     * specified result is the value returned by {@link #doInBackground}.</p>
     * <p/>
     * <p>This method won't be invoked if the task was cancelled.</p>
     *
     * @param result The result of the operation computed by {@link #doInBackground}.
     * @see #onPreExecute
     * @see #doInBackground
     * @see #onCancelled(Object)
     */
    protected void onPostExecute(Object result) {
        this.showCommentResult((String) result);
    }

    /**
     * 向服务请求评论
     *
     * @param details picId + commentDetail + phone
     * @return 服务返回的状态, 请求失败时为"0"
     */
    protected String requestAddComment(String... details) {
        String responseState = "0";
        String picId = details[0];
        String detail = details[1];
        String phone = details[2];
        String encodedDetail = AppUtils.urlEncode(detail);
        String url = "http://app.logistics.example/webservice/CommentPhotos.asmx/AddCommentPhoto?username="
                + owner.userName + "&picid="
                + picId + "&contents=" + encodedDetail + "&phone=" + phone;

        try {
            ServerResponseParser responseParser = new ServerResponseParser(this.owner.context);
            responseState = responseParser.parseStateX(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseState;
    }

    protected void showCommentResult(String result) {
        if (result.equals("1")) {
            owner.handler.sendEmptyMessage(100);
            Toast.makeText(owner.context, "评论成功", Toast.LENGTH_SHORT).show();
        } else {
            owner.handler.sendEmptyMessage(200);
            Toast.makeText(owner.context, "评论失败", Toast.LENGTH_SHORT).show();
        }
    }
}
