/*
 * Intercepts taps on custom toolbar items in the meeting screen and acts only on the leave-or-end
 * button; any other item id is ignored. For that button it first asks the open API whether the
 * user is currently in a conference. It then uses SdkHelper.isHost to choose between ending the
 * conference for everyone and leaving it alone. Each outcome, including failures with their code
 * and description, is reported to the user with a short toast.
 */
package com.veldelor.meet.hw;

import android.widget.Toast;

import com.huawei.cloudlink.openapi.HWMSdk;
import com.huawei.cloudlink.openapi.model.HWMUserState;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.OnMenuItemClickListener;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.veldelor.meet.R;

public class CustomOnMenuItemClickListener implements OnMenuItemClickListener {
    @Override
    public void onCustomMenuItemClick(IConfMenu iConfMenu, ConfInfo confInfo) {
        if (iConfMenu.getId() == R.id.hwmconf_ctrl_leave_conf) { // R.id.hwmconf_ctrl_leave_conf 是离开或结束会议按钮的id
            // Without this state check, end or leave would be sent while no conference is active;
            // instead the user sees a "conference does not exist" toast.
            if (HWMUserState.HWM_STATE_IN_CONF == HWMSdk.getOpenApi(HWMBizSdk.getApplication()).getHWMUserState()) {
                // 主持人结束会议，其他人离开会议
                if (SdkHelper.getInstance().isHost()) {
                    // The Integer result is not used; only success or failure decides which toast
                    // appears.
                    HWMSdk.getOpenApi(HWMBizSdk.getApplication()).endConf(new HwmCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            Toast.makeText(HWMBizSdk.getApplication(), "已成功结束会议", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailed(int code, String desc) {
                            Toast.makeText(HWMBizSdk.getApplication(), "自定义结束会议失败： " + code + " " + desc, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    HWMSdk.getOpenApi(HWMBizSdk.getApplication()).leaveConf(new HwmCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            Toast.makeText(HWMBizSdk.getApplication(), "已成功离开会议", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailed(int code, String desc) {
                            Toast.makeText(HWMBizSdk.getApplication(), "自定义离开会议失败： " + code + " " + desc, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } else {
                Toast.makeText(HWMBizSdk.getApplication(), "会议不存在 ", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
