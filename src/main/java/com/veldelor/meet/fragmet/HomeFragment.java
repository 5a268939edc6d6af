/*
 * Shows a paged list of cases fetched through the injected presenter, with filters for case type,
 * application status and a typed name. requestList stores the current filters and asks the
 * presenter for the current page with 10 rows. successList receives the reply, replaces the
 * adapter data on page 1 or passes later pages to setLoadmData, and turns load-more on or off from
 * the reported total. Refresh, resume, search and every popup option reset page to 1 before
 * requesting, while load-more increments page and reuses the stored filters.
 */
package com.veldelor.meet.fragmet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.declare.DeclareLastActivity;
import com.veldelor.meet.activity.declare.MergeDeclareLastActivity;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMVPFragment;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.entity.resp.debt.RespDebtListEntity;
import com.veldelor.meet.trans.contract.DebtListContract;
import com.veldelor.meet.trans.presenter.DebtListPresenter;

import java.util.ArrayList;

/**
 * Acts both as the presenter's view, receiving successList, and as the click listener for the
 * search icon and the two filter labels.
 */
public class HomeFragment extends BaseMVPFragment implements DebtListContract.DebtListView, View.OnClickListener {

    private EditText mEditLawCaseName;
    private ImageView mImageSearch;
    private TextView mTvCaseType;
    private TextView mTvDeclareState;
    private RecyclerView mRvLawCase;
    private BaseRcyAdapter baseRcyAdapter;
    private PopupWindow popCaseType;
    private PopupWindow popApplyStatus;
    /**
     * Filters from the most recent requestList call; onBaseLoadMore resends them so later pages
     * match the first. An empty string is what the All options send.
     */
    private String mApplyStatus = "";
    private String mCaseName = "";
    private String mCaseType = "";

    /**
     * Never assigned in this class; it must already be set when requestList or onBaseLoadMore run.
     */
    @InjectPresenter
    DebtListPresenter debtListPresenter;

    /**
     * Passes an empty Bundle, so the fragment has no arguments to read.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches unfiltered data using whatever page currently holds, since this method does not
     * reset it.
     */
    @Override
    public void lazyLoadData() {
        loadingDialog();
        requestList("", "", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews(View view) {
        mEditLawCaseName = view.findViewById(R.id.edit_law_case_name);
        mImageSearch = view.findViewById(R.id.image_search);
        mTvCaseType = view.findViewById(R.id.tv_case_type);
        mTvDeclareState = view.findViewById(R.id.tv_declare_status);
        mRvLawCase = view.findViewById(R.id.rv_law_case);
        mImageSearch.setOnClickListener(this);
        mTvCaseType.setOnClickListener(this);
        mTvDeclareState.setOnClickListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvLawCase.setLayoutManager(layoutManager);
        // Starts with null data; rows appear only after successList calls setmData.
        baseRcyAdapter = new BaseRcyAdapter(null, R.layout.item_law_case) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                // The cast relies on successList having filled the adapter only with Records
                // objects.
                RespDebtListEntity.ResultDTO.Records recordsEntity = (RespDebtListEntity.ResultDTO.Records) getmData().get(position);
                holder.setText(R.id.tv_law_case_name, recordsEntity.getCaseName());
                holder.setText(R.id.tv_claims_type, "案件类型: " + recordsEntity.getCaseType_dictText());
                holder.setText(R.id.tv_publisher, "发布人: " + recordsEntity.getPublishName());
                TextView tvDeclareState = (TextView) holder.getView(R.id.tv_declare_state);
                holder.setText(R.id.tv_declare_time, "申报时间: " + recordsEntity.getBondDeclarationBg() + "~" + recordsEntity.getBondDeclarationEnd());
                TextView tvLawCaseState = (TextView) holder.getView(R.id.tv_law_case_state);
                String applyDebtType = recordsEntity.getApplyDebtType();
                // Each bind sets a new listener on this view, replacing the one left by the row's
                // previous item, and the lambda captures this row's record and applyDebtType.
                tvDeclareState.setOnClickListener(v -> {
                    //申报状态：0-未开始申报，1-进行申报，2-申报已结束
                    if (recordsEntity.getApplyStatus().equals("1")) {
                        // Type 1 opens DeclareLastActivity and also passes the case name; type 2
                        // opens MergeDeclareLastActivity without it; any other type does nothing.
                        if (applyDebtType.equals("1")) {
                            Intent intent = new Intent(getActivity(), DeclareLastActivity.class);
                            intent.putExtra("from", "homeList");
                            intent.putExtra("caseId", recordsEntity.getId());
                            intent.putExtra("caseName", recordsEntity.getCaseName());
                            intent.putExtra("isHouse", recordsEntity.getEstateDebt());
                            startActivity(intent);
                        } else if (applyDebtType.equals("2")) {
                            Intent intent = new Intent(getActivity(), MergeDeclareLastActivity.class);
                            intent.putExtra("from", "homeList");
                            intent.putExtra("caseId", recordsEntity.getId());
                            intent.putExtra("isHouse", recordsEntity.getEstateDebt());
                            startActivity(intent);
                        }
                    }
                });
                //申报状态：0-未开始申报，1-进行申报，2-申报已结束
                String applyStatus = recordsEntity.getApplyStatus();
                // Only status 1 gets bg_home_style, matching the click handler, which acts only on
                // status 1. Statuses 0 and 2 share bg_btn_hui_style, and any other value leaves
                // the label and background as they were.
                switch (applyStatus) {
                    case "0":
                        tvLawCaseState.setText("未开始");
                        tvLawCaseState.setTextColor(Color.parseColor("#B7B7B7"));
                        tvDeclareState.setBackgroundResource(R.drawable.bg_btn_hui_style);
                        break;
                    case "1":
                        tvLawCaseState.setText("进行中");
                        tvLawCaseState.setTextColor(Color.parseColor("#3C6DF0"));
                        tvDeclareState.setBackgroundResource(R.drawable.bg_home_style);
                        break;
                    case "2":
                        tvLawCaseState.setText("已结束");
                        tvLawCaseState.setTextColor(Color.parseColor("#08CB94"));
                        tvDeclareState.setBackgroundResource(R.drawable.bg_btn_hui_style);
                        break;
                }
            }

        };
        mRvLawCase.setAdapter(baseRcyAdapter);
    }

