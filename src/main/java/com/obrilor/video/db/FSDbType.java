package com.obrilor.video.db;

/**
 * Type names stored in the media_type column of the FS tables.
 */
public class FSDbType {

    public enum MediaType {
        MEDIA("media"),
        VIDEO("video");

        private final String name;

        MediaType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
