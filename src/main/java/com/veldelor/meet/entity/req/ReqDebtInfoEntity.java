/*
 * Holds a request about debts. The outer entity carries a type, a case id, a debt id, one DebtInfo
 * party record and a list of DebtDetailList items, on top of whatever BaseReqHeads adds. Callers
 * build it on a new instance by chaining the setters that return the object, and read it back
 * through the getters. No code here parses, checks or derives any value, so every field holds
 * exactly what a caller stored, or null. DebtDetailList can nest a list of GuarantorsDTO and one
 * EstateDTO, which in turn holds BuyerDTO entries. DebtInfo also implements Parcelable and moves
 * its 39 fields through an Android Parcel in one fixed positional sequence.
 */
package com.veldelor.meet.entity.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldelor.meet.base.net.BaseReqHeads;

import java.util.ArrayList;
import java.util.List;

/**
 * 债权人信息
 */
public class ReqDebtInfoEntity extends BaseReqHeads {

    /**
     * These outer fields are plain references that start null. No constructor or method here fills
     * or checks them, so a request with no setter calls has every field null.
     */
    private String type;
    private String caseId;
    /**
     * The single party record. Within this file it is the only member type that defines how to
     * write itself to a Parcel, through DebtInfo's own writeToParcel.
     */
    private DebtInfo debtInfo;
    /**
     * Declared as ArrayList rather than List, so setDebtDetailList accepts only an ArrayList. The
     * reference is kept as given, so items the caller later adds to that list also appear in this
     * entity.
     */
    private ArrayList<DebtDetailList> debtDetailList;
    private String debtId;

    /**
     * Returns null until setDebtId has been called, because no constructor here assigns a default.
     */
    public String getDebtId() {
        return debtId;
    }

    /**
     * This is the only setter of the outer class that returns void, so it cannot sit inside a
     * setter chain. Call it as its own statement, e.g. entity.setCaseId(c).setType(t);
     * entity.setDebtId(d);.
     */
    public void setDebtId(String debtId) {
        this.debtId = debtId;
    }

    public String getCaseId() {
        return caseId;
    }

    /**
     * Returns this, so setCaseId, setType, setDebtInfo and setDebtDetailList can be chained on one
     * instance in any order. A second call overwrites the first value, and null is stored as
     * passed.
     */
    public ReqDebtInfoEntity setCaseId(String caseId) {
        this.caseId = caseId;
        return this;
    }

    /**
     * Returns null until setDebtInfo is called, since the outer class never creates a default
     * DebtInfo.
     */
    public DebtInfo getDebtInfo() {
        return debtInfo;
    }

    /**
     * Stores the DebtInfo reference itself rather than a copy, so edits made to that object after
     * this call are visible through getDebtInfo.
     */
    public ReqDebtInfoEntity setDebtInfo(DebtInfo debtInfo) {
        this.debtInfo = debtInfo;
        return this;
    }

    public String getType() {
        return type;
    }

    public ReqDebtInfoEntity setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Returns the stored list itself, or null if none was set. Adding to or removing from it
     * changes this entity's contents directly.
     */
    public ArrayList<DebtDetailList> getDebtDetailList() {
        return debtDetailList;
    }

    public ReqDebtInfoEntity setDebtDetailList(ArrayList<DebtDetailList> debtDetailList) {
        this.debtDetailList = debtDetailList;
        return this;
    }

    /**
     * One debt item within debtDetailList. Most setters return this for chaining, but
     * setGuarantors, setEstateDebt and setEstateDebtInfo return void and so end a chain. Neither
     * this class nor its nested classes declare Parcelable, so none of them can go through a
     * Parcel the way DebtInfo does.
     */
    public static class DebtDetailList {
        /**
         * Amounts are kept as strings with no parsing. No method here adds amount, interest or
         * otherAmount into summation, so summation holds only what a caller sets.
         */
        private String amount;
        private String debtProperty;
        private String debtStartReason;
        private String debtStartTime;
        private String executiveCourt;
        private String executiveJudge;
        /**
         * These single guarantee fields coexist with the guarantors list, whose GuarantorsDTO
         * entries repeat guaranteeDeadline, guaranteeType and guarantor per entry. The class
         * copies nothing between the two forms, so filling one leaves the other unchanged.
         */
        private String guaranteeAmount;
        private String guaranteeDeadline;
        private String guaranteeNum;
        private String guaranteeStatus;
        private String guaranteeType;
        private String guarantor;

