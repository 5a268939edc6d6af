/*
 * Gate screen before changing the phone number: submit moves on only when the agreement checkbox
 * is checked, then opens the code screen and finishes itself so back does not return here.
 */
package com.veldelor.meet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.veldelor.meet.R;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;

public class TelUpdateActivity extends BaseMvpActivity {
    private CheckBox cbCheck;
    private TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tel_update;
    }

    @Override
    protected void initView() {
        cbCheck = findViewById(R.id.cb_check);
        tvSubmit = findViewById(R.id.tv_submit);
        setBarTile("修改手机号");
        setBarLeftImage(v -> finish());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
               // With the box unchecked, submit only shows a toast and stays on this screen.
               if(!cbCheck.isChecked()){
                   showBaseToast("请阅读并同意上述信息！");
               }else {
                   startActivity(new Intent(mContext,AlertCodeActivity.class));
                   // Finishing through AppManager removes this screen once the next one has
                   // started.
                   AppManager.getInstance().finishActivity(TelUpdateActivity.class);
               }
            }
        });
    }
}
