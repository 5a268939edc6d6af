/*
 * Drives three account actions: password login, SMS-code login and password reset. Each method
 * fills a new ReqLoginInfoEntity with the fields its request needs, passes it to LoginModel and
 * routes the answer back to the LoginView. Both login methods send the app version and share one
 * success path, successLogin. Their failures are split: a "1001" message triggers updateApp and
 * any other message goes to onErrorView. Reset reports through successReset or onErrorView.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;
import com.veldelor.meet.trans.contract.LoginContract;
import com.veldelor.meet.trans.model.LoginModel;

/**
 * 登录
 */
public class LoginPresenter extends BaseAbstactPresenter<LoginContract.LoginView, LoginModel>
        implements LoginContract.LoginPresenter {

    @Override
    public void loginByPassword(String name, String psw,String version) {
        // A fresh request is built on each call, and the setters chain, so each one returns the
        // entity. Only account, password and version are set for this route; phone and code are
        // not.
        ReqLoginInfoEntity reqLoginInfoEntity = new ReqLoginInfoEntity();
        reqLoginInfoEntity.setPassword(psw)
                .setAccount(name)
                .setVersion(version);
        getModel().loginByPassword(reqLoginInfoEntity, new ResultCallBack<RespLoginInfoEntity>() {
            @Override
            public void onSuccess(RespLoginInfoEntity respLoginInfoEntity) {
                getView().successLogin(respLoginInfoEntity);
            }

            @Override
            public void onError(String msg) {
                // "1001" asks the user to update the app
                if(msg.equals("1001")){
                    getView().updateApp();
                }else {
                    getView().onErrorView(msg);
                }
            }
        });
    }

    @Override
    public void loginByCode(String phone, String smsCode,String version) {
        ReqLoginInfoEntity reqLoginInfoEntity = new ReqLoginInfoEntity();
        // Code login fills phone, code and version instead of account and password.
        reqLoginInfoEntity.setPhone(phone)
                .setCode(smsCode)
                .setVersion(version);
        getModel().loginByCode(reqLoginInfoEntity, new ResultCallBack<RespLoginInfoEntity>() {
            @Override
            public void onSuccess(RespLoginInfoEntity respLoginInfoEntity) {
                getView().successLogin(respLoginInfoEntity);
            }

            @Override
            public void onError(String msg) {
                // This is the same check as in password login, so both routes show the update
                // prompt for that message.
                if(msg.equals("1001")){
                    getView().updateApp();
                }else {
                    getView().onErrorView(msg);
                }
            }
        });
    }

    @Override
    public void resetPassword(String phone, String psw) {
        // Reset sends only phone and the new password with no version, and its failures always go
        // to onErrorView, never to updateApp.
        ReqLoginInfoEntity reqLoginInfoEntity = new ReqLoginInfoEntity();
        reqLoginInfoEntity.setPhone(phone)
                .setPassword(psw);
        getModel().resetPassword(reqLoginInfoEntity, new ResultCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().successReset(baseResponse);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }


}
