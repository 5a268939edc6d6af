/*
 * Declares the interfaces for updating info from a ReqUpdateInfoEntity. The presenter takes the
 * entity alone, the model takes it plus a ResultCallBack, and the view's one success method
 * receives a plain BaseResponse.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqUpdateInfoEntity;

public interface UpdateInfoContract {

    public interface UpdateInfoView extends BaseView{
        public void updateInfoSuccess(BaseResponse baseResponse);
    }

    public interface UpdateInfoModel{
        public void updateInfo(ReqUpdateInfoEntity entity,ResultCallBack callBack);
    }

    public interface UpdateInfoPresenter extends BasePresenter{

        public void updateInfo(ReqUpdateInfoEntity entity);

    }
}
