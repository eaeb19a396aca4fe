/*
 * Binds dialog_toolbox, a ConstraintLayout root with twenty-one child views exposed as final
 * fields. Each of seven suffixes (Collection, Gallery, Message, Notice, Report, Task, Topic) has
 * one IconFontTextView, one ConstraintLayout and one plain View. The inflate overloads create the
 * tree and call bind, which looks up all twenty-one ids grouped by type rather than by suffix. It
 * throws on the first id not found. The constructor's parameter order mirrors bind's lookup order.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.IconFontTextView;

public final class DialogToolboxBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven IconFontTextView fields come first in both the constructor and bind, ahead of the
   * layouts and views with the same suffix.
   */
  @NonNull
  public final IconFontTextView iftvCollection;

  @NonNull
  public final IconFontTextView iftvGallery;

  @NonNull
  public final IconFontTextView iftvMessage;

  @NonNull
  public final IconFontTextView iftvNotice;

  @NonNull
  public final IconFontTextView iftvReport;

  @NonNull
  public final IconFontTextView iftvTask;

  @NonNull
  public final IconFontTextView iftvTopic;

  /**
   * Although prefixed ll, these seven are typed ConstraintLayout and are looked up as such, so a
   * view of another type under these ids fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout llCollection;

  @NonNull
  public final ConstraintLayout llGallery;

  @NonNull
  public final ConstraintLayout llMessage;

  @NonNull
  public final ConstraintLayout llNotice;

  @NonNull
  public final ConstraintLayout llReport;

  @NonNull
  public final ConstraintLayout llTask;

  @NonNull
  public final ConstraintLayout llTopic;

  /**
   * Plain View, so bind accepts any view type under these seven ids; only a missing view makes
   * those lookups fail.
   */
  @NonNull
  public final View viewCollection;

  @NonNull
  public final View viewGallery;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewNotice;

  @NonNull
  public final View viewReport;

  @NonNull
  public final View viewTask;

  @NonNull
  public final View viewTopic;

  /**
   * Twenty-two parameters: the root, followed by the twenty-one children in the order bind
   * resolves them; bind is the only caller.
   */
  private DialogToolboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView iftvCollection, @NonNull IconFontTextView iftvGallery,
      @NonNull IconFontTextView iftvMessage, @NonNull IconFontTextView iftvNotice,
      @NonNull IconFontTextView iftvReport, @NonNull IconFontTextView iftvTask,
      @NonNull IconFontTextView iftvTopic, @NonNull ConstraintLayout llCollection,
      @NonNull ConstraintLayout llGallery, @NonNull ConstraintLayout llMessage,
      @NonNull ConstraintLayout llNotice, @NonNull ConstraintLayout llReport,
      @NonNull ConstraintLayout llTask, @NonNull ConstraintLayout llTopic,
      @NonNull View viewCollection, @NonNull View viewGallery, @NonNull View viewMessage,
      @NonNull View viewNotice, @NonNull View viewReport, @NonNull View viewTask,
      @NonNull View viewTopic) {
    this.rootView = rootView;
    this.iftvCollection = iftvCollection;
    this.iftvGallery = iftvGallery;
    this.iftvMessage = iftvMessage;
    this.iftvNotice = iftvNotice;
    this.iftvReport = iftvReport;
    this.iftvTask = iftvTask;
    this.iftvTopic = iftvTopic;
    this.llCollection = llCollection;
    this.llGallery = llGallery;
    this.llMessage = llMessage;
    this.llNotice = llNotice;
    this.llReport = llReport;
    this.llTask = llTask;
    this.llTopic = llTopic;
    this.viewCollection = viewCollection;
    this.viewGallery = viewGallery;
    this.viewMessage = viewMessage;
    this.viewNotice = viewNotice;
    this.viewReport = viewReport;
    this.viewTask = viewTask;
    this.viewTopic = viewTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true with a null parent
    // fails.
    View root = inflater.inflate(R.layout.dialog_toolbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Resolves all IconFontTextViews first, then the ConstraintLayouts, then the Views; the first
    // null breaks out with id still holding that lookup's id. For example, if only view_notice is
    // absent, seventeen lookups succeed, id is left at view_notice, and view_report, view_task and
    // view_topic are never searched.
    missingId: {
      id = R.id.iftv_collection;
      IconFontTextView iftvCollection = ViewBindings.findChildViewById(rootView, id);
      if (iftvCollection == null) {
        break missingId;
      }

      id = R.id.iftv_gallery;
      IconFontTextView iftvGallery = ViewBindings.findChildViewById(rootView, id);
      if (iftvGallery == null) {
        break missingId;
      }

      id = R.id.iftv_message;
      IconFontTextView iftvMessage = ViewBindings.findChildViewById(rootView, id);
      if (iftvMessage == null) {
        break missingId;
      }

      id = R.id.iftv_notice;
      IconFontTextView iftvNotice = ViewBindings.findChildViewById(rootView, id);
      if (iftvNotice == null) {
        break missingId;
      }

      id = R.id.iftv_report;
      IconFontTextView iftvReport = ViewBindings.findChildViewById(rootView, id);
      if (iftvReport == null) {
        break missingId;
      }

      id = R.id.iftv_task;
      IconFontTextView iftvTask = ViewBindings.findChildViewById(rootView, id);
      if (iftvTask == null) {
        break missingId;
      }

      id = R.id.iftv_topic;
      IconFontTextView iftvTopic = ViewBindings.findChildViewById(rootView, id);
      if (iftvTopic == null) {
        break missingId;
      }

      // Container lookups start here; each result is stored as a ConstraintLayout.
      id = R.id.ll_collection;
      ConstraintLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      ConstraintLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_message;
      ConstraintLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      ConstraintLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_report;
      ConstraintLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_task;
      ConstraintLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      ConstraintLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      // Last group; control reaches the constructor call only after view_topic is found.
      id = R.id.view_collection;
      View viewCollection = ViewBindings.findChildViewById(rootView, id);
      if (viewCollection == null) {
        break missingId;
      }

      id = R.id.view_gallery;
      View viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.view_notice;
      View viewNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewNotice == null) {
        break missingId;
      }

      id = R.id.view_report;
      View viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      id = R.id.view_task;
      View viewTask = ViewBindings.findChildViewById(rootView, id);
      if (viewTask == null) {
        break missingId;
      }

      id = R.id.view_topic;
      View viewTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewTopic == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the root cast is the one step
      // here that can still fail.
      return new DialogToolboxBinding((ConstraintLayout) rootView, iftvCollection, iftvGallery,
          iftvMessage, iftvNotice, iftvReport, iftvTask, iftvTopic, llCollection, llGallery,
          llMessage, llNotice, llReport, llTask, llTopic, viewCollection, viewGallery, viewMessage,
          viewNotice, viewReport, viewTask, viewTopic);
    }
    // getResourceName turns the saved int id into a readable name, so the message identifies which
    // of the twenty-one views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
