/*
 * BaseDialog over dialog_sign_info; its caller's DialogCallBack wires the inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class SignInfoDialog extends BaseDialog {

    public SignInfoDialog() {
        super(R.layout.dialog_sign_info);
    }

    public static SignInfoDialog newInstance() {
        return new SignInfoDialog();
    }
}
