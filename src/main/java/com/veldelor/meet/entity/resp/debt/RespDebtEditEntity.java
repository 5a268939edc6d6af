/*
 * Holds the reply that reloads a saved debt declaration for editing, as a tree of nested holders.
 * The top object carries one ResultDTO. That ResultDTO carries the case id, one DebtInfoDTO and a
 * list of DebtDetailListDTO entries, one per claimed debt. DebtInfoDTO describes the creditor, the
 * legal representative, the agent and the bank details, plus lists of uploaded files. A debt entry
 * can carry guarantors, proof files and an EstateDTO with its buyers. No field here has a setter,
 * and each getter returns its field as held, so any absent object, list or string comes back null;
 * callers walk the tree top-down and check each level.
 */
package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.List;

/**
 * Reply of debt/queryDebtById: a saved declaration (creditor data and debt entries) to edit.
 */
public class RespDebtEditEntity extends BaseResponse {
    /**
     * The payload of the reply, null when the reply has no result, so check it before reaching
     * caseId or the lists below it.
     */
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    /**
     * Groups the case id with the creditor record and its debt entries; the three parts arrive
     * together and none is derived from another.
     */
    public static class ResultDTO {
        /**
         * Id of the case the declaration belongs to, separate from the id fields on DebtInfoDTO
         * and on each debt entry.
         */
        private String caseId;
        private DebtInfoDTO debtInfo;
        /**
         * One entry per declared debt, kept in the order the reply listed them; it may be null or
         * empty when nothing was saved.
         */
        private List<DebtDetailListDTO> debtDetailList;

        public String getCaseId() {
            return caseId;
        }

        public DebtInfoDTO getDebtInfo() {
            return debtInfo;
        }

        public List<DebtDetailListDTO> getDebtDetailList() {
            return debtDetailList;
        }

        /**
         * Creditor side of the declaration, grouped by prefix: the creditor's own name, codes and
         * contacts; legal-prefixed fields for the legal representative; agent-prefixed fields for
         * an agent; bank-prefixed account fields; and List<FileDTO> fields holding uploaded
         * documents.
         */
        public static class DebtInfoDTO {
            /**
             * Id of this saved creditor record, distinct from caseId on the enclosing ResultDTO.
             */
            private String id;
            /**
             * identity and operatorType hold raw text; the code lists no allowed values, so
             * compare them only against the values the reply actually sends.
             */
            private String identity;
            private String operatorType;
            private String debtName;
            private String socialCreditCode;
            private String legalName;
            private String legalCertificateType;
            private String legalCertificateNo;
            /**
             * Phone numbers are strings, so leading zeros and a leading plus sign survive, which a
             * numeric type would lose.
             */
            private String contactMobile;
            private String otherContactMobile;
            private String email;
            private String postcode;
            private String addressDistrict;
            private String addressDetail;
            private String agentName;
            private String agentCertificateType;
            private String agentCertificateNo;
            /**
             * The agent group has only agentOtherContactMobile and no plain agent mobile field,
             * unlike the creditor group, which has both contactMobile and otherContactMobile.
             */
            private String agentOtherContactMobile;
            private String agentEmail;
            private String agentPostcode;
            private String agentAddressDistrict;
            private String agentAddressDetail;
            /**
             * Account and bank numbers are held as text, so long digit runs beyond the range of a
             * long and leading zeros stay intact.
             */
            private String bankAccount;
            private String bankName;
            private String bankNo;
            /**
             * Each document kind is its own list and may be null or empty on its own;
             * legalCertificate1 and legalCertificate2, like the two agentCertificate fields, are
             * separate lists, not one list of two items.
             */
            private List<FileDTO> businessLicense;
            private List<FileDTO> delegateCertificate;
            private List<FileDTO> legalCertificate1;
            private List<FileDTO> legalCertificate2;
            private List<FileDTO> legalProveMaterial;
            private List<FileDTO> agentCertificate1;
            private List<FileDTO> agentCertificate2;

            public String getId() {
                return id;
            }

            public String getIdentity() {
                return identity;
            }

            public String getOperatorType() {
                return operatorType;
            }

            public String getDebtName() {
                return debtName;
            }

            public String getSocialCreditCode() {
                return socialCreditCode;
            }

            public String getLegalName() {
                return legalName;
            }

            public String getLegalCertificateType() {
                return legalCertificateType;
            }

