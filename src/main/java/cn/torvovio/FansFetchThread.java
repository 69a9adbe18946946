/*
 * Downloads the fan list for the fragment's user on a worker thread and hands it to a Handler as
 * one Message, which keeps network and parsing work off the main thread.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;

import cn.obritor.com.CargoItem2;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

class FansFetchThread extends Thread {

	final int fetchType;
	final FansListFragment fragment;
	final Handler handler;
	
	FansFetchThread(FansListFragment f, int type, Handler h) {
		fragment = f;
		fetchType = type;
		handler = h;
	}
	
	@Override
	public void run() {
		// what holds the item count, or -1 on any failure; obj holds the list or the exception;
		// arg1 holds the fetch type that FansHandler uses to decide whether to replace or append.
		Message message = new Message();
		
		String URL = "http://app.freight.example/WebService/guanzhu.asmx/fans?imei=" + fragment.userNum;
        try {
           
        	ArrayList<CargoItem2> cargos = (new ServerResponseParser(fragment.getActivity())).parseFanList(URL);

            message.what = cargos.size();
            message.obj = cargos;
        } catch (Exception e) {
            e.printStackTrace();
            message.what = -1;
            message.obj = e;
        }
		
		message.arg1 = fetchType;
        handler.sendMessage(message);
	}

}
