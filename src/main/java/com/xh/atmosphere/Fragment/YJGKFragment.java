/*
 * Builds a menu screen from the app's module list. It finds the module with ID "11039", shows its
 * name as the title, and lists that module's children. Tapping a child opens a native screen
 * chosen by the child's backend module ID, or a web view when the child has an http link.
 */
package com.xh.atmosphere.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.xh.atmosphere.activity.SurveyActivity2;
import com.xh.atmosphere.activity.WebViewActivity;
import com.xh.atmosphere.base.BaseFragment;
import com.xh.atmosphere.bean.PublicData;

public class YJGKFragment extends BaseFragment {
	@Bind(R.id.lv_allitem)
	ListView lv_allitem;
	@Bind(R.id.title)
	TextView title;
	@Override
	protected int createViewLayoutId() {
		return R.layout.fragment_yjgg;
	}

	@Override
	protected void initView(View rootView, Bundle savedInstanceState) {
		super.initView(rootView, savedInstanceState);
		ButterKnife.bind(this,rootView);
		// Thanks to the break, only the first module with a matching ID is used. If none matches,
		// the title keeps its layout text and the list stays empty.
		for (int i=0;i<PublicData.modelList.size();i++){
			if (PublicData.modelList.get(i).getID().equals("11039")){
				title.setText(PublicData.modelList.get(i).getMODELCNAME());
				YjgkAdapter moreItemAdapter = new YjgkAdapter(getContext(), PublicData.modelList.get(i).getModelChilds(), new YjgkAdapter.OnYjgkItemClickListener() {
					@Override
					public void yjgkitemclick(String id, String url,String title) {
						// Only URLs beginning with "http" or "Http" count as external; an empty
						// URL or any other one falls through to the ID switch. Here title is the
						// callback's String parameter, which shadows the TextView field.
						if(TextUtils.isEmpty(url) || !(url.startsWith("http") || url.startsWith("Http"))){//内部模块跳转，按后台模块ID分发
							switch (id){//二级菜单列表。后台模块ID
								case "11043":
									// it is declared in this first case and reused by the later
									// cases, since all cases share the switch's scope.
									Intent it=new Intent(getActivity(),FragmentFatherActivity.class);
									it.putExtra("from", 11043);
									it.putExtra("ycfx", true);
									it.putExtra("title", title);
									startActivity(it);
									break;
								case "10807":
									it=new Intent(getActivity(), FragmentFatherActivity.class);
									it.putExtra("from", 1);
									// This is the only entry started for a result, with request
									// code 101.
									startActivityForResult(it,101);
									break;
								case "11052":
									it=new Intent(getActivity(), FragmentFatherActivity.class);
									it.putExtra("from", 0);
									it.putExtra("title", title);
									startActivity(it);
									break;
								case "11065":
									it=new Intent(getActivity(), FragmentFatherActivity.class);
									it.putExtra("from", 2);
									startActivity(it);
									break;
								case "11050":
									it=new Intent(getActivity(), InvestigationActivity.class);
									it.putExtra("from", 4);
									it.putExtra("title", title);
									startActivity(it);
									break;
								case "11062":
									it=new Intent(getActivity(), MapPlayActivity.class);
									it.putExtra("from", 0);
									startActivity(it);
									break;
								case "11051":
									it=new Intent(getActivity(), SurveyActivity2.class);
									it.putExtra("from", 1);
									startActivity(it);
									break;
								default:
									// IDs not listed above get a toast saying the backend
									// configuration is wrong.
									Toast.makeText(getActivity(), "后台配置不正确，请联系管理员", Toast.LENGTH_SHORT).show();
									break;
							}
						}else{//这个是外部跳转的。
							startActivity(new Intent(getActivity(), WebViewActivity.class)
									.putExtra("titleName",title)
									.putExtra("URL",url));

						}
					}
				});
				lv_allitem.setAdapter(moreItemAdapter);
				break;
			}
		}

	}

}
