/*
 * Plain data holder for one image configuration entry, with page, name, image, action, top, type
 * and status. Its fields are public and have no setters, so callers or a decoder assign them
 * directly.
 */
package com.lb.recordIdentify.api;

public class AppImageConfig {
    public String page;
    public String name;
    public String img;
    public String action;
    public String top;

    public String getTop() {
        return top;
    }

    public int type;
    public int status;

    public String getPage() {
        return page;
    }


    public String getName() {
        return name;
    }


    public String getImg() {
        return img;
    }


    public String getAction() {
        return action;
    }


    public int getType() {
        return type;
    }


    public int getStatus() {
        return status;
    }

}
