/*
 * Builds a chat screen in code: a full-size message list with the title bar laid over its top, and
 * a bottom column of float layout, input bar and a hidden custom layout. The messages list is the
 * single store behind MessageAdapter; setChatInfo fills it from history, the C2C listener
 * installed by setPresenter appends or refreshes rows, and send adds a message only after the
 * server accepts it. Rows pick a holder by message class, stream text rows get an action row, and
 * sound rows get a frame for the voice-to-text extension. Live and sent messages only appear once
 * setPresenter and setChatInfo have both been called, since the filter and send depend on
 * chatInfo.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.TUIVoice2TextService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StreamTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.renlator.AdaMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.renlator.RenlatorDiscardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.renlator.RenlatorDividerLineMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.renlator.RenlatorSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.renlator.RenlatorWeakMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.StreamTextHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.renlator.AdaSystemMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.renlator.RenlatorDiscardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.renlator.RenlatorDividerLineMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.renlator.RenlatorSystemMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.renlator.RenlatorWeakMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bot chat: the conversation's messages (history from the IM message manager, new ones from the C2C listener),
 * a title bar over the list, and below it a float layout, the input bar and a custom layout that can replace it.
 * Bot replies carry like, dislike and bookmark actions, which go to the IRenlatorCustomListener.
 */
public class AdaChatView extends FrameLayout {
    private static final String TAG = "AdaChatView";
    private static final int REQUEST_MICROPHONE = 2;
    /**
     * Only one page of this size is requested, by setChatInfo.
     */
    private static final int HISTORY_COUNT = 50;
    /**
     * Key for the long-press menu entries looked up through TUICore; each extension registered
     * under it becomes one menu item.
     */
    private static final String POP_MENU_ID = "ChatMessagePopMenuExtensionRenlatorID";
    /**
     * Key under which the voice-to-text view is raised into a sound row's frame.
     */
    private static final String VOICE2TEXT_VIEW_ID = "ChatMessagePopMenuExtensionClassicID";

    public MessageRecyclerView mMessageRecyclerView;
    private final TitleBarLayout titleBar;
    private final FrameLayout bottomFloatLayout;
    private final InputLayout inputLayout;
    private final FrameLayout bottomCustomLayout;
    /**
     * Single source for the adapter: index i here is row i, so every change must be followed by
     * the matching notify call.
     */
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * While null, no action row is shown on any message.
     */
    private IRenlatorCustomListener renlatorCustomListener;
    private ChatInfo chatInfo;

    public interface IRenlatorCustomListener {
        void onFeedbackShow(boolean like, TUIMessageBean msg);

        void onCollectClick(TUIMessageBean msg);

        void onCancelCollectClick(TUIMessageBean msg);
    }

