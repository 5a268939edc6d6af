/*
 * BaseDialog over dialog_vote; the caller's DialogCallBack wires its inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class VoteDialog extends BaseDialog {

    public VoteDialog() {
        super(R.layout.dialog_vote);
    }

    public static VoteDialog newInstance() {
        return new VoteDialog();
    }
}
