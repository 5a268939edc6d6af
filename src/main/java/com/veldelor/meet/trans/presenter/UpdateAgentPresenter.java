/*
 * Forwards a caller-built ReqUpdateAgentEntity to UpdateAgentModel and reports the BaseResponse to
 * updateAgentSuccess, or the failure message to onErrorView.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqUpdateAgentEntity;
import com.veldelor.meet.trans.contract.UpdateAgentContract;
import com.veldelor.meet.trans.model.UpdateAgentModel;

public class UpdateAgentPresenter extends BaseAbstactPresenter<UpdateAgentContract.UpdateAgentView, UpdateAgentModel>
        implements UpdateAgentContract.UpdateAgentPresenter {

    @Override
    public void updateAgent(ReqUpdateAgentEntity req) {
        // The reply carries only the base response type, and getView() is read when the reply
        // arrives rather than when the request starts.
        getModel().updateAgent(req, new ResultCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().updateAgentSuccess(baseResponse);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
