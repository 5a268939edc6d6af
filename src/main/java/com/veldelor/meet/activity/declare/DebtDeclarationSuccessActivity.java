/*
 * Confirms that a debt declaration succeeded and offers two exits: one closes the declaration
 * flow, the other opens the debt list. The "debtType" intent extra, "batch" or "merge", picks
 * which flow's step activities are finished through AppManager.
 */
package com.veldelor.meet.activity.declare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;

public class DebtDeclarationSuccessActivity extends BaseMvpActivity {

    private TextView mTvBackHome;
    private TextView mTvViewClaims;

    @Override
    protected void initView() {
        mTvBackHome = findViewById(R.id.tv_back_home);
        mTvViewClaims = findViewById(R.id.tv_view_claims);
        mTvBackHome.setOnClickListener(v -> {
            //返回首页
            if (getIntent().getStringExtra("debtType").equals("batch")) {
                AppManager.getInstance().finishActivity(WebViewActivity.class);
                AppManager.getInstance().finishActivity(MyDebtActivity.class);
                AppManager.getInstance().finishActivity(DebtDeclarationSuccessActivity.class);
                AppManager.getInstance().finishActivity(DeclareNextActivity.class);
                AppManager.getInstance().finishActivity(DeclareLastActivity.class);
            }else if (getIntent().getStringExtra("debtType").equals("merge")){
                // The merge flow closes its own next and last step screens in place of the batch
                // ones.
                AppManager.getInstance().finishActivity(WebViewActivity.class);
                AppManager.getInstance().finishActivity(MyDebtActivity.class);
                AppManager.getInstance().finishActivity(DebtDeclarationSuccessActivity.class);
                AppManager.getInstance().finishActivity(MergeDeclareNextActivity.class);
                AppManager.getInstance().finishActivity(MergeDeclareLastActivity.class);
            }
        });
        mTvViewClaims.setOnClickListener(v -> {
            //查看认领信息
            AppManager.getInstance().finishActivity(WebViewActivity.class);
            startActivity(new Intent(DebtDeclarationSuccessActivity.this,
                    MyDebtActivity.class));
        });
        // Hides the base class back arrow, so the title bar offers no way back.
        imgTitleBack.setVisibility(View.GONE);
        setBarTile("债权申报");
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {//申报成功
        return R.layout.activity_debt_declaration_success;
    }
}
