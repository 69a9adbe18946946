package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.TruckRecord;
import cn.talvaZo.com.JuBao2Activity;

/**
 * Opens JuBao2Activity for one call record. The id, call type and source type extras come from
 * getId, getCallType and getSourceTypeId.
 */
class ReportClickListener implements View.OnClickListener
{
	final CallRecordAdapter adapter;
    final TruckRecord item;
	ReportClickListener(CallRecordAdapter adapter,TruckRecord item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.context, JuBao2Activity.class);
		intent.putExtra("usernum", adapter.userNum);
		intent.putExtra("id", item.getId());
		intent.putExtra("callType", item.getCallType());
		intent.putExtra("sourceType", item.getSourceTypeId());
		adapter.context.startActivity(intent);		
	}

}
