/*
 * Holds one page of meetings: records lists this page's rows and total counts all matching
 * meetings. Loading stops once the rows held reach total; for example, 20 held of a total of 20
 * means no further page.
 */
package com.veldelor.meet.entity.resp.meet;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of meeting/list: one page of meetings.
 */
public class RespMeetingListEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private ArrayList<RecordsDTO> records;
        /**
         * A primitive, so an omitted total reads 0, the same as an empty list.
         */
        private int total;

        public ArrayList<RecordsDTO> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public static class RecordsDTO {
            private String id;
            private String name;
            private String caseCode;
            private String caseName;
            private String startTime;
            /**
             * status and type are raw strings with no values listed here.
             */
            private String status;
            private String type;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCaseCode() {
                return caseCode;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }
        }
    }
}
