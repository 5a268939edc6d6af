/*
 * BaseDialog over dialog_reject_hint; its caller's DialogCallBack wires the inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class RejectHintDialog extends BaseDialog {

    public RejectHintDialog() {
        super(R.layout.dialog_reject_hint);
    }

    public static RejectHintDialog newInstance() {
        return new RejectHintDialog();
    }
}
