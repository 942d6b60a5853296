/*
 * Robolectric tests for UrlService: one serves an encrypted host list from a local HTTP server and
 * checks the stored base URL; the other writes host lists to preferences and checks which host
 * setSpUrl stores as flags change.
 */
package com.ralvaro.tiktokvideo.network;

import static org.junit.Assert.*;

import com.ralvaro.common.utils.AppKit;
import com.ralvaro.common.utils.SpUtil;
import com.ralvaro.common.utils.UrlUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class UrlServiceTest {

    UrlService service=new UrlService();
    String body;

    @Test
    public void downloadsAndStoresHosts() throws Exception {
        // Port 0 lets the system pick a free port.
        HttpServer server=HttpServer.create(new InetSocketAddress(0),0);
        server.createContext("/",x->{
            x.sendResponseHeaders(200,0);
            x.getResponseBody().write(body.getBytes());
            x.close();
        });
        server.start();
        // The http proxy properties send plain-http requests to the local server whatever host is
        // asked for.
        System.setProperty("http.proxyHost","localhost");
        System.setProperty("http.proxyPort",""+server.getAddress().getPort());
        UrlUtil util=new UrlUtil();
        assertNull(util.getSpUrl());
        // A test key pair's public key; ["a.test",…,"g.test"] encrypted with its private key
        service.key="MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALeI1uWVHVdKWLBtA/FvFdDyB0CeVPCMNeZcdo5uwq1NLXyj93RVSikZ2LPAq3yGFMyREP8QiqBcbzeIy4Cr0UcCAwEAAQ==";
        body="WqYzIaMXiGXkaSF/VCptjsxfeOfUpTEXIzukM8rxpbWNfpOPYiPBNkBYpH1140zugvovpw77YtSyeIFoO76KDRNKIE/1SuazFjKz+tF0M6/kCOfSdIqArn8/nsMmLkDCTgdHB1gRhlWlxduB//N1famVM1MY5Ff2z/c9wuKp/Cs=";
        service.getUrl();
        assertEquals("https://a.test/v2/",util.getSpUrl());
        // A body that fails to decrypt must leave the stored URL unchanged.
        body="bad";
        service.getUrl();
        assertEquals("https://a.test/v2/",util.getSpUrl());
    }

    @Test
    public void choosesAndFlagsHosts(){
        SpUtil sp=new SpUtil(AppKit.getApp());
        sp.setStringValue("urls","[{url:c},{url:b},{url:a},{url:b}]");
        service.setSpUrl();
        // With no flags set, the first entry c is expected.
        assertEquals("c",sp.getStringValue("url"));
        service.updateUrlStatus("a",true);
        service.updateUrlStatus("c",true);
        service.setSpUrl();
        assertEquals("a",sp.getStringValue("url"));
        service.updateUrlStatus("b",true);
        service.setSpUrl();
        assertEquals("b",sp.getStringValue("url"));
        // A null list is stored as "null", after which no url is expected.
        sp.setDataList("urls",null);
        service.setSpUrl();
        assertNull(sp.getStringValue("url"));
    }
}
