/*
 * A host entry with its url and a usable flag; url has no setter, so only Gson fills it.
 */
package com.ralvaro.tiktokvideo.model;

public class UrlBean {

    private String url;
    private boolean usable;

    public String getUrl(){
        return url;
    }

    public boolean isUsable(){
        return usable;
    }

    public void setUsable(boolean usable){
        this.usable=usable;
    }
}
