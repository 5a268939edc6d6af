/*
 * Requests one page of objections through MyObjectionModel and passes the RespObjectionLsitEntity
 * to successObjectionList, or the error text to onErrorView.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.objection.RespObjectionLsitEntity;
import com.veldelor.meet.trans.contract.MyObjectionListContract;
import com.veldelor.meet.trans.model.MyObjectionModel;

public class MyObjectiontListPresenter extends BaseAbstactPresenter<MyObjectionListContract.ObjectionListView, MyObjectionModel>
        implements MyObjectionListContract.ObjectionListPresenter {
    @Override
    public void objectionList(String pageNum, String pageSize) {
        // pageNum and pageSize are passed on unchanged. No paging state is kept here, so the
        // caller picks each page.
        getModel().objectionList(pageNum, pageSize, new ResultCallBack<RespObjectionLsitEntity>() {
            @Override
            public void onSuccess(RespObjectionLsitEntity respObjectionLsitEntity) {
                getView().successObjectionList(respObjectionLsitEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