    public AdaChatView(Context context) {
        super(context);
        // The voice-to-text menu entry and result view come from this extension.
        TUIVoice2TextService.INSTANCE.init(context.getApplicationContext());
        // The list fills the whole view and the title bar and bottom column are added after it, so
        // they draw on top of the list instead of pushing it.
        mMessageRecyclerView = new MessageRecyclerView(context);
        // With clipToPadding off, rows scroll into any padding a caller sets, for instance to
        // clear the overlaid title bar and input bar.
        mMessageRecyclerView.setClipToPadding(false);
        mMessageRecyclerView.setAdapter(adapter);
        addView(mMessageRecyclerView, new LayoutParams(-1, -1));
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(-1, -2, Gravity.TOP));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottomFloatLayout = new FrameLayout(context);
        inputLayout = new InputLayout(context);
        bottomCustomLayout = new FrameLayout(context);
        // Hidden until a caller fills and shows it through getBottomCustomLayout.
        bottomCustomLayout.setVisibility(GONE);
        bottom.addView(bottomFloatLayout, new LinearLayout.LayoutParams(-1, -2));
        bottom.addView(inputLayout, new LinearLayout.LayoutParams(-1, -2));
        bottom.addView(bottomCustomLayout, new LinearLayout.LayoutParams(-1, -2));
        addView(bottom, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    public TitleBarLayout getTitleBar() { return titleBar; }

    public InputLayout getInputLayout() { return inputLayout; }

    public FrameLayout getBottomFloatLayout() { return bottomFloatLayout; }

    public FrameLayout getBottomCustomLayout() { return bottomCustomLayout; }

    public MessageRecyclerView getmMessageRecyclerView() { return mMessageRecyclerView; }

    public void setRenlatorCustomListener(IRenlatorCustomListener listener) {
        this.renlatorCustomListener = listener;
    }

    public void setPresenter(C2CChatPresenter presenter) {
        // New messages are filtered by peer here, so only the open chat's rows grow; the modified
        // and changed callbacks act only on messages already in the list.
        presenter.setC2CChatEventListener(new C2CChatEventListener() {
            @Override
            public void onRecvNewMessage(TUIMessageBean message) {
                if (isOfThisChat(message)) AdaChatView.this.addMessage(message);
            }

            @Override
            public void onRecvMessageModified(TUIMessageBean messageBean) {
                int index = indexOf(messageBean);
                if (index < 0) return;
                // The modified bean replaces the stored one at the same row, since indexOf also
                // matches by message id.
                messages.set(index, messageBean);
                adapter.notifyItemChanged(index);
            }

            @Override
            public void onMessageChanged(TUIMessageBean messageBean, int dataChangeType) {
                int index = indexOf(messageBean);
                if (index < 0) return;
                // 11: the voice text is ready, so it is shown under the message.
                if (dataChangeType == 11) messages.get(index).setVoice2TextStatus(3);
                // Other change types only redraw the row.
                adapter.notifyItemChanged(index);
            }
        });
    }

    /** Shows the chat's latest history. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // A null last-message anchor asks for the newest page, up to HISTORY_COUNT (50) messages.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        List<TUIMessageBean> beans = new ArrayList<>();
                        for (V2TIMMessage m : list) {
                            // Messages that parse to null are skipped, so 50 fetched may show as
                            // fewer rows.
                            TUIMessageBean bean = TUIChatService.parseMessage(m);
                            if (bean != null) beans.add(bean);
                        }
                        // History comes newest first; reversing puts the oldest of the page at
                        // position 0, so scrollToEnd lands on the newest.
                        Collections.reverse(beans);
                        // The whole list is replaced, not merged; on error the previous rows stay
                        // as they were.
                        messages.clear();
                        messages.addAll(beans);
                        adapter.notifyDataSetChanged();
                        scrollToEnd();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "load history failed " + code + " " + desc);
                    }
                });
    }

    private void send(V2TIMMessage message) {
        // Without an open chat there is no receiver, so the message is dropped with no callback or
        // toast.
        if (chatInfo == null) return;
        // Sent one-to-one to the chat's id with no group id, default priority, not online-only and
        // without offline push info.
        V2TIMManager.getMessageManager().sendMessage(message, chatInfo.getId(), null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {}

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        // The row is added only after the server accepts the message, parsed from
                        // the sent copy; a failed send leaves no row and shows the error text
                        // instead.
                        TUIMessageBean bean = TUIChatService.parseMessage(sent);
                        if (bean != null) addMessage(bean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "send failed " + code + " " + desc);
                        ToastUtil.toastShortMessage(desc);
                    }
                });
    }

    private boolean isOfThisChat(TUIMessageBean bean) {
        V2TIMMessage m = bean.getV2TIMMessage();
        // A one-to-one message's user id names the peer, so only non-group messages with the open
        // chat's partner pass; before setChatInfo nothing passes.
        return chatInfo != null && m != null && !bean.isGroup() && TextUtils.equals(chatInfo.getId(), m.getUserID());
    }

    /** Redraws the row of a message whose state changed here (its bookmark). */
    public void refreshMessage(TUIMessageBean bean) {
        int index = indexOf(bean);
        // Messages not in the list are ignored.
        if (index >= 0) adapter.notifyItemChanged(index);
    }

    private int indexOf(TUIMessageBean bean) {
        for (int i = 0; i < messages.size(); i++) {
            // Same object or same message id counts as a match, so a fresh bean for a message
            // already shown finds its row; the first match wins.
            if (messages.get(i) == bean || TextUtils.equals(messages.get(i).getId(), bean.getId())) return i;
        }
        return -1;
    }

    private void addMessage(TUIMessageBean bean) {
        messages.add(bean);
        // Appends always go to the end, in arrival order; no sorting by time happens here.
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        // With no rows the target position would be -1.
        if (!messages.isEmpty()) mMessageRecyclerView.scrollToPosition(messages.size() - 1);
    }

    private void showMessageMenu(View anchor, TUIMessageBean bean) {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatMessageBean", bean);
        // The bean travels in the param map, and the same map is handed back to the chosen entry's
        // listener.
        List<TUIExtensionInfo> infos = TUICore.getExtensionList(POP_MENU_ID, param);
        // No registered entries means no menu at all.
        if (infos.isEmpty()) return;
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        // Each entry's list position serves as both its item id and its order, so a click maps
        // back with infos.get(itemId).
        for (int i = 0; i < infos.size(); i++) menu.getMenu().add(0, i, i, String.valueOf(infos.get(i).getText()));
        menu.setOnMenuItemClickListener(item -> {
            TUIExtensionEventListener l = infos.get(item.getItemId()).getExtensionListener();
            if (l != null) l.onClicked(param);
            return true;
        });
        menu.show();
    }

    private static TextView iconText(Context context, int text) {
        TextView tv = new TextView(context);
        try {
            // The icon glyphs come from this font; if loading fails the text keeps the default
            // typeface and the view is still returned.
            tv.setTypeface(ResourcesCompat.getFont(context, R.font.renlator));
        } catch (RuntimeException e) {
            TUIChatLog.w(TAG, "icon font: " + e);
        }
        tv.setText(text);
        tv.setTextSize(20);
        tv.setGravity(Gravity.CENTER);
        // 8 dp in pixels: at density 3.0 the padding is 24 px on each side.
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /**
     * Rows are drawn straight from the outer messages list; the adapter keeps no copy.
     */
    private class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
        @Override
        public int getItemCount() { return messages.size(); }

        @Override
        public int getItemViewType(int position) {
            // Checks run in order and the first match wins, so a bean that is an instance of two
            // listed classes takes the earlier type; anything else is 0.
            TUIMessageBean b = messages.get(position);
            if (b instanceof StreamTextMessageBean) return 1;
            if (b instanceof AdaMessageBean) return 2;
            if (b instanceof RenlatorSystemMessageBean) return 3;
            if (b instanceof RenlatorDiscardMessageBean) return 4;
            if (b instanceof RenlatorDividerLineMessageBean) return 5;
            if (b instanceof RenlatorWeakMessageBean) return 6;
            if (b instanceof SoundMessageBean) return 7;
            return 0;
        }

        @NonNull
        @Override
        public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every holder gets a fresh vertical container, so an action row or voice frame
            // appended to it stacks vertically.
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            MessageBaseHolder holder;
            // Type 7 has no case, so sound messages use TextMessageHolder and differ only by the
            // frames added below; type 0 also falls to TextMessageHolder.
            switch (viewType) {
                case 1: holder = new StreamTextHolder(item); break;
                case 2: holder = new AdaSystemMessageHolder(item); break;
                case 3: holder = new RenlatorSystemMessageHolder(item); break;
                case 4: holder = new RenlatorDiscardMessageHolder(item); break;
                case 5: holder = new RenlatorDividerLineMessageHolder(item); break;
                case 6: holder = new RenlatorWeakMessageHolder(item); break;
                default: holder = new TextMessageHolder(item);
            }
            if (viewType == 1) {
                LinearLayout actions = new LinearLayout(parent.getContext());
                // Found again by this tag in onBindViewHolder, and its three icons by child index
                // in bindActions, so their order here must stay up, down, star.
                actions.setTag("actions");
                actions.addView(iconText(parent.getContext(), R.string.thumb_up_line));
                actions.addView(iconText(parent.getContext(), R.string.thumb_down_line));
                actions.addView(iconText(parent.getContext(), R.string.collect_star_line));
                item.addView(actions);
            } else if (viewType == 7) {
                // The voice text view is raised into the inner frame; the proxy shows or hides both frames.
                FrameLayout outer = new FrameLayout(parent.getContext());
                FrameLayout inner = new FrameLayout(parent.getContext());
                inner.setTag("voice2text");
                outer.addView(inner);
                outer.setVisibility(GONE);
                item.addView(outer);
            }
            holder.setRecyclerView(mMessageRecyclerView);
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
            TUIMessageBean bean = messages.get(position);
            // Listeners are set on every bind because recycled holders move between messages; the
            // row-wide long press uses the bean captured for this position.
            holder.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onMessageLongClick(View view, TUIMessageBean messageBean) {
                    showMessageMenu(view, messageBean);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                showMessageMenu(v, bean);
                return true;
            });
            // The action row and voice frame are set up after the holder has laid out this bean.
            holder.layoutViews(bean, position);
            LinearLayout actions = holder.itemView.findViewWithTag("actions");
            if (actions != null) bindActions(actions, bean);
            ViewGroup voice2Text = holder.itemView.findViewWithTag("voice2text");
            if (voice2Text != null) {
                // Cleared on every bind, since a recycled row may still hold the view raised for a
                // different message.
                voice2Text.removeAllViews();
                // 2: converting, 3: text ready; otherwise nothing shows under the message.
                boolean converted = bean.getVoice2TextStatus() == 2 || bean.getVoice2TextStatus() == 3;
                ((View) voice2Text.getParent()).setVisibility(GONE);
                if (!converted) return;
                Map<String, Object> param = new HashMap<>();
                param.put("messageBean", bean);
                param.put("chatRecyclerView", mMessageRecyclerView);
                // The extension gets the bean and the list so it can draw into the inner frame.
                TUICore.raiseExtension(VOICE2TEXT_VIEW_ID, voice2Text, param);
            }
        }

