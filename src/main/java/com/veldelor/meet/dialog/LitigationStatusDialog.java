/*
 * BaseDialog over dialog_litigation_status; the caller's DialogCallBack wires the inflated views
 * it gets, then shows.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class LitigationStatusDialog extends BaseDialog {

    public LitigationStatusDialog() {
        super(R.layout.dialog_litigation_status);
    }

    public static LitigationStatusDialog newInstance() {
        return new LitigationStatusDialog();
    }
}
