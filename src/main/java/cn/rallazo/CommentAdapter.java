/*
 * Renders Comment objects into reusable rows of a caller-supplied layout. Each row shows the name
 * and text, an optional reply target, the creation time, a reply button and an avatar. View
 * lookups are cached in a CommentItemHolder stored as the row's tag. Avatars load through an
 * ImageLoader built once in the constructor. Taps on the reply button go to ReplyClickListener and
 * taps on the avatar go to UserCenterClickListener, and both listeners are given this adapter.
 */
package cn.rallazo;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.obritor.com.Comment;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

public class CommentAdapter extends BaseAdapter {

	Context context;

	private ArrayList items;

	private int layoutId;

	/**
	 * userName, context and handler are package-visible, so classes in this package that hold the
	 * adapter can read them.
	 */
	String userName;

	private LayoutInflater inflater;

	private ImageLoader imageLoader;

	Handler handler;

	/**
	 * Shared across calls and reassigned at the start of every bind, so it refers only to the row
	 * being bound.
	 */
	private CommentItemHolder currentHolder = null;

	public CommentAdapter(Context context, ArrayList items, int layoutId,
			String userName, Handler handler) {
		this.context = context;
		this.items = items;
		this.layoutId = layoutId;
		this.inflater = LayoutInflater.from(context);
		this.userName = userName;
		this.handler = handler;
		this.imageLoader = new ImageLoader(context, 60);
		this.imageLoader.setExitTasksEarly(false);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final Comment comment = (Comment) getItem(position);

		if (view == null) {
			view = this.inflater.inflate(this.layoutId, null);
			currentHolder = new CommentItemHolder();
			this.currentHolder.nameView = (TextView) view
					.findViewById(R.id.comment_name);
			this.currentHolder.timeView = (TextView) view
					.findViewById(R.id.comment_time);
			this.currentHolder.contentView = (TextView) view
					.findViewById(R.id.content);
			this.currentHolder.replyButton = (Button) view
					.findViewById(R.id.reply);
			this.currentHolder.photoView = (ImageView) view
					.findViewById(R.id.photo);

			view.setTag(this.currentHolder);
		} else {
			currentHolder = (CommentItemHolder) view.getTag();
		}

		this.currentHolder.nameView.setText(comment.getFromName() + ": "
				+ comment.getContents());

		// The reply line appears only when both the reply id and the reply name are non-empty.
		// Otherwise the text is cleared so a recycled row drops its old value.
		if (comment.getReplyId().length() == 0 || comment.getReplyName().length() == 0) {
			this.currentHolder.timeView.setText("");
		} else {
			this.currentHolder.timeView.setText("回复 " + comment.getReplyName());
		}

		final String username = comment.getPicId();
		final String usernum = comment.getCommentator();
		final String nickname = comment.getFromName();
		final String avatar = comment.getImageUrl();

		this.currentHolder.contentView.setText(comment.getCreateTime());
		this.currentHolder.replyButton.setTag(Integer.valueOf(position));
		this.currentHolder.replyButton
				.setOnClickListener(new ReplyClickListener(this, nickname,
						username, usernum));

		// The default picture is set explicitly for an empty avatar path; otherwise a recycled row
		// would keep showing the previous avatar.
		if (avatar.length() > 0) {
			this.imageLoader.loadImage("http://app.freight.example/WebService"
					+ avatar, this.currentHolder.photoView);
		} else {
			this.currentHolder.photoView
					.setImageResource(R.drawable.ic_default_photo);
		}
		this.currentHolder.photoView
				.setOnClickListener(new UserCenterClickListener(this,
						usernum));

		return view;
	}

	@Override
	public boolean isEnabled(int position) {
		// Returning false for every position makes the rows themselves non-selectable, while the
		// reply button and the avatar still receive their own clicks.
		return false;
	}

}
