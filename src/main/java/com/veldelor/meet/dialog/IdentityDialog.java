/*
 * BaseDialog over dialog_identity; its caller's DialogCallBack wires the inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class IdentityDialog extends BaseDialog {

    public IdentityDialog() {
        super(R.layout.dialog_identity);
    }

    public static IdentityDialog newInstance() {
        return new IdentityDialog();
    }
}
