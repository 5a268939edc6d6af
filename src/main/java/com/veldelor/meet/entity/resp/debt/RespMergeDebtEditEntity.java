/*
 * Holds a response payload as a tree of plain objects: a result carrying a case identifier and two
 * sections. One section holds address, agent, bank, certificate and contact text plus lists of
 * file entries. The other holds debt, guarantee, lien, litigation, mortgage and pledge text, a
 * list of guarantors, a list of files and an optional estate block with its own buyer list. Every
 * nested class is a set of private fields with matching getters and setters that only read or
 * assign their own field, so nothing here validates, converts or links values across fields.
 * Access flows one way: outer object, then result, then a section, then its lists.
 */
package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.List;

/**
 * Adds a single result object on top of whatever BaseResponse carries. Readers go through
 * getResult, which is the only entry into the nested sections, so every lookup starts with a
 * possible null check here.
 */
public class RespMergeDebtEditEntity extends BaseResponse {


    /**
     * caseId : string
     * debtInfo : {"addressDetail":"string","addressDistrict":"string","agentAddressDetail":"string","agentAddressDistrict":"string","agentCertificate1":[{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}],"agentCertificate2":[{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}],"agentCertificateNo":"string","agentCertificateType":"string","agentContactMobile":"string","agentEmail":"string","agentName":"string","agentOtherContactMobile":"string","agentPostcode":"string","applicantTime":"string","bankAccount":"string","bankName":"string","bankNo":"string","businessLicense":[{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}],"caseId":"string","contactMobile":"string","debtName":"string","delegateCertificate":[{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}],"email":"string","id":"string","identity":"string","legalCertificate1":[{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}],"legalCertificate2":[{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}],"legalCertificateNo":"string","legalCertificateType":"string","legalName":"string","legalProveMaterial":[{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}],"operatorType":"string","otherContactMobile":"string","otherMaterial":[{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}],"postcode":"string","socialCreditCode":"string"}
     * debtDetail : {"amount":"string","caseId":"string","debtId":"string","debtProperty":"string","debtStartReason":"string","debtStartTime":"string","executiveCourt":"string","executiveJudge":"string","guaranteeAmount":"string","guaranteeDeadline":"string","guaranteeNum":"string","guaranteeStatus":"string","guaranteeType":"string","guarantor":"string","guarantors":[{"guaranteeDeadline":"string","guaranteeType":"string","guarantor":"string"}],"id":"string","interest":"string","lienDetail":"string","lienHolder":"string","lienName":"string","lienStatus":"string","litigation":"string","litigationCourt":"string","litigationJudge":"string","litigationStatus":"string","mortgageDetail":"string","mortgageName":"string","mortgageRegisterStatus":"string","mortgageStatus":"string","mortgagor":"string","otherAmount":"string","pledgeDetail":"string","pledgeName":"string","pledgeRegisterStatus":"string","pledgeStatus":"string","pledger":"string","presidingJudge":"string","proveMaterial":[{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}],"remark":"string","sealStatus":"string","summation":"string"}
     */

    private ResultDTO result;

    /**
     * Returns the stored reference directly, which is null until setResult is called or something
     * fills the field. Any chain such as getResult().getDebtInfo() throws a NullPointerException
     * on a response whose result was never set.
     */
    public ResultDTO getResult() {
        return result;
    }

    /**
     * Stores the given reference as is, with no copy and no null check. Passing null clears the
     * result, and later changes made through the caller's reference show up here.
     */
    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * Groups the top-level case identifier with the two sections. Both sections are optional in
     * the sense that their fields start as null and stay null unless set, so a response can carry
     * either section alone.
     */
    public static class ResultDTO {
        /**
         * This caseId is separate from the caseId fields in DebtInfoDTO and DebtDetailDTO. Nothing
         * here copies one into the others or checks that they agree, so a caller that edits one
         * must set the others itself if they are meant to match.
         */
        private String caseId;
        /**
         * Section of address, agent, bank, certificate and contact text plus eight file lists. It
         * is a separate object with its own getters, so reading it does not touch debtDetail.
         */
        private DebtInfoDTO debtInfo;
        /**
         * Section describing the debt itself. It keeps its own caseId and id and nests guarantor,
         * file and estate objects, none of which reference debtInfo.
         */
        private DebtDetailDTO debtDetail;

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        /**
         * Returns the same DebtInfoDTO instance that was stored, so edits made through the
         * returned object change this result directly rather than a copy.
         */
        public DebtInfoDTO getDebtInfo() {
            return debtInfo;
        }

