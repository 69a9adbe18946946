package cn.torvovio;

import android.os.AsyncTask;
import android.view.View;

import cn.dorvoza.com.ServerResponseParser;

class ReadNumTask extends AsyncTask {
   final FriendsFragment fragment;
    String url;

    ReadNumTask(FriendsFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    protected Object doInBackground(Object[] params) {
        return getNum((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        showNum((String) o);
    }

    protected String getNum(String... params) {
        url = "http://app.freight-portal.example/WebService/guanzhu.asmx/getReadNum?userName=" + fragment.userNum;
        String result = null;
        try {
            result = new ServerResponseParser(fragment.getActivity()).parseNumber(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void showNum(String result) {
        if (result != null) {
            int n = Integer.parseInt(result);
            if (n > 0) {
                fragment.unreadBadge.setVisibility(View.VISIBLE);
                fragment.unreadBadge.setText(String.valueOf(n));
            } else {
                fragment.unreadBadge.setVisibility(View.GONE);
            }
        }
    }
}
