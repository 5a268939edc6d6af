/*
 * Declares the interfaces for fetching the message list. No paging or filter arguments exist: the
 * presenter method takes none, the model method takes only a ResultCallBack, and the view receives
 * a RespListMsgEntity.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.msg.RespListMsgEntity;

public interface MsgListContract {

    public interface MsgListView extends BaseView {
        public void successList(RespListMsgEntity listMsgEntity);
    }

    public interface MsgListModel {
        public void msgList(ResultCallBack callBack);
    }

    public interface MsgListPresenter extends BasePresenter {

        public void msgList();
    }
}
