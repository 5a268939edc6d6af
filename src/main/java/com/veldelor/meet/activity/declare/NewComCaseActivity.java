/*
 * Lets the user choose a case and then a debt from picker dialogs filled by BasisModel requests.
 * It then opens the declaration screen or sets up a chat room and enters it. The "isChat" extra
 * picks the mode: "1" uses the chat case and debtor endpoints and changes the labels; any other
 * value uses the debt endpoints, keeps only cases whose applyDebtType is "1", and records the
 * case's estate flag. Choosing a case must come first, because the debt request needs caseId, and
 * choosing a new case clears the chosen debt. The next button goes ahead only when isEmptyEdit
 * finds both ids set. Intent extras can prefill the case, debt and their names.
 */
package com.veldelor.meet.activity.declare;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.msg.MsgDetailActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.debt.RespChatRoomEntity;
import com.veldelor.meet.entity.resp.objection.RespCaseListEntity;
import com.veldelor.meet.entity.resp.objection.RespObjectionDebtListEntity;
import com.veldelor.meet.trans.model.BasisModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Description:新增债权聊天页面选择案件和债权人
 */
public class NewComCaseActivity extends BaseMvpActivity implements View.OnClickListener {

    private TextView mTvCreditorTitle;
    private TextView mTvCreditorId;
    private TextView mTvOperationTitle;
    private TextView mTvOperation;
    private TextView mTvNext;
    /**
     * An empty string means no case is chosen. The debt button and isEmptyEdit both test for this.
     * An extra replaces it only when the extra is non-null, so it is never null.
     */
    private String caseId = "";
    /**
     * This is sent to the chat screen as "caseName". It is set from the extra or from the
     * chat-mode case picker; the other mode's picker leaves it unchanged.
     */
    private String caseName = "";

