/*
 * Declares the view, model and presenter for a paged, filtered debt list. Sender user id, page
 * index, page size, status and name are all passed as strings, in the same order on the presenter
 * and the model, and the model adds a ResultCallBack last.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.debt.RespDebtListEntity;

/**
 * 债权列表
 */
public interface DebtListContract {

    public interface DebtListView extends BaseView {
        public void successList(RespDebtListEntity debtListEntity);
    }

    public interface DebtListModel {
        public void debtList(String sendUserId, String nowIndex, String pageSize,String status,String name,ResultCallBack callBack);
    }

    public interface DebtListPresenter extends BasePresenter {

        public void debtList(String sendUserId, String nowIndex, String pageSize,String status,String name);
    }
}
