/*
 * Screen for writing feedback on a station alarm, driven by the intent extras "id1", "id2" and
 * "time". On creation it pre-fills the time and user name, starts a one-shot location fix, and
 * sends two GET requests that fill the readings list and the station and alarm text views. Images
 * picked through an action sheet are compressed and uploaded under a per-screen picId. Each
 * response adds one entry to each of list2 and picIdList, which back the attachment grid, and
 * tapping a grid item deletes the entry at that index from both. Submit checks the name and
 * content, then posts the form with the same picId as ID. The location listener writes lat, lng
 * and address, and the upload watermark reads them.
 */
package com.xh.atmosphere.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.xh.atmosphere.ListViewAdapter.FeedbackDetailAdapter;
import com.xh.atmosphere.ListViewAdapter.FileAdapter2;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.BaseBean;
import com.xh.atmosphere.bean.FeedBcak30bean;
import com.xh.atmosphere.bean.FeedDetailBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog.OnSheetItemClickListener;
import com.xh.atmosphere.iosdialog.widget.ActionSheetDialog.SheetItemColor;
import com.xh.atmosphere.util.ChoosePicUtil;
import com.xh.atmosphere.util.DateUtil;
import com.xh.atmosphere.util.MyUtil;
import com.xh.atmosphere.util.SystemUtil;
import com.xh.atmosphere.util.XiabiaoUtil;
import com.xh.atmosphere.view.MyGridView;
import com.xh.atmosphere.view.MyListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.Callback.CancelledException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import top.zibin.luban.luban.Luban;
import top.zibin.luban.luban.OnCompressListener;

