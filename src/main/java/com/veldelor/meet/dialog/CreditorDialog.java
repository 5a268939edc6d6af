/*
 * BaseDialog over dialog_creditor; its caller's DialogCallBack wires the inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class CreditorDialog extends BaseDialog {

    public CreditorDialog() {
        super(R.layout.dialog_creditor);
    }

    public static CreditorDialog newInstance() {
        return new CreditorDialog();
    }
}
