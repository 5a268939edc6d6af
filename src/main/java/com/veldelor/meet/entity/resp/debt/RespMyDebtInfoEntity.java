/*
 * Holds the decoded reply for the "my debt info" request as plain mutable objects with no logic
 * beyond storing and returning values. The outer class inherits the common response fields from
 * BaseResponse and adds one ResultDTO, which groups case identifiers, an AgentInfoDTO, a
 * DebtInfoDTO and one signed-file attachment. Agent and debt sections mostly pair a current value
 * with a boolean ...UpdateStatus flag and a before... string, but the code never compares or links
 * these fields itself. Attachments share one five-field shape (id, isPicture, name, path,
 * previewPath), yet each list uses its own nested class. The only getter that does more than
 * return its field is getAgentCertificateType, which turns null into an empty string.
 */
package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.List;

/**
 * 获取我的债权信息
 */
public class RespMyDebtInfoEntity extends BaseResponse {

    /**
     * Stays null until setResult is called, so any code reaching into agent, debt or file data
     * must check it first.
     */
    private ResultDTO result;

    /**
     * Returns the stored reference itself, not a copy; changes made through it show up in this
     * response object.
     */
    public ResultDTO getResult() {
        return result;
    }

    /**
     * Replaces the whole payload; passing null is accepted and makes later navigation through
     * getResult fail on dereference.
     */
    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * Nested static, so it can be created without an outer response instance; it holds the case
     * keys, two detail sections and a single signature attachment.
     */
    public static class ResultDTO {

        /**
         * May be null; getAgentInfo hands it back unchecked, so callers reading agent fields need
         * a null guard.
         */
        private AgentInfoDTO agentInfo;
        /**
         * Plain string; nothing here checks format, emptiness or uniqueness.
         */
        private String caseId;
        /**
         * Kept exactly as supplied; no trimming or defaulting is applied on read.
         */
        private String caseName;
        /**
         * Held next to caseId with no link enforced between them by this class.
         */
        private String dataId;
        /**
         * May be null like agentInfo; getDebtInfo performs no substitution.
         */
        private DebtInfoDTO debtInfo;
        /**
         * Reuses the nested DebtInfoDTO.LegalProveMaterialDTO type, so it has the same five
         * attachment fields, but it is one object rather than a list, unlike
         * DebtInfoDTO.legalProveMaterial.
         */
        private DebtInfoDTO.LegalProveMaterialDTO signFileInfo;

        /**
         * Returns null when no signature file was set; there is no empty placeholder object.
         */
        public DebtInfoDTO.LegalProveMaterialDTO getSignFileInfo() {
            return signFileInfo;
        }

        /**
         * Stores the given reference; later edits to that object are seen through getSignFileInfo.
         */
        public void setSignFileInfo(DebtInfoDTO.LegalProveMaterialDTO signFileInfo) {
            this.signFileInfo = signFileInfo;
        }

        /**
         * Returns the same AgentInfoDTO instance every call, so edits to it persist in this
         * result.
         */
        public AgentInfoDTO getAgentInfo() {
            return agentInfo;
        }

        /**
         * Overwrites the agent section wholesale; fields are not merged with any earlier value.
         */
        public void setAgentInfo(AgentInfoDTO agentInfo) {
            this.agentInfo = agentInfo;
        }

        /**
         * Simple accessor; returns null if the id was never set.
         */
        public String getCaseId() {
            return caseId;
        }

        /**
         * No validation; an empty or null id is stored unchanged.
         */
        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        /**
         * Returns the stored name, null when unset.
         */
        public String getCaseName() {
            return caseName;
        }

        public void setCaseName(String caseName) {
            this.caseName = caseName;
        }

        /**
         * Returns the stored data id, null when unset.
         */
        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        /**
         * Returns the same DebtInfoDTO instance that was set, or null.
         */
        public DebtInfoDTO getDebtInfo() {
            return debtInfo;
        }

        /**
         * Replaces the debt section; no copy is taken, so the caller keeps shared access to the
         * object.
         */
        public void setDebtInfo(DebtInfoDTO debtInfo) {
            this.debtInfo = debtInfo;
        }

        /**
         * Agent details: strings for current values, many with a boolean ...UpdateStatus flag and
         * a before... string, plus three attachment lists each with its own flag;
         * agentAddressDistrict has neither flag nor before value.
         */
        public static class AgentInfoDTO {

