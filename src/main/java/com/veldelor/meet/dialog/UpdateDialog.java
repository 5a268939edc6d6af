/*
 * BaseDialog over dialog_update; the caller's DialogCallBack wires its inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class UpdateDialog extends BaseDialog {

    public UpdateDialog() {
        super(R.layout.dialog_update);
    }

    public static UpdateDialog newInstance() {
        return new UpdateDialog();
    }
}
