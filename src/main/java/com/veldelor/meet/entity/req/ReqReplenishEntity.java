/*
 * Collects the details of a debt entry into one request. It holds amounts, interest and totals,
 * the start time and reason, court and judge names, and status strings for litigation, seals,
 * guarantees, liens, mortgages and pledges. It also holds a remark, a list of guarantors, a list
 * of proof material strings and a nested estate record. Every scalar is a String, including
 * amounts and status codes, so no number parsing or validation happens here. GuarantorsDTO, and
 * EstateDTO with its BuyerDTO list, are plain holders reached by reference. Most outer setters
 * return this for chaining, while the two estate setters and every setter inside EstateDTO and
 * BuyerDTO return void.
 */
package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

import java.util.ArrayList;
import java.util.List;

public class ReqReplenishEntity extends BaseReqHeads {

    /**
     * amount : 2
     * debtProperty : 1
     * debtStartReason : 3
     * debtStartTime : 0
     * executiveCourt : 發发发
     * executiveJudge : 发发发
     * guaranteeAmount : 2
     * guaranteeStatus : 0
     * id : 520982391155449856
     * interest : 2
     * lienDetail : 2
     * lienHolder : 2
     * lienName : 2
     * lienStatus : 0
     * litigation : 1
     * litigationCourt : 3
     * litigationJudge : 2
     * litigationStatus : 1
     * mortgageDetail : 2
     * mortgageName : 2
     * mortgageRegisterStatus : 1
     * mortgageStatus : 2
     * mortgagor : 2
     * otherAmount : 2
     * pledgeDetail : 22
     * pledgeName : 2
     * pledgeRegisterStatus : 2
     * pledgeStatus : 2
     * pledger : 2
     * presidingJudge : 2
     * remark : 2
     * sealStatus : 1
     * summation : 2
     */

    private String amount;
    /**
     * Like every scalar below, this is held as a String even where the sample values above are
     * small integer codes, so callers format numbers and codes themselves.
     */
    private String debtProperty;
    private String debtStartReason;
    /**
     * A time value kept as text; the sample above shows 0, and nothing here converts it or checks
     * its form.
     */
    private String debtStartTime;
    /**
     * Court and judge fields are free-text names. The executive, litigation and presiding fields
     * are set independently, and this class requires none of them.
     */
    private String executiveCourt;
    private String executiveJudge;
    private String guaranteeAmount;
    /**
     * Status fields such as this one, lienStatus, litigationStatus, mortgageStatus, pledgeStatus
     * and sealStatus hold codes as strings. This class defines no allowed values for any of them.
     */
    private String guaranteeStatus;
    private String id;
    private String interest;
    /**
     * Lien, mortgage and pledge each come as a group of name, holder or owner, detail and status
     * strings, and the mortgage and pledge groups add a register status. The groups are
     * independent of each other and may be partly filled.
     */
    private String lienDetail;
    private String lienHolder;
    private String lienName;
    private String lienStatus;
    /**
     * litigation is a string separate from litigationStatus, and either may be set or left null on
     * its own.
     */
    private String litigation;
    private String litigationCourt;
    private String litigationJudge;
    private String litigationStatus;
    private String mortgageDetail;
    private String mortgageName;
    private String mortgageRegisterStatus;
    private String mortgageStatus;
    private String mortgagor;
    /**
     * otherAmount, interest, guaranteeAmount and summation are separate strings. Nothing here adds
     * them up or checks that summation matches the parts.
     */
    private String otherAmount;
    private String pledgeDetail;
    private String pledgeName;
    private String pledgeRegisterStatus;
    private String pledgeStatus;
    private String pledger;
    private String presidingJudge;
    /**
     * Free text with no length limit in this class.
     */
    private String remark;
    /**
     * A null value means the setter never ran, which is distinct from an empty string passed in.
     */
    private String sealStatus;
    private String summation;
    /**
     * Guarantor entries in order. The list is null until setGuarantors runs, and it is held by
     * reference, so later edits by the caller show up here.
     */
    private ArrayList<GuarantorsDTO> guarantors;
    /**
     * Proof material strings, held by reference in the same way as guarantors.
     */
    private ArrayList<String> proveMaterial;
    /**
     * A nested estate record with its own buyer list. Its setter returns void, so it cannot be
     * part of a setter chain.
     */
    private EstateDTO estateDebtInfo;
    /**
     * A separate String beside estateDebtInfo. The class does not link the two, so setting one
     * leaves the other unchanged.
     */
    private String estateDebt;

    public EstateDTO getEstateDebtInfo() {
        return estateDebtInfo;
    }

    /**
     * Returns nothing, unlike the chained setters below, so it has to be called as its own
     * statement after a chain ends.
     */
    public void setEstateDebtInfo(EstateDTO estateDebtInfo) {
        this.estateDebtInfo = estateDebtInfo;
    }

    public String getEstateDebt() {
        return estateDebt;
    }