            /**
             * Has both a companion flag, agentAddressDetailUpdateStatus, and a prior value,
             * beforeAgentAddressDetail.
             */
            private String agentAddressDetail;
            /**
             * Primitive boolean, so it reads false whenever it was never set; the same holds for
             * every ...UpdateStatus field in this class.
             */
            private boolean agentAddressDetailUpdateStatus;
            /**
             * Flag for the agentCertificate1 list; there is no before... counterpart for
             * attachment lists.
             */
            private boolean agentCertificate1UpdateStatus;
            /**
             * Flag for the agentCertificate2 list, defaulting to false like the other primitives.
             */
            private boolean agentCertificate2UpdateStatus;
            /**
             * Paired with agentCertificateNoUpdateStatus and beforeAgentCertificateNo.
             */
            private String agentCertificateNo;
            private boolean agentCertificateNoUpdateStatus;
            /**
             * Raw field may be null, but getAgentCertificateType never returns null.
             */
            private String agentCertificateType;
            private boolean agentCertificateTypeUpdateStatus;
            /**
             * Paired with agentContactMobileUpdateStatus and beforeAgentContactMobile.
             */
            private String agentContactMobile;
            private boolean agentContactMobileUpdateStatus;
            /**
             * Paired with agentEmailUpdateStatus and beforeAgentEmail.
             */
            private String agentEmail;
            private boolean agentEmailUpdateStatus;
            /**
             * Paired with agentNameUpdateStatus and beforeAgentName.
             */
            private String agentName;
            private boolean agentNameUpdateStatus;
            /**
             * Separate from agentContactMobile, with its own flag and before value.
             */
            private String agentOtherContactMobile;
            private boolean agentOtherContactMobileUpdateStatus;
            /**
             * Paired with agentPostcodeUpdateStatus and beforeAgentPostcode.
             */
            private String agentPostcode;
            private boolean agentPostcodeUpdateStatus;
            /**
             * Prior values are plain strings and default to null; none of their getters
             * substitutes a default.
             */
            private String beforeAgentAddressDetail;
            private String beforeAgentCertificateNo;
            private String beforeAgentCertificateType;
            private String beforeAgentContactMobile;
            private String beforeAgentEmail;
            private String beforeAgentName;
            private String beforeAgentOtherContactMobile;
            private String beforeAgentPostcode;
            /**
             * Flag for the delegateCertificate list; it starts false until set.
             */
            private boolean delegateCertificateUpdateStatus;
            /**
             * Null until set; an unset list and an empty list are different states that callers
             * must both handle.
             */
            private List<AgentCertificate1DTO> agentCertificate1;
            /**
             * Element type AgentCertificate2DTO is a distinct class, so it cannot hold
             * AgentCertificate1DTO items despite the identical fields.
             */
            private List<AgentCertificate2DTO> agentCertificate2;
            /**
             * Same attachment shape again, in its own DelegateCertificateDTO class.
             */
            private List<DelegateCertificateDTO> delegateCertificate;
            /**
             * Declared after the lists and, unlike agentAddressDetail, has no update flag and no
             * before value.
             */
            private String agentAddressDistrict;
            /**
             * Returns null when unset; no empty-string fallback as in getAgentCertificateType.
             */
            public String getAgentAddressDistrict() {
                return agentAddressDistrict;
            }

            public void setAgentAddressDistrict(String agentAddressDistrict) {
                this.agentAddressDistrict = agentAddressDistrict;
            }
            /**
             * Returns the raw stored value, which may be null.
             */
            public String getAgentAddressDetail() {
                return agentAddressDetail;
            }

            public void setAgentAddressDetail(String agentAddressDetail) {
                this.agentAddressDetail = agentAddressDetail;
            }

            /**
             * Reads the flag exactly as stored; false also covers the never-set case.
             */
            public boolean isAgentAddressDetailUpdateStatus() {
                return agentAddressDetailUpdateStatus;
            }

            public void setAgentAddressDetailUpdateStatus(boolean agentAddressDetailUpdateStatus) {
                this.agentAddressDetailUpdateStatus = agentAddressDetailUpdateStatus;
            }


            /**
             * False both when explicitly cleared and when never assigned; callers cannot tell
             * these apart.
             */
            public boolean isAgentCertificate1UpdateStatus() {
                return agentCertificate1UpdateStatus;
            }

            public void setAgentCertificate1UpdateStatus(boolean agentCertificate1UpdateStatus) {
                this.agentCertificate1UpdateStatus = agentCertificate1UpdateStatus;
            }