        /**
         * Returns the stored list itself, or null when setGuarantors was never called.
         */
        public ArrayList<GuarantorsDTO> getGuarantors() {
            return guarantors;
        }

        /**
         * Returns void, so it must be called as its own statement rather than inside a chain. The
         * list reference is stored as passed, without copying.
         */
        public void setGuarantors(ArrayList<GuarantorsDTO> guarantors) {
            this.guarantors = guarantors;
        }

        /**
         * Declared between accessors. Position does not matter here because this class has no
         * positional Parcel code, unlike DebtInfo.
         */
        private ArrayList<GuarantorsDTO> guarantors;
        /**
         * A string kept next to estateDebtInfo. No code here checks one against the other, so
         * estateDebtInfo can be set or left null whatever estateDebt holds.
         */
        private String estateDebt;
        /**
         * The nested EstateDTO object, which stays null until setEstateDebtInfo is called.
         */
        private EstateDTO estateDebtInfo;

        /**
         * Plain read of the stored string, null if unset.
         */
        public String getEstateDebt() {
            return estateDebt;
        }

        /**
         * Returns void, unlike most setters in this class, so it cannot be chained.
         */
        public void setEstateDebt(String estateDebt) {
            this.estateDebt = estateDebt;
        }

        public EstateDTO getEstateDebtInfo() {
            return estateDebtInfo;
        }

        /**
         * Stores the EstateDTO reference without copying and returns void, so it ends a chain.
         */
        public void setEstateDebtInfo(EstateDTO estateDebtInfo) {
            this.estateDebtInfo = estateDebtInfo;
        }

        /**
         * Left null for a new item. The class never generates an id itself.
         */
        private String id;
        private String interest;
        private String lienDetail;
        private String lienHolder;
        private String lienName;
        private String lienStatus;
        private String litigation;
        private String litigationCourt;
        private String litigationJudge;
        private String litigationStatus;
        private String mortgageDetail;
        private String mortgageName;
        private String mortgageRegisterStatus;
        private String mortgageStatus;
        private String mortgagor;
        private String otherAmount;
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
         * Stored by reference. toString prints it in ArrayList's own format, so a list holding x
         * and y appears as [x, y] and a null list as null.
         */
        private ArrayList<String> proveMaterial;

        public String getAmount() {
            return amount;
        }

        /**
         * Chainable: new DebtDetailList().setAmount(a).setInterest(i).setRemark(r) fills three
         * fields and yields the same instance.
         */
        public DebtDetailList setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getDebtProperty() {
            return debtProperty;
        }

        public DebtDetailList setDebtProperty(String debtProperty) {
            this.debtProperty = debtProperty;
            return this;
        }

        public String getDebtStartReason() {
            return debtStartReason;
        }

        public DebtDetailList setDebtStartReason(String debtStartReason) {
            this.debtStartReason = debtStartReason;
            return this;
        }

        public String getDebtStartTime() {
            return debtStartTime;
        }

        public DebtDetailList setDebtStartTime(String debtStartTime) {
            this.debtStartTime = debtStartTime;
            return this;
        }

        public String getExecutiveCourt() {
            return executiveCourt;
        }

        public DebtDetailList setExecutiveCourt(String executiveCourt) {
            this.executiveCourt = executiveCourt;
            return this;
        }

        public String getExecutiveJudge() {
            return executiveJudge;
        }

        public DebtDetailList setExecutiveJudge(String executiveJudge) {
            this.executiveJudge = executiveJudge;
            return this;
        }

        public String getGuaranteeAmount() {
            return guaranteeAmount;
        }

        public DebtDetailList setGuaranteeAmount(String guaranteeAmount) {
            this.guaranteeAmount = guaranteeAmount;
            return this;
        }

        public String getGuaranteeDeadline() {
            return guaranteeDeadline;
        }

        public DebtDetailList setGuaranteeDeadline(String guaranteeDeadline) {
            this.guaranteeDeadline = guaranteeDeadline;
            return this;
        }

        public String getGuaranteeNum() {
            return guaranteeNum;
        }

        public DebtDetailList setGuaranteeNum(String guaranteeNum) {
            this.guaranteeNum = guaranteeNum;
            return this;
        }

        public String getGuaranteeStatus() {
            return guaranteeStatus;
        }

