/*
 * Declares the interfaces for adding, saving and signing a merged debt record, all driven by a
 * ReqMergeDebtInfoEntity. Each of the three operations has a presenter method, a model method that
 * also takes a ResultCallBack, and a view success method; the add and save success methods take a
 * RespMergeDebtEntity, the sign one a RespDebtSignEntity.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqMergeDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignEntity;
import com.veldelor.meet.entity.resp.debt.RespMergeDebtEntity;

public interface MergeDebtContract {

    public interface MergeDebtView extends BaseView {
        public void addMergeDebtSuccess(RespMergeDebtEntity debtListEntity);
        public void saveMergeDebtSuccess(RespMergeDebtEntity debtListEntity);
        public void debtCreatSignSuccess(RespDebtSignEntity debtSignEntity);
    }

    public interface MergeDebtModel {
        public void addMergeDebt(ReqMergeDebtInfoEntity entity,ResultCallBack callBack);
        public void saveMergeDebt(ReqMergeDebtInfoEntity entity,ResultCallBack callBack);
        public void debtCreatSign(ReqMergeDebtInfoEntity entity,ResultCallBack callBack);
    }

    /**
     * Presenter names differ from the model's: addDebt, saveDebt and debtSign are declared in the
     * same order as addMergeDebt, saveMergeDebt and debtCreatSign.
     */
    public interface MergeDebtPresenter extends BasePresenter {
        public void addDebt(ReqMergeDebtInfoEntity entity);
        public void saveDebt(ReqMergeDebtInfoEntity entity);
        public void debtSign(ReqMergeDebtInfoEntity entity);
    }
}
