/*
 * Describes a user-defined multi-picture layout: its overall width and height, the number of
 * pictures, the active index, several flags, a background name and a list of per-picture items.
 * Each setter stores its argument unchanged and returns this for chaining. Each getter returns the
 * stored value, or 0, false or null if the value was never set.
 */
package com.huawei.hwmsdk.model.result;

import java.util.List;

/**
* multipic customed infos by user
*
*/
public class CustomMultiPicInfo {

    /**
     * Whether broadcasting
     */
    private boolean isBroadCasting;

    /**
     * Data total width
     */
    private int totalWidth;

    /**
     * Data total height
     */
    private int totalHeight;

    /**
     * Multipic num
     */
    private int picNum;

    /**
     * Active user index
     */
    private int activeIndex;

    /**
     * Indicates whether the msp allows speakers to be ahead of time
     */
    private boolean vasFlag;

    /**
     * Whether chair view multipic
     */
    @SuppressWarnings("PMD.MemberName")
    private boolean isChairViewMultiPic;

    /**
     * Background name
     */
    private String backgroundName;

    /**
     * Multipic lists of attendees
     */
    private List<CustomMultiPicItemInfo> picInfoList;

    public CustomMultiPicInfo setIsBroadCasting(boolean isBroadCasting) {
        this.isBroadCasting = isBroadCasting;
        return this;
    }

    public boolean getIsBroadCasting() {
        return isBroadCasting;
    }

    /**
     * totalWidth and totalHeight are stored without range checks, so 0 or negative sizes are
     * accepted.
     */
    public CustomMultiPicInfo setTotalWidth(int totalWidth) {
        this.totalWidth = totalWidth;
        return this;
    }

    public int getTotalWidth() {
        return totalWidth;
    }

    public CustomMultiPicInfo setTotalHeight(int totalHeight) {
        this.totalHeight = totalHeight;
        return this;
    }

    public int getTotalHeight() {
        return totalHeight;
    }

    /**
     * picNum is not computed from picInfoList. A value of 4 stored with a three-item list is kept,
     * so the caller must keep the two consistent.
     */
    public CustomMultiPicInfo setPicNum(int picNum) {
        this.picNum = picNum;
        return this;
    }

    public int getPicNum() {
        return picNum;
    }

    /**
     * activeIndex is not checked against picNum or the list size.
     */
    public CustomMultiPicInfo setActiveIndex(int activeIndex) {
        this.activeIndex = activeIndex;
        return this;
    }

    public int getActiveIndex() {
        return activeIndex;
    }

    public CustomMultiPicInfo setVasFlag(boolean vasFlag) {
        this.vasFlag = vasFlag;
        return this;
    }

    public boolean getVasFlag() {
        return vasFlag;
    }

    public CustomMultiPicInfo setIsChairViewMultiPic(boolean isChairViewMultiPic) {
        this.isChairViewMultiPic = isChairViewMultiPic;
        return this;
    }

    public boolean getIsChairViewMultiPic() {
        return isChairViewMultiPic;
    }

    public CustomMultiPicInfo setBackgroundName(String backgroundName) {
        this.backgroundName = backgroundName;
        return this;
    }

    public String getBackgroundName(){
        return backgroundName;
    }

    /**
     * The list is stored by reference rather than copied, and getPicInfoList returns that same
     * instance.
     */
    public CustomMultiPicInfo setPicInfoList(List<CustomMultiPicItemInfo> picInfoList) {
        this.picInfoList = picInfoList;
        return this;
    }

    public List<CustomMultiPicItemInfo> getPicInfoList() {
        return picInfoList;
    }
}
