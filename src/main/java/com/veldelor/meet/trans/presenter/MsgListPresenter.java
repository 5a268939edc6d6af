/*
 * Loads the message list through MsgListModel in one unpaged request and sends the
 * RespListMsgEntity to successList, or the error text to onErrorView.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.msg.RespListMsgEntity;
import com.veldelor.meet.trans.contract.MsgListContract;
import com.veldelor.meet.trans.model.MsgListModel;

public class MsgListPresenter extends BaseAbstactPresenter<MsgListContract.MsgListView, MsgListModel>
        implements MsgListContract.MsgListPresenter {


    @Override
    public void msgList() {
        // No arguments are passed, so every call asks for the same list and repeated calls simply
        // repeat the request.
        getModel().msgList(new ResultCallBack<RespListMsgEntity>() {
            @Override
            public void onSuccess(RespListMsgEntity respListMsgEntity) {
                getView().successList(respListMsgEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
