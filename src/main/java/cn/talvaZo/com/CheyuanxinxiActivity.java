/*
 * Shows a pull-to-refresh list of listings for the start and destination ids passed in the intent.
 * initViews wires the buttons, footer and TruckListAdapter over the shared trucks list, and keeps
 * the list hidden behind a loading layout at first. Each onResume calls loadPage, which starts a
 * new TruckListLoaderThread and gives it loadHandler. The item, scroll and refresh listeners, the
 * buttons' listeners and followHandler all receive this activity and work through its fields.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.rallazo.TruckListAdapter;
import cn.obritor.com.CheYuanGroup;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.PullToRefreshListView;
import cn.dorvoza.com.AppUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CheyuanxinxiActivity extends BaseActivity {
    /**
     * Created at construction and handed to truckAdapter, so it exists before any loader runs.
     */
    List trucks = new ArrayList();
    TruckListAdapter truckAdapter;
    CheYuanGroup group;
    PullToRefreshListView truckList;
    Handler loadHandler;
    public Handler followHandler;
    String startId;
    String destinationId;
    RelativeLayout layout;
    ProgressBar progressBar;
    CustomAddRunnable customAddRunnable = new CustomAddRunnable(this);
    private Button topButton, middleButton, bottomButton;
    int pageIndex;
    View loadingView, footerView, fadeView;
    TextView footerText;
    ProgressBar footerProgress;
    Thread loadThread;
    String userNum;
    boolean destroyed = false;
    String keyword;


    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.cheyuanxinxi);
      initViews();
      followHandler = new FollowResultHandler(this);
    }

    private void initViews() {
      layout = (RelativeLayout) findViewById(R.id.rel_cheyuanloading);
      userNum = getIntent().getStringExtra("usernum");
      startId = getIntent().getStringExtra("startid");
      destinationId = getIntent().getStringExtra("destinationid");

      topButton = (Button) findViewById(R.id.TopButton);
      topButton.setOnClickListener(new CheyuanxinxiClickListener(this));

      middleButton = (Button) findViewById(R.id.huozhuyuan);
      middleButton.setOnClickListener(new CheyuanxinxiClickListener(this));
      bottomButton = (Button) findViewById(R.id.payCarButton);
      bottomButton.setOnClickListener(new CheyuanxinxiClickListener(this));
      progressBar = (ProgressBar) findViewById(R.id.goodsListLoadProgressBar);
      loadingView = findViewById(R.id.cheyuanloadingLayout);
      // 加载框的变化
      fadeView = findViewById(R.id.loadbg);
      AppUtils.fadeIn(fadeView);
      // The footer is added before setAdapter, because older Android ListView versions throw if a
      // footer is added after an adapter is set.
      footerView = this.getLayoutInflater().inflate(R.layout.goods_list_footer,
          null);
      footerText = (TextView) footerView.findViewById(R.id.GoodsFooterText);
      footerProgress = (ProgressBar) footerView
          .findViewById(R.id.GoodsListProgress);
      footerProgress.invalidate();
      truckList = (PullToRefreshListView) findViewById(R.id.carList);// 车源List
      truckList.addFooterView(footerView);
      // loadHandler must exist before onResume, which passes it to loadPage.
      initLoadHandler();
      truckAdapter = new TruckListAdapter(this, trucks, R.layout.cheyuanxinxi1,
          userNum);
      truckList.setAdapter(truckAdapter);// 为列表装配列表适配器
      truckList.setFastScrollEnabled(true);// 允许快速滑动
      // 最先显示加载界面 所以要设置从 loadingLayout
      truckList.setVisibility(View.GONE);
      truckList.setOnItemClickListener(new TruckItemClickListener2(this));
      truckList.setOnScrollListener(new TruckListScrollListener2(this));// 设置ListView滚到末尾的事件监听
      truckList.setOnRefreshListener(new CheyuanxinxiRefreshListener(this));
      // 下拉刷新
    }

    @Override
    protected void onDestroy() {
      destroyed = true;
      super.onDestroy();
    }

    private void initLoadHandler() {
      loadHandler = new TruckListLoadHandler(this);
    }

    /**
     * Each call starts a fresh loader thread and keeps no reference to it. operation and fadeOut
     * are passed through unchanged, and the caller chooses which handler gets the results.
     */
    final void loadPage(int operation, Handler handler, int fadeOut) {
      TruckListLoaderThread thread = new TruckListLoaderThread(
          CheyuanxinxiActivity.this, operation, fadeOut, handler);
      thread.start();
    }

    @Override
    public void onResume() {
      super.onResume();
      MobclickAgent.onResume(this);
      // Runs on every resume, including the first one after onCreate, and always uses operation 1
      // with loadHandler.
      loadPage(1, loadHandler, 1);
    }

    @Override
    public void onPause() {
      super.onPause();
      MobclickAgent.onPause(this);
    }
  }