public class FeedBackDetailActivity extends BaseActivity {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.list_1)
	MyListView list_1;
	@Bind(R.id.list_2)
	MyGridView list_2;
	@Bind(R.id.tv_name)
	TextView tv_name;
	@Bind(R.id.tv_type1)
	TextView tv_type1;
	@Bind(R.id.tv_type2)
	TextView tv_type2;
	@Bind(R.id.tv_address)
	TextView tv_address;
	@Bind(R.id.tv_detail)
	TextView tv_detail;
	@Bind(R.id.confim)
	View confirm;
	@Bind(R.id.tv_main1)
	EditText tv_main1;
	@Bind(R.id.tv_main2)
	TextView tv_main2;
	@Bind(R.id.tv_main3)
	EditText tv_main3;
	@Bind(R.id.tv_time)
	TextView tv_time;
	@Bind(R.id.tv_main_conpersion)
	EditText tv_main_conpersion;
	@Bind(R.id.tv_main_source)
	EditText tv_main_source;
	@Bind(R.id.iv_file)
	ImageView iv_file;

	@Bind(R.id.tv_2)
	TextView tv_2;
	@Bind(R.id.tv_3)
	TextView tv_3;
	@Bind(R.id.tv_4)
	TextView tv_4;
	@Bind(R.id.tv_5)
	TextView tv_5;
	@Bind(R.id.tv_6)
	TextView tv_6;

	/**
	 * list2 and picIdList are parallel lists. Each successful upload appends one entry to both,
	 * and initDelPic removes the same index from both. Grid positions therefore map straight to
	 * list2 entries when deleting.
	 */
	private List<String> list2 = new ArrayList<String>();
	private List<String> picIdList = new ArrayList<String>();// 图片id
	private FileAdapter2 fileAdapter2;

	private List<FeedBcak30bean.Content> dlist = new ArrayList<FeedBcak30bean.Content>();
	private FeedbackDetailAdapter adpter;
	/**
	 * Set once in initView from SystemUtil.getUUID(). It is sent as FeedID with every upload and
	 * as ID with the final submit, so all uploads from this screen carry the same value as the
	 * feedback.
	 */
	private String picId = "";
	/**
	 * Grid position of the last tapped attachment. showMyDialog2, deletePic and initDelPic all
	 * read it, so it selects the entry that gets deleted.
	 */
	private int deleteId = 0;

	/**
	 * Shared by setFile and setData. Each call replaces it with a new dialog, and that call's
	 * callbacks then dismiss the current one.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback_detail);
		// Must come before initView, which reads and writes the bound views.
		ButterKnife.bind(this);
		initView();
		// The location fix and both requests are asynchronous, so nothing here waits. lat, lng and
		// address may still be unset when the first upload starts.
		initlocation();
		getData();
		getMsg();
	}

	private void initView() {
		// Each label's text from the layout is replaced by XiabiaoUtil.getxb of itself. getMsg
		// applies the same helper to the alarm info.
		tv_2.setText(XiabiaoUtil.getxb(tv_2.getText().toString()));
		tv_3.setText(XiabiaoUtil.getxb(tv_3.getText().toString()));
		tv_4.setText(XiabiaoUtil.getxb(tv_4.getText().toString()));
		tv_5.setText(XiabiaoUtil.getxb(tv_5.getText().toString()));
		tv_6.setText(XiabiaoUtil.getxb(tv_6.getText().toString()));
		picId = SystemUtil.getUUID();
		// The pattern gives minute precision. This text is what setData later sends as both
		// FeedTime and UpdateTime.
		SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		tv_main2.setText(sFormat.format(new Date()));
		// The field is only pre-filled when a user name is known. Otherwise the user must type
		// one, because setData rejects an empty name.
		if (PublicData.UserName != null)
			tv_main1.setText(PublicData.UserName);
		adpter = new FeedbackDetailAdapter(FeedBackDetailActivity.this, dlist);
		list_1.setAdapter(adpter);

		// 图片
		fileAdapter2 = new FileAdapter2(FeedBackDetailActivity.this, picIdList);
		list_2.setAdapter(fileAdapter2);
		list_2.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				deleteId = position;
				showMyDialog2();
			}
		});

		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// setData declares Exception, and anything it throws before its request is sent is
				// caught and dropped here.
				try {
					setData();
				} catch (Exception e) {
				}
				
			}
		});
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		iv_file.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showMyDialog3();
			}
		});
	}

	/**
	 * Written only by mAMapLocationListener on a successful fix. Until then lat and lng are 0.0
	 * and address is null, and setFile reads them in that state.
	 */
	double lat, lng;
	String address;
	public AMapLocationClient mLocationClient = null;

	private void initlocation() {

		// 初始化定位
		mLocationClient = new AMapLocationClient(getApplicationContext());

		// 设置定位回调监听
		mLocationClient.setLocationListener(mAMapLocationListener);

		AMapLocationClientOption option = new AMapLocationClientOption();

		option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

		// Requests a single high-accuracy result. The listener is then expected to fire once for
		// this screen rather than track movement.
		option.setOnceLocation(true);
		option.setOnceLocationLatest(true);
		mLocationClient.setLocationOption(option);

		// 启动定位
		mLocationClient.startLocation();

	}

	AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation amapLocation) {
			if (amapLocation != null) {
				// An error code of 0 is the success case. Any other code leaves the previous lat,
				// lng and address untouched.
				if (amapLocation.getErrorCode() == 0) {
					// 可在其中解析amapLocation获取相应内容。
					lat = amapLocation.getLatitude();//获取纬度
					lng = amapLocation.getLongitude();//获取经度
					address = amapLocation.getAddress();
					Log.e("getdata", address);
				}
			}
		}
	};

	@Override
	protected void onDestroy() {
		// mLocationClient is created in initlocation during onCreate, so it is set by the time the
		// activity is destroyed. It is stopped before it is destroyed.
		super.onDestroy();

		// 停止定位
		mLocationClient.stopLocation();

		// 销毁定位客户端。
		mLocationClient.onDestroy();
	}

	private void getData() {
		// "id1" is the station id and "time" is the alarm end time. The raw time is stored in
		// PublicData.alarmTime before it is rewritten for the URL.
		String id = getIntent().getStringExtra("id1");
		String time = getIntent().getStringExtra("time");
		PublicData.alarmTime = time;
		if (id == null) {
			id = "";
		}
		if (time == null) {
			time = "";
		} else {
			// The value is concatenated straight into the query string, so the date/time separator
			// becomes an encoded space. For example, "yyyy-MM-ddTHH:mm:ss" becomes
			// "yyyy-MM-dd%20HH:mm:ss".
			time = time.replace("T", "%20");
		}

		String url = PublicData.Baseurl + "AppService/StationService.ashx?method=getsta330minute&stationid=" + id
				+ "&enddt=" + time;
		Log.e("getdata", "url:" + url);
		RequestParams params = new RequestParams(url);
		x.http().get(params, new Callback.CommonCallback<String>() {

			@Override
			public void onSuccess(String arg0) {
				try {
					Log.e("getdata", "res:" + arg0);
					FeedBcak30bean bean = JSONObject.parseObject(arg0, FeedBcak30bean.class);
					// Results are appended to dlist, which the list adapter already holds, so
					// notifyDataSetChanged shows them. A parse failure or null content is logged
					// and leaves the list unchanged.
					dlist.addAll(bean.getContent());
					adpter.notifyDataSetChanged();
				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
				}
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				Log.e("getdata", "err:" + arg0);
			}

			@Override
			public void onCancelled(CancelledException arg0) {
				Log.e("getdata", "onCancelled:" + arg0);
			}

			@Override
			public void onFinished() {
				Log.e("getdata", "onFinished:");
			}

		});
	}

	// 站点基本信息
	private void getMsg() {
		// Uses the same "id1" station extra as getData. The "id2" alarm id here is also what
		// setData sends as AlarmID.
		String id = getIntent().getStringExtra("id1");
		String alarmid = getIntent().getStringExtra("id2");
		if (id == null) {
			id = "";
		}
		if (alarmid == null) {
			alarmid = "";
		}
		String url = PublicData.Baseurl + "AppService/QTService.ashx?method=getlist&key=EarlyFeedInfo&qt_AlarmID="
				+ alarmid + "&qt_StationID=" + id;
		Log.e("getdata", "url:" + url);
		RequestParams params = new RequestParams(url);
		x.http().get(params, new Callback.CommonCallback<String>() {

			@Override
			public void onSuccess(String arg0) {
				try {
					Log.e("getdata", "res:" + arg0);

					FeedDetailBean bean = JSONObject.parseObject(arg0, FeedDetailBean.class);
					if (bean.getData() != null) {
						if (bean.getData().getStationinfo() != null) {
							// Only the first station record is shown. An empty list throws inside
							// the try, which is logged, and the four text views keep their layout
							// text.
							tv_type1.setText(bean.getData().getStationinfo().get(0).getSTATIONTYPE());
							tv_type2.setText(bean.getData().getStationinfo().get(0).getENTERTYPE());
							tv_address.setText(bean.getData().getStationinfo().get(0).getCATALOGNAME());
							tv_name.setText(bean.getData().getStationinfo().get(0).getSTATIONNAME());
						}
					}

					if (bean.getData() != null) {
						if (bean.getData().getStationalarmfeedlist() != null) {
							// First sets the full time with T replaced by a space. If it is longer
							// than 15 characters, that is overwritten with characters 5 to 15. For
							// example, "yyyy-MM-ddTHH:mm:ss" (19 chars) becomes "MM-dd HH:mm".
							tv_time.setText(bean.getData().getStationalarmfeedlist().get(0).getALARMTIME().replace("T",
									" "));
							if (bean.getData().getStationalarmfeedlist().get(0).getALARMTIME().length() > 15) {
								tv_time.setText(bean.getData().getStationalarmfeedlist().get(0).getALARMTIME()
										.substring(5, 16).replace("T", " "));
							}
							tv_detail.setText(
									XiabiaoUtil.getxb(bean.getData().getStationalarmfeedlist().get(0).getALARMINFO()));
						}
					}

				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
				}
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				Log.e("getdata", "err:" + arg0);
			}

			@Override
			public void onCancelled(CancelledException arg0) {
				Log.e("getdata", "onCancelled:" + arg0);
			}

			@Override
			public void onFinished() {
				Log.e("getdata", "onFinished:");
			}

		});
	}

	// 选择图片附件
	public void showMyDialog3() {
		// Both options hand off to ChoosePicUtil. Their results come back through
		// onActivityResult, in the branch for request codes other than 2.
		new ActionSheetDialog(FeedBackDetailActivity.this).builder().setTitle("添加附件").setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.addSheetItem("打开相册", SheetItemColor.Blue, new OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_GALLERY, FeedBackDetailActivity.this);
					}
				}).addSheetItem("相机拍照", SheetItemColor.Blue, new OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						ChoosePicUtil.startActivityFor(ChoosePicUtil.PICK_CAMERA, FeedBackDetailActivity.this);
					}
				}).show();
	}

	/**
	 * Opens a chooser for any openable content under request code 2. onActivityResult handles that
	 * code separately, resolving the path with MyUtil.getPath.
	 */
	private void addFile() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("*/*");// 无类型限制
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		startActivityForResult(intent, 2);
	}

	private File myfile;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored, so a cancelled picker changes nothing.
		if (resultCode == RESULT_OK) {
			Log.e("getdata", "requestCode:" + requestCode);
			if (requestCode == 2) { // 文件
				Uri uri = data.getData();
				Log.e("getdata", "file:" + uri.getPath().toString());
				String path = MyUtil.getPath(this, uri);// 获取路径
				Log.e("getdata", "path:" + path);
				// A null path means the Uri could not be turned into a file path. The user then
				// gets a toast and nothing is uploaded.
				if (path != null) {
					myfile = new File(path);
					Log.e("getdata", "fileName:" + myfile.getName());
					// Luban compresses in the background and calls onSuccess with the result.
					// ignoreBy(100) leaves files of about 100 KB or less uncompressed. onError is
					// empty, so a failed compression uploads nothing.
					Luban.with(this).load(myfile).ignoreBy(100)
							.setCompressListener(new OnCompressListener() {
						@Override
						public void onStart() {
							// 压缩开始前调用，可以在方法内启动 loading UI
						}

						@Override
						public void onSuccess(File fileys) {
							// 压缩成功后调用，返回压缩后的图片文件
							Log.e("getdata", "fileysName:" + fileys.getName());
							setFile(fileys);
						}

						@Override
						public void onError(Throwable e) {
							// 当压缩过程出现问题时调用
						}
					}).launch();
				} else {
					Toast.makeText(this, "不能上传此文件", Toast.LENGTH_SHORT).show();
				}
			} else {
				String picPath = "";
				// For request code 123 the path lookup is skipped and picPath stays empty. Every
				// other code goes through ChoosePicUtil.getPathFromResult, and a null result there
				// skips the upload.
				if (requestCode != 123)
				picPath = ChoosePicUtil.getPathFromResult(requestCode, resultCode, data, this);
				File file = null;
				if (picPath != null) {
					file = new File(picPath);
					myfile=file;
					Log.e("getdata", "fileName1:" + myfile.getName());
					Luban.with(this).load(myfile).ignoreBy(100)
							.setCompressListener(new OnCompressListener() {
						@Override
						public void onStart() {
							// 压缩开始前调用，可以在方法内启动 loading UI
						}

						@Override
						public void onSuccess(File fileys) {
							// 压缩成功后调用，返回压缩后的图片文件
							Log.e("getdata", "fileysName:" + fileys.getName());
							setFile(fileys);
						}

						@Override
						public void onError(Throwable e) {
							// 当压缩过程出现问题时调用
						}
					}).launch();
				}
			}
		}
	}

	/**
	 * Posts the compressed file as strfile with FeedID set to picId. The watermark joins the
	 * current time, address and coordinates on separate lines. For example, lat 30.5 and lng 114.3
	 * give a last line of "30.5 ,114.3". Before any fix it reads "null" and "0.0 ,0.0".
	 */
	private void setFile(File myfile) {
		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
		progressDialog.setMessage("正在上传");// 设置进度条的提示信息
		progressDialog.show();

		String url = PublicData.Baseurl + "AppService/StationService.ashx";
		RequestParams params = new RequestParams(url);
		params.addBodyParameter("method", "uploadall");
		params.addParameter("strfile", myfile);
		params.addBodyParameter("ID", "");
		params.addBodyParameter("UpType", "mobile");
		params.addParameter("SmallImage", "");
		params.addParameter("SourceImage", "");
		params.addParameter("watermark", DateUtil.getallTime()+"\n"+address+"\n"+ lat+" ,"+lng);// 水印
		params.addBodyParameter("FeedID", picId);
		Log.e("getdata", "picId:" + picId);
		params.addHeader("head", "android");
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String arg0) {
				progressDialog.dismiss();
				try {
					Log.e("getdata", "res:" + arg0);
					BaseBean resBean = JSONObject.parseObject(arg0, BaseBean.class);
					// On "ok", the response content is split at commas. Part 0 goes to list2,
					// which is used in the delete title and request, and part 1 goes to picIdList,
					// which the grid shows. A reply without a comma throws and ends in the failure
					// toast.
					if (resBean.getState().equals("ok")) {
						Toast.makeText(FeedBackDetailActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
						String temp[] = resBean.getContent().split(",");
						list2.add(temp[0]);
						picIdList.add(temp[1]);
						fileAdapter2.notifyDataSetChanged();
					} else {
						Toast.makeText(FeedBackDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
					Toast.makeText(FeedBackDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				progressDialog.dismiss();
				Log.e("getdata", "err:" + arg0);
				Toast.makeText(FeedBackDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancelled(CancelledException arg0) {
				progressDialog.dismiss();
				Log.e("getdata", "onCancelled:" + arg0);
				Toast.makeText(FeedBackDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinished() {
				// onFinished is called after whichever of the other callbacks ran, so this dismiss
				// covers every outcome.
				progressDialog.dismiss();
				Log.e("getdata", "onFinished:");
			}
		});
	}

	private void setData() throws Exception {// 提交数据
		// The dialog is shown before validation, so each early return below must dismiss it
		// itself.
		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
		progressDialog.setMessage("正在上传");// 设置进度条的提示信息
		progressDialog.show();
		String name = tv_main1.getText().toString();
		String time = tv_main2.getText().toString();
		String detail = tv_main3.getText().toString();
		// AlarmID comes from the same "id2" extra that getMsg uses to load the alarm.
		String id = getIntent().getStringExtra("id2");
		if(name.length()==0){
			Toast.makeText(this, "请输入反馈人姓名", Toast.LENGTH_SHORT).show();
			progressDialog.dismiss();
			return;
		}
		if(detail.length()==0){
			Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
			progressDialog.dismiss();
			return;
		}

		String url = PublicData.Baseurl + "AppService/StationService.ashx";
		Log.e("getdata", "url:" + url);
		RequestParams params = new RequestParams(url);
		params.addBodyParameter("method", "adddata");

		// ID is the picId that every upload on this screen sent as FeedID, which ties the
		// attachments to this feedback.
		params.addBodyParameter("ID", picId);
		params.addBodyParameter("AlarmID", id);
		params.addParameter("FeedContent", detail);
		params.addParameter("FeedTime", time);
		params.addParameter("UpdateTime", time);
		params.addParameter("FeedContent", detail);
		params.addParameter("UserID", PublicData.UserID);
		params.addParameter("FeedUser", name);
		params.addParameter("FeedType", "mobile");
		params.addParameter("Contract", tv_main_conpersion.getText().toString());
		params.addParameter("Source", tv_main_source.getText().toString());
		Log.e("getdata", "method:" + "adddata");
		Log.e("getdata", "ID:" + picId);
		Log.e("getdata", "FeedContent:" + detail);
		Log.e("getdata", "FeedTime:" + time);
		Log.e("getdata", "UpdateTime:" + time);
		Log.e("getdata", "FeedContent:" + detail);
		Log.e("getdata", "UserID:" + PublicData.UserID);
		Log.e("getdata", "FeedUser" + name);
		Log.e("getdata", "FeedType:" + "mobile");
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String arg0) {
				progressDialog.dismiss();
				try {
					Log.e("getdata", "res:" + arg0);
					// Success is decided by the response text containing "True", not by parsing
					// it. Only then does the activity close. Otherwise the form stays open with a
					// failure toast.
					if (arg0.contains("True")) {
						Toast.makeText(FeedBackDetailActivity.this, "反馈成功", Toast.LENGTH_SHORT).show();
						finish();
					} else {
						Toast.makeText(FeedBackDetailActivity.this, "反馈失败", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
				}
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				progressDialog.dismiss();
				Log.e("getdata", "err:" + arg0);
			}

			@Override
			public void onCancelled(CancelledException arg0) {
				progressDialog.dismiss();
				Log.e("getdata", "onCancelled:" + arg0);
			}

			@Override
			public void onFinished() {
				progressDialog.dismiss();
				Log.e("getdata", "onFinished:");
			}
		});
	}

	public void showMyDialog2() {
		// Reads list2 at the tapped position, which lines up with the grid because list2 and
		// picIdList are appended and removed together.
		new ActionSheetDialog(FeedBackDetailActivity.this).builder().setTitle("删除附件:" + list2.get(deleteId))
				.setCancelable(true).setCanceledOnTouchOutside(true)
				.addSheetItem("删除附件", SheetItemColor.Blue, new OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						deletePic();
					}
				}).show();
	}

	protected void deletePic() {
		String url = PublicData.Baseurl + "AppService/StationService.ashx";
		// The list2 entry from the upload response is the id to delete, and PublicData.UserID is
		// sent as account. Both travel in the query string even though the request is a POST.
		url += ("?method=deldata&id=" + list2.get(deleteId));
		url += ("&account=" + PublicData.UserID);
		Log.e("getdata", "url:" + url);
		RequestParams params = new RequestParams(url);
		x.http().post(params, new Callback.CommonCallback<String>() {

			@Override
			public void onSuccess(String arg0) {
				try {
					Log.e("getdata", "res:" + arg0);
					BaseBean baseBean = JSONObject.parseObject(arg0, BaseBean.class);
					if (baseBean.getState().equals("ok")) {
						// The local lists change only after the server replies "ok". Any other
						// reply or error leaves the grid as it was.
						initDelPic();
						Toast.makeText(FeedBackDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(FeedBackDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Log.e("getdata", "err:" + e);
				}
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				Log.e("getdata2", "err:" + arg0);
				Toast.makeText(FeedBackDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancelled(CancelledException arg0) {
				Log.e("getdata3", "onCancelled:" + arg0);
				Toast.makeText(FeedBackDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinished() {
				Log.e("getdata4", "onFinished:");
			}
		});
	}

	protected void initDelPic() {
		// deleteId is an int, so remove(int) drops by index. Removing the same index from both
		// lists keeps them parallel for later taps.
		list2.remove(deleteId);
		picIdList.remove(deleteId);
		fileAdapter2.notifyDataSetChanged();
	}
}
