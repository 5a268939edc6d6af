/*
 * Base fragment that inflates the subclass layout and wires an optional title bar, pull-to-refresh
 * layout and state layout, each found by id. It also offers shared loading-dialog, toast and
 * empty-state helpers. Startup runs onCreateView, then onActivityCreated, which calls the subclass
 * hooks initViews and initData before tryLoadData. Three loading hooks follow visibility: load
 * runs on every visible hint, lazyLoad on the first visible moment after the view is created, and
 * lazyLoadData once the view exists and the fragment is visible. The loading dialog and its
 * auto-close timer are shared state, released in onDestroyView and onStop.
 */
package com.veldelor.meet.base.basemvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.longguan.baselibrary.BaseAppliction;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.app.longguan.baselibrary.utils.BarUtils;
import com.drake.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldelor.meet.R;
import com.veldelor.meet.base.listener.TitleListener;
import com.veldelor.meet.utils.ToastUtil;
import com.veldelor.meet.utils.loading.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseFragment extends Fragment {
    protected TextView tvTitleCon;
    protected TextView tvTileRight;
    protected ImageView imgTitleBack, imgTitleRight;
    protected RelativeLayout rlRootBar;
    private boolean isVisible = false;
    private boolean isViewCreate = false;
    /**
     * Set true in onCreateView and cleared once lazyLoad has run, so lazyLoad fires at most once
     * per created view. It starts false, so a visible hint that arrives before onCreateView leaves
     * lazyLoad for onCreateView to run.
     */
    private boolean isFirstLoad = false;
    Bundle mbundleData;
    public SmartRefreshLayout refresh;
    protected int page = 1;
    protected ImageView img_state;
    protected TextView tv_state;
    View viewRoot;
    protected StateLayout stateLay;
    LoadingDialog mLoadingDialog;
    private Disposable mLoadingTimer;
    public Context mContext;
    protected View viewStub;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewRoot = inflater.inflate(getLayoutId(), container, false);
        mContext = getContext();

        // Runs before the refresh and state lookups; the bar fields stay null when the layout has
        // no bar_root.
        initTitleBar(viewRoot);
        try {
            refresh = viewRoot.findViewById(R.id.refresh);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        try {
            stateLay = viewRoot.findViewById(R.id.state_lay);
        } catch (Exception e) {
            e.fillInStackTrace();
        }


        // Listeners are attached only when the layout contains a view with id refresh; otherwise
        // refresh stays null and later refresh calls are guarded by null checks.
        if (refresh != null) {
            initRefersh();
        }
        isFirstLoad = true;
        // Covers a fragment marked visible before its view existed. For example,
        // setUserVisibleHint(true) followed by onCreateView: the hint call skipped lazyLoad
        // because isFirstLoad was still false, so lazyLoad runs here.
        if (getUserVisibleHint()) {
            lazyLoad();
            isFirstLoad = false;
        }
        return viewRoot;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before tryLoadData so lazyLoadData can run as soon as the view exists and
        // the fragment is visible.
        isViewCreated = true;
        initViews(viewRoot);
        initData(savedInstanceState);
        tryLoadData();
    }

    /**
     * 初始化导航
     *
     * @param viewRoot
     */
    protected void initTitleBar(View viewRoot) {
        rlRootBar = viewRoot.findViewById(R.id.bar_root);
        if (rlRootBar != null) {
            // Bar height is the status bar height plus 42dp, so the title row sits below the
            // status bar.
            rlRootBar.getLayoutParams().height = BarUtils.getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.dimen_42dp);
            tvTitleCon = viewRoot.findViewById(R.id.tv_bar_title);
            tvTileRight = viewRoot.findViewById(R.id.tv_bar_right);
            imgTitleBack = viewRoot.findViewById(R.id.img_bar_back);
            imgTitleRight = viewRoot.findViewById(R.id.img_bar_right);
        }
    }


    protected void lazyLoad() {
    }

    protected void load() {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // load runs on every visible hint, unlike lazyLoad and lazyLoadData, which run once.
        if (isVisibleToUser) {
            load();
        }
        if (isVisibleToUser && isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
        tryLoadData();
    }

    /**
     * Fires lazyLoadData only when all three flags hold. isDataLoaded is never cleared in this
     * class, so after the view is destroyed and recreated, lazyLoadData does not run again for the
     * same instance.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser && !this.isDataLoaded) {
            lazyLoadData();
            isDataLoaded = true;
        }
    }

    private boolean isViewCreated;
    private boolean isVisibleToUser;
    private boolean isDataLoaded;//是否加载过数据
    private boolean isPrepared;

    public abstract void lazyLoadData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = false;
        // Clearing isViewCreated stops tryLoadData from firing against a destroyed view until
        // onActivityCreated runs again.
        isViewCreated = false;
        if (mLoadingTimer != null) {
            mLoadingTimer.dispose();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.close();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract void initData(Bundle bundle);

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    /**
     * The bar setters require that initTitleBar found bar_root; otherwise the title views they use
     * are null.
     */
    protected void setBarTile(String title) {
        tvTitleCon.setVisibility(View.VISIBLE);
        tvTitleCon.setText(title);
    }

    protected void setBarRightTile(String title, TitleListener mListener) {
        tvTileRight.setVisibility(View.VISIBLE);
        tvTileRight.setText(title);
        // Clicks pass through ViewOnClickListener.onSingleClick before reaching the caller's
        // TitleListener.
        tvTileRight.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                mListener.onClick(v);
            }
        });
    }

    protected void setBarLeftImage(TitleListener mListener) {
        imgTitleBack.setVisibility(View.VISIBLE);
        imgTitleBack.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                mListener.onClick(v);
            }
        });
    }

    protected void setBarRightImage(TitleListener mListener) {
        imgTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                mListener.onClick(v);
            }
        });
    }

    /**
     * Stops the refresh and load-more animations and closes the loading dialog, for whichever of
     * them exist.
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

    protected void setBarRelate(View view) {
        if (view != null) {
            // The cast requires the view's layout params to be RelativeLayout params; the view's
            // height becomes exactly the status bar height.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            lp.height = BarUtils.getStatusBarHeight();
            view.setLayoutParams(lp);
        }
    }

    /**
     * Returns the fragment arguments, or null when none were set.
     */
    public Bundle getBundle() {
        mbundleData = getArguments();
        if (mbundleData != null) {
            return mbundleData;
        } else {
            return null;
        }
    }

    public void loadingDialog() {
        // Each call creates a new dialog that replaces any earlier one held in mLoadingDialog.
        mLoadingDialog = new LoadingDialog(getContext());
        mLoadingDialog.setShowTime(5000L)
                .setLoadingText("加载中...")
                .show();
        // Disposing the previous timer keeps a single auto-close timer per fragment.
        if (mLoadingTimer != null) {
            mLoadingTimer.dispose();
        }
        // Backstop close: the interval first ticks after 10 000 ms and then every 10 000 ms until
        // disposed. Each tick, on the main thread, closes whatever dialog mLoadingDialog holds at
        // that moment.
        mLoadingTimer = Observable.interval(10000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        if (mLoadingDialog != null) {
                            mLoadingDialog.close();
                        }
                    }
                });
    }

    public void loadingSuccess() {
        if (mLoadingDialog != null) {
            mLoadingDialog.closeSuccessAnim();
            mLoadingDialog.loadSuccess();
        }
        // When refresh exists, setEndLoad also closes the dialog right after loadSuccess.
        if (refresh != null) {
            setEndLoad();
        }
    }

    /**
     * Closes the dialog directly, without the success calls that loadingSuccess makes.
     */
    public void loadingOnSuccess() {
        if (mLoadingDialog != null) {
            mLoadingDialog.close();
        }
        if (refresh != null) {
            setEndLoad();
        }
    }

    public void loadingFail(String info) {
        if (mLoadingDialog != null) {
            // Shows the dialog's failure state; when refresh exists, setEndLoad then closes the
            // dialog.
            mLoadingDialog.loadFailed();

        }
        if (refresh != null) {
            setEndLoad();
        }
    }

    /**
     * Subclass hook called from the refresh listener set in initRefersh; onBaseLoadMore is the
     * matching load-more hook.
     */
    protected void onBaseRefresh(RefreshLayout refresh) {

    }

    protected void onBaseLoadMore(RefreshLayout refresh) {

    }

    private void initRefersh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The state view is hidden when a pull-to-refresh starts, before control passes to
                // onBaseRefresh.
                if (viewStub != null)
                    viewStub.setVisibility(View.GONE);
                onBaseRefresh(refreshLayout);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onBaseLoadMore(refreshLayout);
            }
        });
    }

    protected void setStateInVisible() {
        if (viewStub != null) {
            viewStub.setVisibility(View.INVISIBLE);
        }
        if (tv_state != null) {
            tv_state.setVisibility(View.INVISIBLE);
        }
        if (img_state != null) {
            img_state.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only type[0] is read. With no argument it shows the no-data text; 1 gives the network-check
     * text, 2 the no-payment text and 3 the no-order-notice text. Any other value leaves the text
     * unchanged, and each recognised case disables load-more.
     */
    protected void setStatePager(int... type) {
        if (viewStub != null) {
            viewStub.setVisibility(View.VISIBLE);
        }
        // The state views are looked up from viewRoot on first use and kept in the fields.
        if (img_state == null) {
            img_state = viewRoot.findViewById(R.id.img_state);
            tv_state = viewRoot.findViewById(R.id.tv_state);
        }
        // type is null only when a caller passes a null array explicitly; nothing is set unless
        // the state image exists.
        if (type == null || img_state == null) {
            return;
        }
        if (type.length == 0) {
            tv_state.setText("目前没有任何数据哦~");
            if (refresh != null) {
                refresh.setEnableLoadMore(false);
            }
            return;
        }
        if (type[0] == 1) {
            tv_state.setText("请您检查相关网络！");
            if (refresh != null) {
                refresh.setEnableLoadMore(false);
            }
        } else if (type[0] == 2) {
            tv_state.setText("没有缴费信息哦~");
            if (refresh != null) {
                refresh.setEnableLoadMore(false);
            }
        } else if (type[0] == 3) {
            tv_state.setText("没有订单通知哦~");
            if (refresh != null) {
                refresh.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Uses the context captured in onCreateView, whereas showBaseToast uses the application
     * context.
     */
    public void showToast(String msg) {
        ToastUtil.showToast(mContext, msg).show();
    }

    public void showBaseToast(String msg) {
        ToastUtil.showToast(BaseAppliction.getAppConext(), msg).show();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Closing on stop keeps the dialog from staying open after the fragment leaves the screen.
        if (mLoadingDialog != null)
            mLoadingDialog.close();
    }

}
