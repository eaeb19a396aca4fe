/*
 * Holds typed references to the activity_my_profile layout: a LinearLayout root, three
 * RenlatorUIBaseItem rows, a LinearLayout and the included title bar, which is wrapped in its own
 * LayoutTitleBarBinding. inflate builds the tree and passes it to bind; bind checks five ids in
 * order and throws on the first one missing.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.RenlatorUIBaseItem;

/**
 * Binds activity_my_profile, with a nested binding for the included title bar.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenlatorUIBaseItem itemBirth;

  @NonNull
  public final RenlatorUIBaseItem itemNickname;

  @NonNull
  public final RenlatorUIBaseItem itemSex;

  @NonNull
  public final LinearLayout llAnswers;

  /**
   * Typed as LayoutTitleBarBinding, built in bind from the view found at title_bar_layout.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RenlatorUIBaseItem itemBirth, @NonNull RenlatorUIBaseItem itemNickname,
      @NonNull RenlatorUIBaseItem itemSex, @NonNull LinearLayout llAnswers,
      @NonNull LayoutTitleBarBinding titleBarLayout) {
    this.rootView = rootView;
    this.itemBirth = itemBirth;
    this.itemNickname = itemNickname;
    this.itemSex = itemSex;
    this.llAnswers = llAnswers;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only. The view is added manually when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the missing view's
    // id for the message below.
    missingId: {
      id = R.id.item_birth;
      RenlatorUIBaseItem itemBirth = ViewBindings.findChildViewById(rootView, id);
      if (itemBirth == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      RenlatorUIBaseItem itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_sex;
      RenlatorUIBaseItem itemSex = ViewBindings.findChildViewById(rootView, id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.ll_answers;
      LinearLayout llAnswers = ViewBindings.findChildViewById(rootView, id);
      if (llAnswers == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Looked up as a plain View because the included layout is bound separately on the next
      // line.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Runs only after the included root was found; any exception from LayoutTitleBarBinding.bind
      // propagates out of this bind unchanged.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      return new ActivityMyProfileBinding((LinearLayout) rootView, itemBirth, itemNickname, itemSex,
          llAnswers, binding_titleBarLayout);
    }
    // For example, if item_sex is absent after itemBirth and itemNickname were found, id is
    // R.id.item_sex and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