        private void bindActions(LinearLayout actions, TUIMessageBean bean) {
            // The row shows only on messages from the other side, outside guest mode and when a
            // listener is set; otherwise it is hidden and given no click handlers.
            boolean show = !bean.isSelf() && !mMessageRecyclerView.isGuestMode() && renlatorCustomListener != null;
            actions.setVisibility(show ? VISIBLE : GONE);
            if (!show) return;
            // Status 2 is a bookmarked message; the listener updates the bean, so it is read on each bind and tap.
            ((TextView) actions.getChildAt(2)).setText(
                    bean.getAiCollectionStatus() == 2 ? R.string.collect_star_fill : R.string.collect_star_line);
            // Child 0 is thumbs up and child 1 thumbs down, both opening feedback with the
            // matching flag.
            actions.getChildAt(0).setOnClickListener(v -> renlatorCustomListener.onFeedbackShow(true, bean));
            actions.getChildAt(1).setOnClickListener(v -> renlatorCustomListener.onFeedbackShow(false, bean));
            actions.getChildAt(2).setOnClickListener(v -> {
                // For example status 2 calls onCancelCollectClick, while 0, 1 or any other value
                // calls onCollectClick.
                if (bean.getAiCollectionStatus() == 2) renlatorCustomListener.onCancelCollectClick(bean);
                else renlatorCustomListener.onCollectClick(bean);
            });
        }
    }

    /**
     * The input bar: typed text with a send button, or a hold-to-talk button that sends a voice message.
     * While a reply is being written out, sending is disabled.
     */
    public class InputLayout extends LinearLayout {
        private final TextView switchButton;
        private final EditText editText;
        private final TextView voiceButton;
        private final TextView sendButton;
        /**
         * true shows the hold-to-talk button, false the text field and send button; switchButton
         * toggles it.
         */
        private boolean voiceMode;
        /**
         * Non-null only between a successful start and stopRecord, which uses null to know there
         * is nothing to stop.
         */
        private MediaRecorder recorder;
        private File recordFile;
        /**
         * elapsedRealtime at start, the base for the whole-second length sent with the voice
         * message.
         */
        private long recordStart;

        InputLayout(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            switchButton = iconText(context, R.string.mic_line);
            editText = new EditText(context);
            voiceButton = iconText(context, R.string.voiceprint_line);
            sendButton = iconText(context, R.string.send_plane_2_line);
            addView(switchButton);
            // The text field and the voice button share the same weighted slot; only one of them
            // is visible at a time.
            addView(editText, new LayoutParams(0, -2, 1f));
            addView(voiceButton, new LayoutParams(0, -2, 1f));
            addView(sendButton);
            switchButton.setOnClickListener(v -> {
                if (voiceMode) showSoftInput();
                else showVoiceInput();
            });
            sendButton.setOnClickListener(v -> {
                // Trimmed text that ends up empty is not sent, and the field is cleared before the
                // send result is known.
                String text = editText.getText().toString().trim();
                if (text.isEmpty()) return;
                editText.setText("");
                send(V2TIMManager.getMessageManager().createTextMessage(text));
            });
            voiceButton.setOnTouchListener((v, event) -> {
                // A disabled button returns false without consuming, so no recording can start
                // while output is running.
                if (!v.isEnabled()) return false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) startRecord();
                else if (event.getAction() == MotionEvent.ACTION_UP) stopRecord(true);
                else if (event.getAction() == MotionEvent.ACTION_CANCEL) stopRecord(false);
                // Consuming the press is what makes the later UP or CANCEL of the same gesture
                // reach this listener; moves are ignored.
                return true;
            });
            // The bar opens in voice mode.
            showVoiceInput();
        }

        public void showSoftInput() {
            setMode(false);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }

        public void showVoiceInput() {
            setMode(true);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard for the field's window, since the field itself is about to be
            // hidden.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }

        /** true while a reply is being written out: sending is disabled until false. */
        public void showHideInputViewBar(boolean outputting) {
            // A disabled button gets no release, so a recording in progress is dropped here.
            if (outputting) stopRecord(false);
            sendButton.setEnabled(!outputting);
            voiceButton.setEnabled(!outputting);
            sendButton.setAlpha(outputting ? 0.4f : 1f);
            voiceButton.setAlpha(outputting ? 0.4f : 1f);
        }

        private void setMode(boolean voice) {
            voiceMode = voice;
            // The switch icon shows the mode it leads to: keyboard while in voice mode, mic while
            // typing.
            switchButton.setText(voice ? R.string.keyboard_line : R.string.mic_line);
            editText.setVisibility(voice ? GONE : VISIBLE);
            sendButton.setVisibility(voice ? GONE : VISIBLE);
            voiceButton.setVisibility(voice ? VISIBLE : GONE);
        }

        private void startRecord() {
            // 0 is PackageManager.PERMISSION_GRANTED; any other result asks for the permission and
            // records nothing this time.
            if (getContext().checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != 0) {
                // The activity asks for the microphone; once it is granted, holding the button records.
                TUIChatLog.w(TAG, "no microphone permission");
                Context c = getContext();
                while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
                if (c instanceof Activity) {
                    ((Activity) c).requestPermissions(new String[]{android.Manifest.permission.RECORD_AUDIO}, REQUEST_MICROPHONE);
                }
                return;
            }
            try {
                // A new cache file per recording, named by the current time in milliseconds.
                recordFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
                recorder = new MediaRecorder();
                // MediaRecorder needs source, then format, then encoder and output file, then
                // prepare before start; reordering these calls makes it throw.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setOutputFile(recordFile.getAbsolutePath());
                recorder.prepare();
                recorder.start();
                // Taken after start so the length counts only actual recording time.
                recordStart = SystemClock.elapsedRealtime();
            } catch (Exception e) {
                TUIChatLog.e(TAG, "record failed " + e);
                // Null marks the failed start, so the following release of the button does
                // nothing.
                recorder = null;
            }
        }

        private void stopRecord(boolean send) {
            if (recorder == null) return;
            // Whole seconds, truncated: a 1.9 s hold gives 1 and is sent, 0.8 s gives 0 and is
            // dropped below.
            int seconds = (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000);
            try {
                // stop throws when no valid audio was captured, as after a very short press; the
                // recording is then not sent.
                recorder.stop();
            } catch (RuntimeException e) {
                send = false;
            }
            // Released in every case, so the recorder never outlives this call.
            recorder.release();
            recorder = null;
            if (send && seconds >= 1) {
                send(V2TIMManager.getMessageManager().createSoundMessage(recordFile.getAbsolutePath(), seconds));
            }
        }
    }
}
