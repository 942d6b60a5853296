// Stand-in for the OkGo HTTP library: a GET run on the calling thread through java.net.
package com.lzy.okgo;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.net.URL;

public class OkGo {

    private String url;

    public static <T> OkGo get(String url){
        OkGo request=new OkGo();
        request.url=url;
        return request;
    }

    public void execute(StringCallback callback){
        try {
            callback.onSuccess(new Response<>(new String(new URL(url).openStream().readAllBytes(),"UTF-8")));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
