/*
 * Binds ContactInfo2 contacts into contact_info_item rows and serves as a SectionIndexer for fast
 * scrolling by each nickname's first character. Section letters are collected once, in the
 * constructor, from the list order, so buildSectionLetters must run again after the list changes
 * for the index to match. Each row shows the name, the id, license and VIP badges, a head image
 * loaded by ImageLoader, and a follow button driven by showFollow and the contact's following
 * flag. It also shows an action button whose handler depends on the contact's state code.
 */
package cn.rallazo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.obritor.com.ContactInfo2;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

public class ContactAdapter extends BaseAdapter implements SectionIndexer{
	/**
	 * Package-visible so the row listeners and tasks can start activities and show toasts with it.
	 */
	Context context;
	
	private ArrayList friends;
	
	private ImageLoader imageLoader;
	
	private Character[] sectionLetters;
	
	/**
	 * When true, contacts not yet followed get an active follow button; otherwise their button is
	 * hidden. Call notifyDataSetChanged after changing it so visible rows rebind.
	 */
	private boolean showFollow;
	
	/**
	 * The current user's number, passed on to the screens and server requests that the row
	 * listeners start.
	 */
	String usernum;
	
	public void setShowFollow(boolean showFollow){
		this.showFollow = showFollow;
	}
	
	public boolean isShowFollow(){
		return showFollow;
	}
	
	@Override
	public Object[] getSections() {
	    return getSectionObjects();
	}

	public ContactAdapter(Context context, ArrayList friends, String usernum) {
		this.context = context;
		this.friends = friends;
		this.usernum = usernum;
		imageLoader = new ImageLoader(context, 60);
		// Head images are loaded without the loader's cache.
		imageLoader.setUseCache(false);
		showFollow = false;
		buildSectionLetters();
	}
	
	/**
	 * Collects the distinct first characters of non-empty nicknames in list order: for nicknames
	 * Li, Wang and Liu the sections are L and W. Sections come out sorted only if the list is.
	 */
	public void buildSectionLetters(){
		List<Character> letterList = new ArrayList<Character>();
		char letter;
		for (ContactInfo2 friend : (ArrayList<ContactInfo2>) friends){
			if (!TextUtils.isEmpty(friend.getNickname())){
				letter = friend.getNickname().charAt(0);
				// Keeps each letter once, at the place it first appears.
				if (!letterList.contains(letter)){
					letterList.add(letter);
				}
			}
		}
		sectionLetters = letterList.toArray(new Character[letterList.size()]);
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int position) {
		return friends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Wraps each letter in a SectionLetter, whose toString gives the one-character label the
	 * fast-scroll overlay shows.
	 */
	public SectionLetter[] getSectionObjects() {
	    SectionLetter[] sections = new SectionLetter[sectionLetters.length];
	    for (int i = 0; i < sectionLetters.length; i++)         
	        sections[i] = new SectionLetter(sectionLetters[i]);
	    return sections;
	}
	
	/**
	 * Returns the first contact whose nickname starts with the section's letter, scanning from the
	 * top, or -1 if none does. With sections L and W and the list Li, Wang, Liu, section 1 maps to
	 * position 1. sectionIndex must lie within the section array.
	 */
	@Override
	public int getPositionForSection(int sectionIndex) {
	    char letter = sectionLetters[sectionIndex];

	    for (int i = 0; i < friends.size(); i++) {
	        String nickname = ((ContactInfo2) friends.get(i)).getNickname();
	        // An empty nickname never starts a section, so it is skipped.
	        if (nickname.length() == 0)
	             continue;
	        
	        char firstChar = nickname.charAt(0);

	        if (firstChar == letter) {
	            return i;
	        }
	    }

	    return -1;
	}

	/**
	 * Maps a row back to the index of its nickname's first character among the sections, or -1 for
	 * an empty nickname or for a letter not among the sections, as after a list change without a
	 * rebuild.
	 */
	@Override
	public int getSectionForPosition(int position) {
	    String nickname = ((ContactInfo2) friends.get(position)).getNickname();
	    if (nickname.length() == 0)
            return -1;
	    
	    char firstChar = nickname.charAt(0);

	    for (int i = 0; i < sectionLetters.length; i++) {
	        if (sectionLetters[i] == firstChar) {
	            return i;
	        }
	    }
	    return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FriendHolder holder;
		// Child views are looked up only for freshly inflated rows; recycled rows reuse the
		// FriendHolder kept as the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.contact_info_item, null);
			holder = new FriendHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.nativeName);
			holder.countText = (TextView) convertView.findViewById(R.id.nativeNumber);
			holder.flagImage = (ImageView) convertView.findViewById(R.id.native_icon);
			holder.avatarImage = (ImageView) convertView.findViewById(R.id.native_avatar);
			holder.vipImage = (ImageView) convertView.findViewById(R.id.native_vip_icon);
			holder.followButton = (ImageButton) convertView.findViewById(R.id.native_phone_btn);
			holder.callButton = (ImageButton) convertView.findViewById(R.id.contactdetail_message_btn);
			convertView.setTag(holder);
		} else {
			holder = (FriendHolder) convertView.getTag();
		}
		