        public DebtDetailList setGuaranteeStatus(String guaranteeStatus) {
            this.guaranteeStatus = guaranteeStatus;
            return this;
        }

        public String getGuaranteeType() {
            return guaranteeType;
        }

        public DebtDetailList setGuaranteeType(String guaranteeType) {
            this.guaranteeType = guaranteeType;
            return this;
        }

        public String getGuarantor() {
            return guarantor;
        }

        public DebtDetailList setGuarantor(String guarantor) {
            this.guarantor = guarantor;
            return this;
        }

        /**
         * Returns whatever id the caller set, or null for a new item.
         */
        public String getId() {
            return id;
        }

        public DebtDetailList setId(String id) {
            this.id = id;
            return this;
        }

        public String getInterest() {
            return interest;
        }

        public DebtDetailList setInterest(String interest) {
            this.interest = interest;
            return this;
        }

        public String getLienDetail() {
            return lienDetail;
        }

        public DebtDetailList setLienDetail(String lienDetail) {
            this.lienDetail = lienDetail;
            return this;
        }

        public String getLienHolder() {
            return lienHolder;
        }

        public DebtDetailList setLienHolder(String lienHolder) {
            this.lienHolder = lienHolder;
            return this;
        }

        public String getLienName() {
            return lienName;
        }

        public DebtDetailList setLienName(String lienName) {
            this.lienName = lienName;
            return this;
        }

        public String getLienStatus() {
            return lienStatus;
        }

        public DebtDetailList setLienStatus(String lienStatus) {
            this.lienStatus = lienStatus;
            return this;
        }

        public String getLitigation() {
            return litigation;
        }

        public DebtDetailList setLitigation(String litigation) {
            this.litigation = litigation;
            return this;
        }

        public String getLitigationCourt() {
            return litigationCourt;
        }

        public DebtDetailList setLitigationCourt(String litigationCourt) {
            this.litigationCourt = litigationCourt;
            return this;
        }

        public String getLitigationJudge() {
            return litigationJudge;
        }

        public DebtDetailList setLitigationJudge(String litigationJudge) {
            this.litigationJudge = litigationJudge;
            return this;
        }

        public String getLitigationStatus() {
            return litigationStatus;
        }

        public DebtDetailList setLitigationStatus(String litigationStatus) {
            this.litigationStatus = litigationStatus;
            return this;
        }

        public String getMortgageDetail() {
            return mortgageDetail;
        }

        public DebtDetailList setMortgageDetail(String mortgageDetail) {
            this.mortgageDetail = mortgageDetail;
            return this;
        }

        public String getMortgageName() {
            return mortgageName;
        }

        public DebtDetailList setMortgageName(String mortgageName) {
            this.mortgageName = mortgageName;
            return this;
        }

        public String getMortgageRegisterStatus() {
            return mortgageRegisterStatus;
        }

        public DebtDetailList setMortgageRegisterStatus(String mortgageRegisterStatus) {
            this.mortgageRegisterStatus = mortgageRegisterStatus;
            return this;
        }

        public String getMortgageStatus() {
            return mortgageStatus;
        }

        public DebtDetailList setMortgageStatus(String mortgageStatus) {
            this.mortgageStatus = mortgageStatus;
            return this;
        }

        public String getMortgagor() {
            return mortgagor;
        }

        public DebtDetailList setMortgagor(String mortgagor) {
            this.mortgagor = mortgagor;
            return this;
        }

        public String getOtherAmount() {
            return otherAmount;
        }

        public DebtDetailList setOtherAmount(String otherAmount) {
            this.otherAmount = otherAmount;
            return this;
        }

        public String getPledgeDetail() {
            return pledgeDetail;
        }

        public DebtDetailList setPledgeDetail(String pledgeDetail) {
            this.pledgeDetail = pledgeDetail;
            return this;
        }

        public String getPledgeName() {
            return pledgeName;
        }

        public DebtDetailList setPledgeName(String pledgeName) {
            this.pledgeName = pledgeName;
            return this;
        }

        public String getPledgeRegisterStatus() {
            return pledgeRegisterStatus;
        }

        public DebtDetailList setPledgeRegisterStatus(String pledgeRegisterStatus) {
            this.pledgeRegisterStatus = pledgeRegisterStatus;
            return this;
        }

        public String getPledgeStatus() {
            return pledgeStatus;
        }

