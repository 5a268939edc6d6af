// Stand-in for the Huawei meeting SDK entry class com.huawei.cloudlink.openapi.HWMSdk (SDK not on any reachable
// registry). A plain conference state machine, no audio or video: it keeps what the app registers at start-up,
// answers login, puts the user in a conference on join and back out on leave/end, and tells the app's
// CLMNotifyHandler. The SDK's own conference screen is not there; clickMenu, setSelfChairMan and
// confEndedByServer are the entries through which the host plays that screen and the conference server.
package com.huawei.cloudlink.openapi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.huawei.cloudlink.openapi.api.ICloudLinkOpenApi;
import com.huawei.cloudlink.openapi.api.param.JoinConfParam;
import com.huawei.cloudlink.openapi.api.param.LoginParam;
import com.huawei.cloudlink.openapi.model.HWMUserState;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmbiz.eventbus.LoginResult;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.OnMenuItemClickListener;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.sdk.dependency.CLMNotifyHandler;
import com.huawei.hwmconf.sdk.dependency.ConfEndedReason;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmfoundation.HwmContext;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.eventbus.ApplicationState;
import com.huawei.hwmlogger.HCLog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public final class HWMSdk {
    public static final int ERR_NOT_INIT = 1;
    public static final int ERR_PARAM = 2;
    public static final int ERR_NOT_LOGIN = 3;
    public static final int ERR_IN_CONF = 4;
    public static final int ERR_NOT_IN_CONF = 5;
    public static final int ERR_NOT_CHAIRMAN = 6;

    private static final String TAG = "HWMSdk";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ICloudLinkOpenApi OPEN_API = new OpenApi();

    private static OpenSDKConfig config;
    private static String account;
    private static HWMUserState userState = HWMUserState.HWM_STATE_NOT_LOGIN;
    private static ConfInfo confInfo;
    private static boolean selfChairMan;
    /** The toolbar, "more" list and settings page built for the current conference. */
    private static final List<IConfMenu> toolbarMenus = new ArrayList<>();

    private HWMSdk() {
    }

    /** Starts the SDK afresh: nobody logged in, no conference. */
    public static void init(Application application, OpenSDKConfig sdkConfig) {
        HWMBizSdk.init(application);
        config = sdkConfig;
        backToIdle();
        account = null;
        userState = HWMUserState.HWM_STATE_NOT_LOGIN;
        application.registerActivityLifecycleCallbacks(new ForegroundWatcher());
        HCLog.i(TAG, "init");
    }

    public static ICloudLinkOpenApi getOpenApi(Application application) {
        return OPEN_API;
    }

    public static boolean isSelfChairMan() {
        return selfChairMan;
    }

    /** The SDK's toolbar was clicked on the item with this id (an item the strategies built, or a fixed control
     *  such as the leave/end button): the registered OnMenuItemClickListener gets it. */
    public static void clickMenu(int menuId) {
        HwmContext.getInstance().runOnMainThread(() -> {
            OnMenuItemClickListener listener = config == null ? null : config.getOnMenuItemClickListener();
            if (listener == null) {
                HCLog.e(TAG, "clickMenu: no OnMenuItemClickListener registered");
                return;
            }
            IConfMenu menu = findMenu(toolbarMenus, menuId);
            listener.onCustomMenuItemClick(menu != null ? menu : new ConfMenu(menuId), confInfo);
        });
    }

    /** The conference server gave this user the chairman role, or took it away. */
    public static void setSelfChairMan(boolean chairMan) {
        selfChairMan = chairMan;
    }

    /** The conference server ended the conference (another chairman ended it, or its time ran out). */
    public static void confEndedByServer(String detail) {
        MAIN.post(() -> {
            if (userState != HWMUserState.HWM_STATE_IN_CONF) {
                return;
            }
            backToIdle();
            ToastBuilder.showToast(detail, Toast.LENGTH_SHORT, Gravity.CENTER);
            CLMNotifyHandler handler = config.getNotifyHandler();
            if (handler != null) {
                handler.onConfEnded(new ConfEndedReason(ConfEndedReason.ENDED_BY_SERVER, detail));
            }
        });
    }

    private static IConfMenu findMenu(List<IConfMenu> menus, int id) {
        for (IConfMenu menu : menus) {
            if (menu.getId() == id) {
                return menu;
            }
            if (menu instanceof MenuContainer) {
                IConfMenu child = findMenu(((MenuContainer) menu).getChildren(), id);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private static void backToIdle() {
        userState = HWMUserState.HWM_STATE_IDLE;
        confInfo = null;
        selfChairMan = false;
        toolbarMenus.clear();
    }

    private static final class OpenApi implements ICloudLinkOpenApi {
        @Override
        public void login(LoginParam param, HwmCallback<LoginResult> callback) {
            MAIN.post(() -> {
                if (config == null) {
                    callback.onFailed(ERR_NOT_INIT, "SDK未初始化");
                } else if (TextUtils.isEmpty(param.getAccount()) || TextUtils.isEmpty(param.getPassword())) {
                    callback.onFailed(ERR_PARAM, "账号或密码为空");
                } else {
                    account = param.getAccount();
                    if (userState == HWMUserState.HWM_STATE_NOT_LOGIN) {
                        userState = HWMUserState.HWM_STATE_IDLE;
                    }
                    HCLog.i(TAG, "login " + account);
                    callback.onSuccess(new LoginResult());
                }
            });
        }

        @Override
        public void joinConf(JoinConfParam param, HwmCallback<Void> callback) {
            MAIN.post(() -> {
                if (config == null) {
                    callback.onFailed(ERR_NOT_INIT, "SDK未初始化");
                } else if (userState == HWMUserState.HWM_STATE_NOT_LOGIN) {
                    callback.onFailed(ERR_NOT_LOGIN, "未登录");
                } else if (userState == HWMUserState.HWM_STATE_IN_CONF) {
                    callback.onFailed(ERR_IN_CONF, "已在会议中");
                } else if (TextUtils.isEmpty(param.getConfId())) {
                    // Any non-empty conference ID is accepted, since no server is asked whether
                    // that conference exists or who may join it.
                    callback.onFailed(ERR_PARAM, "会议ID为空");
                } else {
                    // No conference server tells the conference's media type: a join with the camera on is taken
                    // as a video conference.
                    IToolbarMenuStrategy strategy = param.isCameraOn()
                            ? config.getVideoToolbarMenuStrategy() : config.getAudioToolbarMenuStrategy();
                    if (strategy != null) {
                        toolbarMenus.addAll(strategy.buildMenuItems());
                        toolbarMenus.addAll(strategy.buildMoreMenuItems());
                        toolbarMenus.addAll(strategy.buildSettingMenuItems());
                    }
                    confInfo = new ConfInfo(param.getConfId(), "");
                    userState = HWMUserState.HWM_STATE_IN_CONF;
                    HCLog.i(TAG, "joinConf " + param.getConfId() + " as " + param.getNickname());
                    callback.onSuccess(null);
                    CLMNotifyHandler handler = config.getNotifyHandler();
                    if (handler != null) {
                        handler.onConfDetailNotify(confInfo);
                    }
                }
            });
        }

        @Override
        public void leaveConf(HwmCallback<Integer> callback) {
            MAIN.post(() -> {
                if (userState != HWMUserState.HWM_STATE_IN_CONF) {
                    callback.onFailed(ERR_NOT_IN_CONF, "不在会议中");
                    return;
                }
                backToIdle();
                callback.onSuccess(0);
                CLMNotifyHandler handler = config.getNotifyHandler();
                if (handler != null) {
                    handler.onLeaveConf(0);
                }
            });
        }

        @Override
        public void endConf(HwmCallback<Integer> callback) {
            MAIN.post(() -> {
                if (userState != HWMUserState.HWM_STATE_IN_CONF) {
                    callback.onFailed(ERR_NOT_IN_CONF, "不在会议中");
                    return;
                }
                if (!selfChairMan) {
                    callback.onFailed(ERR_NOT_CHAIRMAN, "只有主持人可以结束会议");
                    return;
                }
                backToIdle();
                callback.onSuccess(0);
                CLMNotifyHandler handler = config.getNotifyHandler();
                if (handler != null) {
                    handler.onConfEnded(new ConfEndedReason(ConfEndedReason.ENDED_BY_SELF, "会议已结束"));
                }
            });
        }

        @Override
        public HWMUserState getHWMUserState() {
            return userState;
        }
    }

    /** Posts ApplicationState on the default EventBus when the first activity starts or the last one stops. */
    private static final class ForegroundWatcher implements Application.ActivityLifecycleCallbacks {
        private int started;

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                EventBus.getDefault().post(new ApplicationState(ApplicationState.State.FOREGROUND));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--started == 0) {
                EventBus.getDefault().post(new ApplicationState(ApplicationState.State.BACKGROUND));
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
