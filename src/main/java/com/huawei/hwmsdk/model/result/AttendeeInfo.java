/*
 * Extends MeetingAttendeeBaseInfo with one participant's live meeting state: broadcast, sharing
 * and roll-call flags, camera, media, local-record and assist enums, an interpreter object, and a
 * row of capability booleans. Every setter assigns one field and returns this as AttendeeInfo, so
 * a chain of calls can fill in the state of a single attendee. None of the fields is derived from
 * another, and none of the setters checks its input. Unset booleans read as false, and unset enums
 * and the interpreter info read as null.
 */
package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.ArAssistState;
import com.huawei.hwmsdk.enums.AskHelpStateType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.LocalRecordState;
import com.huawei.hwmsdk.enums.ParticipantCameraState;

/**
 * 与会者基本信息
 */
public class AttendeeInfo extends MeetingAttendeeBaseInfo {
    /**
     * 与会者是否为广播状态
     */
    private boolean isBroadcasted;

    /**
     * 是否正在共享
     */
    private boolean isSharing;

    /**
     * 是否为应邀共享用户
     */
    private boolean isInviteShare;

    /**
     * 与会者摄像头状态 {@link ParticipantCameraState}
     */
    private ParticipantCameraState cameraState;

    /**
     * 传译员信息
     */
    private InterpreterInfo interpreInfo;

    /**
     * A plain stored flag that defaults to false. Nothing here computes it from the attendee's
     * other fields.
     */
    private boolean canBeSetAsCohost;

    /**
     * Set independently of canBeSetAsCohost, so both flags may be true at once. This class does
     * not enforce any exclusion between them.
     */
    private boolean canBeSetAsAudience;

    /**
     * 与会者会议媒体类型 {@link ConfMediaType}
     */
    private ConfMediaType confMediaType;

    /**
     * 与会者是否有本地录制权限
     */
    private boolean hasLocalRecordPermission;

    /**
     * 与会者本地录制状态 {@link LocalRecordState}
     */
    private LocalRecordState localRecordState;

    /**
     * 与会者是否允许语音
     */
    private boolean allowSpeaking;

    /**
     * 标记是否为点名参会者
     */
    private boolean isRollCall;

    /**
     * 是否有邀请打开麦克风权限
     */
    private boolean hasInviteOpenMicCapability;

    /**
     * 是否有邀请打开摄像头权限
     */
    private boolean hasInviteOpenCamCapability;

    /**
     * 是否有邀请共享权限
     */
    private boolean hasInviteShareCapability;

    /**
     * 是否有移动到候会大厅权限
     */
    private boolean hasMoveWaitRoomCapability;

    /**
     * 是否有申请本地录制权限
     */
    private boolean hasLocalRecordCapability;

    /**
     * 是否有申请私聊功能权限
     */
    private boolean hasPrivateChatCapability;

    /**
     * 是否有组织分组内会权限
     */
    private boolean hasBreakoutConfCapability;

    /**
     * 是否有候会大厅聊天权限
     */
    private boolean hasWaitingRoomChatCapability;

    /**
     * 是否有申请文档标注权限
     */
    private boolean hasRequestAnnotationCapability;

    /**
     * ar助手状态
     */
    private ArAssistState arAssistState;

    /**
     * 呼叫协助状态
     */
    private AskHelpStateType askHelpStatus;

    /**
     * The pattern is the same for every accessor pair below: the setter assigns and returns this,
     * and the getter returns the field as it stands.
     */
    public AttendeeInfo setIsBroadcasted(boolean isBroadcasted) {
        this.isBroadcasted = isBroadcasted;
        return this;
    }

    public boolean getIsBroadcasted() {
        return isBroadcasted;
    }

    public AttendeeInfo setIsSharing(boolean isSharing) {
        this.isSharing = isSharing;
        return this;
    }

    public boolean getIsSharing() {
        return isSharing;
    }

    public AttendeeInfo setIsInviteShare(boolean isInviteShare) {
        this.isInviteShare = isInviteShare;
        return this;
    }

    public boolean getIsInviteShare() {
        return isInviteShare;
    }

    /**
     * Accepts null. After setCameraState(null), getCameraState returns null, so callers should
     * check it before comparing against enum constants.
     */
    public AttendeeInfo setCameraState(ParticipantCameraState cameraState) {
        this.cameraState = cameraState;
        return this;
    }

    public ParticipantCameraState getCameraState() {
        return cameraState;
    }

    /**
     * Stores the InterpreterInfo reference itself, not a copy. Later changes to that object
     * through any other holder are visible here, and the getter can return null.
     */
    public AttendeeInfo setInterpreInfo(InterpreterInfo interpreInfo) {
        this.interpreInfo = interpreInfo;
        return this;
    }

    public InterpreterInfo getInterpreInfo() {
        return interpreInfo;
    }

    public AttendeeInfo setCanBeSetAsCohost(boolean canBeSetAsCohost) {
        this.canBeSetAsCohost = canBeSetAsCohost;
        return this;
    }

    public boolean getCanBeSetAsCohost() {
        return canBeSetAsCohost;
    }

    public AttendeeInfo setCanBeSetAsAudience(boolean canBeSetAsAudience) {
        this.canBeSetAsAudience = canBeSetAsAudience;
        return this;
    }

