/*
 * Caches typed references to the home fragment's ten child views and its ConstraintLayout root.
 * inflate builds R.layout.fragment_home and passes the root to bind. bind resolves the children by
 * ID in alphabetical order, then casts the root and calls the private constructor. If a child is
 * absent, it throws a NullPointerException naming the first absent ID.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChatEntry;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Only a plain View, so it offers no text methods despite the text_ prefix of its ID.
   */
  @NonNull
  public final View textCursor;

  @NonNull
  public final TextView textDynamicContent;

  @NonNull
  public final TextView textGreeting;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * The parameters after rootView follow bind's lookup order. Six of them are TextView, so
   * swapping two would compile but bind the wrong text.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatEntry, @NonNull ImageView ivInput,
      @NonNull LinearLayout llInput, @NonNull View textCursor,
      @NonNull TextView textDynamicContent, @NonNull TextView textGreeting,
      @NonNull TextView textNickname, @NonNull TextView tvInput, @NonNull TextView tvMain,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.clChatEntry = clChatEntry;
    this.ivInput = ivInput;
    this.llInput = llInput;
    this.textCursor = textCursor;
    this.textDynamicContent = textDynamicContent;
    this.textGreeting = textGreeting;
    this.textNickname = textNickname;
    this.tvInput = tvInput;
    this.tvMain = tvMain;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so bind always receives the inflated layout root rather than
    // the parent; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // When several views are absent, only the first in this order is named; with both iv_input and
    // tv_main missing, the message names iv_input.
    missingId: {
      id = R.id.cl_chat_entry;
      ConstraintLayout clChatEntry = ViewBindings.findChildViewById(rootView, id);
      if (clChatEntry == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.text_cursor;
      // Declared as View, so any view class under text_cursor passes; only the typed lookups can
      // fail with ClassCastException.
      View textCursor = ViewBindings.findChildViewById(rootView, id);
      if (textCursor == null) {
        break missingId;
      }

      id = R.id.text_dynamic_content;
      TextView textDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicContent == null) {
        break missingId;
      }

      id = R.id.text_greeting;
      TextView textGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textGreeting == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      TextView textNickname = ViewBindings.findChildViewById(rootView, id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root of the wrong class shows up
      // as a ClassCastException only when every child exists.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clChatEntry, ivInput, llInput,
          textCursor, textDynamicContent, textGreeting, textNickname, tvInput, tvMain,
          tvUnreadCount);
    }
    // id holds the failing lookup's ID, because each break comes right after that ID is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
