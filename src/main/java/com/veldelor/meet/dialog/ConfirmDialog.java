/*
 * BaseDialog over dialog_confirm; its caller's DialogCallBack wires the inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class ConfirmDialog extends BaseDialog {

    public ConfirmDialog() {
        super(R.layout.dialog_confirm);
    }

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }
}