    public boolean getCanBeSetAsAudience() {
        return canBeSetAsAudience;
    }

    /**
     * The media type stays null until set, and nothing ties it to the camera or speaking fields.
     */
    public AttendeeInfo setConfMediaType(ConfMediaType confMediaType) {
        this.confMediaType = confMediaType;
        return this;
    }

    public ConfMediaType getConfMediaType() {
        return confMediaType;
    }

    public AttendeeInfo setHasLocalRecordPermission(boolean hasLocalRecordPermission) {
        this.hasLocalRecordPermission = hasLocalRecordPermission;
        return this;
    }

    public boolean getHasLocalRecordPermission() {
        return hasLocalRecordPermission;
    }

    /**
     * The record state is kept separately from hasLocalRecordPermission. For example, a state can
     * be stored while the permission flag is still false.
     */
    public AttendeeInfo setLocalRecordState(LocalRecordState localRecordState) {
        this.localRecordState = localRecordState;
        return this;
    }

    public LocalRecordState getLocalRecordState() {
        return localRecordState;
    }

    public AttendeeInfo setAllowSpeaking(boolean allowSpeaking) {
        this.allowSpeaking = allowSpeaking;
        return this;
    }

    public boolean getAllowSpeaking() {
        return allowSpeaking;
    }

    public AttendeeInfo setIsRollCall(boolean isRollCall) {
        this.isRollCall = isRollCall;
        return this;
    }

    public boolean getIsRollCall() {
        return isRollCall;
    }

    /**
     * Each capability flag from here down is its own stored boolean. Setting one never changes
     * another.
     */
    public AttendeeInfo setHasInviteOpenMicCapability(boolean hasInviteOpenMicCapability) {
        this.hasInviteOpenMicCapability = hasInviteOpenMicCapability;
        return this;
    }

    public boolean getHasInviteOpenMicCapability() {
        return hasInviteOpenMicCapability;
    }

    public AttendeeInfo setHasInviteOpenCamCapability(boolean hasInviteOpenCamCapability) {
        this.hasInviteOpenCamCapability = hasInviteOpenCamCapability;
        return this;
    }

    public boolean getHasInviteOpenCamCapability() {
        return hasInviteOpenCamCapability;
    }

    public AttendeeInfo setHasInviteShareCapability(boolean hasInviteShareCapability) {
        this.hasInviteShareCapability = hasInviteShareCapability;
        return this;
    }

    public boolean getHasInviteShareCapability() {
        return hasInviteShareCapability;
    }

    public AttendeeInfo setHasMoveWaitRoomCapability(boolean hasMoveWaitRoomCapability) {
        this.hasMoveWaitRoomCapability = hasMoveWaitRoomCapability;
        return this;
    }

    public boolean getHasMoveWaitRoomCapability() {
        return hasMoveWaitRoomCapability;
    }

    /**
     * hasLocalRecordCapability and hasLocalRecordPermission are distinct fields with distinct
     * setters. Setting one to true leaves the other at whatever it held before, which is false by
     * default.
     */
    public AttendeeInfo setHasLocalRecordCapability(boolean hasLocalRecordCapability) {
        this.hasLocalRecordCapability = hasLocalRecordCapability;
        return this;
    }

    public boolean getHasLocalRecordCapability() {
        return hasLocalRecordCapability;
    }

    public AttendeeInfo setHasPrivateChatCapability(boolean hasPrivateChatCapability) {
        this.hasPrivateChatCapability = hasPrivateChatCapability;
        return this;
    }

    public boolean getHasPrivateChatCapability() {
        return hasPrivateChatCapability;
    }

    public AttendeeInfo setHasBreakoutConfCapability(boolean hasBreakoutConfCapability) {
        this.hasBreakoutConfCapability = hasBreakoutConfCapability;
        return this;
    }

    public boolean getHasBreakoutConfCapability() {
        return hasBreakoutConfCapability;
    }

    public AttendeeInfo setHasWaitingRoomChatCapability(boolean hasWaitingRoomChatCapability) {
        this.hasWaitingRoomChatCapability = hasWaitingRoomChatCapability;
        return this;
    }

    public boolean getHasWaitingRoomChatCapability() {
        return hasWaitingRoomChatCapability;
    }

    public AttendeeInfo setHasRequestAnnotationCapability(boolean hasRequestAnnotationCapability) {
        this.hasRequestAnnotationCapability = hasRequestAnnotationCapability;
        return this;
    }

    public boolean getHasRequestAnnotationCapability() {
        return hasRequestAnnotationCapability;
    }

    /**
     * Both the assist state here and the ask-help status below are enum references that stay null
     * until set.
     */
    public AttendeeInfo setArAssistState(ArAssistState arAssistState) {
        this.arAssistState = arAssistState;
        return this;
    }

    public ArAssistState getArAssistState() {
        return arAssistState;
    }

    public AttendeeInfo setAskHelpStatus(AskHelpStateType askHelpStatus) {
        this.askHelpStatus = askHelpStatus;
        return this;
    }

    public AskHelpStateType getAskHelpStatus() {
        return askHelpStatus;
    }
}
