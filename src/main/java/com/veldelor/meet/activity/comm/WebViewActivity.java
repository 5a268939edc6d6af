package com.veldelor.meet.activity.comm;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.longguan.baselibrary.AppManager;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.declare.DebtDeclarationSuccessActivity;
import com.veldelor.meet.activity.declare.MergeDeclareNextActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqMergeDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignCheckEntity;
import com.veldelor.meet.trans.model.BasisModel;

/**
 * Shows the page of the "WEBVIEW" extra (a WebViewBean) under its title. Type 10 is the e-signing
 * page of a declaration whose id is the bean's content: leaving it asks the server whether the
 * signature is done; a signed declaration goes on to the success screen, an unsigned one stays here.
 */
public class WebViewActivity extends BaseMvpActivity {

    private WebView webView;
    private WebViewBean webViewBean;

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_view);
        webViewBean = (WebViewBean) getIntent().getSerializableExtra("WEBVIEW");
        setBarTile(webViewBean.getTitle());
        setBarLeftImage(v -> onBackPressed());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // links open inside this page, not in a browser
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(webViewBean.getUrl());
    }

    @Override
    public void onBackPressed() {
        if (webViewBean.getType() != 10) {
            super.onBackPressed();
            return;
        }
        ReqMergeDebtInfoEntity req = new ReqMergeDebtInfoEntity();
        req.setDebtId(webViewBean.getContent());
        BasisModel.checkSign(req, new ResultCallBack<RespDebtSignCheckEntity>() {
            @Override
            public void onSuccess(RespDebtSignCheckEntity result) {
                // this page stays below; the success screen closes it with the flow
                Intent intent = new Intent(mContext, DebtDeclarationSuccessActivity.class);
                intent.putExtra("debtType", AppManager.getInstance().isOpen(MergeDeclareNextActivity.class) ? "merge" : "batch");
                startActivity(intent);
            }

            @Override
            public void onError(String msg) {
                // not signed yet: the page stays open so the user can sign
                showBaseToast(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
