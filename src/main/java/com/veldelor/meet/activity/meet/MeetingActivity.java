/*
 * Shows one meeting's details for a meeting id passed in the launching Intent. initData asks the
 * presenter for the meeting info, and successInfo fills the header, the two file lists, the rule
 * text and one of three status layouts, then calls signInfo. Three tab headers switch between the
 * file lists, the detail text and the vote schemes, which are fetched again each time the vote tab
 * opens. Joining, exiting, signing in, voting, viewing results, previewing files and listing
 * recordings each chain asynchronous BasisModel or MyApplication callbacks that end in a dialog or
 * a new activity. Shared state lives in fields set by successInfo (member type, three rule codes),
 * in fields rebound by each sign dialog (the all-members toggle, its adapter, isCheck) and in the
 * static isEnterMeeting flag. The meeting info is reloaded on every "meet_end" bus event and after
 * each successful sign-in.
 */
package com.veldelor.meet.activity.meet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.bus.LiveDataBus;
import com.app.longguan.baselibrary.dialog.DialogCallBack;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.app.longguan.baselibrary.utils.DateUtils;
import com.app.longguan.baselibrary.utils.LogUtils;
import com.huawei.hwmbiz.eventbus.LoginResult;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;
import com.veldelor.meet.ConfigConstants;
import com.veldelor.meet.MyApplication;
import com.veldelor.meet.R;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.comm.PicActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.adapter.MemberSignsAdapter;
import com.veldelor.meet.adapter.VoteMemberAdapter;
import com.veldelor.meet.adapter.VoteModelAdapter;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.base.view.MyItemDecoration;
import com.veldelor.meet.dialog.ConfirmDialog;
import com.veldelor.meet.dialog.SignInfoDialog;
import com.veldelor.meet.dialog.VideoListDialog;
import com.veldelor.meet.dialog.VoteDialog;
import com.veldelor.meet.dialog.VoteResultDialog;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqMeetingEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.entity.resp.meet.RespEnterMeetingInfoEntity;
import com.veldelor.meet.entity.resp.meet.RespListSchemeEntity;
import com.veldelor.meet.entity.resp.meet.RespMeetingDataEntity;
import com.veldelor.meet.entity.resp.meet.RespMeetingInfoEntity;
import com.veldelor.meet.entity.resp.meet.RespSchemeEntity;
import com.veldelor.meet.entity.resp.meet.RespSignInfoEntity;
import com.veldelor.meet.entity.resp.meet.RespVideoListEntity;
import com.veldelor.meet.entity.resp.meet.RespVoteResultEntity;
import com.veldelor.meet.trans.contract.MeetDetailContract;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.trans.presenter.MeetDetailPresenter;
import com.veldelor.meet.utils.AmountUtils;
import com.veldelor.meet.utils.MediaFileUtil;
import com.veldelor.meet.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 会议详情界面
 */
public class MeetingActivity extends BaseMvpActivity implements MeetDetailContract.MeetDetailView, View.OnClickListener {

    //页面状态判断索引
    int titlePosition = 1;

    //投票类型
    VoteModelAdapter voteModelAdapter;
    /**
     * Adapter of the most recent single-list ballot; each call to initRecyclerViewVoteMember
     * replaces it with a new one built for the dialog being opened.
     */
    private VoteMemberAdapter voteMemberAdapter;
    /**
     * Static, so the joined flag outlives this activity instance and is shared by every instance
     * in the process. The join callbacks set it to "1" on success and back to "0" on failure,
     * together with ConfigConstants.isEnterMeeting; the started-status branch of successInfo reads
     * it to decide whether the join button is shown.
     */
    public static String isEnterMeeting = "0";
    /**
     * Intent extra key under which the caller passes the meeting id that initData reads; every
     * BasisModel request here uses that id.
     */
    public static final String MEETING_ID = "meetingId";

    /**
     * Never assigned in this class; it must be set before initData runs, because initData, the
     * "meet_end" observer and both sign-in callbacks call getMeetingInfo on it, and the answer
     * comes back through successInfo or errorInfo.
     */
    @InjectPresenter
    MeetDetailPresenter meetDetailPresenter;

    /**
     * Each tab header is a container, a label and an underline; onClick recolours the three labels
     * and shows only the selected underline, so the file, detail and vote trios must stay in step.
     */
    private LinearLayout lnFile;
    private TextView tvFile;
    private View lineFile;
    private LinearLayout lnDetail;
    private TextView tvDetail;
    private View lineDetail;
    private LinearLayout lnVote;
    private TextView tvVote;
    private View lineVote;
    /**
     * rcyFileItem lists the meeting files and rcyAfterFileItem the after-meeting files; the two
     * captions are shown only while their list holds at least one entry.
     */
    private RecyclerView rcyFileItem;
    private RecyclerView rcyAfterFileItem;
    private TextView rcyFileTxt, rcyAfterFileTxt;
    //文件
    private BaseRcyAdapter meetFileAdapter,meetFileAfterAdapter;
    //会议详情
    private TextView tvDetailTitle, tvDetailContent;
    //投票
    private RecyclerView rcyVoteItem;
    /**
     * Vote scheme rows; created with null data and filled by listScheme when the vote tab is
     * selected and again after each successful vote.
     */
    private BaseRcyAdapter meetVoteAdapter;

    //公共内容
    private TextView tvTitle, tvType, tvNumber, tvName;

    //未开始
    private LinearLayout lnStateUn;
    /**
     * Countdown label for a meeting that has not started; rewritten on every tick of the interval
     * started in successInfo.
     */
    private TextView tvUnTime;
    /**
     * Join button; its click handler decides by reading tvState's text, so the label set in
     * successInfo and the string compared in the handler must match exactly.
     */
    private TextView tvSubmit;
    private TextView tvIngIng;

    //已开始
    private TextView tvState;
    /**
     * All-members toggle of whichever sign dialog was built last; each dialog build reassigns it,
     * and the member adapter listener and the toggle's own click swap its icon.
     */
    private TextView cbAll;
    /**
     * Member list adapter of the latest sign dialog; the all-toggle calls initCheck on it and both
     * submit handlers read its check map and data from it.
     */
    private MemberSignsAdapter memberSignsAdapter;

    //已经结束
    private LinearLayout lnStateEd;

    //会议详情
    private LinearLayout lnDetailContent;
    //投票内容
    private LinearLayout lnVoteContent;
    private TextView tvDetailCtTitle;

    //本系列会议类型
    private String meetType;
    private String roleType = "";
    /**
     * Rule codes copied from the meeting info at the end of successInfo. voteResult reads pRule
     * for vote counts and nRule or gRule for amounts and calls equals on them, so a result dialog
     * must only be bound after a successful load has set them.
     */
    private String gRule;
    private String pRule;
    private String nRule;

    //会议id
    private String meetingId;
    /**
     * Current countdown subscription; replaced in onSubscribe after disposing the old one and
     * disposed in onDestroy, so at most one countdown writes to tvUnTime.
     */
    private Disposable countDownDisposable;


    //进入会议状态
    private LinearLayout lnStateCenterEd;
    /**
     * The centre area shows lnStateCenterIng for not-started and started meetings and
     * lnStateCenterEd, with end time, member count and length, for ended ones.
     */
    private LinearLayout lnStateCenterIng;
    private TextView stateEdTime;
    private TextView tvEdTime;
    private TextView tvEdNumber;

    //进行中状态
    private RelativeLayout rlStateIng;
    //退出会议
    private TextView tvIngExit;
    /**
     * File list adapter of the latest sign dialog, rebuilt by initDiaFileRcyclerView every time a
     * sign dialog is built.
     */
    private BaseRcyAdapter diaSignFileAdapter;
    private TextView tvVideoPlay;
    /**
     * Member type from the meeting info; both the join success callback and the started-status
     * branch test it against "3", and in both the exit button ends up hidden.
     */
    private String mamberType;
    /**
     * The latest sign dialog from signInfo or signInfoBtn; the ended status dismisses it before
     * calling signInfo, and a successful sign-in dismisses it before reloading.
     */
    SignInfoDialog signInfoDialog;
    /**
     * Whether the all-members toggle is on; flipped by the toggle's clicks and recomputed by the
     * member adapter listener from the sign statuses.
     */
    private boolean isCheck = false;

