/*
 * BaseDialog over dialog_vote_result; its caller's DialogCallBack wires the inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class VoteResultDialog extends BaseDialog {

    public VoteResultDialog() {
        super(R.layout.dialog_vote_result);
    }

    public static VoteResultDialog newInstance() {
        return new VoteResultDialog();
    }
}