		ContactInfo2 friend = (ContactInfo2) friends.get(position);
		holder.nameText.setText(friend.getNickname());
		holder.countText.setText(friend.getUserId());
		// License "1" shows the avatar badge; VIP "0" hides the VIP icon and any other value shows
		// it.
		if (friend.getLicense().equals("1")) {
			holder.avatarImage.setVisibility(View.VISIBLE);
		} else {
			holder.avatarImage.setVisibility(View.GONE);
		}
		if (friend.getVip().equals("0")) {
			holder.vipImage.setVisibility(View.GONE);
		} else {
			holder.vipImage.setVisibility(View.VISIBLE);
		}
		String flagUrl = friend.getHeadImg();
		// A non-empty head image path is appended to the service base and loaded; an empty path
		// falls back to the bundled enterprise logo.
		if (flagUrl.length() > 0) {
			imageLoader.DisplayImage("http://app.logistics.example/WebService" + flagUrl, holder.flagImage);
		} else {
			holder.flagImage.setImageResource(R.drawable.enterprise_logo);
		}
		// Already-followed contacts get a disabled followed image with no listener; other contacts
		// get an active follow button only when showFollow is set. Each branch sets the
		// visibility, so a recycled row never keeps the previous contact's visibility.
		if (friend.getFollowing().equals("1")){
			holder.followButton.setVisibility(View.VISIBLE);
			holder.followButton.setImageResource(R.drawable.contactdetail_followed_btn);
			holder.followButton.setEnabled(false);
			holder.followButton.setOnClickListener(null);
		} else if (showFollow){
			holder.followButton.setVisibility(View.VISIBLE);
			holder.followButton.setImageResource(R.drawable.contactdetail_follow_btn);
			holder.followButton.setEnabled(true);
			holder.followButton.setOnClickListener(new ContactFollowListener(this, friend));
		} else {
			holder.followButton.setVisibility(View.GONE);
		}
		// Only registered contacts open their profile when the head image is tapped.
		if (friend.getRegistered().equals("1")) {
			holder.flagImage.setOnClickListener(new ContactProfileListener(this, friend));
		} else {
			holder.flagImage.setOnClickListener(null);
			holder.flagImage.setClickable(false);
		}
		// State 0 requests the contact's location, 1 shows a toast that the request isn't accepted
		// yet, 2 opens the map at the known position, and 4 hides the button. Other numbers change
		// nothing on the button, and a non-numeric state throws NumberFormatException.
		switch(Integer.parseInt(friend.getState())) {
		case 0:
			holder.callButton.setVisibility(View.VISIBLE);
			holder.callButton.setImageResource(R.drawable.contactdetail_message_btn);
			holder.callButton.setOnClickListener(new ContactLocateListener(this, friend));
			break;
		case 1:
			holder.callButton.setVisibility(View.VISIBLE);
			holder.callButton.setImageResource(R.drawable.contactdetail_message_btn);
			holder.callButton.setOnClickListener(new LocateDeniedListener(this));
			break;
		case 2:
			holder.callButton.setVisibility(View.VISIBLE);
			holder.callButton.setImageResource(R.drawable.contactdetail_map_btn);
			holder.callButton.setOnClickListener(new ContactMapListener(this, friend));
			break;
		case 4:
			holder.callButton.setVisibility(View.GONE);
		default:
			break;
		}
		return convertView;
	}

}