    /**
     * Binds the views, sets the title bar, creates the file and vote adapters before any data
     * arrives (successInfo and the vote tab call setmData on them, so this must run first), then
     * wires the tab headers, the join button, the exit button and the recordings button.
     */
    @Override
    protected void initView() {
        lnStateUn = findViewById(R.id.ln_state_un);
        tvUnTime = findViewById(R.id.tv_un_time);
        tvIngIng = findViewById(R.id.tv_ing_ing);
        tvState = findViewById(R.id.tv_state);
        tvSubmit = findViewById(R.id.tv_submit);
        tvTitle = findViewById(R.id.tv_title);
        tvType = findViewById(R.id.tv_type);
        tvNumber = findViewById(R.id.tv_number);
        tvName = findViewById(R.id.tv_name);
        lnFile = findViewById(R.id.ln_file);
        tvFile = findViewById(R.id.tv_file);
        lineFile = findViewById(R.id.line_file);
        lnDetail = findViewById(R.id.ln_detail);
        tvDetail = findViewById(R.id.tv_detail);
        lineDetail = findViewById(R.id.line_detail);
        lnVote = findViewById(R.id.ln_vote);
        tvVote = findViewById(R.id.tv_vote);
        lineVote = findViewById(R.id.line_vote);
        rcyFileItem = findViewById(R.id.rcy_file_item);
        rcyAfterFileItem = findViewById(R.id.rcy_after_file_item);
        rcyFileTxt = findViewById(R.id.tv_file_txt);
        rcyAfterFileTxt = findViewById(R.id.tv_after_file_txt);
        tvDetailTitle = findViewById(R.id.tv_detail_title);
        tvDetailContent = findViewById(R.id.tv_detail_content);
        rcyVoteItem = findViewById(R.id.rcy_vote_item);
        lnDetailContent = findViewById(R.id.ln_detail_content);
        lnVoteContent = findViewById(R.id.ln_vote_content);
        tvDetailCtTitle = findViewById(R.id.tv_detail_ct_title);

        // Status layouts: lnStateUn for not started, rlStateIng for started and lnStateEd for
        // ended; successInfo's status switch makes exactly one of them visible for the three known
        // codes.
        rlStateIng = findViewById(R.id.rl_state_ing);
        lnStateEd = findViewById(R.id.ln_state_ed);
        lnStateCenterIng = findViewById(R.id.ln_state_center_ing);
        lnStateCenterEd = findViewById(R.id.ln_state_center_ed);
        stateEdTime = findViewById(R.id.state_ed_time);
        tvEdTime = findViewById(R.id.tv_ed_time);
        tvEdNumber = findViewById(R.id.tv_ed_number);
        tvIngExit = findViewById(R.id.tv_ing_exit);
        tvVideoPlay = findViewById(R.id.video_play_btn);

        setBarTile("会议详情");
        setBarLeftImage(v -> finish());
        // Both file adapters and the vote adapter start empty here; they are filled later by
        // successInfo and by the vote tab.
        initFileRcyclerView();
        initVoteRcyclerView();
        //绑定标题点击事件
        lnFile.setOnClickListener(this);
        lnDetail.setOnClickListener(this);
        lnVote.setOnClickListener(this);
        // Join flow: fetch this meeting's credentials, log in to the conference SDK with them,
        // send a hang-up for the meeting, and join only when the status label reads "会议已开始" and
        // the static flag is still "0". Error paths close the loader and toast the message; a null
        // credentials result only closes the loader.
        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The loader is closed by setEndLoad in the nested callbacks, never directly in
                // this handler, because every step below is asynchronous.
                loadingDialog();
                //获取登陆信息
                BasisModel.getEnterMeetingInfo(meetingId, new ResultCallBack<RespEnterMeetingInfoEntity>() {
                    @Override
                    public void onSuccess(RespEnterMeetingInfoEntity entity) {
                        // The result carries account, password, meeting number, member name and
                        // meeting password; all of them come from this one response.
                        RespEnterMeetingInfoEntity.ResultDTO result = entity.getResult();
                        if(result != null){
                            // Logs in with the account and password returned for this meeting;
                            // nothing else happens until that succeeds. On success a hang-up is
                            // sent for this meeting first, and its two callbacks are empty, so its
                            // outcome never affects the join decision below.
                            MyApplication.loginHw(result.getAccount(), result.getPassword(), new ResultCallBack<LoginResult>() {
                                @Override
                                public void onSuccess(LoginResult loginResult) {

                                    //挂断
                                    BasisModel.hangUp(meetingId, new ResultCallBack() {
                                        @Override
                                        public void onSuccess(Object o) {
                                        }

                                        @Override
                                        public void onError(String msg) {
                                        }
                                    });
                                    // The decision rests on the label successInfo sets for status
                                    // "2"; for any other label, including the not-started text,
                                    // the else branch only closes the loader.
                                    String s = tvState.getText().toString().trim();
                                    if ("会议已开始".equals(s)) {
                                        System.out.println("====" + s);
                                        // Guards against a second join while the static flag says
                                        // this process is already in the meeting.
                                        if("0".equals(isEnterMeeting) ){
                                            // Joins with the meeting number, member name and
                                            // meeting password from the credentials response; the
                                            // result arrives in one of the two callbacks below.
                                            MyApplication.joinMeeting(result.getMeetingNo(), result.getMemberName(), true, true , result.getMeetingPwd(), new ResultCallBack<String>() {
                                                @Override
                                                public void onSuccess(String s) {
                                                    // Success closes the loader, sets both joined flags
                                                    // to "1" so later reloads in the started state keep
                                                    // the join button hidden, and hides that button now.
                                                    setEndLoad();
                                                    isEnterMeeting = "1";
                                                    ConfigConstants.isEnterMeeting = "1";
                                                    //进入会议
                                                    if ("3".equals(mamberType)){
                                                        // Either member type leaves the exit button hidden
                                                        // at this point.
                                                        tvIngExit.setVisibility(View.GONE);
                                                    }else {
                                                        tvIngExit.setVisibility(View.GONE);
                                                    }
                                                    tvSubmit.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onError(String msg) {
                                                    // On failure both flags go back to "0", the message
                                                    // is shown and the join button stays visible.
                                                    isEnterMeeting = "0";
                                                    // ConfigConstants.isEnterMeeting is reset in the
                                                    // same step as the local static flag so the two
                                                    // never disagree after a failed join.
                                                    ConfigConstants.isEnterMeeting = "0";
                                                    tvSubmit.setVisibility(View.VISIBLE);
                                                    showBaseToast(msg);
                                                    setEndLoad();
                                                }
                                            });
                                        }
                                    }else{
                                        // Meeting not started or already ended: there is nothing
                                        // to join, so only the loader is closed.
                                        setEndLoad();
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    // Login failure stops the flow before the hang-up and join;
                                    // the SDK's message is shown as is.
                                    showBaseToast(msg);
                                    setEndLoad();
                                }
                            });
                        }else{
                            // No credentials in the response: the loader closes and no message is
                            // shown.
                            setEndLoad();
                        }

                    }
                    @Override
                    public void onError(String msg) {
                        // Failure to fetch the credentials ends the flow with the server's
                        // message.
                        showBaseToast(msg);
                        setEndLoad();
                    }
                });
            }
        });

