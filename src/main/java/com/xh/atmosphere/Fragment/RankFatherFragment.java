/*
 * Builds a ranking menu screen from server data and sends each tap to the matching detail
 * activity. initView binds the views, then shows or hides each section according to PublicData
 * flags. It also attaches grid click handlers and finally calls getMsgNew. getMsgNew downloads a
 * role-based menu, parses it into RoleBean and fills lv_rank_new through RankRoleAdapter, whose
 * item callback turns each entry's Type and parameters into an Intent. getMsg fills the grid
 * sections from a RankTypeBean and copies city names and codes into PublicData arrays. Both
 * loaders share the progressDialog field and toggle ll_net_err, and the grid handlers index dlist,
 * list2, list3 and rbean, so they depend on getMsg having filled them.
 */
package com.xh.atmosphere.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.ListViewAdapter.CityTypeAdapter;
import com.xh.atmosphere.ListViewAdapter.ProTypeAdapter;
import com.xh.atmosphere.ListViewAdapter.ProTypeAdapter2;
import com.xh.atmosphere.ListViewAdapter.ProTypeAdapter3;
import com.xh.atmosphere.ListViewAdapter.ProTypeAdapter4;
import com.xh.atmosphere.ListViewAdapter.RankRoleAdapter;
import com.xh.atmosphere.ListViewAdapter.StationTypeAdapter;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.AssessActivity_2018;
import com.xh.atmosphere.activity.CBGXLActivity;
import com.xh.atmosphere.activity.CityAqiFatherActivity;
import com.xh.atmosphere.activity.DuiBiaoActivity;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.ProRankingActivity_V2;
import com.xh.atmosphere.activity.RankingActivity_V2;
import com.xh.atmosphere.activity.TotalWebActivity;
import com.xh.atmosphere.activity.WeekRankActivity;
import com.xh.atmosphere.base.BaseFragment;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.RankTypeBean;
import com.xh.atmosphere.bean.RoleBean;
import com.xh.atmosphere.bean.Type1Bean;
import com.xh.atmosphere.view.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Also acts as the click listener for the two show-all rows, tv_1 to tv_4 and tv_assess, all
 * routed through onClick.
 */
public class RankFatherFragment extends BaseFragment implements View.OnClickListener{
    /**
     * A new dialog is created on every load, so each callback dismisses whichever dialog this
     * field holds when it runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Set on each successful getMsgNew; the itemclick callback reads it again by position and
     * index at tap time.
     */
    RoleBean roleBean;
    /**
     * Set by getMsg; the station grid handler reads getStationCatalog() from it using the tapped
     * position.
     */
    RankTypeBean rbean;
    MyGridView mgv_station_type;
    StationTypeAdapter adapter;
    ListView lv_rank_new;

    LinearLayout ll_city_showall,ll_zd_showall;
    CityTypeAdapter cityadapter;
    MyGridView mgv_city_type;

    MyGridView  mgv_pro_type;  //考核排名

    ProTypeAdapter proadapter;

    MyGridView  mgv_dis_type;  //周

    ProTypeAdapter2 disadapter;

    MyGridView  mgv_dis_winter;  //冬季运行方案
    LinearLayout ll_winter;
    ProTypeAdapter4 winterAdapter;

    LinearLayout ll_month,ll_week;

    /**
     * Cleared and refilled in getMsg and handed to cityadapter, so a city grid position indexes
     * straight into it.
     */
    List<RankTypeBean.ContentBean.CityCatalogBean> dlist=new ArrayList<>();//详细城市排名

    /**
     * Filled from the week catalog in getMsg; a tap position in mgv_dis_type picks the AreaName
     * and OrderId sent on.
     */
    List<RankTypeBean.ContentBean.WeekCatalogBean> list2=new ArrayList<>();//区域周排名
    private TextView tv_week;
    private TextView tv1,tv2,tv3,tv4,tv_assess;
    private TextView tv_month;

    List<RankTypeBean.ContentBean.KaoHeCatalogBean> list=new ArrayList<>();//考核排名
    /**
     * Holds the area names of the winner catalog in server order; the click handler replaces
     * position 0 with a fixed value.
     */
    List<String> list3=new ArrayList<>();//冬季运行方案

