package com.obrilor.video.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracking monitors an ad delivery asks to be called.
 */
public class FSDeliverReportEntity {

    private List<Monitor> monitors = new ArrayList<>();

    public List<Monitor> getMonitors() {
        return monitors;
    }

    public void setMonitors(List<Monitor> monitors) {
        this.monitors = monitors;
    }

    /**
     * One tracking url, who runs it and the user agent it wants.
     */
    public static class Monitor {
        private String provider;
        private String url;
        private String ua;

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUa() {
            return ua;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }
    }
}
