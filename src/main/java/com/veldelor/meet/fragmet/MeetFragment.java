/*
 * Shows a paged list of meetings under three tabs, loading each page of 10 through
 * MeetingListPresenter and receiving the results in successList. chosePosition holds the selected
 * tab (1, 2 or 3), and the inherited page counter holds the page. Every request sends both as
 * strings, with a page size of "10". Tab taps, pull-to-refresh and the "meet_end" bus event reset
 * page to 1 and fetch again, while load-more moves page forward by one. successList replaces the
 * adapter data on page 1 and appends on later pages, turning load-more on or off from the reported
 * total.
 */
package com.veldelor.meet.fragmet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.longguan.baselibrary.bus.LiveDataBus;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.app.longguan.baselibrary.utils.DateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.meet.MeetingActivity;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMVPFragment;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.entity.resp.meet.RespMeetingListEntity;
import com.veldelor.meet.trans.contract.MeetingListContract;
import com.veldelor.meet.trans.presenter.MeetingListPresenter;

import java.util.ArrayList;

/**
 * 会议
 */
public class MeetFragment extends BaseMVPFragment implements View.OnClickListener, MeetingListContract.MeetingListView {

    /**
     * Each tab has a container, a label and an underline. The selected tab gets the theme color
     * and a visible underline; the others get grey text and an invisible line.
     */
    private LinearLayout lnUn, lnIng, lnEd;
    private TextView tvUn, tvIng, tvEd;
    private View lineUn, lineIng, lineEd;
    /**
     * Created with null data; rows appear once successList hands it a list.
     */
    private BaseRcyAdapter baseRcyAdapter;
    private RecyclerView rcyItem;

    @InjectPresenter
    MeetingListPresenter meetingListPresenter;

    public static MeetFragment newInstance() {
        Bundle args = new Bundle();
        MeetFragment fragment = new MeetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meet;
    }

    /**
     * Tab value sent as the first meetingList argument; it starts at 1, so the first load uses the
     * first tab. The values 1, 2 and 3 line up with the status codes the adapter labels not
     * started, in progress and ended.
     */
    private int chosePosition = 1;

