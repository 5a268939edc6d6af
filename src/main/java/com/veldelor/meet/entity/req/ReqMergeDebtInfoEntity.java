/*
 * Holds the body of a request for one debt claim: top-level caseId, debtId and type, plus a
 * DebtDetailDTO with the debt's amounts, security, litigation, guarantors and estate data, and a
 * DebtInfoDTO with the claimant's identity, agent, bank and document lists. Nothing here reads,
 * checks or converts the values, so every amount and time stays the String it was given. Most
 * setters return the object for chaining, but setDebtId and the estate, EstateDTO and BuyerDTO
 * setters return void. Only DebtInfoDTO implements Parcelable, and its parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.veldelor.meet.entity.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldelor.meet.base.net.BaseReqHeads;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:  认领债权-请求-债权详情详情下一页
 */
public class ReqMergeDebtInfoEntity extends BaseReqHeads {

    /**
     * Top-level keys carried beside the two nested DTOs; caseId, debtId and type are plain strings
     * with no default, so each stays null until its setter runs.
     */
    private String caseId;
    /**
     * Held by reference: setDebtDetail stores the caller's object, so edits made to that DTO after
     * it is set still appear in this request.
     */
    private DebtDetailDTO debtDetail;
    private String debtId;
    /**
     * The only nested part that implements Parcelable; neither the enclosing class nor
     * DebtDetailDTO does, so only this part can be written to a Parcel by the code here.
     */
    private DebtInfoDTO debtInfo;
    private String type;

    public String getDebtId() {
        return debtId;
    }

    /**
     * Returns void, unlike the other top-level setters, so it ends a chain: write
     * req.setDebtId(id) as its own statement and chain setCaseId, setDebtDetail, setDebtInfo and
     * setType separately.
     */
    public void setDebtId(String debtId) {
        this.debtId = debtId;
    }

    public String getCaseId() {
        return caseId;
    }

    /**
     * Returns this so setters chain, e.g. new
     * ReqMergeDebtInfoEntity().setCaseId(c).setType(t).setDebtInfo(info) yields one object with
     * all three fields set.
     */
    public ReqMergeDebtInfoEntity setCaseId(String caseId) {
        this.caseId = caseId;
        return this;
    }

    public DebtDetailDTO getDebtDetail() {
        return debtDetail;
    }

    /**
     * Stores the given object itself rather than a copy; passing null clears the detail, and no
     * empty DebtDetailDTO is created in its place.
     */
    public ReqMergeDebtInfoEntity setDebtDetail(DebtDetailDTO debtDetail) {
        this.debtDetail = debtDetail;
        return this;
    }

    public DebtInfoDTO getDebtInfo() {
        return debtInfo;
    }

    /**
     * Stores the reference as given; passing null clears it, and nothing here fills a default
     * DebtInfoDTO in its place.
     */
    public ReqMergeDebtInfoEntity setDebtInfo(DebtInfoDTO debtInfo) {
        this.debtInfo = debtInfo;
        return this;
    }

    public String getType() {
        return type;
    }

    /**
     * The value is kept verbatim; this class attaches no meaning to it and checks it against no
     * allowed set.
     */
    public ReqMergeDebtInfoEntity setType(String type) {
        this.type = type;
        return this;
    }


