/*
 * Static helpers for the air-quality screens. They map pollutant readings and level codes to color
 * ids, drawables and Chinese labels, sort station and city lists by a chosen pollutant, convert
 * bitmaps, fill pie charts and open a share dialog. Most color helpers take a numeric string,
 * replace text that is not plain digits with -999, and return the first band whose bound the value
 * does not pass. The SetPUPViewBg_* family returns items from a list the caller supplies. Item 0
 * covers missing or offline data, items 1 to 6 the bands, and item 7 zero readings in most of
 * them. The pie-chart path runs through paixu(float...), which builds the slice list that the
 * value formatters later search by value, so chart entries and formatter must share that same
 * list.
 */
package com.xh.atmosphere.include;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieDataSet.ValuePosition;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.xh.atmosphere.R;
import com.xh.atmosphere.bean.CityRankBean;
import com.xh.atmosphere.bean.NoseDetailBean;
import com.xh.atmosphere.bean.PaixuBean;
import com.xh.atmosphere.bean.PublicData;
import com.xh.atmosphere.bean.StationDetailBean;
import com.xh.atmosphere.util.NumberUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tools {
	/**
	 * 返回y在x中的下标，未找到返回-1
	 * @param x
	 * @param y
	 * @return
	 */
	public static int getIndex(int[] x ,int y){
		// Linear scan that stops at the first match, so with duplicates the lowest index wins and
		// an empty array returns -1; for example y = 7 in {3, 7, 7} gives 1.
		int index = -1;
		for (int i = 0; i < x.length; i++) {
			if (x[i] == y) {
				index= i;
				break;
			}
		}
		return index;
	}
	/**
	 * 返回y在x中的下标，未找到返回-1
	 * @param x
	 * @param y
	 * @return
	 */
	public static int getIndex2(String[] x ,String y){
		// Same scan for strings; TextUtils.equals treats two nulls as equal, so a null y matches
		// the first null element instead of throwing.
		int index = -1;
		for (int i = 0; i < x.length; i++) {
			if (TextUtils.equals(x[i], y)) {
				index= i;
				break;
			}
		}
		return index;
	}
	/**
	 * 只显示选中列的排序图标，并按顺序旋转图标
	 * @param Shunxu
	 * @param viewShow
	 * @param ParameterArr
	 * @param ParameterType
	 */
	public static void doTitleImage(Boolean Shunxu,int[] viewShow,String[] ParameterArr,String ParameterType,List<TextView> titlesName,List<ImageView> titlesImg){
		// Shunxu true turns the icons to 180 degrees and false leaves them at 0; the rotation is
		// applied to every icon, but only the selected one is visible.
		int r = 0;
		if(!Shunxu){
			r = 0;
		}else{
			r = 180;
		}
		// m is the position of ParameterType in ParameterArr and is then compared with positions
		// in titlesImg, so both lists must follow the same column order; when the type is not
		// found m is -1 and every icon is hidden.
		int m = Tools.getIndex2(ParameterArr, ParameterType);
		Log.e("getdata", m +"");
		for (int i = 0; i < titlesImg.size(); i++) {
			if(i == m){
				titlesImg.get(i).setVisibility(View.VISIBLE);
			}else{
				titlesImg.get(i).setVisibility(View.INVISIBLE);
			}
			titlesImg.get(i).setRotation(r);
		}
	}
	/**
	 * 降序排序
	 * @param numbers
	 */
	public static void bubbleSort(int[] numbers) {  
        // Each outer pass compares position i with every later element and swaps whenever the
        // later one is larger, so after pass i the largest remaining value sits at i; the array is
        // sorted in place into descending order, e.g. {3, 9, 5} becomes {9, 5, 3}, and empty or
        // single-element arrays are left unchanged.
        int size = numbers.length;  
        int temp = 0;  
        for (int i = 0; i < size-1; i++){  
             for (int j = i+1; j < size; j++){  
                 if (numbers[i] < numbers[j] ){  
                     temp = numbers[i];  
                     numbers[i] = numbers[j];  
                     numbers[j] = temp;  
                 }  
             } 
        }
    }
	// 泡泡排序法
	public static void ListBubbleSort(ArrayList<Map<String, Object>> List, String type) {
		Map<String, Object> m = new HashMap<String, Object>();
		// Bubble sort in place into descending order: each pass moves the smallest remaining value
		// to the end. Every map must hold a String under key type that Float.parseFloat accepts; a
		// missing key or non-numeric text throws and leaves the list partly sorted.
		int size = List.size();
		for (int i = 0; i < size - 1; i++)
			for (int j = 1; j < size - i; j++) {
				float a = Float.parseFloat((String) List.get(j - 1).get(type));
				float b = Float.parseFloat((String) List.get(j).get(type));
				// Swapping only on a strict less-than keeps entries with equal values in their
				// original order.
				if (a < b) {
					Map<String, Object> temp = List.get(j - 1);
					List.set(j - 1, List.get(j));
					List.set(j, temp);

				}
			}
	}
	/**
	 * 加载网络图片
	 * @param url
	 * @return
	 */
	public static Bitmap getBitmap(String url) {
	    // Returns null when the URL is malformed or the connection throws an IOException, so
	    // callers must check the result; the call does blocking network I/O and belongs on a
	    // background thread.
	    URL fileUrl = null;
	    Bitmap bm = null;
	    try {
	        fileUrl = new URL(url);
	    } catch (MalformedURLException e) {
	        e.printStackTrace();
	    }
	    if (fileUrl == null) {
	        return bm;
	    }
	    try {
	        HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
	        conn.setDoInput(true);
	        conn.connect();
	        InputStream is = conn.getInputStream();
	        // decodeStream returns null when the body is not a decodable image, so a reachable URL
	        // can still yield null.
	        bm = BitmapFactory.decodeStream(is);
	        is.close();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    return bm;
	}
	
	public static Bitmap Base642Bitmap(String s) {
		// Decodes with Base64.DEFAULT, the flag Bitmap2Base64 encodes with, so the two round-trip;
		// BitmapFactory returns null for bytes that are not an image, and malformed Base64 text
		// makes Base64.decode throw IllegalArgumentException.
		byte[] bytes = Base64.decode(s, Base64.DEFAULT);
		Bitmap bit = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		return bit;
	}

	public static String Bitmap2Base64(Bitmap bit) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument 80 has no effect and the image keeps every
		// pixel.
		bit.compress(Bitmap.CompressFormat.PNG, 80, bos);
		// With DEFAULT the encoded text is wrapped with newlines, which Base64.decode accepts when
		// reading it back.
		return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
	}
	
	/**
	 * 根据条件按升序和降序排序
	 * @param MSG 要排序的集合
	 * @param PAIXUTAG 以什么排序
	 * @param Shunxu 是否是升序
	 */
	public static void paixu(ArrayList<HashMap<String, Object>> MSG, final String PAIXUTAG, boolean Shunxu) {
		// Each map's value under PAIXUTAG is read as a String and compared as a Double; "-" or any
		// value ending in "-" counts as 0, so placeholder cells sort with zero readings.
		// Collections.sort is stable, so rows with equal values keep their order.
		final String Mytag = PAIXUTAG;
		if (Shunxu) {
			Collections.sort(MSG,
					new Comparator<HashMap<String, Object>>() {
						public int compare(HashMap<String, Object> obj1,
								HashMap<String, Object> obj2) {
							String a = (String) obj1.get(Mytag);
							String b = (String) obj2.get(Mytag);
							if (a.endsWith("-") || a.equals("-")) {
								a = "0";
							}

							if (b.endsWith("-") || b.equals("-")) {
								b = "0";
							}
							;
							// Ascending, e.g. values "30", "12" and "-" come out as "-", "12",
							// "30"; other non-numeric text makes new Double throw
							// NumberFormatException and stops the sort.
							return (new Double(a)).compareTo(new Double(b));
						}
					});
		}

		else {
			if (MSG != null) {
				Collections.sort(MSG,
						new Comparator<HashMap<String, Object>>() {
							public int compare(HashMap<String, Object> obj1,
									HashMap<String, Object> obj2) {
								String a = (String) obj1.get(Mytag);
								String b = (String) obj2.get(Mytag);

								if (a.endsWith("-") || a.equals("-")) {
									a = "0";
								}

								if (b.endsWith("-") || b.equals("-")) {
									b = "0";
								}
								;
								// The arguments are swapped for descending order, so the same
								// three values come out as "30", "12", "-".
								return (new Double(b)).compareTo(new Double(a));
							}
						});
			}
		}
	}

	/**
	 * Sorts the items in place by the field named in PAIXUTAG; for a tag not listed in the switch
	 * both strings stay "-", every pair compares equal, and the stable sort leaves the list as it
	 * was.
	 */
	public static void paixu2(List<CityRankBean.Content>  MSG, final String PAIXUTAG, boolean Shunxu) {
		final String Mytag = PAIXUTAG;
		if (Shunxu) {
			Collections.sort(MSG,
					new Comparator<CityRankBean.Content>() {
						public int compare(CityRankBean.Content obj1,
                                           CityRankBean.Content obj2) {
                            String a = "-";
                            String b = "-";
							// Tags are matched exactly and case-sensitively, e.g. "AQI" and
							// "pm25_rate" but "YLDay_Rate" and "ylday".
							switch (Mytag){
								case "AQI":
									 a = obj1.getAQI();
									 b = obj2.getAQI();
									break;
								case "PM10":
									 a = obj1.getPM10();
									 b = obj2.getPM10();
									break;
								case "PM25":
									 a = obj1.getPM25();
									 b = obj2.getPM25();
									break;
								case "SO2":
									 a = obj1.getSO2();
									 b = obj2.getSO2();
									break ;
								case "NO2":
									 a = obj1.getNO2();
									 b = obj2.getNO2();
									break ;
								case "CO":
									 a = obj1.getCO();
									 b = obj2.getCO();
									break ;
								case "O3":
									 a = obj1.getO3();
									 b = obj2.getO3();
									break ;
								case "O3H8":
									 a = obj1.getO3H8();
									 b = obj2.getO3H8();
									break;
								case "AirIndex":
									 a = obj1.getAirIndex();
									 b = obj2.getAirIndex();
									break ;
								case "pm25_rate":
									 a = obj1.getPM25_Rate();
									 b = obj2.getPM25_Rate();
									break ;
								case "pm10_rate":
									 a = obj1.getPM10_Rate();
									 b = obj2.getPM10_Rate();
									break ;
								case "so2_rate":
									 a = obj1.getSO2_Rate();
									 b = obj2.getSO2_Rate();
									break ;
								case "no2_rate":
									 a = obj1.getNO2_Rate();
									 b = obj2.getNO2_Rate();
									break ;
								case "co_rate":
									 a = obj1.getCO_Rate();
									 b = obj2.getCO_Rate();
									break ;

								case "o3_rate":
									 a = obj1.getO3_Rate();
									 b = obj2.getO3_Rate();
									break ;
								case "o3h8_rate":
									 a = obj1.getO3H8_Rate();
									 b = obj2.getO3H8_Rate();
									break ;
								case "airindex_rate":
									 a = obj1.getAirIndex_Rate();
									 b = obj2.getAirIndex_Rate();
									break ;
								case "ylday":
									 a = obj1.getYlday();
									 b = obj2.getYlday();
									break ;
								case "YLDay_Rate":
									 a = obj1.getYLDay_Rate();
									 b = obj2.getYLDay_Rate();
									break ;
							}
							// In ascending order empty or "-" values become 9999.0, so they go to
							// the end behind real readings; a getter returning null is covered
							// too, because TextUtils.isEmpty treats null as empty.
							if (TextUtils.isEmpty(a)) {
								a = "9999.0";
							}else {
								if (a.endsWith("-") || a.equals("-")) {
									a = "9999.0";
								}
							}
							if (TextUtils.isEmpty(b)) {
								b = "9999.0";
							}else {
								if (b.endsWith("-") || b.equals("-")) {
									b = "9999.0";
								}
							}

							// Returns 1, 0 or -1 from the parsed doubles; text that is neither
							// empty, a dash placeholder nor a number makes parseDouble throw and
							// aborts the sort.
							if (Double.parseDouble(a)==Double.parseDouble(b)) {
								return 0;
							}else if (Double.parseDouble(a)>Double.parseDouble(b)) {
								return 1;
							}else{
								return -1;
							}
						}
					});
		}

		else {
			if (MSG != null) {
				Collections.sort(MSG,
						new Comparator<CityRankBean.Content>() {
							public int compare(CityRankBean.Content obj1,
                                               CityRankBean.Content obj2) {
                                String a = "-";
                                String b = "-";
								switch (Mytag){
									case "AQI":
										a = obj1.getAQI();
										b = obj2.getAQI();
										break;
									case "PM10":
										a = obj1.getPM10();
										b = obj2.getPM10();
										break;
									case "PM25":
										a = obj1.getPM25();
										b = obj2.getPM25();
										break;
									case "SO2":
										a = obj1.getSO2();
										b = obj2.getSO2();
										break ;
									case "NO2":
										a = obj1.getNO2();
										b = obj2.getNO2();
										break ;
									case "CO":
										a = obj1.getCO();
										b = obj2.getCO();
										break ;
									case "O3":
										a = obj1.getO3();
										b = obj2.getO3();
										break ;
									case "O3H8":
										a = obj1.getO3H8();
										b = obj2.getO3H8();
										break;
									case "AirIndex":
										a = obj1.getAirIndex();
										b = obj2.getAirIndex();
										break ;
									case "pm25_rate":
										a = obj1.getPM25_Rate();
										b = obj2.getPM25_Rate();
										break ;
									case "pm10_rate":
										a = obj1.getPM10_Rate();
										b = obj2.getPM10_Rate();
										break ;
									case "so2_rate":
										a = obj1.getSO2_Rate();
										b = obj2.getSO2_Rate();
										break ;
									case "no2_rate":
										a = obj1.getNO2_Rate();
										b = obj2.getNO2_Rate();
										break ;
									case "co_rate":
										a = obj1.getCO_Rate();
										b = obj2.getCO_Rate();
										break ;

									case "o3_rate":
										a = obj1.getO3_Rate();
										b = obj2.getO3_Rate();
										break ;
									case "o3h8_rate":
										a = obj1.getO3H8_Rate();
										b = obj2.getO3H8_Rate();
										break ;
									case "airindex_rate":
										a = obj1.getAirIndex_Rate();
										b = obj2.getAirIndex_Rate();
										break ;
									case "ylday":
										a = obj1.getYlday();
										b = obj2.getYlday();
										break;
									case "YLDay_Rate":
										a = obj1.getYLDay_Rate();
										b = obj2.getYLDay_Rate();
										break ;
								}
								// In descending order the placeholder is 0.0 instead, which again
								// puts missing values after all positive readings: AQI values 80,
								// "-", 120 sort to 120, 80, "-".
								if (TextUtils.isEmpty(a)) {
									a = "0.0";
								}else {
									if (a.endsWith("-") || a.equals("-")) {
										a = "0.0";
									}
								}
								if (TextUtils.isEmpty(b)) {
									b = "0.0";
								}else {
									if (b.endsWith("-") || b.equals("-")) {
										b = "0.0";
									}
								}

								// b is compared before a, which reverses the result of the
								// ascending branch.
								if (Double.parseDouble(b)==Double.parseDouble(a)) {
									return 0;
								}else if (Double.parseDouble(b)>Double.parseDouble(a)) {
									return 1;
								}else {
									return -1;
								}

							}
						});
			}
		}
	}
	/**
	 * 格式化监控方式
	 * @param s
	 * @return
	 */
	public static String formatControlType(String s){
		// Codes not listed, including "1" without its leading zero or codes with spaces, return an
		// empty string.
		String ControlType = "";
		//01常规空气站,02背景空气站,03小型站,04β射线扬尘站,05.808传感器,06.804传感器
		if(s.equals("01")){
			ControlType = "常规空气站";
		}else if (s.equals("02")) {
			ControlType = "背景空气站";
		}else if (s.equals("03")) {
			ControlType = "小型站";
		}else if (s.equals("04")) {
			ControlType = "β射线扬尘站";
		}else if (s.equals("05")) {
			ControlType = "808传感器";
		}else if (s.equals("06")) {
			ControlType = "804传感器";
		} else if (s.equals("99")) {
			ControlType = "PEVOC";
		}
		return ControlType;
	}
	//判断字符串是否为null
	public static String isNull(String s) {
		// r starts as s, so when s is null the NullPointerException from s.equals is swallowed and
		// null is returned as is; "null", "" and the em dash all become "-".
		String r = s;
		try {
			if (s.equals("null") || s.equals("") || s.equals("—")) {
				r = "-";
			} else {
				r = s;
			}
		} catch (Exception e) {

		}
		return r;
	}

	// 判断字符串是否为null
	public static String isNull2(String s) {
		// Turns the em dash and the empty string into "0" for numeric use; "null" and "-" pass
		// through unchanged, and a null argument throws.
		String r = s;
		if (s.equals("—") || s.equals("")) {
			r = "0";
		}
		return r;
	}
	
	public static String isNullFloat(String s) {
		// Only the literal "null" and "" become "0"; other non-numeric text is returned unchanged.
		String r = s;
		if (s.equals("null") || s.equals("")) {
			r = "0";
		}
		return r;
	}
	public static String isSo2NullFloat(String s) {
		// Empty text, "null" and any negative number become the "-999" marker, while other numbers
		// are returned as given: "12.5" stays "12.5" and "-3" becomes "-999". Text that is not a
		// number makes Float.parseFloat throw.
		String r = s;
		if (s.equals(null) || s.equals("null") || s.equals("")) {
			r = "-999";
		}else{
			if(Float.parseFloat(s)<0){
				r = "-999";
			}
		}
		return r;
	}
	
	/* 
     *根据AQI 等级设置颜色 
     */
	public static ArrayList<Integer> setAQIColor(String aqiLevel) { 
		// Returns two items: item 0 is one of the R.color ids and item 1 is a Color constant for
		// the text, so only item 1 can be used directly as a color. Levels may be Roman numerals
		// or digits; "0", both dashes and "" get aqi_blue with white text, and any other string
		// returns an empty list, so callers reading get(0) must expect that.
		ArrayList<Integer> intList = new ArrayList<Integer>();
		
		if (aqiLevel.equals("0") || aqiLevel.equals("-") || aqiLevel.equals("—") || aqiLevel.equals("")){
			intList.add(R.color.aqi_blue);
			intList.add(Color.WHITE);
        }else if (aqiLevel.equals("I") || aqiLevel.equals("1")) { 
        	 intList.add(R.color.aqi_green);
        	 intList.add(Color.BLACK);
        }else if (aqiLevel.equals("II") || aqiLevel.equals("2")) {  
        	intList.add(R.color.aqi_yellow);
        	intList.add(Color.BLACK);
        }else if (aqiLevel.equals("III") || aqiLevel.equals("3")) { 
        	intList.add(R.color.aqi_orange);
        	intList.add(Color.BLACK);
        }else if (aqiLevel.equals("IV") || aqiLevel.equals("4")) { 
        	intList.add(R.color.aqi_red);
        	intList.add(Color.WHITE);
        }else if (aqiLevel.equals("V") || aqiLevel.equals("5")) {  
        	intList.add(R.color.aqi_purple); 
        	intList.add(Color.WHITE);
        }else if (aqiLevel.equals("VI") || aqiLevel.equals("6")) {
        	intList.add(R.color.aqi_black_red);
        	intList.add(Color.WHITE);
        } 
		
		return intList;
    } 
	/**
	 * 获取预测数据的颜色
	 * @param AQI
	 * @return
	 */
	public static int setAQIForecastColor(String AQI){
		// Matches the exact level words; any other text keeps default_blue_light, and a null
		// argument throws because switching on a null String does.
		int color = R.color.default_blue_light;
		switch (AQI) {
		case "优":
			color = R.color.aqi_green1;
			break;
		case "良":
			color = R.color.aqi_yellow1;
			break;
		case "轻度":
			color = R.color.aqi_orange1;
			break;
		case "中度":
			color = R.color.aqi_red1;
			break;
		case "重度":
			color = R.color.aqi_purple1;
			break;
		case "严重":
			color = R.color.aqi_black_red1;
			break;

		default:
			break;
		}
		return color;
	}
	/**
	 * 获取预测数据的图标
	 * @param AQI
	 * @return
	 */
	public static int setAQIForecast(String AQI){
		// Same word matching as setAQIForecastColor, returning dj1_1 to dj1_6 and dj1_7 for
		// unmatched text.
		int color = R.drawable.dj1_7;
		switch (AQI) {
		case "优":
			color = R.drawable.dj1_1;
			break;
		case "良":
			color =  R.drawable.dj1_2;
			break;
		case "轻度":
			color = R.drawable.dj1_3;
			break;
		case "中度":
			color = R.drawable.dj1_4;
			break;
		case "重度":
			color = R.drawable.dj1_5;
			break;
		case "严重":
			color = R.drawable.dj1_6;
			break;

		default:
			break;
		}
		return color;
	}
	
	/**
     * 根据AQI 数值设置颜色
     */
	public static int setAQIColor2(String s) { 
		// Text that is not plain digits, including decimals and negatives, becomes -999 and
		// matches no band, so the method returns 0 rather than an id; a reading of 0 also returns
		// 0, so callers must treat 0 as no color.
		String s1 = isNumeric(s) ? s : "-999";
        int color = 0;  
        int AQI = Integer.parseInt(s1);
        if(AQI==0){
        }else if(AQI > 0 && AQI < 51){ 
        	color = R.color.aqi_green; 
        }else if(AQI > 49 && AQI < 101){  
        	color = R.color.aqi_yellow;
        }else if(AQI > 99 && AQI < 151){ 
        	color = R.color.aqi_orange;  
        }else if(AQI > 149 && AQI < 201){ 
        	color = R.color.aqi_red; 
        }else if(AQI > 199 && AQI < 301){ 
        	color = R.color.aqi_purple; 
        }else if(AQI > 299){ 
        	color = R.color.aqi_black_red;
        } 
        return color; 
    } 
	
	/** 
     *根据AQI 数值设置颜色 
     */
	public static int setAQIColor1(String s) { 
		// Every input gets a color here: text that is not plain digits becomes -999 and shares
		// green with 0 to 50. A digit string too large for an int, such as ten nines, still passes
		// isNumeric and makes parseInt throw.
		s = isNumeric(s) ? s : "-999";
        int color = R.color.aqi_green;  
        int AQI = Integer.parseInt(s);
        // Upper bounds are exclusive: 51 is yellow, 101 orange, 151 red, 201 purple and 301
        // black-red.
        if(AQI < 51){ 
        	color = R.color.aqi_green; 
        }else if(AQI < 101){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 151){ 
        	color = R.color.aqi_orange;  
        }else if(AQI < 201){ 
        	color = R.color.aqi_red; 
        }else if(AQI < 301){ 
        	color = R.color.aqi_purple; 
        }else{ 
        	color = R.color.aqi_black_red;
        } 
        return color; 
    } 
	/**
	 * 根据PM2.5 数值设置背景
	 */
	public static int setPM25bg(String s) { 
        // There is no isNumeric check here, so anything but an int string, e.g. "35.5" or "-",
        // makes parseInt throw NumberFormatException.
        int color = R.drawable.dj1_1;  
        int AQI = Integer.parseInt(s);
        // PM2.5 bands run up to 35, 75, 115, 150 and 250, then above; 80 gives dj1_3.
        if(AQI < 36){ 
        	color = R.drawable.dj1_1; 
        }else if(AQI < 76){  
        	color = R.drawable.dj1_2;
        }else if(AQI < 116){ 
        	color = R.drawable.dj1_3;  
        }else if(AQI < 151){ 
        	color = R.drawable.dj1_4; 
        }else if(AQI < 251){ 
        	color = R.drawable.dj1_5; 
        }else{ 
        	color = R.drawable.dj1_6;
        } 
        return color; 
    } 

	/** 
     * 根据PM2.5 数值设置颜色 
     */
	public static int setPM25Color(String s) { 
		// Same PM2.5 bands as setPM25bg, but text that is not plain digits becomes -999 first and
		// returns green instead of throwing.
		s = isNumeric(s) ? s : "-999";
        int color = R.color.aqi_green;  
        int AQI = Integer.parseInt(s);
        if(AQI < 36){ 
        	color = R.color.aqi_green; 
        }else if(AQI < 76){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 116){ 
        	color = R.color.aqi_orange;  
        }else if(AQI < 151){ 
        	color = R.color.aqi_red; 
        }else if(AQI < 251){ 
        	color = R.color.aqi_purple; 
        }else{ 
        	color = R.color.aqi_black_red;
        } 
        return color; 
    } 
	
	 /** 
     * 对字符串进行判断 看是否为数字
     */
	public final static boolean isNumeric(String s) {
        // Null, empty or whitespace-only text is false; otherwise the whole string must be digits,
        // so "12" passes but "12.5", "-3" and " 12" do not. Because the pattern uses *, an empty
        // string would match, which is why the trim check runs first.
        if (s != null && !"".equals(s.trim()))
                return s.matches("^[0-9]*$");
        else
                return false;
	}
	/** 
     * 根据PM10 数值设置颜色 
     */
	public static int setPM10Bg(String s) { 
		// PM10 bands run up to 50, 150, 250, 350 and 420, then above; invalid text counts as -999
		// and gets dj1_1.
		s = isNumeric(s) ? s : "-999";
        int color = R.drawable.dj1_1;  
        int AQI = Integer.parseInt(s);
        if(AQI < 51){ 
        	color = R.drawable.dj1_1; 
        }else if(AQI < 151){  
        	color = R.drawable.dj1_2;
        }else if(AQI < 251){ 
        	color = R.drawable.dj1_3;  
        }else if(AQI < 351){ 
        	color = R.drawable.dj1_4; 
        }else if(AQI < 421){ 
        	color = R.drawable.dj1_5; 
        }else{ 
        	color = R.drawable.dj1_6;
        } 
        return color; 
    } 
	
	/** 
     * 根据PM10 数值设置颜色 
     */
	
	public static int setPM10Color(String s) { 
		// Color version of setPM10Bg with the same bounds; 200 gives aqi_orange.
		s = isNumeric(s) ? s : "-999";
        int color = R.color.aqi_green;  
        int AQI = Integer.parseInt(s);
        if(AQI < 51){ 
        	color = R.color.aqi_green; 
        }else if(AQI < 151){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 251){ 
        	color = R.color.aqi_orange;  
        }else if(AQI < 351){ 
        	color = R.color.aqi_red; 
        }else if(AQI < 421){ 
        	color = R.color.aqi_purple; 
        }else{ 
        	color = R.color.aqi_black_red;
        } 
        return color; 
    } 
	 /** 
     * 根据SO2 数值设置颜色 
     */
	public static int setSO2bg(String s) { 
		// Only five backgrounds: every value of 801 or more gets dj1_5, and dj1_6 is not returned.
		s = isNumeric(s) ? s : "-999";
        int color = R.drawable.dj1_1; 
        int AQI = Integer.parseInt(s);
        if(AQI < 151){ 
        	color = R.drawable.dj1_1; 
        }else if(AQI < 501){  
        	color = R.drawable.dj1_2;
        }else if(AQI < 651){ 
        	color = R.drawable.dj1_3;  
        }else if(AQI < 801){ 
        	color = R.drawable.dj1_4; 
        }else{
        	color = R.drawable.dj1_5;
        } 
        return color; 
    } 
	 public static int setSO2Colorpj(String s) { 
		 // Bands run up to 50, 150, 475 and 800; there is no purple step, so values above 800 go
		 // straight to black-red.
		 s = isNumeric(s) ? s : "-999";
        int color = R.color.aqi_green;  
        int AQI = Integer.parseInt(s); 
        if(AQI < 51){ 
        	color = R.color.aqi_green; 
        }else if(AQI < 151){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 476){ 
        	color = R.color.aqi_orange;  
        }else if(AQI < 801){ 
        	color = R.color.aqi_red; 
        }else{ 
        	color = R.color.aqi_black_red;
        } 
        return color; 
     } 
	 /**
      * 根据SO2 数值设置颜色 
      */
	public static int setSO2Color(String s) { 
		// Same bounds as setSO2bg (150, 500, 650, 800), again without a purple step.
		s = isNumeric(s) ? s : "-999";
        int color = R.color.aqi_green; 
        int AQI = Integer.parseInt(s);
        if(AQI < 151){ 
        	color = R.color.aqi_green; 
        }else if(AQI < 501){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 651){ 
        	color = R.color.aqi_orange;  
        }else if(AQI < 801){ 
        	color = R.color.aqi_red; 
        }else{
        	color = R.color.aqi_black_red;
        } 
        return color; 
    } 
	
	/** 
     * 根据NO2 数值设置颜色 
     */
	public static int setNO2bg(String s) { 
		// NO2 bands run up to 100, 200, 700, 1200 and 2340, then above.
		s = isNumeric(s) ? s : "-999";
        int color = R.drawable.dj1_1; 
        int AQI = Integer.parseInt(s);
        if(AQI < 101){ 
        	color = R.drawable.dj1_1; 
        }else if(AQI < 201){  
        	color = R.drawable.dj1_2;
        }else if(AQI < 701){ 
        	color = R.drawable.dj1_3;  
        }else if(AQI < 1201){ 
        	color = R.drawable.dj1_4; 
        }else if(AQI < 2341){
        	color = R.drawable.dj1_5;
        }else{
        	color = R.drawable.dj1_6;
        } 
        return color; 
    } 

	 /** 
     *根据NO2 数值设置颜色 
     */
	public static int setNO2Colorpj(String s) {
		// Tighter NO2 bands up to 40, 80, 180, 280 and 565, then above; 90 gives orange.
		s = isNumeric(s) ? s : "-999";
        int color = R.color.aqi_green;  
        int AQI = Integer.parseInt(s); 
        if(AQI < 41){ 
        	color = R.color.aqi_green; 
        }else if(AQI < 81){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 181){ 
        	color = R.color.aqi_orange;  
        }else if(AQI < 281){ 
        	color = R.color.aqi_red; 
        }else if(AQI < 566){
        	color = R.color.aqi_purple;
        }else{
        	color = R.color.aqi_black_red;
        } 
        return color; 
     } 

	  /** 
     * 根据NO2 数值设置颜色 
     */
	public static int setNO2Color(String s) { 
		// Color version of setNO2bg with the same bounds; 1500 gives purple.
		s = isNumeric(s) ? s : "-999";
        int color = R.color.aqi_green; 
        int AQI = Integer.parseInt(s); 
        if(AQI < 101){
        	color = R.color.aqi_green; 
        }else if(AQI < 201){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 701){ 
        	color = R.color.aqi_orange;  
        }else if(AQI < 1201){ 
        	color = R.color.aqi_red; 
        }else if(AQI < 2341){
        	color = R.color.aqi_purple;
        }else{
        	color = R.color.aqi_black_red;
        } 
        return color; 
    }
	
	/** 
     * 根据O3 数值设置颜色 
     */
	public static int setO3bg(String s) { 
		// O3 bands run up to 160, 200, 300, 400 and 800, then above.
		s = isNumeric(s) ? s : "-999";
        int color = R.drawable.dj1_1; 
        int AQI = Integer.parseInt(s); 
        if(AQI < 161){
        	color = R.drawable.dj1_1; 
        }else if(AQI < 201){  
        	color = R.drawable.dj1_2;;
        }else if(AQI < 301){ 
        	color = R.drawable.dj1_3;  
        }else if(AQI < 401){ 
        	color = R.drawable.dj1_4; 
        }else if(AQI < 801){
        	color = R.drawable.dj1_5;
        }else{
        	color = R.drawable.dj1_6;
        } 
        return color; 
    } 
	 /** 
     * 根据O3 数值设置颜色 
     */
	public static int setO3Colorbg(String s) { 
		// Lower O3 bands up to 100, 160, 215, 265 and 800, then above; 180 gives orange.
		s = isNumeric(s) ? s : "-999";
       int color = R.color.aqi_green; 
       int AQI = Integer.parseInt(s); 
       if(AQI < 101){
       	color = R.color.aqi_green; 
       }else if(AQI < 161){  
       	color = R.color.aqi_yellow;
       }else if(AQI < 216){ 
       	color = R.color.aqi_orange;  
       }else if(AQI < 266){ 
       	color = R.color.aqi_red; 
       }else if(AQI < 801){
       	color = R.color.aqi_purple;
       }else{
       	color = R.color.aqi_black_red;
       } 
       return color; 
   } 

	public static int setO3Color(String s) { 
		// Color version of setO3bg with the same bounds; 250 gives orange.
		s = isNumeric(s) ? s : "-999";
        int color = R.color.aqi_green;  
        int AQI = Integer.parseInt(s); 
        if(AQI < 161){ 
        	color = R.color.aqi_green; 
        }else if(AQI < 201){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 301){ 
        	color = R.color.aqi_orange;  
        }else if(AQI < 401){ 
        	color = R.color.aqi_red; 
        }else if(AQI < 801){
        	color = R.color.aqi_purple;
        }else{
        	color = R.color.aqi_black_red;
        } 
        return color; 
    } 
	
	/** 
     * 根据CO 数值设置颜色 
     */
	public static int setCObg(String s) { 
		s = (s != null && s.matches("^[0-9]+(\\.[0-9]+)?$")) ? s : "-999";
        int color = R.drawable.dj1_1; 
        // Plain whole or decimal numbers pass. Anything else, including a negative reading,
        // becomes -999 and falls into the first band.
        double AQI = Double.parseDouble(s); 
        // These upper bounds are inclusive: exactly 5.0 stays dj1_1 while 5.1 moves to dj1_2, and
        // the bands end at 5, 10, 35, 60 and 90.
        if(AQI < 5.0 || AQI == 5.0){ 
        	color = R.drawable.dj1_1; 
        }else if(AQI < 10 ||  AQI == 10){  
        	color = R.drawable.dj1_2;;
        }else if(AQI < 35 || AQI == 35){ 
        	color = R.drawable.dj1_3;  
        }else if(AQI < 60 || AQI == 60){ 
        	color = R.drawable.dj1_4; 
        }else if(AQI < 90 || AQI == 90){
        	color = R.drawable.dj1_5;
        }else{
        	color = R.drawable.dj1_6;
        } 
        return color; 
    } 

	/** 
     * 根据CO 数值设置颜色 
     */
	public static int setCOColorpj(String s) { 
		// isNumeric rejects a decimal point, so a reading such as "1.5" is handled as -999 and
		// shown green; only whole numbers reach the bands, whose inclusive bounds are 2, 4, 14, 24
		// and 36.
		s = isNumeric(s) ? s : "-999";
        int color = R.color.aqi_green; 
        double AQI = Double.parseDouble(s); 
        if(AQI < 2 || AQI == 2){ 
        	color = R.color.aqi_green; 
        }else if(AQI < 4 ||  AQI == 4){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 14 || AQI == 14){ 
        	color = R.color.aqi_orange;  
        }else if(AQI < 24 || AQI == 24){ 
        	color = R.color.aqi_red; 
        }else if(AQI < 36 || AQI == 36){
        	color = R.color.aqi_purple;
        }else{
        	color = R.color.aqi_black_red;
        } 
        return color; 
    } 

	 /** 
     *根据CO 数值设置颜色 
     */
	public static int setCOColor(String s) { 
		// Takes whole numbers only, like setCOColorpj, and uses the inclusive bounds 5, 10, 35, 60
		// and 90 of setCObg.
		s = isNumeric(s) ? s : "-999";
        int color = R.color.aqi_green;  
        double AQI = Double.parseDouble(s); 
        if(AQI < 5 || AQI == 5){ 
        	color = R.color.aqi_green; 
        }else if(AQI < 10 ||  AQI == 10){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 35 || AQI == 35){ 
        	color = R.color.aqi_orange;  
        }else if(AQI < 60 || AQI == 60){ 
        	color = R.color.aqi_red; 
        }else if(AQI < 90 || AQI == 90){
        	color = R.color.aqi_purple;
        }else{
        	color = R.color.aqi_black_red;
        } 
        return color; 
    } 
	
	/** 
     * 根据Voc 数值设置颜色 
     */
	public static int setVocColor(String s) { 
        // Input is not checked: null or non-numeric text makes parseDouble throw. The bounds 60,
        // 100, 200, 300 and 500 are exclusive, so 100 is orange.
        int color = R.color.aqi_green; 
        double AQI = Double.parseDouble(s); 
        if(AQI < 60){
        	color = R.color.aqi_green; 
        }else if(AQI < 100){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 200){
        	color = R.color.aqi_orange;  
        }else if(AQI < 300){
        	color = R.color.aqi_red; 
        }else if(AQI < 500){
        	color = R.color.aqi_purple;
        }else{
        	color = R.color.aqi_black_red;	
        } 
        return color; 
    }
	
	/** 
     * 根据Voc 数值设置颜色 
     */
	public static int setVoc2Color(String s) { 
        // Same structure as setVocColor; each bound (150, 250, 500, 750, 1250) is the setVocColor
        // bound times 2.5.
        int color = R.color.aqi_green; 
        double AQI = Double.parseDouble(s); 
        if(AQI < 150){
        	color = R.color.aqi_green; 
        }else if(AQI < 250){  
        	color = R.color.aqi_yellow;
        }else if(AQI < 500){
        	color = R.color.aqi_orange;  
        }else if(AQI < 750){
        	color = R.color.aqi_red; 
        }else if(AQI < 1250){
        	color = R.color.aqi_purple;
        }else{
        	color = R.color.aqi_black_red;	
        } 
        return color; 
    }
	 /** 
     * 设置文字状态
     */
	public static void setText(int AQI, TextView tv, int color) { 
		// Negative values show the offline text; exactly 0 matches no branch and leaves the view
		// as it was. Every branch applies the same caller-given color. The first matching band
		// wins, so 50 shows 优 and 100 shows 良.
		if(AQI < 0){ 
			tv.setText("离线"); 
			tv.setTextColor(color);
		}
		else if(AQI > 0 && AQI < 51){ 
        	tv.setText("优");
        	tv.setTextColor(color);
        }else if(AQI > 49 && AQI < 101){  
        	tv.setText("良");
        	tv.setTextColor(color);
        }else if(AQI > 99 && AQI < 151){ 
        	tv.setText("轻度污染");
        	tv.setTextColor(color);
        }else if(AQI > 149 && AQI < 201){ 
        	tv.setText("中度污染");
        	tv.setTextColor(color);
        }else if(AQI > 199 && AQI < 301){ 
        	tv.setText("重度污染");
        	tv.setTextColor(color);
        }else if(AQI > 299){ 
        	tv.setText("严重污染");
        	tv.setTextColor(color);
        }
    } 
	 /** 
     * 场景监控地图获取图标
     */
	public static int setMapAQIImg(int AQI) { 
		// Zero and negative values get leaf_7; positive values follow the bands 1 to 50, 51 to
		// 100, 101 to 150, 151 to 200, 201 to 300 and above.
		if(AQI > 0 && AQI < 51){ 
        	return R.drawable.index_ss_leaf_1;
        }else if(AQI > 49 && AQI < 101){  
        	return R.drawable.index_ss_leaf_2;
        }else if(AQI > 99 && AQI < 151){ 
        	return R.drawable.index_ss_leaf_3;
        }else if(AQI > 149 && AQI < 201){ 
        	return R.drawable.index_ss_leaf_4;
        }else if(AQI > 199 && AQI < 301){ 
        	return R.drawable.index_ss_leaf_5;
        }else if(AQI > 299){ 
        	return R.drawable.index_ss_leaf_6;
        }else{
        	return R.drawable.index_ss_leaf_7;
        }
    }
	/**
	 * 设置文字颜色
	 * @param tv
	 * @param AQI_S
	 */
	public static void SetPUPViewBg(TextView tv,String AQI_S) { 
		// Black text for AQI 1 to 150, white for everything else including 0 and negatives; the
		// string must parse as an int, otherwise parseInt throws.
		int AQI = Integer.parseInt(AQI_S);
        int b = Color.WHITE; 
       
        if(AQI > 0 && AQI < 51){ 
        	b = Color.BLACK;
        }else if(AQI > 49 && AQI < 101){  
        	b = Color.BLACK;
        }else if(AQI > 99 && AQI < 151){ 
        	b = Color.BLACK;  
        }else if(AQI > 149 && AQI < 201){ 
        	b = Color.WHITE; 
        }else if(AQI > 199 && AQI < 301){ 
        	b = Color.WHITE; 
        }else if(AQI > 299){ 
        	b = Color.WHITE;
        }
        tv.setTextColor(b);
    }
	
	/** 
     * 按文字长度从ImageList中取背景图片
     */
	public static int SetNumBg(String stationType,String text,ArrayList<Integer> ImageList) {
		// 0 or 1 characters give item 0, 2 give item 1, 3 give item 2 and 4 or more give item 3.
		// ImageList.get(3) runs first as the default, so the list needs at least four items even
		// for short text.
		int color = ImageList.get(3); 
		switch(text.length()){
		case 0:
			color = ImageList.get(0);
			break;
		case 1:
			color = ImageList.get(0);
			break;
		case 2:
			color = ImageList.get(1);
			break;
		case 3:
			color = ImageList.get(2);
			break;
		case 4:
			color = ImageList.get(3);
			break;
		default:
			color = ImageList.get(3);
			break;
		}
		return color;
	}
	
	/** 
     * 根据AQI 数值从ImageList中取背景
     */
	public static int SetPUPViewBg_cgAQI(String s,ArrayList<Integer> ImageList) { 
		// ImageList needs at least eight items: 0 for a null value, 1 to 6 for the AQI bands and 7
		// for zero or negative readings; "120" selects item 3, and non-integer text such as
		// "120.5" makes parseInt throw.
		int color = ImageList.get(0);  
       
        if(s != null){
        	int AQI = Integer.parseInt(s);
	        if(AQI > 0 && AQI < 51){ 
	        	color = ImageList.get(1);
	        }else if(AQI > 50 && AQI < 101){  
	        	color = ImageList.get(2);
	        }else if(AQI > 100 && AQI < 151){ 
	        	color = ImageList.get(3);  
	        }else if(AQI > 150 && AQI < 201){ 
	        	color = ImageList.get(4); 
	        }else if(AQI > 200 && AQI < 301){ 
	        	color = ImageList.get(5); 
	        }else if(AQI > 300){ 
	        	color = ImageList.get(6);
	        }else if(AQI <=0){
	        	color = ImageList.get(7);
	        }
        }
        return color; 
    }

	/**
	 * Values are parsed as floats; bands end at 150, 500, 800, 1600 and 2100, so 650.5 selects
	 * item 3. Zero or below selects item 7, and null keeps item 0.
	 */
	public static int SetPUPViewBg_cgSO2(String s,ArrayList<Integer> ImageList) { 
		int color = ImageList.get(0);
		if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI > 0 && AQI < 151){ 
	        	color = ImageList.get(1);
	        }else if(AQI > 150 && AQI < 501){  
	        	color = ImageList.get(2);
	        }else if(AQI > 500 && AQI < 801){ 
	        	color = ImageList.get(3);  
	        }else if(AQI > 800 && AQI < 1601){ 
	        	color = ImageList.get(4); 
	        }else if(AQI > 1599 && AQI < 2101){ 
	        	color = ImageList.get(5); 
	        }else if(AQI > 2099){ 
	        	color = ImageList.get(6);
	        }else if(AQI <=0){
	        	color = ImageList.get(7);
	        }
		}
        return color; 
    }
	
	/**
	 * NO2 bands end at 100, 200, 700, 1200 and 2340, above which item 6 is used; zero or below
	 * selects item 7.
	 */
	public static int SetPUPViewBg_cgNO2(String s,ArrayList<Integer> ImageList) { 
		int color = ImageList.get(0);
		if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI > 0 && AQI < 101){ 
	        	color = ImageList.get(1);
	        }else if(AQI > 100 && AQI < 201){  
	        	color = ImageList.get(2);
	        }else if(AQI > 200 && AQI < 701){ 
	        	color = ImageList.get(3);  
	        }else if(AQI > 700 && AQI < 1201){ 
	        	color = ImageList.get(4); 
	        }else if(AQI > 1200 && AQI < 2341){ 
	        	color = ImageList.get(5); 
	        }else if(AQI > 2340 ){ 
	        	color = ImageList.get(6);
	        }else if(AQI <=0){
	        	color = ImageList.get(7);
	        }
		}
        return color; 
	}
	
	/**
	 * CO bands end at 5, 10, 35, 60 and 90; a fractional reading uses the first range that holds
	 * it, so 5.5 passes AQI > 5 && AQI < 11 and selects item 2.
	 */
	public static int SetPUPViewBg_cgCO(String s,ArrayList<Integer> ImageList) { 
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI > 0 && AQI < 6 ){ 
	        	color = ImageList.get(1);
	        }else if(AQI > 5 && AQI < 11 ){  
	        	color = ImageList.get(2);
	        }else if(AQI > 10 && AQI < 36 ){ 
	        	color = ImageList.get(3);  
	        }else if(AQI > 35 && AQI < 61){ 
	        	color = ImageList.get(4); 
	        }else if(AQI > 60 && AQI < 91){ 
	        	color = ImageList.get(5); 
	        }else if(AQI > 90){ 
	        	color = ImageList.get(6);
	        }else if(AQI <= 0){
	        	color = ImageList.get(7);
	        }
        }
        return color; 
    }
	
	/**
	 * O3 bands end at 160, 200, 300, 400 and 800; 250 selects item 3.
	 */
	public static int SetPUPViewBg_cgO3(String s,ArrayList<Integer> ImageList) { 
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI > 0 && AQI < 161){ 
	        	color = ImageList.get(1);
	        }else if(AQI > 160 && AQI < 201){  
	        	color = ImageList.get(2);
	        }else if(AQI > 200 && AQI < 301){ 
	        	color = ImageList.get(3);  
	        }else if(AQI > 300 && AQI < 401){ 
	        	color = ImageList.get(4); 
	        }else if(AQI > 400 && AQI < 801){ 
	        	color = ImageList.get(5); 
	        }else if(AQI > 800){ 
	        	color = ImageList.get(6);
	        }else if(AQI <=0){
	        	color = ImageList.get(7);
	        }
        }
        return color; 
    }
	
	public static int SetPUPViewBg_h2s(String s,ArrayList<Integer> ImageList,String state) { 
		// Three-level scale: exactly 0 gives item 7, up to 0.02 item 1, up to 43 item 2 and above
		// 43 item 3. Negative readings are below the first bound and also get item 1. Only items 0
		// to 3 and 7 are read, but item 7 still requires eight entries.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else if(AQI <= 0.02 ){ 
	        	color = ImageList.get(1);
	        }else  if(AQI <=43 ){  
	        	color = ImageList.get(2);
	        }else {
	        	color = ImageList.get(3);
	        }
        }
        // The state is checked after the reading has been placed, so "offline" always returns item
        // 0 whatever the value.
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_hcl(String s,ArrayList<Integer> ImageList,String state) { 
		// Same three-level scale as SetPUPViewBg_h2s, with inclusive bounds 0.05 and 8.1.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else if(AQI <=0.05 ){ 
	        	color = ImageList.get(1);
	        }else  if(AQI <=8.1){  
	        	color = ImageList.get(2);
	        }else {
	        	color = ImageList.get(3);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_nh3(String s,ArrayList<Integer> ImageList,String state) { 
		// Same scale with bounds 0.2 and 36; 10 selects item 2.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else if(AQI <= 0.2 ){ 
	        	color = ImageList.get(1);
	        }else  if(AQI <=36){  
	        	color = ImageList.get(2);
	        }else {
	        	color = ImageList.get(3);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_cl2(String s,ArrayList<Integer> ImageList,String state) { 
		// Same scale with bounds 0.4 and 8.8.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else if(AQI <=0.4 ){ 
	        	color = ImageList.get(1);
	        }else  if(AQI <=8.8){  
	        	color = ImageList.get(2);
	        }else {
	        	color = ImageList.get(3);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_ou(String s,ArrayList<Integer> ImageList,String state) { 
		// Same scale with bounds 20 and 70; 45 selects item 2.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else if(AQI <=20 ){ 
	        	color = ImageList.get(1);
	        }else  if(AQI <=70){  
	        	color = ImageList.get(2);
	        }else {
	        	color = ImageList.get(3);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_ch2o(String s,ArrayList<Integer> ImageList,String state) { 
		// Same scale with bounds 0.2 and 3.7.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else if(AQI <=0.2 ){ 
	        	color = ImageList.get(1);
	        }else  if(AQI <=3.7){  
	        	color = ImageList.get(2);
	        }else {
	        	color = ImageList.get(3);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_ch3oh(String s,ArrayList<Integer> ImageList,String state) { 
		// Same scale with bounds 12 and 220.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else if(AQI <= 12 ){ 
	        	color = ImageList.get(1);
	        }else  if(AQI <= 220){  
	        	color = ImageList.get(2);
	        }else {
	        	color = ImageList.get(3);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_bt(String s,ArrayList<Integer> ImageList,String state) { 
		// Same scale with bounds 0.8 and 4800.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else if(AQI <=0.8 ){ 
	        	color = ImageList.get(1);
	        }else  if(AQI <= 4800){  
	        	color = ImageList.get(2);
	        }else {
	        	color = ImageList.get(3);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_gq(String s,ArrayList<Integer> ImageList,String state) { 
		// Same scale with bounds 0.08 and 0.8.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else if(AQI <= 0.08 ){ 
	        	color = ImageList.get(1);
	        }else  if(AQI <= 0.8){  
	        	color = ImageList.get(2);
	        }else {
	        	color = ImageList.get(3);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_hcn(String s,ArrayList<Integer> ImageList,String state) { 
		// Same scale with bounds 0.05 and 8.8.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else if(AQI <=0.05 ){ 
	        	color = ImageList.get(1);
	        }else  if(AQI <=8.8){  
	        	color = ImageList.get(2);
	        }else {
	        	color = ImageList.get(3);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_hf(String s,ArrayList<Integer> ImageList,String state) { 
		// Only tells zero (item 7) from any other reading (item 1); offline still overrides with
		// item 0.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else {
	        	color = ImageList.get(1);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_VOC(String s,ArrayList<Integer> ImageList) { 
		// Uses the O3 bounds (160, 200, 300, 400, 800) for this reading; unlike the three-argument
		// overload there is no offline check.
		int color = ImageList.get(0); 
        if(s != null){
			float AQI = Float.parseFloat(s);
	        if(AQI > 0 && AQI < 161){ 
	        	color = ImageList.get(1);
	        }else if(AQI > 160 && AQI < 201){  
	        	color = ImageList.get(2);
	        }else if(AQI > 200 && AQI < 301){ 
	        	color = ImageList.get(3);  
	        }else if(AQI > 300 && AQI < 401){ 
	        	color = ImageList.get(4); 
	        }else if(AQI > 400 && AQI < 801){ 
	        	color = ImageList.get(5); 
	        }else if(AQI > 800 ){ 
	        	color = ImageList.get(6);
	        }else if(AQI <=0){
	        	color = ImageList.get(7);
	        }
        }
        return color; 
    }
	
	public static int SetPUPViewBg_TP(String s,ArrayList<Integer> ImageList,String state) { 
		// Here the default is item 7, so null and "-" count as no data; "-" is tested before
		// parsing, since parseFloat would throw on it. A parsed value above -99 gives item 1, and
		// -99 or less stays item 7.
		int color =  ImageList.get(7);
        if(s != null && !s.equals("-")){
			float AQI = Float.parseFloat(s);
	        if(AQI > -99.0 ){ 
	        	color = ImageList.get(1);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_TD(String s,ArrayList<Integer> ImageList,String state) { 
		int color = ImageList.get(7); 
        if(s != null && !s.equals("-")){
			float AQI = Float.parseFloat(s);
	        if(AQI > -99.0 ){ 
	        	color = ImageList.get(1);
	        	// The value is already above -99 here: below 60 gives item 1, 60 to under 80 item
	        	// 2 and 80 or more item 3, so 75 selects item 2.
	        	if(AQI <60){
	        		color = ImageList.get(1);
	        	}else if(AQI <80){  
		        	color = ImageList.get(2);
		        }else{
		        	color = ImageList.get(3);
		        }
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_VOC(String s,ArrayList<Integer> ImageList,String state) { 
		// Zero stays item 7 and any other parsed reading gives item 1; offline overrides both.
		int color = ImageList.get(7); 
        if(s != null && !s.equals("-")){
			float AQI = Float.parseFloat(s);
	        if(AQI == 0 ){ 
	        	color = ImageList.get(7);
	        }else {
	        	color = ImageList.get(1);
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	public static int SetPUPViewBg_WD(String s,ArrayList<Integer> ImageList,String state) { 
		int color = ImageList.get(7); 
        if(s != null && !s.equals("-")){
	        // Level strings "1级" to "6级" map to items 1 to 6; other text containing 级, such as
	        // "7级", gets item 6, and text without it keeps item 7. Nothing is parsed, so odd input
	        // cannot throw here.
	        if(s.equals("2级")){ 
	        	color = ImageList.get(2);
	        }else if(s.equals("3级")){  
	        	color = ImageList.get(3);
	        }else if(s.equals("4级")){ 
	        	color = ImageList.get(4);  
	        }else if(s.equals("5级")){ 
	        	color = ImageList.get(5);
	        }else if(s.equals("6级")){ 
	        	color = ImageList.get(6);
	        }else if(s.equals("1级")){ 
	        	color = ImageList.get(1);
	        }else{
	        	if(s.contains("级")){
	        		color = ImageList.get(6);
	        	}
	        }
        }
        if(state.equals("offline")){
        	color = ImageList.get(0);
        }
        return color; 
    }
	
	/**
	 * dd scales all five bounds: dd = 1 gives bands ending at 60, 100, 200, 300 and 500, and dd =
	 * 2.5 gives 150, 250, 500, 750 and 1250. Null or empty keeps item 0, while -999 and 0 select
	 * item 7.
	 */
	public static int SetPUPViewBg_cgVoc(String s,ArrayList<Integer> ImageList,double dd) { 
		int color = ImageList.get(0); 
        if(s != null && !s.equals("")){
			float AQI = Float.parseFloat(s);
	        if(AQI == -999){
	        	color = ImageList.get(7);
	        }else if(AQI == 0){ 
	        	color = ImageList.get(7);
	        }else {
		        // Upper bounds are inclusive, so with dd = 1 exactly 60 is item 1 and 60.5 item 2;
		        // a negative reading other than -999 matches no band and keeps item 0.
		        if(AQI > (0 * dd)&& AQI <= (60 * dd)){ 
	        	 color = ImageList.get(1);
		        }else if(AQI > (60 * dd) && AQI <= (100 * dd) ){  
		        	color = ImageList.get(2);
		        }else if(AQI > (100 * dd) && AQI <= (200 * dd)){ 
		        	color = ImageList.get(3);  
		        }else if(AQI > (200 * dd) && AQI <= (300 * dd)){ 
		        	color = ImageList.get(4); 
		        }else if(AQI > (300 * dd) && AQI <= (500 * dd)){ 
		        	color = ImageList.get(5); 
		        }else if(AQI > (500 * dd)){ 
		        	color = ImageList.get(6);
		        } 
	        }
        }
        return color; 
    }
	
	/**
	 * PM2.5 bands end at 35, 75, 115, 150 and 250, as in setPM25Color; "80" selects item 3 and
	 * zero or below item 7.
	 */
	public static int SetPUPViewBg_cgPM25(String s,ArrayList<Integer> ImageList) { 
		int color = ImageList.get(0); 
        if(s != null ){
			float AQI = Float.parseFloat(s);
	        if(AQI > 0 && AQI < 36){ 
	        	color = ImageList.get(1);
	        }else if(AQI > 35 && AQI < 76){  
	        	color = ImageList.get(2);
	        }else if(AQI > 75 && AQI < 116){ 
	        	color = ImageList.get(3);  
	        }else if(AQI > 115 && AQI < 151){ 
	        	color = ImageList.get(4); 
	        }else if(AQI > 150 && AQI < 251){ 
	        	color = ImageList.get(5); 
	        }else if(AQI > 250){ 
	        	color = ImageList.get(6);
	        }else if(AQI <=0){
	        	color = ImageList.get(7);
	        } 
        }
        return color; 
    }
	
	/** 
     * 根据PM10 数值从ImageList中取背景
     */
	public static int SetPUPViewBg_cgPM10(String s,ArrayList<Integer> ImageList) { 
		// PM10 bands end at 50, 150, 250, 350 and 420; "200" selects item 3 and zero or below item
		// 7.
		int color = ImageList.get(0);  
        if(s != null){
        	float AQI = Float.parseFloat(s);
	        if(AQI > 0 && AQI < 51){ 
	        	color = ImageList.get(1);
	        }else if(AQI > 50 && AQI < 151){  
	        	color = ImageList.get(2);
	        }else if(AQI > 150 && AQI < 251){ 
	        	color = ImageList.get(3);  
	        }else if(AQI > 250 && AQI < 351){ 
	        	color = ImageList.get(4); 
	        }else if(AQI > 350 && AQI < 421){ 
	        	color = ImageList.get(5); 
	        }else if(AQI > 420){ 
	        	color = ImageList.get(6);
	        }else if(AQI <=0){
	        	color = ImageList.get(7);
	        }
        }
        return color; 
    }
	
	/** 
     * 根据AQI 等级设置BG背景
     */
	public static int SetImageViewBg3(String aqiLevel) { 
        // Takes a Roman numeral or digit level; "0" maps to green7, and any other text, including
        // "-" or "", maps to green8. A null level throws on equals.
        int aqiImage = R.drawable.round_corner_green8; 
        if (aqiLevel.equals("I") || aqiLevel.equals("1")) { 
        	aqiImage = R.drawable.round_corner_green1;
        }else if (aqiLevel.equals("II") || aqiLevel.equals("2")) {  
        	aqiImage = R.drawable.round_corner_green2;
        }else if (aqiLevel.equals("III") || aqiLevel.equals("3")) { 
        	aqiImage = R.drawable.round_corner_green3;
        }else if (aqiLevel.equals("IV") || aqiLevel.equals("4")) { 
        	aqiImage = R.drawable.round_corner_green4;
        }else if (aqiLevel.equals("V") || aqiLevel.equals("5")) {  
        	aqiImage = R.drawable.round_corner_green5; 
        }else if (aqiLevel.equals("VI") || aqiLevel.equals("6")) {
        	aqiImage = R.drawable.round_corner_green6;
        }else if (aqiLevel.equals("0")) {
        	aqiImage = R.drawable.round_corner_green7;
        }else {
        	aqiImage = R.drawable.round_corner_green8;
        }

		return aqiImage;
    } 
	
	/** 
     * 根据AQI 等级设置BG图片
     */
	public static int SetImageViewBg(String aqiLevel) { 
        // Same level matching as SetImageViewBg3, with dj_0 for "0" and dj_7 for unmatched text.
        int aqiImage = R.drawable.dj_7; 
        if (aqiLevel.equals("I") || aqiLevel.equals("1")) { 
        	aqiImage = R.drawable.dj_1;
        }else if (aqiLevel.equals("II") || aqiLevel.equals("2")) {  
        	aqiImage = R.drawable.dj_2;
        }else if (aqiLevel.equals("III") || aqiLevel.equals("3")) { 
        	aqiImage = R.drawable.dj_3;
        }else if (aqiLevel.equals("IV") || aqiLevel.equals("4")) { 
        	aqiImage = R.drawable.dj_4;
        }else if (aqiLevel.equals("V") || aqiLevel.equals("5")) {  
        	aqiImage = R.drawable.dj_5; 
        }else if (aqiLevel.equals("VI") || aqiLevel.equals("6")) {
        	aqiImage = R.drawable.dj_6;
        }else if (aqiLevel.equals("0")) {
        	aqiImage = R.drawable.dj_0;
        }else {
        	aqiImage = R.drawable.dj_7;
        }
		return aqiImage;
    }
	public static int SetImageViewBg2(String aqiLevel) { 
        int aqiImage = R.drawable.dj_7; 
        int aqi = 0;
        // Non-integer text returns dj_7. The upper bounds are inclusive, so 50 gives dj_1 and
        // 100 gives dj_2, and values of 0 or below give dj_1.
        try {
        	aqi = Integer.parseInt(aqiLevel);
		} catch (Exception e) {
			return aqiImage;
		}
        // The first two bounds are inclusive and the rest exclusive, so 150 gives dj_4, 200 gives
        // dj_5 and 300 gives dj_6.
        if(aqi<=50){
        	aqiImage = R.drawable.dj_1;
        }else if(aqi<=100){
        	aqiImage = R.drawable.dj_2;
        }else if(aqi<150){
        	aqiImage = R.drawable.dj_3;
        }else if(aqi<200){
        	aqiImage = R.drawable.dj_4;
        }else if(aqi<300){
        	aqiImage = R.drawable.dj_5;
        }else{
        	aqiImage = R.drawable.dj_6;
        }
		return aqiImage;
    }
	public static String setAQIText(double AQI){
		String s = "--";
		// Zero or negative values return "--"; a fractional value takes the first band that holds
		// it, so 50.5 is 优 and 100.5 is 良.
		if (AQI > 0 && AQI < 51) {
			s = "优";
		} else if (AQI > 49 && AQI < 101) {
			s = "良";
		} else if (AQI > 99 && AQI < 151) {
			s = "轻度污染";
		} else if (AQI > 149 && AQI < 201) {
			s = "中度污染";
		} else if (AQI > 199 && AQI < 301) {
			s = "重度污染";
		} else if (AQI > 299) {
			s = "严重污染";
		}
		return s;
	}
	public static String setAQIText(int AQI){
		// Same bands for integers, but zero and negatives return the offline text "离线" instead of
		// "--".
		String s = "离线";
		if (AQI > 0 && AQI < 51) {
			s = "优";
		} else if (AQI > 49 && AQI < 101) {
			s = "良";
		} else if (AQI > 99 && AQI < 151) {
			s = "轻度污染";
		} else if (AQI > 149 && AQI < 201) {
			s = "中度污染";
		} else if (AQI > 199 && AQI < 301) {
			s = "重度污染";
		} else if (AQI > 299) {
			s = "严重污染";
		}
		return s;
	}

	static char strChar;
	static int ascNum;

	public static void showShare(Context context, String platformToShare, boolean showContentEdit, String setTitle,Map map,String setSite) {
		// Builds a multi-line summary from the map; each value is cast to String, so an entry of
		// another type throws ClassCastException, while a missing key prints as "null". The units
		// are fixed text.
		String setText = "站点: "+(String) map.get("stationName")+"["+(String) map.get("nameOne")+"]"
				+"\n状态: "+(String) map.get("State")
				+"\n更新时间"+(String) map.get("DataTime")
				+"\nAQI: "+(String) map.get("AQI")		
				+"\nPM25: "+(String) map.get("PM25")+"ug/m3"
				+"\nPM10: "+(String) map.get("PM10")+"ug/m3"
				+"\nSO2: "+(String) map.get("SO2")+"ug/m3"
				+"\nNO2: "+(String) map.get("NO2")+"ug/m3"
				+"\nCO: "+(String) map.get("CO")+"mg/m3"
				+"\nO3: "+(String) map.get("O3")+"ug/m3";
		OnekeyShare oks = new OnekeyShare();
		oks.setSilent(!showContentEdit);
		if (platformToShare != null) {
			oks.setPlatform(platformToShare);
		}
		// 设置分享主题
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		oks.setDialogMode();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setAddress(""); // 分享地址
		oks.setTitle(setTitle);
		// text是分享文本
		oks.setText(setText);
		oks.setSite(setSite);
		oks.setVenueName("setVenueName"); // 设置场所名称
		oks.setVenueDescription("setVenueDescription");
		oks.setShareFromQQAuthSupport(false);	
		oks.show(context);
	}
	public static void showShare(Context context, String platformToShare, boolean showContentEdit, String setTitle, StationDetailBean bean,String setSite) {
		// Same share setup as the map overload, with the text built from StationDetailBean
		// getters.
		String setText = "站点: "+bean.getStationName()+"["+bean.getNameOne()+"]"
				+"\n状态: "+bean.getState()
				+"\n更新时间"+bean.getDataTime()
				+"\nAQI: "+bean.getAQI()		
				+"\nPM25: "+bean.getPM25()+"ug/m3"
				+"\nPM10: "+bean.getPM10()+"ug/m3"
				+"\nSO2: "+bean.getSO2()+"ug/m3"
				+"\nNO2: "+bean.getNO2()+"ug/m3"
				+"\nCO: "+bean.getCO()+"mg/m3"
				+"\nO3: "+bean.getO3()+"ug/m3";
		OnekeyShare oks = new OnekeyShare();
		oks.setSilent(!showContentEdit);
		if (platformToShare != null) {
			oks.setPlatform(platformToShare);
		}
		// 设置分享主题
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		oks.setDialogMode();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setAddress(""); // 分享地址
		oks.setTitle(setTitle);
		// text是分享文本
		oks.setText(setText);
		oks.setSite(setSite);
		oks.setVenueName("setVenueName"); // 设置场所名称
		oks.setVenueDescription("setVenueDescription");
		oks.setShareFromQQAuthSupport(false);	
		oks.show(context);
	}
	public static void showShare(Context context, String platformToShare, boolean showContentEdit, String setTitle, NoseDetailBean bean,String setSite) {
		// Same share setup again, with the text built from NoseDetailBean getters.
		String setText = "站点: "+bean.getStationName()+"["+bean.getStationName()+"]"
				+"\n状态: "+bean.getState()
				+"\n更新时间"+bean.getDataTime()
				+"\nAQI: "+bean.getAQI()		
				+"\nPM25: "+bean.getPM25()+"ug/m3"
				+"\nPM10: "+bean.getPM10()+"ug/m3"
				+"\nSO2: "+bean.getSO2()+"ug/m3"
				+"\nNO2: "+bean.getNO2()+"ug/m3"
				+"\nCO: "+bean.getCO()+"mg/m3"
				+"\nO3: "+bean.getO3()+"ug/m3";
		OnekeyShare oks = new OnekeyShare();
		oks.setSilent(!showContentEdit);
		if (platformToShare != null) {
			oks.setPlatform(platformToShare);
		}
		// 设置分享主题
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		oks.setDialogMode();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setAddress(""); // 分享地址
		oks.setTitle(setTitle);
		// text是分享文本
		oks.setText(setText);
		oks.setSite(setSite);
		oks.setVenueName("setVenueName"); // 设置场所名称
		oks.setVenueDescription("setVenueDescription");
		oks.setShareFromQQAuthSupport(false);	
		oks.show(context);
	}
	//设置PieChart数据和颜色
	public static void setData1(Context copntex,PieChart mChart, int preday, int goodday, int lightday, int mediumday, int heavyday,int polluteDay) {

		// entries and colors are filled in the same loop, so slice i always gets the color of its
		// own level even after paixu has reordered the items.
		ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
		ArrayList<Integer> colors = new ArrayList<Integer>();
		
		// The day counts become floats; levels with zero days are dropped and the rest are
		// interleaved by paixu, so only non-empty levels get a slice.
		List<PaixuBean> allmsg = paixu(preday,"优",goodday,"良",lightday,"轻度污染",mediumday,"中度污染",heavyday,"重度污染",polluteDay,"严重污染");
		for (int i = 0; i < allmsg.size(); i++) {
			entries.add(new PieEntry(allmsg.get(i).getValue(), allmsg.get(i).getName()));
			// The color follows the item's fixed index, 1 for 优 up to 6 for 严重污染, not its place in
			// the list.
			switch (allmsg.get(i).getIndex()) {
			case 1:
				colors.add(copntex.getResources().getColor(R.color.aqi_green));
				break;
			case 2:
				colors.add(copntex.getResources().getColor(R.color.color_pm25));
				break;
			case 3:
				colors.add(copntex.getResources().getColor(R.color.aqi_orange));
				break;
			case 4:
				colors.add(copntex.getResources().getColor(R.color.aqi_red));
				break;
			case 5:
				colors.add(copntex.getResources().getColor(R.color.aqi_purple));
				break;
			case 6:
				colors.add(copntex.getResources().getColor(R.color.aqi_black_red));
				break;
			}
		}
		PieDataSet dataSet = new PieDataSet(entries, "Election Results");

		dataSet.setSliceSpace(3f);
		dataSet.setSelectionShift(5f);

		dataSet.setValueLinePart1OffsetPercentage(90f);
		dataSet.setValueLinePart1Length(0.1f);
		dataSet.setValueLinePart2Length(0.5f);
		dataSet.setColors(colors);
		dataSet.setValueLinePart1OffsetPercentage(80.f);
		dataSet.setValueLinePart1Length(0.2f);
		dataSet.setValueLinePart2Length(0.4f);
		dataSet.setValueLineColor(Color.WHITE);

		dataSet.setYValuePosition(ValuePosition.OUTSIDE_SLICE);
		dataSet.setXValuePosition(ValuePosition.OUTSIDE_SLICE);

		// MyValueFormatter finds each slice's name by matching its value in allmsg, so it must get
		// the very list the entries came from, with paixu's tie adjustments.
		PieData data = new PieData(dataSet);
		MyValueFormatter f = new MyValueFormatter(allmsg);
		data.setValueFormatter(f);
		data.setValueTextSize(11f);
		data.setValueTextColor(Color.WHITE);
		mChart.setData(data);

		// undo all highlights
		mChart.highlightValues(null);

		// Highlights are cleared before redrawing, so no highlight from the old data remains;
		// invalidate then draws the new data set.
		mChart.invalidate(); // 表示刷新

	}

	//设置PieChart数据和颜色
	public static void setData2(Context copntex,PieChart mChart, float pM25_Rate, float pM10_Rate, float sO2_Rate,
			float nO2_Rate, float cO_Rate, float o3_Rate) {
		
		ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
		ArrayList<Integer> colors = new ArrayList<Integer>();

		// Rates are paired with pollutant names; zero rates are dropped, so a pollutant with no
		// share has no slice.
		List<PaixuBean> allmsg = paixu(pM25_Rate,"PM2.5",pM10_Rate,"PM10",sO2_Rate,"SO2",nO2_Rate,"NO2",cO_Rate,"CO",o3_Rate,"O3");
		for (int i = 0; i < allmsg.size(); i++) {
			// Slices have empty labels; the pollutant name is put into each value label by
			// MyValueFormatter2 instead.
			entries.add(new PieEntry(allmsg.get(i).getValue(), ""));
			// Colors follow the fixed pollutant index, 1 for PM2.5 through 6 for O3.
			switch (allmsg.get(i).getIndex()) {
			case 1:
				colors.add(copntex.getResources().getColor(R.color.color_pm25));
				break;
			case 2:
				colors.add(copntex.getResources().getColor(R.color.color_pm10));
				break;
			case 3:
				colors.add(copntex.getResources().getColor(R.color.color_so2));
				break;
			case 4:
				colors.add(copntex.getResources().getColor(R.color.color_no2));
				break;
			case 5:
				colors.add(copntex.getResources().getColor(R.color.color_co));
				break;
			case 6:
				colors.add(copntex.getResources().getColor(R.color.color_o3));
				break;
			}
		}
		
		PieDataSet dataSet = new PieDataSet(entries, "Election Results");

		dataSet.setSliceSpace(3f);
		dataSet.setSelectionShift(5f);

		dataSet.setColors(colors);
		dataSet.setValueLinePart1OffsetPercentage(80.f);
		dataSet.setValueLinePart1Length(0.2f);
		dataSet.setValueLinePart2Length(0.4f);
		dataSet.setValueLineColor(Color.WHITE);

		dataSet.setYValuePosition(ValuePosition.OUTSIDE_SLICE);

		PieData data = new PieData(dataSet);
		// MyValueFormatter2 prints the percentage and the rate itself, keeping the unscaled number
		// visible next to each slice.
		MyValueFormatter2 f = new MyValueFormatter2(allmsg );
		data.setValueFormatter(f);
		data.setValueTextSize(11f);
		data.setValueTextColor(Color.WHITE);
		mChart.setData(data);

		// undo all highlights
		mChart.highlightValues(null);

		mChart.invalidate(); // 表示刷新

	}

	// 非0项按序号排列，相同值错开0.0001，除371400外首尾交替排列
	public static List<PaixuBean> paixu(float pM25_Rate,String name1, float pM10_Rate,String name2, float sO2_Rate,String name3, float nO2_Rate,String name4, float cO_Rate,String name5, float o3_Rate,String name6) {
		// Each value gets a PaixuBean with a fixed index 1 to 6 and its name; values equal to 0
		// are not added, so the list holds zero to six items.
		List<PaixuBean> list = new ArrayList<PaixuBean>();
		PaixuBean p1 = new PaixuBean();
		p1.setIndex(1);
		p1.setName(name1);
		if (pM25_Rate != 0) {
			p1.setValue(pM25_Rate);
			list.add(p1);
		}
		PaixuBean p2 = new PaixuBean();
		p2.setIndex(2);
		p2.setName(name2);
		if (pM10_Rate != 0) {
			p2.setValue(pM10_Rate);
			list.add(p2);
		}
		PaixuBean p3 = new PaixuBean();
		p3.setIndex(3);
		p3.setName(name3);
		if (sO2_Rate != 0) {
			p3.setValue(sO2_Rate);
			list.add(p3);
		}

		PaixuBean p4 = new PaixuBean();
		p4.setIndex(4);
		p4.setName(name4);
		if (nO2_Rate != 0) {
			p4.setValue(nO2_Rate);
			list.add(p4);
		}
		PaixuBean p5 = new PaixuBean();
		p5.setIndex(5);
		p5.setName(name5);
		if (cO_Rate != 0) {
			p5.setValue(cO_Rate);
			list.add(p5);
		}
		PaixuBean p6 = new PaixuBean();
		p6.setIndex(6);
		p6.setName(name6);
		if (o3_Rate != 0) {
			p6.setValue(o3_Rate);
			list.add(p6);
		}

		// listf keeps a copy of the index-ordered list so that list can be cleared and refilled
		// from it.
		List<PaixuBean> listf = new ArrayList<PaixuBean>();
		// The comparator uses the exact values, in descending order, so exact ties always end up
		// next to each other for the nudge loop below.
		Collections.sort(list, new Comparator<PaixuBean>() {
			public int compare(PaixuBean obj1, PaixuBean obj2) {

				return Float.compare(obj2.getValue(), obj1.getValue());
			}
		});
		// Walking from the end, an entry that is not above the next one is set to the next value
		// plus 0.0001. The formatters find a slice's name by matching its value, so two equal
		// slices would otherwise both show the first name. For example, two 20.0 slices become
		// 20.0001 and 20.0.
		for (int i = list.size() - 2; i >= 0; i--) {
			if (list.get(i).getValue() <= list.get(i + 1).getValue()) {
				list.get(i).setValue(list.get(i + 1).getValue() + 0.0001f);
			}
		}
		// Back to the fixed index order before interleaving; the adjusted values stay with their
		// own items.
		Collections.sort(list, new Comparator<PaixuBean>() {
			public int compare(PaixuBean obj1, PaixuBean obj2) {
				
				return obj1.getIndex() - obj2.getIndex();
			}
		});
		listf.addAll(list);
		// Unless areaid or cityCode equals 371400, items are taken alternately from the front and
		// back of the index order: indices 1, 2, 3, 4, 5 become 1, 5, 2, 4, 3. With one item, or
		// for that code, the index order is returned.
		if (!PublicData.areaid.equals("371400")) {
			if (!PublicData.cityCode.equals("371400")) {
				if (list.size() > 1) {
					list.clear();
					for (int i = 0; i < (listf.size() / 2); i++) {
						list.add(listf.get(i));
						list.add(listf.get(listf.size() - i - 1));
					}
					// With an odd count the middle item goes last, like index 3 in the example
					// above.
					if (listf.size() % 2 == 1) {
						list.add(listf.get(listf.size() / 2));
					} 
				}
			}
		}
		return list;
	}

	// 饼图数值格式：名称、百分比和原值
	public static class MyValueFormatter2 implements IValueFormatter {
		/**
		 * The slice list built by paixu, used only to look up names by value.
		 */
		private List<PaixuBean> txt;
		private DecimalFormat mFormat;
		private DecimalFormat mFormat2;

		public MyValueFormatter2(List<PaixuBean> s) {
			txt = s;
			// mFormat prints the chart's percentage with one decimal and mFormat2 the raw value
			// with two; the pattern also adds group separators for large numbers.
			mFormat = new DecimalFormat("###,###,###,##0.0");
			mFormat2 = new DecimalFormat("###,###,###,##0.00");

		}

		@Override
		public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
			// The name is found by exact float equality between the entry's y and the stored
			// value, which works because paixu made all values distinct; with no match the label
			// starts with an empty name.
			String msg = "";
			for (int i = 0; i < txt.size(); i++) {
				if (txt.get(i).getValue() == entry.getY()) {
					msg = txt.get(i).getName();
					break;
				}
			}
			// The label is the name, a line break, the percentage, then the two-decimal raw value
			// in parentheses after passing through NumberUtil.subZeroAndDot.
			return msg + ":" + System.getProperty("line.separator") + mFormat.format(value) + "%("
					+ NumberUtil.subZeroAndDot(mFormat2.format(entry.getY()))
					+ ")";
		}
	}
	// 饼图数值格式：名称、百分比和天数
	public static class MyValueFormatter implements IValueFormatter {
		private List<PaixuBean> txt;
		private DecimalFormat mFormat;

		public MyValueFormatter(List<PaixuBean> s) {
			txt = s;
			mFormat = new DecimalFormat("###,###,###,##0.0");

		}

		

		@Override
		public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

			String msg = "";
			for (int i = 0; i < txt.size(); i++) {
				// Same exact-value name lookup as MyValueFormatter2.
				if (txt.get(i).getValue() == entry.getY()) {
					msg = txt.get(i).getName();
					break;
				}
			}
			// entry.getY is cast to int, so an adjusted day count such as 20.0001 still prints as
			// 20天; when setData3 passes fractional rates, the fraction is dropped.
			return msg + ":" + System.getProperty("line.separator") + mFormat.format(value) + "%(" + (int) entry.getY() + "天)";
		}
	}

	public static void setData3(Context copntex,PieChart mChart, float pM25_Rate, float pM10_Rate, float sO2_Rate,
			float nO2_Rate, float cO_Rate, float o3_Rate) {
		
		// Same as setData2, except the labels come from MyValueFormatter, which prints values as
		// whole days.
		ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
		ArrayList<Integer> colors = new ArrayList<Integer>();

		List<PaixuBean> allmsg = paixu(pM25_Rate,"PM2.5",pM10_Rate,"PM10",sO2_Rate,"SO2",nO2_Rate,"NO2",cO_Rate,"CO",o3_Rate,"O3");
		for (int i = 0; i < allmsg.size(); i++) {
			entries.add(new PieEntry(allmsg.get(i).getValue(), ""));
			switch (allmsg.get(i).getIndex()) {
			case 1:
				colors.add(copntex.getResources().getColor(R.color.color_pm25));
				break;
			case 2:
				colors.add(copntex.getResources().getColor(R.color.color_pm10));
				break;
			case 3:
				colors.add(copntex.getResources().getColor(R.color.color_so2));
				break;
			case 4:
				colors.add(copntex.getResources().getColor(R.color.color_no2));
				break;
			case 5:
				colors.add(copntex.getResources().getColor(R.color.color_co));
				break;
			case 6:
				colors.add(copntex.getResources().getColor(R.color.color_o3));
				break;
			}
		}
		
		PieDataSet dataSet = new PieDataSet(entries, "Election Results");

		dataSet.setSliceSpace(3f);
		dataSet.setSelectionShift(5f);

		dataSet.setColors(colors);
		dataSet.setValueLinePart1OffsetPercentage(80.f);
		dataSet.setValueLinePart1Length(0.2f);
		dataSet.setValueLinePart2Length(0.4f);
		dataSet.setValueLineColor(Color.WHITE);

		dataSet.setYValuePosition(ValuePosition.OUTSIDE_SLICE);

		PieData data = new PieData(dataSet);
		MyValueFormatter f = new MyValueFormatter(allmsg );
		data.setValueFormatter(f);
		data.setValueTextSize(11f);
		data.setValueTextColor(Color.WHITE);
		mChart.setData(data);

		// undo all highlights
		mChart.highlightValues(null);
		mChart.invalidate(); // 表示刷新
	}
	
	public static int setBackColor2(double point,String name){
		// Seven drawables, one per band index setBackColor can return, so every bound array passed
		// with them must also have seven entries.
		int[] colors = {R.drawable.ss_c0,R.drawable.ss_c1,R.drawable.ss_c2,R.drawable.ss_c3,R.drawable.ss_c4,R.drawable.ss_c5,R.drawable.ss_c6};
		int color;
		double[] value;
		// Names are matched in lowercase; unknown names, including "pm2.5", fall back to the AQI
		// bounds.
		switch (name) {
		case "aqi":
			value = new double[]{0,50,100,150,200,300,500};
			color = setBackColor(point, value, colors);
			break;
		case "pm10":
			value = new double[]{0,50,150,250,350,420,600};
			color = setBackColor(point, value, colors);
			break;
		case "pm25":
			value = new double[]{0,35,75,115,150,250,500};
			color = setBackColor(point, value, colors);
			break;
		case "so2":
			value = new double[]{0,150,500,650,800,1000,1200};
			color = setBackColor(point, value, colors);
			break;
		case "no2":
			value = new double[]{0,100,200,700,1200,2340,3840};
			color = setBackColor(point, value, colors);
			break;
		case "o3":
			value = new double[]{0,160,200,300,400,800,1200};
			color = setBackColor(point, value, colors);
			break;
		case "co":
			value = new double[]{0,5,10,35,60,90,150};
			color = setBackColor(point, value, colors);
			break;
		default:
			value = new double[]{0,50,100,150,200,300,500};
			color = setBackColor(point, value, colors);
			break;
		}
		return color;
	}
	public static int setBackColor( double point,double[] value,int[] color){
		// Returns color[k] for the first k with point <= value[k]; anything at or below value[0]
		// gets color[0], and anything above value[6] also gets color[6]. For AQI 120 with {0, 50,
		// 100, 150, ...}, 120 is above 100 and at most 150, so num is 3 and the fourth drawable is
		// returned.
		int num = 0;
		if(point < value[0] || point == value[0]){
			num = 0;
		}else if(point < value[1] || point == value[1]){
			num = 1;
		}else if(point < value[2] || point == value[2]){
			num = 2;
		}else if(point < value[3] || point == value[3]){
			num = 3;
		}else if(point < value[4] || point == value[4]){
			num = 4;
		}else if(point < value[5] || point == value[5]){
			num = 5;
		}else if(point < value[6] || point == value[6]){
			num = 6;
		}else {
			num = 6;
		}
		return color[num];
	}
	public static int setBackColor3(double point,String name){
		// Index 0 is round_corner_green8, the drawable SetImageViewBg3 returns for unrecognised
		// levels; indices 1 to 6 line up with green1 to green6.
		int[] colors = {R.drawable.round_corner_green8,R.drawable.round_corner_green1,R.drawable.round_corner_green2,R.drawable.round_corner_green3,R.drawable.round_corner_green4
				,R.drawable.round_corner_green5,R.drawable.round_corner_green6};
		int color;
		double[] value;
		switch (name) {
		case "aqi":
			value = new double[]{0,50,100,150,200,300,500};
			color = setBackColor(point, value, colors);
			break;
		case "pm10":
			value = new double[]{0,50,150,250,350,420,600};
			color = setBackColor(point, value, colors);
			break;
		case "pm25":
		// Both spellings use the PM2.5 bounds.
		case "pm2.5":
			value = new double[]{0,35,75,115,150,250,500};
			color = setBackColor(point, value, colors);
			break;
		case "so2":
			value = new double[]{0,150,500,650,800,1000,1200};
			color = setBackColor(point, value, colors);
			break;
		case "no2":
			value = new double[]{0,100,200,700,1200,2340,3840};
			color = setBackColor(point, value, colors);
			break;
		case "o3":
			value = new double[]{0,160,200,300,400,800,1200};
			color = setBackColor(point, value, colors);
			break;
		case "co":
			value = new double[]{0,5,10,35,60,90,150};
			color = setBackColor(point, value, colors);
			break;
		case "tvoc":
			value = new double[]{0,60,100,200,300,500,1000};
			color = setBackColor(point, value, colors);
			break;
		// These bounds up to 1250 are the tvoc ones multiplied by 2.5, matching setVoc2Color.
		case "tvoc2":
			value = new double[]{0,150,250,500,750,1250,2000};
			color = setBackColor(point, value, colors);
			break;
		default:
			value = new double[]{0,50,100,150,200,300,500};
			color = setBackColor(point, value, colors);
			break;
		}
		return color;
	}
}