            public boolean isAgentCertificate2UpdateStatus() {
                return agentCertificate2UpdateStatus;
            }

            public void setAgentCertificate2UpdateStatus(boolean agentCertificate2UpdateStatus) {
                this.agentCertificate2UpdateStatus = agentCertificate2UpdateStatus;
            }

            /**
             * Returns null if unset.
             */
            public String getAgentCertificateNo() {
                return agentCertificateNo;
            }

            public void setAgentCertificateNo(String agentCertificateNo) {
                this.agentCertificateNo = agentCertificateNo;
            }

            public boolean isAgentCertificateNoUpdateStatus() {
                return agentCertificateNoUpdateStatus;
            }

            public void setAgentCertificateNoUpdateStatus(boolean agentCertificateNoUpdateStatus) {
                this.agentCertificateNoUpdateStatus = agentCertificateNoUpdateStatus;
            }

            /**
             * Only getter in this class that masks null: an unset or null type yields "", so a
             * caller doing getAgentCertificateType().equals(x) never hits a NullPointerException
             * here, unlike beforeAgentCertificateType or DebtInfoDTO.legalCertificateType.
             */
            public String getAgentCertificateType() {
                return agentCertificateType == null ? "" : agentCertificateType;
            }

            /**
             * Stores null as given; the substitution happens only on read, so the field itself can
             * still be null.
             */
            public void setAgentCertificateType(String agentCertificateType) {
                this.agentCertificateType = agentCertificateType;
            }

            public boolean isAgentCertificateTypeUpdateStatus() {
                return agentCertificateTypeUpdateStatus;
            }

            public void setAgentCertificateTypeUpdateStatus(boolean agentCertificateTypeUpdateStatus) {
                this.agentCertificateTypeUpdateStatus = agentCertificateTypeUpdateStatus;
            }

            /**
             * Returns the raw value; null passes through.
             */
            public String getAgentContactMobile() {
                return agentContactMobile;
            }

            public void setAgentContactMobile(String agentContactMobile) {
                this.agentContactMobile = agentContactMobile;
            }

            public boolean isAgentContactMobileUpdateStatus() {
                return agentContactMobileUpdateStatus;
            }

            public void setAgentContactMobileUpdateStatus(boolean agentContactMobileUpdateStatus) {
                this.agentContactMobileUpdateStatus = agentContactMobileUpdateStatus;
            }

            public String getAgentEmail() {
                return agentEmail;
            }

            public void setAgentEmail(String agentEmail) {
                this.agentEmail = agentEmail;
            }

            public boolean isAgentEmailUpdateStatus() {
                return agentEmailUpdateStatus;
            }

            public void setAgentEmailUpdateStatus(boolean agentEmailUpdateStatus) {
                this.agentEmailUpdateStatus = agentEmailUpdateStatus;
            }

            /**
             * Returns null when no name was set.
             */
            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public boolean isAgentNameUpdateStatus() {
                return agentNameUpdateStatus;
            }

            public void setAgentNameUpdateStatus(boolean agentNameUpdateStatus) {
                this.agentNameUpdateStatus = agentNameUpdateStatus;
            }

            /**
             * Returns null when unset; no fallback to agentContactMobile.
             */
            public String getAgentOtherContactMobile() {
                return agentOtherContactMobile;
            }

            public void setAgentOtherContactMobile(String agentOtherContactMobile) {
                this.agentOtherContactMobile = agentOtherContactMobile;
            }

            public boolean isAgentOtherContactMobileUpdateStatus() {
                return agentOtherContactMobileUpdateStatus;
            }

            public void setAgentOtherContactMobileUpdateStatus(boolean agentOtherContactMobileUpdateStatus) {
                this.agentOtherContactMobileUpdateStatus = agentOtherContactMobileUpdateStatus;
            }

            public String getAgentPostcode() {
                return agentPostcode;
            }

            public void setAgentPostcode(String agentPostcode) {
                this.agentPostcode = agentPostcode;
            }

            public boolean isAgentPostcodeUpdateStatus() {
                return agentPostcodeUpdateStatus;
            }

            public void setAgentPostcodeUpdateStatus(boolean agentPostcodeUpdateStatus) {
                this.agentPostcodeUpdateStatus = agentPostcodeUpdateStatus;
            }

            /**
             * Returns the stored prior address, null when absent.
             */
            public String getBeforeAgentAddressDetail() {
                return beforeAgentAddressDetail;
            }

