package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AdaChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/**
 * One-to-one chat page of the fork: an AdaChatView for the chat given by setChatInfo, with its title bar.
 * Subclasses customise the page in initView, which runs once the view exists.
 */
public class TUIC2CChatFragment extends Fragment {
    protected AdaChatView chatView;
    protected TitleBarLayout titleBar;
    private C2CChatInfo chatInfo;
    /**
     * One presenter per fragment, kept across views; each new view registers on it again and
     * onDestroyView removes it.
     */
    private final C2CChatPresenter presenter = new C2CChatPresenter();

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // Kept in the arguments too, so a fragment restored by the system still knows its chat.
        Bundle args = new Bundle();
        args.putSerializable("chatInfo", chatInfo);
        setArguments(args);
    }

    public C2CChatInfo getChatInfo() {
        // Falls back to the arguments after the system restores the fragment; setChatInfo must
        // come before the view is created, because initView reads the name from it.
        if (chatInfo == null && getArguments() != null) chatInfo = (C2CChatInfo) getArguments().getSerializable("chatInfo");
        return chatInfo;
    }

    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatView = new AdaChatView(inflater.getContext());
        titleBar = chatView.getTitleBar();
        // The listener is registered before initView loads the history, so new messages already go
        // to this view.
        chatView.setPresenter(presenter);
        initView();
        return chatView;
    }

    protected void initView() {
        titleBar.setTitle(getChatInfo().getChatName(), ITitleBarLayout.Position.MIDDLE);
        titleBar.setLeftIcon(R.drawable.arrow_drop_left_line);
        // Back goes through the activity's dispatcher, so its own back handling applies.
        titleBar.setOnLeftClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        chatView.setChatInfo(getChatInfo());
    }

    @Override
    public void onDestroyView() {
        // Removed before the view goes, so new messages no longer reach a destroyed chat view.
        presenter.removeC2CChatEventListener();
        super.onDestroyView();
    }
}
