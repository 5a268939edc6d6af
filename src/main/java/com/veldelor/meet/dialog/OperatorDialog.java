/*
 * BaseDialog over dialog_operator; its caller's DialogCallBack wires the inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class OperatorDialog extends BaseDialog {

    public OperatorDialog() {
        super(R.layout.dialog_operator);
    }

    public static OperatorDialog newInstance() {
        return new OperatorDialog();
    }
}
