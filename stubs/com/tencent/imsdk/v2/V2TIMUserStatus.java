// Stand-in for the Tencent IM SDK's V2TIMUserStatus (not served by any registry).
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
    private final String userID;
    private final int statusType;
    private final String customStatus;

    public V2TIMUserStatus(String userID, int statusType, String customStatus) {
        this.userID = userID;
        this.statusType = statusType;
        this.customStatus = customStatus;
    }

    public String getUserID() { return userID; }

    public int getStatusType() { return statusType; }

    public String getCustomStatus() { return customStatus; }
}
