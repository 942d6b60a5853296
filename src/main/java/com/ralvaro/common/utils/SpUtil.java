/*
 * Wraps the private preferences file "sp" for string values and stores UrlBean lists as Gson JSON
 * strings under a key.
 */
package com.ralvaro.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvaro.tiktokvideo.model.UrlBean;

import java.util.List;

public class SpUtil {

    private SharedPreferences sp;

    public SpUtil(Context context){
        sp=context.getSharedPreferences("sp",Context.MODE_PRIVATE);
    }

    public String getStringValue(String key){
        // Returns null when the key was never set.
        return sp.getString(key,null);
    }

    public void setStringValue(String key,String value){
        sp.edit().putString(key,value).apply();
    }

    public List<UrlBean> getDataList(String key){
        // A missing key passes null JSON to Gson, so the list comes back null.
        return new Gson().fromJson(getStringValue(key),new TypeToken<List<UrlBean>>(){}.getType());
    }

    public void setDataList(String key,List<UrlBean> list){
        // A null list is written as the string "null", which reads back as a null list.
        setStringValue(key,new Gson().toJson(list));
    }
}
