/*
 * Shows a drop-down popup listing strings. Each row has an image; clicking it deletes a saved
 * account entry and closes the popup. The constructor inflates the list, attaches an adapter that
 * reads itemList, and builds the PopupWindow. Callers then add items, set a row-click listener and
 * call showAsDropDown. Saved accounts are one preference string of "Uid:Pwd" entries joined by
 * ";". GetUserList parses that string and RemVal rewrites it.
 */
package com.xh.atmosphere;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PopMenuLogin {

	/**
	 * Row texts in display order. A row's position is also the index of the stored entry that its
	 * image click removes.
	 */
	private ArrayList<String> itemList;
	private Context context;
    //popUp弹出
	private PopupWindow popupWindow;	
	private ListView listView;

	/**
	 * Items added before showAsDropDown still appear, because the adapter reads itemList each time
	 * the list lays out its rows.
	 */
	public PopMenuLogin(Context context) {
		this.context = context;
		itemList = new ArrayList<String>(5);		
		View view = LayoutInflater.from(context).inflate(R.layout.popmenu_new, null);
		listView = (ListView) view.findViewById(R.id.listView);
		listView.setAdapter(new PopAdapter());
		listView.setFocusableInTouchMode(true);
		listView.setFocusable(true);
		// The width here comes from the popmenu_width_New dimension and the height wraps the
		// content. showAsDropDown later replaces this width with the anchor's width.
		popupWindow = new PopupWindow(view, context.getResources().getDimensionPixelSize(R.dimen.popmenu_width_New),ViewGroup.LayoutParams.WRAP_CONTENT);	
		// A non-null background lets the popup react to outside touches and the back key.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}

	public void addItems(String[] items) {
		for (String s : items)
			itemList.add(s);
	}

	public void addItem(String item) {
		itemList.add(item);
	}

	public void showAsDropDown(View parent) {   	
        popupWindow.setWidth(parent.getWidth());
        // Places the popup under the anchor's bottom-left corner, 20 pixels lower.
        popupWindow.showAsDropDown(parent, 0, 20);
        // Focus and outside-touch are set after the window is already showing, so the update()
        // below is what applies them.
        popupWindow.setFocusable(true); 
        popupWindow.setOutsideTouchable(true);
        //刷新状态 
        popupWindow.update(); 
	}
	
	public void dismiss(){
    	popupWindow.dismiss();
    }
	
    //适配器
	private final class PopAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return itemList.size();
		}

		@Override
		public Object getItem(int position) {
			return itemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder;
			// A recycled row already holds its ViewHolder in its tag, so only a new row pays for
			// inflation and the findViewById lookups.
			if(convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.pomenu_item_new, null);
				holder = new ViewHolder();				
				convertView.setTag(holder);
				holder.groupItem = (TextView) convertView.findViewById(R.id.textView);
				holder.groupItem = (TextView) convertView.findViewById(R.id.textView);
				holder.imageViewItem = (ImageView) convertView.findViewById(R.id.imageView1);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A fresh listener is attached on every bind because a recycled row may now stand for
			// a different position.
			holder.imageViewItem.setOnClickListener(new MyOnClickListener(position));
			holder.groupItem.setText(itemList.get(position));
			
			return convertView;
		}

		private final class ViewHolder {
			TextView groupItem;
			ImageView imageViewItem;
		}
	}
	
	/**
	 * Removes the stored entry whose index equals the row's position, then dismisses the popup. If
	 * the position is past the number of stored entries, it only dismisses. This matches the right
	 * entry only when itemList holds the rows in the same order as GetUserList.
	 */
	private class MyOnClickListener implements View.OnClickListener{
        private int position;
        private boolean flag;
        public MyOnClickListener(int _position){
            this.position=_position;            
        }
        public void onClick(View v) {
        	List<UserModel> _list = GetUserList();
        	if (_list.size() > position) {
        		UserModel um = _list.get(position);        		
        		RemVal(um.Uid);
        	}
        	popupWindow.dismiss();

        }
     }
	
	public String GetVal() {
		// Returns "" when no "uid" value has been saved yet.
		SharedPreferences settings = context.getSharedPreferences("UserHis", Context.MODE_PRIVATE);
		String uid = settings.getString("uid", "");
		return uid;
	}
	
	//获取用户集合
	public List<UserModel> GetUserList() {
		// For "a:1;;b:x:y" the pieces are "a:1", "" and "b:x:y". The empty piece is skipped, which
		// yields users (a, 1) and (b, x:y). An empty stored value gives an empty list.
		String[] slist = GetVal().split(";");
		List<UserModel> _ulist = new ArrayList<UserModel>();
		for (int i = 0; i < slist.length; i++) {
			if (slist[i] == null || slist[i].toString().equals(""))
				continue;
			// The limit of 2 splits only at the first colon, so any later colons stay in Pwd. A
			// piece with no colon gives one element and is ignored.
			String[] mils = slist[i].split(":", 2);
			if (mils.length >= 2) {
				if (mils[0] == null || mils[0].toString().equals(""))
					continue;
				UserModel um = new UserModel();
				um.Uid = mils[0];
				um.Pwd = mils[1];
				_ulist.add(um);
			}
		}
		return _ulist;
	}
	
	public void RemVal(String userid) {
		// With "a:1;b:2", RemVal("a") builds "b:2;" and then trims it to "b:2". Every entry
		// matching userid is dropped, so duplicates are removed together.
		String[] slist = GetVal().split(";");
		String NewString = "";
		for (int i = 0; i < slist.length; i++) {
			if (slist[i] == null || slist[i].toString().equals(""))
				continue;
			String[] mils = slist[i].split(":", 2);
			if (mils.length >= 2) {
				if (mils[0] == null || mils[0].toString().equals(""))
					continue;
				// Unlike GetUserList, entries with an empty Pwd such as "c:" are dropped here even
				// when their id differs from userid.
				if (mils[1] == null || mils[1].toString().equals(""))
					continue;
				if (!mils[0].equals(userid)) {
					NewString += mils[0] + ":" + mils[1] + ";";
				}
			}
		}
		// Drops the trailing ";" left by the loop. If nothing remains, an empty string is stored.
		if (NewString.length() > 0) {
			NewString = NewString.substring(0, NewString.length() - 1);
		}
		SharedPreferences settings = context.getSharedPreferences("UserHis", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("uid", NewString);
		// commit writes the change synchronously before returning.
		editor.commit();
	}
	
}
