/*
 * Shows one listing whose id and imei come from the launching intent. onCreate shows a cancelable
 * spinner, creates CarInfoHandler and starts a thread running TruckInfoLoaderRunnable. bindDetail
 * then copies the fields of detail into the views and decides which optional buttons and rows
 * appear. It also wires the favorite, map, phone, message and publisher listeners, each of which
 * receives this activity. destroyed is set in onDestroy.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import cn.rallazo.InfoItemAdapter;
import cn.obritor.com.CheYuanTruck;
import cn.obritor.com.CheYuanXiangXi;
import cn.obritor.com.InfoItem;
import cn.ixvito.com.BaseActivity;
import cn.quarivel.db.FavouriteDao;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CheyuanxiangxiActivity extends BaseActivity {
  private Button phoneButton, messageButton, actionButton;
  private ImageButton mapButton;
  private ImageView flagImage;
  private TextView routeText, infoText, remarkText, createTimeText,
      licensePlateText, positionText, loadText, lengthText, offerText,
      categoryText, linkmanText, extraText;

  private ListView infoList;
  private InfoItemAdapter infoAdapter;
  /**
   * This class never assigns truck or detail itself. detail must be set before bindDetail runs.
   */
  CheYuanTruck truck;
  CheYuanXiangXi detail;
  boolean destroyed;
  boolean isFavorite;
  Button favoriteButton;
  String imei, truckId;
  public Handler handler;
  ProgressDialog progressDialog;
  /**
   * Built at construction with a reference to this activity. The same instance is handed to
   * loadThread in onCreate.
   */
  private TruckInfoLoaderRunnable loaderRunnable = new TruckInfoLoaderRunnable(
      this);
  private Thread loadThread;
  /**
   * Filled by bindDetail with one InfoItem per phone piece and shared with infoAdapter.
   */
  private List infoItems = new ArrayList();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.cheyuanxiangxi);
    imei = getIntent().getStringExtra("imei");
    truckId = getIntent().getStringExtra("id");

    // 加载详情数据
    progressDialog = new ProgressDialog(this);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setTitle("提示");
    progressDialog.setMessage("数据加载中，请稍等....");
    progressDialog.setIndeterminate(false);
    // Because the dialog is cancelable, Back can dismiss it, but nothing here stops the loader
    // thread.
    progressDialog.setCancelable(true);
    progressDialog.show();
    // The handler is assigned before the thread starts, so the field is already set when the
    // loader runs.
    handler = new CarInfoHandler(this);
    loadThread = new Thread(loaderRunnable);
    loadThread.start();
  }

  @Override
  protected void onDestroy() {
    destroyed = true;
    super.onDestroy();
  }

  /**
   * Touches views, so it must run on the UI thread. It needs detail set, and the location flag,
   * coordinates, VIP flag, publisher id and phones must be non-null because they are dereferenced
   * directly.
   */
  final void bindDetail() {
    actionButton = (Button) findViewById(R.id.CheYuanXiangXiActionButton);
    // The action button and the favorite button get the same listener type, each as its own
    // instance.
    actionButton.setOnClickListener(new FavoriteClickListener(this));
    mapButton = (ImageButton) findViewById(R.id.CheYuanXiangXiMapButton);
    // The map button shows only when located is exactly "1" and neither coordinate is the string
    // "0". The check compares text, so "0.0" counts as a real coordinate. In every other case the
    // button keeps its layout visibility.
    if (detail.getLocated().equals("1") && !detail.getLongitude().equals("0")
        && !detail.getLatitude().equals("0")) {
      mapButton.setVisibility(View.VISIBLE);
      mapButton.setOnClickListener(new OpenMapClickListener(this));
    }
    flagImage = (ImageView) findViewById(R.id.CheyuanxiangxiFlag);
    if (detail.getVip().equals("1")) {
      flagImage.setVisibility(View.VISIBLE);
    } else {
      flagImage.setVisibility(View.GONE);
    }
    favoriteButton = (Button) findViewById(R.id.CheYuanXiangXiFavoriteButton);
    favoriteButton.setOnClickListener(new FavoriteClickListener(this));
    // Any non-empty result from the local favourites table for this id counts as a favorite. Only
    // that case changes the button text; otherwise the layout text stays.
    isFavorite = !new FavouriteDao(this).queryCheYuan(detail.getId()).isEmpty();
    if (isFavorite) {
      favoriteButton.setText("取消收藏");
    }
    routeText = (TextView) findViewById(R.id.CheYuanXiangXiRouteText);
    routeText.setText(detail.getStartPlace() + "-" + detail.getDestPlace());
    infoText = (TextView) findViewById(R.id.CheYuanXiangXiInfoText);
    infoText.setText(detail.getInfo());
    createTimeText = (TextView) findViewById(R.id.CheYuanXiangXiCreateTimeText);
    createTimeText.setText(detail.getCreateTime());
    remarkText = (TextView) findViewById(R.id.CheYuanXiangXiRemarkText);
    remarkText.setText(detail.getRemark());
    licensePlateText = (TextView) findViewById(R.id.CheYuanXiangXiLicensePlateText);
    licensePlateText.setText(detail.getLicensePlate());
    positionText = (TextView) findViewById(R.id.CheYuanXiangXiPositionText);
    positionText.setText(detail.getPosition());
    loadText = (TextView) findViewById(R.id.CheYuanXiangXiLoadText);
    // Values ending in ".0" are parsed and cut to an int, and zero shows blank: "12.0" gives
    // "12", "0.0" gives "". "12.05" and "12.5" are shown as is. A null or empty value
    // leaves the text untouched. A non-numeric value ending in ".0" makes parseDouble throw.
    // Length and offer below follow the same rule.
    if (detail.getLoad() != null && detail.getLoad().length() != 0) {
      if (detail.getLoad().endsWith(".0")) {
        int load = (int) Double.parseDouble(detail.getLoad());
        if (load == 0) {
          loadText.setText("");
        } else {
          loadText.setText(String.valueOf(load));
        }
      } else {
        loadText.setText(detail.getLoad());
      }
    }
    lengthText = (TextView) findViewById(R.id.CheYuanXiangXiLengthText);
    if (detail.getLength() != null && detail.getLength().length() != 0) {
      if (detail.getLength().endsWith(".0")) {
        int length = (int) Double.parseDouble(detail.getLength());
        if (length == 0) {
          lengthText.setText("");
        } else {
          lengthText.setText(String.valueOf(length));
        }
      } else {
        lengthText.setText(detail.getLength());
      }
    }
    offerText = (TextView) findViewById(R.id.CheYuanXiangXiOfferText);
    if (detail.getOffer() != null && detail.getOffer().length() != 0) {
      if (detail.getOffer().endsWith(".0")) {
        int offer = (int) Double.parseDouble(detail.getOffer());
        if (offer == 0) {
          offerText.setText("");
        } else {
          offerText.setText(String.valueOf(offer));
        }
      } else {
        offerText.setText(detail.getOffer());
      }
    }
    categoryText = (TextView) findViewById(R.id.CheYuanXiangXiCategoryText);
    categoryText.setText(detail.getCategory());
    linkmanText = (TextView) findViewById(R.id.CheYuanXiangXiLinkmanText);
    linkmanText.setText(detail.getLinkman());
    // The linkman text becomes clickable and recoloured only when the publisher id has non-blank
    // text.
    if (detail.getPublisherId().trim().length() > 0) {
      linkmanText.setTextColor(getResources().getColor(R.color.clickable_text));
      linkmanText.setOnClickListener(new PersonalCenterClickListener(this));
    }
    // 电话列表
    infoList = (ListView) findViewById(R.id.CheYuanXiangXiListPhone);
    String phoneString = detail.getTel();
    // The bar is escaped because split takes a regex, where a bare | means alternation. For
    // example, "111|222" gives two pieces, while an empty tel gives one empty piece, so one empty
    // InfoItem is still added.
    String[] phoneArray = phoneString.split("\\|");
    for (int i = 0; i < phoneArray.length; i++) {
      infoItems.add(new InfoItem(phoneArray[i], "0", "1"));
    }
    infoAdapter = new InfoItemAdapter(this, infoItems);
    infoList.setAdapter(infoAdapter);

    phoneButton = (Button) findViewById(R.id.CheYuanXiangXiPhoneButton);

    // 电话列表
    String title = null;
    String[] titles = null;
    extraText = (TextView) findViewById(R.id.CheYuanXiangXiExtraText);
    // titles is the list the phone button offers. With phone "A" and tel "111|222" it becomes
    // ["A", "111", "222"]. With phone "A" and an empty tel it becomes just ["A"].
    if (detail.getPhone() != null && detail.getPhone().trim().length() != 0) {
      extraText.setText(detail.getPhone());
      if (phoneString.length() == 0) {
        title = detail.getPhone();
        titles = new String[] { title };
      } else {
        titles = new String[phoneArray.length + 1];
        System.arraycopy(phoneArray, 0, titles, 1, phoneArray.length);
        titles[0] = detail.getPhone();
      }
    } else {
      // With no separate phone, its row is hidden. The phone button is then hidden if tel is
      // empty; otherwise titles is the tel pieces.
      TableRow row = (TableRow) findViewById(R.id.CheYuanXiangXiRow1);
      row.setVisibility(View.GONE);
      if (phoneString.length() == 0) {
        phoneButton.setVisibility(View.GONE);
      } else {
        titles = new String[phoneArray.length];
        System.arraycopy(phoneArray, 0, titles, 0, phoneArray.length);
      }
    }
    // The listener is attached in every case, including when the button is hidden and titles is
    // still null.
    phoneButton.setOnClickListener(new PhoneDialogClickListener(this, titles));
    // The message button depends only on located being "1"; the coordinates are not checked here.
    if (detail.getLocated().equals("1")) {
      messageButton = (Button) findViewById(R.id.CheYuanXiangXiMessageButton);
      messageButton.setVisibility(View.VISIBLE);
      messageButton.setOnClickListener(new MessageDetailClickListener(this));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }
}
