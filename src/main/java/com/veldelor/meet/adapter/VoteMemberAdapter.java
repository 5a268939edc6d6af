/*
 * Binds one row per member, showing a name, a result label and a three-choice radio group, and
 * writes each choice back into the member's entity as a result code: 1 agree, 2 oppose, 3 abstain,
 * and 4 when the group is cleared. A registered callback is told of each code change along with
 * the row position. A member whose result text is the agree label stays on agree, because picking
 * another option rechecks agree. getVoteMemberModels turns the list into request entries for the
 * members that do not carry that label.
 */
package com.veldelor.meet.adapter;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.veldelor.meet.R;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.entity.req.ReqMeetingEntity;
import com.veldelor.meet.entity.resp.meet.RespSchemeEntity;

import java.util.ArrayList;
import java.util.List;

public class VoteMemberAdapter extends BaseRcyAdapter<RespSchemeEntity.ResultDTO.VotePropertyModels.VoteMemberModels> {

    /**
     * Receives (position, code) after a choice. It may be absent, in which case a choice only
     * changes the entity.
     */
    private VoteModelAdapter.OnCallBack monCallBack;
    private int[] state;
    private Context context;
    /**
     * Same reference handed to the base adapter, so reading mData by position reads the rows being
     * shown.
     */
    private ArrayList<RespSchemeEntity.ResultDTO.VotePropertyModels.VoteMemberModels> mData;
    /**
     * Rebuilt on each getVoteMemberModels call and returned directly, so every caller shares one
     * list that the next call overwrites.
     */
    private List<ReqMeetingEntity.VoteMemberModels> voteMemberModels = new ArrayList<>();
    public VoteMemberAdapter(Context context, ArrayList<RespSchemeEntity.ResultDTO.VotePropertyModels.VoteMemberModels> data) {
        super(data, R.layout.item_vote);
        this.context = context;
        mData = data;
        state = new int[data.size()];
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_member_name, mData.get(position).getName());
        holder.setText(R.id.tv_vote_result, mData.get(position).getResultText());
        RadioGroup radioGroup = holder.getView(R.id.rg_vote_group);
        RadioButton mRbAgree = holder.getView(R.id.rb_vote_agree);

        RadioButton rbOppose = holder.getView(R.id.rb_vote_oppose);

