/*
 * Registers a new account. The six form values are copied into a ReqRegisterInfoEntity and sent
 * through RegisterModel, and the reply goes to registerSuccess or the error text to onErrorView.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqRegisterInfoEntity;
import com.veldelor.meet.entity.resp.login.RespRegisterInfoEntity;
import com.veldelor.meet.trans.contract.RegisterContract;
import com.veldelor.meet.trans.model.RegisterModel;

public class RegisterPresenter extends BaseAbstactPresenter<RegisterContract.RegisterView, RegisterModel>
        implements RegisterContract.RegisterPresenter {

    @Override
    public void register(String phone, String psw, String smsCode, String userType, String name, String email) {
        ReqRegisterInfoEntity reqRegisterInfoEntity = new ReqRegisterInfoEntity();
        // smsCode is stored with setSmsmode and name with setUsername, so the request fields carry
        // those names rather than the parameter names. No value is checked before sending.
        reqRegisterInfoEntity.setPhone(phone)
                .setPassword(psw)
                .setSmsmode(smsCode)
                .setUserType(userType)
                .setUsername(name)
                .setEmail(email);
        getModel().register(reqRegisterInfoEntity, new ResultCallBack<RespRegisterInfoEntity>() {
            @Override
            public void onSuccess(RespRegisterInfoEntity respRegisterInfoEntity) {
                getView().registerSuccess(respRegisterInfoEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
