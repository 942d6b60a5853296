/*
 * Keeps the app's server host list in shared preferences: getUrl fetches and stores it
 * asynchronously, setSpUrl picks a host from the stored entries into "url", and updateUrlStatus
 * records per-host usability flags under "urls".
 */
package com.ralvaro.tiktokvideo.network;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.ralvaro.common.utils.AppKit;
import com.ralvaro.common.utils.SpUtil;
import com.ralvaro.rsademo.RsaSignature;
import com.ralvaro.tiktokvideo.model.UrlBean;

import java.util.List;

public class UrlService {

    /**
     * Public key handed to the decryption step in getUrl.
     */
    public String key ="MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKKnNg4cA1L+/4NthI7+joubRPiYgSIvOUZVHTLEVy4kcnXIaqER/yZZVsBZFfqa1zfRiyS6ml2CioLGnCGuYnkCAwEAAQ==";

    // Downloads the encrypted host list, decrypts it with the public key and stores it as a comma-separated string.
    public void getUrl(){
        OkGo.<String>get("http://downloads.example/urls.txt")
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            String data = response.body();
                            String decrypted = RsaSignature.netWorkDecryptByPublicKey(data,key);
                            // Only bracketed text is stored; otherwise, or on any exception below,
                            // the saved value stays as it was.
                            if (decrypted.startsWith("[") && decrypted.endsWith("]")){
                                // Strips brackets and quotes, so ["a.com","b.com"] is saved as
                                // a.com,b.com.
                                String hosts = decrypted.replaceAll("\\[","").replaceAll("\\]","").replaceAll("\"","");
                                SpUtil sp=new SpUtil(AppKit.getApp());
                                sp.setStringValue("urls",hosts);
                            }
                        } catch (Exception e) {


                            e.printStackTrace();


                        }

                    }

                });
    }

    public void setSpUrl(){
        SpUtil sp = new SpUtil(AppKit.getApp());
        List<UrlBean> list = sp.getDataList("urls");
        String url=null;
        // Starts from the first entry and lets each usable entry overwrite it, so the last usable
        // one wins: for [A off, B on, C on] C is chosen; with none usable A stays; an empty or
        // missing list stores null.
        if (list!=null&&list.size()>0) {
            url=list.get(0).getUrl();
            for (int i=0;i<list.size();i++){
                if (list.get(i).isUsable()){
                    url=list.get(i).getUrl();
                }
            }
        }
        sp.setStringValue("url",url);
    }

    public void updateUrlStatus(String url,boolean flag){
        SpUtil sp = new SpUtil(AppKit.getApp());
        List<UrlBean> list = sp.getDataList("urls");
        if (list!=null&&list.size()>0){
            // Every entry with this URL gets the flag, and the list is written back even when
            // nothing matched.
            for (int i=0;i<list.size();i++){
                if (url.equals(list.get(i).getUrl())){
                    list.get(i).setUsable(flag);
                }
            }
        }
        sp.setDataList("urls",list);
    }
}
