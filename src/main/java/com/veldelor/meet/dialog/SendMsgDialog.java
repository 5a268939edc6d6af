/*
 * BaseDialog over dialog_send_msg; its caller's DialogCallBack wires the inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class SendMsgDialog extends BaseDialog {

    public SendMsgDialog() {
        super(R.layout.dialog_send_msg);
    }

    public static SendMsgDialog newInstance() {
        return new SendMsgDialog();
    }
}