    /**
     * Debt-side data of the claim, flat strings grouped by topic: amount and cause, guarantee,
     * lien, litigation, mortgage, pledge, then the guarantor list and the estate sub-record. The
     * notes beside many fields tie them to a status field, but this class does not check those
     * ties: a mortgage detail can be set while mortgageStatus is null, and changing a status does
     * not clear its dependent fields. It does not implement Parcelable.
     */
    public static class DebtDetailDTO {
        private String amount;//	债权金额
        private String debtProperty;//	债权性质
        private String debtStartReason;//	债权成因
        private String debtStartTime;//	债权发生时间
        private String executiveCourt;//	执行法院
        private String executiveJudge;//	法官
        private String guaranteeAmount;//	担保金额
        private String guaranteeStatus;//	担保情况
        /**
         * Material list for the debt, using the same ArrayList<String> type that DebtInfoDTO uses
         * for its document lists; setProveMaterial stores the caller's list without copying.
         */
        private ArrayList<String> proveMaterial;
        private String id;//	类型标识
        private String interest;//		利息
        private String lienDetail;//	留置债权无抵押情况	lienStatus=有
        private String lienHolder;//	留置债权无抵押情况	lienStatus=有
        private String lienName;//	留置债权无抵押情况	lienStatus=有
        private String lienStatus;//	技术债权无抵押情况
        private String litigation;//	非技术债权无抵押情况	是否存在诉讼	1	有;2	没有
        private String litigationCourt;//	非技术债权无抵押情况	存在诉讼		诉讼法院	litigation=有
        private String litigationJudge;//	非技术债权无抵押情况	存在诉讼
        private String litigationStatus;//	非技术债权无抵押情况	存在诉讼
        private String mortgageDetail;//	抵押债权有抵押情况	mortgageStatus=1	抵押详细情况
        private String mortgageName;//	抵押债权有抵押情况	mortgageStatus=1
        private String mortgageRegisterStatus;//		抵押债权有抵押情况
        /**
         * Has no note of its own; the notes on mortgageDetail and mortgageName name it as their
         * gate with the value 1, held here as the string "1".
         */
        private String mortgageStatus;
        private String mortgagor;
        private String otherAmount;//	第三人承担担保金额	guaranteeStatus=1
        private String pledgeDetail;//	质押债权有质押情况	pledgeStatus=1	质押详细情况
        private String pledgeName;//	质押债权有质押情况	pledgeStatus=1
        private String pledgeRegisterStatus;//		质押债权有质押情况
        /**
         * Gate for pledgeDetail and pledgeName, whose notes name pledgeStatus=1; since it is a
         * String, a caller testing it must compare with "1".equals(...) rather than ==.
         */
        private String pledgeStatus;
        private String pledger;
        private String presidingJudge;//	非技术债权无抵押情况	存在诉讼
        private String remark;//	债权说明
        private String sealStatus;//	审核状态
        private String summation;//	担保内容	guaranteeStatus=1
        private List<GuarantorsDTO> guarantors;//	担保情况	保证人列表
        /**
         * Paired with estateDebtInfo below; the two are set independently, so nothing keeps this
         * value in step with whether estateDebtInfo is null.
         */
        private String estateDebt;
        private EstateDTO estateDebtInfo;

        public String getEstateDebt() {
            return estateDebt;
        }

        /**
         * Returns void, unlike most DebtDetailDTO setters, so it cannot sit in the middle of a
         * setAmount(...).setInterest(...) chain; the same holds for setEstateDebtInfo.
         */
        public void setEstateDebt(String estateDebt) {
            this.estateDebt = estateDebt;
        }

        public EstateDTO getEstateDebtInfo() {
            return estateDebtInfo;
        }

