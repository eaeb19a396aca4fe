// Stand-in for ShareSDK's Littleredbook platform (the app is never installed here).
package cn.sharesdk.littleredbook;

import cn.sharesdk.framework.Platform;

public class Littleredbook extends Platform {
    public static final String NAME = "Littleredbook";

    @Override
    public String getName() { return NAME; }
}
