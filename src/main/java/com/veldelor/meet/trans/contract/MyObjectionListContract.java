/*
 * Declares the interfaces for a paged list of objections, fetched by page index and page size
 * passed as strings. The model method adds a ResultCallBack, and the view receives a
 * RespObjectionLsitEntity through its single success method.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.objection.RespObjectionLsitEntity;

public interface MyObjectionListContract {

    public interface ObjectionListView extends BaseView {
        public void successObjectionList(RespObjectionLsitEntity dealaredList);
    }

    public interface ObjectionListModel {
        public void  objectionList(String nowIndex, String pageSize,ResultCallBack callBack);
    }

    public interface ObjectionListPresenter extends BasePresenter {

        public void objectionList( String nowIndex, String pageSize);

    }

}
