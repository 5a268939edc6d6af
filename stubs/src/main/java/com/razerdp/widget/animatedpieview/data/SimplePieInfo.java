// Stand-in for AnimatedPieView's com.razerdp.widget.animatedpieview.data.SimplePieInfo (library not on any
// reachable registry).
package com.razerdp.widget.animatedpieview.data;

public class SimplePieInfo implements IPieInfo {
    private final double value;
    private final int color;

    public SimplePieInfo(double value, int color) {
        this.value = value;
        this.color = color;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public int getColor() {
        return color;
    }
}
