// Stand-in for Android-PickerView's WheelView: a simple view that draws the visible items around the current one;
// a vertical drag moves the current item, and lifting the finger reports it to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem, downItem;
    private float downY;
    private float textSize;
    private int textColorCenter = Color.BLACK, textColorOut = Color.GRAY, dividerColor = Color.LTGRAY;
    private int itemsVisibleCount = 7, gravity = Gravity.CENTER;
    private float lineSpacingMultiplier = 1.6f;
    private boolean alphaGradient, centerLabel = true, cyclic;
    private String label;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(20f);
    }

    public WheelAdapter<?> getAdapter() { return adapter; }
    public void setAdapter(WheelAdapter<?> adapter) { this.adapter = adapter; requestLayout(); invalidate(); }
    public int getCurrentItem() { return currentItem; }
    public void setCurrentItem(int currentItem) { this.currentItem = currentItem; invalidate(); }
    public void setOnItemSelectedListener(OnItemSelectedListener l) { onItemSelectedListener = l; }

    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        requestLayout(); invalidate();
    }
    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }
    public void setTextColorOut(int color) { textColorOut = color; invalidate(); }
    public void setDividerColor(int color) { dividerColor = color; invalidate(); }
    public void setItemsVisibleCount(int count) { itemsVisibleCount = count % 2 == 0 ? count + 1 : count; requestLayout(); invalidate(); }
    public void setLineSpacingMultiplier(float m) { lineSpacingMultiplier = m; requestLayout(); invalidate(); }
    public void setAlphaGradient(boolean enabled) { alphaGradient = enabled; invalidate(); }
    public void isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; }
    public void setGravity(int gravity) { this.gravity = gravity; invalidate(); }
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }
    public void setLabel(String label) { this.label = label; invalidate(); }

    private float itemHeight() { return textSize * lineSpacingMultiplier; }

    private int count() { return adapter == null ? 0 : adapter.getItemsCount(); }

    /** The item index i steps away from index, or -1 past the ends of a non-cyclic wheel. */
    private int step(int index, int i) {
        int n = count(), r = index + i;
        if (n == 0) return -1;
        if (cyclic) return ((r % n) + n) % n;
        return r < 0 || r >= n ? -1 : r;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count() == 0) return;
        float ih = itemHeight(), cy = getHeight() / 2f;
        int half = itemsVisibleCount / 2;
        paint.setTextSize(textSize);
        int g = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float x;
        if (g == Gravity.LEFT || g == Gravity.START) { paint.setTextAlign(Paint.Align.LEFT); x = getPaddingLeft(); }
        else if (g == Gravity.RIGHT || g == Gravity.END) { paint.setTextAlign(Paint.Align.RIGHT); x = getWidth() - getPaddingRight(); }
        else { paint.setTextAlign(Paint.Align.CENTER); x = getWidth() / 2f; }
        for (int i = -half; i <= half; i++) {
            int index = step(currentItem, i);
            if (index < 0) continue;
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            if (alphaGradient && i != 0) paint.setAlpha((int) (255 * (1f - Math.abs(i) / (half + 1f))));
            Object item = adapter.getItem(index);
            String text = label == null || (centerLabel && i != 0) ? String.valueOf(item) : item + label;
            canvas.drawText(text, x, cy + i * ih - (paint.ascent() + paint.descent()) / 2f, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, paint);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (count() == 0) return true;
                // The stub jumps by whole items as the finger moves and stops when it lifts, with
                // none of the library's fling or settle animation; a drag past either end of a
                // non-cyclic wheel clamps to the first or last item.
                int target = step(downItem, Math.round((downY - event.getY()) / itemHeight()));
                if (target < 0) target = downY > event.getY() ? count() - 1 : 0;
                if (target != currentItem) setCurrentItem(target);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (currentItem != downItem && onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
