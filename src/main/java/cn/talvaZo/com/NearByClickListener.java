package cn.talvaZo.com;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.dorvoza.com.AppUtils;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * 返回按钮，以及地图与列表之间的切换。附近物流公司、短驳车、快递三个界面共用:界面的地图、列表、
 * 提示view、数据、列表按钮和 loading 标志在点击时经构造参数取出。
 */
class NearByClickListener implements View.OnClickListener {
	private final Activity activity;
	private final Supplier<View> mapView, listView, loadingView;
	private final Supplier<List> list;
	private final Supplier<TextView> listButton;
	private final BooleanSupplier loading;
	private final Consumer<Boolean> setLoading;

	NearByClickListener(Activity activity, Supplier<View> mapView, Supplier<View> listView,
			Supplier<View> loadingView, Supplier<List> list, Supplier<TextView> listButton,
			BooleanSupplier loading, Consumer<Boolean> setLoading) {
		this.activity = activity;
		this.mapView = mapView;
		this.listView = listView;
		this.loadingView = loadingView;
		this.list = list;
		this.listButton = listButton;
		this.loading = loading;
		this.setLoading = setLoading;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			activity.finish();
			break;
		case R.id.add_button:
			if (loading.getAsBoolean()) {
				AppUtils.fadeIn(mapView.get());
				AppUtils.fadeOut(loadingView.get());
				AppUtils.fadeOut(listView.get());
				setLoading.accept(false);
				listButton.get().setText("查看列表");
			} else {
				AppUtils.fadeOut(mapView.get());
				setLoading.accept(true);
				listButton.get().setText("查看地图");
				// 没有数据时显示提示view
				if (list.get().size() == 0) {
					AppUtils.fadeOut(listView.get());
					AppUtils.fadeIn(loadingView.get());
				} else {
					AppUtils.fadeIn(listView.get());
					AppUtils.fadeOut(loadingView.get());
				}
			}
			break;
		}
	}
}
