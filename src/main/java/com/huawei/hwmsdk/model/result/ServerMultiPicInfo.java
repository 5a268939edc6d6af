package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.ServerMultiPicState;
import com.huawei.hwmsdk.enums.ServerMultipicShareType;
import com.huawei.hwmsdk.enums.VasType;

/**
* server multi-pic infos
*
*/
public class ServerMultiPicInfo {

    /**
     * confID is the value read and written by getConfID and setConfID. It is null until set.
     */
    private String confID;

    /**
     * server multi-pic state
     */
    private ServerMultiPicState serverMultiPicState;

    /**
     * participantID is stored apart from confID. Nothing links the two or checks them.
     */
    private String participantID;

    /**
     * vas type of the server
     */
    private VasType vasType;

    /**
     * Shared server multipic screen
     */
    private ServerMultipicShareType shareType;

    /**
     * set Conference Id
     *
     * @param confID Conference Id
     * @return ServerMultiPicInfo
     */
    public ServerMultiPicInfo setConfID(String confID) {
        // Setters return this so the state, participant, vas type and share type can be set in one
        // chain.
        this.confID = confID;
        return this;
    }

    /**
     * get Conference Id
     *
     * @return Conference id
     */
    public String getConfID() {
        return confID;
    }

    /**
     * set ServerMultiPic State
     *
     * @param serverMultiPicState serverMultiPic State
     * @return ServerMultiPicInfo
     */
    public ServerMultiPicInfo setServerMultiPicState(ServerMultiPicState serverMultiPicState) {
        this.serverMultiPicState = serverMultiPicState;
        return this;
    }

    /**
     * get the state of mcu multipic
     *
     * @return state of mcu multipic
     */
    public ServerMultiPicState getServerMultiPicState() {
        return serverMultiPicState;
    }

    /**
     * get Participant ID
     *
     * @return participant Id
     */
    public String getParticipantID() {
        return participantID;
    }

    /**
     * set Participant ID
     *
     * @param participantID participant ID
     * @return ServerMultiPicInfo
     */
    public ServerMultiPicInfo setParticipantID(String participantID) {
        this.participantID = participantID;
        return this;
    }

    /**
     * set the vas type of the server
     *
     * @param vasType vas type
     * @return ServerMultiPicInfo
     */
    public ServerMultiPicInfo setVasType(VasType vasType) {
        // vasType and shareType default to null, so their getters return null until the matching
        // setter runs.
        this.vasType = vasType;
        return this;
    }

    /**
     * get the vas type
     *
     * @return vas type
     */
    public VasType getVasType() {
        return vasType;
    }

    /**
     * Set server multiscreen shared screen type
     *
     * @param shareType mcu multi-pic shareType
     * @return ServerMultiPicInfo
     */
    public ServerMultiPicInfo setShareType(ServerMultipicShareType shareType) {
        // shareType is kept independent of serverMultiPicState. Any pairing of the two is
        // accepted.
        this.shareType = shareType;
        return this;
    }

    /**
     * Get the type of screen shared by the server
     *
     * @return mcu multi-pic shareType
     */
    public ServerMultipicShareType getShareType() {
        return shareType;
    }
}
