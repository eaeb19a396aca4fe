// Stand-in for TIMCommon's MessageBaseHolder (not served by any registry): a row with a time line and a content frame
// into which the holder's variable layout is inflated; a user's own message stands on a bubble of the theme's primary
// colour at the end side.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageBaseHolder<T extends TUIMessageBean> extends RecyclerView.ViewHolder {
    protected final TextView chatTimeText;
    protected final FrameLayout msgContentFrame;
    private final GradientDrawable bubble; // a user's own message stands on it
    private final int bubblePadding;
    protected RecyclerView recyclerView;
    protected OnItemClickListener onItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        chatTimeText = new TextView(context);
        chatTimeText.setGravity(Gravity.CENTER);
        msgContentFrame = new FrameLayout(context);
        // Here the time line and content frame are created in code and added to itemView;
        // TIMCommon's holder instead finds them by id in the item layout the adapter inflates.
        if (itemView instanceof ViewGroup) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(chatTimeText, new LinearLayout.LayoutParams(-1, -2));
            column.addView(msgContentFrame, new LinearLayout.LayoutParams(-1, -2));
            ((ViewGroup) itemView).addView(column, new ViewGroup.LayoutParams(-1, -2));
        }
        float density = context.getResources().getDisplayMetrics().density;
        bubble = new GradientDrawable();
        bubble.setColor(context.getColor(TUIThemeManager.getAttrResId(context, androidx.appcompat.R.attr.colorPrimary)));
        bubble.setCornerRadius(12 * density);
        bubblePadding = Math.round(10 * density);
        int layout = getVariableLayout();
        if (layout != 0) LayoutInflater.from(context).inflate(layout, msgContentFrame);
    }

    public abstract int getVariableLayout();

    public void layoutViews(T msg, int position) {
        boolean self = msg != null && msg.isSelf();
        int pad = self ? bubblePadding : 0;
        msgContentFrame.setBackground(self ? bubble : null);
        msgContentFrame.setPadding(pad, pad, pad, pad);
        if (msgContentFrame.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
            params.width = self ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = self ? Gravity.END : Gravity.NO_GRAVITY;
            msgContentFrame.setLayoutParams(params);
        }
        if (msg == null || msg.getMessageTime() <= 0) {
            chatTimeText.setVisibility(View.GONE);
            return;
        }
        chatTimeText.setVisibility(View.VISIBLE);
        chatTimeText.setText(DateFormat.format("yyyy-MM-dd HH:mm", msg.getMessageTime() * 1000));
    }

    public void setRecyclerView(RecyclerView recyclerView) { this.recyclerView = recyclerView; }

    public void setOnItemClickListener(OnItemClickListener listener) { this.onItemClickListener = listener; }
}