    /**
     * Pull-to-refresh clears every filter, including a typed search, rather than reloading the
     * current query.
     */
    @Override
    protected void onBaseRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestList("", "", "");
    }

    /**
     * Sends the stored filters directly, so the next page continues the last query at 10 rows per
     * page.
     */
    @Override
    protected void onBaseLoadMore(RefreshLayout refreshLayout) {
        page++;
        debtListPresenter.debtList(mApplyStatus, mCaseName, mCaseType, page + "", "10");
    }

    /**
     * Stores the filters for later load-more calls, then requests the current page; callers set
     * page first. Page and size go out as strings, so page 3 is sent as "3".
     */
    private void requestList(String applyStatus, String caseName, String caseType) {
        mApplyStatus = applyStatus;
        mCaseName = caseName;
        mCaseType = caseType;
        debtListPresenter.debtList(applyStatus, caseName, caseType, page + "", "10");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_case_type:
                showPopCaseType();
                break;
            case R.id.tv_declare_status:
                //申报状态：0-未开始申报，1-进行申报，2-申报已结束
                showPopApplyStatus();
                break;
            // Search sends only the trimmed name, clearing the status and type filters.
            case R.id.image_search:
                page = 1;
                String queryCaseName = mEditLawCaseName.getText().toString().trim();
                requestList("", queryCaseName, "");
                break;
        }
    }

    @Override
    public void successList(RespDebtListEntity listEntity) {
        setEndLoad();
        RespDebtListEntity.ResultDTO result = listEntity.getResult();
        // A null result shows the empty state and disables load-more, whatever page was requested.
        if (result != null) {
            ArrayList<RespDebtListEntity.ResultDTO.Records> records = result.getRecords();
            // An empty first page shows the empty view, but an empty later page skips this and
            // still reaches the page-not-1 branch below.
            if (page == 1 && records.size() == 0) {
                stateLay.showEmpty(getString(R.string.str_empty_data));
                refresh.setEnableLoadMore(false);
            } else {
                stateLay.showContent("");
                if (page == 1) {
                    baseRcyAdapter.setmData(records);
                    // With 10 rows per page, a total of 10 turns load-more off and a total of 11
                    // turns it on.
                    if (10 < result.getTotal()) {
                        refresh.setEnableLoadMore(true);
                    } else {
                        refresh.setEnableLoadMore(false);
                    }
                }
            }
            // Pages after the first go through setLoadmData instead of setmData, and load-more
            // stays on only while page times 10 is below the total.
            if (page != 1) {
                baseRcyAdapter.setLoadmData(records);
                // Page 2, total 25: 20 < 25, so load-more stays on. Page 3, total 25: 30 >= 25, so
                // it turns off.
                if (page * 10 < result.getTotal()) {
                    refresh.setEnableLoadMore(true);
                } else {
                    refresh.setEnableLoadMore(false);
                }
            }
        } else {
            stateLay.showEmpty(getString(R.string.str_empty_data));
            refresh.setEnableLoadMore(false);
        }
    }

    /**
     * The popup is built on first use, 300 pixels wide with wrap-content height, and later calls
     * reuse that same popup object.
     */
    private void showPopCaseType() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_case_type, null);
        if (popCaseType == null) {
            popCaseType = new PopupWindow(contentView, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView tvAll = contentView.findViewById(R.id.tv_all);
        TextView tvReorganize = contentView.findViewById(R.id.tv_reorganize);
        TextView tvLiquidate = contentView.findViewById(R.id.tv_liquidate);
        TextView tvReconciliation = contentView.findViewById(R.id.tv_reconciliation);
        tvReorganize.setText("破产重整");
        tvLiquidate.setText("破产清算");
        tvReconciliation.setText("破产和解");
        // Each option resets page to 1 and sends only a case-type code, empty for All and then 1,
        // 2 and 4, so the status and name filters are cleared.
        tvAll.setOnClickListener(v -> {
            page = 1;
            requestList("", "", "");
            popCaseType.dismiss();
        });
        tvReorganize.setOnClickListener(v -> {
            page = 1;
            requestList("", "", "1");
            popCaseType.dismiss();
        });
        tvLiquidate.setOnClickListener(v -> {
            page = 1;
            requestList("", "", "2");
            popCaseType.dismiss();
        });
        tvReconciliation.setOnClickListener(v -> {
            page = 1;
            requestList("", "", "4");
            popCaseType.dismiss();
        });

        // Shown 20 pixels below the case-type label with no horizontal offset.
        popCaseType.setOutsideTouchable(true);
        popCaseType.showAsDropDown(mTvCaseType, 0, 20);
    }

    /**
     * Reuses the pop_case_type layout and its view ids, relabelling the three options as statuses.
     */
    private void showPopApplyStatus() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_case_type, null);
        if (popApplyStatus == null) {
            popApplyStatus = new PopupWindow(contentView, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView tvAll = contentView.findViewById(R.id.tv_all);
        TextView tvNotStarted = contentView.findViewById(R.id.tv_reorganize);
        TextView tvInProgress = contentView.findViewById(R.id.tv_liquidate);
        TextView tvEnded = contentView.findViewById(R.id.tv_reconciliation);
        tvNotStarted.setText("未开始");
        tvInProgress.setText("进行中");
        tvEnded.setText("已结束");
        //申报状态：0-未开始申报，1-进行申报，2-申报已结束
        tvAll.setOnClickListener(v -> {
            page = 1;
            requestList("", "", "");
            popApplyStatus.dismiss();
        });
        // Status codes 0, 1 and 2 follow the mapping noted above, and choosing one clears the
        // case-type and name filters.
        tvNotStarted.setOnClickListener(v -> {
            page = 1;
            requestList("0", "", "");
            popApplyStatus.dismiss();
        });
        tvInProgress.setOnClickListener(v -> {
            page = 1;
            requestList("1", "", "");
            popApplyStatus.dismiss();
        });
        tvEnded.setOnClickListener(v -> {
            page = 1;
            requestList("2", "", "");
            popApplyStatus.dismiss();
        });
        popApplyStatus.setOutsideTouchable(true);
        popApplyStatus.showAsDropDown(mTvDeclareState, 0, 20);
    }

    /**
     * Every resume returns to page 1 with no filters, so a filter chosen before leaving the screen
     * is dropped; lazyLoadData issues the same unfiltered request too.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        requestList("", "", "");
    }
}