        /**
         * Replaces the whole section reference. Fields of the previous section are not merged into
         * the new one; anything not set on the new object is lost from this result.
         */
        public void setDebtInfo(DebtInfoDTO debtInfo) {
            this.debtInfo = debtInfo;
        }

        /**
         * Returns the stored DebtDetailDTO or null, with no default object created on read.
         */
        public DebtDetailDTO getDebtDetail() {
            return debtDetail;
        }

        /**
         * Replaces the whole detail section in one assignment. Guarantors, files and the estate
         * block travel with the object that is passed in.
         */
        public void setDebtDetail(DebtDetailDTO debtDetail) {
            this.debtDetail = debtDetail;
        }

        /**
         * Flat holder of text fields and file lists. Its keys match the sample listing in the
         * comment that follows. All scalar values are Strings, including time, number and type
         * values, so callers parse or compare text themselves.
         */
        public static class DebtInfoDTO {
            /**
             * addressDetail : string
             * addressDistrict : string
             * agentAddressDetail : string
             * agentAddressDistrict : string
             * agentCertificate1 : [{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}]
             * agentCertificate2 : [{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}]
             * agentCertificateNo : string
             * agentCertificateType : string
             * agentContactMobile : string
             * agentEmail : string
             * agentName : string
             * agentOtherContactMobile : string
             * agentPostcode : string
             * applicantTime : string
             * bankAccount : string
             * bankName : string
             * bankNo : string
             * businessLicense : [{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}]
             * caseId : string
             * contactMobile : string
             * debtName : string
             * delegateCertificate : [{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}]
             * email : string
             * id : string
             * identity : string
             * legalCertificate1 : [{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}]
             * legalCertificate2 : [{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}]
             * legalCertificateNo : string
             * legalCertificateType : string
             * legalName : string
             * legalProveMaterial : [{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}]
             * operatorType : string
             * otherContactMobile : string
             * otherMaterial : [{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}]
             * postcode : string
             * socialCreditCode : string
             */

            private String addressDetail;
            /**
             * Address values come in district-and-detail pairs, one pair here and one for the
             * agent below. The class does not join them, so any full address string is built by
             * the caller from both parts.
             */
            private String addressDistrict;
            /**
             * The agent address pair is independent of the main pair above. Setting one does not
             * fill the other, and either pair may be null.
             */
            private String agentAddressDetail;
            private String agentAddressDistrict;
            /**
             * Certificate number and certificate type are stored as two unrelated strings. Nothing
             * checks that a number matches its type, and the type is free text rather than an
             * enum.
             */
            private String agentCertificateNo;
            private String agentCertificateType;
            /**
             * Agent contact values are plain strings. No format check is applied to the mobile,
             * email or postcode, so empty strings and malformed values are kept as given.
             */
            private String agentContactMobile;
            private String agentEmail;
            private String agentName;
            private String agentOtherContactMobile;
            private String agentPostcode;
            /**
             * The applicant time is text, not a date type. Ordering or comparing times needs
             * parsing first, because string order only matches time order for fixed-width formats.
             */
            private String applicantTime;
            /**
             * The three bank values are held separately with no cross-check between account, name
             * and number.
             */
            private String bankAccount;
            private String bankName;
            private String bankNo;
            /**
             * The section's own caseId, independent of ResultDTO's caseId. The two are not kept in
             * sync here.
             */
            private String caseId;
            private String contactMobile;
            private String debtName;
            private String email;
            /**
             * Record id for this section. It is distinct from DebtDetailDTO's id and debtId, so
             * each identifier has to be read from the object it belongs to.
             */
            private String id;
            private String identity;
            /**
             * Legal-person certificate values mirror the agent certificate pair above: a number
             * and a type held as two free strings.
             */
            private String legalCertificateNo;
            private String legalCertificateType;
            private String legalName;
            /**
             * Operator type is held as a string. Any branching on it happens outside this class,
             * by comparing text.
             */
            private String operatorType;
            private String otherContactMobile;
            private String postcode;
            private String socialCreditCode;
            /**
             * Each of the eight file lists holds DebtInfoDTO.FileDTO entries. A list field is null
             * when never set, which a caller must treat differently from an empty list before
             * iterating.
             */
            private List<FileDTO> agentCertificate1;
            private List<FileDTO> agentCertificate2;
            private List<FileDTO> businessLicense;
            private List<FileDTO> delegateCertificate;
            private List<FileDTO> legalCertificate1;
            private List<FileDTO> legalCertificate2;
            private List<FileDTO> legalProveMaterial;
            private List<FileDTO> otherMaterial;

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getAddressDistrict() {
                return addressDistrict;
            }

