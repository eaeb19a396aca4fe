// Stand-in for Aliyun one-key login's reporter (logging switch only).
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) { loggerEnable = enable; }
    public boolean isLoggerEnable() { return loggerEnable; }
}
