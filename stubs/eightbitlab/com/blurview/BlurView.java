// Stand-in for BlurView: a plain FrameLayout that keeps its blur settings and draws no blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only stores the blur settings for its getters; it draws its children unblurred and never samples
 * the target.
 */
public class BlurView extends FrameLayout {
    private BlurTarget target;
    private Drawable frameClearDrawable;
    private float blurRadius;
    private boolean blurAutoUpdate;

    public BlurView(Context context) { super(context); }
    public BlurView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BlurView setupWith(BlurTarget target) { this.target = target; return this; }
    public BlurView setFrameClearDrawable(Drawable d) { frameClearDrawable = d; return this; }
    public BlurView setBlurRadius(float radius) { blurRadius = radius; return this; }
    public BlurView setBlurAutoUpdate(boolean enabled) { blurAutoUpdate = enabled; return this; }

    public BlurTarget getTarget() { return target; }
    public Drawable getFrameClearDrawable() { return frameClearDrawable; }
    public float getBlurRadius() { return blurRadius; }
    public boolean isBlurAutoUpdate() { return blurAutoUpdate; }
}
