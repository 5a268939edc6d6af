/*
 * Gathers the fields of a debt check request on top of whatever BaseReqHeads adds: a case id, a
 * debt name, contact and agent mobiles, legal and agent certificate numbers with their types, an
 * identity, an operator type and a social credit code. Every field is a String that stays null
 * until its setter runs. Every setter returns this, so a caller can fill the object in one chained
 * expression. No field is checked or converted here, so any format or required-field rule lives
 * outside this class.
 */
package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

public class ReqCheckDebtEntity extends BaseReqHeads {

    /**
     * The certificate number and its type are separate strings, and nothing here ties a number to
     * a type, so callers set both together.
     */
    private String agentCertificateNo;
    private String agentCertificateType;
    private String agentContactMobile;
    private String caseId;
    private String contactMobile;
    private String debtName;
    private String identity;
    /**
     * These follow the same pairing as the agent certificate fields: number and type are stored
     * apart and never cross-checked.
     */
    private String legalCertificateNo;
    private String legalCertificateType;
    private String operatorType;
    private String socialCreditCode;

    public String getAgentCertificateNo() {
        return agentCertificateNo;
    }

    /**
     * Returns this so calls chain, for example new
     * ReqCheckDebtEntity().setCaseId(id).setDebtName(name).
     */
    public ReqCheckDebtEntity setAgentCertificateNo(String agentCertificateNo) {
        this.agentCertificateNo = agentCertificateNo;
        return this;
    }

    public String getAgentCertificateType() {
        return agentCertificateType;
    }

    public ReqCheckDebtEntity setAgentCertificateType(String agentCertificateType) {
        this.agentCertificateType = agentCertificateType;
        return this;
    }

    public String getAgentContactMobile() {
        return agentContactMobile;
    }

    public ReqCheckDebtEntity setAgentContactMobile(String agentContactMobile) {
        this.agentContactMobile = agentContactMobile;
        return this;
    }

    public String getCaseId() {
        return caseId;
    }

    public ReqCheckDebtEntity setCaseId(String caseId) {
        this.caseId = caseId;
        return this;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public ReqCheckDebtEntity setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
        return this;
    }

    public String getDebtName() {
        return debtName;
    }

    public ReqCheckDebtEntity setDebtName(String debtName) {
        this.debtName = debtName;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public ReqCheckDebtEntity setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public String getLegalCertificateNo() {
        return legalCertificateNo;
    }

    public ReqCheckDebtEntity setLegalCertificateNo(String legalCertificateNo) {
        this.legalCertificateNo = legalCertificateNo;
        return this;
    }

    public String getLegalCertificateType() {
        return legalCertificateType;
    }

    public ReqCheckDebtEntity setLegalCertificateType(String legalCertificateType) {
        this.legalCertificateType = legalCertificateType;
        return this;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public ReqCheckDebtEntity setOperatorType(String operatorType) {
        this.operatorType = operatorType;
        return this;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public ReqCheckDebtEntity setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
        return this;
    }
}
