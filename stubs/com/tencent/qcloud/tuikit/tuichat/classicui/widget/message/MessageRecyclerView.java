// Stand-in for TUIChat's MessageRecyclerView (not served by any registry), with the fork's guest-mode flag: tracks
// whether the user has scrolled away from the newest message.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MessageRecyclerView extends RecyclerView {
    private boolean userScrolled;
    private boolean guestMode;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) userScrolled = true;
                else if (newState == SCROLL_STATE_IDLE && !canScrollVertically(1)) userScrolled = false;
            }
        });
    }

    public boolean isUserScrolled() { return userScrolled; }

    public boolean isGuestMode() { return guestMode; }

    public void setGuestMode(boolean guestMode) { this.guestMode = guestMode; }
}
