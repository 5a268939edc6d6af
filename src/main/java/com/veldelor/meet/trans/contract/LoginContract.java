/*
 * Declares the login screen's interfaces for signing in by code or by password and for resetting a
 * password. The presenter takes plain strings such as phone and device id, while the model takes a
 * ReqLoginInfoEntity plus a ResultCallBack. The view has a success method typed
 * RespLoginInfoEntity, another taking a bare BaseResponse, and an argument-free updateApp.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;

public interface LoginContract {

    public interface LoginView extends BaseView {

        public void successLogin(RespLoginInfoEntity loginInfoEntity);

        public void successReset(BaseResponse loginInfoEntity);

        public void updateApp();
    }

    public interface LoginModel {
        public void loginByCode(ReqLoginInfoEntity entity,ResultCallBack callBack);

        public void loginByPassword(ReqLoginInfoEntity entity,ResultCallBack callBack);

        public void resetPassword(ReqLoginInfoEntity entity,ResultCallBack callBack);
    }

    public interface LoginPresenter extends BasePresenter {

        public void loginByCode(String phone, String code, String deviceId);

        public void loginByPassword(String phone, String password, String deviceId);

        /**
         * Unlike the two login methods, reset is given no device id.
         */
        public void resetPassword(String phone, String password);

    }
}
