/*
 * Holds typed references to the dialog_collection_detail layout: a LinearLayout root, an
 * IconFontTextView, two nested LinearLayouts and two TextViews. inflate builds the tree and passes
 * it to bind, and bind may also wrap a tree inflated elsewhere. bind resolves five ids in a fixed
 * order and constructs the binding only if every one is found; otherwise it throws, naming the
 * first missing id.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.IconFontTextView;

/**
 * Binds dialog_collection_detail; all views are required.
 */
public final class DialogCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iftvCollect;

  /**
   * If the view at ll_chat is not a LinearLayout, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvAgentMsg;

  @NonNull
  public final TextView tvUserMsg;

  private DialogCollectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iftvCollect, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llShare, @NonNull TextView tvAgentMsg, @NonNull TextView tvUserMsg) {
    this.rootView = rootView;
    this.iftvCollect = iftvCollect;
    this.llChat = llChat;
    this.llShare = llShare;
    this.tvAgentMsg = tvAgentMsg;
    this.tvUserMsg = tvUserMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if iftv_collect, ll_chat and ll_share are found
    // but tv_agent_msg is not, the break leaves id at R.id.tv_agent_msg.
    missingId: {
      id = R.id.iftv_collect;
      IconFontTextView iftvCollect = ViewBindings.findChildViewById(rootView, id);
      if (iftvCollect == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_agent_msg;
      TextView tvAgentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_msg;
      TextView tvUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMsg == null) {
        break missingId;
      }

      return new DialogCollectionDetailBinding((LinearLayout) rootView, iftvCollect, llChat,
          llShare, tvAgentMsg, tvUserMsg);
    }
    // Resolves that id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
