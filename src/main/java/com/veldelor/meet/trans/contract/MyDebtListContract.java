/*
 * Declares the interfaces for two paged debt lists, declared and undeclared, fetched by separate
 * calls. Unlike the general debt list, only page index and page size are passed, with no user id
 * or filters, and each list has its own view success method with a distinct response type.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.debt.RespDealaredDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespUndeclaredDebtEntity;

/**
 * 我的债权列表查询
 */
public interface MyDebtListContract {

    public interface DebtListView extends BaseView {
        public void successDeclaredList(RespDealaredDebtEntity dealaredList);
        public void successUndeclaredList(RespUndeclaredDebtEntity undeclaredList);
    }

    /**
     * Both model methods share one signature, so which list is fetched depends only on the method
     * called.
     */
    public interface DebtListModel {
        public void declaredList(String nowIndex, String pageSize,ResultCallBack callBack);
        public void unDeclaredList(String nowIndex, String pageSize,ResultCallBack callBack);
    }

    public interface DebtListPresenter extends BasePresenter {

        public void declaredList( String nowIndex, String pageSize);
        public void unDeclaredList( String nowIndex, String pageSize);

    }

}
