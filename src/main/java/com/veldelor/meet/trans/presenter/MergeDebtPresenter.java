/*
 * Handles the merged-debt form through MergeDebtModel with addDebt, saveDebt and debtSign, each
 * taking a ReqMergeDebtInfoEntity. Each action has its own success method on the view, and all
 * three send failures to onErrorView. The presenter keeps no state, so the order of these calls is
 * up to the view.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqMergeDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignEntity;
import com.veldelor.meet.entity.resp.debt.RespMergeDebtEntity;
import com.veldelor.meet.trans.contract.MergeDebtContract;
import com.veldelor.meet.trans.model.MergeDebtModel;

public class MergeDebtPresenter extends BaseAbstactPresenter<MergeDebtContract.MergeDebtView, MergeDebtModel>
        implements MergeDebtContract.MergeDebtPresenter {

    @Override
    public void addDebt(ReqMergeDebtInfoEntity req) {
        // The contract method is addDebt, but the model call is addMergeDebt, and the reply type
        // is RespMergeDebtEntity, not the RespDebtEntity used by DebtPresenter.
        getModel().addMergeDebt(req, new ResultCallBack<RespMergeDebtEntity>() {
            @Override
            public void onSuccess(RespMergeDebtEntity respDebtEntity) {
                getView().addMergeDebtSuccess(respDebtEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }

    @Override
    public void saveDebt(ReqMergeDebtInfoEntity req) {
        // saveDebt maps to saveMergeDebt and returns the same RespMergeDebtEntity type as the add
        // path.
        getModel().saveMergeDebt(req, new ResultCallBack<RespMergeDebtEntity>() {
            @Override
            public void onSuccess(RespMergeDebtEntity respDebtEntity) {
                getView().saveMergeDebtSuccess(respDebtEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }


    @Override
    public void debtSign(ReqMergeDebtInfoEntity req) {
        // debtSign calls the model's debtCreatSign and expects a RespDebtSignEntity, a different
        // type from the add and save replies.
        getModel().debtCreatSign(req, new ResultCallBack<RespDebtSignEntity>() {
            @Override
            public void onSuccess(RespDebtSignEntity respDebtEntity) {
                getView().debtCreatSignSuccess(respDebtEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
