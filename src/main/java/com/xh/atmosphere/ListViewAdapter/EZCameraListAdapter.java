/*
 * Adapter over a list of EZDeviceInfo that builds its rows in code: a name label taking the spare
 * width, then two text buttons. The list starts empty and is filled by addItem or replaced by
 * setmCameraInfoList, and both redraw. Button clicks go to the single listener set with
 * setOnClickListener, carrying the adapter, the clicked view and the row position, so the caller
 * looks the device up with getItem.
 */
package com.xh.atmosphere.ListViewAdapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the EZVIZ devices of the account. Each row shows the device type and its number of
 * cameras, with 预览 (live view) and 回放 (playback) buttons that report to the OnClickListener
 * with the row's position.
 */
public class EZCameraListAdapter extends BaseAdapter {

    private Context mContext;
    private List<EZDeviceInfo> mCameraInfoList = new ArrayList<EZDeviceInfo>();
    /**
     * Null until setOnClickListener is called; while it is null, button taps do nothing.
     */
    private OnClickListener mListener;

    public EZCameraListAdapter(Context context) {
        mContext = context;
    }

    public void setOnClickListener(OnClickListener l) {
        mListener = l;
    }

    /**
     * Appends one device and redraws at once, so adding many in a row redraws each time.
     */
    public void addItem(EZDeviceInfo item) {
        mCameraInfoList.add(item);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with a copy of list.
     */
    public void setmCameraInfoList(List<EZDeviceInfo> list) {
        // Because of the copy, later changes to the caller's list do not reach the rows until the
        // list is passed in again.
        mCameraInfoList = new ArrayList<EZDeviceInfo>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCameraInfoList.size();
    }

    @Override
    public EZDeviceInfo getItem(int position) {
        return mCameraInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            float density = mContext.getResources().getDisplayMetrics().density;
            // 10 dp in pixels, used for the row padding and, halved vertically, for the buttons.
            int pad = (int) (10 * density);
            LinearLayout ll = new LinearLayout(mContext);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setGravity(Gravity.CENTER_VERTICAL);
            ll.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            ll.setPadding(pad, pad, pad, pad);
            viewHolder.cameraNameTv = new TextView(mContext);
            viewHolder.cameraNameTv.setTextSize(15);
            viewHolder.cameraNameTv.setTextColor(0xff333333);
            // Width 0 with weight 1 lets the label fill the space the two buttons leave.
            ll.addView(viewHolder.cameraNameTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            viewHolder.playBtn = button("预览", pad);
            ll.addView(viewHolder.playBtn);
            viewHolder.remotePlayBackBtn = button("回放", pad);
            ll.addView(viewHolder.remotePlayBackBtn);
            convertView = ll;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        EZDeviceInfo deviceInfo = getItem(position);
        // A null type shows as empty; a device of type "X" with 2 cameras reads "X (2)".
        String type = deviceInfo.getDeviceType() == null ? "" : deviceInfo.getDeviceType();
        viewHolder.cameraNameTv.setText(type + " (" + deviceInfo.getCameraNum() + ")");
        // Listeners are set on each bind, not once at creation, because a recycled row must report
        // its new position.
        viewHolder.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPlayClick(EZCameraListAdapter.this, v, position);
                }
            }
        });
        viewHolder.remotePlayBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRemotePlayBackClick(EZCameraListAdapter.this, v, position);
                }
            }
        });
        return convertView;
    }

    private TextView button(String text, int pad) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextSize(14);
        tv.setTextColor(0xff1f96f2);
        // Horizontal padding is the full pad and vertical padding is half; with pad 30 the padding
        // is 30, 15, 30, 15.
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }

    /**
     * Kept as the row's tag, so a recycled row gets its label and buttons back without searching
     * its children.
     */
    private static class ViewHolder {
        TextView cameraNameTv;
        TextView playBtn;
        TextView remotePlayBackBtn;
    }

    /**
     * Actions on a device row; position is the row of the device (see getItem).
     */
    public interface OnClickListener {
        void onPlayClick(BaseAdapter adapter, View view, int position);

        void onSetDeviceClick(BaseAdapter adapter, View view, int position);

        void onDeleteClick(BaseAdapter adapter, View view, int position);

        void onVideoClickClick(BaseAdapter adapter, View view, int position);

        void onAlarmListClick(BaseAdapter adapter, View view, int position);

        void onDevicePictureClick(BaseAdapter adapter, View view, int position);

        void onRemotePlayBackClick(BaseAdapter adapter, View view, int position);

        void onDeviceVideoClick(BaseAdapter adapter, View view, int position);

        void onDeviceDefenceClick(BaseAdapter adapter, View view, int position);
    }
}
