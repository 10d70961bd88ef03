/*
 * Shows the module whose ID is "11040" as a list of its child entries, and turns a tap on an entry
 * into the matching screen. initView binds the views, wires the header icon, then scans the shared
 * PublicData.modelList for that module. It uses the module's name as the header text and hands its
 * children to a YjgkAdapter. The adapter reports taps through yjgkitemclick, which opens a web
 * page when the entry carries an http address and otherwise switches on the entry id.
 */
package com.xh.atmosphere.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xh.atmosphere.ListViewAdapter.YjgkAdapter;
import com.xh.atmosphere.R;
import com.xh.atmosphere.activity.FragmentFatherActivity;
import com.xh.atmosphere.activity.InvestigationActivity;
import com.xh.atmosphere.activity.MapPlayActivity;
import com.xh.atmosphere.activity.StandardControlActivity;
import com.xh.atmosphere.activity.SurveyActivity2;
import com.xh.atmosphere.activity.WebViewActivity;
import com.xh.atmosphere.base.BaseFragment;
import com.xh.atmosphere.bean.PublicData;

public class JCFXFragment extends BaseFragment {
    @Bind(R.id.lv_allitem)
    ListView lv_allitem;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_xtsz)
    ImageView title_xtsz;


    @Override
    protected int createViewLayoutId() {
        // The layout must contain lv_allitem, title and title_xtsz, because binding requires all
        // three.
        return R.layout.fragment_yjgg;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Binding has to happen before any field is touched; until then lv_allitem, title and
        // title_xtsz are null.
        ButterKnife.bind(this, rootView);

        title_xtsz.setVisibility(View.VISIBLE);
        title_xtsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens FragmentFatherActivity with from=1 under request code 101, the same launch
                // that entry id 10807 performs.
                Intent it = new Intent(getActivity(), FragmentFatherActivity.class);
                it.putExtra("from", 1);
                startActivityForResult(it, 101);
            }
        });
        // If no entry has ID "11040", the header text stays as the layout sets it and the list
        // gets no adapter, so it shows nothing.
        for (int i = 0; i < PublicData.modelList.size(); i++) {
            if (PublicData.modelList.get(i).getID().equals("11040")) {
                title.setText(PublicData.modelList.get(i).getMODELCNAME());
                YjgkAdapter moreItemAdapter = new YjgkAdapter(getContext(),
                        PublicData.modelList.get(i).getModelChilds(), new YjgkAdapter.OnYjgkItemClickListener() {
                    // Inside this callback the name title is the String parameter, not the
                    // TextView field, so each putExtra("title", title) below passes the entry's
                    // text.
                    @Override
                    public void yjgkitemclick(String id, String url, String title) {
                        // a configured web address takes precedence over the built-in screens
                        if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("Http"))) {
                            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("titleName", title).putExtra("URL", url));
                        } else {

                            // Reached when url is empty or lacks an "http"/"Http" prefix, for
                            // example a relative path; a null id would make this string switch
                            // throw NullPointerException.
                            switch (id) {

                                case "10807":
                                    Intent it = new Intent(getActivity(), FragmentFatherActivity.class);
                                    it.putExtra("from", 1);
                                    // Because the fragment's own startActivityForResult is used,
                                    // the result for request code 101 comes back to this
                                    // fragment's onActivityResult.
                                    startActivityForResult(it, 101);
                                    break;
                                case "11050":
                                    Intent survey = new Intent(getActivity(), InvestigationActivity.class);
                                    survey.putExtra("from", 4);
                                    survey.putExtra("title", title);
                                    startActivity(survey);
                                    break;
                                case "11051":
                                    Intent chenbao = new Intent(getActivity(), SurveyActivity2.class);
                                    chenbao.putExtra("from", 1);
                                    startActivity(chenbao);
                                    break;
                                case "11052":
                                    Intent yjsz = new Intent(getActivity(), FragmentFatherActivity.class);
                                    yjsz.putExtra("from", 0);
                                    yjsz.putExtra("title", title);
                                    startActivity(yjsz);
                                    break;

                                case "11065":
                                    Intent tz = new Intent(getActivity(), FragmentFatherActivity.class);
                                    tz.putExtra("from", 2);
                                    startActivity(tz);
                                    break;
                                case "11062":
                                    Intent cz = new Intent(getActivity(), MapPlayActivity.class);
                                    cz.putExtra("from", 0);
                                    startActivity(cz);
                                    break;

                                case "11060":
                                    if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("Http"))) {
                                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("titleName", title).putExtra("URL", url));
                                    } else {
                                        // Without a web address, this entry opens
                                        // StandardControlActivity for the city code held in
                                        // PublicData.logincityCode.
                                        Intent intent = new Intent(getActivity(), StandardControlActivity.class);
                                        intent.putExtra("citycode", PublicData.logincityCode);
                                        startActivity(intent);
                                    }
                                    break;

                                case "11043":
                                    Intent ycfx = new Intent(getActivity(), FragmentFatherActivity.class);
                                    // Unlike the other cases, from carries the entry id itself,
                                    // 11043, together with a ycfx flag set to true.
                                    ycfx.putExtra("from", 11043);
                                    ycfx.putExtra("ycfx", true);
                                    ycfx.putExtra("title", title);
                                    startActivity(ycfx);
                                    break;
                                default:
                                    // Any id without a case lands here, including ids added
                                    // to the model list with no matching screen.
                                    Toast.makeText(getActivity(), "后台配置不正确，请联系管理员", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    }
                });
                // The adapter is set only inside the matching branch, so the list is filled only
                // when the module was found.
                lv_allitem.setAdapter(moreItemAdapter);

                // Leaving the loop here means a later duplicate "11040" entry never replaces the
                // title or the adapter.
                break;


            }
        }
    }

}
