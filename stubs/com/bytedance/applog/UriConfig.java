// Stand-in for ByteDance AppLog's UriConfig (report domain only; nothing is sent).
package com.bytedance.applog;

public class UriConfig {
    private final String domain;
    private final String[] sendUris;

    private UriConfig(String domain, String[] sendUris) { this.domain = domain; this.sendUris = sendUris; }

    public static UriConfig createByDomain(String domain, String[] sendUris) { return new UriConfig(domain, sendUris); }

    public String getDomain() { return domain; }
    public String[] getSendUris() { return sendUris; }
}
