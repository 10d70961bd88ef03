/*
 * Hosts a warning screen that swaps five child fragments in and out of the fl_main_content
 * container through the activity's fragment manager. onCreateView builds the tab row and hides
 * tabs whose PublicData flag is not 1. It then clears children left by an earlier view and adds
 * the first permitted child. Later taps go through initVi, which recolours the tab strip, and
 * setIndexSelected, which hides the current child and shows the chosen one. mIndex and mFragments
 * link these steps, so initFragment must run before any switch.
 */
package com.xh.atmosphere.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.WarnFeedBackActivity;
import com.xh.atmosphere.activity.WarnHisActivity;
import com.xh.atmosphere.bean.LoginBean;
import com.xh.atmosphere.bean.PublicData;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the tab rows, radio buttons and shortcut rows, so all
 * navigation passes through onClick.
 */
public class RealTimeFragmentNew extends Fragment implements View.OnClickListener {

    private RadioButton rbtn_tab_dmxq, rbtn_tab_yhyc;

    private RealTimeNowFragment realTimeNowFragment;
    private RealTimeTodayFragment realTimeTodayFragment;
    private WarnFeedBackFragment warnFeedBackFragment;
    private WarnHisFragment warnHisFragment;
    private WarnCountFragment warnCountFragment;
    /**
     * Position in mFragments of the child currently shown, starting at 0. setIndexSelected uses it
     * to skip a switch to the same child and to know which child to hide.
     */
    private int mIndex;
    /**
     * Children in tab order: index 0 realTimeNowFragment, 1 realTimeTodayFragment, 2
     * warnFeedBackFragment, 3 warnHisFragment, 4 warnCountFragment. Each index is one less than
     * the matching initVi tab number.
     */
    private Fragment[] mFragments;
    private LinearLayout ll_his_bj, ll_feedback;
    private ImageView back;
    private TextView tv_title;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private View v_1;
    private View v_2;
    private View v_3;
    private View v_4;
    private View v_5;
    /**
     * Tappable tab rows; row n pairs with text tvn and indicator v_n. ly4 is the only row whose
     * visibility onCreateView never changes.
     */
    private View ly1;
    private View ly2;
    private View ly3;
    private View ly4;
    private View ly5;
    private TextView tv0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_realtimenew, container, false);
        ButterKnife.bind(this, view);
        // Creates the children before any switch so mFragments is ready. A new view always gets
        // new child instances, which is why leftover ones are removed further down.
        initFragment();

        rbtn_tab_dmxq = (RadioButton) view.findViewById(R.id.rbtn_tab_dmxq);
        rbtn_tab_dmxq.setOnClickListener(this);
        rbtn_tab_yhyc = (RadioButton) view.findViewById(R.id.rbtn_tab_yhyc);
        rbtn_tab_yhyc.setOnClickListener(this);
        ll_his_bj = (LinearLayout) view.findViewById(R.id.ll_his_bj);
        ll_his_bj.setOnClickListener(this);
        ll_feedback = (LinearLayout) view.findViewById(R.id.ll_feedback);
        ll_feedback.setOnClickListener(this);
        back = (ImageView) view.findViewById(R.id.back);
        tv_title=(TextView) view.findViewById(R.id.tv_title);

        v_1 = view.findViewById(R.id.v_1);
        v_2 = view.findViewById(R.id.v_2);
        v_3 = view.findViewById(R.id.v_3);
        v_4 = view.findViewById(R.id.v_4);
        v_5 = view.findViewById(R.id.v_5);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        tv5 = (TextView) view.findViewById(R.id.tv5);
        ly1 = view.findViewById(R.id.ly1);
        ly2 = view.findViewById(R.id.ly2);
        ly3 = view.findViewById(R.id.ly3);
        ly4 = view.findViewById(R.id.ly4);
        ly5 = view.findViewById(R.id.ly5);

        ly1.setOnClickListener(this);
        ly2.setOnClickListener(this);
        ly3.setOnClickListener(this);
        ly4.setOnClickListener(this);
        ly5.setOnClickListener(this);

        // Launched with the ycfx extra: shows a back arrow that closes the host activity and uses
        // the caller's title. The permission flags are derived from the module tree before the
        // tabs are laid out.
        if(getActivity().getIntent().getBooleanExtra("ycfx",false)){
            back.setVisibility(View.VISIBLE);
            tv_title.setText(getActivity().getIntent().getStringExtra("title"));
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
            // Looks for module 11039 and, inside it, child 11041. The break leaves only the inner
            // loop, so the outer scan keeps going and a later match would overwrite list1. If
            // nothing matches, list1 stays empty and no flag below is set.
            List<LoginBean.ModelListBean.ModelChildss> list1=new ArrayList<>();
            for (int i = 0; i < PublicData.modelList.size(); i++) {
                if (PublicData.modelList.get(i).getID().equals("11039")) {
                    for (int j = 0; j < PublicData.modelList.get(i).getModelChilds().size(); j++) {
                        if (PublicData.modelList.get(i).getModelChilds().get(j).getID().equals("11041")) {
                            list1= PublicData.modelList.get(i).getModelChilds().get(j)
                                    .getModelChildss();
                            break;
                        }
                    }
                }
            }
            // Second level: the grandchildren under 11043 are the entries that decide which tabs
            // are enabled.
            List<LoginBean.ModelListBean.ModelChildsss> list2=new ArrayList<>();
            for (int i = 0; i < list1.size(); i++) {
                if (list1.get(i).getID().equals("11043")) {
                    list2= list1.get(i).getModelChildsss();
                    break;
                }
            }
            // Each recognised ID sets its flag to 1. Flags are never cleared here, so a flag that
            // is already 1 stays 1 even if its ID is absent.
            for (int j = 0; j < list2.size(); j++) {
                switch (list2.get(j).getID()) {
                    case "11069"://实时预警
                        PublicData.isSSYJ = 1;
                        break;
                    case "11070"://今日标记
                        PublicData.isJRBJ = 1;
                        break;
                    case "11071"://标记统计
                        PublicData.isBJTJ = 1;
                        break;
                    case "11072"://反馈预警
                        PublicData.isWarnFeedBack = 1;
                        break;
                }
            }
            // Each tab row and its indicator share one visibility, driven by the flag for that
            // tab.
            if (PublicData.isWarnFeedBack == 1) {
                ly3.setVisibility(View.VISIBLE);
                v_3.setVisibility(View.VISIBLE);
            } else {
                ly3.setVisibility(View.GONE);
                v_3.setVisibility(View.GONE);
            }
            if (PublicData.isSSYJ == 1) {
                ly1.setVisibility(View.VISIBLE);
                v_1.setVisibility(View.VISIBLE);
            } else {
                ly1.setVisibility(View.GONE);
                v_1.setVisibility(View.GONE);
            }
            if (PublicData.isJRBJ == 1) {
                ly2.setVisibility(View.VISIBLE);
                v_2.setVisibility(View.VISIBLE);
            } else {
                ly2.setVisibility(View.GONE);
                v_2.setVisibility(View.GONE);
            }
            if (PublicData.isBJTJ == 1) {
                ly5.setVisibility(View.VISIBLE);
                v_5.setVisibility(View.VISIBLE);
            } else {
                ly5.setVisibility(View.GONE);
                v_5.setVisibility(View.GONE);
            }
            // Leftover children are removed in the same transaction as the add, so the container
            // ends up with one child rather than stacked copies.
            FragmentTransaction ft1 = getActivity().getSupportFragmentManager().beginTransaction();
            removeOldFragments(ft1);
            // Picks the first permitted child in the order now, today, feedback, count, and sets
            // mIndex to match so later switches hide the right one. The now branch leaves mIndex
            // as it is; on a new instance that is 0, which already points to realTimeNowFragment.
            // If no flag is 1, nothing is added.
            if (PublicData.isSSYJ == 1) {
                initVi(1);
                ft1.add(R.id.fl_main_content, realTimeNowFragment).commit();
            }else if(PublicData.isJRBJ == 1) {
                initVi(2);
                ft1.add(R.id.fl_main_content, realTimeTodayFragment).commit();
                mIndex = 1;
            }else if(PublicData.isWarnFeedBack == 1) {
                initVi(3);
                ft1.add(R.id.fl_main_content, warnFeedBackFragment).commit();
                mIndex = 2;
            }else if(PublicData.isBJTJ == 1) {
                initVi(5);
                ft1.add(R.id.fl_main_content, warnCountFragment).commit();
                mIndex = 4;
            }
            return view;
        }

        // Normal launch: uses the PublicData flags as they already stand, with the same tab layout
        // and first-child choice as the ycfx branch.
        if (PublicData.isWarnFeedBack == 1) {
            ly3.setVisibility(View.VISIBLE);
            v_3.setVisibility(View.VISIBLE);
        } else {
            ly3.setVisibility(View.GONE);
            v_3.setVisibility(View.GONE);
        }
        if (PublicData.isSSYJ == 1) {
            ly1.setVisibility(View.VISIBLE);
            v_1.setVisibility(View.VISIBLE);
        } else {
            ly1.setVisibility(View.GONE);
            v_1.setVisibility(View.GONE);
        }
        if (PublicData.isJRBJ == 1) {
            ly2.setVisibility(View.VISIBLE);
            v_2.setVisibility(View.VISIBLE);
        } else {
            ly2.setVisibility(View.GONE);
            v_2.setVisibility(View.GONE);
        }
        if (PublicData.isBJTJ == 1) {
            ly5.setVisibility(View.VISIBLE);
            v_5.setVisibility(View.VISIBLE);
        } else {
            ly5.setVisibility(View.GONE);
            v_5.setVisibility(View.GONE);
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        removeOldFragments(ft);
        if (PublicData.isSSYJ == 1) {
            initVi(1);
            ft.add(R.id.fl_main_content, realTimeNowFragment).commit();
        }else if(PublicData.isJRBJ == 1) {
            initVi(2);
            ft.add(R.id.fl_main_content, realTimeTodayFragment).commit();
            mIndex = 1;
        }else if(PublicData.isWarnFeedBack == 1) {
            initVi(3);
            ft.add(R.id.fl_main_content, warnFeedBackFragment).commit();
            mIndex = 2;
        }else if(PublicData.isBJTJ == 1) {
            initVi(5);
            ft.add(R.id.fl_main_content, warnCountFragment).commit();
            mIndex = 4;
        }
        return view;
    }
    /**
     * Public entry that jumps to the today child: highlights tab 2, checks the yhyc radio button
     * and switches to index 1. setChecked does not fire the button's click listener, so the switch
     * happens only once.
     */
    public void gotos(){
        initVi(2);
        rbtn_tab_yhyc.setChecked(true);
        setIndexSelected(1);
    }
    @Override
    public void onClick(View view) {
        // Radio buttons switch the child without recolouring the tab strip, while tab rows do
        // both. Tab number n maps to index n-1; for example, ly5 gives initVi(5) and then
        // setIndexSelected(4). The last two rows open separate activities instead of switching.
        switch (view.getId()) {
            case R.id.rbtn_tab_dmxq:
                setIndexSelected(0);
                break;
            case R.id.rbtn_tab_yhyc:
                setIndexSelected(1);
                break;
            case R.id.ly1:
                initVi(1);
                setIndexSelected(0);
                break;
            case R.id.ly2:
                initVi(2);
                setIndexSelected(1);
                break;
            case R.id.ly3:
                initVi(3);
                setIndexSelected(2);
                break;
            case R.id.ly4:
                initVi(4);
                setIndexSelected(3);
                break;
            case R.id.ly5:
                initVi(5);
                setIndexSelected(4);
                break;
            case R.id.ll_his_bj:
                startActivity(new Intent(getActivity(), WarnHisActivity.class));
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(getActivity(), WarnFeedBackActivity.class));
                break;
        }
    }

    /**
     * Resets all five tabs to the unselected look, gray text on a white indicator, so initVi can
     * then colour exactly one.
     */
    private void setImg() {
        tv1.setTextColor(getResources().getColor(R.color.text_gray_d));
        tv2.setTextColor(getResources().getColor(R.color.text_gray_d));
        tv3.setTextColor(getResources().getColor(R.color.text_gray_d));
        tv4.setTextColor(getResources().getColor(R.color.text_gray_d));
        tv5.setTextColor(getResources().getColor(R.color.text_gray_d));
        v_1.setBackgroundColor(getResources().getColor(R.color.white));
        v_2.setBackgroundColor(getResources().getColor(R.color.white));
        v_3.setBackgroundColor(getResources().getColor(R.color.white));
        v_4.setBackgroundColor(getResources().getColor(R.color.white));
        v_5.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Highlights tab id (1 to 5) by giving its text and indicator the second_background colour.
     * Any other id leaves every tab unselected.
     */
    private void initVi(int id) {
        setImg();
        switch (id) {
            case 1:
                v_1.setBackgroundColor(getResources().getColor(R.color.second_background));
                tv1.setTextColor(getResources().getColor(R.color.second_background));
                break;
            case 2:
                v_2.setBackgroundColor(getResources().getColor(R.color.second_background));
                tv2.setTextColor(getResources().getColor(R.color.second_background));
                break;
            case 3:
                v_3.setBackgroundColor(getResources().getColor(R.color.second_background));
                tv3.setTextColor(getResources().getColor(R.color.second_background));
                break;
            case 4:
                v_4.setBackgroundColor(getResources().getColor(R.color.second_background));
                tv4.setTextColor(getResources().getColor(R.color.second_background));
                break;
            case 5:
                v_5.setBackgroundColor(getResources().getColor(R.color.second_background));
                tv5.setTextColor(getResources().getColor(R.color.second_background));
                break;
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // The array order fixes the indexes used by setIndexSelected and by the mIndex values set
        // in onCreateView.
        realTimeNowFragment = new RealTimeNowFragment();
        realTimeTodayFragment = new RealTimeTodayFragment();
        warnFeedBackFragment = new WarnFeedBackFragment();
        warnHisFragment = new WarnHisFragment();
        warnCountFragment = new WarnCountFragment();
        mFragments = new Fragment[]{
                realTimeNowFragment,
                realTimeTodayFragment,
                warnFeedBackFragment,
                warnHisFragment,
                warnCountFragment
        };
    }

    /**
     * 切换Fragment
     */
    private void setIndexSelected(int index) {
        // Selecting the current child does nothing, so repeated taps neither re-add nor restart
        // it.
        if (mIndex == index) {
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Worked case: with mIndex 1 and index 4, realTimeTodayFragment is hidden.
        // warnCountFragment is added and shown if it was never added, or only shown otherwise, and
        // mIndex becomes 4.
        ft.hide(mFragments[mIndex]);
        // A child is added only on its first selection. After that it stays attached and is
        // toggled by hide and show, so its state survives switches.
        if (!mFragments[index].isAdded()) {
            ft
                    .add(R.id.fl_main_content, mFragments[index])
                    .show(mFragments[index]);
        } else {
            ft
                    .show(mFragments[index]);
            // A child added in this transaction gets onStart from the normal lifecycle, but one
            // that is only shown again does not, so it is called directly here.
            mFragments[index].onStart();//每个fragment切换时执行
        }
        ft.commit();
        // commit is asynchronous, so mIndex reflects the requested child even before that child is
        // on screen.
        mIndex = index;
    }

    /**
     * Removes fragments left in fl_main_content by an earlier view or activity instance.
     */
    private void removeOldFragments(FragmentTransaction ft) {
        // Children belong to the activity's fragment manager, not a child manager, so they can
        // outlast this fragment's view. The null check covers a manager that reports no list.
        List<Fragment> old = getActivity().getSupportFragmentManager().getFragments();
        if (old == null) {
            return;
        }
        for (Fragment f : old) {
            // Only fragments in fl_main_content are removed, and this fragment is skipped in case
            // it sits in the same container.
            if (f != null && f != this && f.getId() == R.id.fl_main_content) {
                ft.remove(f);
            }
        }
    }

}