    @Override
    public void lazyLoadData() {
        // The loading dialog is shown here and on tab switches, not on refresh, load-more or the
        // bus event.
        loadingDialog();
        meetingListPresenter.meetingList("" + chosePosition, page + "", "10");

        // The observer is tied to the hosting activity's lifecycle rather than the fragment's. A
        // "meet_end" event reloads page 1 of the current tab, and its Integer payload is unused.
        LiveDataBus.get().with("meet_end", Integer.class).observe(getActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                page = 1;
                meetingListPresenter.meetingList("" + chosePosition, page + "", "10");
            }
        });


    }

    @Override
    public void initViews(View view) {
        lnUn = view.findViewById(R.id.ln_un);
        tvUn = view.findViewById(R.id.tv_un);
        lineUn = view.findViewById(R.id.line_un);
        lnIng = view.findViewById(R.id.ln_ing);
        tvIng = view.findViewById(R.id.tv_ing);
        lineIng = view.findViewById(R.id.line_ing);
        lnEd = view.findViewById(R.id.ln_ed);
        tvEd = view.findViewById(R.id.tv_ed);
        lineEd = view.findViewById(R.id.line_ed);
        rcyItem = view.findViewById(R.id.rcy_item);

        lnUn.setOnClickListener(this);
        lnIng.setOnClickListener(this);
        lnEd.setOnClickListener(this);

        initRecyclerView();
    }

    private void initRecyclerView() {
        rcyItem.setLayoutManager(new LinearLayoutManager(mContext));
        baseRcyAdapter = new BaseRcyAdapter(null, R.layout.adapter_home_item) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                // The adapter's data is untyped, so each row is cast back to a meeting record
                // before binding.
                RespMeetingListEntity.ResultDTO.RecordsDTO recordsDTO = (RespMeetingListEntity
                        .ResultDTO.RecordsDTO) getmData().get(position);
                holder.setText(R.id.tv_ada_title, recordsDTO.getName());
                holder.setText(R.id.tv_ada_address, recordsDTO.getCaseCode());
                holder.setText(R.id.tv_ada_company, recordsDTO.getCaseName());
                // The start time is formatted for display through
                // DateUtils.transferOnlyLongToDate.
                holder.setText(R.id.tv_ada_time, DateUtils.transferOnlyLongToDate(recordsDTO.getStartTime()));

                TextView tvState = (TextView) holder.getView(R.id.tv_ada_state);
                String status = recordsDTO.getStatus();
                // Status 4 (cancelled) reuses the not-started background. A status outside 1–4
                // matches no case, so a recycled row keeps the label and background it last
                // showed.
                switch (status) {
                    case "1":
                        holder.setText(R.id.tv_ada_state, "未开始");
                        tvState.setBackground(getResources().getDrawable(R.mipmap.icon_home_un));
                        break;
                    case "2":
                        holder.setText(R.id.tv_ada_state, "进行中");
                        tvState.setBackground(getResources().getDrawable(R.mipmap.icon_home_ing));
                        break;
                    case "3":
                        holder.setText(R.id.tv_ada_state, "已结束");
                        tvState.setBackground(getResources().getDrawable(R.mipmap.icon_home_ed));
                        break;
                    case "4":
                        holder.setText(R.id.tv_ada_state, "已取消");
                        tvState.setBackground(getResources().getDrawable(R.mipmap.icon_home_un));
                        break;
                }

                String type = recordsDTO.getType();
                // Type 1 is a creditors' meeting, 2 any other meeting, and 3 a creditors'
                // committee meeting. Other values leave the label unchanged.
                switch (type) {
                    case "1":
                        holder.setText(R.id.tv_ada_type, "债权人会议");
                        break;
                    case "2":
                        holder.setText(R.id.tv_ada_type, "其他会议");
                        break;
                    case "3":
                        holder.setText(R.id.tv_ada_type, "债委会会议");
                        break;
                }

                // The listener captures this row's record, so a tap opens MeetingActivity with the
                // id of the meeting shown, passed under "meetingId".
                holder.itemView.setOnClickListener(new ViewOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Intent mtIntent = new Intent(mContext, MeetingActivity.class);
                        mtIntent.putExtra("meetingId", recordsDTO.getId());
                        startActivity(mtIntent);
                    }
                });
            }
        };
        rcyItem.setAdapter(baseRcyAdapter);
    }

    @Override
    protected void onBaseRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 of the current tab, which makes successList replace
        // the data rather than append.
        page = 1;
        meetingListPresenter.meetingList("" + chosePosition, page + "", "10");
    }

    @Override
    protected void onBaseLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request, so successList sees the new page number and
        // appends. For example, after page 1 of a 25-item total, this asks for page 2.
        page++;
        meetingListPresenter.meetingList("" + chosePosition, page + "", "10");
    }

    @Override
    public void onClick(View v) {
        // Each case sets its tab value, restyles all three tabs, resets page to 1 and reloads.
        // Tapping the tab that is already selected reloads it as well.
        switch (v.getId()) {
            case R.id.ln_un:
                chosePosition = 1;
                tvUn.setTextColor(getResources().getColor(R.color.color_theme));
                lineUn.setVisibility(View.VISIBLE);
                tvIng.setTextColor(getResources().getColor(R.color.color_595959));
                lineIng.setVisibility(View.INVISIBLE);
                tvEd.setTextColor(getResources().getColor(R.color.color_595959));
                lineEd.setVisibility(View.INVISIBLE);
                page = 1;
                loadingDialog();
                meetingListPresenter.meetingList("" + chosePosition, page + "", "10");
                break;
            case R.id.ln_ing:
                chosePosition = 2;
                tvUn.setTextColor(getResources().getColor(R.color.color_595959));
                lineUn.setVisibility(View.INVISIBLE);
                tvIng.setTextColor(getResources().getColor(R.color.color_theme));
                lineIng.setVisibility(View.VISIBLE);
                tvEd.setTextColor(getResources().getColor(R.color.color_595959));
                lineEd.setVisibility(View.INVISIBLE);
                page = 1;
                loadingDialog();
                meetingListPresenter.meetingList("" + chosePosition, page + "", "10");
                break;
            case R.id.ln_ed:
                chosePosition = 3;
                tvUn.setTextColor(getResources().getColor(R.color.color_595959));
                lineUn.setVisibility(View.INVISIBLE);
                tvIng.setTextColor(getResources().getColor(R.color.color_595959));
                lineIng.setVisibility(View.INVISIBLE);
                tvEd.setTextColor(getResources().getColor(R.color.color_theme));
                lineEd.setVisibility(View.VISIBLE);
                page = 1;
                loadingDialog();
                meetingListPresenter.meetingList("" + chosePosition, page + "", "10");
                break;
        }

    }

    @Override
    public void successList(RespMeetingListEntity data) {
        // setEndLoad runs before any branch, so it is called for every reply.
        setEndLoad();
        RespMeetingListEntity.ResultDTO response = data.getResult();
        if (response != null) {
            ArrayList<RespMeetingListEntity.ResultDTO.RecordsDTO> list = response.getRecords();
            // An empty first page shows the empty state and stops load-more.
            if (page == 1 && list.size() == 0) {
                stateLay.showEmpty(getString(R.string.str_empty_data));
                refresh.setEnableLoadMore(false);
            } else {
                stateLay.showContent("");

                // On page 1 the list replaces the data, and load-more stays on only if the total
                // is more than one page. A total of 10 turns it off; a total of 11 turns it on.
                if (page == 1) {
                    baseRcyAdapter.setmData(list);

                    if (10 < response.getTotal()) {
                        refresh.setEnableLoadMore(true);
                    } else {
                        refresh.setEnableLoadMore(false);
                    }
                }

            }
            // Later pages append, even when the list is empty. Load-more stays on while page times
            // 10 is below the total: with a total of 25, page 2 gives 20 < 25 and stays on, while
            // page 3 gives 30 and turns it off.
            if (page != 1) {
                baseRcyAdapter.setLoadmData(list);
                if (page * 10 < response.getTotal()) {
                    refresh.setEnableLoadMore(true);
                } else {
                    refresh.setEnableLoadMore(false);
                }

            }

        } else {
            // A null result shows the empty state and stops load-more, whatever page was asked
            // for.
            stateLay.showEmpty(getString(R.string.str_empty_data));
            refresh.setEnableLoadMore(false);
        }
    }
}
