// Stand-in for ShareSDK's Platform: no share client is installed here, so share() reports the error to the listener.
package cn.sharesdk.framework;

import android.app.Activity;

public abstract class Platform {
    public static final int ACTION_SHARE = 9;
    private PlatformActionListener platformActionListener;

    public abstract String getName();

    public PlatformActionListener getPlatformActionListener() { return platformActionListener; }
    public void setPlatformActionListener(PlatformActionListener l) { platformActionListener = l; }

    public void share(ShareParams params) {
        PlatformActionListener l = platformActionListener;
        // This stub ends every share in onError, or does nothing when no listener is set, whereas
        // ShareSDK's Platform hands the share to the platform's app.
        if (l != null) l.onError(this, ACTION_SHARE, new IllegalStateException(getName() + " client is not installed"));
    }

    public static class ShareParams {
        private int shareType;
        private String title, text, imageUrl, imagePath, url;
        private String[] imageArray;
        private Activity activity;

        public int getShareType() { return shareType; }
        public void setShareType(int v) { shareType = v; }
        public String getTitle() { return title; }
        public void setTitle(String v) { title = v; }
        public String getText() { return text; }
        public void setText(String v) { text = v; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String v) { imageUrl = v; }
        public String getImagePath() { return imagePath; }
        public void setImagePath(String v) { imagePath = v; }
        public String getUrl() { return url; }
        public void setUrl(String v) { url = v; }
        public String[] getImageArray() { return imageArray; }
        public void setImageArray(String[] v) { imageArray = v; }
        public Activity getActivity() { return activity; }
        public void setActivity(Activity v) { activity = v; }
    }
}
