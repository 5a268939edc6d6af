/*
 * Holds the basic description of one conference as a mutable value object: subject, passwords,
 * schedule times, identifiers, join addresses, roles, recurrence data and breakout settings. Every
 * setter stores its argument unchanged and returns the same instance, so an object can be filled
 * in one chained expression such as new ConfBaseInfo().setConfId(id).setConfSubject(s). Every
 * getter returns the stored field as is. No setter validates or converts its input, and no field
 * is derived from another, so the setters may be called in any order. A field that is never set
 * keeps the Java default: null for strings, enums, cycleParam and subConfParam, 0 for times and
 * counts, and false for flags.
 */
package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.ConfState;
import com.huawei.hwmsdk.enums.ConferenceType;
import com.huawei.hwmsdk.model.param.CycleConfParam;
import com.huawei.hwmsdk.model.param.SubCycleConfParam;

import java.util.List;

/**
* Conference basic info
*
*/
public class ConfBaseInfo {

    /**
     * Conference subject
     */
    private String confSubject;

    /**
     * Conference hostPwd
     */
    private String hostPwd;

    /**
     * Conference guestPwd
     */
    private String guestPwd;

    /**
     * Conference start time
     */
    private long startTime;

    /**
     * Conference end time
     */
    private long endTime;

    /**
     * Current server time
     */
    private long serverCurrentTime;

    /**
     * Timezone
     */
    private String timeZone;

    /**
     * Conference Id
     */
    private String confId;

    /**
     * vmr conf
     */
    @SuppressWarnings("PMD.MemberName")
    private String vmrConfId;

    /**
     * Conference mediaType
     */
    private ConfMediaType mediaType;

    /**
     * Conference scheduserUuid
     */
    @SuppressWarnings("PMD.MemberName")
    private String scheduserUuid;

    /**
     * Conference scheduserName
     */
    private String scheduserName;

    /**
     * hostJoinUri
     */
    private String hostJoinUri;

    /**
     * guestJoinUri
     */
    private String guestJoinUri;

    /**
     * accessNumber
     */
    private String accessNumber;

    /**
     * selfConfRole
     */
    private ConfRole selfConfRole;

    /**
     * is isWebinar
     */
    private boolean isWebinar;

    /**
     * is boolean isCreator
     */
    private boolean isCreator;

    /**
     * confServerType
     */
    private ConfServerType confServerType;

    /**
     * joinUriAudienceForWebinar
     */
    private String audienceJoinUri;

    /**
     * audiencePwd
     */
    private String audiencePwd;

    /**
     * confStateType
     */
    private ConfState confStateType;

    /**
     * conferenceType
     */
    private ConferenceType conferenceType;

    /**
     * cycleparam
     */
    private CycleConfParam cycleParam;

    /**
     * subConfSize
     */
    private int subConfSize;

    /**
     * subConfParam
     */
    private List<SubCycleConfParam> subConfParam;

    /**
     * conf uuid
     */
    @SuppressWarnings("PMD.MemberName")
    private String confUuid;

    /**
     * isExperienceConf
     */
    private boolean isExperienceConf;

    /**
     * appAttribute
     */
    private String appAttribute;

    /**
     * URL of external live broadcast
     */
    @SuppressWarnings("PMD.MemberName")
    private String liveRoomAddress;

    /**
     * breakout conference id
     */
    private String breakoutID;

    /**
     * breakout conference number limit
     */
    private int breakoutConfLimit;

    /**
     * recordLiveType
     */
    private String recordLiveType;

    /**
     * isHighResolution
     */
    private boolean isHighResolution;

    /**
     * Stores the id without any null or empty check and returns this, so the next setter can be
     * chained.
     */
    public ConfBaseInfo setConfId(String confId) {
        this.confId = confId;
        return this;
    }

    /**
     * Returns null until setConfId has been called.
     */
    public String getConfId() {
        return confId;
    }

    /**
     * vmrConfId is kept apart from confId and confUuid; setting one of them never reads or changes
     * the others.
     */
    public ConfBaseInfo setVmrConfId(String vmrConfId){
        this.vmrConfId = vmrConfId;
        return this;
    }

    public String getVmrConfId(){
        return vmrConfId;
    }

