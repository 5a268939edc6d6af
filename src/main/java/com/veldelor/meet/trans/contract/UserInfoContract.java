/*
 * Declares the interfaces for five account actions: auth, meeting stats, logoff, real-name change
 * and phone change. The presenter takes plain strings, or nothing for stats and logoff, while
 * every model method takes a ReqUserInfoEntity and a ResultCallBack. Each action has its own view
 * success method.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqUserInfoEntity;
import com.veldelor.meet.entity.resp.login.RespAuthEntity;
import com.veldelor.meet.entity.resp.login.RespUserLogoOffEntity;

public interface UserInfoContract {

    public interface UserInfoView extends BaseView{

        public void successAuth(RespAuthEntity authEntity);

        /**
         * successLogo, successMeeting and successName all take RespUserLogoOffEntity, so the
         * argument type alone does not tell which action answered.
         */
        public void successLogo(RespUserLogoOffEntity logoOffEntity);

        public void successMeeting(RespUserLogoOffEntity meetingEntity);

        public void successName(RespUserLogoOffEntity nameEntity);

        public void successPhone(BaseResponse nameEntity);
    }

    public interface UserInfoModel{
        public void auth(ReqUserInfoEntity entity,ResultCallBack callBack);

        public void meetingStat(ReqUserInfoEntity entity,ResultCallBack callBack);

        public void logoff(ReqUserInfoEntity entity,ResultCallBack callBack);

        public void updateRealName(ReqUserInfoEntity entity,ResultCallBack callBack);

        public void updatePhone(ReqUserInfoEntity entity,ResultCallBack callBack);
    }

    public interface UserInfoPresenter extends BasePresenter{

        /**
         * The only presenter method given a user id; it also takes the name and IdCard strings.
         */
        public void auth(String userId,String name,String IdCard);

        public void meetingStat();

        public void logoff();

        public void updateRealName(String userName);

        /**
         * Takes an old and a new code and no phone number.
         */
        public void updatePhone(String oldCode,String newCode);
    }
}