        public DebtDetailList setPledgeStatus(String pledgeStatus) {
            this.pledgeStatus = pledgeStatus;
            return this;
        }

        public String getPledger() {
            return pledger;
        }

        public DebtDetailList setPledger(String pledger) {
            this.pledger = pledger;
            return this;
        }

        public String getPresidingJudge() {
            return presidingJudge;
        }

        public DebtDetailList setPresidingJudge(String presidingJudge) {
            this.presidingJudge = presidingJudge;
            return this;
        }

        public String getRemark() {
            return remark;
        }

        public DebtDetailList setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public String getSealStatus() {
            return sealStatus;
        }

        public DebtDetailList setSealStatus(String sealStatus) {
            this.sealStatus = sealStatus;
            return this;
        }

        public String getSummation() {
            return summation;
        }

        public DebtDetailList setSummation(String summation) {
            this.summation = summation;
            return this;
        }

        public ArrayList<String> getProveMaterial() {
            return proveMaterial;
        }

        /**
         * Stores the caller's list itself. Clearing that list afterwards also empties what
         * getProveMaterial and toString report.
         */
        public DebtDetailList setProveMaterial(ArrayList<String> proveMaterial) {
            this.proveMaterial = proveMaterial;
            return this;
        }

        // 地产债务信息
        public static class EstateDTO {
            /**
             * In EstateDTO all fields except buyerList are strings, and every setter returns void,
             * so unlike most DebtDetailList setters none can be chained.
             */
            private String appeal;
            private String area;
            /**
             * Typed as List, unlike the ArrayList fields elsewhere in this file, so setBuyerList
             * accepts any List implementation and stores it without copying.
             */
            private List<BuyerDTO> buyerList;
            /**
             * A separate string beside buyerList. The class keeps no link between them, so neither
             * is derived from the other.
             */
            private String commonBuyer;
            private String communityName;
            private String delivery;
            private String estatePrediction;
            private String filings;
            private String mortgage;
            private String payState;
            /**
             * penaltyAmount, realAmount and totalAmount are plain strings. No method here
             * compares, sums or formats them.
             */
            private String penaltyAmount;
            /**
             * planDeliveryTime and realDeliveryTime are independent strings. Nothing checks their
             * order or format.
             */
            private String planDeliveryTime;
            private String property;
            private String realAmount;
            private String realDeliveryTime;
            private String signTime;
            private String specificLocation;
            private String totalAmount;
            private String transfer;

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

            public String getPayState() {
                return payState;
            }

            public void setPayState(String payState) {
                this.payState = payState;
            }

            public String getPenaltyAmount() {
                return penaltyAmount;
            }

            public void setPenaltyAmount(String penaltyAmount) {
                this.penaltyAmount = penaltyAmount;
            }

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
             * Returns the stored list itself, or null when setBuyerList was never called.
             */
            public List<BuyerDTO> getBuyerList() {
                return buyerList;
            }

            /**
             * Keeps the given reference, so buyers the caller adds to that list later also appear
             * here.
             */
            public void setBuyerList(List<BuyerDTO> buyerList) {
                this.buyerList = buyerList;
            }