    /**
     * In chat mode this holds the debt detail id; otherwise it holds the debt id. It is cleared
     * whenever a new case is picked, and isEmptyEdit requires it to be non-blank.
     */
    private String debtId = "";
    /**
     * This is sent to the chat screen as "name". Only the debtName extra or the chat-mode debt
     * picker sets it.
     */
    private String detailName = "";
    /**
     * Overwritten in initView by the "isChat" extra, which may be null. Mode checks therefore use
     * Objects.equals.
     */
    private String isChat = "0";
    /**
     * This starts from the "isHouse" extra, which may be null. A case picked in non-chat mode
     * replaces it with that case's estate flag, and it is forwarded to DeclareNextActivity.
     */
    private String isHouse = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_com_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mTvCreditorTitle = findViewById(R.id.tv_creditor_title);
        mTvCreditorId = findViewById(R.id.tv_creditor_id);
        mTvCreditorId.setOnClickListener(this);
        mTvOperationTitle = findViewById(R.id.tv_operate_title);
        mTvOperation = findViewById(R.id.tv_operate);
        mTvOperation.setOnClickListener(this);
        mTvNext = findViewById(R.id.tv_next);
        mTvNext.setOnClickListener(this);
        setBarLeftImage(view -> {
            finish();
        });
        isChat = getIntent().getStringExtra("isChat");
        isHouse = getIntent().getStringExtra("isHouse");
        String case_name = getIntent().getStringExtra("caseName");
        String debt_Name = getIntent().getStringExtra("debtName");
        // The ids are replaced only when an extra is present. Otherwise they stay empty, so
        // validation still asks the user to pick.
        if (getIntent().getStringExtra("caseId") != null) {
            caseId = getIntent().getStringExtra("caseId");
        }
        if (getIntent().getStringExtra("debtId") != null) {
            debtId = getIntent().getStringExtra("debtId");
        }
        if (debt_Name != null) {
            mTvOperation.setText(debt_Name);
            detailName = debt_Name;
        }
        if (case_name != null) {
            mTvCreditorId.setText(case_name);
            caseName = case_name;
        }
        if (debt_Name != null) {
            mTvOperation.setText(debt_Name);
        }
        // The default title is set before the chat check so that chat mode can override it along
        // with the field labels and button text.
        setBarTile("追加申报债权");
        if (Objects.equals(isChat, "1")) {
            setBarTile("发起沟通");
            mTvCreditorTitle.setText("案件名称");
            mTvOperationTitle.setText("债权编号(债权人) ");
            mTvNext.setText("确定发起");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_creditor_id:
                // The loading dialog covers the case request. Both callbacks in each mode call
                // setEndLoad to close it.
                loadingDialog("加载中...");
                if (Objects.equals(isChat, "1")) {
                    BasisModel.getChatCaseList(new ResultCallBack<RespCaseListEntity>() {
                        @Override
                        public void onSuccess(RespCaseListEntity e) {
                            setEndLoad();
                            // If the chat case list is empty, the user gets a toast and no picker
                            // opens.
                            if (e.getResult().size() == 0) {
                                showBaseToast("暂无案件可选");
                                return;
                            }
                            // Chat mode keeps every case without filtering. The names list is
                            // built from this list in the same order, so a picker index points to
                            // the same case in both lists.
                            ArrayList<RespCaseListEntity.ResultDTO> result = new ArrayList<>();
                            for (int i = 0; i < e.getResult().size(); i++) {
                                result.add(e.getResult().get(i));
                            }
                            ArrayList<String> options1Items = new ArrayList<>();

                            for (RespCaseListEntity.ResultDTO resultDTO : result) {
                                options1Items.add(resultDTO.getCaseName());
                            }
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(NewComCaseActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    //返回的分别是三个级别的选中位置
                                    String tx = options1Items.size() > 0
                                            ? options1Items.get(options1) : "";
                                    mTvCreditorId.setText(tx);
                                    mTvCreditorId.setTextColor(Color.parseColor("#292929"));
                                    // The case and its name are saved by picker index, which
                                    // matches the result list because both lists are built in the
                                    // same order. The debt picked for the old case is cleared and
                                    // its label goes back to its prompt, because the debt list
                                    // depends on the case.
                                    caseId = result.get(options1).getCaseId();
                                    caseName = result.get(options1).getCaseName();
                                    debtId = "";
                                    mTvOperation.setText("请选择");
                                    mTvOperation.setTextColor(Color.parseColor("#b7b7b7"));
                                }
                            })
                                    .setTitleText("选择案件")
                                    .setDividerColor(Color.BLACK)
                                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                                    .setContentTextSize(20)
                                    .build();
                            pvOptions.setPicker(options1Items);
                            pvOptions.show();
                        }

                        @Override
                        public void onError(String errMsg) {
                            setEndLoad();
                            showBaseToast(errMsg);
                        }
                    });
                } else {
                    // Outside chat mode, cases come from the debt endpoint and are filtered before
                    // they are shown.
                    BasisModel.getDebtCaseList(new ResultCallBack<RespCaseListEntity>() {
                        @Override
                        public void onSuccess(RespCaseListEntity e) {
                            setEndLoad();
                            ArrayList<RespCaseListEntity.ResultDTO> result = new ArrayList<>();
                            for (int i = 0; i < e.getResult().size(); i++) {
                                // Only cases whose applyDebtType is "1" are kept. If none are
                                // kept, the picker still opens with no items.
                                if (Objects.equals(e.getResult().get(i).getApplyDebtType(), "1")) {
                                    result.add(e.getResult().get(i));
                                }
                            }
                            ArrayList<String> options1Items = new ArrayList<>();

                            for (RespCaseListEntity.ResultDTO resultDTO : result) {
                                options1Items.add(resultDTO.getCaseName());
                            }
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(NewComCaseActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    //返回的分别是三个级别的选中位置
                                    String tx = options1Items.size() > 0
                                            ? options1Items.get(options1) : "";
                                    mTvCreditorId.setText(tx);
                                    mTvCreditorId.setTextColor(Color.parseColor("#292929"));
                                    // With an empty filtered list, the label is set to "" and
                                    // nothing else changes, so caseId keeps its earlier value.
                                    if (result.isEmpty()) {
                                        return;
                                    }
                                    caseId = result.get(options1).getCaseId();
                                    // The estate flag of the chosen case replaces isHouse, and the
                                    // debt chosen for the old case is cleared.
                                    isHouse = result.get(options1).getEstateDebt();
                                    debtId = "";
                                    mTvOperation.setText("请选择");
                                    mTvOperation.setTextColor(Color.parseColor("#b7b7b7"));
                                }
                            })
                                    .setTitleText("选择案件")
                                    .setDividerColor(Color.BLACK)
                                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                                    .setContentTextSize(20)
                                    .build();
                            pvOptions.setPicker(options1Items);
                            pvOptions.show();
                        }

                        @Override
                        public void onError(String errMsg) {
                            setEndLoad();
                            showBaseToast(errMsg);
                        }
                    });
                }
                break;
            case R.id.tv_operate:
                // The debt list depends on the case, so the request waits until caseId is set.
                if ("".equals(caseId)) {
                    showBaseToast("请先选择所属案件");
                } else {
                    if (Objects.equals(isChat, "1")) {
                        // In chat mode, debtors are listed by debt detail name. Picking one stores
                        // its detail id and name for the chat screen.
                        BasisModel.getChatCaseDebterList(caseId, new ResultCallBack<RespObjectionDebtListEntity>() {
                            @Override
                            public void onSuccess(RespObjectionDebtListEntity e) {
                                ArrayList<RespObjectionDebtListEntity.ResultDTO> result = e.getResult();
                                ArrayList<String> options1Items = new ArrayList<>();
                                for (RespObjectionDebtListEntity.ResultDTO res : result) {
                                    options1Items.add(res.getDebtDetailName());
                                }
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(NewComCaseActivity.this, new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        //返回的分别是三个级别的选中位置
                                        String tx = options1Items.size() > 0
                                                ? options1Items.get(options1) : "";
                                        // This guard stops the lookup by index when the server
                                        // returned no debtors.
                                        if (result.isEmpty()) {
                                            return;
                                        }
                                        debtId = result.get(options1).getDetailId();
                                        detailName = result.get(options1).getDebtDetailName();
                                        mTvOperation.setText(tx);
                                        mTvOperation.setTextColor(Color.parseColor("#292929"));
                                    }
                                })
                                        .setTitleText("选择债权人")
                                        .setDividerColor(Color.BLACK)
                                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                                        .setContentTextSize(20)
                                        .build();
                                pvOptions.setPicker(options1Items);
                                pvOptions.show();
                            }

                            @Override
                            public void onError(String errMsg) {
                                showBaseToast(errMsg);
                            }
                        });
                    } else {
                        // Outside chat mode, debts are listed by debt name and only the debt id is
                        // stored. detailName stays as it was.
                        BasisModel.getDebtCaseDebterList(caseId, new ResultCallBack<RespObjectionDebtListEntity>() {
                            @Override
                            public void onSuccess(RespObjectionDebtListEntity e) {
                                ArrayList<RespObjectionDebtListEntity.ResultDTO> result = e.getResult();
                                ArrayList<String> options1Items = new ArrayList<>();
                                for (RespObjectionDebtListEntity.ResultDTO res : result) {
                                    options1Items.add(res.getDebtName());
                                }
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(NewComCaseActivity.this, new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        //返回的分别是三个级别的选中位置
                                        String tx = options1Items.size() > 0
                                                ? options1Items.get(options1) : "";
                                        if (result.isEmpty()) {
                                            return;
                                        }
                                        debtId = result.get(options1).getDebtId();
                                        mTvOperation.setText(tx);
                                        mTvOperation.setTextColor(Color.parseColor("#292929"));
                                    }
                                })
                                        .setTitleText("选择债权人")
                                        .setDividerColor(Color.BLACK)
                                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                                        .setContentTextSize(20)
                                        .build();
                                pvOptions.setPicker(options1Items);
                                pvOptions.show();
                            }

                            @Override
                            public void onError(String errMsg) {
                                showBaseToast(errMsg);
                            }
                        });
                    }
                }

                break;
            case R.id.tv_next:
                // isEmptyEdit returns true only when both caseId and debtId are non-blank.
                // Otherwise it shows a toast and nothing is sent.
                if (isEmptyEdit()) {
                    // Any value other than "1" leads to the declaration screen. Only "1" takes the
                    // chat room path.
                    if (!Objects.equals(isChat, "1")) {
                        // DeclareNextActivity gets the chosen ids, the estate flag and an empty
                        // "id".
                        Intent intent = new Intent(NewComCaseActivity.this, DeclareNextActivity.class);
                        intent.putExtra("debtId", debtId);
                        intent.putExtra("caseId", caseId);
                        intent.putExtra("isHouse", isHouse);
                        intent.putExtra("id", "");
                        startActivity(intent);
                    } else {
                        // Entering the chat takes two chained calls: updateChatRoom with the case
                        // id, then activeChatRoom with the debt id once the first call succeeds.
                        // If either call fails, a toast shows the error and the chat screen does
                        // not open.
                        BasisModel.updateChatRoom(caseId, new ResultCallBack<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse e) {
                                BasisModel.activeChatRoom(debtId, new ResultCallBack<RespChatRoomEntity>() {
                                    @Override
                                    public void onSuccess(RespChatRoomEntity e) {
                                        Log.d("roomId", e.getResult().getRoomId());
                                        Log.d("isBan", e.getResult().getIsBan());
                                        // The chat screen gets the room id and ban flag from the
                                        // activeChatRoom response, plus the debtor and case names
                                        // saved earlier.
                                        Intent intent = new Intent(NewComCaseActivity.this, MsgDetailActivity.class);
                                        intent.putExtra("name", detailName);
                                        intent.putExtra("caseName", caseName);
                                        intent.putExtra("roomId", e.getResult().getRoomId());
                                        intent.putExtra("isBan", e.getResult().getIsBan());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(String errMsg) {
                                        showBaseToast(errMsg);
                                    }
                                });
                            }

                            @Override
                            public void onError(String errMsg) {
                                showBaseToast(errMsg);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * The case is checked before the debt, so only the first missing choice is reported. Because
     * of trim, an id made only of spaces also counts as missing.
     */
    private boolean isEmptyEdit() {
        if (caseId.trim().isEmpty()) {
            showBaseToast("请先选择案件");
            return false;
        } else if (debtId.trim().isEmpty()) {
            showBaseToast("请先选择债权人");
            return false;
        }
        return true;
    }
}
