// Stand-in for TUIChat's TUIC2CChatActivity (not served by any registry): reads the chat from the intent
// ("chatId", "chatName", "is_source_home", "locateMessage") and hands it to initChat; its content is the empty_view
// container into which the chat fragment is placed.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public abstract class TUIC2CChatActivity extends BaseLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(getResources().getIdentifier("empty_view", "id", getPackageName()));
        setContentView(container);
        Intent intent = getIntent();
        C2CChatInfo chatInfo = new C2CChatInfo();
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        chatInfo.setSourceHome(intent.getBooleanExtra("is_source_home", false));
        if (intent.getSerializableExtra("locateMessage") instanceof V2TIMMessage) {
            chatInfo.setLocateMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage"));
        }
        initChat(chatInfo);
    }

    public abstract void initChat(ChatInfo chatInfo);
}
