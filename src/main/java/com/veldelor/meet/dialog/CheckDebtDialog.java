/*
 * BaseDialog over dialog_check_debt; its caller's DialogCallBack wires the inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class CheckDebtDialog extends BaseDialog {

    public CheckDebtDialog() {
        super(R.layout.dialog_check_debt);
    }

    public static CheckDebtDialog newInstance() {
        return new CheckDebtDialog();
    }
}
