/*
 * Shows a group's notice in a text field filled from the GroupProfileBean passed under the
 * "groupInfo" extra, and lets the title bar's right group switch the field between read-only and
 * editable. Each right-side click flips isEditModel: entering edit mode unlocks the field, opens
 * the keyboard and puts the cursor at the end, while leaving it locks the field, hides the
 * keyboard and hands the text to setGroupNotice. The notice goes to the presenter only when it
 * differs from the stored one. Keyboard visibility is estimated from the decor view height, the
 * visible display frame and the navigation bar height.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupProfilePresenter;

public class GroupNoticeActivity extends BaseLightActivity {
    private TitleBarLayout titleBarLayout;
    private EditText editText;
    /**
     * False while the field is read-only; each right-side click reads it to choose between
     * entering and leaving edit mode, then flips it.
     */
    private boolean isEditModel = false;
    private final GroupProfilePresenter presenter = new GroupProfilePresenter();
    private GroupProfileBean profileBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notice);
        this.editText = findViewById(R.id.group_notice_text);
        this.titleBarLayout = findViewById(R.id.group_notice_title_bar);
        // The intent must carry a GroupProfileBean under this key, because the lines below call it
        // without a null check.
        this.profileBean = (GroupProfileBean) getIntent().getSerializableExtra("groupInfo");

        if (!TextUtils.isEmpty(profileBean.getNotification())) {
            editText.setText(profileBean.getNotification());
        }

        titleBarLayout.getLeftGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });

        titleBarLayout.setTitle(getString(R.string.group_notice), ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);

        // Only the edit label depends on canManage; the right group's click listener below is
        // attached in either case.
        if (profileBean.canManage()) {
            titleBarLayout.setTitle(getString(R.string.group_edit), ITitleBarLayout.Position.RIGHT);
        }

        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Entering edit mode: the label becomes the confirm text, and the field gets a
                // text input type and takes focus and touch.
                if (!isEditModel) {
                    titleBarLayout.setTitle(getString(com.tencent.qcloud.tuicore.R.string.sure), ITitleBarLayout.Position.RIGHT);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    editText.setClickable(true);
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    showSoftInput();
                    // Runs after showSoftInput has requested focus, so the cursor lands after the
                    // last character, e.g. at 12 for a 12-character notice.
                    editText.setSelection(editText.getText().toString().length());
                    isEditModel = true;
                } else {
                    // Leaving edit mode reverses each step above, then saves the text as it stands
                    // once the keyboard is hidden.
                    titleBarLayout.setTitle(getString(R.string.group_edit), ITitleBarLayout.Position.RIGHT);
                    editText.setInputType(InputType.TYPE_NULL);
                    editText.setClickable(false);
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    hideSoftInput();
                    setGroupNotice(editText.getText().toString());
                    isEditModel = false;
                }
            }
        });
    }

    private void setGroupNotice(String notice) {
        // An unchanged notice sends no request; TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(notice, profileBean.getNotification())) {
            return;
        }
        presenter.modifyGroupNotification(profileBean.getGroupID(), notice, new TUICallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A failed update only shows the error message as a short toast; the field keeps
                // the edited text.
                ToastUtil.toastShortMessage(errorMessage);
            }
        });
    }

    private void showSoftInput() {
        // Focus is requested first so the keyboard that opens is attached to this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isShown = isSoftInputShown();
        // toggleSoftInput hides a keyboard that is already open, so it is called only when the
        // estimate says none is shown.
        if (!isShown) {
            imm.toggleSoftInput(0, 0);
        }
    }

    @Override
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field's window token picks the window whose keyboard is closed; clearing focus
        // afterwards stops the field from keeping the cursor.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        editText.clearFocus();
    }

    private boolean isSoftInputShown() {
        // Decor height minus the visible frame's bottom minus the navigation bar height; e.g. 2400
        // - 1500 - 120 = 780. Any result above zero counts as shown.
        return (getWindow().getDecorView().getHeight() - getInputMethodContentRect().bottom - getNavigateBarHeight()) > 0;
    }

    private Rect getInputMethodContentRect() {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r;
    }

    /**
     * Returns real display height minus usable height, e.g. 2400 - 2280 = 120 pixels, or 0 when
     * the real height is not larger.
     */
    private int getNavigateBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);

        int h1 = metrics.heightPixels;

        wm.getDefaultDisplay().getRealMetrics(metrics);

        int h2 = metrics.heightPixels;

        if (h2 > h1) {
            return h2 - h1;
        } else {
            return 0;
        }
    }
}