            /**
             * One entry of EstateDTO.buyerList, with three string fields and void setters. A new
             * instance has all three null.
             */
            public static class BuyerDTO {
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
         * Builds a brace-wrapped list of name='value' pairs. It covers the scalar fields in
         * alphabetical order plus proveMaterial, but not guarantors, estateDebt or estateDebtInfo,
         * so those never appear in the text.
         */
        @Override
        public String toString() {
            // String concatenation turns a null field into the text null. For example, an item
            // with only amount set to 100 begins {amount='100', debtProperty='null', and ends
            // summation='null', proveMaterial=null}. Scalars are quoted but proveMaterial is not.
            return "{" +
                    "amount='" + amount + '\'' +
                    ", debtProperty='" + debtProperty + '\'' +
                    ", debtStartReason='" + debtStartReason + '\'' +
                    ", debtStartTime='" + debtStartTime + '\'' +
                    ", executiveCourt='" + executiveCourt + '\'' +
                    ", executiveJudge='" + executiveJudge + '\'' +
                    ", guaranteeAmount='" + guaranteeAmount + '\'' +
                    ", guaranteeDeadline='" + guaranteeDeadline + '\'' +
                    ", guaranteeNum='" + guaranteeNum + '\'' +
                    ", guaranteeStatus='" + guaranteeStatus + '\'' +
                    ", guaranteeType='" + guaranteeType + '\'' +
                    ", guarantor='" + guarantor + '\'' +
                    ", id='" + id + '\'' +
                    ", interest='" + interest + '\'' +
                    ", lienDetail='" + lienDetail + '\'' +
                    ", lienHolder='" + lienHolder + '\'' +
                    ", lienName='" + lienName + '\'' +
                    ", lienStatus='" + lienStatus + '\'' +
                    ", litigation='" + litigation + '\'' +
                    ", litigationCourt='" + litigationCourt + '\'' +
                    ", litigationJudge='" + litigationJudge + '\'' +
                    ", litigationStatus='" + litigationStatus + '\'' +
                    ", mortgageDetail='" + mortgageDetail + '\'' +
                    ", mortgageName='" + mortgageName + '\'' +
                    ", mortgageRegisterStatus='" + mortgageRegisterStatus + '\'' +
                    ", mortgageStatus='" + mortgageStatus + '\'' +
                    ", mortgagor='" + mortgagor + '\'' +
                    ", otherAmount='" + otherAmount + '\'' +
                    ", pledgeDetail='" + pledgeDetail + '\'' +
                    ", pledgeName='" + pledgeName + '\'' +
                    ", pledgeRegisterStatus='" + pledgeRegisterStatus + '\'' +
                    ", pledgeStatus='" + pledgeStatus + '\'' +
                    ", pledger='" + pledger + '\'' +
                    ", presidingJudge='" + presidingJudge + '\'' +
                    ", remark='" + remark + '\'' +
                    ", sealStatus='" + sealStatus + '\'' +
                    ", summation='" + summation + '\'' +
                    ", proveMaterial=" + proveMaterial +
                    '}';
        }

        /**
         * One guarantor entry held in DebtDetailList.guarantors. Every setter returns this, so an
         * entry can be built as new
         * GuarantorsDTO().setGuarantor(g).setGuaranteeType(t).setGuaranteeDeadline(d).
         */
        public static class GuarantorsDTO {
            /**
             * These repeat three field names of DebtDetailList but are held per entry, so a list
             * can carry several guarantors with different deadlines and types.
             */
            private String guaranteeDeadline;
            private String guaranteeType;
            private String guarantor;

            public String getGuaranteeDeadline() {
                return guaranteeDeadline;
            }

            public GuarantorsDTO setGuaranteeDeadline(String guaranteeDeadline) {
                this.guaranteeDeadline = guaranteeDeadline;
                return this;
            }

            public String getGuaranteeType() {
                return guaranteeType;
            }

            public GuarantorsDTO setGuaranteeType(String guaranteeType) {
                this.guaranteeType = guaranteeType;
                return this;
            }

            public String getGuarantor() {
                return guarantor;
            }

            public GuarantorsDTO setGuarantor(String guarantor) {
                this.guarantor = guarantor;
                return this;
            }
        }
    }


    /**
     * A party record implementing Android's Parcelable, so it can be put into a Bundle or Intent
     * on its own. Its 39 fields travel in one sequence shared by the Parcel constructor and
     * writeToParcel. Every setter returns this for chaining.
     */
    public static class DebtInfo implements Parcelable {
        /**
         * The first 27 single string fields. The Parcel code handles them first, in exactly this
         * declaration order.
         */
        private String addressDetail;
        private String addressDistrict;
        private String agentAddressDetail;
        private String agentAddressDistrict;
        private String agentCertificateNo;
        private String agentCertificateType;
        private String agentContactMobile;
        private String agentEmail;
        private String agentName;
        private String agentOtherContactMobile;
        private String agentPostcode;
        private String applicantTime;
        private String bankAccount;
        private String bankName;
        private String bankNo;
        private String contactMobile;
        private String debtName;
        private String email;
        private String id;
        private String identity;
        private String legalCertificateNo;
        private String legalCertificateType;
        private String legalName;
        private String operatorType;
        private String otherContactMobile;
        private String postcode;
        private String socialCreditCode;

