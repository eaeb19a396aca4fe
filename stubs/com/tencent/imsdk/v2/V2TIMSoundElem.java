// Stand-in for the Tencent IM SDK's V2TIMSoundElem (not served by any registry).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMSoundElem implements Serializable {
    private String path;
    private int duration;

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }
}
