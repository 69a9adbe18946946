/*
 * Carries out the choice made in a friend's action menu. It matches the tapped label from items
 * against fixed strings, then opens a screen with Intent extras, starts a background task for the
 * contact, or shows a confirmation dialog. In that dialog, the positive button starts the task
 * through CancelSourceConfirmListener or DeleteFriendConfirmListener. Those listeners read
 * itemListener.fragment and contact from this object, which is why both stay package-visible.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.obritor.com.ContactInfo2;
import cn.talvaZo.com.MessageDetailActivity;
import cn.talvaZo.com.PersonalCenterActivity;

class FriendMenuClickListener implements  DialogInterface.OnClickListener {
    /**
     * itemListener gives access to the owning FriendsFragment. items must be the exact array shown
     * in the dialog, so that which points to the same label.
     */
    final  FriendItemClickListener2 itemListener;
    final  String[] items;
    final  ContactInfo2 contact;

    FriendMenuClickListener( FriendItemClickListener2 itemListener,String items[] , ContactInfo2 contact) {
      this.itemListener=itemListener;
      this.items=items;
      this.contact=contact;
    }

    /**
     * A label with no branch, such as 返回, does nothing here, and the list dialog closes itself on
     * any tap.
     */
    public void onClick(DialogInterface dialog, int which) {
				if (items[which].equals("拨打")) {
					// ACTION_DIAL only opens the dialer with the contact's user id filled in as
					// the number; it places no call.
					Intent in = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getUserId()));
					itemListener.fragment.startActivity(in);
				} else if (items[which].equals("私信")) {
					Intent intent = new Intent(itemListener.fragment.getActivity(), MessageDetailActivity.class);
					intent.putExtra("usernum", itemListener.fragment.userNum);
					intent.putExtra("friendPhone", contact.getUserId());
					intent.putExtra("friendName", contact.getNickname());
                    itemListener.fragment.startActivity(intent);
				} else if (items[which].equals("个人中心")) {
					Intent intent = new Intent(itemListener.fragment.getActivity(), PersonalCenterActivity.class);
					intent.putExtra("centerUser", contact.getUserId());
					intent.putExtra("usernum", itemListener.fragment.userNum);
					 itemListener.fragment.startActivity(intent);
				} else if (items[which].equals("求关注我的货源")) {

					new AddFriendTask( itemListener.fragment).execute(new String[]{contact.getUserId()});

				} else if (items[which].equals("删除好友")) {
					// Deletion and unfollowing go through a second, cancellable dialog. Its
					// negative button has no listener and simply closes it.
					AlertDialog alertDialog = new AlertDialog.Builder(itemListener.fragment.getActivity()).setTitle("警告！")
							.setMessage("您和该好友的关注关系，定位，证照功能都会被删除。")
							.setCancelable(true)
							.setNegativeButton("取消", null).setPositiveButton("确认", new  DeleteFriendConfirmListener(this))
							.create();
					alertDialog.setCanceledOnTouchOutside(true);
					alertDialog.show();
				} else if (items[which].equals("请求定位")) {
					new LocateRequestTask( itemListener.fragment).execute(new String[]{contact.getUserId()});
				} else if (items[which].equals("取消货源关注")) {
					AlertDialog alertDialog = new AlertDialog.Builder(itemListener.fragment.getActivity()).setTitle("系统提示")
							.setMessage("您确定要取消" + contact.getNickname() + "的货源关注吗?")
							.setCancelable(true)
							.setNegativeButton("取消", null).setPositiveButton("确认",
									new CancelSourceConfirmListener(this)).create();
					alertDialog.setCanceledOnTouchOutside(true);
					alertDialog.show();
				} else if (items[which].equals("修改备注名")) {
					new FriendRemarkTask( itemListener.fragment, contact).execute(new String[0]);
				}  else if (items[which].equals("关注TA的货源")) {
					new FollowSourceTask( itemListener.fragment, contact).execute(new String[0]);
				} else if (items[which].equals("个人中心")) {
					Intent intent = new Intent(itemListener.fragment.getActivity(), PersonalCenterActivity.class);
					intent.putExtra("centerUser", contact.getUserId());
					intent.putExtra("usernum", itemListener.fragment.userNum);
					itemListener.fragment.startActivity(intent);
				}
			}
		}
