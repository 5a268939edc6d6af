/*
 * BaseDialog over dialog_guarantee_way; the caller's DialogCallBack wires the inflated views it
 * gets.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class GuaranteeWayDialog extends BaseDialog {

    public GuaranteeWayDialog() {
        super(R.layout.dialog_guarantee_way);
    }

    public static GuaranteeWayDialog newInstance() {
        return new GuaranteeWayDialog();
    }
}
