/*
 * Shows the user's objections as a paged list, fetching 10 rows per page through the injected
 * presenter, which answers through successObjectionList. The inherited page counter links requests
 * to responses: first-tab taps, pull-to-refresh and onResume set it to 1, and load more raises it
 * by one. The callback replaces the adapter data on page 1 and appends on later pages, turning
 * load more on or off by comparing the rows loaded so far with the server total. Tapping a row
 * opens ObjectionDetailActivity with that row's id, and the add button opens NewObjectionActivity.
 */
package com.veldelor.meet.activity.declare;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.veldelor.meet.R;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.entity.resp.objection.RespObjectionLsitEntity;
import com.veldelor.meet.trans.contract.MyObjectionListContract;
import com.veldelor.meet.trans.presenter.MyObjectiontListPresenter;

import java.util.ArrayList;

public class MyObjectionActivity extends BaseMvpActivity implements View.OnClickListener, MyObjectionListContract.ObjectionListView {

    private RecyclerView mRvDeclareState;
    private BaseRcyAdapter baseRcyAdapter;
    private LinearLayout declaredLayout;
    private LinearLayout undeclaredLayout;
    private TextView mTvDeclared;
    private TextView mTvUndeclared;
    private View lineDeclared;
    private View lineUndeclared;
    private int chosePosition = 1;
    @InjectPresenter
    MyObjectiontListPresenter myObjectiontListPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_objection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog();
        // Page and page size go to the presenter as strings. The size "10" has to match the
        // literal 10 that successObjectionList uses to decide whether more pages exist.
        myObjectiontListPresenter.objectionList(page + "", "10");
    }

    @Override
    protected void initView() {
        declaredLayout = findViewById(R.id.declared_layout);
        undeclaredLayout = findViewById(R.id.undeclared_layout);
        mTvDeclared = findViewById(R.id.tv_declared);
        mTvUndeclared = findViewById(R.id.tv_undeclared);
        lineDeclared = findViewById(R.id.line_declared);
        lineUndeclared = findViewById(R.id.line_undeclared);
        mRvDeclareState = findViewById(R.id.rv_declare_state);
        declaredLayout.setOnClickListener(this);
        undeclaredLayout.setOnClickListener(this);
        findViewById(R.id.newObjection).setOnClickListener(this);
        setBarLeftImage(view -> {
            finish();
        });
        setBarTile("我的异议");
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRvDeclareState.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data. Rows come from getmData and are cast to Records, so
        // only Records lists may be passed to setmData or setLoadmData.
        baseRcyAdapter = new BaseRcyAdapter(null, R.layout.adapter_objection_declare_item) {
            @Override
            public void bindView(BaseViewHolder baseViewHolder, int position) {
                RespObjectionLsitEntity.ResultDTO.Records records = (RespObjectionLsitEntity.ResultDTO.Records) getmData().get(position);
                LinearLayout layout = (LinearLayout) baseViewHolder.getView(R.id.declared_layout);
                // The listener is set again on every bind and captures this row's record, so a
                // recycled holder opens the record it currently shows.
                layout.setOnClickListener(v -> {
                    Intent intent = new Intent(MyObjectionActivity.this, ObjectionDetailActivity.class);
                    intent.putExtra("id", records.getId());
                    startActivity(intent);
                });
                baseViewHolder.setText(R.id.tv_debt_title, records.getObjectionName());
                baseViewHolder.setText(R.id.tv_creditor, "所属案件：" + records.getCaseName());
                // With relationDebt "12" and name "abc", the label reads "关联债权：12（abc)".
                String relationDebt =
                        records.getRelationDebt() + "（" + records.getRelationDebtName() + ")";
                baseViewHolder.setText(R.id.tv_total_declared, "关联债权：" + relationDebt);
                TextView mTvConfirmAmount = (TextView) baseViewHolder.getView(R.id.tv_confirm_amount);
                TextView mDealing_amount = (TextView) baseViewHolder.getView(R.id.tv_operation);
                String isAffirm = records.getConfirmStatus();

                String applyType = records.getHandleStatus();
                // Confirm status codes "1" to "4" each get their own label and colour. Any other
                // value, including an empty string, falls through to the grey pending state.
                if (isAffirm.equals("1")) {
                    mTvConfirmAmount.setText("全部确认");
                    mTvConfirmAmount.setTextColor(Color.parseColor("#08CB94"));
                } else if (isAffirm.equals("2")) {
                    mTvConfirmAmount.setText("部分确认");
                    mTvConfirmAmount.setTextColor(Color.parseColor("#3C6DF0"));
                } else if (isAffirm.equals("3")) {
                    mTvConfirmAmount.setText("暂缓确认");
                    mTvConfirmAmount.setTextColor(Color.parseColor("#FFB64C"));
                } else if (isAffirm.equals("4")) {
                    mTvConfirmAmount.setText("不予确认");
                    mTvConfirmAmount.setTextColor(Color.parseColor("#DA2731"));
                } else {
                    mTvConfirmAmount.setText("待确认");
                    mTvConfirmAmount.setTextColor(Color.parseColor("#B7B7B7"));
                }
                // Every branch sets the text, colour and background together. A recycled row
                // therefore never keeps the style of the status it showed before.
                if (applyType.equals("1")) {
                    mDealing_amount.setText("全部认可");
                    mDealing_amount.setTextColor(Color.parseColor("#08CB94"));
                    mDealing_amount.setBackgroundResource(R.drawable.debt_confirg_green);
                } else if (applyType.equals("2")) {
                    mDealing_amount.setText("部分认可");
                    mDealing_amount.setTextColor(Color.parseColor("#3C6DF0"));
                    mDealing_amount.setBackgroundResource(R.drawable.debt_confirg_blue);
                } else if (applyType.equals("3")) {
                    mDealing_amount.setText("暂缓处理");
                    mDealing_amount.setTextColor(Color.parseColor("#FFB64C"));
                    mDealing_amount.setBackgroundResource(R.drawable.debt_confirg_yellow);
                } else if (applyType.equals("4")) {
                    mDealing_amount.setText("不予认可");
                    mDealing_amount.setTextColor(Color.parseColor("#DA2731"));
                    mDealing_amount.setBackgroundResource(R.drawable.debt_confirg_red);
                } else {
                    mDealing_amount.setText("待处理");
                    mDealing_amount.setTextColor(Color.parseColor("#B7B7B7"));
                    mDealing_amount.setBackgroundResource(R.drawable.debt_confirg_gray);
                }
            }
        };
        mRvDeclareState.setAdapter(baseRcyAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The first tab highlights itself, dims the other tab and reloads from page 1 behind a
            // loading dialog.
            case R.id.declared_layout:
                chosePosition = 1;
                mTvDeclared.setTextColor(getResources().getColor(R.color.color_theme));
                lineDeclared.setVisibility(View.VISIBLE);
                mTvUndeclared.setTextColor(getResources().getColor(R.color.color_595959));
                lineUndeclared.setVisibility(View.INVISIBLE);
                page = 1;
                loadingDialog();
                myObjectiontListPresenter.objectionList(page + "", "10");
                break;
            // The second tab does not switch the list. It only shows a toast.
            case R.id.undeclared_layout:
                showBaseToast("本功能暂未开放，请在电脑网页端操作，谢谢!");
                break;
            case R.id.newObjection:
                Intent intent = new Intent(MyObjectionActivity.this, NewObjectionActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onBaseRefresh(RefreshLayout refreshlayout) {
        // Page 1 makes successObjectionList replace the adapter data instead of appending.
        page = 1;
        myObjectiontListPresenter.objectionList(page + "", "10");
    }

    @Override
    protected void onBaseLoadMore(RefreshLayout refreshlayout) {
        // The counter rises before the request, so the callback sees page != 1 and appends. For
        // example, after page 1 the next load asks for "2".
        page++;
        myObjectiontListPresenter.objectionList(page + "", "10");
    }

    @Override
    public void successObjectionList(RespObjectionLsitEntity e) {
        // Loading is ended first, so the indicators stop on every branch below, including the
        // empty ones.
        setEndLoad();
        RespObjectionLsitEntity.ResultDTO result = e.getResult();
        if (result != null) {
            ArrayList<RespObjectionLsitEntity.ResultDTO.Records> records = result.getRecords();
            // The empty state is shown only when the first page has no rows. An empty later page
            // goes to the append branch below instead.
            if (page == 1 && records.size() == 0) {
                stateLay.showEmpty(getString(R.string.str_empty_data));
                refresh.setEnableLoadMore(false);
            } else {
                stateLay.showContent("");
                if (page == 1) {
                    baseRcyAdapter.setmData(records);
                    // After the first page, load more stays on only if the total is above 10. A
                    // total of 10 turns it off, and 11 turns it on.
                    if (10 < result.getTotal()) {
                        refresh.setEnableLoadMore(true);
                    } else {
                        refresh.setEnableLoadMore(false);
                    }
                }

            }
            // Later pages append to the rows already shown and work out the load-more state from
            // the running row count.
            if (page != 1) {
                baseRcyAdapter.setLoadmData(records);
                // Load more stays on while the rows loaded so far are fewer than total. With total
                // 25, page 2 gives 20 < 25 and stays on; page 3 gives 30 ≥ 25 and turns off.
                if (page * 10 < result.getTotal()) {
                    refresh.setEnableLoadMore(true);
                } else {
                    refresh.setEnableLoadMore(false);
                }
            }
        } else {
            // A missing result counts as an empty list whatever the page is, and load more is
            // turned off.
            stateLay.showEmpty(getString(R.string.str_empty_data));
            refresh.setEnableLoadMore(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, for example from the detail or new-objection screens, resets
        // to page 1 and reloads, which replaces the list.
        page = 1;
        myObjectiontListPresenter.objectionList(page + "", "10");
    }
}
