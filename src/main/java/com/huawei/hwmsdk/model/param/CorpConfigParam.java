/*
 * Holds one flat set of corporation-level settings as plain fields, each paired with a setter that
 * stores the value unchanged and returns the same instance, and a getter that hands the stored
 * value back. No setter validates, converts or derives anything, and no field is tied to another,
 * so the setters may be called in any order and any subset of them. A field that is never set
 * keeps the Java default: false for booleans, 0 for ints and null for strings, the list and the
 * enums.
 */
package com.huawei.hwmsdk.model.param;

import com.huawei.hwmsdk.enums.AdminType;
import com.huawei.hwmsdk.enums.ConfigRenderMode;
import com.huawei.hwmsdk.enums.ConfigServerCodecType;
import com.huawei.hwmsdk.enums.PncType;
import com.huawei.hwmsdk.enums.UserType;
import com.huawei.hwmsdk.enums.VideoQualityType;
import com.huawei.hwmsdk.model.result.CommonConfig;

import java.util.List;

/**
 * Mutable and without any locking. One instance is meant to be filled by a chain of setters and
 * then read through the getters. Because defaults are false or 0, a reader cannot tell a field
 * that was never set from one that was set to false or 0.
 */
public class CorpConfigParam {
    private boolean hasRecordPerm;

    private boolean enablePstn;

    private boolean enableAiConfRecord;

    /**
     * A single String kept exactly as given, with no splitting or trimming. It stays null until
     * setSensitiveWord is called.
     */
    private String sensitiveWord;

    private boolean isSMSEnable;

    private boolean enableHighResolution;

    /**
     * Kept as a String rather than a numeric type, so any leading zeros or a leading plus sign
     * pass through unchanged. It stays null until set.
     */
    private String pstnNumber;

    private boolean supportWaitingRoom;

    private boolean supportVad;

    /**
     * Nothing in this class keeps configNumber equal to the size of commonConfigs. Each is set on
     * its own, so for example a list of 3 entries can sit beside a configNumber of 0.
     */
    private int configNumber;

    /**
     * The list reference is stored as passed in, not copied. If the caller later adds to or clears
     * that list, the change shows up through getCommonConfigs. The field stays null until set.
     */
    private List<CommonConfig> commonConfigs;

    private String corpName;

    /**
     * Like every enum field here, this stays null until its setter runs. A caller that switches on
     * the getter's result must check for null first, because a Java switch on a null enum throws
     * NullPointerException.
     */
    private AdminType adminType;

    private UserType userType;

    private boolean isCorpEnableInvitation;

    /**
     * Accepts any int, with no range or enum check, and reads as 0 when never set.
     */
    private int shareProgrameType;

    /**
     * vmrPkgCount and vmrPkgUsedCount are independent ints, and nothing checks one against the
     * other. Setting 5 and then 7 stores 5 and 7 as they are, so a caller that needs used to be no
     * more than count must enforce that itself.
     */
    private int vmrPkgCount;

    private int vmrPkgUsedCount;

    private boolean enableDetectMaxBWE;

    private PncType pncTypeDataConf;

    /**
     * Stored as a raw int with no bound and no unit conversion; negative values are kept too. The
     * default of 0 looks the same as an explicit 0.
     */
    private int maxBitrateValue;

    private boolean barrageSwitch;

    private boolean allowGuestStartConf;

    /**
     * Kept apart from allowGuestStartConf. A value set here is stored and returned even while the
     * flag is false, so readers should consult the flag before using it.
     */
    private int allowGuestStartConfTime;

    private boolean corpEnableGuide;

    private boolean enableShiMoDocsApplication;

    private boolean isDisplayShiMoDocument;

    private boolean enableRequestAnnotation;

    private boolean enableShowAddressBookStructure;

    private VideoQualityType videoQuality;

    private boolean enableArAssist;

    /**
     * Any int is accepted, including 0 and negatives; no clamping happens here.
     */
    private int messageDisplayTime;

    /**
     * Both render-mode and codec-type enums default to null, and nothing fills them from other
     * fields.
     */
    private ConfigRenderMode configRenderMode;
    private ConfigServerCodecType configServerCodecType;

