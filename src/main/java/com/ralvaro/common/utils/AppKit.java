/*
 * Holds the running Application in a static field, set in onCreate before UrlService.getUrl runs;
 * getApp returns null until then.
 */
package com.ralvaro.common.utils;

import android.app.Application;

import com.ralvaro.tiktokvideo.network.UrlService;

public class AppKit extends Application {

    private static AppKit app;

    public static AppKit getApp(){
        return app;
    }

    @Override
    public void onCreate(){
        super.onCreate();
        app=this;
        new UrlService().getUrl();
    }
}
