/*
 * Holds the editable fields of a debt record's information for an update: the party's own address,
 * contact and bank data, the legal representative's identity, the agent's contact data, and
 * several lists of certificate entries. Unlike the other request classes here, it does not extend
 * BaseReqHeads, so it carries only these fields. Callers fill it through setters that return this
 * and read it back through the matching getters. Nothing in the class validates, copies or
 * defaults a value, so an unset field reads as null.
 */
package com.veldelor.meet.entity.req;

import java.util.ArrayList;

public class ReqUpdateInfoEntity {

    private String addressDetail;
    private String addressDistrict;
    /**
     * The agent fields overlap those in ReqUpdateAgentEntity, but this class has no
     * agentCertificateNo, agentCertificateType or agentContactMobile field.
     */
    private String agentAddressDetail;
    private String agentAddressDistrict;
    private String agentEmail;
    private String agentName;
    private String agentOtherContactMobile;
    private String agentPostcode;
    /**
     * The three bank fields are independent Strings, and no method requires them to be set
     * together.
     */
    private String bankAccount;
    private String bankName;
    private String bankNo;
    private String debtName;
    private String email;
    /**
     * Identifies which record the update applies to; it is a plain String like the rest, with no
     * check that it is set.
     */
    private String id;
    /**
     * legalCertificateNo and legalCertificateType are stored separately, and nothing here checks
     * one against the other or requires both.
     */
    private String legalCertificateNo;
    private String legalCertificateType;
    private String legalName;
    private String otherContactMobile;
    private String postcode;

    /**
     * The seven list fields are declared as ArrayList, not List, so their setters accept only
     * ArrayList. A caller holding another List type must wrap it, e.g. new ArrayList<>(list),
     * before passing it in.
     */
    private ArrayList<String> agentCertificate1; //代理人身份证 正面
    private ArrayList<String> agentCertificate2; //代理人身份证 反面
    private ArrayList<String> businessLicense; //统一社会信用代码
    private ArrayList<String> delegateCertificate; //授权委托书

    /**
     * Which document this list holds depends on the kind of legal party, as the note lists, yet
     * the class stores the same type of list whatever that kind is.
     */
    private ArrayList<String> legalCertificate1; //身份证（个人）、护照协助证书（外籍法人）正面 、组织机构代码证 （社团、事业单位法人
    private ArrayList<String> legalCertificate2; //身份证（个人）、护照协助证书（外籍法人）反面 、营业执照（个体工商户、社团、事业单位法人等）、工商营业执照（企业法人）
    private ArrayList<String> legalProveMaterial;  //法人证明材料【单位公章】（个人，个体工商户）



    /**
     * Getters return the stored value directly. For the list fields that is the same ArrayList the
     * setter received, so adding to it through a getter changes this request.
     */
    public String getAddressDetail() {
        return addressDetail;
    }