    /**
     * Every setter in this class follows the same pattern: assign the field, then return this.
     * That is what lets a call such as new CorpConfigParam().setEnablePstn(true).setPstnNumber(n)
     * build the whole object in one expression.
     */
    public CorpConfigParam setHasRecordPerm(boolean hasRecordPerm) {
        this.hasRecordPerm = hasRecordPerm;
        return this;
    }

    public boolean getHasRecordPerm() {
        return hasRecordPerm;
    }

    public CorpConfigParam setEnablePstn(boolean enablePstn) {
        this.enablePstn = enablePstn;
        return this;
    }

    public boolean getEnablePstn() {
        return enablePstn;
    }

    public CorpConfigParam setEnableAiConfRecord(boolean enableAiConfRecord) {
        this.enableAiConfRecord = enableAiConfRecord;
        return this;
    }

    public boolean getEnableAiConfRecord() {
        return enableAiConfRecord;
    }

    public CorpConfigParam setSensitiveWord(String sensitiveWord) {
        this.sensitiveWord = sensitiveWord;
        return this;
    }

    public String getSensitiveWord() {
        return sensitiveWord;
    }

    public CorpConfigParam setIsSMSEnable(boolean isSMSEnable) {
        this.isSMSEnable = isSMSEnable;
        return this;
    }

    public boolean getIsSMSEnable() {
        return isSMSEnable;
    }

    public CorpConfigParam setEnableHighResolution(boolean enableHighResolution) {
        this.enableHighResolution = enableHighResolution;
        return this;
    }

    public boolean getEnableHighResolution() {
        return enableHighResolution;
    }

    public CorpConfigParam setPstnNumber(String pstnNumber) {
        this.pstnNumber = pstnNumber;
        return this;
    }

    public String getPstnNumber() {
        return pstnNumber;
    }

    public CorpConfigParam setSupportWaitingRoom(boolean supportWaitingRoom) {
        this.supportWaitingRoom = supportWaitingRoom;
        return this;
    }

    public boolean getSupportWaitingRoom() {
        return supportWaitingRoom;
    }

    public CorpConfigParam setSupportVad(boolean supportVad) {
        this.supportVad = supportVad;
        return this;
    }

    public boolean getSupportVad() {
        return supportVad;
    }

    public CorpConfigParam setConfigNumber(int configNumber) {
        this.configNumber = configNumber;
        return this;
    }

    public int getConfigNumber() {
        return configNumber;
    }

    public CorpConfigParam setCommonConfigs(List<CommonConfig> commonConfigs) {
        this.commonConfigs = commonConfigs;
        return this;
    }

    /**
     * Returns the stored list itself, so changing it through this reference also changes this
     * object's state. It returns null if setCommonConfigs was never called.
     */
    public List<CommonConfig> getCommonConfigs() {
        return commonConfigs;
    }

    public CorpConfigParam setCorpName(String corpName) {
        this.corpName = corpName;
        return this;
    }

    public String getCorpName() {
        return corpName;
    }

    public CorpConfigParam setAdminType(AdminType adminType) {
        this.adminType = adminType;
        return this;
    }

    public AdminType getAdminType() {
        return adminType;
    }

    public CorpConfigParam setUserType(UserType userType) {
        this.userType = userType;
        return this;
    }

    public UserType getUserType() {
        return userType;
    }

    public CorpConfigParam setIsCorpEnableInvitation(boolean isCorpEnableInvitation) {
        this.isCorpEnableInvitation = isCorpEnableInvitation;
        return this;
    }

    public boolean getIsCorpEnableInvitation() {
        return isCorpEnableInvitation;
    }

    public CorpConfigParam setShareProgrameType(int shareProgrameType) {
        this.shareProgrameType = shareProgrameType;
        return this;
    }

    public int getShareProgrameType() {
        return shareProgrameType;
    }

    public CorpConfigParam setVmrPkgCount(int vmrPkgCount) {
        this.vmrPkgCount = vmrPkgCount;
        return this;
    }

    public int getVmrPkgCount() {
        return vmrPkgCount;
    }

    public CorpConfigParam setVmrPkgUsedCount(int vmrPkgUsedCount) {
        this.vmrPkgUsedCount = vmrPkgUsedCount;
        return this;
    }

    public int getVmrPkgUsedCount() {
        return vmrPkgUsedCount;
    }

