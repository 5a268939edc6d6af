/*
 * BaseDialog over dialog_creditor_type; the caller's DialogCallBack wires the inflated views it
 * gets.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class CreditorTypeDialog extends BaseDialog {

    public CreditorTypeDialog() {
        super(R.layout.dialog_creditor_type);
    }

    public static CreditorTypeDialog newInstance() {
        return new CreditorTypeDialog();
    }
}
