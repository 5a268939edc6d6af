/*
 * Shows debt claims in two tabs, declared claims and saved declaration drafts, in one RecyclerView
 * whose row binding, paging and result handling all switch on chosePosition. Tab clicks,
 * pull-to-refresh and load-more reset or advance the shared page counter and ask
 * MyDebtListPresenter for a 10-item page. The presenter answers through successDeclaredList or
 * successUndeclaredList, which replace or extend the adapter data and turn load-more on or off.
 * Each row wires its own buttons to detail, edit, supplement, agent or delete actions, and several
 * of these close this screen after launching the next one. The adapter list must hold only the
 * record type of the current tab, so every tab switch clears it before requesting.
 */
package com.veldelor.meet.activity.declare;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.veldelor.meet.R;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.dialog.ConfirmDialog;
import com.veldelor.meet.entity.resp.debt.RespDealaredDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespUndeclaredDebtEntity;
import com.veldelor.meet.trans.contract.MyDebtListContract;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.trans.presenter.MyDebtListPresenter;

import java.util.ArrayList;

/**
 * Serves both as the click listener for the two tab headers and as the view side of the debt-list
 * contract that receives the presenter's list results.
 */
public class MyDebtActivity extends BaseMvpActivity implements View.OnClickListener, MyDebtListContract.DebtListView {


