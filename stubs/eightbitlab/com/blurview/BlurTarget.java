// Stand-in for BlurView's BlurTarget: a plain FrameLayout that BlurView would sample.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurTarget extends FrameLayout {
    public BlurTarget(Context context) { super(context); }
    public BlurTarget(Context context, AttributeSet attrs) { super(context, attrs); }
}
