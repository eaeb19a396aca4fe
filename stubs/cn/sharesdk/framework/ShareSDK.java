// Stand-in for ShareSDK's entry point: hands out one Platform object per known platform name.
package cn.sharesdk.framework;

import cn.sharesdk.littleredbook.Littleredbook;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new ConcurrentHashMap<>();

    public static Platform getPlatform(String name) {
        if (name == null) return null;
        // Only these three names give a Platform here; ShareSDK itself knows many more.
        return PLATFORMS.computeIfAbsent(name, n -> {
            switch (n) {
                case Wechat.NAME: return new Wechat();
                case WechatMoments.NAME: return new WechatMoments();
                case Littleredbook.NAME: return new Littleredbook();
                default: return null;
            }
        });
    }
}
