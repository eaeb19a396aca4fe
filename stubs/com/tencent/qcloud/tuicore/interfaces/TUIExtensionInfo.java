// Stand-in for TUICore's TUIExtensionInfo (not served by any registry).
package com.tencent.qcloud.tuicore.interfaces;

public class TUIExtensionInfo {
    private int weight;
    private Object text;
    private Object icon;
    private TUIExtensionEventListener extensionListener;

    public int getWeight() { return weight; }

    public void setWeight(int weight) { this.weight = weight; }

    public Object getText() { return text; }

    public void setText(Object text) { this.text = text; }

    public Object getIcon() { return icon; }

    public void setIcon(Object icon) { this.icon = icon; }

    public TUIExtensionEventListener getExtensionListener() { return extensionListener; }

    public void setExtensionListener(TUIExtensionEventListener extensionListener) { this.extensionListener = extensionListener; }
}
