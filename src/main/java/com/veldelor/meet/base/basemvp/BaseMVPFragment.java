/*
 * Adds presenter binding to BaseFragment through a ProxyFragment and handles the errors a
 * presenter reports through BaseView. The proxy is bound in initData, which BaseFragment calls
 * from onActivityCreated, and unbound in onDestroy.
 */
package com.veldelor.meet.base.basemvp;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.longguan.baselibrary.BaseAppliction;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.login.LoginActivity;
import com.veldelor.meet.utils.ToastUtil;

/**
 * 需要Mvp形式的就继承这个
 */
public abstract class BaseMVPFragment extends BaseFragment implements BaseView {
    private ProxyFragment proxyFragment;
    protected boolean hasGotToken = false;
    protected AlertDialog.Builder alertDialog;

    /**
     * Reuses the existing proxy when one is stored, creating one bound to this fragment otherwise.
     */
    private ProxyFragment createProxyFragment() {
        ProxyFragment proxyFragment1 = this.proxyFragment;
        if (proxyFragment1 == null)
            proxyFragment1 = new ProxyFragment<>(this);
        return proxyFragment1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        proxyFragment = createProxyFragment();
        // The presenter is bound before initMvpData, so subclasses can use it there.
        proxyFragment.bindPresenter();
        initMvpData(savedInstanceState);
    }

    public void initMvpData(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initData having run; before that, proxyFragment is null.
        proxyFragment.unBindPresenter();
    }

    private void initAccessTokenWithAkSk() {
    }


    protected boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(BaseAppliction.getAppConext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    protected void initAccessTokenLicenseFile() {
    }

    protected void alertText(String title, String message) {
        // Builds and shows the dialog on the UI thread so callers can invoke this from any thread;
        // it needs an attached activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mLoadingDialog != null) mLoadingDialog.close();
        super.onDestroyView();
    }

    /**
     * Steps run in order: the dialog failure state, the state layout error, and then, for a
     * re-login message, clearing user data and opening LoginActivity. A message equal to 未登录 gets
     * an extra toast before the message itself is toasted, so two toasts appear.
     */
    @Override
    public void onErrorView(String msg) {
        System.out.println("======+" + msg);
        loadingFail(msg);
        if (stateLay != null && msg != null) {
            stateLay.showError(msg);
        }
        if (msg != null && msg.contains("请重新登录")) {
            UserInfoUtils.clear();
            startActivity(new Intent(mContext, LoginActivity.class));
        }
        if ("未登录".equals(msg)) {
            showBaseToast("请登录后查看!");
        }
        if (TextUtils.isEmpty(msg)) return;
        ToastUtil.showToast(mContext, msg).show();
    }

    @Override
    public abstract int getLayoutId();
}
