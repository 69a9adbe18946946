/*
 * Fetches one page of friends' cargo on a background thread and reports it to a Handler. The
 * message carries the item count in what (or -1 when the request or parsing throws) and the
 * CargoResult or the exception in obj. The caller's type goes into arg1 so the handler knows
 * whether to replace or append.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;

import cn.obritor.com.CargoResult;
import cn.dorvoza.com.ServerResponseParser;

class CargoPageLoader extends Thread {
  final FriendsAllCargoActivity activity;
  final int type, page;
  final Handler handler;

  CargoPageLoader(FriendsAllCargoActivity activity, int type, int page, Handler handler) {
    this.activity = activity;
    this.type = type;
    this.page = page;
    this.handler = handler;
  }

  @Override
  public void run() {
    Message msg = new Message();
    switch (type) {
      case 2:
        break;
      case 3:
        break;
      default:
        break;
    }
    // The user number is sent as imei and the page number as pg.
    String url =
        "http://app.freight.example/webservice/cargo.asmx/cargo_myfreind2?imei="
            + activity.userNum
            + "&pg="
            + page;
    try {
      CargoResult result = (new ServerResponseParser(activity)).parseCargoFullPage(url);
      // The item count doubles as the success code, so an empty page arrives as 0, not as an
      // error.
      msg.what = result.getList().size();
      msg.obj = result;
    } catch (Exception e) {
      e.printStackTrace();
      msg.what = -1;
      msg.obj = e;
    }
    msg.arg1 = type;
    handler.sendMessage(msg);
  }
}
