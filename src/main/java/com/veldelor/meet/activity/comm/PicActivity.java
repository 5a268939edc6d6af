/*
 * Builds the title bar in initView, then in initData hands the "path" extra to Glide, which loads
 * it into the image view bound there.
 */
package com.veldelor.meet.activity.comm;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veldelor.meet.R;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;

/**
 * Shows the picture at the "path" extra (a URL or a file path).
 */
public class PicActivity extends BaseMvpActivity {

    private ImageView imgPic;

    @Override
    protected void initView() {
        imgPic = findViewById(R.id.img_pic);
        setBarTile("查看图片");
        // The back arrow finishes the screen; the base title bar ignores a second tap within 500
        // ms.
        setBarLeftImage(v -> finish());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Glide.with(this).load(getIntent().getStringExtra("path")).into(imgPic);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic;
    }
}
