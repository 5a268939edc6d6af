package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.LocalRecordWndType;

/**
 * Holder for one recording window. Setters return this for chaining, and the int fields are 0
 * until set.
 */
public class RecordWndInfo {

    /**
     * wnd type
     */
    private LocalRecordWndType wndType;

    /**
     * user id
     */
    private int userId;

    /**
     * isShared
     */
    private int isShared;

    /**
     * isAvc
     */
    private int isAvc;

    /**
     * set wnd type
     *
     * @param wndType wnd type
     * @return RecordWndInfo
     */
    public RecordWndInfo setWndType(LocalRecordWndType wndType) {
        this.wndType = wndType;
        return this;
    }

    /**
     * get wnd type
     *
     * @return wnd type
     */
    public LocalRecordWndType getWndType() {
        return wndType;
    }

    /**
     * set user id
     *
     * @param userId user id
     * @return RecordWndInfo
     */
    public RecordWndInfo setUserId(int userId) {
        // userId is any int as given. It is not checked against wndType.
        this.userId = userId;
        return this;
    }

    /**
     * get user id
     *
     * @return user id
     */
    public int getUserId() {
        return userId;
    }

    /**
     * set isShared
     *
     * @param isShared isShared
     * @return RecordWndInfo
     */
    public RecordWndInfo setIsShared(int isShared) {
        // isShared is an int rather than a boolean. The value is passed through without mapping.
        this.isShared = isShared;
        return this;
    }

    /**
     * get isShared
     * @return isShared
     */
    public int getIsShared() {
        return isShared;
    }

    /**
     * set isAvc
     *
     * @param isAvc isAvc
     * @return RecordWndInfo
     */
    public RecordWndInfo setIsAvc(int isAvc) {
        // isAvc works the same way: any int is kept unchanged.
        this.isAvc = isAvc;
        return this;
    }

    /**
     * get isAvc
     * @return isAvc
     */
    public int getIsAvc() {
        return isAvc;
    }

}
