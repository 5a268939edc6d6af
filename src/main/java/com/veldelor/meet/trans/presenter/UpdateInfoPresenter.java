/*
 * Forwards a caller-built ReqUpdateInfoEntity to UpdateInfoModel and reports the BaseResponse to
 * updateInfoSuccess, or the failure message to onErrorView.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqUpdateInfoEntity;
import com.veldelor.meet.trans.contract.UpdateInfoContract;
import com.veldelor.meet.trans.model.UpdateInfoModel;

public class UpdateInfoPresenter extends BaseAbstactPresenter<UpdateInfoContract.UpdateInfoView, UpdateInfoModel>
        implements UpdateInfoContract.UpdateInfoPresenter {

    @Override
    public void updateInfo(ReqUpdateInfoEntity req) {
        // The request is passed through untouched; success and failure each reach exactly one view
        // method.
        getModel().updateInfo(req, new ResultCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().updateInfoSuccess(baseResponse);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
