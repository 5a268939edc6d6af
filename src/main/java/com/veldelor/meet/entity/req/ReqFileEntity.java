/*
 * The outer class holds only the nested FileEntity, whose setters each return the same object so
 * id, name and path can be set in one chained expression.
 */
package com.veldelor.meet.entity.req;

/**
 * Holder of FileEntity, one uploaded proof file as the declaration screens list it.
 */
public class ReqFileEntity {

    /**
     * Static, so it is created without any ReqFileEntity instance.
     */
    public static class FileEntity {
        private String id;
        private String name;
        private String path;

        public String getId() {
            return id;
        }

        public FileEntity setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public FileEntity setName(String name) {
            this.name = name;
            return this;
        }

        public FileEntity setPath(String path) {
            this.path = path;
            return this;
        }
    }
}
