// Stand-in for the Tencent IM SDK's V2TIMTextElem (not served by any registry).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMTextElem implements Serializable {
    private String text;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