        //退出会议
        tvIngExit.setOnClickListener(this);
        // Opens the recordings dialog; the button is only made visible for ended meetings whose
        // recordSwitch is 1.
        tvVideoPlay.setOnClickListener(v->{
            videoList(meetingId);
        });
    }


    /**
     * Handles the three tab headers and the exit button. Each tab case recolours all three labels,
     * shows one underline and toggles every content block, so exactly one tab's content is visible
     * after any click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ln_file:  //文件头部点击
                // 1代表文件,2代表详情,3代表投票
                titlePosition = 1;
                // File tab: both lists become visible, and each caption follows the size of its
                // adapter's data, the same rule successInfo applies after loading.
                tvFile.setTextColor(getResources().getColor(R.color.color_theme));
                lineFile.setVisibility(View.VISIBLE);
                tvDetail.setTextColor(getResources().getColor(R.color.color_595959));
                lineDetail.setVisibility(View.INVISIBLE);
                tvVote.setTextColor(getResources().getColor(R.color.color_595959));
                lineVote.setVisibility(View.INVISIBLE);
                rcyFileItem.setVisibility(View.VISIBLE);
                rcyAfterFileItem.setVisibility(View.VISIBLE);
                // Example: no meeting files but two after-meeting files shows only the
                // after-meeting caption above its list.
                if(meetFileAdapter.getmData().size() >0 ){
                    rcyFileTxt.setVisibility(View.VISIBLE);
                }else{
                    rcyFileTxt.setVisibility(View.GONE);
                }
                if(meetFileAfterAdapter.getmData().size() >0 ){
                    rcyAfterFileTxt.setVisibility(View.VISIBLE);
                }else{
                    rcyAfterFileTxt.setVisibility(View.GONE);
                }
                lnDetailContent.setVisibility(View.GONE);
                lnVoteContent.setVisibility(View.GONE);
                break;
            case R.id.ln_detail:  //详情头部点击
                // 1代表文件,2代表详情,3代表投票
                titlePosition = 2;
                tvFile.setTextColor(getResources().getColor(R.color.color_595959));
                lineFile.setVisibility(View.INVISIBLE);
                tvDetail.setTextColor(getResources().getColor(R.color.color_theme));
                lineDetail.setVisibility(View.VISIBLE);
                tvVote.setTextColor(getResources().getColor(R.color.color_595959));
                lineVote.setVisibility(View.INVISIBLE);
                // Detail tab hides both file lists and both captions regardless of their contents.
                rcyFileItem.setVisibility(View.GONE);
                rcyAfterFileItem.setVisibility(View.GONE);
                rcyFileTxt.setVisibility(View.GONE);
                rcyAfterFileTxt.setVisibility(View.GONE);
                lnDetailContent.setVisibility(View.VISIBLE);
                lnVoteContent.setVisibility(View.GONE);
                break;
            case R.id.ln_vote: //投票头部点击
                // 1代表文件,2代表详情,3代表投票
                titlePosition = 3;
                tvFile.setTextColor(getResources().getColor(R.color.color_595959));
                lineFile.setVisibility(View.INVISIBLE);
                tvDetail.setTextColor(getResources().getColor(R.color.color_595959));
                lineDetail.setVisibility(View.INVISIBLE);
                tvVote.setTextColor(getResources().getColor(R.color.color_theme));
                lineVote.setVisibility(View.VISIBLE);
                rcyFileItem.setVisibility(View.GONE);
                rcyAfterFileItem.setVisibility(View.GONE);
                rcyFileTxt.setVisibility(View.GONE);
                rcyAfterFileTxt.setVisibility(View.GONE);
                lnDetailContent.setVisibility(View.GONE);
                lnVoteContent.setVisibility(View.VISIBLE);
                // The scheme list is fetched again on every switch to the vote tab, so button
                // states reflect the server at that moment; old rows stay visible until the
                // response replaces them.
                loadingDialog();
                BasisModel.listScheme(meetingId, new ResultCallBack<RespListSchemeEntity>() {
                    @Override
                    public void onSuccess(RespListSchemeEntity entity) {
                        setEndLoad();
                        // Replacing the data rebinds every row, whose button look and click
                        // behaviour come from each scheme's voteButton code.
                        ArrayList<RespListSchemeEntity.ResultDTO> result = entity.getResult();
                        meetVoteAdapter.setmData(result);
                    }

                    @Override
                    public void onError(String msg) {
                        // On error the loader closes and the previous rows, if any, remain.
                        setEndLoad();
                        showBaseToast(msg);
                    }
                });
                break;
            // Exit asks for confirmation first; cancel only dismisses the dialog.
            case R.id.tv_ing_exit: //退出会议
                ConfirmDialog simpleDialog = ConfirmDialog.newInstance();
                simpleDialog.setmCallBak(new DialogCallBack() {
                    @Override
                    public void initView(View view) {
                        TextView tvDiaCancel = view.findViewById(R.id.tv_dia_cancel);
                        TextView tvDiaOk = view.findViewById(R.id.tv_dia_ok);
                        tvDiaCancel.setOnClickListener(new ViewOnClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                simpleDialog.dismiss();
                            }
                        });
                        tvDiaOk.setOnClickListener(new ViewOnClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                // Order matters: the SDK conference is ended first, and only when
                                // that succeeds is the dialog closed and the backend told through
                                // endMeeting. If endConf fails the dialog stays open and the
                                // backend is not called.
                                MyApplication.endConf(new ResultCallBack<Integer>() {
                                    @Override
                                    public void onSuccess(Integer integer) {
                                        simpleDialog.dismiss();
                                        // The request carries only the meeting id.
                                        ReqMeetingEntity entity = new ReqMeetingEntity();
                                        entity.setMeetingId(meetingId);
                                        BasisModel.endMeeting(entity, new ResultCallBack<BaseResponse>() {
                                            @Override
                                            public void onSuccess(BaseResponse baseResponse) {
                                                // Observers of "meet_end" receive 1, then AppManager
                                                // finishes this activity; if endMeeting fails the
                                                // screen stays open and the message is shown.
                                                LiveDataBus.get().with("meet_end").postValue(1);
                                                AppManager.getInstance().finishActivity(MeetingActivity.class);
                                            }

                                            @Override
                                            public void onError(String msg) {
                                                showBaseToast(msg);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        showBaseToast(msg);
                                    }
                                });
                            }
                        });
                    }
                });
                // Every dialog in this class is shown by casting mContext to FragmentActivity, so
                // mContext must be one.
                simpleDialog.show((FragmentActivity) mContext);
                break;
        }
    }

    /**
     * Builds the vote scheme adapter. Each row shows "serial: name", and its button comes from
     * voteButton: 0 hidden, 1 a grey "投票" that does nothing on click, 2 an active "投票中" that opens
     * the ballot dialog, 3 an outlined "查看" that opens the results.
     */
    private void initVoteRcyclerView() {
        rcyVoteItem.setLayoutManager(new LinearLayoutManager(mContext));
        meetVoteAdapter = new BaseRcyAdapter(null, R.layout.adapter_vote_item) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                RespListSchemeEntity.ResultDTO fileInfosDTO = ((RespListSchemeEntity.ResultDTO) getmData().get(position));
                holder.setText(R.id.tv_ada_title, fileInfosDTO.getSerial() + ": " + fileInfosDTO.getName());
                TextView submit = (TextView) holder.getView(R.id.tv_ada_submit);
                // Codes outside 0 to 3 leave the button as the recycled row last had it, because
                // no default case resets it.
                switch (fileInfosDTO.getVoteButton()) {
                    case 0:
                        holder.setVisible(R.id.tv_ada_submit, false);
                        break;
                    case 1:
                        // Cases 1 and 2 differ only in text and background drawable; both use
                        // white text.
                        submit.setTextColor(getResources().getColor(R.color.color_ffffff));
                        holder.setVisible(R.id.tv_ada_submit, true);
                        submit.setText("投票");
                        submit.setBackground(getResources().getDrawable(R.drawable.btn_login_unclick_style));
                        break;
                    case 2:
                        submit.setTextColor(getResources().getColor(R.color.color_ffffff));
                        holder.setVisible(R.id.tv_ada_submit, true);
                        submit.setText("投票中");
                        submit.setBackground(getResources().getDrawable(R.drawable.btn_login_style));
                        break;
                    case 3:
                        // For this one hard-coded meeting id finished schemes get no result
                        // button; every other meeting shows the outlined "查看" button.
                        if(Objects.equals(meetingId, "1706207379626156033")){
                            holder.setVisible(R.id.tv_ada_submit, false);
                        }else{
                            holder.setVisible(R.id.tv_ada_submit, true);
                            holder.setText(R.id.tv_ada_submit, "查看");
                            submit.setBackground(getResources().getDrawable(R.drawable.btn_login_line_style));
                            submit.setTextColor(getResources().getColor(R.color.color_595959));
                        }
                        break;
                }
                // The listener reads voteButton at click time from the bound item; codes 0 and 1
                // match neither check below, so a tap on them does nothing.
                holder.setOnClickListener(R.id.tv_ada_submit, new ViewOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if(fileInfosDTO.getVoteButton() == 3){
                            voteResult(fileInfosDTO.getId());
                        }
                        if(fileInfosDTO.getVoteButton() == 2){
                            loadingDialog();
                            // Fetches the full scheme (name, content, files, vote property models)
                            // before building the ballot dialog; a null result just closes the
                            // loader.
                            BasisModel.getScheme(fileInfosDTO.getId(), new ResultCallBack<RespSchemeEntity>() {
                                @Override
                                public void onSuccess(RespSchemeEntity entity) {
                                    setEndLoad();
                                    RespSchemeEntity.ResultDTO result = entity.getResult();
                                    if (result != null) {
                                        // The dialog's views are looked up in the callback's
                                        // initView, so all bindings below happen when the dialog
                                        // creates its view.
                                        VoteDialog votedialog = VoteDialog.newInstance();
                                        votedialog.setmCallBak(new DialogCallBack() {
                                            @Override
                                            public void initView(View view) {
                                                ImageView dialogCancel = view.findViewById(R.id.img_dia_cancel);
                                                TextView dialogTitle = view.findViewById(R.id.tv_dia_title);
                                                TextView dialogContent = view.findViewById(R.id.tv_dia_content);

                                                RecyclerView rcyDiaVoteFile = view.findViewById(R.id.rcy_dia_file);
                                                RecyclerView mRvCommonVote = view.findViewById(R.id.rv_common_vote);
                                                RecyclerView mRvReorganizationVote = view.findViewById(R.id.rv_reorganization_vote);

                                                TextView sbumit = view.findViewById(R.id.tv_dia_submit);
                                                dialogCancel.setOnClickListener(new ViewOnClickListener() {
                                                    @Override
                                                    public void onSingleClick(View v) {
                                                        votedialog.dismiss();
                                                    }
                                                });
                                                // Name and content come straight from the scheme;
                                                // the files use the shared preview list built by
                                                // initVoteFileRecyclerView.
                                                dialogTitle.setText(result.getName());
                                                dialogContent.setText(result.getContent());
                                                ArrayList<RespSchemeEntity.ResultDTO.FileList> fileList = result.getFileList();
                                                initVoteFileRecyclerView(rcyDiaVoteFile, fileList);

                                                // Property models drive the ballot form; their shape
                                                // depends on schemeType.
                                                ArrayList<RespSchemeEntity.ResultDTO.VotePropertyModels> votePropertyModels = result.getVotePropertyModels();

                                                LogUtils.error("投票实体类型" + result.getSchemeType());

                                                // An empty property model list leaves both ballot
                                                // lists without adapters, and so does a schemeType
                                                // other than "1" or "2"; in both cases the submit
                                                // click returns early.
                                                if(votePropertyModels.size() != 0) {
                                                    // Type "1" shows one flat member list from the first
                                                    // property model; type "2" shows every property
                                                    // model in the grouped list with dividers.
                                                    if(result.getSchemeType().equals("1")) {
                                                        mRvCommonVote.setVisibility(View.VISIBLE);
                                                        mRvReorganizationVote.setVisibility(View.GONE);
                                                        initRecyclerViewVoteMember(mRvCommonVote, votePropertyModels);
                                                    } else if(result.getSchemeType().equals("2")){
                                                        mRvCommonVote.setVisibility(View.GONE);
                                                        mRvReorganizationVote.setVisibility(View.VISIBLE);
                                                        initRecyclerViewVoteModel(mRvReorganizationVote, votePropertyModels);
                                                    }
                                                }
                                                // When isAllAgreeVote is true submit is greyed and
                                                // disabled; otherwise it is enabled with the active
                                                // style.
                                                if(result.isAllAgreeVote()){
                                                    sbumit.setBackground(getResources().getDrawable(R.drawable.btn_login_unclick_style));
                                                    sbumit.setEnabled(false);
                                                }else{
                                                    sbumit.setBackground(getResources().getDrawable(R.drawable.btn_login_style));
                                                    sbumit.setEnabled(true);
                                                }
                                                sbumit.setOnClickListener(new ViewOnClickListener() {
                                                    @Override
                                                    public void onSingleClick(View v) {
                                                        // With no adapter on either list there is no ballot
                                                        // to read, so the click is ignored.
                                                        if (mRvCommonVote.getAdapter() == null && mRvReorganizationVote.getAdapter() == null) {
                                                            return;
                                                        }
                                                        ReqMeetingEntity votesheet = new ReqMeetingEntity();

                                                        // Type "1" reads the flat list's adapter; any other
                                                        // type reads the grouped list, which only has an
                                                        // adapter when type "2" set one, because the check
                                                        // above already returned for unknown types.
                                                        if (result.getSchemeType().equals("1")) {
                                                            VoteMemberAdapter memberAdapter = (VoteMemberAdapter) mRvCommonVote.getAdapter();
                                                            votesheet.setUserId(UserInfoUtils.getId())
                                                                    .setSchemeId(fileInfosDTO.getId())
                                                                    .setVoteMemberModels(memberAdapter.getVoteMemberModels());
                                                        } else{
                                                            VoteModelAdapter modelAdapter = (VoteModelAdapter) mRvReorganizationVote.getAdapter();
                                                            votesheet.setUserId(UserInfoUtils.getId())
                                                                    .setSchemeId(fileInfosDTO.getId())
                                                                    .setVoteMemberModels(modelAdapter.getVoteMemberModels());
                                                        }
                                                        // The request carries the user id, the scheme id and
                                                        // the ballot entries collected by whichever adapter
                                                        // was used.
                                                        BasisModel.doVote(votesheet, new ResultCallBack<BaseResponse>() {
                                                            @Override
                                                            public void onSuccess(BaseResponse baseResponse) {
                                                                showBaseToast(baseResponse.getMessage());
                                                                // After a successful vote the dialog closes and the
                                                                // scheme list is reloaded without a loader, so the
                                                                // row's button moves to its new state; a reload
                                                                // error is ignored and the old rows stay.
                                                                votedialog.dismiss();
                                                                //更新数据
                                                                BasisModel.listScheme(meetingId, new ResultCallBack<RespListSchemeEntity>() {
                                                                    @Override
                                                                    public void onSuccess(RespListSchemeEntity entity) {
                                                                        ArrayList<RespListSchemeEntity.ResultDTO> result = entity.getResult();
                                                                        meetVoteAdapter.setmData(result);
                                                                    }

                                                                    @Override
                                                                    public void onError(String msg) {}
                                                                });
                                                            }

                                                            @Override
                                                            public void onError(String msg) {
                                                                showBaseToast(msg);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                        votedialog.show((FragmentActivity) MeetingActivity.this.mContext);
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    setEndLoad();
                                    showBaseToast(msg);
                                }
                            });
                        }
                    }
                });
            }
        };
        rcyVoteItem.setAdapter(meetVoteAdapter);
    }

    /**
     * Single-list ballot: only the first property model's member entries are listed, so any
     * further models are not shown. The caller's size check guarantees index 0 exists.
     */
    private void initRecyclerViewVoteMember(RecyclerView recyclerView, ArrayList<RespSchemeEntity.ResultDTO.VotePropertyModels> votePropertyModels) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RespSchemeEntity.ResultDTO.VotePropertyModels votePropertyModel = votePropertyModels.get(0);
        ArrayList<RespSchemeEntity.ResultDTO.VotePropertyModels.VoteMemberModels> voteMemberModels =  votePropertyModel.getVoteMemberModels();
        // The adapter is kept in voteMemberAdapter and is the one submit casts and reads for type
        // "1".
        voteMemberAdapter = new VoteMemberAdapter(this, voteMemberModels);
        recyclerView.setAdapter(voteMemberAdapter);
    }

    /**
     * Grouped ballot over every property model, kept in voteModelAdapter. Each call works on the
     * RecyclerView of a new dialog, so the divider is added once per list.
     */
    private void initRecyclerViewVoteModel(RecyclerView recyclerView, ArrayList<RespSchemeEntity.ResultDTO.VotePropertyModels> votePropertyModels) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        voteModelAdapter = new VoteModelAdapter(this, votePropertyModels);
        recyclerView.setAdapter(voteModelAdapter);
        MyItemDecoration dividerItemDecoration = new MyItemDecoration(mContext, 0);
        // The divider drawable comes from the recycler_line resource and is drawn between grouped
        // rows.
        Drawable drawable = getResources().getDrawable(R.drawable.recycler_line);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }


    /**
     * Lists scheme files. Each row's look button asks findFile for the preview path of that file
     * id on every click, then opens PicActivity with the path under "path" when
     * MediaFileUtil.isImageFileType accepts it, otherwise WebViewActivity with a WebViewBean under
     * "WEBVIEW" and an empty title. The sign dialog and meeting file lists repeat this rule.
     */
    private void initVoteFileRecyclerView(RecyclerView rcyView, ArrayList<RespSchemeEntity.ResultDTO.FileList> fileInfosDTOS) {
        rcyView.setLayoutManager(new LinearLayoutManager(mContext));
        rcyView.setAdapter(new BaseRcyAdapter(fileInfosDTOS, R.layout.adapter_file_item) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                // Rows read the FileList item at their position from the adapter's current data.
                RespSchemeEntity.ResultDTO.FileList fileInfosDTO = ((RespSchemeEntity.ResultDTO.FileList) getmData().get(position));
                holder.setText(R.id.tv_ada_name, fileInfosDTO.getName());
                holder.setOnClickListener(R.id.tv_ada_look, new ViewOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The preview path is fetched per click, not stored in the row, so it
                        // always reflects the latest server answer; errors only show the message.
                        BasisModel.findFile(fileInfosDTO.getId(), new ResultCallBack<RespFileEntity>() {
                            @Override
                            public void onSuccess(RespFileEntity entity) {
                                if(MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())){
                                    System.out.println("====图片格式");
                                    Intent intent = new Intent(MeetingActivity.this.mContext, PicActivity.class);
                                    intent.putExtra("path", entity.getResult().getPreviewPath());
                                    startActivity(intent);
                                }else{
                                    WebViewBean webViewBean = new WebViewBean();
                                    webViewBean.setTitle("");
                                    webViewBean.setUrl(entity.getResult().getPreviewPath());
                                    Intent intent = new Intent(MeetingActivity.this.mContext, WebViewActivity.class);
                                    intent.putExtra("WEBVIEW", webViewBean);
                                    startActivity(intent);
                                }

                            }
                            @Override
                            public void onError(String msg) {
                                showBaseToast(msg);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Reads the meeting id, opens the loader and asks the presenter for the meeting info, which
     * answers through successInfo or errorInfo. The id is also stored in ConfigConstants.meet_id.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //获取列表传入的唯一识别id
        meetingId = getIntent().getStringExtra(MEETING_ID);
        loadingDialog();
        meetDetailPresenter.getMeetingInfo(meetingId);
        ConfigConstants.meet_id = meetingId;
        // The observer is tied to this activity's lifecycle and refetches the meeting info for
        // every value posted on "meet_end", so an end of meeting posted by the exit flow refreshes
        // any live observer.
        LiveDataBus.get().with("meet_end" , Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                meetDetailPresenter.getMeetingInfo(meetingId);
            }
        });
    }

    /**
     * Builds the sign dialog's member list and stores its adapter in memberSignsAdapter for the
     * toggle and submit handlers. The listener receives the member list; any signStatus "0" sets
     * the toggle unchecked, and a list without any "0" sets it checked.
     */
    private void initMemberSignRecyclerView(RecyclerView recyclerView, ArrayList<RespSignInfoEntity.ResultDTO.MemberSigns> memberSigns) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        memberSignsAdapter = new MemberSignsAdapter(this,memberSigns);
        memberSignsAdapter.setAllSignListener(new MemberSignsAdapter.AllSignListener() {
            @Override
            public void signListener(ArrayList<RespSignInfoEntity.ResultDTO.MemberSigns> memberSigns) {
                // Example: statuses 1, 1, 0 leave allSelected false and the unchecked icon; 1, 1,
                // 1 give the checked icon and isCheck true. An empty list also ends checked, since
                // allSelected starts true.
                boolean allSelected = true;
                for (int i = 0; i < memberSigns.size(); i++) {
                    if(memberSigns.get(i).getSignStatus().equals("0")){
                        Drawable cb_un = getResources().getDrawable(R.mipmap.icon_cb_un);
                        cb_un.setBounds(0 ,0 , 60, 60);
                        cbAll.setCompoundDrawables(cb_un,null,null ,null);
                        isCheck = false;
                        allSelected = false;
                    }
                }
                if(allSelected){
                    Drawable cb = getResources().getDrawable(R.mipmap.icon_cb);
                    cb.setBounds(0 ,0 , 60, 60);
                    cbAll.setCompoundDrawables(cb,null,null ,null);
                    isCheck = true;
                }
            }
        });
        recyclerView.setAdapter(memberSignsAdapter);
    }

    /**
     * Same file list and preview rule as initVoteFileRecyclerView, for the meeting files in the
     * sign dialog; the adapter is stored in diaSignFileAdapter.
     */
    private void initDiaFileRcyclerView(RecyclerView recyclerView, ArrayList<RespSignInfoEntity.ResultDTO.FileInfosDTO> fileInfos) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        diaSignFileAdapter = new BaseRcyAdapter(fileInfos, R.layout.adapter_file_item) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                RespSignInfoEntity.ResultDTO.FileInfosDTO fileInfosDTO = ((RespSignInfoEntity.ResultDTO.FileInfosDTO) getmData().get(position));
                holder.setText(R.id.tv_ada_name, fileInfosDTO.getName());
                holder.setOnClickListener(R.id.tv_ada_look, new ViewOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        BasisModel.findFile(fileInfosDTO.getId(), new ResultCallBack<RespFileEntity>() {
                            @Override
                            public void onSuccess(RespFileEntity entity) {
                                if(MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())){
                                    System.out.println("====图片格式");
                                    Intent intent = new Intent(MeetingActivity.this.mContext, PicActivity.class);
                                    intent.putExtra("path", entity.getResult().getPreviewPath());
                                    startActivity(intent);
                                }else{
                                    WebViewBean webViewBean = new WebViewBean();
                                    webViewBean.setTitle("");
                                    webViewBean.setUrl(entity.getResult().getPreviewPath());
                                    Intent intent = new Intent(MeetingActivity.this.mContext, WebViewActivity.class);
                                    intent.putExtra("WEBVIEW", webViewBean);
                                    startActivity(intent);
                                }

                            }
                            @Override
                            public void onError(String msg) {
                                showBaseToast(msg);
                            }
                        });
                    }
                });
            }
        };
        recyclerView.setAdapter(diaSignFileAdapter);
    }

    /**
     * Creates the two meeting file adapters with no data; successInfo fills them on each load.
     * Rows of both lists open previews with the shared image-or-web rule described at
     * initVoteFileRecyclerView.
     */
    private void initFileRcyclerView() {
        rcyFileItem.setLayoutManager(new LinearLayoutManager(mContext));
        meetFileAdapter = new BaseRcyAdapter(null, R.layout.adapter_file_item) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                // Items are FileListDTO entries from the meeting info; each row shows the file
                // name and keeps the file id for the look button.
                RespMeetingInfoEntity.ResultDTO.FileListDTO fileInfosDTO = ((RespMeetingInfoEntity.ResultDTO.FileListDTO) getmData().get(position));
                holder.setText(R.id.tv_ada_name, fileInfosDTO.getName());
                holder.setOnClickListener(R.id.tv_ada_look, new ViewOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        BasisModel.findFile(fileInfosDTO.getId(), new ResultCallBack<RespFileEntity>() {
                            @Override
                            public void onSuccess(RespFileEntity entity) {
                                if(MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())){
                                    System.out.println("====图片格式");
                                    Intent intent = new Intent(MeetingActivity.this.mContext, PicActivity.class);
                                    intent.putExtra("path", entity.getResult().getPreviewPath());
                                    startActivity(intent);
                                }else{
                                    WebViewBean webViewBean = new WebViewBean();
                                    webViewBean.setTitle("");
                                    webViewBean.setUrl(entity.getResult().getPreviewPath());
                                    Intent intent = new Intent(MeetingActivity.this.mContext, WebViewActivity.class);
                                    intent.putExtra("WEBVIEW", webViewBean);
                                    startActivity(intent);
                                }

                            }
                            @Override
                            public void onError(String msg) {
                                showBaseToast(msg);
                            }
                        });

                    }
                });
            }
        };
        rcyFileItem.setAdapter(meetFileAdapter);

        // The after-meeting list uses the same row layout and preview behaviour as the main list,
        // with data from getMeetingAfterFileList.
        rcyAfterFileItem.setLayoutManager(new LinearLayoutManager(mContext));
        meetFileAfterAdapter = new BaseRcyAdapter(null, R.layout.adapter_file_item) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                RespMeetingInfoEntity.ResultDTO.FileListDTO fileInfosDTO = ((RespMeetingInfoEntity.ResultDTO.FileListDTO) getmData().get(position));
                holder.setText(R.id.tv_ada_name, fileInfosDTO.getName());
                holder.setOnClickListener(R.id.tv_ada_look, new ViewOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        BasisModel.findFile(fileInfosDTO.getId(), new ResultCallBack<RespFileEntity>() {
                            @Override
                            public void onSuccess(RespFileEntity entity) {
                                if(MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())){
                                    System.out.println("====图片格式");
                                    Intent intent = new Intent(MeetingActivity.this.mContext, PicActivity.class);
                                    intent.putExtra("path", entity.getResult().getPreviewPath());
                                    startActivity(intent);
                                }else{
                                    WebViewBean webViewBean = new WebViewBean();
                                    webViewBean.setTitle("");
                                    webViewBean.setUrl(entity.getResult().getPreviewPath());
                                    Intent intent = new Intent(MeetingActivity.this.mContext, WebViewActivity.class);
                                    intent.putExtra("WEBVIEW", webViewBean);
                                    startActivity(intent);
                                }
                            }
                            @Override
                            public void onError(String msg) {
                                showBaseToast(msg);
                            }
                        });

                    }
                });
            }
        };
        rcyAfterFileItem.setAdapter(meetFileAfterAdapter);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting;
    }

    /**
     * Stops the countdown so its main-thread ticks stop writing to tvUnTime once the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Presenter callback with the meeting info. It fills the header and file lists, adds the
     * sign-in bar button when sign-in is on, picks the status layout and then sets the content
     * text and the rule fields. It runs on first load, on every "meet_end" event and after each
     * successful sign-in, so every step must tolerate repeated calls.
     */
    @Override
    public void successInfo(RespMeetingInfoEntity entity) {
        // Closes the loader opened by initData before anything else.
        loadingOnSuccess();
        RespMeetingInfoEntity.ResultDTO result = entity.getResult();
        // A null result shows the empty state and leaves every field, including the rule codes and
        // the member type, as it was.
        if(result == null){
            stateLay.showEmpty(getString(R.string.str_empty_data));
        }else{
            mamberType = result.getMemberType();
            tvTitle.setText(result.getName());
            //会议类型 1 债权人会议 2 其他会议 3 债委会会议
            switch (result.getMeetingType()) {
                // Meeting type codes 1, 2 and 3 map to three labels; any other code leaves tvType
                // showing its previous text.
                case "1":
                    tvType.setText("会议类型：债权人会议");
                    break;
                case "2":
                    tvType.setText("会议类型：其他会议");
                    break;
                case "3":
                    tvType.setText("会议类型：债委会会议");
                    break;
            }
            tvNumber.setText("案件编号：" + result.getCaseCode());
            tvName.setText("案件名称：" + result.getCaseName());

            ArrayList<RespMeetingInfoEntity.ResultDTO.FileListDTO> fileList = result.getFileList();
            // Both lists are replaced on every load, and the captions then follow the new sizes.
            meetFileAdapter.setmData(fileList);
            meetFileAfterAdapter.setmData(result.getMeetingAfterFileList());
            if(meetFileAdapter.getmData().size() >0 ){
                rcyFileTxt.setVisibility(View.VISIBLE);
            }else{
                rcyFileTxt.setVisibility(View.GONE);
            }
            if(meetFileAfterAdapter.getmData().size() >0 ){
                rcyAfterFileTxt.setVisibility(View.VISIBLE);
            }else{
                rcyAfterFileTxt.setVisibility(View.GONE);
            }
            // meetType keeps the raw type code from the same response.
            meetType = result.getMeetingType();
            //签到开关 0关 1开
            if(result.getSwitchSign() == 1){
                // Added on each load with switchSign 1; its handler opens the cancelable sign
                // dialog through signInfoBtn.
                setBarRightTile("签到",v -> {signInfoBtn();});
            }
            // The vote rule text is shown as the detail tab's title.
            tvDetailTitle.setText(result.getVoteRule_dictText());
            //1 "未开始" | 2 "进行中" | 3 "已结束"
            switch (result.getStatus()) {
                // Status codes 1, 2 and 3 mean not started, started and ended; any other code
                // changes no layout and skips signInfo.
                case "1":
                    lnStateUn.setVisibility(View.VISIBLE);
                    lnStateEd.setVisibility(View.GONE);
                    rlStateIng.setVisibility(View.GONE);
                    // Not started: the join button is shown greyed, and tvState reads "会议未开始",
                    // which the join click treats as not joinable.
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.btn_login_hui_style));
                    tvSubmit.setTextColor(getResources().getColor(R.color.hwmconf_color_b7b7b7));
                    tvState.setText("会议未开始");
                    tvSubmit.setVisibility(View.VISIBLE);
                    lnStateCenterEd.setVisibility(View.GONE);
                    lnStateCenterIng.setVisibility(View.VISIBLE);

                    //会议开始到当前的时间差
                    long time = Math.abs(DateUtils.dateSubtraction(result.getStartTime(), DateUtils.getCurrentDate()));
                    // time is the absolute gap between the start time and now, so a start time
                    // already in the past still gives a positive tick count. signInfo runs in each
                    // of the three statuses and shows the blocking sign dialog only when the
                    // server's isShowSign is true.
                    signInfo();
                    // 每毫秒刷新一次倒计时
                    Observable.interval(1, TimeUnit.MILLISECONDS)
                            .take(time)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new io.reactivex.Observer<Long>() {
                                // Disposing the previous subscription before storing the new one
                                // keeps a single countdown when successInfo runs again.
                                @Override
                                public void onSubscribe(Disposable d) {
                                    if (countDownDisposable != null) {
                                        countDownDisposable.dispose();
                                    }
                                    countDownDisposable = d;
                                }

                                // take(time) stops the stream after time ticks at one tick per
                                // millisecond, and each tick passes time minus the ticks so far to
                                // liveDescCountTime. Example: time 90000 shows 90000 on tick 0,
                                // 30000 after 60000 ticks and 1 on the last tick, then the stream
                                // completes without another update.
                                @Override
                                public void onNext(Long aLong) {
                                    tvUnTime.setText(DateUtils.liveDescCountTime(Math.abs(aLong - time)));
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });

                    break;
                // Started: the join button is active unless the static flag says this process has
                // already joined.
                case "2":
                    //已开始
                    rlStateIng.setVisibility(View.VISIBLE);
                    lnStateEd.setVisibility(View.GONE);
                    lnStateUn.setVisibility(View.GONE);
                    // The label text set below is exactly the string the join click compares
                    // against.
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.btn_login_style));
                    tvSubmit.setTextColor(getResources().getColor(R.color.color_ffffff));
                    tvState.setText("会议已开始");
                    tvSubmit.setVisibility(View.VISIBLE);
                    lnStateCenterEd.setVisibility(View.GONE);
                    lnStateCenterIng.setVisibility(View.VISIBLE);

                    // The exit button stays hidden on every started path, joined or not.
                    tvIngExit.setVisibility(View.GONE);
                    // 本地标识判断是否参会
                    if("1".equals(isEnterMeeting)){
                        tvSubmit.setVisibility(View.GONE);
                        //进入会议
                        if ("3".equals(mamberType)){
                            tvIngExit.setVisibility(View.GONE);
                        }else {
                            tvIngExit.setVisibility(View.GONE);
                        }
                    }else {
                        //未参会
                        tvSubmit.setVisibility(View.VISIBLE);
                    }
                    // signInfo runs for started meetings too, so members who have not signed may
                    // be asked again.
                    signInfo();
                    break;
                // Ended: show the end summary, and the recordings button only when recordSwitch is
                // 1.
                case "3":
                    //已结束
                    lnStateEd.setVisibility(View.VISIBLE);
                    lnStateUn.setVisibility(View.GONE);
                    rlStateIng.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.GONE);
                    lnStateCenterEd.setVisibility(View.VISIBLE);
                    lnStateCenterIng.setVisibility(View.GONE);
                    // recordSwitch 1 shows the recordings button; any other value hides it.
                    if(result.getRecordSwitch() == 1){
                        tvVideoPlay.setVisibility(View.VISIBLE);
                    }else{
                        tvVideoPlay.setVisibility(View.GONE);
                    }
                    //结束会议数据
                    BasisModel.meetingData(meetingId, new ResultCallBack<RespMeetingDataEntity>() {
                        @Override
                        public void onSuccess(RespMeetingDataEntity entity) {
                            // The end summary loads separately; on error the summary views keep
                            // their previous text.
                            RespMeetingDataEntity.ResultDTO result = entity.getResult();
                            //会议结束时间,
                            //会议结束总人数
                            //会议总时长
                            stateEdTime.setText("结束时间：" + result.getEndTime());
                            // Member count and length are turned into text by appending them to an
                            // empty string.
                            tvEdNumber.setText(result.getMemberNUm() + "");
                            tvEdTime.setText(result.getLength() + "");
                        }
                        @Override
                        public void onError(String msg) {
                        }
                    });
                    // Any sign dialog still open from an earlier load is dismissed before signInfo
                    // may show a new one.
                    if(signInfoDialog!=null){
                        signInfoDialog.dismiss();
                    }

                    signInfo();
                    break;
            }
            //会议内容
            if(result.getContent() == null){
                // A null content shows the placeholder; both branches keep the view visible.
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText("暂无会议内容");
            }else{
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(result.getContent());
            }
            // Copied on every successful load, after the status work, for voteResult to read.
            gRule = result.getGroupRule();
            nRule = result.getNormalRule();
            pRule = result.getPersonRule();
        }



    }

    /**
     * Any failure to load the meeting info, including a reload after "meet_end" or after signing
     * in, finishes this screen and shows the message.
     */
    @Override
    public void errorInfo(String msg) {
        AppManager.getInstance().finishActivity(MeetingActivity.class);
        ToastUtil.showToast(mContext , msg).show();
    }

    /**
     * Fetches a scheme's tallies and, when present, opens a dialog with one row per statistic
     * model showing vote counts and vote amounts, each with four percentages and a pie ring. The
     * dialog then fetches the scheme again only to list its files. It depends on pRule, nRule and
     * gRule set by successInfo.
     */
    public void voteResult(String id){
        BasisModel.voteResult(id, new ResultCallBack<RespVoteResultEntity>() {
            @Override
            public void onSuccess(RespVoteResultEntity entity) {
                // A null result opens nothing; a request error shows the message.
                RespVoteResultEntity.ResultDTO result = entity.getResult();
                if(result != null){
                    VoteResultDialog voteResultDialog = VoteResultDialog.newInstance();
                    voteResultDialog.setmCallBak(new DialogCallBack() {
                        @Override
                        public void initView(View view) {
                            ImageView dialogCancel = view.findViewById(R.id.img_dia_cancel);
                            TextView dialogTitle = view.findViewById(R.id.tv_dia_title);
                            TextView dialogContent = view.findViewById(R.id.tv_dia_content);
                            RecyclerView rcyDiaFile = view.findViewById(R.id.rcy_dia_file);
                            TextView tvDiaFile = view.findViewById(R.id.tv_dia_file);
                            RecyclerView rcyDiaPie = view.findViewById(R.id.rcy_dia_pie);

                            dialogCancel.setOnClickListener(new ViewOnClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    voteResultDialog.dismiss();
                                }
                            });
                            // The title prefix is fixed text used for every scheme.
                            dialogTitle.setText("表决项一: " + result.getName());
                            dialogContent.setText("表决内容:" + result.getContent());

                            // One row is bound for each statistic model; the adapter_pia_item
                            // layout holds both rings and their eight lines.
                            ArrayList<RespVoteResultEntity.ResultDTO.StaticModelsDTO> staticModels = result.getStaticModels();

                            rcyDiaPie.setLayoutManager(new LinearLayoutManager(MeetingActivity.this.mContext));
                            rcyDiaPie.setAdapter(new BaseRcyAdapter(staticModels, R.layout.adapter_pia_item) {
                                @Override
                                public void bindView(BaseViewHolder holder, int position) {
                                    RespVoteResultEntity.ResultDTO.StaticModelsDTO dto = ((RespVoteResultEntity.ResultDTO.StaticModelsDTO) getmData().get(position));

                                    LinearLayout linearLayout =(LinearLayout) holder.getView(R.id.vote_result_type_layout);
                                    // Rows without a property text hide the claim type label.
                                    if(dto.getPropertyText() == null){
                                        linearLayout.setVisibility(View.GONE);
                                    }else{
                                        linearLayout.setVisibility(View.VISIBLE);
                                        holder.setText(R.id.tv_claims_type ,dto.getPropertyText());
                                    }

                                    //表决票数饼状图
                                    AnimatedPieView ckDiaVoteNumber = (AnimatedPieView)holder.getView(R.id.ck_dia_vote_number);
                                    AnimatedPieViewConfig configV = new AnimatedPieViewConfig();
                                    configV.setStartAngle(-90);
                                    // The counts ring's total label is shouldVoteNum, the
                                    // denominator of all four count percentages below.
                                    holder.setText(R.id.tv_dia_vote_number, "" + dto.getShouldVoteNum());

                                    //未签到与已签到未投票人数相加
                                    int shouldVoteNumber = dto.getNotSignedNum() + dto.getSignedButNotVotedNum();
                                    // The unvoted count is not signed plus signed but not voted,
                                    // and pRule "2" keeps only the latter. Example: 2 not signed,
                                    // 3 signed without voting and 10 should vote give 5 and 50.00%
                                    // by default, but 3 and 30.00% under rule "2".
                                    if (pRule.equals("2")) {
                                        //未签到不算
                                        shouldVoteNumber = dto.getSignedButNotVotedNum();
                                    }

                                    // FLOOR cuts instead of rounding: 2 of 3 is 66.666…, shown as
                                    // 66.66, and 1 of 3 as 33.33, so the shares can add up to less
                                    // than 100.00.
                                    DecimalFormat df = new DecimalFormat("0.00");
                                    df.setRoundingMode(RoundingMode.FLOOR);

                                    //总共同意百分比
                                    String agreeNumberRate = df.format((double) dto.getAgreeNum() / (double) dto.getShouldVoteNum() * 100);
                                    //总反对百分比
                                    String unAgreeNumberRate = df.format((double) dto.getAgainstNum() / (double) dto.getShouldVoteNum() * 100);
                                    //弃权
                                    String abstainNumberRate = df.format((double) dto.getAbstainNum() / dto.getShouldVoteNum() * 100);

                                    //未投票
                                    String noNumberRate = df.format((double) shouldVoteNumber / dto.getShouldVoteNum() * 100);
                                    // The divisions above are floating point because of the casts,
                                    // so a zero total yields NaN or infinity instead of an
                                    // exception; this check then replaces all four texts with
                                    // 0.00.
                                    if(dto.getShouldVoteNum() == 0){
                                        agreeNumberRate = "0.00";
                                        unAgreeNumberRate = "0.00";
                                        abstainNumberRate = "0.00";
                                        noNumberRate = "0.00";
                                    }

                                    // Each line joins the count and its percentage, for example
                                    // "同意：3 票,30.00%".
                                    String agreeNumberS = "同意：" + dto.getAgreeNum() + " 票,"+agreeNumberRate+"%";
                                    String unAgreeNumberS = "反对：" + dto.getAgainstNum() + " 票,"+unAgreeNumberRate+"%";
                                    String abstainNumberS = "弃权：" + dto.getAbstainNum()  + " 票,"+abstainNumberRate+"%";
                                    String rotateNumberS = "未投票：" + shouldVoteNumber + " 票,"+ noNumberRate +"%";

                                    holder.setText(R.id.tv_dia_num_one, agreeNumberS);
                                    holder.setText(R.id.tv_dia_num_two, unAgreeNumberS);
                                    holder.setText(R.id.tv_dia_num_three, abstainNumberS);
                                    //设置绘图，表决权数饼状图
                                    if(pRule.equals("3")){
                                        // With pRule "3" the unvoted count is left out: the fourth
                                        // line says it is not counted and the ring has only
                                        // against, agree and abstain slices in that order. A zero
                                        // total draws one grey slice of weight 1 so the ring is
                                        // never empty.
                                        holder.setText(R.id.tv_dia_num_four, "未投票：不纳入统计");
                                        //0除数不能为零
                                        if(dto.getShouldVoteNum() == 0) {
                                            configV.addData(new SimplePieInfo(1f, getResources().getColor(R.color.color_e7e7e7)), false).setCanTouch(false).setDuration(1000).setStrokeWidth(28).setDrawText(false);
                                        }else{
                                            configV.addData(new SimplePieInfo(dto.getAgainstNum(), getResources().getColor(R.color.color_FF6559)), false)
                                                    .addData(new SimplePieInfo(dto.getAgreeNum(), getResources().getColor(R.color.color_09D99E)), false)
                                                    .addData(new SimplePieInfo(dto.getAbstainNum(), getResources().getColor(R.color.color_FFB84C)), false)
                                                    .setCanTouch(false).setDuration(1000).setStrokeWidth(28).setDrawText(false);
                                        }
                                    } else{
                                        // For any other pRule the unvoted count is shown as text
                                        // and added as a fourth, grey slice after against, agree
                                        // and abstain.
                                        holder.setText(R.id.tv_dia_num_four, rotateNumberS);
                                        //0除数不能为零
                                        if(dto.getShouldVoteNum() == 0) {
                                            configV.addData(new SimplePieInfo(1f, getResources().getColor(R.color.color_e7e7e7)), false).setCanTouch(false).setDuration(1000).setStrokeWidth(28).setDrawText(false);
                                        }else {
                                            configV.addData(new SimplePieInfo(dto.getAgainstNum(), getResources().getColor(R.color.color_FF6559)), false)
                                                    .addData(new SimplePieInfo(dto.getAgreeNum(), getResources().getColor(R.color.color_09D99E)), false)
                                                    .addData(new SimplePieInfo(dto.getAbstainNum(), getResources().getColor(R.color.color_FFB84C)), false)
                                                    .addData(new SimplePieInfo(shouldVoteNumber, getResources().getColor(R.color.color_e7e7e7)), false)
                                                    .setCanTouch(false).setDuration(1000).setStrokeWidth(28).setDrawText(false);
                                        }
                                    }
                                    // Each bind applies a fresh config and restarts the ring
                                    // animation.
                                    ckDiaVoteNumber.applyConfig(configV);
                                    ckDiaVoteNumber.start();

                                    //表决金额 绘图
                                    AnimatedPieView ckDiaVoteMoney = (AnimatedPieView)holder.getView(R.id.ck_dia_vote_money);
                                    // The amount ring is built the same way as the count ring,
                                    // with its own config and start angle.
                                    AnimatedPieViewConfig configM = new AnimatedPieViewConfig();


                                    // The total amount is shown through AmountUtils.formatTwo
                                    // after conversion to BigDecimal.
                                    holder.setText(R.id.tv_dia_vote_money,AmountUtils.formatTwo(new BigDecimal(dto.getShouldVoteAmt())));
                                    // Amounts follow nRule, or gRule when the scheme type is "2";
                                    // pRule only governs the count ring.
                                    String rule = nRule;
                                    if (result.getSchemeType().equals("2")) {
                                        rule = gRule;
                                    }

                                    // Amounts are converted to Float, so the amount percentages
                                    // use float division; a zero total gives NaN or infinity,
                                    // which the check below replaces.
                                    Float shouldVoteAmount = new Float(dto.getShouldVoteAmt());
                                    Float agreeAmount = new Float(dto.getAgreeAmt());
                                    Float unAgreeAmount = new Float(dto.getUnAgreeAmt());
                                    Float abstainAmount = new Float(dto.getAbstainAmt());
                                    //规则为1时 未投票 = signedButNotVotedAmt + notSignedAmt
                                    Float rotateAmount = new Float(dto.getSignedButNotVotedAmt());
                                    // Example: signed but not voted 300, not signed 200 and total
                                    // 1000 give an unvoted amount of 500 and 50.00% under rule
                                    // "1", otherwise 300 and 30.00%.
                                    if (rule.equals("1")) {
                                        Float notSignedAmt = new Float(dto.getNotSignedAmt());
                                        rotateAmount += notSignedAmt;
                                    }
                                    //总共同意百分比
                                    String agreeAmountRate = df.format(agreeAmount / shouldVoteAmount * 100);
                                    //总反对百分比
                                    String unAgreeAmountRate = df.format(unAgreeAmount / shouldVoteAmount * 100);
                                    //弃权
                                    String abstainAmountRate = df.format(abstainAmount / shouldVoteAmount * 100);
                                    //未投票
                                    String noAmountRate = df.format(rotateAmount / shouldVoteAmount * 100);
                                    // This reset keys on shouldVoteAmount, as the ring below
                                    // does.
                                    if(shouldVoteAmount == 0f){
                                        // With a zero total all four amount texts read 0.00%.
                                        agreeAmountRate = "0.00";
                                        unAgreeAmountRate = "0.00";
                                        abstainAmountRate = "0.00";
                                        noAmountRate = "0.00";
                                    }

                                    // Amount lines use two-decimal formatting; a share of 1500.5
                                    // out of 3000 is 50.0166…, shown as 50.01 because of FLOOR.
                                    String agreeAmountS = "同意：" + AmountUtils.formatTwo(new BigDecimal(dto.getAgreeAmt())) + " 元，"+agreeAmountRate+"%";
                                    String unAgreeAmountS = "反对：" + AmountUtils.formatTwo(new BigDecimal(dto.getUnAgreeAmt())) + " 元，"+unAgreeAmountRate+"%";
                                    String abstainAmountS = "弃权：" + AmountUtils.formatTwo(new BigDecimal(dto.getAbstainAmt())) + " 元，"+abstainAmountRate+"%";
                                    // The unvoted amount is the Float computed above, converted to
                                    // BigDecimal only for formatting.
                                    String rotateAmountS = "未投票：" + AmountUtils.formatTwo(new BigDecimal(rotateAmount)) + " 元，"+noAmountRate+"%";
                                    holder.setText(R.id.tv_dia_money_one, agreeAmountS);
                                    holder.setText(R.id.tv_dia_money_two, unAgreeAmountS);
                                    holder.setText(R.id.tv_dia_money_three, abstainAmountS);
                                    //0除数不能为零
                                    if (rule.equals("3")) {
                                        // Rule "3" mirrors pRule "3": the unvoted amount is left
                                        // out of the fourth line and of the ring.
                                        holder.setText(R.id.tv_dia_money_four, "未投票：不纳入统计");
                                        if(shouldVoteAmount == 0f) {
                                            configM.setStartAngle(-90).addData(new SimplePieInfo(1f, getResources().getColor(R.color.color_e7e7e7)), false).setCanTouch(false).setDuration(1000).setStrokeWidth(28).setDrawText(false);
                                        }else {
                                            configM.setStartAngle(-90)
                                                    .addData(new SimplePieInfo(unAgreeAmount, getResources().getColor(R.color.color_FF6559)), false)
                                                    .addData(new SimplePieInfo(agreeAmount, getResources().getColor(R.color.color_09D99E)), false)
                                                    .addData(new SimplePieInfo(abstainAmount, getResources().getColor(R.color.color_FFB84C)), false).setCanTouch(false).setDuration(1000).setStrokeWidth(28).setDrawText(false);                                        }
                                    }else{
                                        // Other rules show the unvoted amount and add it as a grey
                                        // fourth slice.
                                        holder.setText(R.id.tv_dia_money_four, rotateAmountS);
                                        if(shouldVoteAmount == 0f) {
                                            configM.setStartAngle(-90).addData(new SimplePieInfo(1f, getResources().getColor(R.color.color_e7e7e7)), false).setCanTouch(false).setDuration(1000).setStrokeWidth(28).setDrawText(false);
                                        }else {
                                            configM.setStartAngle(-90)
                                                    .addData(new SimplePieInfo(unAgreeAmount, getResources().getColor(R.color.color_FF6559)), false)
                                                    .addData(new SimplePieInfo(agreeAmount, getResources().getColor(R.color.color_09D99E)), false)
                                                    .addData(new SimplePieInfo(abstainAmount, getResources().getColor(R.color.color_FFB84C)), false)
                                                    .addData(new SimplePieInfo(rotateAmount, getResources().getColor(R.color.color_e7e7e7)), false).setCanTouch(false).setDuration(1000).setStrokeWidth(28).setDrawText(false);
                                        }
                                    }
                                    // As with the count ring, each bind restarts the animation.
                                    ckDiaVoteMoney.applyConfig(configM);
                                    ckDiaVoteMoney.start();
                                }
                            });
                            // Second request used only for the scheme's files; the files caption
                            // shows when at least one file exists, and an error just hides it.
                            BasisModel.getScheme(id, new ResultCallBack<RespSchemeEntity>() {
                                @Override
                                public void onSuccess(RespSchemeEntity entity) {
                                    ArrayList<RespSchemeEntity.ResultDTO.FileList> fileList = entity.getResult().getFileList();
                                    if(fileList != null && fileList.size() > 0){
                                        tvDiaFile.setVisibility(View.VISIBLE);
                                    }else{
                                        tvDiaFile.setVisibility(View.GONE);
                                    }
                                    initVoteFileRecyclerView(rcyDiaFile,fileList);
                                }

                                @Override
                                public void onError(String msg) {
                                    tvDiaFile.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
                    // Shown as soon as the tally response arrives; the files list fills in later
                    // when the second request returns.
                    voteResultDialog.show((FragmentActivity) mContext);
                }
            }
            @Override
            public void onError(String msg) {
                showBaseToast(msg);
            }
        });
    }

    // 参会人签到信息标识
    public void signInfo() {
        // Automatic sign-in prompt run from successInfo. The dialog is built only when isShowSign
        // is true, cannot be cancelled, and its back button dismisses it and finishes this screen,
        // so the member must sign in to stay. Request errors are ignored.
        BasisModel.getSignInfo(meetingId, new ResultCallBack<RespSignInfoEntity>() {
            @Override
            public void onSuccess(RespSignInfoEntity entity) {
                RespSignInfoEntity.ResultDTO result = entity.getResult();
                if(result.isShowSign()){
                    // Stored in signInfoDialog so the ended status and the submit callback can
                    // dismiss it.
                    signInfoDialog = SignInfoDialog.newInstance();
                    signInfoDialog.setmCallBak(new DialogCallBack() {
                        @Override
                        public void initView(View view) {
                            LinearLayout lnDia = view.findViewById(R.id.ln_dia_notice);
                            TextView tvDiaBack = view.findViewById(R.id.tv_dia_back);
                            TextView dialogTitle = view.findViewById(R.id.tv_dia_title);
                            RecyclerView rcyDiaFile = view.findViewById(R.id.rcy_dia_file);
                            TextView dialogContent = view.findViewById(R.id.tv_dia_content);
                            CheckBox checkBox = view.findViewById(R.id.cb_dia_check);
                            TextView sbumit = view.findViewById(R.id.tv_dia_submit);
                            TextView dialogNoFile = view.findViewById(R.id.tv_dia_nofile);
                            // Rebinds the shared toggle field to this dialog's view, which the
                            // member adapter listener also updates.
                            cbAll = view.findViewById(R.id.cb_all);
                            RecyclerView  rvParticipant = view.findViewById(R.id.rv_participant);
                            tvDiaBack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Back both closes the dialog and leaves the meeting screen.
                                    signInfoDialog.dismiss();
                                    AppManager.getInstance().finishActivity(MeetingActivity.class);
                                }
                            });
                            // The member list is built before the toggle's listener is set; the
                            // toggle's click depends on memberSignsAdapter from that build.
                            ArrayList<RespSignInfoEntity.ResultDTO.MemberSigns> memberSigns = result.getMemberSigns();
                            initMemberSignRecyclerView(rvParticipant,memberSigns);
                            cbAll.setOnClickListener(new ViewOnClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // Flips isCheck, swaps the icon (50 px bounds here) and tells
                                    // the adapter to check or clear every member.
                                    if(isCheck){
                                        Drawable cb_un = getResources().getDrawable(R.mipmap.icon_cb_un);
                                        cb_un.setBounds(0 ,0 , 50, 50);
                                        cbAll.setCompoundDrawables(cb_un,null,null ,null);
                                        isCheck = false;
                                        memberSignsAdapter.initCheck(false);
                                    }else{
                                        Drawable cb = getResources().getDrawable(R.mipmap.icon_cb);
                                        cb.setBounds(0 ,0 , 50, 50);
                                        cbAll.setCompoundDrawables(cb,null,null ,null);
                                        isCheck = true;
                                        memberSignsAdapter.initCheck(true);
                                    }
                                }
                            });
                            if(result != null){
                                // switchSign 1 enables submit with the active style, 0 disables
                                // it; other values keep the layout's default state.
                                int switchSign = result.getSwitchSign();
                                switch (switchSign) {
                                    case 1:
                                        dialogTitle.setText("签到已开启");
                                        sbumit.setBackgroundResource(R.drawable.btn_login_style);
                                        sbumit.setEnabled(true);
                                        break;
                                    case 0:
                                        dialogTitle.setText("签到未开启");
                                        sbumit.setBackgroundResource(R.drawable.btn_login_unclick_style);
                                        sbumit.setEnabled(false);
                                        break;
                                }
                                //参会须知
                                if (result.isShowNotice()) {
                                    // A notice adds its text and a checkbox, and an unchecked box
                                    // blocks submit when isShowNotice is true.
                                    lnDia.setVisibility(View.VISIBLE);
                                    dialogContent.setText(result.getNotice());
                                    checkBox.setVisibility(View.VISIBLE);
                                } else {
                                    lnDia.setVisibility(View.GONE);
                                    checkBox.setVisibility(View.GONE);
                                }
                            }
                            ArrayList<RespSignInfoEntity.ResultDTO.FileInfosDTO> fileInfos = result.getFileInfos();
                            // A null or empty file list shows the no-file label instead of the
                            // list; the list adapter is still built either way.
                            if(fileInfos == null || fileInfos.size() == 0){
                                dialogNoFile.setVisibility(View.VISIBLE);
                                rcyDiaFile.setVisibility(View.GONE);
                            }else{
                                dialogNoFile.setVisibility(View.GONE);
                                rcyDiaFile.setVisibility(View.VISIBLE);
                            }
                            initDiaFileRcyclerView(rcyDiaFile,fileInfos);

                            sbumit.setOnClickListener(new ViewOnClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // Keys are adapter positions and values their checked state;
                                    // at least one true entry is required before anything is sent.
                                    Map<Integer, Boolean> isCheck = memberSignsAdapter.getIsCheck();
                                    if(!isCheck.containsValue(true)){
                                        MeetingActivity.this.showBaseToast("请至少选择一个参会人!");
                                    }else{
                                        // The notice checkbox is only demanded when the notice is
                                        // shown.
                                        if (result.isShowNotice() && !checkBox.isChecked()) {
                                            MeetingActivity.this.showBaseToast("请阅读并同意《参会须知》!");
                                            return;
                                        }
                                        // Collects the member ids at the checked positions from
                                        // the adapter's current data.
                                        List<String> ids = new ArrayList<>();
                                        for (Integer integer : isCheck.keySet()) {
                                            if(isCheck.get(integer)) {
                                                ids.add(((RespSignInfoEntity.ResultDTO.MemberSigns) memberSignsAdapter.getmData().get(integer)).getId());
                                            }
                                        }
                                        ReqMeetingEntity reqMeetingEntity = new ReqMeetingEntity();
                                        reqMeetingEntity.setMeetingId(meetingId);
                                        reqMeetingEntity.setMemberIds(ids);
                                        // On success the dialog closes and the meeting info
                                        // reloads, which runs successInfo and signInfo again, so a
                                        // new dialog appears while the server still reports
                                        // isShowSign.
                                        BasisModel.doSign(reqMeetingEntity, new ResultCallBack<BaseResponse>() {
                                            @Override
                                            public void onSuccess(BaseResponse response) {
                                                signInfoDialog.dismiss();
                                                meetDetailPresenter.getMeetingInfo(meetingId);
                                            }

                                            @Override
                                            public void onError(String msg) {
                                                showBaseToast(msg);
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });
                    // Not cancelable, so the dialog can only be left by signing in or by the back
                    // button that finishes the screen.
                    signInfoDialog.setCancelable(false);
                    signInfoDialog.show((FragmentActivity) mContext);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
    /**
     * Sign-in dialog opened from the title bar. It is always built, can be cancelled, and its back
     * button only dismisses it. Unlike signInfo, submit is also limited by the members' sign
     * statuses, checked after the switchSign block.
     */
    public void signInfoBtn() {
        BasisModel.getSignInfo(meetingId, new ResultCallBack<RespSignInfoEntity>() {
            @Override
            public void onSuccess(RespSignInfoEntity entity) {
                RespSignInfoEntity.ResultDTO result = entity.getResult();
                // Replaces signInfoDialog, so later dismiss calls act on this dialog.
                signInfoDialog = SignInfoDialog.newInstance();
                signInfoDialog.setmCallBak(new DialogCallBack() {
                    @Override
                    public void initView(View view) {
                        LinearLayout lnDia = view.findViewById(R.id.ln_dia_notice);
                        TextView tvDiaBack = view.findViewById(R.id.tv_dia_back);
                        TextView dialogTitle = view.findViewById(R.id.tv_dia_title);
                        RecyclerView rcyDiaFile = view.findViewById(R.id.rcy_dia_file);
                        TextView dialogContent = view.findViewById(R.id.tv_dia_content);
                        CheckBox checkBox = view.findViewById(R.id.cb_dia_check);
                        TextView sbumit = view.findViewById(R.id.tv_dia_submit);
                        TextView dialogNoFile = view.findViewById(R.id.tv_dia_nofile);
                        cbAll =  view.findViewById(R.id.cb_all);
                        RecyclerView  rvParticipant = view.findViewById(R.id.rv_participant);
                        // Same toggle behaviour as in signInfo, with 60 px icon bounds.
                        cbAll.setOnClickListener(new ViewOnClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                if(isCheck){
                                    Drawable cb_un = getResources().getDrawable(R.mipmap.icon_cb_un);
                                    cb_un.setBounds(0 ,0 , 60, 60);
                                    cbAll.setCompoundDrawables(cb_un,null,null ,null);
                                    isCheck = false;
                                    memberSignsAdapter.initCheck(false);
                                }else{
                                    Drawable cb = getResources().getDrawable(R.mipmap.icon_cb);
                                    cb.setBounds(0 ,0 , 60, 60);
                                    cbAll.setCompoundDrawables(cb,null,null ,null);
                                    isCheck = true;
                                    memberSignsAdapter.initCheck(true);
                                }
                            }
                        });
                        tvDiaBack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                signInfoDialog.dismiss();
                            }
                        });
                        // The member list is built before any submit click can read
                        // memberSignsAdapter.
                        ArrayList<RespSignInfoEntity.ResultDTO.MemberSigns> memberSigns = result.getMemberSigns();
                        initMemberSignRecyclerView(rvParticipant,memberSigns);

                        // Same switchSign and notice handling as signInfo; the status loop below
                        // can still change submit's state.
                        if(result != null){
                            int switchSign = result.getSwitchSign();
                            switch (switchSign) {
                                case 1:
                                    dialogTitle.setText("签到已开启");
                                    sbumit.setBackgroundResource(R.drawable.btn_login_style);
                                    sbumit.setEnabled(true);
                                    break;
                                case 0:
                                    dialogTitle.setText("签到未开启");
                                    sbumit.setBackgroundResource(R.drawable.btn_login_unclick_style);
                                    sbumit.setEnabled(false);
                                    break;
                            }
                            //参会须知
                            if (result.isShowNotice()) {
                                lnDia.setVisibility(View.VISIBLE);
                                dialogContent.setText(result.getNotice());
                                checkBox.setVisibility(View.VISIBLE);
                            } else {
                                lnDia.setVisibility(View.GONE);
                                checkBox.setVisibility(View.GONE);
                            }
                        }

                        // 有未签到的成员时才可提交
                        boolean isAllSigned = false;
                        // This loop runs after the switchSign block; it re-enables submit only
                        // while switchSign is not 0.
                        for (int i = 0; i < memberSigns.size(); i++) {
                            // isAllSigned turns true as soon as one member has signStatus "0".
                            // Example: statuses 1, 0, 1 with switchSign 1 enable submit; 1, 1, 1
                            // disable it.
                            if(memberSigns.get(i).getSignStatus().equals("0")){
                                isAllSigned = true;
                            }
                        }
                        if(isAllSigned && result.getSwitchSign() != 0){
                            sbumit.setBackgroundResource(R.drawable.btn_login_style);
                            sbumit.setEnabled(true);
                        }else{
                            sbumit.setBackgroundResource(R.drawable.btn_login_unclick_style);
                            sbumit.setEnabled(false);
                        }

                        // Same empty-file handling as signInfo.
                        ArrayList<RespSignInfoEntity.ResultDTO.FileInfosDTO> fileInfos = result.getFileInfos();
                        if(fileInfos == null || fileInfos.size() == 0){
                            dialogNoFile.setVisibility(View.VISIBLE);
                            rcyDiaFile.setVisibility(View.GONE);
                        }else{
                            dialogNoFile.setVisibility(View.GONE);
                            rcyDiaFile.setVisibility(View.VISIBLE);
                        }
                        initDiaFileRcyclerView(rcyDiaFile,fileInfos);
                        sbumit.setOnClickListener(new ViewOnClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                // Returns early without a selection or without the notice
                                // agreement; the flow is otherwise the same as in signInfo.
                                Map<Integer, Boolean> isCheck = memberSignsAdapter.getIsCheck();
                                if(!isCheck.containsValue(true)){
                                    MeetingActivity.this.showBaseToast("请至少选择一个参会人!");
                                    return;
                                }
                                if (result.isShowNotice() && !checkBox.isChecked()) {
                                    MeetingActivity.this.showBaseToast("请阅读并同意《参会须知》!");
                                    return;
                                }
                                List<String> ids = new ArrayList<>();
                                for (Integer integer : isCheck.keySet()) {
                                    if(isCheck.get(integer)) {
                                        ids.add(((RespSignInfoEntity.ResultDTO.MemberSigns) memberSignsAdapter.getmData().get(integer)).getId());
                                    }
                                }
                                ReqMeetingEntity reqMeetingEntity = new ReqMeetingEntity();
                                reqMeetingEntity.setMeetingId(meetingId);
                                reqMeetingEntity.setMemberIds(ids);
                                // A successful sign-in closes the dialog and reloads the meeting
                                // info, which may trigger signInfo's prompt.
                                BasisModel.doSign(reqMeetingEntity, new ResultCallBack<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse response) {
                                        signInfoDialog.dismiss();
                                        meetDetailPresenter.getMeetingInfo(meetingId);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        showBaseToast(msg);
                                    }
                                });

                            }
                        });

                    }
                });
                // Cancelable, unlike the automatic prompt.
                signInfoDialog.setCancelable(true);
                signInfoDialog.show((FragmentActivity) mContext);
            }

            // Errors are ignored; no dialog is shown.
            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Lists the meeting's recordings in a dialog, or an empty-state image when there are none.
     * Each row resolves its preview path through findFile on click and always opens it in
     * WebViewActivity, titled with the record's file name.
     */
    public void videoList(String meetingId ){
        BasisModel.videoListResult(meetingId, new ResultCallBack<RespVideoListEntity>() {
            @Override
            public void onSuccess(RespVideoListEntity entity) {
                RespVideoListEntity.ResultDTO result = entity.getResult();
                // A null result opens nothing; a request error shows the message.
                if(result != null){
                    VideoListDialog voteResultDialog = VideoListDialog.newInstance();
                    voteResultDialog.setmCallBak(new DialogCallBack() {
                        @Override
                        public void initView(View view) {
                            ImageView dialogCancel = view.findViewById(R.id.img_dia_cancel);
                            ImageView dialogNull = view.findViewById(R.id.img_dia_null);
                            RecyclerView rclList = view.findViewById(R.id.rcy_list);
                            dialogCancel.setOnClickListener(new ViewOnClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    voteResultDialog.dismiss();
                                }
                            });
                            ArrayList<RespVideoListEntity.ResultDTO.RecordsDTO> records = result.getRecords();
                            // Records present: show the list and hide the empty image; otherwise
                            // the reverse.
                            if(records.size() > 0){
                                dialogNull.setVisibility(View.GONE);
                                rclList.setVisibility(View.VISIBLE);
                                rclList.setLayoutManager(new LinearLayoutManager(MeetingActivity.this.mContext));
                                rclList.setAdapter(new BaseRcyAdapter(records, R.layout.adapter_video_item) {
                                    @Override
                                    public void bindView(BaseViewHolder holder, int position) {
                                        RespVideoListEntity.ResultDTO.RecordsDTO fileInfosDTO = ((RespVideoListEntity.ResultDTO.RecordsDTO) getmData().get(position));
                                        holder.setText(R.id.tv_ada_name,fileInfosDTO.getFileName());
                                        holder.setOnClickListener(R.id.tv_ada_look, new ViewOnClickListener() {
                                            @Override
                                            public void onSingleClick(View v) {
                                                // The record id goes to the same findFile lookup as
                                                // documents, but no image check is made here.
                                                BasisModel.findFile(fileInfosDTO.getId(), new ResultCallBack<RespFileEntity>() {
                                                    @Override
                                                    public void onSuccess(RespFileEntity entity) {
                                                        WebViewBean webViewBean = new WebViewBean();
                                                        webViewBean.setTitle(fileInfosDTO.getFileName());
                                                        webViewBean.setUrl(entity.getResult().getPreviewPath());
                                                        Intent intent = new Intent(MeetingActivity.this.mContext, WebViewActivity.class);
                                                        intent.putExtra("WEBVIEW", webViewBean);
                                                        startActivity(intent);
                                                    }
                                                    @Override
                                                    public void onError(String msg) {
                                                        showBaseToast(msg);
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }else{
                                dialogNull.setVisibility(View.VISIBLE);
                                rclList.setVisibility(View.GONE);
                            }
                        }
                    });
                    voteResultDialog.show((FragmentActivity) mContext);
                }
            }

            @Override
            public void onError(String msg) {
                showBaseToast(msg);
            }
        });
    }


}
