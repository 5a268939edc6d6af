/*
 * Builds the account screen. It fills the name, avatar and role label from the locally stored user
 * info, shows two meeting counts fetched through BasisModel.meetingStat, and sends taps on its
 * rows to settings, web pages, the debt and objection screens, or logout. lazyLoadData writes into
 * views that initViews looks up, so initViews must already have run. After the first load, every
 * "login_info" event on LiveDataBus fetches fresh user info, stores it with
 * UserInfoUtils.saveUserInfo and redraws the name, avatar and role label. The role code from
 * UserInfoUtils.getType also decides which rows are visible.
 */
package com.veldelor.meet.fragmet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.bus.LiveDataBus;
import com.app.longguan.baselibrary.utils.DeviceUtils;
import com.veldelor.meet.R;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.activity.declare.MyDebtActivity;
import com.veldelor.meet.activity.declare.MyObjectionActivity;
import com.veldelor.meet.activity.login.LoginActivity;
import com.veldelor.meet.activity.set.SettingActivity;
import com.veldelor.meet.base.basemvp.BaseMVPFragment;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;
import com.veldelor.meet.entity.resp.login.RespUserLogoOffEntity;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.utils.GlideUtils;

public class MeFragment extends BaseMVPFragment implements View.OnClickListener {
    /**
     * Reused by both web-page cases in onClick; each tap replaces the previous intent.
     */
    private Intent mIntent;
    private RelativeLayout rlInfo;
    private TextView tvName, tvVersion;
    private TextView tvType, tvLoginout;
    private ImageView imgHead;
    private TextView tvUnNumber, tvNumber;
    /**
     * In the shown code, debtItemLayout is made visible only for role "0", and lnXy and lnYs are
     * hidden only for role "2".
     */
    private LinearLayout lnXy, lnYs, lnVersion, debtItemLayout, filingLayout, myDebtLayout, materialLayout;


