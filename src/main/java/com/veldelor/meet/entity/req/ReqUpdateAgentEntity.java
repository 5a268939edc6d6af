/*
 * Holds the fields of a request that updates an agent's details for one debt record, as a mutable
 * bean that callers fill through chained setters and then hand on as a request body. It extends
 * BaseReqHeads, so it carries whatever that base class holds alongside these fields. Every field
 * starts as null and stays null until its setter runs, and no method checks or converts a value.
 */
package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

import java.util.List;

public class ReqUpdateAgentEntity extends BaseReqHeads {

    /**
     * Identifies which debt record the agent details belong to, though the class itself never
     * requires it to be set.
     */
    private String debtId;

    private String agentAddressDetail;

    private String agentAddressDistrict;

    /**
     * Kept as a String paired with agentCertificateType, and the class does not check that the
     * number fits the type.
     */
    private String agentCertificateNo;

    private String agentCertificateType;

    private String agentContactMobile;

    private String agentEmail;

    private String agentName;

    private String agentOtherContactMobile;

    private String agentPostcode;

    /**
     * The three list fields hold the reference passed to their setter, not a copy, so later
     * changes to the caller's list show up here. A null list and an empty list stay distinct.
     */
    private List<String> agentCertificate1;//代理人身份证 正面
    private List<String> agentCertificate2;//代理人身份证 反面
    private List<String> delegateCertificate;//授权委托书

    public String getAgentAddressDetail() {
        return agentAddressDetail;
    }

    /**
     * Each setter returns this so calls chain. For example, new
     * ReqUpdateAgentEntity().setDebtId(id).setAgentName(name) builds and fills one instance in a
     * single expression.
     */
    public ReqUpdateAgentEntity setAgentAddressDetail(String agentAddressDetail) {
        this.agentAddressDetail = agentAddressDetail;
        return this;
    }

    public String getAgentAddressDistrict() {
        return agentAddressDistrict;
    }

    public ReqUpdateAgentEntity setAgentAddressDistrict(String agentAddressDistrict) {
        this.agentAddressDistrict = agentAddressDistrict;
        return this;
    }

    public String getAgentCertificateNo() {
        return agentCertificateNo;
    }

    public ReqUpdateAgentEntity setAgentCertificateNo(String agentCertificateNo) {
        this.agentCertificateNo = agentCertificateNo;
        return this;
    }

    public String getAgentCertificateType() {
        return agentCertificateType;
    }

    public ReqUpdateAgentEntity setAgentCertificateType(String agentCertificateType) {
        this.agentCertificateType = agentCertificateType;
        return this;
    }

    public String getAgentContactMobile() {
        return agentContactMobile;
    }

    public ReqUpdateAgentEntity setAgentContactMobile(String agentContactMobile) {
        this.agentContactMobile = agentContactMobile;
        return this;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public ReqUpdateAgentEntity setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
        return this;
    }

    public String getAgentName() {
        return agentName;
    }

    public ReqUpdateAgentEntity setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public String getAgentOtherContactMobile() {
        return agentOtherContactMobile;
    }

    public ReqUpdateAgentEntity setAgentOtherContactMobile(String agentOtherContactMobile) {
        this.agentOtherContactMobile = agentOtherContactMobile;
        return this;
    }

    public String getAgentPostcode() {
        return agentPostcode;
    }

    public ReqUpdateAgentEntity setAgentPostcode(String agentPostcode) {
        this.agentPostcode = agentPostcode;
        return this;
    }

    public String getDebtId() {
        return debtId;
    }

    public ReqUpdateAgentEntity setDebtId(String debtId) {
        this.debtId = debtId;
        return this;
    }

    /**
     * Returns the stored list itself, so edits made through it change this request.
     */
    public List<String> getAgentCertificate1() {
        return agentCertificate1;
    }

    public ReqUpdateAgentEntity setAgentCertificate1(List<String> agentCertificate1) {
        this.agentCertificate1 = agentCertificate1;
        return this;
    }

    public List<String> getAgentCertificate2() {
        return agentCertificate2;
    }

    public ReqUpdateAgentEntity setAgentCertificate2(List<String> agentCertificate2) {
        this.agentCertificate2 = agentCertificate2;
        return this;
    }

    public List<String> getDelegateCertificate() {
        return delegateCertificate;
    }

    public ReqUpdateAgentEntity setDelegateCertificate(List<String> delegateCertificate) {
        this.delegateCertificate = delegateCertificate;
        return this;
    }
}
