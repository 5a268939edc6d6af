/*
 * Holds a vote result as nested plain objects: the response carries one ResultDTO, which carries
 * descriptive strings, a list of FileListDTO file entries, a list of StaticModelsDTO figure blocks
 * and an integer vote status. Every class is only private fields with paired getters and setters,
 * so callers fill or read it field by field and no method checks or derives any value. Amount
 * fields are typed inconsistently, some String and some double, so code that sums or compares them
 * must parse the String ones first and guard against null.
 */
package com.veldelor.meet.entity.resp.meet;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds only the single result object to what BaseResponse carries.
 */
public class RespVoteResultEntity extends BaseResponse {

    /**
     * Stays null until setResult runs, so callers should check getResult() before reading nested
     * fields.
     */
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * Static nested, so a ResultDTO can be built without any outer response; its object fields
     * start null and voteStatus starts at 0.
     */
    public static class ResultDTO {
        private String content;
        /**
         * Typed as List while staticModels is typed as ArrayList; both getters hand back the
         * stored list itself, so edits made through them change this object.
         */
        private List<FileListDTO> fileList;
        private String id;
        /**
         * meetingType, schemeType and serial are kept as raw strings, and no allowed values are
         * checked here.
         */
        private String meetingType;
        private String name;
        private String schemeType;
        private String serial;
        /**
         * The ArrayList type means setStaticModels rejects a plain List, such as one from
         * Collections.emptyList, at compile time.
         */
        private ArrayList<StaticModelsDTO> staticModels;
        /**
         * Primitive, so a status that was never set reads 0 and cannot be told apart from one set
         * to 0.
         */
        private int voteStatus;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<FileListDTO> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListDTO> fileList) {
            this.fileList = fileList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMeetingType() {
            return meetingType;
        }

        public void setMeetingType(String meetingType) {
            this.meetingType = meetingType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSchemeType() {
            return schemeType;
        }

        public void setSchemeType(String schemeType) {
            this.schemeType = schemeType;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public ArrayList<StaticModelsDTO> getStaticModels() {
            return staticModels;
        }

        public void setStaticModels(ArrayList<StaticModelsDTO> staticModels) {
            this.staticModels = staticModels;
        }

        public int getVoteStatus() {
            return voteStatus;
        }

        public void setVoteStatus(int voteStatus) {
            this.voteStatus = voteStatus;
        }

        /**
         * One attached file described by three strings, id, name and path; nothing checks that
         * path is non-empty or well formed.
         */
        public static class FileListDTO {

            private String id;
            private String name;
            private String path;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        }

        /**
         * One block of vote figures keyed by property and propertyText. Counts are int, several
         * amounts are String and others double, so any arithmetic across them needs parsing and a
         * null check first.
         */
        public static class StaticModelsDTO {

            private String property;
            private String propertyText;

            /**
             * 同意金额（清算方案执行日同意债权金额）
             */
            private String agreeAmt;
            /**
             * 不同意金额
             */
            private String unAgreeAmt;
            /**
             * 弃权金额
             */
            private String abstainAmt;
            /**
             * 同意债权金额占比
             */
            private double agreeAmtRate;
            /**
             * 同意债权人数占比
             */
            private int agreeNumRate;
            /**
             * 清算/重整方案确定权利金额
             */
            private double schemeVoteAmt;

            /**
             * 表决日债权总金额
             */
            private double debtTotalAmt;
            /**
             * 应当参会金额
             */
            private String shouldVoteAmt;
            /**
             * 最终参会人数
             */
            private int joinNum;
            /**
             * 同意（最终确定）债权金额占清算/重整方案全部确定权利债权金额的比例
             */
            private double agreeAmtInSchemeAmtRate;
            /**
             * 应当参会人数
             */
            private int shouldVoteNum;
            /**
             * 不同意人数
             */
            private int againstNum;
            /**
             * 未参会且未委托参会
             */
            private int abstainNum;


            /**
             * 同意（最终确定）债权人数
             */
            private int agreeNum;
            /**
             * 表决日债权人数
             */
            private int debtTotalNum;
            /**
             * 默认表决结果
             */
            private String defaultResult;

            /**
             * 未申报（表决期限结束之日未申报债权的表决情况）人数
             */
            private int notSignedNum;
            /**
             * 未申报（表决期限结束之日未申报债权的表决情况）金额
             */
            private String notSignedAmt;


            /**
             * 表决日前申报未参加表决人数
             */
            private int signedButNotVotedNum;

            /**
             * 表决日前申报未参加表决金额
             */
            private String signedButNotVotedAmt;

            /**
             * property and propertyText are independent fields; setting one never updates the
             * other.
             */
            public String getProperty() {
                return property;
            }

            public void setProperty(String property) {
                this.property = property;
            }

            public String getPropertyText() {
                return propertyText;
            }

            public void setPropertyText(String propertyText) {
                this.propertyText = propertyText;
            }

            /**
             * Amounts of this kind come back as unparsed text, and a never-set one is null rather
             * than a zero string.
             */
            public String getAgreeAmt() {
                return agreeAmt;
            }

            public void setAgreeAmt(String agreeAmt) {
                this.agreeAmt = agreeAmt;
            }

            public String getUnAgreeAmt() {
                return unAgreeAmt;
            }

            public void setUnAgreeAmt(String unAgreeAmt) {
                this.unAgreeAmt = unAgreeAmt;
            }

            public String getAbstainAmt() {
                return abstainAmt;
            }

            public void setAbstainAmt(String abstainAmt) {
                this.abstainAmt = abstainAmt;
            }

            /**
             * Returns a double, whereas getAgreeNumRate returns an int, so only this rate can
             * carry a fractional part.
             */
            public double getAgreeAmtRate() {
                return agreeAmtRate;
            }

            public void setAgreeAmtRate(double agreeAmtRate) {
                this.agreeAmtRate = agreeAmtRate;
            }

            /**
             * An int, so a rate of two thirds cannot be held exactly; whatever value is stored
             * must already be a whole number.
             */
            public int getAgreeNumRate() {
                return agreeNumRate;
            }

            public void setAgreeNumRate(int agreeNumRate) {
                this.agreeNumRate = agreeNumRate;
            }

            /**
             * double amounts read 0.0 when never set, unlike the String amounts, which read null.
             */
            public double getSchemeVoteAmt() {
                return schemeVoteAmt;
            }

            public void setSchemeVoteAmt(double schemeVoteAmt) {
                this.schemeVoteAmt = schemeVoteAmt;
            }

            public double getDebtTotalAmt() {
                return debtTotalAmt;
            }

            public void setDebtTotalAmt(double debtTotalAmt) {
                this.debtTotalAmt = debtTotalAmt;
            }

            /**
             * Returned as String even though debtTotalAmt and schemeVoteAmt beside it are doubles.
             */
            public String getShouldVoteAmt() {
                return shouldVoteAmt;
            }

            public void setShouldVoteAmt(String shouldVoteAmt) {
                this.shouldVoteAmt = shouldVoteAmt;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            /**
             * No method derives this rate from agreeAmt and schemeVoteAmt; it is only whatever was
             * last stored.
             */
            public double getAgreeAmtInSchemeAmtRate() {
                return agreeAmtInSchemeAmtRate;
            }

            public void setAgreeAmtInSchemeAmtRate(double agreeAmtInSchemeAmtRate) {
                this.agreeAmtInSchemeAmtRate = agreeAmtInSchemeAmtRate;
            }

            /**
             * Counts such as this one are stored independently, and nothing checks that the agree,
             * against and abstain counts add up to any total.
             */
            public int getShouldVoteNum() {
                return shouldVoteNum;
            }

            public void setShouldVoteNum(int shouldVoteNum) {
                this.shouldVoteNum = shouldVoteNum;
            }

            public int getAgainstNum() {
                return againstNum;
            }

            public void setAgainstNum(int againstNum) {
                this.againstNum = againstNum;
            }

            public int getAbstainNum() {
                return abstainNum;
            }

            public void setAbstainNum(int abstainNum) {
                this.abstainNum = abstainNum;
            }

            public int getAgreeNum() {
                return agreeNum;
            }

            public void setAgreeNum(int agreeNum) {
                this.agreeNum = agreeNum;
            }

            public int getDebtTotalNum() {
                return debtTotalNum;
            }

            public void setDebtTotalNum(int debtTotalNum) {
                this.debtTotalNum = debtTotalNum;
            }

            /**
             * Kept as free text; no set of allowed results is enforced.
             */
            public String getDefaultResult() {
                return defaultResult;
            }

            public void setDefaultResult(String defaultResult) {
                this.defaultResult = defaultResult;
            }

            public int getNotSignedNum() {
                return notSignedNum;
            }

            public void setNotSignedNum(int notSignedNum) {
                this.notSignedNum = notSignedNum;
            }

            /**
             * Paired with getNotSignedNum, yet typed String while the count is int; the two are
             * never checked against each other.
             */
            public String getNotSignedAmt() {
                return notSignedAmt;
            }

            public void setNotSignedAmt(String notSignedAmt) {
                this.notSignedAmt = notSignedAmt;
            }

            public int getSignedButNotVotedNum() {
                return signedButNotVotedNum;
            }

            public void setSignedButNotVotedNum(int signedButNotVotedNum) {
                this.signedButNotVotedNum = signedButNotVotedNum;
            }

            public String getSignedButNotVotedAmt() {
                return signedButNotVotedAmt;
            }

            public void setSignedButNotVotedAmt(String signedButNotVotedAmt) {
                this.signedButNotVotedAmt = signedButNotVotedAmt;
            }
        }
    }
}