    /**
     * The arguments bundle is empty; the fragment takes all its data from UserInfoUtils and the
     * network instead.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void lazyLoadData() {
        // Cached values are shown at once, so the screen is filled before any network reply
        // arrives.
        tvName.setText(UserInfoUtils.getUsername());
        // An empty avatar string skips the Glide load and leaves whatever image the layout
        // supplies.
        if (!UserInfoUtils.getAvatar().isEmpty()) {
            GlideUtils.loadCircle(mContext, UserInfoUtils.getAvatar(), imgHead);
        }

        UserInfoUtils.getAuthStatus();
        String type = UserInfoUtils.getType();
        // Role codes map to labels: 0 creditor, 1 administrator, 2 judge, 3 third-party
        // institution, 4 debtor. Creditors get the debt item rows shown, and judges lose the
        // agreement and privacy rows. Any other code matches no case and leaves the label and row
        // visibility untouched.
        switch (type) {
            case "0":
                tvType.setText("债权人");
                debtItemLayout.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvType.setText("管理人");
                break;
            case "2":
                tvType.setText("法官");
                lnXy.setVisibility(View.GONE);
                lnYs.setVisibility(View.GONE);
                break;
            case "3":
                tvType.setText("第三方机构");
                break;
            case "4":
                tvType.setText("债务人");
                break;
        }

        // Meeting counts are fetched each time lazyLoadData runs. A null result keeps the previous
        // counts, and an error only shows its message as a toast.
        BasisModel.meetingStat(new ResultCallBack<RespUserLogoOffEntity>() {
            @Override
            public void onSuccess(RespUserLogoOffEntity data) {
                RespUserLogoOffEntity.ResultDTO infoBean = data.getResult();
                if (infoBean != null) {
                    // Prefixing an empty string turns each count into a String, so setText shows
                    // it as text whatever type the getter returns.
                    tvUnNumber.setText("" + infoBean.getJoinMeeting());
                    tvNumber.setText("" + infoBean.getUnStartMeeting());
                }
            }

            @Override
            public void onError(String msg) {
                showBaseToast(msg);
            }
        });

        // The observer is bound to this fragment's lifecycle, so it gets events only while the
        // fragment is active. The Integer payload is ignored, and any post on "login_info"
        // triggers a reload of the user info.
        LiveDataBus.get().with("login_info", Integer.class).observe(MeFragment.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                BasisModel.getUserInfo(new ResultCallBack<RespLoginInfoEntity>() {
                    @Override
                    public void onSuccess(RespLoginInfoEntity data) {
                        RespLoginInfoEntity.ResultDTO response = data.getResult();

                        //保存用户信息
                        if (response == null) {
                            // A null result stops here, so nothing is saved and the views keep
                            // their old values.
                            return;
                        }
                        // Saving comes first because the avatar check and getType below read back
                        // from UserInfoUtils, so they see the fresh data.
                        UserInfoUtils.saveUserInfo(response);
                        RespLoginInfoEntity.ResultDTO.UserInfoDTO userInfo = response.getUserInfo();
                        tvName.setText(userInfo.getUsername());
                        if (!UserInfoUtils.getAvatar().isEmpty()) {
                            GlideUtils.loadCircle(mContext, userInfo.getAvatar(), imgHead);
                        }
                        UserInfoUtils.getAuthStatus();
                        String type = UserInfoUtils.getType();
                        // Same role mapping as in lazyLoadData, except that role 2 here leaves the
                        // agreement and privacy rows as they are.
                        switch (type) {
                            case "0":
                                tvType.setText("债权人");
                                debtItemLayout.setVisibility(View.VISIBLE);
                                break;
                            case "1":
                                tvType.setText("管理人");
                                break;
                            case "2":
                                tvType.setText("法官");
                                break;
                            case "3":
                                tvType.setText("第三方机构");
                                break;
                            case "4":
                                tvType.setText("债务人");
                                break;
                        }

                    }

                    // Errors are ignored, and the screen keeps showing the cached info.
                    @Override
                    public void onError(String msg) {

                    }
                });
            }

        });

    }


    @Override
    public void initViews(View view) {
        rlInfo = view.findViewById(R.id.rl_info);
        imgHead = view.findViewById(R.id.img_head);
        tvName = view.findViewById(R.id.tv_name);
        tvType = view.findViewById(R.id.tv_type);
        tvUnNumber = view.findViewById(R.id.tv_un_number);
        tvNumber = view.findViewById(R.id.tv_number);
        lnXy = view.findViewById(R.id.ln_xy);
        lnYs = view.findViewById(R.id.ln_ys);
        lnVersion = view.findViewById(R.id.ln_version);
        tvVersion = view.findViewById(R.id.tv_version);
        tvLoginout = view.findViewById(R.id.tv_loginout);
        myDebtLayout = view.findViewById(R.id.my_debt_layout);
        filingLayout = view.findViewById(R.id.objection_filing_layout);
        materialLayout = view.findViewById(R.id.material_layout);
        debtItemLayout = view.findViewById(R.id.debt_item_layout);

        // Seven views send their taps to onClick; lnVersion and debtItemLayout get no listener
        // here.
        rlInfo.setOnClickListener(this);
        lnXy.setOnClickListener(this);
        lnYs.setOnClickListener(this);
        tvLoginout.setOnClickListener(this);
        myDebtLayout.setOnClickListener(this);
        filingLayout.setOnClickListener(this);
        materialLayout.setOnClickListener(this);

        // The label reads "Current version: " followed by the app version name from DeviceUtils.
        tvVersion.setText("当前版本：" + DeviceUtils.getAppVersionName());
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; an id without a case does nothing.
        switch (v.getId()) {
            case R.id.rl_info:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.ln_xy:
                //用户协议
                WebViewBean agreeent = new WebViewBean();
                agreeent.setTitle("《平台用户协议》");
                agreeent.setUrl("https://www.platform.example/useragreement");
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("WEBVIEW", agreeent);
                startActivity(mIntent);
                break;
            case R.id.ln_ys:
                //隐私政策
                WebViewBean privacy = new WebViewBean();
                privacy.setTitle("《隐私政策》");
                privacy.setUrl("https://www.platform.example/privacypolicy");
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("WEBVIEW", privacy);
                startActivity(mIntent);
                break;
            case R.id.tv_loginout:
                // Stored user info is cleared before LoginActivity starts, and then MainActivity
                // is finished through AppManager.
                UserInfoUtils.clear();
                startActivity(new Intent(mContext, LoginActivity.class));
                AppManager.getInstance().finishActivity(MainActivity.class);
                break;
            case R.id.my_debt_layout:
                startActivity(new Intent(getActivity(), MyDebtActivity.class));
                break;
            case R.id.objection_filing_layout:
                startActivity(new Intent(getActivity(), MyObjectionActivity.class));

                break;
            case R.id.material_layout:
                // The material row only shows a toast saying the feature is not yet available and
                // should be used from the web page on a computer.
                showBaseToast("本功能暂未开放，请在电脑网页端操作，谢谢!");
                break;

        }
    }

}
