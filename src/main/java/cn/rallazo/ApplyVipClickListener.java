/*
 * Opens ApplyForVIPActivity with the adapter's usernum as the "usernum" extra. PhoneInfoAdapter
 * attaches it to a row's call button when that row's phone state is "1".
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.talvaZo.com.ApplyForVIPActivity;

class ApplyVipClickListener implements View.OnClickListener {
	  private final PhoneInfoAdapter adapter;

	  ApplyVipClickListener(PhoneInfoAdapter infoAdapter)
	  {
	    this.adapter = infoAdapter;
	  }

	  public void onClick(View v)
	  {
	    Intent intent = new Intent(this.adapter.context, ApplyForVIPActivity.class);
	    intent.putExtra("usernum", this.adapter.usernum);
	    this.adapter.context.startActivity(intent);
	  }
	}
