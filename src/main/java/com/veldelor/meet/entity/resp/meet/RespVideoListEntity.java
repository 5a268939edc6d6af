/*
 * Holds the recordings reply as a result object wrapping a list of records, each with only an id
 * and a file name, all read through getters.
 */
package com.veldelor.meet.entity.resp.meet;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of meeting/listByDebt: the recordings of a meeting.
 */
public class RespVideoListEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private ArrayList<RecordsDTO> records;

        /**
         * Returns the stored list itself, not a copy; it is null unless set, since nothing here
         * gives it a default.
         */
        public ArrayList<RecordsDTO> getRecords() {
            return records;
        }

        public static class RecordsDTO {
            private String id;
            private String fileName;

            public String getId() {
                return id;
            }

            public String getFileName() {
                return fileName;
            }
        }
    }
}
