/*
 * Connects the user-info screen to its model. Each contract method packs its arguments into a
 * ReqUserInfoEntity, or passes null when it has none, and calls the matching model method. The
 * callback sends a successful result to a view method made for that call. Any failure message goes
 * to the shared onErrorView, so the view must handle both paths.
 */
package com.veldelor.meet.trans.presenter;

import com.app.longguan.baselibrary.utils.GsonUtils;
import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqUserInfoEntity;
import com.veldelor.meet.entity.resp.login.RespAuthEntity;
import com.veldelor.meet.entity.resp.login.RespUserLogoOffEntity;
import com.veldelor.meet.trans.contract.UserInfoContract;
import com.veldelor.meet.trans.model.UserInfoModel;

public class UserInfoPresenter extends BaseAbstactPresenter<UserInfoContract.UserInfoView, UserInfoModel>
        implements UserInfoContract.UserInfoPresenter {

    @Override
    public void auth(String idCard, String phone, String realname) {
        ReqUserInfoEntity entity=new ReqUserInfoEntity();
        // The setters chain, so a single request object carries all three fields. No validation or
        // trimming happens here.
        entity.setIdCard(idCard).setPhone(phone).setRealname(realname);
        getModel().auth(entity, new ResultCallBack<RespAuthEntity>() {
            @Override
            public void onSuccess(RespAuthEntity entity) {
                getView().successAuth(entity);
            }

            @Override
            public void onError(String message) {
                getView().onErrorView(message);
            }
        });
    }

    @Override
    public void logoff() {

    // Log-off sends no request data, so the model receives null instead of an entity.
    getModel().logoff(null, new ResultCallBack<RespUserLogoOffEntity>() {
        @Override
        public void onSuccess(RespUserLogoOffEntity entity) {
            getView().successLogo(entity);
        }

        @Override
        public void onError(String message) {
            getView().onErrorView(message);
        }
    });
    }

    @Override
    public void meetingStat() {
        // This call also passes null and reuses the log-off response type for its result.
        getModel().meetingStat(null, new ResultCallBack<RespUserLogoOffEntity>() {
            @Override
            public void onSuccess(RespUserLogoOffEntity entity) {
                getView().successMeeting(entity);
            }

            @Override
            public void onError(String message) {
                getView().onErrorView(message);
            }
        });
    }

    @Override
    public void updatePhone(String phone, String code) {
        ReqUserInfoEntity entity=new ReqUserInfoEntity();
        // Phone and code go together in one entity. The reply is the generic BaseResponse rather
        // than a typed response entity.
        entity.setPhone(phone).setCode(code);
        getModel().updatePhone(entity, new ResultCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity) {
                getView().successPhone(entity);
            }

            @Override
            public void onError(String message) {
                getView().onErrorView(message);
            }
        });
    }

    @Override
    public void updateRealName(String userName) {
        ReqUserInfoEntity entity=new ReqUserInfoEntity();
        // Only userName is set, although the model call is updateRealName.
        entity.setUserName(userName);
        // Prints the request serialized to JSON on standard output before it is sent.
        System.out.println("=========="+GsonUtils.GsonString(entity));
        getModel().updateRealName(entity, new ResultCallBack<RespUserLogoOffEntity>() {
            @Override
            public void onSuccess(RespUserLogoOffEntity baseResponse) {
                getView().successName(baseResponse);
            }

            @Override
            public void onError(String message) {
                getView().onErrorView(message);
            }
        });
    }
}