        RadioButton rbAbstain = holder.getView(R.id.rb_vote_abstain);
        // Restores the stored result on bind. Codes other than 1 to 3 clear the group here.
        radioGroup.setOnCheckedChangeListener(null);
        switch (mData.get(position).getResult()) {
            case 1:
                //同意
                mRbAgree.setChecked(true);
                break;
            case 2:
                //反对
                rbOppose.setChecked(true);
                break;
            case 3:
                //弃权
                rbAbstain.setChecked(true);
                break;
            default:
                radioGroup.clearCheck();
                break;
        }
        // Attached only after the restore above, so setting the stored state does not fire it and
        // write back into the entity.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedid) {
                switch (checkedid){

                    // Abstain stores 3 first. If the member's text is the agree label, rechecking
                    // agree fires this listener again with the agree id, which sets the result
                    // back to 1 and reports 1, and the return skips reporting 3. A null result
                    // text makes the equals call throw NullPointerException.
                    case R.id.rb_vote_abstain:
                        LogUtils.error("投票实体类型点击弃权" + position);
                        mData.get(position).setResult(3);
                        if (mData.get(position).getResultText().equals("已'同意'")) {
                            mRbAgree.setChecked(true);
                        }
                        if (monCallBack != null) {
                            if (mData.get(position).getResultText().equals("已'同意'")) {
                                mRbAgree.setChecked(true);
                                LogUtils.error("投票实体类型点击弃权rb_vote_abstain");
                                return;
                            }
                            LogUtils.error("投票实体类型点击弃权rb_vote_abstain monCallBack");
                            monCallBack.onClick(position, 3);
                        }
                        break;
                    // Agree has no label check, so it always stores and reports 1.
                    case R.id.rb_vote_agree:
                        LogUtils.error("投票实体类型点击同意" + position);
                        mData.get(position).setResult(1);
                        if (monCallBack != null) {
                            monCallBack.onClick(position, 1);
                        }
                        break;
                    // Same agree lock as abstain: for an agree-labelled member the result ends as
                    // 1 through the re-fired agree case, and 2 is never reported.
                    case R.id.rb_vote_oppose:
                        mData.get(position).setResult(2);
                        if (mData.get(position).getResultText().equals("已'同意'")) {
                            mRbAgree.setChecked(true);
                        }
                        if (monCallBack != null) {
                            if (mData.get(position).getResultText().equals("已'同意'")) {
                                LogUtils.error("投票实体类型点击弃权rb_vote_oppose");
                                mRbAgree.setChecked(true);
                                return;
                            }
                            LogUtils.error("投票实体类型点击弃权rb_vote_opposemonCallBack");
                            monCallBack.onClick(position, 2);
                        }
                        break;
                    // Reached with id -1 when the group is cleared, as clearCheck does. It stores
                    // 4, the not-voted code, and is subject to the same agree lock.
                    default:
                        LogUtils.error("投票实体类型点击没有选择" + position);
                        mData.get(position).setResult(4);
                        if (mData.get(position).getResultText().equals("已'同意'")) {
                            mRbAgree.setChecked(true);
                        }
                        if (monCallBack != null) {
                            if (mData.get(position).getResultText().equals("已'同意'")) {
                                mRbAgree.setChecked(true);
                                return;
                            }
                            monCallBack.onClick(position, 4);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after construction. The listener reads the field at
     * click time, so replacing the callback also affects rows that are already bound.
     */
    public VoteMemberAdapter setonCallBack(VoteModelAdapter.OnCallBack onCallBack) {
        monCallBack = onCallBack;
        return this;
    }

    /**
     * Appends one request entry for codes 1 to 4 with the matching label text. Other codes add
     * nothing, and the list is not cleared first.
     */
    private void setRadio(int result, int position) {

        if (result == 1) {
            voteMemberModels.add(new ReqMeetingEntity.VoteMemberModels(mData.get(position).getId(), mData.get(position).getName(), result, "已'同意'"));
        }
        if (result == 2) {
            voteMemberModels.add(new ReqMeetingEntity.VoteMemberModels(mData.get(position).getId(), mData.get(position).getName(), result, "已'反对'"));
        }
        if (result == 3) {
            voteMemberModels.add(new ReqMeetingEntity.VoteMemberModels(mData.get(position).getId(), mData.get(position).getName(), result, "已'弃权'"));
        }
        if (result == 4) {
            voteMemberModels.add(new ReqMeetingEntity.VoteMemberModels(mData.get(position).getId(), mData.get(position).getName(), result, "未投票"));
        }
    }

    public List<ReqMeetingEntity.VoteMemberModels> getVoteMemberModels() {
        //判断是否未投票
        voteMemberModels.clear();
        String resultText = null;
        // Members already labelled agree are left out, and for the rest the text follows the
        // current result code. resultText is declared outside the loop, so a code outside 1 to 4
        // reuses the previous member's text, or null if no earlier member set one. For example,
        // codes 2 then 7 both get the oppose label.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getResultText().equals("已'同意'"))
                continue;
            if (mData.get(i).getResult() == 1) {
                resultText = "已'同意'";
            }
            if (mData.get(i).getResult() == 2) {
                resultText = "已'反对'";
            }
            if (mData.get(i).getResult() == 3) {
                resultText = "已'弃权'";
            }
            if (mData.get(i).getResult() == 4) {
                resultText = "未投票";
            }
            voteMemberModels.add(new ReqMeetingEntity.VoteMemberModels(mData.get(i).getId(), mData.get(i).getName(), mData.get(i).getResult(), resultText));
        }
        return voteMemberModels;
    }
}
