/*
 * BaseDialog over dialog_video_list; its caller's DialogCallBack wires the inflated views.
 */
package com.veldelor.meet.dialog;

import com.veldelor.meet.R;

public class VideoListDialog extends BaseDialog {

    public VideoListDialog() {
        super(R.layout.dialog_video_list);
    }

    public static VideoListDialog newInstance() {
        return new VideoListDialog();
    }
}
