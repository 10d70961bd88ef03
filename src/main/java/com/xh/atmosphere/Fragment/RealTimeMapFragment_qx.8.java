package com.xh.atmosphere.Fragment;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.xh.atmosphere.MyApp;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.include.Tools;
import com.xh.atmosphere.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class RealTimeMapFragment_qx extends Fragment implements

		AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,  AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnCameraChangeListener {
	private AMap aMap;


	MyApp myApp;

	private ArrayList<MarkerOptions> markerOptions2;


	private int zIdex = 0;
	private String[] zzGk = new String[]{"16419", "16417", "16421", "16422", "16427", "16425", "16426", "16420", "16418"};

	MarkerOptions mk = null;

	private float zoomNow = 11.0f;
	boolean isshowtv;

	@Bind(R.id.imageView1)
	ImageView imageView1;

	private Text[] texts;

	ArrayList<Integer> ImageListYg;
	ArrayList<Integer> ImageListY;
	ArrayList<Integer> ImageListQX;
	ArrayList<Integer> ImageList808;
	ArrayList<Integer> ImageList804;
	ArrayList<Integer> ImageListXX;
	ArrayList<Integer> ImageListS;
	ArrayList<Integer> ImageListCG;
	ArrayList<Integer> ImageListCG2;
	ArrayList<Integer> ImageListYC;
	ArrayList<Integer> ImageListSX;
	ArrayList<Integer> ImageListVOC;
	ArrayList<Integer> ImageListPark;
	ArrayList<Integer> ImageListPoi;
	ArrayList<Integer> ImageListPoi2;
	ArrayList<Integer> ImageListSK;
	ArrayList<Integer> ImageListPE;

	private ArrayList<HashMap<String, String>> listItem_S;

	private List<Marker> tMarkers;

	/**
	 * Rebuilds every station marker for the metric named by showSo3. A null list does nothing and
	 * keeps the old markers. texts must have at least liststation.size() slots, because labels are
	 * stored by station index.
	 */
	public void DrawPointPUP(ArrayList<HashMap<String, String>> liststation, String showSo3) {
		if (liststation != null) {
			markerOptions2 = new ArrayList<>();
			// value key used to read the data; the legend below still follows showSo3
			String valPro = showSo3;
			if (showSo3.equals("TVOC")) {
				if (PublicData.VocUnit.equals("ppb")) {
					valPro = "VOC";
				} else {
					valPro = "VOC2";
				}
			}
			// Old markers are removed before the new set is added, so a redraw never leaves
			// duplicates.
			if (tMarkers != null) {
				for (int i = 0; i < tMarkers.size(); i++) {
					tMarkers.get(i).remove();
				}
			}

			// Walks the list from last to first, so markers are added in reverse list order.
			for (int i = liststation.size() - 1; i >= 0; i--) {

				zIdex = 10;
				float LatF = Float.parseFloat(liststation.get(i).get("stationLon"));
				float LonF = Float.parseFloat(liststation.get(i).get("stationLat"));
				LatLng latlengs = null;


				// A station at exactly 0,0 gets no label and no marker.
				if (!(LonF == 0.000000 && LatF == 0.000000)) {

					latlengs = new LatLng(LatF, LonF);
					String temp = getValue(i, valPro);
					// Empty and dash placeholders become the "-999" sentinel for the Tools colour
					// pickers.
					if (temp == null || temp.equals("") || temp.equals("-") || temp.equals("--")) {
						temp = "-999";
					}
					String type = liststation.get(i).get("stationType");
					ArrayList<Integer> ImageTemp = new ArrayList<>();

					texts[i] = aMap.addText(new TextOptions().position(latlengs)
							.text("" + (String) liststation.get(i).get("stationName")).fontSize(DensityUtil.dip2px(getActivity(), 12))
							.fontColor(0xff3d3d3d).backgroundColor(0xffffff));
					// Labels show only when isshowtv is on and the zoom is above 15, so 15 itself
					// hides them.
					if (isshowtv) {
						if (zoomNow > 15) {
							texts[i].setVisible(true);
						} else {
							texts[i].setVisible(false);
						}
					} else {
						texts[i].setVisible(false);
					}
					// The default stacking level is 10. Only types "08" and "10" lower it, to 0
					// and 1.
					zIdex = 10;
					if (type.equals("01")) {
						ImageTemp = ImageListCG;
					} else if (type.equals("02")) {
						ImageTemp = ImageListCG2;
					} else if (type.equals("12")) {
						ImageTemp = ImageListSK;
					} else if (type.equals("03")) {
						ImageTemp = ImageListXX;
					} else if (type.equals("04")) {
						ImageTemp = ImageListYC;
					} else if (type.equals("05")) {
						ImageTemp = ImageList808;
					} else if (type.equals("06")) {
						ImageTemp = ImageList804;
					} else if (type.equals("99")) {
						ImageTemp = ImageListPE;
					} else if (type.equals("07")) {
						ImageTemp = ImageListQX;
					} else if (type.equals("09")) {
						ImageTemp = ImageListS;
					} else if (type.equals("11")) {
						ImageTemp = ImageListSX;
					} else if (type.equals("13")) {
						ImageTemp = ImageListVOC;
					} else if (type.equals("14")) {
						ImageTemp = ImageListPoi2;
					} else if (type.equals("15")) {
						ImageTemp = ImageListPoi;
					} else if (type.equals("16")) {
						ImageTemp = ImageListPark;
					} else if (type.equals("08")) {
						ImageTemp = ImageListY;
						zIdex = 0;
					} else if (type.equals("10")) {
						ImageTemp = ImageListY;
						zIdex = 1;
					} else {
						ImageTemp = ImageListYg;
					}
					int bitmap = 0;
					String State = liststation.get(i).get("State");

					// This runs after the sentinel step, so an offline station reaches Tools with
					// null, not "-999".
					if(State.equals("offline")){
						temp=null;
					}

					// Any exception in icon selection is swallowed, and bitmap keeps 0.
					try {
						if (type.equals("08")) {
							String num = "1000";
							if (liststation.get(i).get("CarNumber") != null) {
								num = liststation.get(i).get("CarNumber");
							}
							// A vehicle without CarNumber uses "1000" when its icon is picked, but
							// its drawn label uses "0".
							bitmap = Tools.SetNumBg(type, num, ImageTemp);
						} else if (type.equals("10")) {
							String num = "1000";
							if (liststation.get(i).get("CarNumber") != null) {
								num = liststation.get(i).get("CarNumber");
							}
							bitmap = Tools.SetNumBg(type, num, ImageTemp);
						} else if (type.equals("07")) {
							int wp = 0;
							// A missing WD falls back to "北风".
							String WD = "北风";
							if (liststation.get(i).get("WINDPOWER") != null) {
								try {
									// Only the first character is read. "3级" gives 3, and "12"
									// gives 1. A non-digit leaves wp at 0.
									wp = Integer.parseInt(liststation.get(i).get("WINDPOWER").substring(0, 1));
								} catch (NumberFormatException e1) {
									e1.printStackTrace();
								}
							}
							if (liststation.get(i).get("WD") != null) {
								try {
									WD = liststation.get(i).get("WD");
								} catch (NumberFormatException e2) {
									e2.printStackTrace();
								}
							}
							bitmap = getQX(wp, WD, State);




						} else {
							// The legend is set again for each station, so the last station
							// handled (index 0) decides it. Types "07", "08" and "10" never touch
							// it.
							imageView1.setVisibility(View.VISIBLE);
							if (showSo3.equals("AQI")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aqi_1));
								bitmap = Tools.SetPUPViewBg_cgAQI(temp, ImageTemp);
							} else if (showSo3.equals("SO2")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_so2_1));
								bitmap = Tools.SetPUPViewBg_cgSO2(temp, ImageTemp);
							} else if (showSo3.equals("CO")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_co_1));
								bitmap = Tools.SetPUPViewBg_cgCO(temp, ImageTemp);
							} else if (showSo3.equals("NO2")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_no2_1));
								bitmap = Tools.SetPUPViewBg_cgNO2(temp, ImageTemp);
							} else if (showSo3.equals("PM10")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm10_1));
								bitmap = Tools.SetPUPViewBg_cgPM10(temp, ImageTemp);
							} else if (showSo3.equals("PM2.5")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_pm25_1));
								bitmap = Tools.SetPUPViewBg_cgPM25(temp, ImageTemp);
							} else if (showSo3.equals("O3")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_o3_1));

								bitmap = Tools.SetPUPViewBg_cgO3(temp, ImageTemp);
							} else if (showSo3.equals("TVOC")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_tvoc_1));

								// A VOC unit other than ppb scales by 2.5.
								double acc = 1.0;
								if (!(myApp.getVocUnit().equals("ppb"))) {
									acc = 2.5;
								}
								bitmap = Tools.SetPUPViewBg_cgVoc(temp, ImageTemp, acc);

							} else if (showSo3.equals("温度")) {
								// Temperature is the only metric that hides the legend.
								imageView1.setVisibility(View.GONE);
								bitmap = Tools.SetPUPViewBg_TP(temp, ImageTemp, State);
							} else if (showSo3.equals("湿度")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_shidu_1));
								bitmap = Tools.SetPUPViewBg_TD(temp, ImageTemp, State);
							} else if (showSo3.equals("风力")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fengx_1));
								bitmap = Tools.SetPUPViewBg_WD(temp, ImageTemp, State);
							} else if (showSo3.equals("VOC")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_voc_9));
								bitmap = Tools.SetPUPViewBg_VOC(temp, ImageTemp, State);
							} else if (showSo3.equals("H2S") || showSo3.equals("硫化氢")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lhq_1));

								bitmap = Tools.SetPUPViewBg_h2s(temp, ImageTemp, State);
							} else if (showSo3.equals("HCL") || showSo3.equals("氯化氢")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lhq_2));

								bitmap = Tools.SetPUPViewBg_hcl(temp, ImageTemp, State);
							} else if (showSo3.equals("NH3") || showSo3.equals("氨气")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_aq_5));

								bitmap = Tools.SetPUPViewBg_nh3(temp, ImageTemp, State);
							} else if (showSo3.equals("CL2") || showSo3.equals("氯气")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_lq_6));

								bitmap = Tools.SetPUPViewBg_cl2(temp, ImageTemp, State);
							} else if (showSo3.equals("OU") || showSo3.equals("恶臭")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_ec_10));

								bitmap = Tools.SetPUPViewBg_ou(temp, ImageTemp, State);
							} else if (showSo3.equals("CH2O") || showSo3.equals("甲醛")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_jq_16));

								bitmap = Tools.SetPUPViewBg_ch2o(temp, ImageTemp, State);
							} else if (showSo3.equals("CH3OH") || showSo3.equals("甲醇")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_jc_17));

								bitmap = Tools.SetPUPViewBg_ch3oh(temp, ImageTemp, State);
							} else if (showSo3.equals("CH3COCH3") || showSo3.equals("丙酮")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_bt_13));

								bitmap = Tools.SetPUPViewBg_bt(temp, ImageTemp, State);
							} else if (showSo3.equals("COCL2") || showSo3.equals("光气")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_gq_7));

								bitmap = Tools.SetPUPViewBg_gq(temp, ImageTemp, State);
							} else if (showSo3.equals("HCN") || showSo3.equals("氰化氢")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_qhq_4));

								bitmap = Tools.SetPUPViewBg_hcn(temp, ImageTemp, State);
							} else if (showSo3.equals("HF") || showSo3.equals("氟化氢")) {
								imageView1.setImageDrawable(getResources().getDrawable(R.drawable.tl_fhq_0));
								bitmap = Tools.SetPUPViewBg_hf(temp, ImageTemp, State);
							}
						}
					} catch (Exception e2) {


					}
					// 设置每个图标的图标icon
					BitmapDescriptor bd = BitmapDescriptorFactory
							.fromBitmap(BitmapFactory.decodeResource(getResources(), bitmap));
					// Stations listed in zzGk, and every type "01" station, are raised to 2000 so
					// they draw above the rest.
					for (int j = 0; j < zzGk.length; j++) {
						if (liststation.get(i).get("stationID").equals(zzGk[j])) {
							zIdex = 2000;
						}
					}
					if (liststation.get(i).get("stationType").equals("01")) {
						zIdex = 2000;
					}
					MarkerOptions mk = new MarkerOptions();
					// Vehicle markers take a fixed zIndex, 0 for "08" and 2 otherwise, and ignore
					// zIdex. zIdex still goes into the snippet.
					if (type.equals("08") || type.equals("10")) {
						String num = "0";
						if (liststation.get(i).get("CarNumber") != null) {
							num = liststation.get(i).get("CarNumber");
						}

						if (type.equals("08")) {
							mk.zIndex(0);
						} else {
							mk.zIndex(2);
						}
						// The snippet holds six '&'-separated fields: stationID, ControlType,
						// type, an empty field, zIdex and stationCode. Both branches must keep
						// this order and count.
						mk.position(latlengs).title(liststation.get(i).get("stationName"))
								.snippet((String) liststation.get(i).get("stationID") + "&"
										+ (String) liststation.get(i).get("ControlType") + "&"
										+ type + "&&" + zIdex + "&" + (String) liststation.get(i).get("stationCode"))
								.icon(BitmapDescriptorFactory.fromView(getview(bitmap, "" + num)))
								.setFlat(true);

					} else {
						// Non-vehicle stations use the decoded resource icon. Vehicles instead get
						// a view built from the icon and their number.
						mk = new MarkerOptions().zIndex(zIdex).position(latlengs)
								.title(liststation.get(i).get("stationName"))
								.snippet((String) liststation.get(i).get("stationID") + "&"
										+ (String) liststation.get(i).get("ControlType") + "&" + type + "&"
										+ "" + "&" + zIdex + "&" + (String) liststation.get(i).get("stationCode"))
								.icon(bd).setFlat(true);
					}


					markerOptions2.add(mk);

				}

			}
			// Markers are added in one batch, and false leaves the camera where it is.
			tMarkers = aMap.addMarkers(markerOptions2, false);

		}
	}
}