    public CorpConfigParam setEnableDetectMaxBWE(boolean enableDetectMaxBWE) {
        this.enableDetectMaxBWE = enableDetectMaxBWE;
        return this;
    }

    public boolean getEnableDetectMaxBWE() {
        return enableDetectMaxBWE;
    }

    public CorpConfigParam setPncTypeDataConf(PncType pncTypeDataConf) {
        this.pncTypeDataConf = pncTypeDataConf;
        return this;
    }

    public PncType getPncTypeDataConf() {
        return pncTypeDataConf;
    }

    public CorpConfigParam setMaxBitrateValue(int maxBitrateValue) {
        this.maxBitrateValue = maxBitrateValue;
        return this;
    }

    public int getMaxBitrateValue() {
        return maxBitrateValue;
    }

    public CorpConfigParam setBarrageSwitch(boolean barrageSwitch) {
        this.barrageSwitch = barrageSwitch;
        return this;
    }

    public boolean getBarrageSwitch() {
        return barrageSwitch;
    }

    public CorpConfigParam setAllowGuestStartConf(boolean allowGuestStartConf) {
        this.allowGuestStartConf = allowGuestStartConf;
        return this;
    }

    public boolean getAllowGuestStartConf() {
        return allowGuestStartConf;
    }

    public CorpConfigParam setAllowGuestStartConfTime(int allowGuestStartConfTime) {
        this.allowGuestStartConfTime = allowGuestStartConfTime;
        return this;
    }

    public int getAllowGuestStartConfTime() {
        return allowGuestStartConfTime;
    }

    public CorpConfigParam setCorpEnableGuide(boolean corpEnableGuide) {
        this.corpEnableGuide = corpEnableGuide;
        return this;
    }

    public boolean getCorpEnableGuide() {
        return corpEnableGuide;
    }

    public CorpConfigParam setEnableShiMoDocsApplication(boolean enableShiMoDocsApplication) {
        this.enableShiMoDocsApplication = enableShiMoDocsApplication;
        return this;
    }

    public boolean getEnableShiMoDocsApplication() {
        return enableShiMoDocsApplication;
    }

    public CorpConfigParam setIsDisplayShiMoDocument(boolean isDisplayShiMoDocument) {
        this.isDisplayShiMoDocument = isDisplayShiMoDocument;
        return this;
    }

    public boolean getIsDisplayShiMoDocument() {
        return isDisplayShiMoDocument;
    }

    public CorpConfigParam setEnableRequestAnnotation(boolean enableRequestAnnotation) {
        this.enableRequestAnnotation = enableRequestAnnotation;
        return this;
    }

    public boolean getEnableRequestAnnotation() {
        return enableRequestAnnotation;
    }

    public CorpConfigParam setEnableShowAddressBookStructure(boolean enableShowAddressBookStructure) {
        this.enableShowAddressBookStructure = enableShowAddressBookStructure;
        return this;
    }

    public boolean getEnableShowAddressBookStructure() {
        return enableShowAddressBookStructure;
    }

    public CorpConfigParam setVideoQuality(VideoQualityType videoQuality) {
        this.videoQuality = videoQuality;
        return this;
    }

    public VideoQualityType getVideoQuality() {
        return videoQuality;
    }

    public CorpConfigParam setEnableArAssist(boolean enableArAssist) {
        this.enableArAssist = enableArAssist;
        return this;
    }

    public boolean getEnableArAssist() {
        return enableArAssist;
    }

    public CorpConfigParam setMessageDisplayTime(int messageDisplayTime) {
        this.messageDisplayTime = messageDisplayTime;
        return this;
    }

    public int getMessageDisplayTime() {
        return messageDisplayTime;
    }

    public CorpConfigParam setConfigRenderMode(ConfigRenderMode configRenderMode) {
        this.configRenderMode = configRenderMode;
        return this;
    }

    public ConfigRenderMode getConfigRenderMode() {
        return configRenderMode;
    }

    public CorpConfigParam setConfigServerCodecType(ConfigServerCodecType configServerCodecType) {
        this.configServerCodecType = configServerCodecType;
        return this;
    }

    public ConfigServerCodecType getConfigServerCodecType() {
        return configServerCodecType;
    }
}