        /**
         * Ten string lists, stored by reference. In the Parcel they follow the 27 strings, in this
         * order.
         */
        private ArrayList<String> agentCertificate1;
        private ArrayList<String> agentCertificate2;
        private ArrayList<String> businessLicense;
        private ArrayList<String> delegateCertificate;
        private ArrayList<String> legalCertificate1;
        private ArrayList<String> legalCertificate2;
        private ArrayList<String> legalProveMaterial;
        private ArrayList<String> otherMaterial;
        /**
         * certificate1 and certificate2 come last among the lists, both here and in the Parcel
         * code, after otherMaterial.
         */
        private ArrayList<String> certificate1;
        private ArrayList<String> certificate2;
        /**
         * certificateNo and certificateType are the final two Parcel entries, written after all
         * ten lists. The full sequence is therefore 27 strings, then 10 lists, then 2 strings.
         */
        private String certificateNo;
        private String certificateType;

        public String getCertificateType() {
            return certificateType;
        }

        /**
         * Like every DebtInfo setter it returns this, so new
         * DebtInfo().setCertificateType(t).setCertificateNo(n) yields one object with both set.
         */
        public DebtInfo setCertificateType(String certificateType) {
            this.certificateType = certificateType;
            return this;
        }

        public String getCertificateNo() {
            return certificateNo;
        }

        public DebtInfo setCertificateNo(String certificateNo) {
            this.certificateNo = certificateNo;
            return this;
        }

        public ArrayList<String> getCertificate1() {
            return certificate1;
        }

        /**
         * Stores the caller's list itself. Parcel round trips, by contrast, produce fresh lists on
         * the reading side.
         */
        public DebtInfo setCertificate1(ArrayList<String> certificate1) {
            this.certificate1 = certificate1;
            return this;
        }

        public ArrayList<String> getCertificate2() {
            return certificate2;
        }

        public DebtInfo setCertificate2(ArrayList<String> certificate2) {
            this.certificate2 = certificate2;
            return this;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public DebtInfo setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
            return this;
        }

        public String getAddressDistrict() {
            return addressDistrict;
        }

        public DebtInfo setAddressDistrict(String addressDistrict) {
            this.addressDistrict = addressDistrict;
            return this;
        }

        public String getAgentAddressDetail() {
            return agentAddressDetail;
        }

        public DebtInfo setAgentAddressDetail(String agentAddressDetail) {
            this.agentAddressDetail = agentAddressDetail;
            return this;
        }

        public String getAgentAddressDistrict() {
            return agentAddressDistrict;
        }

        public DebtInfo setAgentAddressDistrict(String agentAddressDistrict) {
            this.agentAddressDistrict = agentAddressDistrict;
            return this;
        }

        public String getAgentCertificateNo() {
            return agentCertificateNo;
        }

        public DebtInfo setAgentCertificateNo(String agentCertificateNo) {
            this.agentCertificateNo = agentCertificateNo;
            return this;
        }

        public String getAgentCertificateType() {
            return agentCertificateType;
        }

        public DebtInfo setAgentCertificateType(String agentCertificateType) {
            this.agentCertificateType = agentCertificateType;
            return this;
        }

        public String getAgentContactMobile() {
            return agentContactMobile;
        }

        public DebtInfo setAgentContactMobile(String agentContactMobile) {
            this.agentContactMobile = agentContactMobile;
            return this;
        }

        public String getAgentEmail() {
            return agentEmail;
        }

        public DebtInfo setAgentEmail(String agentEmail) {
            this.agentEmail = agentEmail;
            return this;
        }

        public String getAgentName() {
            return agentName;
        }

        public DebtInfo setAgentName(String agentName) {
            this.agentName = agentName;
            return this;
        }

        public String getAgentOtherContactMobile() {
            return agentOtherContactMobile;
        }

        public DebtInfo setAgentOtherContactMobile(String agentOtherContactMobile) {
            this.agentOtherContactMobile = agentOtherContactMobile;
            return this;
        }

        public String getAgentPostcode() {
            return agentPostcode;
        }

        public DebtInfo setAgentPostcode(String agentPostcode) {
            this.agentPostcode = agentPostcode;
            return this;
        }

        public String getApplicantTime() {
            return applicantTime;
        }

        public DebtInfo setApplicantTime(String applicantTime) {
            this.applicantTime = applicantTime;
            return this;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public DebtInfo setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
            return this;
        }

        public String getBankName() {
            return bankName;
        }

        public DebtInfo setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public String getBankNo() {
            return bankNo;
        }

        public DebtInfo setBankNo(String bankNo) {
            this.bankNo = bankNo;
            return this;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public DebtInfo setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
            return this;
        }

        public String getDebtName() {
            return debtName;
        }

