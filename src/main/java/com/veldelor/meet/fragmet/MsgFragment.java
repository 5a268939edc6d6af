/*
 * Lists chat rooms with their case name and unread count, fetched through MsgListPresenter and
 * delivered to successList. The list is loaded in lazyLoadData, on every onResume and on
 * pull-to-refresh, and each reply replaces the adapter data. msgList takes no page argument, so
 * changing the inherited page counter does not change what is requested. Load-more is switched off
 * after each reply. A row's view button opens MsgDetailActivity for that room, and the new-chat
 * button opens NewComCaseActivity.
 */
package com.veldelor.meet.fragmet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.declare.NewComCaseActivity;
import com.veldelor.meet.activity.msg.MsgDetailActivity;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMVPFragment;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.entity.resp.msg.RespListMsgEntity;
import com.veldelor.meet.trans.contract.MsgListContract;
import com.veldelor.meet.trans.presenter.MsgListPresenter;

import java.util.ArrayList;

/**
 * 消息
 */
public class MsgFragment extends BaseMVPFragment implements MsgListContract.MsgListView {

    private BaseRcyAdapter baseRcyAdapter;
    private RecyclerView mRvLawCase;
    @InjectPresenter
    MsgListPresenter msgListPresenter;

    public static MsgFragment newInstance() {
        Bundle args = new Bundle();
        MsgFragment fragment = new MsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void initViews(View view) {
        mRvLawCase = view.findViewById(R.id.rv_law_case);
        // Starting a new chat passes "isChat" set to "1" to NewComCaseActivity.
        view.findViewById(R.id.new_chat).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), NewComCaseActivity.class);
            intent.putExtra("isChat", "1");
            startActivity(intent);
        });
        initRecyclerView();
    }

    @Override
    public void lazyLoadData() {
        msgListPresenter.msgList();
    }

    private void initRecyclerView() {
        mRvLawCase.setLayoutManager(new LinearLayoutManager(mContext));
        baseRcyAdapter = new BaseRcyAdapter(null, R.layout.item_msg_list) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                RespListMsgEntity.ResultDTO.RecordsDTO dto = (RespListMsgEntity.ResultDTO.RecordsDTO) getmData().get(position);
                holder.setText(R.id.tv_dept_title, dto.getRoomName());
                holder.setText(R.id.tv_case_title, dto.getCaseName());
                TextView tvNum = (TextView) holder.getView(R.id.tv_unread_num);
                // Unread counts above 99 are capped on screen: 150 shows "99+", 7 shows "7", and 0
                // or less hides the badge.
                int readNum = Integer.parseInt(dto.getUnReadCount());
                if (readNum > 0) {
                    tvNum.setVisibility(View.VISIBLE);
                    if (readNum > 99) {
                        tvNum.setText("99+");
                    } else {
                        tvNum.setText(dto.getUnReadCount());
                    }
                } else {
                    tvNum.setVisibility(View.GONE);
                }
                // Only the tv_view child opens the detail screen. The room name, case name, room
                // id and ban flag travel as extras.
                holder.setOnClickListener(R.id.tv_view, v -> {
                    Intent intent = new Intent(getActivity(), MsgDetailActivity.class);
                    intent.putExtra("name", dto.getRoomName());
                    intent.putExtra("caseName", dto.getCaseName());
                    intent.putExtra("roomId", dto.getRoomId());
                    intent.putExtra("isBan", dto.getIsBan());
                    startActivity(intent);
                });
            }
        };
        mRvLawCase.setAdapter(baseRcyAdapter);
    }

    @Override
    public void successList(RespListMsgEntity data) {
        setEndLoad();

        RespListMsgEntity.ResultDTO response = data.getResult();
        if (response != null) {
            ArrayList<RespListMsgEntity.ResultDTO.RecordsDTO> list = response.getRecords();
            // The list counts as empty when it has no records or when its first record has no room
            // id.
            if (list.size() == 0) {
                stateLay.showEmpty(getString(R.string.str_empty_data));
            } else if (list.get(0).getRoomId() == null) {
                stateLay.showEmpty(getString(R.string.str_empty_data));
            } else {
                stateLay.showContent("");
                baseRcyAdapter.setmData(list);
            }
            // Load-more is turned off after every reply, so only pull-to-refresh, onResume and
            // lazyLoadData fetch again.
            refresh.setEnableLoadMore(false);
        } else {
            stateLay.showEmpty(getString(R.string.str_empty_data));
            refresh.setEnableLoadMore(false);
        }
    }

    @Override
    protected void onBaseRefresh(RefreshLayout refreshLayout) {
        page = 1;
        msgListPresenter.msgList();
    }

    @Override
    protected void onBaseLoadMore(RefreshLayout refreshLayout) {
        page++;
        msgListPresenter.msgList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the fragment resumes, for example after returning from
        // MsgDetailActivity.
        page = 1;
        msgListPresenter.msgList();
    }
}
