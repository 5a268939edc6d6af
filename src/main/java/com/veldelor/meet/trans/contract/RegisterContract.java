/*
 * Declares the interfaces for account registration. The presenter takes six separate strings
 * (phone, code, password, name, invite code and device id), while the model takes a single
 * ReqRegisterInfoEntity with a ResultCallBack; the view receives a RespRegisterInfoEntity.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqRegisterInfoEntity;
import com.veldelor.meet.entity.resp.login.RespRegisterInfoEntity;

public interface RegisterContract {

    public interface RegisterView extends BaseView{

        public void registerSuccess(RespRegisterInfoEntity registerInfoEntity);

    }

    public interface RegisterModel{
        public void register(ReqRegisterInfoEntity entity,ResultCallBack callBack);
    }

    public interface RegisterPresenter extends BasePresenter{

        public void register(String phone, String code,String password,String name,String inviteCode,String deviceId);
    }
}
