/*
 * Binds a list of member sign-in entries into rows, each with a checkbox and a name. An entry's
 * status is "0" or "1", and a non-null signStatusConfirm marks a confirmed sign-in. Confirmed "1"
 * rows get a green "(已签到)" suffix and a checkbox that unchecks itself. Other rows are selectable,
 * and toggling one writes "1" or "0" into its entry and passes the whole list to the listener.
 * Select-all mode, set by initCheck, marks every unconfirmed entry "1" on bind, and getIsCheck
 * turns the statuses into a position-to-checked map.
 */
package com.veldelor.meet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.veldelor.meet.R;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.entity.resp.meet.RespSignInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 成员签到列表
 */
public class MemberSignsAdapter extends BaseRcyAdapter<RespSignInfoEntity.ResultDTO.MemberSigns> {

    private Context context;
    /**
     * This is the same list given to the superclass, so status writes go straight into the
     * caller's entries.
     */
    private ArrayList<RespSignInfoEntity.ResultDTO.MemberSigns> mData;
    private AllSignListener mAllSignListener;
    /**
     * Select-all flag; initCheck sets it and every bind reads it.
     */
    private boolean isAllChecked;


    public MemberSignsAdapter(final Context context, ArrayList<RespSignInfoEntity.ResultDTO.MemberSigns> datas) {
        super(datas, R.layout.adapter_member_signs_item);
        this.context = context;
        this.mData = datas;
    }

    /**
     * Setting true takes effect on the next bind, which marks unconfirmed rows "1"; setting false
     * resets each unconfirmed entry to "0" here and leaves confirmed entries alone.
     */
    public void initCheck(boolean isChecked) {
        isAllChecked = isChecked;
        // Turning select-all off clears every unconfirmed selection.
        if (!isChecked) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getSignStatusConfirm() == null) {
                    mData.get(i).setSignStatus("0");
                }
            }
        }
        // Handler() posts to the calling thread's looper, so the refresh runs as a later message
        // instead of inside this call.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        CheckBox mCbMember = (CheckBox) holder.getView(R.id.cb_member_signs);
        TextView tvLabel = (TextView) holder.getView(R.id.tv_label_sign);
        // The old listener is removed before any setChecked, so a recycled row's listener cannot
        // fire and write into the entry of another position.
        mCbMember.setOnCheckedChangeListener(null);

        // A row is selectable when its status is "0", or when it is "1" without a confirmation.
        if (mData.get(position).getSignStatus().equals("0") || (mData.get(position).getSignStatus().equals("1") && mData.get(position).getSignStatusConfirm() == null)) {
            tvLabel.setText(mData.get(position).getName());
            // 点击选择
            mCbMember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The listener holds the position from bind time and writes into that entry,
                    // then sends the whole list to the listener.
                    if (isChecked) {
                        // 将CheckBox的选中状况记录下来
                        mData.get(position).setSignStatus("1");
                    } else {
                        // 未选中则标记为未签到
                        mData.get(position).setSignStatus("0");
                    }
                    if (mAllSignListener != null) {
                        mAllSignListener.signListener(mData);
                    }
                }
            });
            // Clearing the confirmation keeps a selectable row selectable on later binds; for
            // example, status "0" with a non-null confirmation becomes status "0" with null.
            mData.get(position).setSignStatusConfirm(null);
        } else if (mData.get(position).getSignStatus().equals("1") && mData.get(position).getSignStatusConfirm() != null) {
            // Only the suffix is colored: the span runs from the name's length to the full length,
            // so for a two-character name the range is 2 to 7.
            SpannableStringBuilder style = new SpannableStringBuilder(mData.get(position).getName() + "(已签到)");
            //设置文字颜色
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#08CB94")), mData.get(position).getName().length(), (mData.get(position).getName() + "(已签到)").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvLabel.setText(style);
            // Confirmed rows show as unchecked, and the listener below unchecks any tap at once.
            mCbMember.setChecked(false);
            mCbMember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mCbMember.setChecked(false);
                }
            });
        }

        // This pass runs after the branch above, so select-all overrides the checkbox state it
        // set.
        if (isAllChecked) {
            if (mData.get(position).getSignStatus().equals("1") && mData.get(position).getSignStatusConfirm() != null) {
                SpannableStringBuilder style = new SpannableStringBuilder(mData.get(position).getName() + "(已签到)");
                //设置文字颜色
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#08CB94")), mData.get(position).getName().length(), (mData.get(position).getName() + "(已签到)").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvLabel.setText(style);
                mCbMember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        mCbMember.setChecked(false);
                    }
                });
            } else {
                mData.get(position).setSignStatus("1");
                // If the box was unchecked, this fires the listener attached above, which writes
                // "1" again and notifies mAllSignListener.
                mCbMember.setChecked(true);
            }

        } else if (mData.get(position).getSignStatus().equals("1") && mData.get(position).getSignStatusConfirm() != null) {
            SpannableStringBuilder style = new SpannableStringBuilder(mData.get(position).getName() + "(已签到)");
            //设置文字颜色
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#08CB94")), mData.get(position).getName().length(), (mData.get(position).getName() + "(已签到)").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvLabel.setText(style);
            mCbMember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mCbMember.setChecked(false);
                }
            });
        } else {
            // With select-all off, unconfirmed rows keep a "1" selection; any other status is reset to "0".
            if (!mData.get(position).getSignStatus().equals("1")) {
                mData.get(position).setSignStatus("0");
            }
            tvLabel.setText(mData.get(position).getName());
            // A state change here fires the listener attached above, which rewrites the same
            // status and notifies mAllSignListener.
            mCbMember.setChecked(mData.get(position).getSignStatus().equals("1"));

        }


    }


    /**
     * Returns this so the call can be chained after the constructor.
     */
    public MemberSignsAdapter setAllSignListener(AllSignListener allSignListener) {
        mAllSignListener = allSignListener;
        return this;
    }


    //存放CheckBox的选中状况
    private Map<Integer, Boolean> isCheck = new HashMap<>();

    /**
     * 根据各成员的签到状态生成选中状况
     */
    public Map<Integer, Boolean> getIsCheck() {
        // Only a status of "1" maps to true; for example, statuses "1", "0", "1" give {0: true, 1:
        // false, 2: true}.
        String status;
        for (int i = 0; i < mData.size(); i++) {
            status = mData.get(i).getSignStatus();
            isCheck.put(i, (status.equals("1") ? true : false));
        }
        return isCheck;
    }

    /***
     * 签到外部接口回调
     */
    public interface AllSignListener {
        /**
         * Receives the adapter's own list after each toggle of a selectable row, with statuses
         * already updated.
         */
        void signListener(ArrayList<RespSignInfoEntity.ResultDTO.MemberSigns> result);
    }

}
