/*
 * Submits debt forms through DebtModel in two variants, addDebt and saveDebt, each taking a
 * ReqDebtInfoEntity built by the caller. Each reports success to its own view method with the
 * RespDebtEntity, and both share onErrorView for failures, so the view tells the outcomes apart
 * only by which success method fires.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtEntity;
import com.veldelor.meet.trans.contract.DebtContract;
import com.veldelor.meet.trans.model.DebtModel;

public class DebtPresenter  extends BaseAbstactPresenter<DebtContract.DebtView, DebtModel>
        implements DebtContract.DebtPresenter {

    @Override
    public void addDebt(ReqDebtInfoEntity req) {
        getModel().addDebt(req, new ResultCallBack<RespDebtEntity>() {
            @Override
            public void onSuccess(RespDebtEntity respDebtEntity) {
                getView().addDebtSuccess(respDebtEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }

    @Override
    public void saveDebt(ReqDebtInfoEntity req) {
        // saveDebt differs from addDebt only in the model call and the view method it reaches; the
        // request and response types are the same.
        getModel().saveDebt(req, new ResultCallBack<RespDebtEntity>() {
            @Override
            public void onSuccess(RespDebtEntity respDebtEntity) {
                getView().saveDebtSuccess(respDebtEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