    /**
     * The subject is stored exactly as given, including null or an empty string.
     */
    public ConfBaseInfo setConfSubject(String confSubject) {
        this.confSubject = confSubject;
        return this;
    }

    public String getConfSubject() {
        return confSubject;
    }

    /**
     * startTime, endTime and serverCurrentTime are plain longs with no unit or range check here.
     * Nothing enforces that endTime is not before startTime, so a start of 200 with an end of 100
     * is kept as is.
     */
    public ConfBaseInfo setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public ConfBaseInfo setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Returns 0 when setEndTime was never called, the default for a long field.
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * serverCurrentTime is stored on its own; this class never compares it with startTime or
     * endTime.
     */
    public ConfBaseInfo setServerCurrentTime(long serverCurrentTime){
        this.serverCurrentTime = serverCurrentTime;
        return this;
    }

    public long getServerCurrentTime(){
        return serverCurrentTime;
    }

    /**
     * The zone is an opaque string that is not parsed here, so the stored times are never adjusted
     * by it.
     */
    public ConfBaseInfo setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /**
     * The password is stored as a plain string and returned by getHostPwd exactly as stored.
     */
    public ConfBaseInfo setHostPwd(String hostPwd) {
        this.hostPwd = hostPwd;
        return this;
    }

    public String getHostPwd() {
        return hostPwd;
    }

