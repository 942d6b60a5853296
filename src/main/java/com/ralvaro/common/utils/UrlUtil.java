/*
 * Builds an HTTPS base URL with a /v2/ path from the first host in the stored comma-separated host
 * list.
 */
package com.ralvaro.common.utils;

public class UrlUtil {


    public String getSpUrl(){
        String url=null;
        try {
            SpUtil sp=new SpUtil(AppKit.getApp());
            String urls=sp.getStringValue("urls");
            // Null is returned when nothing is stored or reading fails.
            if (urls!=null){
                String[] hosts = urls.split(",");
                url="https://"+hosts[0]+"/v2/";
            }else {
                url=null;
            }

        }catch (Exception e){
            e.printStackTrace();
            url=null;
        }
        return url;
    }


}