        public DebtInfo setDebtName(String debtName) {
            this.debtName = debtName;
            return this;
        }

        public String getEmail() {
            return email;
        }

        public DebtInfo setEmail(String email) {
            this.email = email;
            return this;
        }

        public String getId() {
            return id;
        }

        public DebtInfo setId(String id) {
            this.id = id;
            return this;
        }

        public String getIdentity() {
            return identity;
        }

        public DebtInfo setIdentity(String identity) {
            this.identity = identity;
            return this;
        }

        public String getLegalCertificateNo() {
            return legalCertificateNo;
        }

        public DebtInfo setLegalCertificateNo(String legalCertificateNo) {
            this.legalCertificateNo = legalCertificateNo;
            return this;
        }

        public String getLegalCertificateType() {
            return legalCertificateType;
        }

        public DebtInfo setLegalCertificateType(String legalCertificateType) {
            this.legalCertificateType = legalCertificateType;
            return this;
        }

        public String getLegalName() {
            return legalName;
        }

        public DebtInfo setLegalName(String legalName) {
            this.legalName = legalName;
            return this;
        }

        public String getOperatorType() {
            return operatorType;
        }

        public DebtInfo setOperatorType(String operatorType) {
            this.operatorType = operatorType;
            return this;
        }

        public String getOtherContactMobile() {
            return otherContactMobile;
        }

        public DebtInfo setOtherContactMobile(String otherContactMobile) {
            this.otherContactMobile = otherContactMobile;
            return this;
        }

        public String getPostcode() {
            return postcode;
        }

        public DebtInfo setPostcode(String postcode) {
            this.postcode = postcode;
            return this;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public DebtInfo setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
            return this;
        }

        public ArrayList<String> getAgentCertificate1() {
            return agentCertificate1;
        }

        public DebtInfo setAgentCertificate1(ArrayList<String> agentCertificate1) {
            this.agentCertificate1 = agentCertificate1;
            return this;
        }

        public ArrayList<String> getAgentCertificate2() {
            return agentCertificate2;
        }

        public DebtInfo setAgentCertificate2(ArrayList<String> agentCertificate2) {
            this.agentCertificate2 = agentCertificate2;
            return this;
        }

        public ArrayList<String> getBusinessLicense() {
            return businessLicense;
        }

        public DebtInfo setBusinessLicense(ArrayList<String> businessLicense) {
            this.businessLicense = businessLicense;
            return this;
        }

        public ArrayList<String> getDelegateCertificate() {
            return delegateCertificate;
        }

        public DebtInfo setDelegateCertificate(ArrayList<String> delegateCertificate) {
            this.delegateCertificate = delegateCertificate;
            return this;
        }

        public ArrayList<String> getLegalCertificate1() {
            return legalCertificate1;
        }

        public DebtInfo setLegalCertificate1(ArrayList<String> legalCertificate1) {
            this.legalCertificate1 = legalCertificate1;
            return this;
        }

        public ArrayList<String> getLegalCertificate2() {
            return legalCertificate2;
        }

        public DebtInfo setLegalCertificate2(ArrayList<String> legalCertificate2) {
            this.legalCertificate2 = legalCertificate2;
            return this;
        }

        public ArrayList<String> getLegalProveMaterial() {
            return legalProveMaterial;
        }

        public DebtInfo setLegalProveMaterial(ArrayList<String> legalProveMaterial) {
            this.legalProveMaterial = legalProveMaterial;
            return this;
        }

        public ArrayList<String> getOtherMaterial() {
            return otherMaterial;
        }

        public DebtInfo setOtherMaterial(ArrayList<String> otherMaterial) {
            this.otherMaterial = otherMaterial;
            return this;
        }

        /**
         * Android looks for a public static field named CREATOR when rebuilding a Parcelable.
         * createFromParcel hands the Parcel to the protected constructor, which reads in the order
         * writeToParcel wrote.
         */
        public static final Creator<DebtInfo> CREATOR = new Creator<DebtInfo>() {
            @Override
            public DebtInfo createFromParcel(Parcel in) {
                return new DebtInfo(in);
            }

            @Override
            public DebtInfo[] newArray(int size) {
                // Allocates an array whose slots are all null for the platform to fill, e.g. size
                // 3 gives three null entries.
                return new DebtInfo[size];
            }
        };