            public String getLegalCertificateNo() {
                return legalCertificateNo;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getOtherContactMobile() {
                return otherContactMobile;
            }

            public String getEmail() {
                return email;
            }

            public String getPostcode() {
                return postcode;
            }

            public String getAddressDistrict() {
                return addressDistrict;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public String getAgentName() {
                return agentName;
            }

            public String getAgentCertificateType() {
                return agentCertificateType;
            }

            public String getAgentCertificateNo() {
                return agentCertificateNo;
            }

            public String getAgentOtherContactMobile() {
                return agentOtherContactMobile;
            }

            public String getAgentEmail() {
                return agentEmail;
            }

            public String getAgentPostcode() {
                return agentPostcode;
            }

            public String getAgentAddressDistrict() {
                return agentAddressDistrict;
            }

            public String getAgentAddressDetail() {
                return agentAddressDetail;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankNo() {
                return bankNo;
            }

            public List<FileDTO> getBusinessLicense() {
                return businessLicense;
            }

            public List<FileDTO> getDelegateCertificate() {
                return delegateCertificate;
            }

            public List<FileDTO> getLegalCertificate1() {
                return legalCertificate1;
            }

            public List<FileDTO> getLegalCertificate2() {
                return legalCertificate2;
            }

            public List<FileDTO> getLegalProveMaterial() {
                return legalProveMaterial;
            }

            public List<FileDTO> getAgentCertificate1() {
                return agentCertificate1;
            }

            public List<FileDTO> getAgentCertificate2() {
                return agentCertificate2;
            }

            /**
             * One uploaded file as stored on the creditor record, with an id, a display name, a
             * previewPath to read it from and a picture flag.
             */
            public static class FileDTO {
                private String id;
                private String name;
                private String previewPath;
                /**
                 * A primitive, so a reply that omits it reads false, the same as a file that is
                 * not a picture.
                 */
                private boolean isPicture;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPreviewPath() {
                    return previewPath;
                }

                /**
                 * The getter is named isIsPicture because the boolean prefix is added to a field
                 * that is already called isPicture.
                 */
                public boolean isIsPicture() {
                    return isPicture;
                }
            }
        }

        /**
         * One claimed debt. Beyond the money fields it groups litigation, enforcement, seal,
         * mortgage, pledge and lien data, each group led by a status string, and it links to
         * guarantors, proof files and an optional EstateDTO.
         */
        public static class DebtDetailListDTO {
            private String id;
            private String debtProperty;
            private String debtStartReason;
            /**
             * A date held as raw text; it is not parsed here, so any comparison needs parsing
             * first.
             */
            private String debtStartTime;
            /**
             * amount, interest, otherAmount and summation are all text, so parse them, for example
             * with BigDecimal, before any arithmetic. summation comes as its own field and is not
             * computed here from the other three.
             */
            private String amount;
            private String interest;
            private String otherAmount;
            private String summation;
            private String remark;
            /**
             * Kept apart from the guarantors list; nothing here keeps the status and the list in
             * step.
             */
            private String guaranteeStatus;
            private String litigation;
            private String litigationStatus;
            private String litigationCourt;
            private String litigationJudge;
            private String presidingJudge;
            private String executiveCourt;
            private String executiveJudge;
            /**
             * The seal, mortgage, pledge and lien status fields are plain strings, and each
             * group's name, party and detail fields stand on their own whatever the status says.
             */
            private String sealStatus;
            private String mortgageStatus;
            private String mortgageName;
            private String mortgagor;
            private String mortgageRegisterStatus;
            private String mortgageDetail;
            private String pledgeStatus;
            private String pledgeName;
            private String pledger;
            private String pledgeRegisterStatus;
            private String pledgeDetail;
            private String lienStatus;
            private String lienName;
            private String lienHolder;
            private String lienDetail;
            /**
             * A raw string; nothing in this class ties its value to whether estateDebtInfo is
             * present, so check estateDebtInfo for null on its own.
             */
            private String estateDebt;
            private List<GuarantorsDTO> guarantors;
            /**
             * Proof files use ProveMaterialDTO, which has a path, while the creditor's documents
             * use FileDTO, which has previewPath and isPicture; code handling both must read the
             * two shapes apart.
             */
            private List<ProveMaterialDTO> proveMaterial;
            private EstateDTO estateDebtInfo;

            public String getId() {
                return id;
            }

            public String getDebtProperty() {
                return debtProperty;
            }

            public String getDebtStartReason() {
                return debtStartReason;
            }

            public String getDebtStartTime() {
                return debtStartTime;
            }

            public String getAmount() {
                return amount;
            }

            public String getInterest() {
                return interest;
            }

            public String getOtherAmount() {
                return otherAmount;
            }

            public String getSummation() {
                return summation;
            }

            public String getRemark() {
                return remark;
            }

            public String getGuaranteeStatus() {
                return guaranteeStatus;
            }

            public String getLitigation() {
                return litigation;
            }

            public String getLitigationStatus() {
                return litigationStatus;
            }

            public String getLitigationCourt() {
                return litigationCourt;
            }

            public String getLitigationJudge() {
                return litigationJudge;
            }

            public String getPresidingJudge() {
                return presidingJudge;
            }

            public String getExecutiveCourt() {
                return executiveCourt;
            }

            public String getExecutiveJudge() {
                return executiveJudge;
            }

            public String getSealStatus() {
                return sealStatus;
            }

            public String getMortgageStatus() {
                return mortgageStatus;
            }

            public String getMortgageName() {
                return mortgageName;
            }

            public String getMortgagor() {
                return mortgagor;
            }

            public String getMortgageRegisterStatus() {
                return mortgageRegisterStatus;
            }

            public String getMortgageDetail() {
                return mortgageDetail;
            }

            public String getPledgeStatus() {
                return pledgeStatus;
            }

            public String getPledgeName() {
                return pledgeName;
            }

            public String getPledger() {
                return pledger;
            }

            public String getPledgeRegisterStatus() {
                return pledgeRegisterStatus;
            }

            public String getPledgeDetail() {
                return pledgeDetail;
            }

            public String getLienStatus() {
                return lienStatus;
            }

            public String getLienName() {
                return lienName;
            }

            public String getLienHolder() {
                return lienHolder;
            }

            public String getLienDetail() {
                return lienDetail;
            }

            public String getEstateDebt() {
                return estateDebt;
            }

            public List<GuarantorsDTO> getGuarantors() {
                return guarantors;
            }

            public List<ProveMaterialDTO> getProveMaterial() {
                return proveMaterial;
            }

            public EstateDTO getEstateDebtInfo() {
                return estateDebtInfo;
            }

            /**
             * One guarantor of the debt, with the guarantee type and deadline as plain text.
             */
            public static class GuarantorsDTO {
                private String guarantor;
                private String guaranteeType;
                private String guaranteeDeadline;

                public String getGuarantor() {
                    return guarantor;
                }

                public String getGuaranteeType() {
                    return guaranteeType;
                }

                public String getGuaranteeDeadline() {
                    return guaranteeDeadline;
                }
            }

            /**
             * A proof document attached to a single debt entry, located by path.
             */
            public static class ProveMaterialDTO {
                private String id;
                private String name;
                private String path;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPath() {
                    return path;
                }
            }

            /**
             * Property detail for a debt: location and area; the money fields totalAmount,
             * realAmount and penaltyAmount as text; the dates signTime, planDeliveryTime and
             * realDeliveryTime as text; several status strings; and the buyers.
             */
            public static class EstateDTO {
                private String communityName;
                private String specificLocation;
                private String area;
                private String totalAmount;
                private String realAmount;
                private String penaltyAmount;
                private String property;
                private String payState;
                private String appeal;
                private String signTime;
                private String planDeliveryTime;
                private String realDeliveryTime;
                private String filings;
                private String estatePrediction;
                private String transfer;
                private String mortgage;
                private String delivery;
                /**
                 * commonBuyer is a plain string next to buyerList; neither is derived from the
                 * other here, so a null list can sit beside a set commonBuyer.
                 */
                private String commonBuyer;
                private List<BuyerDTO> buyerList;

                public String getCommunityName() {
                    return communityName;
                }

                public String getSpecificLocation() {
                    return specificLocation;
                }

                public String getArea() {
                    return area;
                }

                public String getTotalAmount() {
                    return totalAmount;
                }

                public String getRealAmount() {
                    return realAmount;
                }

                public String getPenaltyAmount() {
                    return penaltyAmount;
                }

                public String getProperty() {
                    return property;
                }

                public String getPayState() {
                    return payState;
                }

                public String getAppeal() {
                    return appeal;
                }

                public String getSignTime() {
                    return signTime;
                }

                public String getPlanDeliveryTime() {
                    return planDeliveryTime;
                }

                public String getRealDeliveryTime() {
                    return realDeliveryTime;
                }

                public String getFilings() {
                    return filings;
                }

                public String getEstatePrediction() {
                    return estatePrediction;
                }

                public String getTransfer() {
                    return transfer;
                }

                public String getMortgage() {
                    return mortgage;
                }

                public String getDelivery() {
                    return delivery;
                }

                public String getCommonBuyer() {
                    return commonBuyer;
                }

                public List<BuyerDTO> getBuyerList() {
                    return buyerList;
                }

                /**
                 * One buyer of the property; personId and phone are strings, so leading zeros and
                 * any letters in them are kept.
                 */
                public static class BuyerDTO {
                    private String name;
                    private String personId;
                    private String phone;

                    public String getName() {
                        return name;
                    }

                    public String getPersonId() {
                        return personId;
                    }

                    public String getPhone() {
                        return phone;
                    }
                }
            }
        }
    }
}