    /**
     * Same void form as setEstateDebtInfo.
     */
    public void setEstateDebt(String estateDebt) {
        this.estateDebt = estateDebt;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns this, so new ReqReplenishEntity().setId(id).setAmount("2").setInterest("2") fills
     * three fields in one expression.
     */
    public ReqReplenishEntity setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getDebtProperty() {
        return debtProperty;
    }

    public ReqReplenishEntity setDebtProperty(String debtProperty) {
        this.debtProperty = debtProperty;
        return this;
    }

    public String getDebtStartReason() {
        return debtStartReason;
    }

    public ReqReplenishEntity setDebtStartReason(String debtStartReason) {
        this.debtStartReason = debtStartReason;
        return this;
    }

    public String getDebtStartTime() {
        return debtStartTime;
    }

    /**
     * Stores the text as given; no date parsing happens here, so a malformed value only surfaces
     * for whoever reads it.
     */
    public ReqReplenishEntity setDebtStartTime(String debtStartTime) {
        this.debtStartTime = debtStartTime;
        return this;
    }

    public String getExecutiveCourt() {
        return executiveCourt;
    }

    public ReqReplenishEntity setExecutiveCourt(String executiveCourt) {
        this.executiveCourt = executiveCourt;
        return this;
    }

    public String getExecutiveJudge() {
        return executiveJudge;
    }

    public ReqReplenishEntity setExecutiveJudge(String executiveJudge) {
        this.executiveJudge = executiveJudge;
        return this;
    }

    public String getGuaranteeAmount() {
        return guaranteeAmount;
    }

    public ReqReplenishEntity setGuaranteeAmount(String guaranteeAmount) {
        this.guaranteeAmount = guaranteeAmount;
        return this;
    }

    public String getGuaranteeStatus() {
        return guaranteeStatus;
    }

    public ReqReplenishEntity setGuaranteeStatus(String guaranteeStatus) {
        this.guaranteeStatus = guaranteeStatus;
        return this;
    }

    public String getId() {
        return id;
    }

    public ReqReplenishEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getInterest() {
        return interest;
    }

    public ReqReplenishEntity setInterest(String interest) {
        this.interest = interest;
        return this;
    }

    public String getLienDetail() {
        return lienDetail;
    }

    public ReqReplenishEntity setLienDetail(String lienDetail) {
        this.lienDetail = lienDetail;
        return this;
    }

    public String getLienHolder() {
        return lienHolder;
    }

    public ReqReplenishEntity setLienHolder(String lienHolder) {
        this.lienHolder = lienHolder;
        return this;
    }

    public String getLienName() {
        return lienName;
    }

    public ReqReplenishEntity setLienName(String lienName) {
        this.lienName = lienName;
        return this;
    }

    public String getLienStatus() {
        return lienStatus;
    }

    public ReqReplenishEntity setLienStatus(String lienStatus) {
        this.lienStatus = lienStatus;
        return this;
    }

    public String getLitigation() {
        return litigation;
    }

    public ReqReplenishEntity setLitigation(String litigation) {
        this.litigation = litigation;
        return this;
    }

    public String getLitigationCourt() {
        return litigationCourt;
    }

    public ReqReplenishEntity setLitigationCourt(String litigationCourt) {
        this.litigationCourt = litigationCourt;
        return this;
    }

    public String getLitigationJudge() {
        return litigationJudge;
    }

    public ReqReplenishEntity setLitigationJudge(String litigationJudge) {
        this.litigationJudge = litigationJudge;
        return this;
    }

    public String getLitigationStatus() {
        return litigationStatus;
    }

    public ReqReplenishEntity setLitigationStatus(String litigationStatus) {
        this.litigationStatus = litigationStatus;
        return this;
    }

    public String getMortgageDetail() {
        return mortgageDetail;
    }

    public ReqReplenishEntity setMortgageDetail(String mortgageDetail) {
        this.mortgageDetail = mortgageDetail;
        return this;
    }

    public String getMortgageName() {
        return mortgageName;
    }

    public ReqReplenishEntity setMortgageName(String mortgageName) {
        this.mortgageName = mortgageName;
        return this;
    }

    public String getMortgageRegisterStatus() {
        return mortgageRegisterStatus;
    }

    public ReqReplenishEntity setMortgageRegisterStatus(String mortgageRegisterStatus) {
        this.mortgageRegisterStatus = mortgageRegisterStatus;
        return this;
    }

    public String getMortgageStatus() {
        return mortgageStatus;
    }

    public ReqReplenishEntity setMortgageStatus(String mortgageStatus) {
        this.mortgageStatus = mortgageStatus;
        return this;
    }

    public String getMortgagor() {
        return mortgagor;
    }

    public ReqReplenishEntity setMortgagor(String mortgagor) {
        this.mortgagor = mortgagor;
        return this;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public ReqReplenishEntity setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
        return this;
    }

    public String getPledgeDetail() {
        return pledgeDetail;
    }

    public ReqReplenishEntity setPledgeDetail(String pledgeDetail) {
        this.pledgeDetail = pledgeDetail;
        return this;
    }

    public String getPledgeName() {
        return pledgeName;
    }

    public ReqReplenishEntity setPledgeName(String pledgeName) {
        this.pledgeName = pledgeName;
        return this;
    }

    public String getPledgeRegisterStatus() {
        return pledgeRegisterStatus;
    }

    public ReqReplenishEntity setPledgeRegisterStatus(String pledgeRegisterStatus) {
        this.pledgeRegisterStatus = pledgeRegisterStatus;
        return this;
    }

    public String getPledgeStatus() {
        return pledgeStatus;
    }

    public ReqReplenishEntity setPledgeStatus(String pledgeStatus) {
        this.pledgeStatus = pledgeStatus;
        return this;
    }

    public String getPledger() {
        return pledger;
    }

    public ReqReplenishEntity setPledger(String pledger) {
        this.pledger = pledger;
        return this;
    }

    public String getPresidingJudge() {
        return presidingJudge;
    }

    public ReqReplenishEntity setPresidingJudge(String presidingJudge) {
        this.presidingJudge = presidingJudge;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public ReqReplenishEntity setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSealStatus() {
        return sealStatus;
    }

    public ReqReplenishEntity setSealStatus(String sealStatus) {
        this.sealStatus = sealStatus;
        return this;
    }

    public String getSummation() {
        return summation;
    }

    public ReqReplenishEntity setSummation(String summation) {
        this.summation = summation;
        return this;
    }

    public ArrayList<GuarantorsDTO> getGuarantors() {
        return guarantors;
    }

    /**
     * Stores the list itself, not a copy, and passing null clears the guarantors.
     */
    public ReqReplenishEntity setGuarantors(ArrayList<GuarantorsDTO> guarantors) {
        this.guarantors = guarantors;
        return this;
    }

    public ArrayList<String> getProveMaterial() {
        return proveMaterial;
    }

    /**
     * Same reference handling as setGuarantors.
     */
    public ReqReplenishEntity setProveMaterial(ArrayList<String> proveMaterial) {
        this.proveMaterial = proveMaterial;
        return this;
    }

    /**
     * Holds one guarantor: a deadline as text, a type code and the guarantor's name, all strings
     * that stay null until set.
     */
    public static class GuarantorsDTO {
        /**
         * guaranteeDeadline : 2021-02-06
         * guaranteeType : 3
         * guarantor : 我
         * */

        private String guaranteeDeadline;
        private String guaranteeType;
        private String guarantor;

        public String getGuaranteeDeadline() {
            return guaranteeDeadline;
        }

        /**
         * The deadline is stored as text; the sample above shows one form, but nothing here
         * enforces it.
         */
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

        /**
         * Returns this, so a guarantor entry can be built in one chain before it is added to the
         * list.
         */
        public GuarantorsDTO setGuarantor(String guarantor) {
            this.guarantor = guarantor;
            return this;

        }
    }

    /**
     * Describes one property tied to the debt: area, location and community name, price and
     * penalty amounts, sign and delivery times, flags for payment, filing, transfer, mortgage,
     * appeal and co-buying, and a list of buyers. All values are strings. Every setter returns
     * void, so the record is filled statement by statement rather than chained.
     */
    public static class EstateDTO {

        /**
         * appeal : 1
         * area : 1
         * commonBuyer : 1
         * delivery : 1
         * estatePrediction : 1
         * filings : 1
         * mortgage : 1
         * payState : 1
         * penaltyAmount : 1
         * planDeliveryTime : 1
         * property : 1
         * realAmount : 1
         * realDeliveryTime : 1
         * signTime : 1
         * specificLocation : ceshi
         * totalAmount : 1
         * transfer : 1
         */

        private String appeal;
        private String area;
        /**
         * Present as a field but absent from the sample block above, which lists the other scalar
         * fields.
         */
        private String communityName;
        /**
         * commonBuyer is a single String, while the buyers themselves go in buyerList, and this
         * class does not keep the two in step.
         */
        private String commonBuyer;
        private String delivery;
        private String estatePrediction;
        private String filings;
        private String payState;
        private String penaltyAmount;
        /**
         * Planned and real delivery times, like signTime, are text with no parsing and no ordering
         * check between them.
         */
        private String planDeliveryTime;
        private String property;
        /**
         * realAmount, totalAmount and penaltyAmount are independent strings, and no relation
         * between them is checked.
         */
        private String realAmount;
        private String realDeliveryTime;
        private String signTime;
        private String specificLocation;
        private String totalAmount;
        private String transfer;
        private String mortgage;

        /**
         * Buyers in order; the list is null until set and is stored by reference, like the outer
         * lists.
         */
        private List<BuyerDTO> buyerList;

        public String getAppeal() {
            return appeal;
        }

        /**
         * A void setter, like every other setter in EstateDTO, so nothing is returned to chain on.
         */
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

        public List<BuyerDTO> getBuyerList() {
            return buyerList;
        }

        /**
         * Keeps the given list itself, so buyers a caller adds afterward also appear in this
         * record.
         */
        public void setBuyerList(List<BuyerDTO> buyerList) {
            this.buyerList = buyerList;
        }

        /**
         * One buyer, with name, person id and phone strings set one by one through void setters.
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

            /**
             * No format check applies, so an empty or malformed id is stored as is.
             */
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
}
