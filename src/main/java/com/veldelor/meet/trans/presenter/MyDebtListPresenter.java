/*
 * Loads debts as two separate paged lists, declared and undeclared, through MyDebtListModel. Each
 * list has its own view callback and response type, successDeclaredList or successUndeclaredList,
 * while both send failures to onErrorView. The two requests are independent and may finish in
 * either order.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.debt.RespDealaredDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespUndeclaredDebtEntity;
import com.veldelor.meet.trans.contract.MyDebtListContract;
import com.veldelor.meet.trans.model.MyDebtListModel;

public class MyDebtListPresenter extends BaseAbstactPresenter<MyDebtListContract.DebtListView, MyDebtListModel>
        implements MyDebtListContract.DebtListPresenter {

    @Override
    public void declaredList(String pageNum, String pageSize) {
        // Declared replies arrive as RespDealaredDebtEntity. The parameter name respDebtListEntity
        // is shared with the undeclared callback even though the types differ.
        getModel().declaredList(pageNum, pageSize, new ResultCallBack<RespDealaredDebtEntity>() {
            @Override
            public void onSuccess(RespDealaredDebtEntity respDebtListEntity) {
                getView().successDeclaredList(respDebtListEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }

    @Override
    public void unDeclaredList(String pageNum, String pageSize) {
        // Undeclared replies use RespUndeclaredDebtEntity and the same String paging arguments as
        // the declared list.
        getModel().unDeclaredList(pageNum, pageSize, new ResultCallBack<RespUndeclaredDebtEntity>() {
            @Override
            public void onSuccess(RespUndeclaredDebtEntity respDebtListEntity) {
                getView().successUndeclaredList(respDebtListEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