    private ImageView mBtnAdd;
    private LinearLayout declaredLayout, undeclaredLayout;
    private TextView mTvDeclared, mTvUndeclared;
    private View lineDeclared, lineUndeclared;
    private RecyclerView mRvDeclareState;
    /**
     * Holds records of one type only, declared records on tab 1 and draft records on tab 2,
     * because bindView casts every item by the current tab.
     */
    private BaseRcyAdapter baseRcyAdapter;
    @InjectPresenter
    MyDebtListPresenter myDebtListPresenter;
    /**
     * Selects the tab: 1 is the declared list and 2 is the drafts list. It is read by bindView to
     * pick the row section and cast type, by refresh and load-more to pick the request, and by the
     * success callbacks to drop responses for the other tab.
     */
    int chosePosition = 1;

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
        mBtnAdd = findViewById(R.id.btn_zjsb);
        mBtnAdd.setOnClickListener(view -> {
            startActivity(new Intent(MyDebtActivity.this, NewComCaseActivity.class));
        });
        setBarLeftImage(view -> {
            finish();
        });
        setBarTile("我的债权");
        // Any non-null "type" extra, whatever its value, opens the screen on the drafts tab; the
        // header styling for that tab is applied later in initData.
        if (getIntent().getStringExtra("type") != null) {
            chosePosition = 2;
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRvDeclareState.setLayoutManager(new LinearLayoutManager(mContext));
        // The data starts null and is filled by the success callbacks. bindView fills every row
        // and reattaches all listeners on each bind, so each lambda captures the record of the
        // position currently being bound.
        baseRcyAdapter = new BaseRcyAdapter(null, R.layout.adapter_debt_declare_item) {
            @Override
            public void bindView(BaseRcyAdapter.BaseViewHolder holder, int position) {
                LinearLayout declaredLayout = holder.getView(R.id.declared_layout);
                LinearLayout undeclaredLayout = holder.getView(R.id.undeclared_layout);
                LinearLayout titleLayout = holder.getView(R.id.debt_title_layout);
                // The item layout holds both a declared section and a draft section; chosePosition
                // decides which one is visible and which record type getmData() is cast to, so an
                // item of the other type would fail the cast here.
                switch (chosePosition) {
                    case 1:
                        declaredLayout.setVisibility(View.VISIBLE);
                        undeclaredLayout.setVisibility(View.GONE);
                        RespDealaredDebtEntity.ResultDTO.Records records =
                                (RespDealaredDebtEntity.ResultDTO.Records) getmData().get(position);
                        holder.setText(R.id.tv_debt_title, records.getCaseName());
                        holder.setText(R.id.tv_claim_num, "债权编号：" + records.getDebtNo());
                        holder.setText(R.id.tv_creditor, "债权人：" + records.getDebtName());
                        LinearLayout moreLayout = holder.getView(R.id.more_layout);
                        TextView moreTv = holder.getView(R.id.tv_more);
                        TextView replenishDeclare = holder.getView(R.id.tv_replenish_declare);
                        TextView modifyInfo = holder.getView(R.id.tv_modify_info);
                        TextView claimType = holder.getView(R.id.tv_claim_type);
                        String debtProperty = records.getDebtProperty();
                        // Property codes 1 to 6 each map to one fixed label; any other code sets
                        // no text, so a recycled view keeps the label of the row it showed before.
                        if (debtProperty.equals("1")) {
                            claimType.setText("申报债权类型：普通债权");
                        } else if (debtProperty.equals("2")) {
                            claimType.setText("申报债权类型：担保债权");
                        } else if (debtProperty.equals("3")) {
                            claimType.setText("申报债权类型：税收债权");
                        } else if (debtProperty.equals("4")) {
                            claimType.setText("申报债权类型：优先债权(建设工程优先权)");
                        } else if (debtProperty.equals("5")) {
                            claimType.setText("申报债权类型：优先债权(消费者购房权)");
                        } else if (debtProperty.equals("6")) {
                            claimType.setText("申报债权类型：其他债权");
                        }
                        // A null confirmed amount is shown as a dash, so the label reads as the
                        // dash followed by the unit instead of the word null.
                        String confirmSummation;
                        if (records.getConfirmSummation() == null) {
                            confirmSummation = "-";
                        } else {
                            confirmSummation = records.getConfirmSummation();
                        }
                        holder.setText(R.id.tv_total_declared, "申报总额：" + records.getSummation() + "元");
                        holder.setText(R.id.tv_confirm_amount, "确认金额：" + confirmSummation + "元");
                        TextView operation = holder.getView(R.id.tv_operation);
                        // Status codes 1 to 5 each set a matching text, text color and background
                        // drawable; as with the property label, an unmatched code leaves the
                        // recycled view's earlier text and colors in place.
                        String confirmStatus = records.getConfirmStatus();
                        if (confirmStatus.equals("1")) {//全部确认
                            operation.setText("全部确认");
                            operation.setTextColor(Color.parseColor("#08CB94"));
                            operation.setBackgroundResource(R.drawable.debt_confirg_green);
                        } else if (confirmStatus.equals("2")) {//部分确认
                            operation.setText("部分确认");
                            operation.setTextColor(Color.parseColor("#3C6DF0"));
                            operation.setBackgroundResource(R.drawable.debt_confirg_blue);
                        } else if (confirmStatus.equals("3")) {//暂缓确认
                            operation.setText("暂缓确认");
                            operation.setTextColor(Color.parseColor("#FFB64C"));
                            operation.setBackgroundResource(R.drawable.debt_confirg_yellow);
                        } else if (confirmStatus.equals("4")) {//不予确认
                            operation.setText("不予确认");
                            operation.setTextColor(Color.parseColor("#DA2731"));
                            operation.setBackgroundResource(R.drawable.debt_confirg_red);
                        } else if (confirmStatus.equals("5")) {//待确认
                            operation.setText("待确认");
                            operation.setTextColor(Color.parseColor("#B7B7B7"));
                            operation.setBackgroundResource(R.drawable.debt_confirg_gray);
                        }
                        String operatorType = records.getOperatorType();
                        String updateStatus = records.getUpdateStatus();
                        // An updateStatus of "1" locks the row: the supplement and modify labels
                        // are greyed, and their click handlers below, like the agent entry in the
                        // popup, test the same value and do nothing. For example, with "1" a tap
                        // on modify starts no screen.
                        if (updateStatus.equals("1")) {
                            replenishDeclare.setTextColor(Color.parseColor("#B7B7B7"));
                            modifyInfo.setTextColor(Color.parseColor("#B7B7B7"));
                        } else {
                            replenishDeclare.setTextColor(Color.parseColor("#292929"));
                            modifyInfo.setTextColor(Color.parseColor("#292929"));
                        }
                        // A new popup is inflated on every click. It closes on an outside touch,
                        // or when the agent action is taken.
                        moreLayout.setOnClickListener(view -> {
                            View view1 = getLayoutInflater().inflate(R.layout.pop_more, null);
                            PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            TextView changePerson = view1.findViewById(R.id.tv_agent_operate);
                            if (updateStatus.equals("1")) {
                                changePerson.setTextColor(Color.parseColor("#B7B7B7"));
                            } else {
                                changePerson.setTextColor(Color.parseColor("#292929"));
                            }
                            // An operatorType of "1" or "3" gives the add-agent label and, on
                            // click, AddAgentActivity; any other value gives the change-agent
                            // label and ChangeAgentActivity. The click handler repeats the same
                            // test, so the label and the target always agree.
                            if (operatorType.equals("1") || operatorType.equals("3")) {
                                changePerson.setText("添加代理人");
                            } else {
                                changePerson.setText("变更代理人");
                            }
                            changePerson.setOnClickListener(view2 -> {
                                if (!updateStatus.equals("1")) {//不能补充、修改、变更操作
                                    Intent intent;
                                    if (operatorType.equals("1") || operatorType.equals("3")) {
                                        intent = new Intent(MyDebtActivity.this, AddAgentActivity.class);
                                    } else {
                                        intent = new Intent(MyDebtActivity.this, ChangeAgentActivity.class);
                                    }
                                    intent.putExtra("id", records.getId());
                                    // The popup is dismissed before leaving, and finish() closes
                                    // this list, so it is not on the back stack when the agent
                                    // screen ends.
                                    popupWindow.dismiss();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.showAsDropDown(moreTv, 0, 0);
                        });
                        // Supplementing passes the record id, the estate flag and the case id,
                        // while modifying passes only the id; both close this list after starting
                        // the next screen.
                        replenishDeclare.setOnClickListener(view -> {
                            if (!updateStatus.equals("1")) {//不能补充、修改、变更操作
                                Intent intent = new Intent(MyDebtActivity.this, ReplenishDeclareActivity.class);
                                intent.putExtra("id", records.getId());
                                intent.putExtra("isHouse", records.getEstateDebt());
                                intent.putExtra("caseId",records.getCaseId());
                                startActivity(intent);
                                finish();
                            }
                        });
                        modifyInfo.setOnClickListener(view -> {
                            if (!updateStatus.equals("1")) {//不能补充、修改、变更操作
                                Intent intent = new Intent(MyDebtActivity.this, ModifyInfoActivity.class);
                                intent.putExtra("id", records.getId());
                                startActivity(intent);
                                finish();
                            }
                        });
                        // Tapping the declared section opens the detail screen whatever
                        // updateStatus is, and this list stays open underneath.
                        declaredLayout.setOnClickListener(view -> {
                            Intent intent = new Intent(MyDebtActivity.this, DebtDetailActivity.class);
                            intent.putExtra("id",records.getId());
                            intent.putExtra("isHouse",records.getEstateDebt());
                            intent.putExtra("debtType",records.getApplyDebtType());
                            startActivity(intent);
                        });
                        break;
                    case 2:
                        declaredLayout.setVisibility(View.GONE);
                        undeclaredLayout.setVisibility(View.VISIBLE);
                        RespUndeclaredDebtEntity.ResultDTO.Records recordss =
                                (RespUndeclaredDebtEntity.ResultDTO.Records) getmData().get(position);
                        holder.setText(R.id.tv_debt_title, recordss.getCaseName());
                        if (recordss.getDebtName() == null) {
                            holder.setText(R.id.tv_claims_name, "债权人：-");
                        } else {
                            if (recordss.getDebtName().length() > 0) {
                                holder.setText(R.id.tv_claims_name, "债权人：" + recordss.getDebtName());
                            } else {
                                holder.setText(R.id.tv_claims_name, "债权人：-");
                            }
                        }
                        holder.setText(R.id.tv_save_time, "保存时间：" + recordss.getSaveTime());
                        // Deleting a draft asks for confirmation first; the dialog hands its view
                        // to the callback, which sets the title and both buttons before show() is
                        // called.
                        holder.setOnClickListener(R.id.delete_layout, view -> {
                            ConfirmDialog confirmDialog = ConfirmDialog.newInstance();
                            confirmDialog.setmCallBak(onBack -> {
                                TextView title = onBack.findViewById(R.id.confirm_title);
                                title.setText("确定要删除该申报草稿吗?");
                                TextView cancel = onBack.findViewById(R.id.tv_dia_cancel);
                                cancel.setOnClickListener(view1 -> {
                                    confirmDialog.dismiss();
                                });
                                TextView ok = onBack.findViewById(R.id.tv_dia_ok);
                                ok.setOnClickListener(view1 -> {
                                    confirmDialog.dismiss();
                                    // The delete request is sent only after OK. On success the
                                    // page is reset to 1 and the drafts are fetched again, and the
                                    // reply replaces the list through successUndeclaredList; on
                                    // error the message is shown as a toast and the list stays as
                                    // it was.
                                    BasisModel.deleteUndeclared(recordss.getId(), new ResultCallBack<BaseResponse>() {
                                        @Override
                                        public void onSuccess(BaseResponse result) {
                                            page = 1;
                                            myDebtListPresenter.unDeclaredList("" + page, "10");
                                        }

                                        @Override
                                        public void onError(String error) {
                                            showBaseToast(error);
                                        }
                                    });
                                });
                            });
                            confirmDialog.show(MyDebtActivity.this);
                        });
                        holder.setOnClickListener(R.id.edit_layout, view -> {
                            // An apply type of "1" opens the single-claim editor with the case
                            // name; any other value opens the merged editor without it. Both get
                            // "from" set to "editList", and this list stays open.
                            if (recordss.getApplyDebtType().equals("1")) {//单独债权
                                Intent intent = new Intent(MyDebtActivity.this, DeclareLastActivity.class);
                                intent.putExtra("from", "editList");
                                intent.putExtra("id", recordss.getId());
                                intent.putExtra("caseName", recordss.getCaseName());
                                intent.putExtra("isHouse", recordss.getEstateDebt());
                                startActivity(intent);
                            } else {//合并申报债权
                                Intent intent = new Intent(MyDebtActivity.this, MergeDeclareLastActivity.class);
                                intent.putExtra("from", "editList");
                                intent.putExtra("id", recordss.getId());
                                intent.putExtra("isHouse", recordss.getEstateDebt());
                                startActivity(intent);
                            }
                        });
                        break;
                }
            }
        };
        mRvDeclareState.setAdapter(baseRcyAdapter);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run after initView, since the chosePosition set there from the intent decides which
        // list is requested first.
        loadingDialog();
        if (chosePosition == 1) {
            myDebtListPresenter.declaredList("" + page, "10");
        } else {
            // Only the drafts path restyles the headers here; on tab 1 the headers keep the state
            // they had after initView.
            mTvDeclared.setTextColor(getResources().getColor(R.color.color_595959));
            lineDeclared.setVisibility(View.INVISIBLE);
            mTvUndeclared.setTextColor(getResources().getColor(R.color.color_theme));
            lineUndeclared.setVisibility(View.VISIBLE);
            myDebtListPresenter.unDeclaredList("" + page, "10");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.declared_layout:
                chosePosition = 1;
                // Clearing the data before the request keeps bindView from casting records of the
                // old tab to the new tab's type while the response is pending.
                baseRcyAdapter.setmData(new ArrayList<>());
                mTvDeclared.setTextColor(getResources().getColor(R.color.color_theme));
                lineDeclared.setVisibility(View.VISIBLE);
                mTvUndeclared.setTextColor(getResources().getColor(R.color.color_595959));
                lineUndeclared.setVisibility(View.INVISIBLE);
                // Resetting the page makes the response take the page-1 branch, which replaces the
                // list instead of appending to it.
                page = 1;
                loadingDialog();
                myDebtListPresenter.declaredList("" + page, "10");
                break;
            case R.id.undeclared_layout:
                chosePosition = 2;
                baseRcyAdapter.setmData(new ArrayList<>());
                mTvDeclared.setTextColor(getResources().getColor(R.color.color_595959));
                lineDeclared.setVisibility(View.INVISIBLE);
                mTvUndeclared.setTextColor(getResources().getColor(R.color.color_theme));
                lineUndeclared.setVisibility(View.VISIBLE);
                page = 1;
                loadingDialog();
                myDebtListPresenter.unDeclaredList("" + page, "10");
                break;
        }
    }

    @Override
    protected void onBaseRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the first page of whichever tab is selected, without the loading
        // dialog that the tab clicks show.
        page = 1;
        if (chosePosition == 1) {
            myDebtListPresenter.declaredList("" + page, "10");
        } else if (chosePosition == 2) {
            myDebtListPresenter.unDeclaredList("" + page, "10");
        }
    }

    @Override
    protected void onBaseLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so after pages 1 and 2 have loaded this asks
        // for page 3, and the response handler uses the new value to append.
        page++;
        if (chosePosition == 1) {
            myDebtListPresenter.declaredList("" + page, "10");
        } else if (chosePosition == 2) {
            myDebtListPresenter.unDeclaredList("" + page, "10");
        }
    }

    @Override
    public void successDeclaredList(RespDealaredDebtEntity respDealaredDebtEntity) {
        // The end-of-load handling runs before the tab check, so it also runs for a response that
        // is then dropped because the other tab was selected while it was pending.
        setEndLoad();
        if (chosePosition != 1) return;
        RespDealaredDebtEntity.ResultDTO resultDTO = respDealaredDebtEntity.getResult();
        if (resultDTO != null) {
            ArrayList<RespDealaredDebtEntity.ResultDTO.Records> records = resultDTO.getRecords();
            // Page 1 with no records shows the empty state and turns load-more off. Page 1 with
            // records replaces the list and allows load-more only when the total exceeds 10; for
            // example, a total of 10 gives 10 < 10, false, so it stays off.
            if (page == 1 && records.size() == 0) {
                stateLay.showEmpty(getString(R.string.str_empty_data));
                refresh.setEnableLoadMore(false);
            } else {
                stateLay.showContent("");
                if (page == 1) {
                    baseRcyAdapter.setmData(records);
                    if (10 < resultDTO.getTotal()) refresh.setEnableLoadMore(true);
                    else refresh.setEnableLoadMore(false);
                }
            }
            // Later pages append without an empty check and keep load-more on while page times 10
            // is below the total. For example, with a total of 25, page 2 gives 20 < 25 and stays
            // on, and page 3 gives 30 < 25 and turns it off.
            if (page != 1) {
                baseRcyAdapter.setLoadmData(records);
                if (page * 10 < resultDTO.getTotal()) refresh.setEnableLoadMore(true);
                else refresh.setEnableLoadMore(false);
            }
        } else {
            // A null result shows the empty state on any page, load-more included, and leaves the
            // adapter data untouched.
            stateLay.showEmpty(getString(R.string.str_empty_data));
            refresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void successUndeclaredList(RespUndeclaredDebtEntity respUndeclaredDebtEntity) {
        setEndLoad();
        // Follows the same paging and empty-state rules as successDeclaredList but with draft
        // records, and drops the response unless the drafts tab is selected.
        if (chosePosition != 2) return;
        RespUndeclaredDebtEntity.ResultDTO resultDTO = respUndeclaredDebtEntity.getResult();
        if (resultDTO != null) {
            ArrayList<RespUndeclaredDebtEntity.ResultDTO.Records> records = resultDTO.getRecords();
            if (page == 1 && records.size() == 0) {
                stateLay.showEmpty(getString(R.string.str_empty_data));
                refresh.setEnableLoadMore(false);
            } else {
                stateLay.showContent("");
                if (page == 1) {
                    baseRcyAdapter.setmData(records);
                    if (10 < resultDTO.getTotal()) refresh.setEnableLoadMore(true);
                    else refresh.setEnableLoadMore(false);
                }
            }
            if (page != 1) {
                baseRcyAdapter.setLoadmData(records);
                if (page * 10 < resultDTO.getTotal()) refresh.setEnableLoadMore(true);
                else refresh.setEnableLoadMore(false);
            }
        } else {
            stateLay.showEmpty(getString(R.string.str_empty_data));
            refresh.setEnableLoadMore(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_debt;
    }
}
