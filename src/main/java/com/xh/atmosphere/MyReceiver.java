/*
 * Receives JPush broadcasts, logs every one of them and branches on the intent action. Only a
 * tapped notification leads to navigation. Its EXTRA JSON is parsed, and its "type" field picks
 * either the task pages or MainActivity_New. Every other action is only logged. Any failure while
 * parsing or routing falls back to opening a default screen instead of dropping the tap.
 */
package com.xh.atmosphere;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.xh.atmosphere.activity.MainActivity_New;
import com.xh.atmosphere.activity.TaskActivity;
import com.xh.atmosphere.activity.TaskDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    public static HashMap<String, String> mapYuJin= new HashMap<String, String>();
    public static HashMap<String, String> mapShiID= new HashMap<String, String>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // printBundle runs on every broadcast before the action is checked, so all extras are
        // logged at warn level.
        Bundle bundle = intent.getExtras();
        Log.w(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        // Each branch calls equals on the constant, so a null action matches no branch and reaches
        // the final else.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            processCustomMessage(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");

            // Read with getInt because the notification ID is an integer extra. It is only logged.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

            try {
                Log.e(TAG, "[MyReceiver] 用户点击打开了通知: " + bundle.getString("cn.jpush.android.MESSAGE"));

                //打开自定义的Activity
                bundle.getString("cn.jpush.android.NOTIFICATION_ID");
                // If the EXTRA key is absent, toString throws, and the outer catch opens
                // MainActivity_New.
                String jsonString = bundle.get("cn.jpush.android.EXTRA").toString();


                Log.e("tag","推送通知：jsonString："+jsonString);
                // The anonymous TypeReference subclass keeps the generic type so that fastjson
                // builds a Map<String,Object>.
                Map<String,Object> data= JSON.parseObject(jsonString, new TypeReference<Map<String,Object>>(){});

                // A missing "type" throws into the outer catch. Any value other than "1", for
                // example "0", goes to MainActivity_New.
                String type = data.get("type").toString(); //0:常规消息预警实时联动页面  1:时报待办消息跳转时报页面
                if(type.equals("1")) {
                    //跳转到 时报页面
                    try {
                        // A missing key makes toString throw before the null check below. The
                        // inner catch then opens TaskActivity instead of the detail page.
                        String  paifaid= data.get("paifaid").toString();
                        String  paifaDepartId= data.get("paifaDepartId").toString();
                        String  taskid= data.get("taskid").toString();
                        // 跳转到 时报详情页面
                        Intent i = null;
                        if(null!=paifaid&&null!=taskid&&null!=paifaDepartId){
                            // The detail page gets paifaid under "id", plus the task and
                            // department IDs, tab "1" and an empty FenPeiState.
                            i = new Intent(context,TaskDetailActivity.class);
                            i.putExtra("id",paifaid) ;
                            i.putExtra("taskId",taskid);;
                            i.putExtra("paifaDepartId",paifaDepartId);;
                            i.putExtra("tab", "1");
                            i.putExtra("FenPeiState", "");
                        }else{
                            // 跳转到时报页面
                            i = new Intent(context,TaskActivity.class);
                        }
                        // NEW_TASK is needed because a receiver's context is not an Activity.
                        // CLEAR_TOP brings an existing instance forward and removes the activities
                        // above it.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);

                    }
                    catch(Exception err){
                        Log.e("getdata", "err:" + err);
                        // 跳转到时报页面
                        Intent i = new Intent(context,TaskActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                    }

                }else {
                    //  跳转到 预警实时联动页面
                    try {
                    // Tapping an alarm notification opens the main page with alarmid "0".
                    Intent i = new Intent(context,MainActivity_New.class);
                    i.putExtra("alarmid","0") ;
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);

                    } catch (Exception err) {
                        Log.e("getdata", "err:" + err);
                        Intent i = new Intent(context,MainActivity_New.class);
                        i.putExtra("alarmid","0") ;
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                    }
                }
            }  catch (Exception err) {
                // Reached when the EXTRA lookup, parsing or the "type" read fails. It opens
                // MainActivity_New, and the nested catch tries once more.
                Log.e("getdata", "err:" + err);
                try {
                Intent i = new Intent(context,MainActivity_New.class);
                i.putExtra("alarmid","0") ;
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

                } catch (Exception err2) {
                    Log.e("getdata", "err:" + err2);
                    Intent i = new Intent(context,MainActivity_New.class);
                    i.putExtra("alarmid","0") ;
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }

            }


        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Typed getters are chosen per key: NOTIFICATION_ID is read as int and CONNECTION_CHANGE
        // as boolean. Bundle.getString on a value of another type returns null, so those two would
        // otherwise log null.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }
            else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        printBundle(bundle);
    }

}
