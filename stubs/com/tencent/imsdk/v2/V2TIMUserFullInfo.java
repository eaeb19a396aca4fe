// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (not served by any registry): a user profile with custom info.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class V2TIMUserFullInfo implements Serializable {
    private String userID;
    private String nickName;
    private String faceUrl;
    private HashMap<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() { return userID; }

    public void setUserID(String userID) { this.userID = userID; }

    public String getNickName() { return nickName; }

    public void setNickName(String nickName) { this.nickName = nickName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public HashMap<String, byte[]> getCustomInfo() { return customInfo; }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) { this.customInfo = customInfo; }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo();
        c.userID = userID;
        c.nickName = nickName;
        c.faceUrl = faceUrl;
        if (customInfo != null) {
            for (Map.Entry<String, byte[]> e : customInfo.entrySet()) {
                c.customInfo.put(e.getKey(), e.getValue() == null ? null : e.getValue().clone());
            }
        }
        return c;
    }
}