    LinearLayout ll_net_err,ll_rank,ll_city;
    MyGridView  mgv_dis_type_web;  //区县排名
    private TextView tv_week_web;
    LinearLayout ll_week_web;
    ProTypeAdapter3 areaAdapter;
    RankRoleAdapter rankRoleAdapter;

    @Override
    protected int createViewLayoutId() {
        return R.layout.fragment_rank_father;
    }




    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Each lookup is cast to the type the layout is expected to declare; a mismatch throws
        // ClassCastException when the fragment starts.
        lv_rank_new=(ListView)$(R.id.lv_rank_new,rootView);
        tv1=(TextView)$(R.id.tv_1,rootView);
        tv2=(TextView)$(R.id.tv_2,rootView);
        tv3=(TextView)$(R.id.tv_3,rootView);
        tv4=(TextView)$(R.id.tv_4,rootView);
        tv_assess=(TextView)$(R.id.tv_assess,rootView);
        tv_week=(TextView)$(R.id.tv_week,rootView);

        tv_week_web=(TextView)$(R.id.tv_week_web,rootView);
        ll_week_web=(LinearLayout)$(R.id.ll_week_web,rootView);

        tv_month=(TextView)$(R.id.tv_month,rootView);
        ll_week=(LinearLayout) $(R.id.ll_week,rootView);
        ll_winter=(LinearLayout) $(R.id.ll_winter,rootView);
        ll_month=(LinearLayout) $(R.id.ll_month,rootView);
        ll_net_err=(LinearLayout)$(R.id.ll_net_err,rootView);
        ll_city=(LinearLayout)$(R.id.ll_city,rootView);
        // Tapping the error panel retries through getMsgNew only, so the grids filled by getMsg
        // are not reloaded from here.
        ll_net_err.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMsgNew();
            }
        });
        ll_zd_showall=(LinearLayout)$(R.id.ll_zd_showall,rootView);
        ll_zd_showall.setOnClickListener(this);
        ll_city_showall=(LinearLayout)$(R.id.ll_city_showall,rootView);
        ll_city_showall.setOnClickListener(this);


        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv_assess.setOnClickListener(this);

        mgv_city_type=(MyGridView)$(R.id.mgv_city_type,rootView);
        mgv_pro_type=(MyGridView)$(R.id.mgv_pro_type,rootView); //考核排名


        mgv_dis_type=(MyGridView)$(R.id.mgv_dis_type,rootView);  //周
        mgv_dis_type_web=(MyGridView)$(R.id.mgv_dis_type_web,rootView);  //区县排名

        mgv_station_type=(MyGridView)$(R.id.mgv_station_type,rootView);
        mgv_dis_winter=(MyGridView)$(R.id.mgv_dis_winter,rootView);
        ll_rank=(LinearLayout)$(R.id.ll_rank,rootView);


        // Each section is shown only when its PublicData flag equals exactly 1; any other value,
        // including 0, uses GONE so the hidden block takes no layout space.
        if(PublicData.isDistrict==1){
            ll_week_web.setVisibility(View.VISIBLE);
        }else{
            ll_week_web.setVisibility(View.GONE);
        }

        if(PublicData.isCity==1){
            ll_city.setVisibility(View.VISIBLE);
        }else{
            ll_city.setVisibility(View.GONE);
        }

        if(PublicData.isRanking==1){
            ll_rank.setVisibility(View.VISIBLE);
        }else{
            ll_rank.setVisibility(View.GONE);
        }

        if(PublicData.isWeek==1){
            ll_week.setVisibility(View.VISIBLE);
        }else{
            ll_week.setVisibility(View.GONE);
        }

        if(PublicData.isMonth==1){
            ll_month.setVisibility(View.VISIBLE);
        }else{
            ll_month.setVisibility(View.GONE);
        }

        if(PublicData.isQuDong==1){
            ll_winter.setVisibility(View.VISIBLE);
        }else{
            ll_winter.setVisibility(View.GONE);
        }


        // A one-cell grid whose tap ignores position and always opens FragmentFatherActivity with
        // from set to 3.
        List<String> listArea=new ArrayList<>();
                listArea.add("区县排名");
                areaAdapter=new ProTypeAdapter3(getActivity(),listArea);
                mgv_dis_type_web.setAdapter(areaAdapter);
                mgv_dis_type_web.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent it=new Intent(getActivity(), FragmentFatherActivity.class);
                        it.putExtra("from",3);
                        startActivity(it);
                    }
                });


        // The position maps directly to dlist because cityadapter is built from that same list.
        mgv_city_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), CityAqiFatherActivity.class);
                intent.putExtra("name",dlist.get(position).getAreaName());
                startActivity(intent);
            }
        });

        mgv_station_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent=new Intent(getActivity(), RankingActivity_V2.class);
                // TextUtils.isEmpty treats null and "" alike, so a missing StationType or
                // EnterType is sent as an empty string. The name and ThemeType are passed through
                // unchanged.
                intent.putExtra("StationType", TextUtils.isEmpty(rbean.getContent().getStationCatalog().get(position).getStationType())?"":rbean.getContent().getStationCatalog().get(position).getStationType());
                intent.putExtra("EnterType",TextUtils.isEmpty(rbean.getContent().getStationCatalog().get(position).getEnterType())?"":rbean.getContent().getStationCatalog().get(position).getEnterType());
                intent.putExtra("name", rbean.getContent().getStationCatalog().get(position).getCatalogname());
                intent.putExtra("ThemeType",rbean.getContent().getStationCatalog().get(position).getThemeType());
                startActivity(intent);

            }
        });



        // The tapped position is sent as text, so the third cell sends "2".
        mgv_pro_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Intent it=new Intent(getActivity(), ProRankingActivity_V2.class);
                it.putExtra("type",pos+"");
                startActivity(it);
            }
        });


        // Appending "" turns each value into a string, so a null AreaName or OrderId arrives as
        // the text "null".
        mgv_dis_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Intent it=new Intent(getActivity(), WeekRankActivity.class);
                it.putExtra("AreaName",list2.get(pos).getAreaName()+"");
                it.putExtra("OrderId",list2.get(pos).getOrderId()+"");
                startActivity(it);
            }
        });



        // The first cell always sends the fixed region name instead of list3.get(0); later cells
        // send their list3 entry, so pos 2 sends list3.get(2).
        mgv_dis_winter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Intent it=new Intent(getActivity(), AssessActivity_2018.class);
                if(pos==0){
                    it.putExtra("type","京津冀");
                }else {
                    it.putExtra("type", list3.get(pos));
                }
                startActivity(it);
            }
        });

        // The load starts last, so the views and listeners its callbacks touch are already bound.
        getMsgNew();

    }

    /**
     * Sends a GET with the role, area and user ids from PublicData plus a fixed version parameter,
     * and shows a spinner until a callback dismisses it. On success the menu list is rebuilt; on
     * error or cancel the retry panel appears.
     */
    private void getMsgNew() {
        progressDialog=new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加载数据");
        progressDialog.show();
        String url= PublicData.Baseurl+"AppService/RankService.ashx?method=DataRankPList&roleid="+PublicData.roleid+"&AreaID="+PublicData.areaid+"&userid="+PublicData.UserID+"&version=87";
        Log.e("getdata","url:"+url);
        RequestParams params=new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The error panel is hidden first, so a retry that succeeds clears the panel left
                // by an earlier failure.
                ll_net_err.setVisibility(View.GONE);
                progressDialog.dismiss();
                Log.e("getdata","res:"+result);
                // fastjson maps the whole response onto RoleBean; the adapter below receives its
                // content list.
                roleBean= JSONObject.parseObject(result,RoleBean.class);
                rankRoleAdapter=new RankRoleAdapter(getActivity(), roleBean.getContent(), new RankRoleAdapter.RankRoleClickListener() {
                    @Override
                    public void kaoheff() {
                        // Implicit intent matched by its action string; startActivity throws
                        // ActivityNotFoundException if no installed activity declares that action.
                        Intent target = new Intent("com.xh.khbf");
                        target.putExtra("name","11");
                        startActivity(target);
                    }

                    @Override
                    public void itemclick(int position, int index) {

                        // A non-empty Url beginning with "http" or "Http" wins over the group Type
                        // and opens TotalWebActivity. A Url beginning with "https" also matches
                        // because it starts with "http". Any other Url falls through to the Type
                        // switch.
                        if (!TextUtils.isEmpty(roleBean.getContent().get(position).getCModel().get(index).getUrl()) && (roleBean.getContent().get(position).getCModel().get(index).getUrl().startsWith("http") || roleBean.getContent().get(position).getCModel().get(index).getUrl().startsWith("Http"))) {
                            Intent intentweb=new Intent(getActivity(), TotalWebActivity.class);
                            intentweb.putExtra("title",roleBean.getContent().get(position).getCModel().get(index).getTitle());
                            intentweb.putExtra("url",roleBean.getContent().get(position).getCModel().get(index).getUrl());
                            startActivity(intentweb);

                        }else{
                            switch (roleBean.getContent().get(position).getType()){
                                case "Type1":
                                    Intent intent=new Intent(getActivity(), RankingActivity_V2.class);
                                    try {
                                        Log.e("getdata ++++++",roleBean.getContent().get(position).getCModel().get(index).getParameterOne().replace(";",""));
                                        // ParameterOne holds JSON members without braces. Every
                                        // semicolon is removed and the text is wrapped in braces
                                        // before parsing, so "k":"a","j":"b"; becomes
                                        // {"k":"a","j":"b"}.
                                        String json="{"+roleBean.getContent().get(position).getCModel().get(index).getParameterOne().replace(";","")+"}";
                                        Type1Bean type1Bean= JSONObject.parseObject(json,Type1Bean.class);
                                        intent.putExtra("StationType", type1Bean.getStationType());
                                        intent.putExtra("EnterType",type1Bean.getEnterType());
                                        // ThemeType is added only when there are more than two
                                        // comma-separated pairs. It takes the text after the first
                                        // colon of the third pair and strips quotes, so "t":"v"
                                        // gives v. A value that itself contains a comma or colon
                                        // shifts this split.
                                        if(roleBean.getContent().get(position).getCModel().get(index).getParameterOne().replace(";","").split(",").length>2){
                                            intent.putExtra("ThemeType",roleBean.getContent().get(position).getCModel().get(index).getParameterOne().replace(";","").split(",")[2].split(":")[1].replace("\"",""));
                                        }
                                        intent.putExtra("name", roleBean.getContent().get(position).getCModel().get(index).getTitle());
                                        intent.putExtra("ParameterTwoBean",(Serializable)roleBean.getContent().get(position).getCModel().get(index));
                                        // Type1 passes the group's Sort string as orderby, unlike
                                        // Type5, which passes a boolean.
                                        intent.putExtra("orderby",roleBean.getContent().get(position).getSort());
                                    }catch (Exception e){
                                        intent.putExtra("StationType","null");
                                        intent.putExtra("EnterType","null");
                                        intent.putExtra("name", roleBean.getContent().get(position).getCModel().get(index).getTitle());
                                        intent.putExtra("ParameterTwoBean",(Serializable)roleBean.getContent().get(position).getCModel().get(index));
                                    }
                                    startActivity(intent);
                                    break;
                                case "Type2":
                                    // Type2 uses the entry title as the assessment type.
                                    Intent it=new Intent(getActivity(), AssessActivity_2018.class);
                                    it.putExtra("type",roleBean.getContent().get(position).getCModel().get(index).getTitle());
                                    startActivity(it);
                                    break;
                                case "Type3":
                                    // Type3 forwards ParameterOne as OrderId, with no parsing.
                                    Intent Type3=new Intent(getActivity(), WeekRankActivity.class);
                                    Type3.putExtra("AreaName",roleBean.getContent().get(position).getCModel().get(index).getTitle());
                                    Type3.putExtra("OrderId",roleBean.getContent().get(position).getCModel().get(index).getParameterOne());
                                    startActivity(Type3);
                                    break;
                                case "Type4":
                                    // Type4 attaches the whole group rather than the single tapped
                                    // entry.
                                    Intent Type4=new Intent(getActivity(), ProRankingActivity_V2.class);
                                    Type4.putExtra("type",roleBean.getContent().get(position).getCModel().get(index).getTitle());
                                    Type4.putExtra("ParameterTwoBean",(Serializable)roleBean.getContent().get(position));
                                    startActivity(Type4);
                                    break;
                                case "Type5":
                                    Intent Type5=new Intent(getActivity(), CityAqiFatherActivity.class);
                                    // Every "hh" is removed from the title, so "Xhh" becomes "X".
                                    // orderby is true only when Sort equals "asc",
                                    // case-sensitively.
                                    Type5.putExtra("name",roleBean.getContent().get(position).getCModel().get(index).getTitle().replace("hh",""));
                                    Type5.putExtra("orderby",roleBean.getContent().get(position).getSort().equals("asc"));
                                    Type5.putExtra("ParameterTwoBean",(Serializable)roleBean.getContent().get(position).getCModel().get(index));
                                    startActivity(Type5);
                                    break;
                                case "Type7":
                                    // Type7 opens DuiBiaoActivity for index 0 and CBGXLActivity
                                    // for any other index.
                                    if(index==0){
                                        Intent Type7=new Intent(getActivity(), DuiBiaoActivity.class);
                                        startActivity(Type7);
                                    }else{
                                        Intent Type7=new Intent(getActivity(), CBGXLActivity.class);
                                        startActivity(Type7);
                                    }
                                    break;

                                    // Unknown types open the web page only when Url is non-empty;
                                    // otherwise the tap does nothing.
                                    default:
                                        if (!TextUtils.isEmpty(roleBean.getContent().get(position).getCModel().get(index).getUrl())) {
                                            Intent intentweb=new Intent(getActivity(), TotalWebActivity.class);
                                            intentweb.putExtra("title",roleBean.getContent().get(position).getCModel().get(index).getTitle());
                                            intentweb.putExtra("url",roleBean.getContent().get(position).getCModel().get(index).getUrl());
                                            startActivity(intentweb);

                                        }
                                        break;
                            }
                        }
                    }

                });
                // The list becomes visible only after a successful load, and each load swaps in a
                // new adapter.
                lv_rank_new.setAdapter(rankRoleAdapter);
                lv_rank_new.setVisibility(View.VISIBLE);


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata","err:"+ex);
                // Failure and cancel both show the retry panel, which calls getMsgNew again.
                progressDialog.dismiss();
                ll_net_err.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata","onCancelled:"+cex);
                progressDialog.dismiss();
                ll_net_err.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the dismiss here
                // covers every outcome.
                Log.e("getdata","onFinished:");
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Requests the catalog endpoint using the area id held by MyApp and the PublicData role. The
     * result fills the station, city, week, assessment and winter grids.
     */
    private void getMsg() {
        progressDialog=new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加载数据");
        progressDialog.show();
        String url= PublicData.Baseurl+"AppService/RankService.ashx?method=ranklist&areaid="+ ((MyApp)getActivity().getApplication()).getAreaID()+"&roleid="+PublicData.roleid;
        Log.e("getdata","url:"+url);
        RequestParams params=new RequestParams(url);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ll_net_err.setVisibility(View.GONE);
                progressDialog.dismiss();
                Log.e("getdata","res:"+result);
               rbean=JSONObject.parseObject(result,RankTypeBean.class);
                // Builds two parallel arrays with matching indexes, so RankCityName[i] pairs with
                // RankCityCode[i]. When the list is null or empty, the previous arrays are left
                // untouched.
                if(rbean.getContent().getCityInfoList()!=null&&rbean.getContent().getCityInfoList().size()>0){
                    int size=rbean.getContent().getCityInfoList().size();
                    PublicData.RankCityName=new String[size];
                    PublicData.RankCityCode=new String[size];
                    for (int i=0;i<size;i++){
                        PublicData.RankCityName[i]=rbean.getContent().getCityInfoList().get(i).getAreaCatalogName();
                        PublicData.RankCityCode[i]=rbean.getContent().getCityInfoList().get(i).getAreaCatalogCode();
                    }
                }
                adapter=new StationTypeAdapter(getActivity(),rbean.getContent().getStationCatalog());
                mgv_station_type.setAdapter(adapter);
                // The station show-all link appears only when there are more than 1000 entries;
                // otherwise its visibility stays as the layout set it.
                if(rbean.getContent().getStationCatalog().size()>1000){
                    ll_zd_showall.setVisibility(View.VISIBLE);
                }
                // When CityCode contains "620100", entries whose AreaName equals "省内城市" are left
                // out; otherwise every entry is copied. dlist is cleared first in both branches so
                // a reload does not duplicate rows.
                if(PublicData.CityCode.contains("620100")){
                    dlist.clear();
                    for (int i=0;i<rbean.getContent().getCityCatalog().size();i++) {
                        if(!rbean.getContent().getCityCatalog().get(i).getAreaName().equals("省内城市")){
                            dlist.add(rbean.getContent().getCityCatalog().get(i));
                        }
                    }
                    cityadapter=new CityTypeAdapter(getActivity(),dlist);
                }else{
                    dlist.clear();
                    dlist.addAll(rbean.getContent().getCityCatalog());
                    cityadapter=new CityTypeAdapter(getActivity(),dlist);
                }
                mgv_city_type.setAdapter(cityadapter);
                // Same threshold rule as the station grid, but counted on the unfiltered city
                // catalog rather than dlist.
                if(rbean.getContent().getCityCatalog().size()>1000){
                    ll_city_showall.setVisibility(View.VISIBLE);
                }
                // The section title is read from get(0), so a present but empty week catalog
                // throws IndexOutOfBoundsException here.
                if(rbean.getContent()!=null&&rbean.getContent().getWeekCatalog()!=null) {
                    tv_week.setText(rbean.getContent().getWeekCatalog().get(0).getCategoryType());
                    list2.addAll(rbean.getContent().getWeekCatalog());
                    disadapter = new ProTypeAdapter2(getActivity(), list2);
                    mgv_dis_type.setAdapter(disadapter);
                }
                // Same pattern for the assessment catalog: the first entry's CategoryType becomes
                // the month title.
                if(rbean.getContent()!=null&&rbean.getContent().getKaoHeCatalog()!=null) {
                    tv_month.setText(rbean.getContent().getKaoHeCatalog().get(0).getCategoryType());
                    list.addAll(rbean.getContent().getKaoHeCatalog());
                    proadapter = new ProTypeAdapter(getActivity(), list);
                    mgv_pro_type.setAdapter(proadapter);
                }
                if(rbean.getContent()!=null&&rbean.getContent().getWinnerCatalog()!=null) {
                    // A CityCode containing "131100" hides the winter section whatever the data
                    // holds; otherwise each area name is appended to list3 in order.
                    if(PublicData.CityCode.contains("131100")){
                        ll_winter.setVisibility(View.GONE);
                    }else {
                        for (int i = 0; i < rbean.getContent().getWinnerCatalog().size(); i++) {
                            list3.add(rbean.getContent().getWinnerCatalog().get(i).getAreaName());
                        }
                        winterAdapter = new ProTypeAdapter4(getActivity(), list3);
                        mgv_dis_winter.setAdapter(winterAdapter);
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata","err:"+ex);
                progressDialog.dismiss();
                ll_net_err.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("getdata","onCancelled:"+cex);
                progressDialog.dismiss();
                ll_net_err.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinished() {
                Log.e("getdata","onFinished:");
                progressDialog.dismiss();
            }
        });

    }


    @Override
    public void onClick(View v) {
        Intent intent=new Intent(getActivity(), RankingActivity_V2.class);
        switch (v.getId()){
            case R.id.ll_city_showall:
                // The show-all links are made visible only in getMsg after their adapters exist.
                // Each link hides itself and tells its adapter to list every entry.
                ll_city_showall.setVisibility(View.GONE);
                cityadapter.setshowall();
                break;
            case R.id.ll_zd_showall:
                ll_zd_showall.setVisibility(View.GONE);
                adapter.setshowall();
                break;
            case R.id.tv_1:
                startActivity(intent);
                break;
            case R.id.tv_2:
                startActivity(new Intent(getActivity(),RankingActivity_V2.class));
                break;
            case R.id.tv_3:
                startActivity(intent);
                break;
            case R.id.tv_4:
                startActivity(intent);
                break;

            case R.id.tv_assess:
                // Same action and name extra as the kaoheff callback in getMsgNew.
                Intent target = new Intent("com.xh.khbf");
                target.putExtra("name","11");
                startActivity(target);
                break;
        }
    }
}