            public void setBeforeAgentAddressDetail(String beforeAgentAddressDetail) {
                this.beforeAgentAddressDetail = beforeAgentAddressDetail;
            }

            public String getBeforeAgentCertificateNo() {
                return beforeAgentCertificateNo;
            }

            public void setBeforeAgentCertificateNo(String beforeAgentCertificateNo) {
                this.beforeAgentCertificateNo = beforeAgentCertificateNo;
            }

            /**
             * Unlike getAgentCertificateType, this returns null unchanged, so comparing the two
             * with equals needs a null check on this side.
             */
            public String getBeforeAgentCertificateType() {
                return beforeAgentCertificateType;
            }

            public void setBeforeAgentCertificateType(String beforeAgentCertificateType) {
                this.beforeAgentCertificateType = beforeAgentCertificateType;
            }

            public String getBeforeAgentContactMobile() {
                return beforeAgentContactMobile;
            }

            public void setBeforeAgentContactMobile(String beforeAgentContactMobile) {
                this.beforeAgentContactMobile = beforeAgentContactMobile;
            }

            public String getBeforeAgentEmail() {
                return beforeAgentEmail;
            }

            public void setBeforeAgentEmail(String beforeAgentEmail) {
                this.beforeAgentEmail = beforeAgentEmail;
            }

            /**
             * Returns the prior name as stored, possibly null.
             */
            public String getBeforeAgentName() {
                return beforeAgentName;
            }

            public void setBeforeAgentName(String beforeAgentName) {
                this.beforeAgentName = beforeAgentName;
            }

            public String getBeforeAgentOtherContactMobile() {
                return beforeAgentOtherContactMobile;
            }

            public void setBeforeAgentOtherContactMobile(String beforeAgentOtherContactMobile) {
                this.beforeAgentOtherContactMobile = beforeAgentOtherContactMobile;
            }

            public String getBeforeAgentPostcode() {
                return beforeAgentPostcode;
            }

            public void setBeforeAgentPostcode(String beforeAgentPostcode) {
                this.beforeAgentPostcode = beforeAgentPostcode;
            }

            /**
             * Defaults to false when never set.
             */
            public boolean isDelegateCertificateUpdateStatus() {
                return delegateCertificateUpdateStatus;
            }

            public void setDelegateCertificateUpdateStatus(boolean delegateCertificateUpdateStatus) {
                this.delegateCertificateUpdateStatus = delegateCertificateUpdateStatus;
            }

            /**
             * Returns the live list reference; adding or removing items through it changes this
             * object.
             */
            public List<AgentCertificate1DTO> getAgentCertificate1() {
                return agentCertificate1;
            }

            /**
             * Keeps the caller's list instance, so later edits by the caller are visible here.
             */
            public void setAgentCertificate1(List<AgentCertificate1DTO> agentCertificate1) {
                this.agentCertificate1 = agentCertificate1;
            }

            /**
             * Returns null when no list was set.
             */
            public List<AgentCertificate2DTO> getAgentCertificate2() {
                return agentCertificate2;
            }

            public void setAgentCertificate2(List<AgentCertificate2DTO> agentCertificate2) {
                this.agentCertificate2 = agentCertificate2;
            }

            /**
             * Same live-reference behaviour as the other list getters.
             */
            public List<DelegateCertificateDTO> getDelegateCertificate() {
                return delegateCertificate;
            }

            public void setDelegateCertificate(List<DelegateCertificateDTO> delegateCertificate) {
                this.delegateCertificate = delegateCertificate;
            }

            /**
             * Attachment record: a string id, a picture flag, a display name and two path strings;
             * identical in shape to every other attachment class here.
             */
            public static class AgentCertificate1DTO {
                /**
                 * id :
                 * isPicture : true
                 * name :
                 * path :
                 * previewPath :
                 */

                private String id;
                /**
                 * Primitive, so it reads false when absent even though the sample in the Javadoc
                 * shows true.
                 */
                private boolean isPicture;
                private String name;
                /**
                 * Stored as given; nothing here resolves or checks the path.
                 */
                private String path;
                /**
                 * Independent of path; either may be null without the other being null.
                 */
                private String previewPath;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Named isIsPicture because the field is itself called isPicture; renaming either
                 * changes the accessor names that callers use.
                 */
                public boolean isIsPicture() {
                    return isPicture;
                }

