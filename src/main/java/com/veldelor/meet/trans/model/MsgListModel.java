/*
 * Fetches the message list in one request and passes the resulting RespListMsgEntity, or an error
 * message, to the caller's ResultCallBack. The request runs on the IO scheduler, and the callbacks
 * run on the Android main thread.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.msg.RespListMsgEntity;
import com.veldelor.meet.trans.contract.MsgListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MsgListModel extends BaseModel implements MsgListContract.MsgListModel {

    @Override
    public void msgList(final ResultCallBack callBack) {
        // The only request argument is the fixed string "9999". msgList takes no input, so every
        // call sends the same request.
        ImpRetrofitClient.newInstance().mApiManager.getMsgList("9999").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespListMsgEntity>().setmCallBackImp(new CallBackImp<RespListMsgEntity>() {
                    @Override
                    public void onSuccess(RespListMsgEntity entity) {
                        callBack.onSuccess(entity);

                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);

                    }
                }));
    }
}
