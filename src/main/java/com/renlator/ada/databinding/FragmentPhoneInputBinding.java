/*
 * Binds the fragment_phone_input layout to final fields: a checkbox, two text inputs, two
 * containers, a title bar include, two IconFontTextView views, eight text views and a WebView.
 * Either inflate overload produces the view tree and passes it to bind. bind looks up seventeen
 * required children in one fixed order and binds the title bar include through
 * LayoutTitleBarBinding as soon as it is found. If all seventeen are present, bind passes them to
 * the private constructor. Otherwise it throws a NullPointerException naming the first id that was
 * not found. The fields are final and public, so callers read the views directly.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.IconFontTextView;

public final class FragmentPhoneInputBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreePolicy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as IconFontTextView, so the view under iftv_phone_header must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final IconFontTextView iftvPhoneHeader;

  @NonNull
  public final LinearLayout rlInputCode;

  @NonNull
  public final LinearLayout rlInputPhone;

  /**
   * The only include in this layout, held as its own binding object rather than a view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAgreePolicy;

  /**
   * Also an IconFontTextView, unlike the other tv fields, which are plain TextView.
   */
  @NonNull
  public final IconFontTextView tvClearPhone;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvPhoneHeader;

  /**
   * The WebView is a required child like the others; bind fails if the layout lacks web_view.
   */
  @NonNull
  public final WebView webView;

  /**
   * Takes the root plus seventeen views and is private, so only bind calls it, after every lookup
   * has returned non-null.
   */
  private FragmentPhoneInputBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreePolicy, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull IconFontTextView iftvPhoneHeader, @NonNull LinearLayout rlInputCode,
      @NonNull LinearLayout rlInputPhone, @NonNull LayoutTitleBarBinding titleBarLayout,
      @NonNull TextView tvAgreePolicy, @NonNull IconFontTextView tvClearPhone,
      @NonNull TextView tvCodeError, @NonNull TextView tvFeedback, @NonNull TextView tvGetCode,
      @NonNull TextView tvGuest, @NonNull TextView tvLogin, @NonNull TextView tvPhoneError,
      @NonNull TextView tvPhoneHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cbAgreePolicy = cbAgreePolicy;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.iftvPhoneHeader = iftvPhoneHeader;
    this.rlInputCode = rlInputCode;
    this.rlInputPhone = rlInputPhone;
    this.titleBarLayout = titleBarLayout;
    this.tvAgreePolicy = tvAgreePolicy;
    this.tvClearPhone = tvClearPhone;
    this.tvCodeError = tvCodeError;
    this.tvFeedback = tvFeedback;
    this.tvGetCode = tvGetCode;
    this.tvGuest = tvGuest;
    this.tvLogin = tvLogin;
    this.tvPhoneError = tvPhoneError;
    this.tvPhoneHeader = tvPhoneHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below does any
    // attaching, and a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.cb_agree_policy;
      // Lookups run in this fixed order, from cb_agree_policy through web_view. When several views
      // are absent, only the first in this order is reported.
      CheckBox cbAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreePolicy == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iftv_phone_header;
      // The assignment's type fixes the generic result, so a view of another class under this id
      // throws ClassCastException here.
      IconFontTextView iftvPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (iftvPhoneHeader == null) {
        break missingId;
      }

      id = R.id.rl_input_code;
      LinearLayout rlInputCode = ViewBindings.findChildViewById(rootView, id);
      if (rlInputCode == null) {
        break missingId;
      }

      id = R.id.rl_input_phone;
      LinearLayout rlInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlInputPhone == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Binding the include at once means any failure in LayoutTitleBarBinding.bind stops this
      // method before tv_agree_policy and the later ids are searched.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_agree_policy;
      TextView tvAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreePolicy == null) {
        break missingId;
      }

      id = R.id.tv_clear_phone;
      // As with iftv_phone_header, the view must be an IconFontTextView or the assignment fails
      // with a cast error.
      IconFontTextView tvClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPhone == null) {
        break missingId;
      }

      id = R.id.tv_code_error;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tv_phone_header;
      TextView tvPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHeader == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Last lookup; reaching the constructor below requires this and all earlier views to be
      // found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentPhoneInputBinding((LinearLayout) rootView, cbAgreePolicy, etCode, etPhone,
          iftvPhoneHeader, rlInputCode, rlInputPhone, binding_titleBarLayout, tvAgreePolicy,
          tvClearPhone, tvCodeError, tvFeedback, tvGetCode, tvGuest, tvLogin, tvPhoneError,
          tvPhoneHeader, webView);
    }
    // Example: if only web_view is missing, the sixteen earlier lookups succeed, the break leaves
    // id at R.id.web_view, and the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
