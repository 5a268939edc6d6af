/*
 * Declares the interfaces for a replenish request built from a ReqReplenishEntity. The same entity
 * type goes to the presenter and, with a ResultCallBack, to the model; the view's success method
 * gets only a bare BaseResponse, with no typed payload.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqReplenishEntity;

public interface ReplenishContract {

    public interface ReplenishView extends BaseView{
        public void replenishSuccess(BaseResponse baseResponse);
    }

    public interface ReplenishModel{
        public void replenish(ReqReplenishEntity entity,ResultCallBack callBack);
    }

    public interface ReplenishPresenter extends BasePresenter{
        public void replenish(ReqReplenishEntity replenishEntity);
    }
}