    /**
     * Setters return this so that a whole update can be built in one chain, e.g. new
     * ReqUpdateInfoEntity().setId(id).setEmail(mail).setPostcode(code). Each call overwrites any
     * earlier value of its field.
     */
    public ReqUpdateInfoEntity setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        return this;
    }

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public ReqUpdateInfoEntity setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
        return this;
    }

    public String getAgentAddressDetail() {
        return agentAddressDetail;
    }

    public ReqUpdateInfoEntity setAgentAddressDetail(String agentAddressDetail) {
        this.agentAddressDetail = agentAddressDetail;
        return this;
    }

    public String getAgentAddressDistrict() {
        return agentAddressDistrict;
    }

    public ReqUpdateInfoEntity setAgentAddressDistrict(String agentAddressDistrict) {
        this.agentAddressDistrict = agentAddressDistrict;
        return this;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public ReqUpdateInfoEntity setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
        return this;
    }

    public String getAgentName() {
        return agentName;
    }

    public ReqUpdateInfoEntity setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public String getAgentOtherContactMobile() {
        return agentOtherContactMobile;
    }

    public ReqUpdateInfoEntity setAgentOtherContactMobile(String agentOtherContactMobile) {
        this.agentOtherContactMobile = agentOtherContactMobile;
        return this;
    }

    public String getAgentPostcode() {
        return agentPostcode;
    }

    public ReqUpdateInfoEntity setAgentPostcode(String agentPostcode) {
        this.agentPostcode = agentPostcode;
        return this;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public ReqUpdateInfoEntity setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        return this;
    }

    public String getBankName() {
        return bankName;
    }

    public ReqUpdateInfoEntity setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public String getBankNo() {
        return bankNo;
    }

    public ReqUpdateInfoEntity setBankNo(String bankNo) {
        this.bankNo = bankNo;
        return this;
    }

    public String getDebtName() {
        return debtName;
    }

    public ReqUpdateInfoEntity setDebtName(String debtName) {
        this.debtName = debtName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public ReqUpdateInfoEntity setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getId() {
        return id;
    }

    public ReqUpdateInfoEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getLegalCertificateNo() {
        return legalCertificateNo;
    }

    public ReqUpdateInfoEntity setLegalCertificateNo(String legalCertificateNo) {
        this.legalCertificateNo = legalCertificateNo;
        return this;
    }

    public String getLegalCertificateType() {
        return legalCertificateType;
    }

    public ReqUpdateInfoEntity setLegalCertificateType(String legalCertificateType) {
        this.legalCertificateType = legalCertificateType;
        return this;
    }

    public String getLegalName() {
        return legalName;
    }

    public ReqUpdateInfoEntity setLegalName(String legalName) {
        this.legalName = legalName;
        return this;
    }

    public String getOtherContactMobile() {
        return otherContactMobile;
    }

    public ReqUpdateInfoEntity setOtherContactMobile(String otherContactMobile) {
        this.otherContactMobile = otherContactMobile;
        return this;
    }

    public String getPostcode() {
        return postcode;
    }

    public ReqUpdateInfoEntity setPostcode(String postcode) {
        this.postcode = postcode;
        return this;
    }

    public ArrayList<String> getAgentCertificate1() {
        return agentCertificate1;
    }

    /**
     * Stores the caller's list reference, not a copy, and passing null clears any list set before.
     */
    public ReqUpdateInfoEntity setAgentCertificate1(ArrayList<String> agentCertificate1) {
        this.agentCertificate1 = agentCertificate1;
        return this;
    }

    public ArrayList<String> getAgentCertificate2() {
        return agentCertificate2;
    }

    public ReqUpdateInfoEntity setAgentCertificate2(ArrayList<String> agentCertificate2) {
        this.agentCertificate2 = agentCertificate2;
        return this;
    }

    public ArrayList<String> getBusinessLicense() {
        return businessLicense;
    }

    public ReqUpdateInfoEntity setBusinessLicense(ArrayList<String> businessLicense) {
        this.businessLicense = businessLicense;
        return this;
    }

    public ArrayList<String> getDelegateCertificate() {
        return delegateCertificate;
    }

    public ReqUpdateInfoEntity setDelegateCertificate(ArrayList<String> delegateCertificate) {
        this.delegateCertificate = delegateCertificate;
        return this;
    }

    public ArrayList<String> getLegalCertificate1() {
        return legalCertificate1;
    }

    public ReqUpdateInfoEntity setLegalCertificate1(ArrayList<String> legalCertificate1) {
        this.legalCertificate1 = legalCertificate1;
        return this;
    }

    public ArrayList<String> getLegalCertificate2() {
        return legalCertificate2;
    }

    public ReqUpdateInfoEntity setLegalCertificate2(ArrayList<String> legalCertificate2) {
        this.legalCertificate2 = legalCertificate2;
        return this;
    }

    public ArrayList<String> getLegalProveMaterial() {
        return legalProveMaterial;
    }

    /**
     * Like the other list setters, a later call replaces the whole list rather than adding to it.
     */
    public ReqUpdateInfoEntity setLegalProveMaterial(ArrayList<String> legalProveMaterial) {
        this.legalProveMaterial = legalProveMaterial;
        return this;
    }
}
