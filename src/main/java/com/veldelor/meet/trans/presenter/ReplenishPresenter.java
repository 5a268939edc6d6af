/*
 * Sends a caller-built ReqReplenishEntity through ReplenishModel and reports the plain
 * BaseResponse to replenishSuccess, or the error text to onErrorView.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqReplenishEntity;
import com.veldelor.meet.trans.contract.ReplenishContract;
import com.veldelor.meet.trans.model.ReplenishModel;

public class ReplenishPresenter extends BaseAbstactPresenter<ReplenishContract.ReplenishView, ReplenishModel>
        implements ReplenishContract.ReplenishPresenter {

    @Override
    public void replenish(ReqReplenishEntity req) {
        // The request object is passed on as given; this presenter neither builds nor changes it.
        getModel().replenish(req, new ResultCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().replenishSuccess(baseResponse);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