        public void setEstateDebtInfo(EstateDTO estateDebtInfo) {
            this.estateDebtInfo = estateDebtInfo;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Amounts stay text: "1200.50" is stored exactly as given, and a blank or non-numeric
         * string is stored just the same, since no parsing happens here.
         */
        public DebtDetailDTO setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getDebtProperty() {
            return debtProperty;
        }

        public DebtDetailDTO setDebtProperty(String debtProperty) {
            this.debtProperty = debtProperty;
            return this;
        }

        public String getDebtStartReason() {
            return debtStartReason;
        }

        public DebtDetailDTO setDebtStartReason(String debtStartReason) {
            this.debtStartReason = debtStartReason;
            return this;
        }

        /**
         * Kept as text in whatever form the caller supplies; no date parsing or range check
         * happens in this class.
         */
        public String getDebtStartTime() {
            return debtStartTime;
        }

        public DebtDetailDTO setDebtStartTime(String debtStartTime) {
            this.debtStartTime = debtStartTime;
            return this;
        }

        public String getExecutiveCourt() {
            return executiveCourt;
        }

        public DebtDetailDTO setExecutiveCourt(String executiveCourt) {
            this.executiveCourt = executiveCourt;
            return this;
        }

        public String getExecutiveJudge() {
            return executiveJudge;
        }

        public DebtDetailDTO setExecutiveJudge(String executiveJudge) {
            this.executiveJudge = executiveJudge;
            return this;
        }

        public String getGuaranteeAmount() {
            return guaranteeAmount;
        }

        public DebtDetailDTO setGuaranteeAmount(String guaranteeAmount) {
            this.guaranteeAmount = guaranteeAmount;
            return this;
        }

        public String getGuaranteeStatus() {
            return guaranteeStatus;
        }

        /**
         * Its value gates otherAmount and summation by their notes (guaranteeStatus=1); setting it
         * to another value leaves those two fields as they were.
         */
        public DebtDetailDTO setGuaranteeStatus(String guaranteeStatus) {
            this.guaranteeStatus = guaranteeStatus;
            return this;
        }

        public String getId() {
            return id;
        }

        public DebtDetailDTO setId(String id) {
            this.id = id;
            return this;
        }

        public String getInterest() {
            return interest;
        }

        public DebtDetailDTO setInterest(String interest) {
            this.interest = interest;
            return this;
        }

        public String getLienDetail() {
            return lienDetail;
        }

        public DebtDetailDTO setLienDetail(String lienDetail) {
            this.lienDetail = lienDetail;
            return this;
        }

        public String getLienHolder() {
            return lienHolder;
        }

        public DebtDetailDTO setLienHolder(String lienHolder) {
            this.lienHolder = lienHolder;
            return this;
        }

        public String getLienName() {
            return lienName;
        }

        public DebtDetailDTO setLienName(String lienName) {
            this.lienName = lienName;
            return this;
        }

        public String getLienStatus() {
            return lienStatus;
        }

        /**
         * The lienDetail, lienHolder and lienName notes depend on this field; setting it does not
         * reset them.
         */
        public DebtDetailDTO setLienStatus(String lienStatus) {
            this.lienStatus = lienStatus;
            return this;
        }

        public String getLitigation() {
            return litigation;
        }

        /**
         * The field note gives "1" for yes and "2" for no; litigationCourt, litigationJudge,
         * litigationStatus and presidingJudge belong to the yes case but are neither required nor
         * cleared when this is set.
         */
        public DebtDetailDTO setLitigation(String litigation) {
            this.litigation = litigation;
            return this;
        }

        public String getLitigationCourt() {
            return litigationCourt;
        }

        public DebtDetailDTO setLitigationCourt(String litigationCourt) {
            this.litigationCourt = litigationCourt;
            return this;
        }

        public String getLitigationJudge() {
            return litigationJudge;
        }

        public DebtDetailDTO setLitigationJudge(String litigationJudge) {
            this.litigationJudge = litigationJudge;
            return this;
        }

        public String getLitigationStatus() {
            return litigationStatus;
        }

        public DebtDetailDTO setLitigationStatus(String litigationStatus) {
            this.litigationStatus = litigationStatus;
            return this;
        }

        public String getMortgageDetail() {
            return mortgageDetail;
        }

        public DebtDetailDTO setMortgageDetail(String mortgageDetail) {
            this.mortgageDetail = mortgageDetail;
            return this;
        }

        public String getMortgageName() {
            return mortgageName;
        }

        public DebtDetailDTO setMortgageName(String mortgageName) {
            this.mortgageName = mortgageName;
            return this;
        }

        public String getMortgageRegisterStatus() {
            return mortgageRegisterStatus;
        }

        public DebtDetailDTO setMortgageRegisterStatus(String mortgageRegisterStatus) {
            this.mortgageRegisterStatus = mortgageRegisterStatus;
            return this;
        }

        public String getMortgageStatus() {
            return mortgageStatus;
        }

        public DebtDetailDTO setMortgageStatus(String mortgageStatus) {
            this.mortgageStatus = mortgageStatus;
            return this;
        }

        public String getMortgagor() {
            return mortgagor;
        }

        public DebtDetailDTO setMortgagor(String mortgagor) {
            this.mortgagor = mortgagor;
            return this;
        }

        public String getOtherAmount() {
            return otherAmount;
        }

        /**
         * Its note ties it to guaranteeStatus=1; like guaranteeAmount it is a string, so any sum
         * or comparison of the two needs parsing by the caller.
         */
        public DebtDetailDTO setOtherAmount(String otherAmount) {
            this.otherAmount = otherAmount;
            return this;
        }

        public String getPledgeDetail() {
            return pledgeDetail;
        }

        public DebtDetailDTO setPledgeDetail(String pledgeDetail) {
            this.pledgeDetail = pledgeDetail;
            return this;
        }

        public String getPledgeName() {
            return pledgeName;
        }

        public DebtDetailDTO setPledgeName(String pledgeName) {
            this.pledgeName = pledgeName;
            return this;
        }

        public String getPledgeRegisterStatus() {
            return pledgeRegisterStatus;
        }

        public DebtDetailDTO setPledgeRegisterStatus(String pledgeRegisterStatus) {
            this.pledgeRegisterStatus = pledgeRegisterStatus;
            return this;
        }

        public String getPledgeStatus() {
            return pledgeStatus;
        }

        public DebtDetailDTO setPledgeStatus(String pledgeStatus) {
            this.pledgeStatus = pledgeStatus;
            return this;
        }

        public String getPledger() {
            return pledger;
        }

        public DebtDetailDTO setPledger(String pledger) {
            this.pledger = pledger;
            return this;
        }

        public String getPresidingJudge() {
            return presidingJudge;
        }

        public DebtDetailDTO setPresidingJudge(String presidingJudge) {
            this.presidingJudge = presidingJudge;
            return this;
        }

        public String getRemark() {
            return remark;
        }

        public DebtDetailDTO setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public String getSealStatus() {
            return sealStatus;
        }

        public DebtDetailDTO setSealStatus(String sealStatus) {
            this.sealStatus = sealStatus;
            return this;
        }

        public String getSummation() {
            return summation;
        }

        /**
         * Tied by its note to guaranteeStatus=1; stored as given, with no length or content check.
         */
        public DebtDetailDTO setSummation(String summation) {
            this.summation = summation;
            return this;
        }

        public List<GuarantorsDTO> getGuarantors() {
            return guarantors;
        }

        /**
         * Stores the list reference; adding a GuarantorsDTO to the caller's list afterwards
         * changes this request too, and null is kept as null rather than an empty list.
         */
        public DebtDetailDTO setGuarantors(List<GuarantorsDTO> guarantors) {
            this.guarantors = guarantors;
            return this;
        }

        public ArrayList<String> getProveMaterial() {
            return proveMaterial;
        }

        /**
         * Same reference rule as setGuarantors; the parameter type is ArrayList, so a List from
         * Arrays.asList or List.of must be wrapped in new ArrayList<>(...) first.
         */
        public DebtDetailDTO setProveMaterial(ArrayList<String> proveMaterial) {
            this.proveMaterial = proveMaterial;
            return this;
        }

        /**
         * One guarantor entry of the guarantors list; its three text fields have chaining setters,
         * so an entry can be built as new
         * GuarantorsDTO().setGuarantor(n).setGuaranteeType(t).setGuaranteeDeadline(d).
         */
        public static class GuarantorsDTO {
            private String guaranteeDeadline;//		保证债务履行期限
            private String guaranteeType;//		保证类型
            private String guarantor;//		保证人名称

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


        /**
         * Property-purchase details attached through estateDebtInfo, including the buyers in
         * buyerList. All setters return void, so an instance is filled with one statement per
         * field. The sample block below writes amounts, areas and flags as text and times in a
         * date-and-time form; the class itself stores whatever strings it is given.
         */
        public static class EstateDTO {
            /**
             * appeal : 2
             * area : 233
             * commonBuyer : 2
             * delivery : 未交付
             * estatePrediction : 0
             * filings : 未备案
             * payState : 未交清
             * penaltyAmount : 32655
             * planDeliveryTime : 2021-07-26 00:00:00
             * property : 12356
             * realAmount : 0
             * realDeliveryTime : 2022-08-16 00:00:00
             * signTime : 2022-07-20 00:00:00
             * specificLocation : 555
             * totalAmount : 5555446
             * transfer : 2
             */

            private String appeal;//上诉
            private String area;//面积
            private List<BuyerDTO> buyerList;//买受人列表
            /**
             * Stored apart from buyerList; nothing here ties this flag to the list's size, so the
             * two can disagree unless the caller keeps them consistent.
             */
            private String commonBuyer;//是否存在多个买受人
            private String communityName;//小区名称
            private String delivery;//交付状态
            private String estatePrediction;//存在现实困难的地产预测
            private String filings;//备案备注
            private String mortgage;//按揭备注
            private String payState;//买卖合同付款状态
            private String penaltyAmount;//违约金金额
            private String planDeliveryTime;//计划交付时间
            private String property;//房款金额
            private String realAmount;//执行(已支付)金额
            private String realDeliveryTime;//实际交付时间
            private String signTime;//买卖合同签订时间
            private String specificLocation;//房屋具体位置
            private String totalAmount;//标的物总金额
            private String transfer;//是否转售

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

            /**
             * Time kept as text; nothing here checks that a value follows the sample's form or
             * that it comes before or after realDeliveryTime.
             */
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

            /**
             * Paid amount kept as text; comparing it with totalAmount or property requires the
             * caller to parse both strings first.
             */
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
             * Keeps the caller's list; null stays null, so readers of getBuyerList must handle a
             * missing list as well as an empty one.
             */
            public void setBuyerList(List<BuyerDTO> buyerList) {
                this.buyerList = buyerList;
            }

            /**
             * One buyer in buyerList, holding name, personId and phone as plain strings with void
             * setters.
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
    }

    /**
     * Claimant-side data: the creditor's contact, address, bank and legal-representative fields,
     * the agent's fields, and ten lists of document entries. It implements Parcelable so it can be
     * put in a Bundle or Intent extra; the parcel constructor and writeToParcel together define a
     * fixed order of 39 fields that both must follow.
     */
    public static class DebtInfoDTO implements Parcelable {
        private String addressDetail;//	详细地址
        private String addressDistrict;//	地址
        private String agentAddressDetail;//	代理人详细地址
        private String agentAddressDistrict;//	代理人地址
        private String agentCertificateNo;//	代理人证件号码
        private String agentCertificateType;//	代理人证件类型
        private String agentContactMobile;//	代理人联系方式
        private String agentEmail;//	代理人Email
        private String agentName;//	代理人姓名
        private String agentOtherContactMobile;//	代理人其他联系方式
        private String agentPostcode;//	代理人邮编
        private String applicantTime;//	申请时间
        private String bankAccount;//	银行账户
        private String bankName;//	银行名
        private String bankNo;//	银行账号
        private String contactMobile;//	联系方式
        private String debtName;//	债权人名称
        private String email;//	Email
        private String id;//	类型标识
        private String identity;
        private String legalCertificateNo;//	法人证件号码
        private String legalCertificateType;//	法人证件类型
        private String legalName;//	法人姓名
        private String operatorType;//	仅操作人身份证照片
        private String otherContactMobile;//	其他联系方式
        private String postcode;//	邮编
        private String socialCreditCode;//	统一社会信用代码
        private ArrayList<String> agentCertificate1;//	代理人证件照1
        private ArrayList<String> agentCertificate2;//	代理人证件照2
        private ArrayList<String> businessLicense;//	营业执照
        private ArrayList<String> delegateCertificate;//	委托书
        private ArrayList<String> legalCertificate1;//	法人证件照1
        private ArrayList<String> legalCertificate2;//	法人证件照2
        private ArrayList<String> legalProveMaterial;//	证明材料
        private ArrayList<String> otherMaterial;//	其他材料
        /**
         * Unlabelled lists placed after otherMaterial both in the declarations and in the parcel
         * order; with certificateNo and certificateType they are the last four values written.
         */
        private ArrayList<String> certificate1;
        private ArrayList<String> certificate2;
        private String certificateNo;
        private String certificateType;

        public String getCertificateType() {
            return certificateType;
        }

        /**
         * Chaining setter, like every DebtInfoDTO setter; values are stored without checks, so a
         * certificate number is not matched against the type set here.
         */
        public DebtInfoDTO setCertificateType(String certificateType) {
            this.certificateType = certificateType;
            return this;
        }

        public String getCertificateNo() {
            return certificateNo;
        }

        public DebtInfoDTO setCertificateNo(String certificateNo) {
            this.certificateNo = certificateNo;
            return this;
        }

        public ArrayList<String> getCertificate1() {
            return certificate1;
        }

        public DebtInfoDTO setCertificate1(ArrayList<String> certificate1) {
            this.certificate1 = certificate1;
            return this;
        }

        public ArrayList<String> getCertificate2() {
            return certificate2;
        }

        public DebtInfoDTO setCertificate2(ArrayList<String> certificate2) {
            this.certificate2 = certificate2;
            return this;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public DebtInfoDTO setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
            return this;
        }

        public String getAddressDistrict() {
            return addressDistrict;
        }

        public DebtInfoDTO setAddressDistrict(String addressDistrict) {
            this.addressDistrict = addressDistrict;
            return this;
        }

        public String getAgentAddressDetail() {
            return agentAddressDetail;
        }

        public DebtInfoDTO setAgentAddressDetail(String agentAddressDetail) {
            this.agentAddressDetail = agentAddressDetail;
            return this;
        }

        public String getAgentAddressDistrict() {
            return agentAddressDistrict;
        }

        public DebtInfoDTO setAgentAddressDistrict(String agentAddressDistrict) {
            this.agentAddressDistrict = agentAddressDistrict;
            return this;
        }

        public String getAgentCertificateNo() {
            return agentCertificateNo;
        }

        public DebtInfoDTO setAgentCertificateNo(String agentCertificateNo) {
            this.agentCertificateNo = agentCertificateNo;
            return this;
        }

        public String getAgentCertificateType() {
            return agentCertificateType;
        }

        public DebtInfoDTO setAgentCertificateType(String agentCertificateType) {
            this.agentCertificateType = agentCertificateType;
            return this;
        }

        public String getAgentContactMobile() {
            return agentContactMobile;
        }

        public DebtInfoDTO setAgentContactMobile(String agentContactMobile) {
            this.agentContactMobile = agentContactMobile;
            return this;
        }

        public String getAgentEmail() {
            return agentEmail;
        }

        public DebtInfoDTO setAgentEmail(String agentEmail) {
            this.agentEmail = agentEmail;
            return this;
        }

        public String getAgentName() {
            return agentName;
        }

        public DebtInfoDTO setAgentName(String agentName) {
            this.agentName = agentName;
            return this;
        }

        public String getAgentOtherContactMobile() {
            return agentOtherContactMobile;
        }

        public DebtInfoDTO setAgentOtherContactMobile(String agentOtherContactMobile) {
            this.agentOtherContactMobile = agentOtherContactMobile;
            return this;
        }

        public String getAgentPostcode() {
            return agentPostcode;
        }

        public DebtInfoDTO setAgentPostcode(String agentPostcode) {
            this.agentPostcode = agentPostcode;
            return this;
        }

        public String getApplicantTime() {
            return applicantTime;
        }

        public DebtInfoDTO setApplicantTime(String applicantTime) {
            this.applicantTime = applicantTime;
            return this;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public DebtInfoDTO setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
            return this;
        }

        public String getBankName() {
            return bankName;
        }

        public DebtInfoDTO setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public String getBankNo() {
            return bankNo;
        }

        public DebtInfoDTO setBankNo(String bankNo) {
            this.bankNo = bankNo;
            return this;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public DebtInfoDTO setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
            return this;
        }

        public String getDebtName() {
            return debtName;
        }

        public DebtInfoDTO setDebtName(String debtName) {
            this.debtName = debtName;
            return this;
        }

        public String getEmail() {
            return email;
        }

        public DebtInfoDTO setEmail(String email) {
            this.email = email;
            return this;
        }

        public String getId() {
            return id;
        }

        public DebtInfoDTO setId(String id) {
            this.id = id;
            return this;
        }

        public String getIdentity() {
            return identity;
        }

        public DebtInfoDTO setIdentity(String identity) {
            this.identity = identity;
            return this;
        }

        public String getLegalCertificateNo() {
            return legalCertificateNo;
        }

        public DebtInfoDTO setLegalCertificateNo(String legalCertificateNo) {
            this.legalCertificateNo = legalCertificateNo;
            return this;
        }

        public String getLegalCertificateType() {
            return legalCertificateType;
        }

        public DebtInfoDTO setLegalCertificateType(String legalCertificateType) {
            this.legalCertificateType = legalCertificateType;
            return this;
        }

        public String getLegalName() {
            return legalName;
        }

        public DebtInfoDTO setLegalName(String legalName) {
            this.legalName = legalName;
            return this;
        }

        public String getOperatorType() {
            return operatorType;
        }

        public DebtInfoDTO setOperatorType(String operatorType) {
            this.operatorType = operatorType;
            return this;
        }

        public String getOtherContactMobile() {
            return otherContactMobile;
        }

        public DebtInfoDTO setOtherContactMobile(String otherContactMobile) {
            this.otherContactMobile = otherContactMobile;
            return this;
        }

        public String getPostcode() {
            return postcode;
        }

        public DebtInfoDTO setPostcode(String postcode) {
            this.postcode = postcode;
            return this;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public DebtInfoDTO setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
            return this;
        }

        public ArrayList<String> getAgentCertificate1() {
            return agentCertificate1;
        }

        /**
         * Stores the list reference itself, so later edits to the list show up here and in any
         * parcel written afterwards.
         */
        public DebtInfoDTO setAgentCertificate1(ArrayList<String> agentCertificate1) {
            this.agentCertificate1 = agentCertificate1;
            return this;
        }

        public ArrayList<String> getAgentCertificate2() {
            return agentCertificate2;
        }

        public DebtInfoDTO setAgentCertificate2(ArrayList<String> agentCertificate2) {
            this.agentCertificate2 = agentCertificate2;
            return this;
        }

        public ArrayList<String> getBusinessLicense() {
            return businessLicense;
        }

        public DebtInfoDTO setBusinessLicense(ArrayList<String> businessLicense) {
            this.businessLicense = businessLicense;
            return this;
        }

        public ArrayList<String> getDelegateCertificate() {
            return delegateCertificate;
        }

        public DebtInfoDTO setDelegateCertificate(ArrayList<String> delegateCertificate) {
            this.delegateCertificate = delegateCertificate;
            return this;
        }

        public ArrayList<String> getLegalCertificate1() {
            return legalCertificate1;
        }

        public DebtInfoDTO setLegalCertificate1(ArrayList<String> legalCertificate1) {
            this.legalCertificate1 = legalCertificate1;
            return this;
        }

        public ArrayList<String> getLegalCertificate2() {
            return legalCertificate2;
        }

        public DebtInfoDTO setLegalCertificate2(ArrayList<String> legalCertificate2) {
            this.legalCertificate2 = legalCertificate2;
            return this;
        }

        public ArrayList<String> getLegalProveMaterial() {
            return legalProveMaterial;
        }

        public DebtInfoDTO setLegalProveMaterial(ArrayList<String> legalProveMaterial) {
            this.legalProveMaterial = legalProveMaterial;
            return this;
        }

        public ArrayList<String> getOtherMaterial() {
            return otherMaterial;
        }

        public DebtInfoDTO setOtherMaterial(ArrayList<String> otherMaterial) {
            this.otherMaterial = otherMaterial;
            return this;
        }

        /**
         * Android calls createFromParcel to rebuild an object from the bytes writeToParcel
         * produced, and newArray to allocate typed arrays; the field must be public static final
         * and named CREATOR for the platform to find it.
         */
        public static final Creator<DebtInfoDTO> CREATOR = new Creator<DebtInfoDTO>() {
            @Override
            public DebtInfoDTO createFromParcel(Parcel in) {
                // Delegates to the protected Parcel constructor, which is why that constructor has
                // to read fields in the writer's order.
                return new DebtInfoDTO(in);
            }

            @Override
            public DebtInfoDTO[] newArray(int size) {
                // Only allocates the array; its entries stay null until the platform fills them.
                return new DebtInfoDTO[size];
            }
        };

        /**
         * Needed beside the Parcel constructor so callers can build an empty object and fill it
         * with chained setters; all fields start null.
         */
        public DebtInfoDTO() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: 27 strings, then 10 string lists, then
         * certificateNo and certificateType. A mismatch shifts values: reading certificateType
         * before certificateNo would put the number in the type field and the type in the number
         * field. A list written as null comes back null from createStringArrayList, while an empty
         * list comes back empty.
         */
        protected DebtInfoDTO(Parcel in) {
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
            // Lists begin here, matching the first writeStringList call on the writing side.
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
            // Last two strings; any new field must be added at the same position here and in
            // writeToParcel.
            certificateNo = in.readString();
            certificateType = in.readString();
        }

        /**
         * flags is not used; the write order below is the format the Parcel constructor expects,
         * so reordering or inserting a line here needs the same change there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
            // writeStringList records the size first, or -1 for null, which is how
            // createStringArrayList tells a null list from an empty one.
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
            dest.writeString(certificateNo);
            dest.writeString(certificateType);
        }

        /**
         * Returns 0 because no field holds a file descriptor; every field is a String or a list of
         * Strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

    }
}
