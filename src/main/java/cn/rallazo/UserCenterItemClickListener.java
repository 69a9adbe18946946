/*
 * Routes a tapped user-center entry to a screen chosen by its numeric type. Types 1 and 3 open
 * location management and the fans list for the current user. Types 2 and 4 both open
 * LicensePhotosActivity, showing the entry's phone for 2 and the current user for 4.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.OrderRecord;
import cn.talvaZo.com.LicensePhotosActivity;
import cn.talvaZo.com.LocationManagementActivity;
import cn.talvaZo.com.MyCargoFansActivity;

class UserCenterItemClickListener implements View.OnClickListener {
    final OrderRecord entry;
    final UserCenterAdapter adapter;

    UserCenterItemClickListener(UserCenterAdapter adapter, OrderRecord itemData) {
        this.adapter = adapter;
        this.entry = itemData;
    }

    public void onClick(View v) {
        Intent intent;
        // The type string must parse as an int, or NumberFormatException is thrown. Values other
        // than 1 to 4 match no case, so nothing opens.
        switch (Integer.parseInt(this.entry.getType())) {
            case 1:    // 地址管理
                intent = new Intent(this.adapter.context, LocationManagementActivity.class);
                intent.putExtra("usernum", this.adapter.userNum);
                this.adapter.context.startActivity(intent);
                break;
            case 2:    // 该用户的证照
                intent = new Intent(this.adapter.context, LicensePhotosActivity.class);
                intent.putExtra("usernum", this.adapter.userNum);
                intent.putExtra("centerUser", entry.getWasPhone());
                this.adapter.context.startActivity(intent);
                break;
            case 3:    // 我的粉丝
                intent = new Intent(this.adapter.context, MyCargoFansActivity.class);
                intent.putExtra("usernum", this.adapter.userNum);
                this.adapter.context.startActivity(intent);
                break;
            case 4: // 我的证照
                intent = new Intent(this.adapter.context, LicensePhotosActivity.class);
                intent.putExtra("usernum", this.adapter.userNum);
                intent.putExtra("centerUser", this.adapter.userNum);
                this.adapter.context.startActivity(intent);
                break;
        }
    }
}