    /**
     * Independent of hostPwd and audiencePwd; setting one leaves the others unchanged.
     */
    public ConfBaseInfo setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
        return this;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    /**
     * A null media type is accepted and later returned as null.
     */
    public ConfBaseInfo setMediaType(ConfMediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public ConfMediaType getMediaType() {
        return mediaType;
    }

    /**
     * scheduserUuid and scheduserName are separate fields; setting one does not fill the other.
     */
    public ConfBaseInfo setScheduserUuid(String scheduserUuid) {
        this.scheduserUuid = scheduserUuid;
        return this;
    }

    public String getScheduserUuid() {
        return scheduserUuid;
    }

    public ConfBaseInfo setScheduserName(String scheduserName) {
        this.scheduserName = scheduserName;
        return this;
    }

    public String getScheduserName() {
        return scheduserName;
    }

    /**
     * hostJoinUri, guestJoinUri and audienceJoinUri are three separate fields; setting one does
     * not fill the others.
     */
    public ConfBaseInfo setHostJoinUri(String hostJoinUri) {
        this.hostJoinUri = hostJoinUri;
        return this;
    }

    public String getHostJoinUri() {
        return hostJoinUri;
    }

    public ConfBaseInfo setGuestJoinUri(String guestJoinUri) {
        this.guestJoinUri = guestJoinUri;
        return this;
    }

    public String getGuestJoinUri() {
        return guestJoinUri;
    }

    /**
     * The access number is a String, so leading zeros or other non-digit characters survive
     * unchanged.
     */
    public ConfBaseInfo setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
        return this;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    /**
     * Stores the caller's own role in the conference; the getter returns null until this is set.
     */
    public ConfBaseInfo setSelfConfRole(ConfRole selfConfRole) {
        this.selfConfRole = selfConfRole;
        return this;
    }

    public ConfRole getSelfConfRole() {
        return selfConfRole;
    }

    /**
     * Flag accessors use the getIs prefix, so getIsWebinar returns false until setIsWebinar(true)
     * is called.
     */
    public ConfBaseInfo setIsWebinar(boolean isWebinar) {
        this.isWebinar = isWebinar;
        return this;
    }

    public boolean getIsWebinar() {
        return isWebinar;
    }

    /**
     * Defaults to false, the same as every other boolean flag in this class.
     */
    public ConfBaseInfo setIsCreator(boolean isCreator) {
        this.isCreator = isCreator;
        return this;
    }

    public boolean getIsCreator(){
        return isCreator;
    }

    public ConfBaseInfo setConfServerType(ConfServerType confServerType) {
        this.confServerType = confServerType;
        return this;
    }

    public ConfServerType getConfServerType() {
        return confServerType;
    }

    /**
     * The audience fields are stored whether or not isWebinar is true; the class does not tie them
     * together.
     */
    public ConfBaseInfo setAudienceJoinUri(String audienceJoinUri) {
        this.audienceJoinUri = audienceJoinUri;
        return this;
    }

    public String getAudienceJoinUri() {
        return audienceJoinUri;
    }

    public ConfBaseInfo setAudiencePwd(String audiencePwd) {
        this.audiencePwd = audiencePwd;
        return this;
    }

    public String getAudiencePwd() {
        return audiencePwd;
    }

    /**
     * confStateType and conferenceType are independent enums; neither setter checks or changes the
     * other.
     */
    public ConfBaseInfo setConfStateType(ConfState confStateType) {
        this.confStateType = confStateType;
        return this;
    }

    public ConfState getConfStateType() {
        return confStateType;
    }

    public ConfBaseInfo setConferenceType(ConferenceType conferenceType) {
        this.conferenceType = conferenceType;
        return this;
    }

    public ConferenceType getConferenceType() {
        return conferenceType;
    }

    /**
     * cycleParam is stored by reference, so later changes to that object are visible through
     * getCycleParam.
     */
    public ConfBaseInfo setCycleParam(CycleConfParam cycleParam) {
        this.cycleParam = cycleParam;
        return this;
    }

    public CycleConfParam getCycleParam() {
        return cycleParam;
    }

    /**
     * subConfSize is not derived from subConfParam. A size of 3 stored with a two-entry list is
     * accepted, so a caller that needs the two to match must set both.
     */
    public ConfBaseInfo setSubConfSize(int subConfSize) {
        this.subConfSize = subConfSize;
        return this;
    }

    public int getSubConfSize() {
        return subConfSize;
    }

    /**
     * Stores the list reference itself, not a copy, and accepts null. Adding to the caller's list
     * afterwards changes what getSubConfParam returns.
     */
    public ConfBaseInfo setSubConfParam(List<SubCycleConfParam> subConfParam) {
        this.subConfParam = subConfParam;
        return this;
    }

    /**
     * Returns the same list instance that was passed in, so changes made through it alter this
     * object's data.
     */
    public List<SubCycleConfParam> getSubConfParam() {
        return subConfParam;
    }

    public ConfBaseInfo setConfUuid(String confUuid) {
        this.confUuid = confUuid;
        return this;
    }

    public String getConfUuid() {
        return confUuid;
    }

    /**
     * Defaults to false until set.
     */
    public ConfBaseInfo setIsExperienceConf(boolean isExperienceConf) {
        this.isExperienceConf = isExperienceConf;
        return this;
    }

    public boolean getIsExperienceConf(){ return isExperienceConf; }

    /**
     * The attribute is an opaque string that is stored and returned without interpretation.
     */
    public ConfBaseInfo setAppAttribute(String appAttribute) {
        this.appAttribute = appAttribute;
        return this;
    }

    public String getAppAttribute() {
        return appAttribute;
    }

    public ConfBaseInfo setLiveRoomAddress(String liveRoomAddress) {
        this.liveRoomAddress = liveRoomAddress;
        return this;
    }

    public String getLiveRoomAddress() {
        return liveRoomAddress;
    }

    public ConfBaseInfo setBreakoutID(String breakoutID) {
        this.breakoutID = breakoutID;
        return this;
    }

    public String getBreakoutID() {
        return breakoutID;
    }

    /**
     * The limit has no bound check; 0 or negative values are kept as given.
     */
    public ConfBaseInfo setBreakoutConfLimit(int breakoutConfLimit) {
        this.breakoutConfLimit = breakoutConfLimit;
        return this;
    }

    public int getBreakoutConfLimit() {
        return breakoutConfLimit;
    }

    /**
     * recordLiveType is a String rather than an enum, so any text is accepted.
     */
    public ConfBaseInfo setRecordLiveType(String recordLiveType) {
        this.recordLiveType = recordLiveType;
        return this;
    }
    public String getRecordLiveType() {
        return recordLiveType;
    }

    /**
     * Defaults to false when never set.
     */
    public ConfBaseInfo setIsHighResolution(boolean isHighResolution) {
        this.isHighResolution = isHighResolution;
        return this;
    }
    public boolean getIsHighResolution() {
        return isHighResolution;
    }
}
