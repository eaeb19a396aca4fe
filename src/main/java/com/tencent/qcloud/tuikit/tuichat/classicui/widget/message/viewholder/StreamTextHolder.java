/*
 * Renders a streaming text message as Markdown in the views inherited from TextMessageHolder. When
 * the message source is 1, binding resets the shown length to zero and reveals the content four
 * characters at a time every 80 ms on a main-looper handler. It keeps the revealed prefix in the
 * bean's extra and renders it through refreshUI. Other messages are rendered whole in one step.
 * bindMsgId ties each queued runnable to the message currently bound, so a rebound holder ends the
 * old reveal. When the reveal ends, refreshUI can scroll the list to its last item if the user has
 * not scrolled away.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.TUIUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StreamTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.MarkdownProvider;

import io.noties.markwon.Markwon;

public class StreamTextHolder extends TextMessageHolder {
    /**
     * Stays null when the activity is already destroyed at construction; ensureMarkwon fills it
     * before each render.
     */
    private Markwon markwon;
    /**
     * Reset on every bind, so the colour and the listeners, which capture the bean, are set up
     * again for the newly bound message.
     */
    private boolean styleInited;
    private Handler handler;
    private Runnable runnable;
    /**
     * Id of the message bound most recently; a runnable whose message id differs stops without
     * rendering or re-posting.
     */
    private String bindMsgId;
    /**
     * Delay in milliseconds between reveal steps.
     */
    private static final int STREAM_INTERVAL = 80;
    /**
     * Characters added per step; a 10-character text shows 4, 8, then 10, and one more tick
     * renders the final state.
     */
    private static final int STREAM_CHUNK = 4;

    public StreamTextHolder(View itemView) {
        super(itemView);
        Context mContext = itemView.getContext();
        if (!TUIUtil.isActivityDestroyed(mContext)) {
            markwon = MarkdownProvider.INSTANCE.get(mContext);
        }
    }

    private void ensureMarkwon() {
        if (markwon == null) {
            Context mContext = itemView.getContext();
            markwon = MarkdownProvider.INSTANCE.get(mContext);
        }
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        StreamTextMessageBean messageBean = (StreamTextMessageBean) msg;
        bindMsgId = msg.getId();
        styleInited = false;
        // While loading, the animation replaces the text view; otherwise the animation is paused
        // and the text shown.
        if (messageBean.isLoading()) {
            msgBodyText.setVisibility(View.GONE);
            loadingStatus.setVisibility(View.VISIBLE);
            loadingStatus.playAnimation();
        } else {
            loadingStatus.setVisibility(View.GONE);
            loadingStatus.pauseAnimation();
            msgBodyText.setVisibility(View.VISIBLE);
        }

        // Messages not from source 1 count as fully shown: extra mirrors the content and a single
        // non-streaming render follows.
        if (messageBean.getMessageSource() != 1) {
            messageBean.setDisplayedContentLength(messageBean.getContent().length());
            messageBean.setExtra(messageBean.getContent());
            refreshUI(messageBean, false);
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Clears every callback this holder queued for a previous bind before a new reveal starts
        // from length zero.
        handler.removeCallbacksAndMessages(null);
        messageBean.setDisplayedContentLength(0);
        messageBean.setExtra("");
        refreshUI(messageBean, true);
        // Reveal the content chunk by chunk until the whole text is shown
        runnable = () -> {
            if (!TextUtils.equals(bindMsgId, msg.getId())) {
                return;
            }
            String fullContent = messageBean.getContent();
            int currentLength = messageBean.getDisplayedContentLength();
            // End of the reveal: the full content is rendered in non-streaming mode and nothing
            // more is posted.
            if (currentLength >= fullContent.length()) {
                refreshUI(messageBean, false);
                return;
            }
            currentLength += STREAM_CHUNK;
            // Clamps the last step, e.g. at 8 of 10 characters, 8 + 4 = 12 becomes 10.
            currentLength = Math.min(currentLength, fullContent.length());
            messageBean.setDisplayedContentLength(currentLength);

            String displayedContent = fullContent.substring(0, currentLength);
            messageBean.setExtra(displayedContent);
            refreshUI(messageBean, true);
            // Re-posts itself, so the chain runs until the end case or an id mismatch.
            handler.postDelayed(runnable, STREAM_INTERVAL);
        };
        handler.postDelayed(runnable, STREAM_INTERVAL);
    }

    private void refreshUI(StreamTextMessageBean messageBean, boolean isStreaming) {
        // Runs once per bind, on the first render after layoutVariableViews resets the flag.
        if (!styleInited) {
            initTextStyle(messageBean);
            styleInited = true;
        }
        ensureMarkwon();
        // While streaming, the revealed prefix in extra is rendered; otherwise non-empty content wins
        // and extra is rendered only when content is empty.
        String text = !isStreaming && !TextUtils.isEmpty(messageBean.getContent())
                ? messageBean.getContent() : messageBean.getExtra();
        markwon.setMarkdown(msgBodyText, text);
        // Selection text is always the full content, even while only a prefix is shown.
        messageBean.setSelectText(messageBean.getContent());

        if (!isStreaming) {
            // Scrolling happens only on non-streaming renders, when the user has not scrolled away
            // and isOutFinish is false.
            if (isAtBottom() && !messageBean.isOutFinish()) {
                scrollToEnd();
            }
        }
    }

    private void initTextStyle(StreamTextMessageBean messageBean) {
        @AttrRes final int colorAttrRes =
                messageBean.isSelf() ? R.attr.chat_self_msg_text_color : R.attr.chat_other_msg_text_color;
        final int colorInt =
                msgBodyText.getResources().getColor(TUIThemeManager.getAttrResId(msgBodyText.getContext(), colorAttrRes));
        msgBodyText.setTextColor(colorInt);
        msgBodyText.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, messageBean);
                return true;
            }
            return false;
        });
        msgBodyText.setOnClickListener(v -> {
            Tracker.onClick(v);
            msgContentFrame.performClick();
        });
    }

    private void postScrollToEnd() {
        // Posted so it runs after the pending layout; it only acts with a LinearLayoutManager and
        // aligns the last adapter item using Integer.MIN_VALUE as the offset.
        recyclerView.post(() -> {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int adapterCount = recyclerView.getAdapter().getItemCount();
                linearLayoutManager.scrollToPositionWithOffset(adapterCount - 1, Integer.MIN_VALUE);
            }
        });
    }

    public void scrollToEnd() {
        // Two nested posts: the first scrolls to the last item, the second asks that item's view,
        // if laid out by then, to lay out again.
        recyclerView.post(() -> {
            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            recyclerView.post(() -> {
                View childView =
                        recyclerView.getLayoutManager().findViewByPosition(recyclerView.getAdapter().getItemCount() - 1);
                if (childView != null) {
                    childView.requestLayout();
                }
            });
        });
    }

    boolean isAtBottom() {
        // "At bottom" means the list reports no user scroll; this cast requires the holder's list
        // to be a MessageRecyclerView.
        return !((MessageRecyclerView) recyclerView).isUserScrolled();
    }
}
