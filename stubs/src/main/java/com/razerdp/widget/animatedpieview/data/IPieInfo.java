// Stand-in for AnimatedPieView's com.razerdp.widget.animatedpieview.data.IPieInfo (library not on any reachable
// registry): one slice.
package com.razerdp.widget.animatedpieview.data;

public interface IPieInfo {
    double getValue();

    int getColor();
}
