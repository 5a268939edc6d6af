/*
 * Loads a page of the debt list. debtList passes userType, pageNum, pageSize, keyword and status
 * straight to DebtListModel, and the callback sends the RespDebtListEntity to the view's
 * successList or the error message to onErrorView.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.debt.RespDebtListEntity;
import com.veldelor.meet.trans.contract.DebtListContract;
import com.veldelor.meet.trans.model.DebtListModel;

public class DebtListPresenter extends BaseAbstactPresenter<DebtListContract.DebtListView, DebtListModel>
        implements DebtListContract.DebtListPresenter {

    @Override
    public void debtList(String userType, String pageNum, String pageSize, String keyword, String status) {
        // All five filters are Strings and go to the model unparsed. getView() is read when the
        // reply arrives, not when the call is made.
        getModel().debtList(userType, pageNum, pageSize, keyword, status, new ResultCallBack<RespDebtListEntity>() {
            @Override
            public void onSuccess(RespDebtListEntity respDebtListEntity) {
                getView().successList(respDebtListEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
