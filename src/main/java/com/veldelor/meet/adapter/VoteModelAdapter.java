/*
 * Shows one section per vote property, each with a title and a nested member list driven by
 * VoteMemberAdapter. When the nested adapter reports a member choice, the code is written into
 * that member entity in this adapter's data and the whole list is rebound. getVoteMemberModels
 * flattens all sections into request entries, skipping members already labelled agree.
 */
package com.veldelor.meet.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.veldelor.meet.R;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.entity.req.ReqMeetingEntity;
import com.veldelor.meet.entity.resp.meet.RespSchemeEntity;

import java.util.ArrayList;
import java.util.List;

public class VoteModelAdapter extends BaseRcyAdapter<RespSchemeEntity.ResultDTO.VotePropertyModels> {


    /**
     * Same reference handed to the base adapter.
     */
    private ArrayList<RespSchemeEntity.ResultDTO.VotePropertyModels> mData;
    private Context context;
    private List<ReqMeetingEntity.VoteMemberModels> voteMemberModelsList=new ArrayList<>();

    public VoteModelAdapter(Context context, ArrayList<RespSchemeEntity.ResultDTO.VotePropertyModels> data) {
        super(data, R.layout.item_reorganization_vote);
        this.context = context;
        mData = data;

    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_claims_type, mData.get(position).getProperty());
        // Each bind sets a fresh layout manager and creates a new nested adapter over the
        // section's member list. As a result, the nested callback and listeners are rebuilt on
        // every rebind.
        RecyclerView rcy = holder.getView(R.id.rv_vote);
        rcy.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<RespSchemeEntity.ResultDTO.VotePropertyModels.VoteMemberModels> voteMemberModels = mData.get(position).getVoteMemberModels();
        VoteMemberAdapter adapter = new VoteMemberAdapter(context, voteMemberModels);
        // Stores the code by section position and member index, then rebinds every section, which
        // rebuilds all nested adapters from the stored codes.
        adapter.setonCallBack(new OnCallBack() {
            @Override
            public void onClick(int poss, int result) {
                LogUtils.error("点击了" + result + "   " + poss);
                mData.get(position).getVoteMemberModels().get(poss).setResult(result);
                notifyDataSetChanged();
            }
        });
        rcy.setAdapter(adapter);
    }


    public List<ReqMeetingEntity.VoteMemberModels> getVoteMemberModels() {
        //判断是否未投票
        voteMemberModelsList.clear();
        for (int i = 0; i < mData.size(); i++) {
            List<RespSchemeEntity.ResultDTO.VotePropertyModels.VoteMemberModels> voteMemberModels = mData.get(i).getVoteMemberModels();
            for (int j = 0; j < voteMemberModels.size(); j++) {
                // Reset for each member, so a code outside 1 to 4 yields a null text. Entries come
                // in section order, then member order. For example, sections [[agree-labelled,
                // code 2], [code 4]] give two entries: oppose, then not voted.
                String resultText = null;
                RespSchemeEntity.ResultDTO.VotePropertyModels.VoteMemberModels memberModels=voteMemberModels.get(j);
                if (memberModels.getResultText().equals("已'同意'"))
                    continue;
                if (memberModels.getResult() == 1) {
                    resultText = "已'同意'";
                }
                if (memberModels.getResult() == 2) {
                    resultText = "已'反对'";
                }
                if (memberModels.getResult() == 3) {
                    resultText = "已'弃权'";
                }
                if (memberModels.getResult() == 4) {
                    resultText = "未投票";
                }
                voteMemberModelsList.add(new ReqMeetingEntity.VoteMemberModels(memberModels.getId(), memberModels.getName(), memberModels.getResult(), resultText));
                LogUtils.error("点击了" + memberModels.getResult() + "   ");
            }
        }

        return voteMemberModelsList;
    }


    /**
     * poss is the member's row position in the nested list, and result is the code that was just
     * stored.
     */
    public interface OnCallBack {
        void onClick(int poss, int result);
    }
}
