/*
 * Gives typed access to the views of the activity_app_lock_setting layout, whose root is a
 * LinearLayout. It holds an enable image, four radio buttons in a radio group, a frequency title,
 * and the title bar as a nested LayoutTitleBarBinding. inflate builds the tree unattached and then
 * calls bind. bind finds each view in order, wraps the title bar view in its own binding, and
 * either returns a complete object or throws, naming the first missing ID.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class ActivityAppLockSettingBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the given root to that type; getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnable;

  @NonNull
  public final AppCompatRadioButton radio1Min;

  @NonNull
  public final AppCompatRadioButton radio3Min;

  @NonNull
  public final AppCompatRadioButton radio5Min;

  @NonNull
  public final AppCompatRadioButton radioAlways;

  @NonNull
  public final RadioGroup radioGroupFrequency;

  /**
   * A binding object rather than a view: callers reach the title bar's inner views through its
   * fields. It is built from the view found under title_bar_layout.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvFrequencyTitle;

  private ActivityAppLockSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnable,
      @NonNull AppCompatRadioButton radio1Min, @NonNull AppCompatRadioButton radio3Min,
      @NonNull AppCompatRadioButton radio5Min, @NonNull AppCompatRadioButton radioAlways,
      @NonNull RadioGroup radioGroupFrequency, @NonNull LayoutTitleBarBinding titleBarLayout,
      @NonNull TextView tvFrequencyTitle) {
    this.rootView = rootView;
    this.ivEnable = ivEnable;
    this.radio1Min = radio1Min;
    this.radio3Min = radio3Min;
    this.radio5Min = radio5Min;
    this.radioAlways = radioAlways;
    this.radioGroupFrequency = radioGroupFrequency;
    this.titleBarLayout = titleBarLayout;
    this.tvFrequencyTitle = tvFrequencyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root stays the layout's LinearLayout. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_lock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The eight IDs are checked in this order; with radio_3_min and tv_frequency_title both
      // missing, the message names radio_3_min.
      id = R.id.iv_enable;
      ImageView ivEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivEnable == null) {
        break missingId;
      }

      id = R.id.radio_1_min;
      AppCompatRadioButton radio1Min = ViewBindings.findChildViewById(rootView, id);
      if (radio1Min == null) {
        break missingId;
      }

      id = R.id.radio_3_min;
      AppCompatRadioButton radio3Min = ViewBindings.findChildViewById(rootView, id);
      if (radio3Min == null) {
        break missingId;
      }

      id = R.id.radio_5_min;
      AppCompatRadioButton radio5Min = ViewBindings.findChildViewById(rootView, id);
      if (radio5Min == null) {
        break missingId;
      }

      id = R.id.radio_always;
      AppCompatRadioButton radioAlways = ViewBindings.findChildViewById(rootView, id);
      if (radioAlways == null) {
        break missingId;
      }

      id = R.id.radio_group_frequency;
      RadioGroup radioGroupFrequency = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFrequency == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Fetched as a plain View because it is only handed to LayoutTitleBarBinding.bind, not
      // stored directly.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Runs before tv_frequency_title is checked. Any exception thrown by the nested bind leaves
      // this method before that check, and it is not turned into this method's missing-view
      // message.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_frequency_title;
      TextView tvFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyTitle == null) {
        break missingId;
      }

      // Casts to LinearLayout, not ConstraintLayout; binding a root of another type throws
      // ClassCastException here.
      return new ActivityAppLockSettingBinding((LinearLayout) rootView, ivEnable, radio1Min,
          radio3Min, radio5Min, radioAlways, radioGroupFrequency, binding_titleBarLayout,
          tvFrequencyTitle);
    }
    // id still holds the ID from the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
