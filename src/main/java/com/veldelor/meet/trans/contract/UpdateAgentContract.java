/*
 * Declares the interfaces for updating an agent from a ReqUpdateAgentEntity. The presenter takes
 * the entity alone, the model takes it with a ResultCallBack, and the view's single success method
 * receives a plain BaseResponse rather than a typed result.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqUpdateAgentEntity;

public interface UpdateAgentContract {

    public interface UpdateAgentView extends BaseView {

        public void updateAgentSuccess(BaseResponse baseResponse);

    }

    public interface UpdateAgentModel {
        public void updateAgent(ReqUpdateAgentEntity entity, ResultCallBack callBack);

    }

    public interface UpdateAgentPresenter extends BasePresenter {

        public void updateAgent(ReqUpdateAgentEntity agentEntity);

    }
}
