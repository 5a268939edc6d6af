/*
 * Shows a success screen with two buttons that close a set of activities through AppManager. The
 * back-home button checks the "type" extra and, for either recognised value, finishes
 * MyDebtActivity, this screen and the four declare activities. The view-claims button opens
 * MyDebtActivity with type "1" and then finishes this screen and the four declare activities. The
 * title bar's back arrow is hidden, and initData has nothing to load.
 */
package com.veldelor.meet.activity.declare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.veldelor.meet.R;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;

/**
 * 信息保存成功
 */
public class InfoSaveSuccessActivity extends BaseMvpActivity {

    private TextView mTvBackHome,mTvViewClaims;

    @Override
    protected void initView() {
        mTvBackHome = findViewById(R.id.tv_back_home);
        mTvViewClaims = findViewById(R.id.tv_view_claims);
        mTvBackHome.setOnClickListener(v -> {
            // Requires the launching Intent to carry a "type" extra; if it is missing,
            // getStringExtra returns null and the equals call throws.
            if (getIntent().getStringExtra("type").equals("debtInfo")) {
                AppManager.getInstance().finishActivity(MyDebtActivity.class);
                AppManager.getInstance().finishActivity(InfoSaveSuccessActivity.class);
                AppManager.getInstance().finishActivity(DeclareNextActivity.class);
                AppManager.getInstance().finishActivity(DeclareLastActivity.class);
                AppManager.getInstance().finishActivity(MergeDeclareLastActivity.class);
                AppManager.getInstance().finishActivity(MergeDeclareNextActivity.class);
            } else  if (getIntent().getStringExtra("type").equals("debtDetailList")) {
                AppManager.getInstance().finishActivity(MyDebtActivity.class);
                AppManager.getInstance().finishActivity(InfoSaveSuccessActivity.class);
                AppManager.getInstance().finishActivity(DeclareNextActivity.class);
                AppManager.getInstance().finishActivity(DeclareLastActivity.class);
                AppManager.getInstance().finishActivity(MergeDeclareLastActivity.class);
                AppManager.getInstance().finishActivity(MergeDeclareNextActivity.class);
            }
        });
        mTvViewClaims.setOnClickListener(v -> {
            // The new MyDebtActivity is started before the finishes, and MyDebtActivity is not in
            // this finish list, unlike the back-home path.
            Intent intent = new Intent(this, MyDebtActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
            AppManager.getInstance().finishActivity(InfoSaveSuccessActivity.class);
            AppManager.getInstance().finishActivity(DeclareNextActivity.class);
            AppManager.getInstance().finishActivity(DeclareLastActivity.class);
            AppManager.getInstance().finishActivity(MergeDeclareLastActivity.class);
            AppManager.getInstance().finishActivity(MergeDeclareNextActivity.class);
        });
        imgTitleBack.setVisibility(View.GONE);
        setBarTile("债权申报");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_save_success;
    }

}
