/*
 * Lets a signed-in user change their password. A submit tap checks the three text fields locally
 * and, only if they pass, posts the old and new password with the user id to the login service.
 * The server's reply message is shown as a toast and the screen closes; a parse failure or network
 * error shows a fixed failure toast and leaves the form open. The view fields are filled by
 * ButterKnife.bind in onCreate, so nothing may read them before that call.
 */
package com.xh.atmosphere.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;
import com.xh.atmosphere.bean.BaseBean;
import com.xh.atmosphere.bean.PublicData;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ModifyPswActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.et_changepsw_old)
    EditText etChangepswOld;
    @Bind(R.id.et_changepsw_new)
    EditText etChangepswNew;
    @Bind(R.id.et_changepsw_newagain)
    EditText etChangepswNewagain;
    @Bind(R.id.tv_comup_up)
    TextView tvComupUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifypsw);
        ButterKnife.bind(this);
    }

    /**
     * Checks run in order and stop at the first failure, so the user sees one toast at a time. An
     * empty confirmation field with a non-empty new password fails the equality check, not an
     * emptiness check.
     */
    private boolean isinput() {
        if (TextUtils.isEmpty(etChangepswOld.getText().toString())) {
            Toast.makeText(this, "请输入旧密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etChangepswNew.getText().toString())) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!etChangepswNew.getText().toString().equals(etChangepswNewagain.getText().toString())) {
            Toast.makeText(this, "两次新密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    private void changepsw() {
        String url = PublicData.Baseurl + "AppService/LoginService.ashx";

        RequestParams params = new RequestParams(
                url);

        params.addParameter("method", "updatePassword");
        // The user id is read from the shared PublicData field at send time; this screen does not
        // store it.
        params.addParameter("userId", PublicData.UserID);
        params.addParameter("oldPwd", etChangepswOld.getText().toString());
        params.addParameter("newPwd", etChangepswNew.getText().toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("getdata", "res:" + result);
                    // Any reply that parses as a BaseBean closes the screen, whatever its content
                    // says. Only an exception here, such as unparseable JSON, keeps the form open.
                    BaseBean loginBean = JSONObject.parseObject(result, BaseBean.class);
                    Toast.makeText(ModifyPswActivity.this, loginBean.getContent(), Toast.LENGTH_SHORT).show();
                    finish();

                } catch (Exception e) {
                    Log.e("getdata", "err:" + e);
                    Toast.makeText(ModifyPswActivity.this, "修改密码失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getdata", "err:" + ex);
                Toast.makeText(ModifyPswActivity.this, "修改密码失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("getdata", "onCancelled:" + cex);
            }

            @Override
            public void onFinished() {
                Log.e("getdata", "onFinished:");
            }
        });

    }

    /**
     * The back view closes the screen without sending anything; the submit view sends only when
     * isinput returns true.
     */
    @OnClick({R.id.back, R.id.tv_comup_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_comup_up:
                if (isinput()) {
                    changepsw();
                }
                break;
        }
    }
}
