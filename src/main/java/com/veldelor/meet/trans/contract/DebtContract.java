/*
 * Groups the view, model and presenter interfaces for adding and for saving a debt record, each
 * declared as a nested interface. Presenter and model methods take the same ReqDebtInfoEntity, and
 * the model form also takes a ResultCallBack. Every method is void, so results come back only
 * through that callback or the view's two success methods, both typed RespDebtEntity.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtEntity;

/**
 * 债权业务
 */
public interface DebtContract {

    public interface DebtView extends BaseView {
        public void addDebtSuccess(RespDebtEntity debtEntity);

        public void saveDebtSuccess(RespDebtEntity debtEntity);
    }

    public interface DebtModel {
        public void addDebt(ReqDebtInfoEntity entity,ResultCallBack callBack);

        //保存债权
        public void saveDebt(ReqDebtInfoEntity entity,ResultCallBack callBack);
    }

    public interface DebtPresenter extends BasePresenter {

        public void addDebt(ReqDebtInfoEntity entity);

        //保存债权
        public void saveDebt(ReqDebtInfoEntity entity);
    }

}
