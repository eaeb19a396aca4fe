// Stand-in for ByteDance AppLog's InitConfig: keeps the options it is given.
package com.bytedance.applog;

import com.bytedance.applog.encryptor.IEncryptor;
import java.util.LinkedHashMap;
import java.util.Map;

public class InitConfig {
    private final String aid, channel;
    private final Map<String, Object> options = new LinkedHashMap<>();
    private IEncryptor encryptor;
    private UriConfig uriConfig;

    public InitConfig(String aid, String channel) { this.aid = aid; this.channel = channel; }

    public String getAid() { return aid; }
    public String getChannel() { return channel; }
    public IEncryptor getEncryptor() { return encryptor; }
    public UriConfig getUriConfig() { return uriConfig; }
    public Map<String, Object> getOptions() { return options; }
    public boolean isAutoStart() { return !Boolean.FALSE.equals(options.get("autoStart")); }

    public void setEncryptor(IEncryptor e) { encryptor = e; }
    public void setUriConfig(UriConfig c) { uriConfig = c; }
    public void setAutoStart(boolean v) { options.put("autoStart", v); }
    public void setAutoTrackEnabled(boolean v) { options.put("autoTrackEnabled", v); }
    public void setAutoTrackFragmentEnabled(boolean v) { options.put("autoTrackFragmentEnabled", v); }
    public void setLogEnable(boolean v) { options.put("logEnable", v); }
    public void setMacEnable(boolean v) { options.put("macEnable", v); }
    public void setImeiEnable(boolean v) { options.put("imeiEnable", v); }
    public void setOaidEnabled(boolean v) { options.put("oaidEnabled", v); }
    public void setIccIdEnabled(boolean v) { options.put("iccIdEnabled", v); }
    public void setSerialNumberEnable(boolean v) { options.put("serialNumberEnable", v); }
    public void setH5CollectEnable(boolean v) { options.put("h5CollectEnable", v); }
    public void setH5BridgeEnable(boolean v) { options.put("h5BridgeEnable", v); }
    public void setH5BridgeAllowAll(boolean v) { options.put("h5BridgeAllowAll", v); }
    public void setHarmonyEnable(boolean v) { options.put("harmonyEnable", v); }
    public void setExposureEnabled(boolean v) { options.put("exposureEnabled", v); }
}