                /**
                 * Matches the isIsPicture getter, so both accessor names carry the repeated
                 * prefix.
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

            /**
             * Same five fields as AgentCertificate1DTO, kept as a separate class for the
             * agentCertificate2 list.
             */
            public static class AgentCertificate2DTO {
                /**
                 * id :
                 * isPicture : true
                 * name :
                 * path :
                 * previewPath :
                 */

                private String id;
                /**
                 * Defaults to false when never set.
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
                 * Accessor follows the same doubled naming as in AgentCertificate1DTO.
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

                /**
                 * Returns the stored path, possibly null.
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

            /**
             * Attachment record for the delegateCertificate list, with the same shape as the agent
             * certificate classes.
             */
            public static class DelegateCertificateDTO {
                /**
                 * id :
                 * isPicture : true
                 * name :
                 * path :
                 * previewPath :
                 */

                private String id;
                /**
                 * Primitive boolean; absent means false.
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
                 * Doubled prefix again, because the field name already starts with "is".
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
                 * Returns null when no preview path was set.
                 */
                public String getPreviewPath() {
                    return previewPath;
                }

                public void setPreviewPath(String previewPath) {
                    this.previewPath = previewPath;
                }
            }
        }

        /**
         * Debt holder details: current values with many ...UpdateStatus flags and before...
         * strings, plain identifiers with neither, and four attachment lists, each with its own
         * flag.
         */
        public static class DebtInfoDTO {

            /**
             * Has no update flag and no before value, unlike agentPostcode in AgentInfoDTO.
             */
            private String postcode;
            private String addressDetail;
            /**
             * Paired with beforeAddressDetail; defaults to false.
             */
            private boolean addressDetailUpdateStatus;
            /**
             * Paired with addressDistrictUpdateStatus and beforeAddressDistrict, unlike
             * agentAddressDistrict, which has neither.
             */
            private String addressDistrict;
            private boolean addressDistrictUpdateStatus;
            /**
             * Kept as a string; nothing here parses or formats it.
             */
            private String applicantTime;
            /**
             * Paired with bankAccountUpdateStatus and beforeBankAccount.
             */
            private String bankAccount;
            private boolean bankAccountUpdateStatus;
            /**
             * Paired with bankNameUpdateStatus and beforeBankName.
             */
            private String bankName;
            private boolean bankNameUpdateStatus;
            /**
             * Paired with bankNoUpdateStatus and beforeBankNo.
             */
            private String bankNo;
            private boolean bankNoUpdateStatus;
            /**
             * Prior values default to null, and their getters return them unchanged.
             */
            private String beforeAddressDetail;
            private String beforeAddressDistrict;
            private String beforeBankAccount;
            private String beforeBankName;
            private String beforeBankNo;
            private String beforeDebtName;
            private String beforeEmail;
            private String beforeLegalCertificateNo;
            private String beforeLegalCertificateType;
            private String beforeLegalName;
            private String beforeOtherContactMobile;
            /**
             * Flag for the businessLicense list; attachment lists have no before... counterpart.
             */
            private boolean businessLicenseUpdateStatus;
            /**
             * Has no flag and no before value, unlike otherContactMobile.
             */
            private String contactMobile;
            /**
             * Paired with debtNameUpdateStatus and beforeDebtName.
             */
            private String debtName;
            private boolean debtNameUpdateStatus;
            /**
             * Paired with emailUpdateStatus and beforeEmail.
             */
            private String email;
            private boolean emailUpdateStatus;
            /**
             * Plain string with no flag; distinct from ResultDTO.caseId and dataId, and no link
             * between them is enforced here.
             */
            private String id;
            /**
             * Stored as an unchecked string with no related flag.
             */
            private String identity;
            /**
             * Flags for legalCertificate1 and legalCertificate2 default to false.
             */
            private boolean legalCertificate1UpdateStatus;
            private boolean legalCertificate2UpdateStatus;
            /**
             * Paired with legalCertificateNoUpdateStatus and beforeLegalCertificateNo.
             */
            private String legalCertificateNo;
            private boolean legalCertificateNoUpdateStatus;
            /**
             * Its getter returns null as is, unlike AgentInfoDTO.getAgentCertificateType.
             */
            private String legalCertificateType;
            private boolean legalCertificateTypeUpdateStatus;
            /**
             * Paired with legalNameUpdateStatus and beforeLegalName.
             */
            private String legalName;
            private boolean legalNameUpdateStatus;
            /**
             * Flag for the legalProveMaterial list, not for ResultDTO.signFileInfo.
             */
            private boolean legalProveMaterialUpdateStatus;
            /**
             * Plain string with no flag or before value.
             */
            private String operatorType;
            /**
             * Paired with otherContactMobileUpdateStatus and beforeOtherContactMobile.
             */
            private String otherContactMobile;
            private boolean otherContactMobileUpdateStatus;
            /**
             * Plain string; no flag or prior value.
             */
            private String socialCreditCode;
            /**
             * All four lists are null until set, so callers should test for null before reading
             * size or iterating.
             */
            private List<BusinessLicenseDTO> businessLicense;
            private List<LegalCertificate1DTO> legalCertificate1;
            private List<LegalCertificate2DTO> legalCertificate2;
            /**
             * Same element type as ResultDTO.signFileInfo, but this holds a list.
             */
            private List<LegalProveMaterialDTO> legalProveMaterial;

