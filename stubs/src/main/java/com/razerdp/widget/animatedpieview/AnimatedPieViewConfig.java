// Stand-in for AnimatedPieView's com.razerdp.widget.animatedpieview.AnimatedPieViewConfig (library not on any
// reachable registry): the slices and how AnimatedPieView draws them.
package com.razerdp.widget.animatedpieview;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.ArrayList;
import java.util.List;

public class AnimatedPieViewConfig {
    float startAngle = -90f;
    final List<IPieInfo> data = new ArrayList<>();
    long duration = 3000;
    int strokeWidth = 80;
    boolean drawText = false;

    public AnimatedPieViewConfig setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    /** autoDesc: the real library makes a text for the slice; here drawText writes the slice's percentage. */
    public AnimatedPieViewConfig addData(IPieInfo info, boolean autoDesc) {
        data.add(info);
        return this;
    }

    /** The real library selects a slice on touch; the stand-in has no touch, so this does nothing. */
    public AnimatedPieViewConfig setCanTouch(boolean canTouch) {
        return this;
    }

    public AnimatedPieViewConfig setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /** In px: the width of the ring. */
    public AnimatedPieViewConfig setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public AnimatedPieViewConfig setDrawText(boolean drawText) {
        this.drawText = drawText;
        return this;
    }
}