        /**
         * A no-argument constructor for building a record by hand. Every field starts null, and a
         * record written to a Parcel in that state reads back with every field null again.
         */
        public DebtInfo() {

        }

        /**
         * Reads strictly by position, because a Parcel carries no field names. Each read must
         * match the write at the same index in writeToParcel. If a write were added there without
         * the matching read here, every later field would take its neighbour's value, and reading
         * a list where a string was written would misread the list length.
         */
        protected DebtInfo(Parcel in) {
            // Entries 1 to 27 are the single strings, in writeToParcel's order. readString gives
            // back null wherever null was written.
            addressDetail = in.readString();
            addressDistrict = in.readString();
            agentAddressDetail = in.readString();
            agentAddressDistrict = in.readString();
            agentCertificateNo = in.readString();
            agentCertificateType = in.readString();
            agentContactMobile = in.readString();
            agentEmail = in.readString();
            agentName = in.readString();
            agentOtherContactMobile = in.readString();
            agentPostcode = in.readString();
            applicantTime = in.readString();
            bankAccount = in.readString();
            bankName = in.readString();
            bankNo = in.readString();
            contactMobile = in.readString();
            debtName = in.readString();
            email = in.readString();
            id = in.readString();
            identity = in.readString();
            legalCertificateNo = in.readString();
            legalCertificateType = in.readString();
            legalName = in.readString();
            operatorType = in.readString();
            otherContactMobile = in.readString();
            postcode = in.readString();
            socialCreditCode = in.readString();
            // Entries 28 to 37. createStringArrayList returns a new ArrayList, or null where
            // writeStringList wrote a null list, so the rebuilt object never shares lists with the
            // one that was written.
            agentCertificate1 = in.createStringArrayList();
            agentCertificate2 = in.createStringArrayList();
            businessLicense = in.createStringArrayList();
            delegateCertificate = in.createStringArrayList();
            legalCertificate1 = in.createStringArrayList();
            legalCertificate2 = in.createStringArrayList();
            legalProveMaterial = in.createStringArrayList();
            otherMaterial = in.createStringArrayList();
            certificate1 = in.createStringArrayList();
            certificate2 = in.createStringArrayList();
            // Entries 38 and 39, read after the lists because writeToParcel writes them last.
            certificateNo = in.readString();
            certificateType = in.readString();
        }

        /**
         * The flags argument is not consulted, so the output is the same for every flag value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the 27 single strings first, in declaration order. This sequence must stay in
            // step with the Parcel constructor.
            dest.writeString(addressDetail);
            dest.writeString(addressDistrict);
            dest.writeString(agentAddressDetail);
            dest.writeString(agentAddressDistrict);
            dest.writeString(agentCertificateNo);
            dest.writeString(agentCertificateType);
            dest.writeString(agentContactMobile);
            dest.writeString(agentEmail);
            dest.writeString(agentName);
            dest.writeString(agentOtherContactMobile);
            dest.writeString(agentPostcode);
            dest.writeString(applicantTime);
            dest.writeString(bankAccount);
            dest.writeString(bankName);
            dest.writeString(bankNo);
            dest.writeString(contactMobile);
            dest.writeString(debtName);
            dest.writeString(email);
            dest.writeString(id);
            dest.writeString(identity);
            dest.writeString(legalCertificateNo);
            dest.writeString(legalCertificateType);
            dest.writeString(legalName);
            dest.writeString(operatorType);
            dest.writeString(otherContactMobile);
            dest.writeString(postcode);
            dest.writeString(socialCreditCode);
            // writeStringList writes a length and then each string, or a null marker that
            // createStringArrayList reads back as null.
            dest.writeStringList(agentCertificate1);
            dest.writeStringList(agentCertificate2);
            dest.writeStringList(businessLicense);
            dest.writeStringList(delegateCertificate);
            dest.writeStringList(legalCertificate1);
            dest.writeStringList(legalCertificate2);
            dest.writeStringList(legalProveMaterial);
            dest.writeStringList(otherMaterial);
            dest.writeStringList(certificate1);
            dest.writeStringList(certificate2);
            // Written last, after the ten lists, to match the final two reads in the constructor.
            dest.writeString(certificateNo);
            dest.writeString(certificateType);
        }

        @Override
        public int describeContents() {
            // Returning 0 tells the platform the flattened data holds no file descriptors, which
            // fits because only strings and string lists are written.
            return 0;
        }
    }

}
