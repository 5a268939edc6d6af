package com.veldelor.meet.base.basemvp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.BaseAppliction;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.app.longguan.baselibrary.utils.BarUtils;
import com.app.longguan.baselibrary.utils.FileUtil;
import com.drake.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.veldelor.meet.R;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.base.listener.TitleListener;
import com.veldelor.meet.utils.MyGlideEngine;
import com.veldelor.meet.utils.ToastUtil;
import com.veldelor.meet.utils.loading.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * Base screen: sets getLayoutId() as content, joins the activity stack, wires the optional title
 * bar, refresh layout and state layout it finds by fixed ids, fills the @InjectPresenter fields,
 * then runs initView() and initData().
 */
public abstract class BaseMvpActivity extends AppCompatActivity implements BaseView {
    /**
     * Request code of selectPicture(); the result comes back in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 300;

    public Context mContext;
    protected int page = 1;
    protected RelativeLayout rlRootBar;
    protected TextView tvTitleCon;
    protected TextView tvTileRight;
    protected ImageView imgTitleBack;
    public SmartRefreshLayout refresh;
    protected StateLayout stateLay;
    protected LoadingDialog mLoadingDialog;
    private ProxyFragment<BaseMvpActivity> proxy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mContext = this;
        AppManager.getInstance().addActivity(this);
        initTitleBar();
        refresh = findViewById(R.id.refresh);
        if (refresh != null) {
            refresh.setOnRefreshListener(this::onBaseRefresh);
            refresh.setOnLoadMoreListener(this::onBaseLoadMore);
        }
        stateLay = findViewById(R.id.state_lay);
        proxy = new ProxyFragment<>(this);
        proxy.bindPresenter();
        initView();
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    protected abstract void initView();

    public abstract void initData(Bundle savedInstanceState);

    private void initTitleBar() {
        rlRootBar = findViewById(R.id.bar_root);
        if (rlRootBar != null) {
            rlRootBar.getLayoutParams().height = BarUtils.getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.dimen_42dp);
            tvTitleCon = findViewById(R.id.tv_bar_title);
            tvTileRight = findViewById(R.id.tv_bar_right);
            imgTitleBack = findViewById(R.id.img_bar_back);
        }
    }

    /**
     * The title-bar setters need a layout with bar_root.
     */
    protected void setBarTile(String title) {
        tvTitleCon.setVisibility(View.VISIBLE);
        tvTitleCon.setText(title);
    }

    protected void setBarLeftImage(View.OnClickListener mListener) {
        imgTitleBack.setVisibility(View.VISIBLE);
        imgTitleBack.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                mListener.onClick(v);
            }
        });
    }

    protected void setBarRightTile(String title, TitleListener mListener) {
        tvTileRight.setVisibility(View.VISIBLE);
        tvTileRight.setText(title);
        tvTileRight.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                mListener.onClick(v);
            }
        });
    }

    protected void onBaseRefresh(RefreshLayout refresh) {
    }

    protected void onBaseLoadMore(RefreshLayout refresh) {
    }

    /**
     * Ends the refresh and load-more states and closes the loading dialog.
     */
    protected void setEndLoad() {
        if (refresh != null) {
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.close();
        }
    }

    public void loadingDialog() {
        loadingDialog("加载中...");
    }

    public void loadingDialog(String text) {
        if (mLoadingDialog != null) {
            mLoadingDialog.close();
        }
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setShowTime(1000L)
                .setLoadingText(text)
                .show();
    }

    public void loadingDialogUpLoad() {
        loadingDialog("上传中...");
    }

    public void loadingOnSuccess() {
        setEndLoad();
    }

    public void showBaseToast(String msg) {
        ToastUtil.showToast(BaseAppliction.getAppConext(), msg).show();
    }

    /**
     * Picks up to maxCount images; they come back to onActivityResult with REQUEST_CODE_CHOOSE and
     * are read with Matisse.obtainResult(data).
     */
    protected void selectPicture(int maxCount) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(maxCount)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * A readable file path for a picked Uri (see FileUtil.getRealFilePath).
     */
    protected String getPath(Context context, Uri uri) {
        return FileUtil.getRealFilePath(context, uri);
    }

    protected String getPathByUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    /**
     * A failed request: the loading dialog shows the failure, the state layout the message, and a
     * message asking to log in again ends the session and opens the login screen.
     */
    @Override
    public void onErrorView(String msg) {
        if (mLoadingDialog != null) {
            mLoadingDialog.loadFailed();
        }
        if (refresh != null) {
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
        if (stateLay != null && msg != null) {
            stateLay.showError(msg);
        }
        if (msg != null && msg.contains("请重新登录")) {
            UserInfoUtils.clear();
            // by name: the login screen is itself one of these screens
            startActivity(new Intent().setClassName(this, "com.veldelor.meet.activity.login.LoginActivity"));
        }
        if (TextUtils.isEmpty(msg)) return;
        showBaseToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        proxy.unBindPresenter();
        AppManager.getInstance().removeActivity(this);
        if (mLoadingDialog != null) {
            mLoadingDialog.close();
        }
    }
}