            public void setAddressDistrict(String addressDistrict) {
                this.addressDistrict = addressDistrict;
            }

            public String getAgentAddressDetail() {
                return agentAddressDetail;
            }

            public void setAgentAddressDetail(String agentAddressDetail) {
                this.agentAddressDetail = agentAddressDetail;
            }

            public String getAgentAddressDistrict() {
                return agentAddressDistrict;
            }

            public void setAgentAddressDistrict(String agentAddressDistrict) {
                this.agentAddressDistrict = agentAddressDistrict;
            }

            public String getAgentCertificateNo() {
                return agentCertificateNo;
            }

            public void setAgentCertificateNo(String agentCertificateNo) {
                this.agentCertificateNo = agentCertificateNo;
            }

            public String getAgentCertificateType() {
                return agentCertificateType;
            }

            public void setAgentCertificateType(String agentCertificateType) {
                this.agentCertificateType = agentCertificateType;
            }

            public String getAgentContactMobile() {
                return agentContactMobile;
            }

            public void setAgentContactMobile(String agentContactMobile) {
                this.agentContactMobile = agentContactMobile;
            }

            public String getAgentEmail() {
                return agentEmail;
            }

            public void setAgentEmail(String agentEmail) {
                this.agentEmail = agentEmail;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getAgentOtherContactMobile() {
                return agentOtherContactMobile;
            }

            public void setAgentOtherContactMobile(String agentOtherContactMobile) {
                this.agentOtherContactMobile = agentOtherContactMobile;
            }

            public String getAgentPostcode() {
                return agentPostcode;
            }

            public void setAgentPostcode(String agentPostcode) {
                this.agentPostcode = agentPostcode;
            }

            public String getApplicantTime() {
                return applicantTime;
            }

            public void setApplicantTime(String applicantTime) {
                this.applicantTime = applicantTime;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankNo() {
                return bankNo;
            }

            public void setBankNo(String bankNo) {
                this.bankNo = bankNo;
            }

            public String getCaseId() {
                return caseId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public void setContactMobile(String contactMobile) {
                this.contactMobile = contactMobile;
            }

            public String getDebtName() {
                return debtName;
            }

            public void setDebtName(String debtName) {
                this.debtName = debtName;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public String getLegalCertificateNo() {
                return legalCertificateNo;
            }

            public void setLegalCertificateNo(String legalCertificateNo) {
                this.legalCertificateNo = legalCertificateNo;
            }

            public String getLegalCertificateType() {
                return legalCertificateType;
            }

            public void setLegalCertificateType(String legalCertificateType) {
                this.legalCertificateType = legalCertificateType;
            }

            public String getLegalName() {
                return legalName;
            }

            public void setLegalName(String legalName) {
                this.legalName = legalName;
            }

            public String getOperatorType() {
                return operatorType;
            }

            public void setOperatorType(String operatorType) {
                this.operatorType = operatorType;
            }

            public String getOtherContactMobile() {
                return otherContactMobile;
            }

            public void setOtherContactMobile(String otherContactMobile) {
                this.otherContactMobile = otherContactMobile;
            }

            public String getPostcode() {
                return postcode;
            }

            public void setPostcode(String postcode) {
                this.postcode = postcode;
            }

            public String getSocialCreditCode() {
                return socialCreditCode;
            }

            public void setSocialCreditCode(String socialCreditCode) {
                this.socialCreditCode = socialCreditCode;
            }

            /**
             * Returns the live list reference, so adding or removing entries through the result
             * changes what this object holds.
             */
            public List<FileDTO> getAgentCertificate1() {
                return agentCertificate1;
            }

            /**
             * Stores the caller's list without copying, so the caller and this object share one
             * list after the call.
             */
            public void setAgentCertificate1(List<FileDTO> agentCertificate1) {
                this.agentCertificate1 = agentCertificate1;
            }

            /**
             * Same sharing rule as the first agent certificate list: the returned list is the
             * stored one, not a copy.
             */
            public List<FileDTO> getAgentCertificate2() {
                return agentCertificate2;
            }

            public void setAgentCertificate2(List<FileDTO> agentCertificate2) {
                this.agentCertificate2 = agentCertificate2;
            }

            /**
             * Business license files are kept in their own list, separate from the certificate
             * lists, with the same null-until-set behavior.
             */
            public List<FileDTO> getBusinessLicense() {
                return businessLicense;
            }

            public void setBusinessLicense(List<FileDTO> businessLicense) {
                this.businessLicense = businessLicense;
            }

            public List<FileDTO> getDelegateCertificate() {
                return delegateCertificate;
            }

            public void setDelegateCertificate(List<FileDTO> delegateCertificate) {
                this.delegateCertificate = delegateCertificate;
            }

            public List<FileDTO> getLegalCertificate1() {
                return legalCertificate1;
            }

            public void setLegalCertificate1(List<FileDTO> legalCertificate1) {
                this.legalCertificate1 = legalCertificate1;
            }

            public List<FileDTO> getLegalCertificate2() {
                return legalCertificate2;
            }

            public void setLegalCertificate2(List<FileDTO> legalCertificate2) {
                this.legalCertificate2 = legalCertificate2;
            }

            /**
             * The legal prove material list is separate from DebtDetailDTO's proveMaterial, which
             * uses a different FileDTO class, so entries cannot be moved between them without
             * copying field by field.
             */
            public List<FileDTO> getLegalProveMaterial() {
                return legalProveMaterial;
            }

            public void setLegalProveMaterial(List<FileDTO> legalProveMaterial) {
                this.legalProveMaterial = legalProveMaterial;
            }

            /**
             * Catch-all file list with the same null and sharing rules as the other file lists in
             * this section.
             */
            public List<FileDTO> getOtherMaterial() {
                return otherMaterial;
            }

            public void setOtherMaterial(List<FileDTO> otherMaterial) {
                this.otherMaterial = otherMaterial;
            }

            /**
             * One uploaded file entry with an id, a display name, a path and a preview path. This
             * class is nested in DebtInfoDTO and is a different type from DebtDetailDTO.FileDTO,
             * even though both have the same fields.
             */
            public static class FileDTO {
                /**
                 * id : string
                 * isPicture : true
                 * name : string
                 * path : string
                 * previewPath : string
                 */

                private String id;
                /**
                 * Primitive boolean, so it is false when never set and cannot represent a missing
                 * value. Other fields in this entry are Strings and start as null.
                 */
                private boolean isPicture;
                private String name;
                private String path;
                private String previewPath;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * With the getter named isIsPicture and the setter named setIsPicture, JavaBeans
                 * naming derives the property name isPicture from both, which lines up with the
                 * isPicture key in the sample listing above.
                 */
                public boolean isIsPicture() {
                    return isPicture;
                }

                /**
                 * Stores the flag directly. Nothing links it to name or path, so a caller can mark
                 * an entry as a picture regardless of its file name.
                 */
                public void setIsPicture(boolean isPicture) {
                    this.isPicture = isPicture;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * The path and the preview path are two independent strings. Neither is derived
                 * from the other, and either may be null when the other is set.
                 */
                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getPreviewPath() {
                    return previewPath;
                }

                public void setPreviewPath(String previewPath) {
                    this.previewPath = previewPath;
                }
            }
        }

        /**
         * Holds debt values as text, a list of guarantors, a list of files and an estate block.
         * Keys in the sample listing that follows match its fields, and the two estate fields are
         * extra members that the listing does not include.
         */
        public static class DebtDetailDTO {
            /**
             * amount : string
             * caseId : string
             * debtId : string
             * debtProperty : string
             * debtStartReason : string
             * debtStartTime : string
             * executiveCourt : string
             * executiveJudge : string
             * guaranteeAmount : string
             * guaranteeDeadline : string
             * guaranteeNum : string
             * guaranteeStatus : string
             * guaranteeType : string
             * guarantor : string
             * guarantors : [{"guaranteeDeadline":"string","guaranteeType":"string","guarantor":"string"}]
             * id : string
             * interest : string
             * lienDetail : string
             * lienHolder : string
             * lienName : string
             * lienStatus : string
             * litigation : string
             * litigationCourt : string
             * litigationJudge : string
             * litigationStatus : string
             * mortgageDetail : string
             * mortgageName : string
             * mortgageRegisterStatus : string
             * mortgageStatus : string
             * mortgagor : string
             * otherAmount : string
             * pledgeDetail : string
             * pledgeName : string
             * pledgeRegisterStatus : string
             * pledgeStatus : string
             * pledger : string
             * presidingJudge : string
             * proveMaterial : [{"id":"string","isPicture":true,"name":"string","path":"string","previewPath":"string"}]
             * remark : string
             * sealStatus : string
             * summation : string
             */

            private String amount;
            /**
             * The detail section's own caseId. It is held apart from ResultDTO.caseId and
             * DebtInfoDTO.caseId with no syncing.
             */
            private String caseId;
            /**
             * There are two identifiers here, debtId and id, kept as separate fields. Nothing in
             * this class relates them, so a caller must pick the one the receiving code expects.
             */
            private String debtId;
            private String debtProperty;
            private String debtStartReason;
            /**
             * Start time is stored as text, so any date logic parses it first.
             */
            private String debtStartTime;
            private String executiveCourt;
            private String executiveJudge;
            /**
             * Single guarantee fields sit alongside the guarantors list. Both forms can be filled
             * at once, and nothing here copies values between the single fields and the list.
             */
            private String guaranteeAmount;
            private String guaranteeDeadline;
            private String guaranteeNum;
            private String guaranteeStatus;
            private String guaranteeType;
            private String guarantor;
            private String id;
            /**
             * Amount-like values such as interest, otherAmount and summation are Strings. No
             * method here adds or checks them, so arithmetic needs parsing, and blank or
             * non-numeric text passes through unchanged.
             */
            private String interest;
            /**
             * Lien values are a group of four free strings, with detail, holder, name and status
             * all independent.
             */
            private String lienDetail;
            private String lienHolder;
            private String lienName;
            private String lienStatus;
            /**
             * Litigation values and the executive court and judge fields above are stored
             * independently, with no rule tying a status to the presence of a court or judge.
             */
            private String litigation;
            private String litigationCourt;
            private String litigationJudge;
            private String litigationStatus;
            /**
             * Mortgage values are five independent strings, including a register status that is
             * separate from the general status.
             */
            private String mortgageDetail;
            private String mortgageName;
            private String mortgageRegisterStatus;
            private String mortgageStatus;
            private String mortgagor;
            private String otherAmount;
            /**
             * Pledge values follow the same five-string pattern as the mortgage group.
             */
            private String pledgeDetail;
            private String pledgeName;
            private String pledgeRegisterStatus;
            private String pledgeStatus;
            private String pledger;
            private String presidingJudge;
            private String remark;
            private String sealStatus;
            private String summation;
            /**
             * List of GuarantorDTO entries, null until set. Each entry carries its own deadline,
             * type and guarantor, parallel to the single guarantee fields above.
             */
            private List<GuarantorDTO> guarantors;
            /**
             * Uses DebtDetailDTO.FileDTO, not DebtInfoDTO.FileDTO. The two list types are not
             * assignable to each other in Java, even though the elements look the same.
             */
            private List<FileDTO> proveMaterial;
            /**
             * A text value kept next to estateDebtInfo. Nothing here reads one to decide the
             * other, so a caller can find the text set while the object is null, or the reverse.
             */
            private String estateDebt;
            /**
             * Nested estate block, null unless set. It carries its own buyer list.
             */
            private EstateDTO estateDebtInfo;

            /**
             * Returns the stored text as is, with no default applied when the value is null.
             */
            public String getEstateDebt() {
                return estateDebt;
            }

            public void setEstateDebt(String estateDebt) {
                this.estateDebt = estateDebt;
            }

            public EstateDTO getEstateDebtInfo() {
                return estateDebtInfo;
            }

            /**
             * Stores the estate block reference without copying. Later edits through the caller's
             * reference change this detail.
             */
            public void setEstateDebtInfo(EstateDTO estateDebtInfo) {
                this.estateDebtInfo = estateDebtInfo;
            }

            /**
             * Returns the amount as received. Converting it is left to the caller, who must handle
             * null and non-numeric text.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCaseId() {
                return caseId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            public String getDebtId() {
                return debtId;
            }

            public void setDebtId(String debtId) {
                this.debtId = debtId;
            }

            public String getDebtProperty() {
                return debtProperty;
            }

            public void setDebtProperty(String debtProperty) {
                this.debtProperty = debtProperty;
            }

            public String getDebtStartReason() {
                return debtStartReason;
            }

            public void setDebtStartReason(String debtStartReason) {
                this.debtStartReason = debtStartReason;
            }

            public String getDebtStartTime() {
                return debtStartTime;
            }

            public void setDebtStartTime(String debtStartTime) {
                this.debtStartTime = debtStartTime;
            }

            public String getExecutiveCourt() {
                return executiveCourt;
            }

            public void setExecutiveCourt(String executiveCourt) {
                this.executiveCourt = executiveCourt;
            }

            public String getExecutiveJudge() {
                return executiveJudge;
            }

            public void setExecutiveJudge(String executiveJudge) {
                this.executiveJudge = executiveJudge;
            }

            public String getGuaranteeAmount() {
                return guaranteeAmount;
            }

            public void setGuaranteeAmount(String guaranteeAmount) {
                this.guaranteeAmount = guaranteeAmount;
            }

            public String getGuaranteeDeadline() {
                return guaranteeDeadline;
            }

            public void setGuaranteeDeadline(String guaranteeDeadline) {
                this.guaranteeDeadline = guaranteeDeadline;
            }

            public String getGuaranteeNum() {
                return guaranteeNum;
            }

            public void setGuaranteeNum(String guaranteeNum) {
                this.guaranteeNum = guaranteeNum;
            }

            public String getGuaranteeStatus() {
                return guaranteeStatus;
            }

            public void setGuaranteeStatus(String guaranteeStatus) {
                this.guaranteeStatus = guaranteeStatus;
            }

            public String getGuaranteeType() {
                return guaranteeType;
            }

            public void setGuaranteeType(String guaranteeType) {
                this.guaranteeType = guaranteeType;
            }

            public String getGuarantor() {
                return guarantor;
            }

            public void setGuarantor(String guarantor) {
                this.guarantor = guarantor;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public String getLienDetail() {
                return lienDetail;
            }

            public void setLienDetail(String lienDetail) {
                this.lienDetail = lienDetail;
            }

            public String getLienHolder() {
                return lienHolder;
            }

            public void setLienHolder(String lienHolder) {
                this.lienHolder = lienHolder;
            }

            public String getLienName() {
                return lienName;
            }

            public void setLienName(String lienName) {
                this.lienName = lienName;
            }

            public String getLienStatus() {
                return lienStatus;
            }

            public void setLienStatus(String lienStatus) {
                this.lienStatus = lienStatus;
            }

            public String getLitigation() {
                return litigation;
            }

            public void setLitigation(String litigation) {
                this.litigation = litigation;
            }

            public String getLitigationCourt() {
                return litigationCourt;
            }

            public void setLitigationCourt(String litigationCourt) {
                this.litigationCourt = litigationCourt;
            }

            public String getLitigationJudge() {
                return litigationJudge;
            }

            public void setLitigationJudge(String litigationJudge) {
                this.litigationJudge = litigationJudge;
            }

            public String getLitigationStatus() {
                return litigationStatus;
            }

            public void setLitigationStatus(String litigationStatus) {
                this.litigationStatus = litigationStatus;
            }

            public String getMortgageDetail() {
                return mortgageDetail;
            }

            public void setMortgageDetail(String mortgageDetail) {
                this.mortgageDetail = mortgageDetail;
            }

            public String getMortgageName() {
                return mortgageName;
            }

            public void setMortgageName(String mortgageName) {
                this.mortgageName = mortgageName;
            }

            public String getMortgageRegisterStatus() {
                return mortgageRegisterStatus;
            }

            public void setMortgageRegisterStatus(String mortgageRegisterStatus) {
                this.mortgageRegisterStatus = mortgageRegisterStatus;
            }

            public String getMortgageStatus() {
                return mortgageStatus;
            }

            public void setMortgageStatus(String mortgageStatus) {
                this.mortgageStatus = mortgageStatus;
            }

            public String getMortgagor() {
                return mortgagor;
            }

            public void setMortgagor(String mortgagor) {
                this.mortgagor = mortgagor;
            }

            public String getOtherAmount() {
                return otherAmount;
            }

            public void setOtherAmount(String otherAmount) {
                this.otherAmount = otherAmount;
            }

            public String getPledgeDetail() {
                return pledgeDetail;
            }

            public void setPledgeDetail(String pledgeDetail) {
                this.pledgeDetail = pledgeDetail;
            }

            public String getPledgeName() {
                return pledgeName;
            }

            public void setPledgeName(String pledgeName) {
                this.pledgeName = pledgeName;
            }

            public String getPledgeRegisterStatus() {
                return pledgeRegisterStatus;
            }

            public void setPledgeRegisterStatus(String pledgeRegisterStatus) {
                this.pledgeRegisterStatus = pledgeRegisterStatus;
            }

            public String getPledgeStatus() {
                return pledgeStatus;
            }

            public void setPledgeStatus(String pledgeStatus) {
                this.pledgeStatus = pledgeStatus;
            }

            public String getPledger() {
                return pledger;
            }

            public void setPledger(String pledger) {
                this.pledger = pledger;
            }

            public String getPresidingJudge() {
                return presidingJudge;
            }

            public void setPresidingJudge(String presidingJudge) {
                this.presidingJudge = presidingJudge;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSealStatus() {
                return sealStatus;
            }

            public void setSealStatus(String sealStatus) {
                this.sealStatus = sealStatus;
            }

            public String getSummation() {
                return summation;
            }

            public void setSummation(String summation) {
                this.summation = summation;
            }

            /**
             * Returns the live proof file list. Edits through the returned list change this
             * object.
             */
            public List<FileDTO> getProveMaterial() {
                return proveMaterial;
            }

            public void setProveMaterial(List<FileDTO> proveMaterial) {
                this.proveMaterial = proveMaterial;
            }

            /**
             * Returns the live guarantor list or null. Iterating without a null check throws when
             * no guarantors were set.
             */
            public List<GuarantorDTO> getGuarantors() {
                return guarantors;
            }

            public void setGuarantors(List<GuarantorDTO> guarantors) {
                this.guarantors = guarantors;
            }

            /**
             * Estate values as text plus a buyer list. Its getters and setters come before the
             * second half of its field declarations, which Java allows because member order in a
             * class body does not affect access.
             */
            public static class EstateDTO{
                /**
                 * First group of estate fields. The rest are declared after the accessors, so a
                 * full field list has to be read from both places.
                 */
                private String appeal;
                private String area;
                private String communityName;
                private String commonBuyer;
                private String delivery;
                private String estatePrediction;
                private String filings;

                public String getAppeal() {
                    return appeal;
                }

                public void setAppeal(String appeal) {
                    this.appeal = appeal;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getCommunityName() {
                    return communityName;
                }

                public void setCommunityName(String communityName) {
                    this.communityName = communityName;
                }

                /**
                 * The common buyer text is separate from buyerList. Nothing here derives one from
                 * the other or checks that they agree.
                 */
                public String getCommonBuyer() {
                    return commonBuyer;
                }

                public void setCommonBuyer(String commonBuyer) {
                    this.commonBuyer = commonBuyer;
                }

                public String getDelivery() {
                    return delivery;
                }

                public void setDelivery(String delivery) {
                    this.delivery = delivery;
                }

                public String getEstatePrediction() {
                    return estatePrediction;
                }

                public void setEstatePrediction(String estatePrediction) {
                    this.estatePrediction = estatePrediction;
                }

                public String getFilings() {
                    return filings;
                }

                public void setFilings(String filings) {
                    this.filings = filings;
                }

                /**
                 * Reads a field declared further down in this class. This compiles because fields
                 * are visible throughout the class body regardless of where they are declared.
                 */
                public String getPayState() {
                    return payState;
                }

                public void setPayState(String payState) {
                    this.payState = payState;
                }

                /**
                 * Penalty, real and total amounts are all Strings, so comparing or summing them
                 * requires parsing by the caller.
                 */
                public String getPenaltyAmount() {
                    return penaltyAmount;
                }

                public void setPenaltyAmount(String penaltyAmount) {
                    this.penaltyAmount = penaltyAmount;
                }

                /**
                 * The planned and real delivery times are separate text values. Nothing computes a
                 * difference or checks their order.
                 */
                public String getPlanDeliveryTime() {
                    return planDeliveryTime;
                }

                public void setPlanDeliveryTime(String planDeliveryTime) {
                    this.planDeliveryTime = planDeliveryTime;
                }

                public String getProperty() {
                    return property;
                }

                public void setProperty(String property) {
                    this.property = property;
                }

                public String getRealAmount() {
                    return realAmount;
                }

                public void setRealAmount(String realAmount) {
                    this.realAmount = realAmount;
                }

                public String getRealDeliveryTime() {
                    return realDeliveryTime;
                }

                public void setRealDeliveryTime(String realDeliveryTime) {
                    this.realDeliveryTime = realDeliveryTime;
                }

                public String getSignTime() {
                    return signTime;
                }

                public void setSignTime(String signTime) {
                    this.signTime = signTime;
                }

                public String getSpecificLocation() {
                    return specificLocation;
                }

                public void setSpecificLocation(String specificLocation) {
                    this.specificLocation = specificLocation;
                }

                public String getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(String totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public String getTransfer() {
                    return transfer;
                }

                public void setTransfer(String transfer) {
                    this.transfer = transfer;
                }

                public String getMortgage() {
                    return mortgage;
                }

                public void setMortgage(String mortgage) {
                    this.mortgage = mortgage;
                }

                /**
                 * Returns the live buyer list or null. Changes through the returned list affect
                 * this estate block.
                 */
                public List<BuyerDTO> getBuyerList() {
                    return buyerList;
                }

                /**
                 * Stores the caller's buyer list reference directly, so both sides share one list.
                 */
                public void setBuyerList(List<BuyerDTO> buyerList) {
                    this.buyerList = buyerList;
                }

                /**
                 * Second group of estate fields, each backing an accessor above. All are Strings
                 * and start as null.
                 */
                private String payState;
                private String penaltyAmount;
                private String planDeliveryTime;
                private String property;
                private String realAmount;
                private String realDeliveryTime;
                private String signTime;
                private String specificLocation;
                private String totalAmount;
                private String transfer;
                private String mortgage;
                /**
                 * Buyers typed as EstateDTO.BuyerDTO. This list is the only place buyer entries
                 * are held.
                 */
                private List<BuyerDTO> buyerList;


                /**
                 * One buyer entry holding a name, a personId and a phone as independent strings,
                 * with no format checks.
                 */
                public static class BuyerDTO{
                    private String name;
                    private String personId;
                    private String phone;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPersonId() {
                        return personId;
                    }

                    public void setPersonId(String personId) {
                        this.personId = personId;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }


                }

            }

            /**
             * One guarantor entry. Its three fields share names with the single guarantee fields
             * in DebtDetailDTO but are separate storage, so setting one does not change the other.
             */
            public static class GuarantorDTO {
                /**
                 * guaranteeDeadline : string
                 * guaranteeType : string
                 * guarantor : string
                 */

                private String guaranteeDeadline;
                private String guaranteeType;
                private String guarantor;

                public String getGuaranteeDeadline() {
                    return guaranteeDeadline;
                }

                public void setGuaranteeDeadline(String guaranteeDeadline) {
                    this.guaranteeDeadline = guaranteeDeadline;
                }

                public String getGuaranteeType() {
                    return guaranteeType;
                }

                public void setGuaranteeType(String guaranteeType) {
                    this.guaranteeType = guaranteeType;
                }

                public String getGuarantor() {
                    return guarantor;
                }

                public void setGuarantor(String guarantor) {
                    this.guarantor = guarantor;
                }
            }

            /**
             * File entry type for proveMaterial. It has the same five fields and accessors as
             * DebtInfoDTO.FileDTO but is a distinct class, so code handling both needs separate
             * handling or a field-by-field copy.
             */
            public static class FileDTO {
                /**
                 * id : string
                 * isPicture : true
                 * name : string
                 * path : string
                 * previewPath : string
                 */

                private String id;
                /**
                 * Primitive flag that defaults to false when unset, unlike the String fields
                 * beside it, which default to null.
                 */
                private boolean isPicture;
                private String name;
                private String path;
                private String previewPath;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * JavaBeans naming derives the property isPicture from this getter and
                 * setIsPicture, the same pairing as in DebtInfoDTO.FileDTO.
                 */
                public boolean isIsPicture() {
                    return isPicture;
                }

                public void setIsPicture(boolean isPicture) {
                    this.isPicture = isPicture;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                /**
                 * The preview path is returned independently of path. Either may be null on its
                 * own.
                 */
                public String getPreviewPath() {
                    return previewPath;
                }

                public void setPreviewPath(String previewPath) {
                    this.previewPath = previewPath;
                }
            }
        }
    }
}