            /**
             * Returns null when unset.
             */
            public String getPostcode() {
                return postcode;
            }

            public void setPostcode(String postcode) {
                this.postcode = postcode;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            /**
             * Reads false when never assigned.
             */
            public boolean isAddressDetailUpdateStatus() {
                return addressDetailUpdateStatus;
            }

            public void setAddressDetailUpdateStatus(boolean addressDetailUpdateStatus) {
                this.addressDetailUpdateStatus = addressDetailUpdateStatus;
            }

            public String getAddressDistrict() {
                return addressDistrict;
            }

            public void setAddressDistrict(String addressDistrict) {
                this.addressDistrict = addressDistrict;
            }

            public boolean isAddressDistrictUpdateStatus() {
                return addressDistrictUpdateStatus;
            }

            public void setAddressDistrictUpdateStatus(boolean addressDistrictUpdateStatus) {
                this.addressDistrictUpdateStatus = addressDistrictUpdateStatus;
            }

            /**
             * Returns the raw string with no parsing.
             */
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

            /**
             * False covers both explicit false and absence.
             */
            public boolean isBankAccountUpdateStatus() {
                return bankAccountUpdateStatus;
            }

            public void setBankAccountUpdateStatus(boolean bankAccountUpdateStatus) {
                this.bankAccountUpdateStatus = bankAccountUpdateStatus;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public boolean isBankNameUpdateStatus() {
                return bankNameUpdateStatus;
            }

            public void setBankNameUpdateStatus(boolean bankNameUpdateStatus) {
                this.bankNameUpdateStatus = bankNameUpdateStatus;
            }

            /**
             * Returns the stored number string, null when unset.
             */
            public String getBankNo() {
                return bankNo;
            }

            public void setBankNo(String bankNo) {
                this.bankNo = bankNo;
            }

            public boolean isBankNoUpdateStatus() {
                return bankNoUpdateStatus;
            }

            public void setBankNoUpdateStatus(boolean bankNoUpdateStatus) {
                this.bankNoUpdateStatus = bankNoUpdateStatus;
            }

            public String getBeforeAddressDetail() {
                return beforeAddressDetail;
            }

            public void setBeforeAddressDetail(String beforeAddressDetail) {
                this.beforeAddressDetail = beforeAddressDetail;
            }

            public String getBeforeAddressDistrict() {
                return beforeAddressDistrict;
            }

            public void setBeforeAddressDistrict(String beforeAddressDistrict) {
                this.beforeAddressDistrict = beforeAddressDistrict;
            }

            /**
             * Returns the prior account as stored, possibly null.
             */
            public String getBeforeBankAccount() {
                return beforeBankAccount;
            }

            public void setBeforeBankAccount(String beforeBankAccount) {
                this.beforeBankAccount = beforeBankAccount;
            }

            public String getBeforeBankName() {
                return beforeBankName;
            }

            public void setBeforeBankName(String beforeBankName) {
                this.beforeBankName = beforeBankName;
            }

            public String getBeforeBankNo() {
                return beforeBankNo;
            }

            public void setBeforeBankNo(String beforeBankNo) {
                this.beforeBankNo = beforeBankNo;
            }

            public String getBeforeDebtName() {
                return beforeDebtName;
            }

            public void setBeforeDebtName(String beforeDebtName) {
                this.beforeDebtName = beforeDebtName;
            }

            public String getBeforeEmail() {
                return beforeEmail;
            }

            public void setBeforeEmail(String beforeEmail) {
                this.beforeEmail = beforeEmail;
            }

            public String getBeforeLegalCertificateNo() {
                return beforeLegalCertificateNo;
            }

            public void setBeforeLegalCertificateNo(String beforeLegalCertificateNo) {
                this.beforeLegalCertificateNo = beforeLegalCertificateNo;
            }

            /**
             * Returns null when unset, with no fallback to legalCertificateType.
             */
            public String getBeforeLegalCertificateType() {
                return beforeLegalCertificateType;
            }

            public void setBeforeLegalCertificateType(String beforeLegalCertificateType) {
                this.beforeLegalCertificateType = beforeLegalCertificateType;
            }

            public String getBeforeLegalName() {
                return beforeLegalName;
            }

            public void setBeforeLegalName(String beforeLegalName) {
                this.beforeLegalName = beforeLegalName;
            }

            public String getBeforeOtherContactMobile() {
                return beforeOtherContactMobile;
            }

            public void setBeforeOtherContactMobile(String beforeOtherContactMobile) {
                this.beforeOtherContactMobile = beforeOtherContactMobile;
            }

            /**
             * Defaults to false.
             */
            public boolean isBusinessLicenseUpdateStatus() {
                return businessLicenseUpdateStatus;
            }

            public void setBusinessLicenseUpdateStatus(boolean businessLicenseUpdateStatus) {
                this.businessLicenseUpdateStatus = businessLicenseUpdateStatus;
            }

            /**
             * Returns null when unset; no fallback to otherContactMobile.
             */
            public String getContactMobile() {
                return contactMobile;
            }

            public void setContactMobile(String contactMobile) {
                this.contactMobile = contactMobile;
            }

            /**
             * Returns the stored name, possibly null.
             */
            public String getDebtName() {
                return debtName;
            }

            public void setDebtName(String debtName) {
                this.debtName = debtName;
            }

            public boolean isDebtNameUpdateStatus() {
                return debtNameUpdateStatus;
            }

            public void setDebtNameUpdateStatus(boolean debtNameUpdateStatus) {
                this.debtNameUpdateStatus = debtNameUpdateStatus;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public boolean isEmailUpdateStatus() {
                return emailUpdateStatus;
            }

            public void setEmailUpdateStatus(boolean emailUpdateStatus) {
                this.emailUpdateStatus = emailUpdateStatus;
            }

            /**
             * Returns null when unset.
             */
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

            public boolean isLegalCertificate1UpdateStatus() {
                return legalCertificate1UpdateStatus;
            }

            public void setLegalCertificate1UpdateStatus(boolean legalCertificate1UpdateStatus) {
                this.legalCertificate1UpdateStatus = legalCertificate1UpdateStatus;
            }

            public boolean isLegalCertificate2UpdateStatus() {
                return legalCertificate2UpdateStatus;
            }

            public void setLegalCertificate2UpdateStatus(boolean legalCertificate2UpdateStatus) {
                this.legalCertificate2UpdateStatus = legalCertificate2UpdateStatus;
            }

            public String getLegalCertificateNo() {
                return legalCertificateNo;
            }

            public void setLegalCertificateNo(String legalCertificateNo) {
                this.legalCertificateNo = legalCertificateNo;
            }

            public boolean isLegalCertificateNoUpdateStatus() {
                return legalCertificateNoUpdateStatus;
            }

            public void setLegalCertificateNoUpdateStatus(boolean legalCertificateNoUpdateStatus) {
                this.legalCertificateNoUpdateStatus = legalCertificateNoUpdateStatus;
            }

            /**
             * Returns null unchanged, so equals calls on the result need a guard, unlike the agent
             * certificate type getter.
             */
            public String getLegalCertificateType() {
                return legalCertificateType;
            }

            public void setLegalCertificateType(String legalCertificateType) {
                this.legalCertificateType = legalCertificateType;
            }

            /**
             * Defaults to false when absent.
             */
            public boolean isLegalCertificateTypeUpdateStatus() {
                return legalCertificateTypeUpdateStatus;
            }

            public void setLegalCertificateTypeUpdateStatus(boolean legalCertificateTypeUpdateStatus) {
                this.legalCertificateTypeUpdateStatus = legalCertificateTypeUpdateStatus;
            }

            public String getLegalName() {
                return legalName;
            }

            public void setLegalName(String legalName) {
                this.legalName = legalName;
            }

            public boolean isLegalNameUpdateStatus() {
                return legalNameUpdateStatus;
            }

            public void setLegalNameUpdateStatus(boolean legalNameUpdateStatus) {
                this.legalNameUpdateStatus = legalNameUpdateStatus;
            }

            /**
             * Flag for the list only; signFileInfo has no flag.
             */
            public boolean isLegalProveMaterialUpdateStatus() {
                return legalProveMaterialUpdateStatus;
            }

            public void setLegalProveMaterialUpdateStatus(boolean legalProveMaterialUpdateStatus) {
                this.legalProveMaterialUpdateStatus = legalProveMaterialUpdateStatus;
            }

            /**
             * Returns the raw string; no mapping of values happens here.
             */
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

            public boolean isOtherContactMobileUpdateStatus() {
                return otherContactMobileUpdateStatus;
            }

            public void setOtherContactMobileUpdateStatus(boolean otherContactMobileUpdateStatus) {
                this.otherContactMobileUpdateStatus = otherContactMobileUpdateStatus;
            }

            /**
             * Returns null when unset.
             */
            public String getSocialCreditCode() {
                return socialCreditCode;
            }

            public void setSocialCreditCode(String socialCreditCode) {
                this.socialCreditCode = socialCreditCode;
            }

            /**
             * Returns the live list reference; edits through it change this object.
             */
            public List<BusinessLicenseDTO> getBusinessLicense() {
                return businessLicense;
            }

            /**
             * Keeps the caller's list instance rather than a copy.
             */
            public void setBusinessLicense(List<BusinessLicenseDTO> businessLicense) {
                this.businessLicense = businessLicense;
            }

            /**
             * Returns null when no list was set.
             */
            public List<LegalCertificate1DTO> getLegalCertificate1() {
                return legalCertificate1;
            }

            public void setLegalCertificate1(List<LegalCertificate1DTO> legalCertificate1) {
                this.legalCertificate1 = legalCertificate1;
            }

            public List<LegalCertificate2DTO> getLegalCertificate2() {
                return legalCertificate2;
            }

            public void setLegalCertificate2(List<LegalCertificate2DTO> legalCertificate2) {
                this.legalCertificate2 = legalCertificate2;
            }

            /**
             * Items share their type with ResultDTO.signFileInfo but are separate instances unless
             * a caller assigns the same object to both.
             */
            public List<LegalProveMaterialDTO> getLegalProveMaterial() {
                return legalProveMaterial;
            }

            public void setLegalProveMaterial(List<LegalProveMaterialDTO> legalProveMaterial) {
                this.legalProveMaterial = legalProveMaterial;
            }

            /**
             * Same five-field attachment shape, kept as its own class for the businessLicense
             * list.
             */
            public static class BusinessLicenseDTO {
                /**
                 * id :
                 * isPicture : true
                 * name :
                 * path :
                 * previewPath :
                 */

                private String id;
                /**
                 * Primitive; absent means false.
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
                 * Doubled prefix, because the field already begins with "is".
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
                 * May be null independently of path.
                 */
                public String getPreviewPath() {
                    return previewPath;
                }

                public void setPreviewPath(String previewPath) {
                    this.previewPath = previewPath;
                }
            }

            /**
             * Attachment class for the legalCertificate1 list, with fields identical to the
             * others.
             */
            public static class LegalCertificate1DTO {
                /**
                 * id :
                 * isPicture : true
                 * name :
                 * path :
                 * previewPath :
                 */

                private String id;
                /**
                 * Reads false when never set.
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
                 * Same doubled accessor naming as the other attachment classes.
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

                /**
                 * Returns the stored path, null when unset.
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

            /**
             * Attachment class for legalCertificate2; not interchangeable with
             * LegalCertificate1DTO in typed lists.
             */
            public static class LegalCertificate2DTO {
                /**
                 * id :
                 * isPicture : true
                 * name :
                 * path :
                 * previewPath :
                 */

                private String id;
                /**
                 * Defaults to false.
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
                 * Accessor keeps the doubled "is" prefix.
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
                 * Returns null when no preview path was set.
                 */
                public String getPreviewPath() {
                    return previewPath;
                }

                public void setPreviewPath(String previewPath) {
                    this.previewPath = previewPath;
                }
            }

            /**
             * Used both for the legalProveMaterial list and for the single ResultDTO.signFileInfo
             * object, so changing its fields affects both uses.
             */
            public static class LegalProveMaterialDTO {
                /**
                 * id :
                 * isPicture : true
                 * name :
                 * path :
                 * previewPath :
                 */

                private String id;
                /**
                 * Primitive; a missing value reads as false in both places that use this class.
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
                 * Doubled prefix from the field name isPicture.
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

                /**
                 * Returns the stored path, possibly null.
                 */
                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                /**
                 * Independent of path; either can be null.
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
