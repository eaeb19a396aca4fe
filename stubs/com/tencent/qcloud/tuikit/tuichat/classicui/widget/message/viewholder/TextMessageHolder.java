// Stand-in for TUIChat's TextMessageHolder (not served by any registry): a text view and a loading animation built in
// code inside the content frame, coloured by the theme's chat text colours.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;

public class TextMessageHolder extends MessageBaseHolder<TUIMessageBean> {
    protected final TextView msgBodyText;
    protected final LottieAnimationView loadingStatus;

    public TextMessageHolder(View itemView) {
        super(itemView);
        LinearLayout body = new LinearLayout(itemView.getContext());
        msgBodyText = new TextView(itemView.getContext());
        loadingStatus = new LottieAnimationView(itemView.getContext());
        loadingStatus.setVisibility(View.GONE);
        body.addView(loadingStatus);
        body.addView(msgBodyText);
        msgContentFrame.addView(body);
    }

    @Override
    public int getVariableLayout() {
        // Returning 0 means no layout is inflated, and the views are built in code; TUIChat's
        // holder returns its text content layout resource.
        return 0;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        if (msg != null) layoutVariableViews(msg, position);
    }

    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgBodyText.setText(msg.onGetDisplayString());
        int color = msg.isSelf() ? R.attr.chat_self_msg_text_color : R.attr.chat_other_msg_text_color;
        msgBodyText.setTextColor(msgBodyText.getContext().getColor(TUIThemeManager.getAttrResId(msgBodyText.getContext(), color)));
    }
}
