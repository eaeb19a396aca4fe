/*
 * Holds typed references to thirty-one views of the fragment_ai_chat_report layout, whose root is
 * a ConstraintLayout. Control always passes through bind: the inflate overloads create the tree
 * and forward it, and bind can also wrap a tree inflated elsewhere. bind looks each id up below
 * the root in alphabetical order of the ids and constructs the instance only when every lookup
 * succeeded, so a holder never carries a null field. If any view is absent, a NullPointerException
 * names the first missing id and no instance exists.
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

import com.airbnb.lottie.LottieAnimationView;
import com.renlator.ada.R;

public final class FragmentAiChatReportBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All thirty-one public fields are final and assigned only in the private constructor, which
   * bind calls after every lookup succeeded, so each is non-null for the instance's lifetime.
   */
  @NonNull
  public final LinearLayout clErrorStatus;

  @NonNull
  public final ConstraintLayout clStatusView;

  @NonNull
  public final TextView gbChat;

  @NonNull
  public final TextView gbRetry;

  @NonNull
  public final TextView gbSuggestionAction;

  @NonNull
  public final TextView gbTopicMore;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLoadingStatus;

  @NonNull
  public final LinearLayout llReportTopicTag;

  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final LinearLayout llTopics;

  @NonNull
  public final LinearLayout llTopicsEmpty;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout must use that class, or a
   * subclass, for lottie_loading.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvEncourage;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvReportAwareness1;

  @NonNull
  public final TextView tvReportAwareness2;

  @NonNull
  public final TextView tvReportMainTag;

  @NonNull
  public final TextView tvReportSubTag;

  @NonNull
  public final TextView tvReportSummary;

  @NonNull
  public final TextView tvReportTopic;

  @NonNull
  public final TextView tvSessionDesc;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView tvSessionTime;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTopicDaily;

  @NonNull
  public final TextView tvTopicDailyEmpty;

  /**
   * Declared as plain View, so bind accepts any view class under view_bottom. Callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Thirty-one positional parameters in bind's lookup order, eighteen of them TextViews and eight
   * LinearLayouts. An argument moved out of place still compiles but binds the wrong view to a
   * field.
   */
  private FragmentAiChatReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clErrorStatus, @NonNull ConstraintLayout clStatusView,
      @NonNull TextView gbChat, @NonNull TextView gbRetry, @NonNull TextView gbSuggestionAction,
      @NonNull TextView gbTopicMore, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLoadingStatus,
      @NonNull LinearLayout llReportTopicTag, @NonNull LinearLayout llSession,
      @NonNull LinearLayout llSuggestion, @NonNull LinearLayout llTopics,
      @NonNull LinearLayout llTopicsEmpty, @NonNull LottieAnimationView lottieLoading,
      @NonNull TextView tvEncourage, @NonNull TextView tvError, @NonNull TextView tvReportAwareness1,
      @NonNull TextView tvReportAwareness2, @NonNull TextView tvReportMainTag,
      @NonNull TextView tvReportSubTag, @NonNull TextView tvReportSummary,
      @NonNull TextView tvReportTopic, @NonNull TextView tvSessionDesc,
      @NonNull TextView tvSessionName, @NonNull TextView tvSessionTime,
      @NonNull TextView tvSuggestion, @NonNull TextView tvTopicDaily,
      @NonNull TextView tvTopicDailyEmpty, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clErrorStatus = clErrorStatus;
    this.clStatusView = clStatusView;
    this.gbChat = gbChat;
    this.gbRetry = gbRetry;
    this.gbSuggestionAction = gbSuggestionAction;
    this.gbTopicMore = gbTopicMore;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.llLoadingStatus = llLoadingStatus;
    this.llReportTopicTag = llReportTopicTag;
    this.llSession = llSession;
    this.llSuggestion = llSuggestion;
    this.llTopics = llTopics;
    this.llTopicsEmpty = llTopicsEmpty;
    this.lottieLoading = lottieLoading;
    this.tvEncourage = tvEncourage;
    this.tvError = tvError;
    this.tvReportAwareness1 = tvReportAwareness1;
    this.tvReportAwareness2 = tvReportAwareness2;
    this.tvReportMainTag = tvReportMainTag;
    this.tvReportSubTag = tvReportSubTag;
    this.tvReportSummary = tvReportSummary;
    this.tvReportTopic = tvReportTopic;
    this.tvSessionDesc = tvSessionDesc;
    this.tvSessionName = tvSessionName;
    this.tvSessionTime = tvSessionTime;
    this.tvSuggestion = tvSuggestion;
    this.tvTopicDaily = tvTopicDaily;
    this.tvTopicDailyEmpty = tvTopicDailyEmpty;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentAiChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are dropped and the caller
    // must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view
    // yet. The explicit addView below then attaches it, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.fragment_ai_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiChatReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block makes each failed lookup jump past the return to the throw below, with id
    // still set to that lookup's id. Example: a layout lacking both tv_report_topic and
    // view_bottom stops at tv_report_topic, so only that id is reported and the later lookups
    // never run.
    missingId: {
      id = R.id.cl_error_status;
      // findChildViewById searches only below the root, so the root's own id never matches. If the
      // root is not a ViewGroup at all, this first lookup returns null and bind throws naming
      // cl_error_status instead of failing on the cast.
      LinearLayout clErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (clErrorStatus == null) {
        break missingId;
      }

      id = R.id.cl_status_view;
      // The target type comes from the variable: the generic result is cast on assignment, so a
      // view with this id that is not a ConstraintLayout throws ClassCastException rather than
      // counting as missing.
      ConstraintLayout clStatusView = ViewBindings.findChildViewById(rootView, id);
      if (clStatusView == null) {
        break missingId;
      }

      id = R.id.gb_chat;
      TextView gbChat = ViewBindings.findChildViewById(rootView, id);
      if (gbChat == null) {
        break missingId;
      }

      id = R.id.gb_retry;
      TextView gbRetry = ViewBindings.findChildViewById(rootView, id);
      if (gbRetry == null) {
        break missingId;
      }

      id = R.id.gb_suggestion_action;
      TextView gbSuggestionAction = ViewBindings.findChildViewById(rootView, id);
      if (gbSuggestionAction == null) {
        break missingId;
      }

      id = R.id.gb_topic_more;
      TextView gbTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (gbTopicMore == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_loading_status;
      LinearLayout llLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingStatus == null) {
        break missingId;
      }

      id = R.id.ll_report_topic_tag;
      LinearLayout llReportTopicTag = ViewBindings.findChildViewById(rootView, id);
      if (llReportTopicTag == null) {
        break missingId;
      }

      id = R.id.ll_session;
      LinearLayout llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }

      id = R.id.ll_suggestion;
      LinearLayout llSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestion == null) {
        break missingId;
      }

      id = R.id.ll_topics;
      LinearLayout llTopics = ViewBindings.findChildViewById(rootView, id);
      if (llTopics == null) {
        break missingId;
      }

      id = R.id.ll_topics_empty;
      LinearLayout llTopicsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llTopicsEmpty == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_encourage;
      TextView tvEncourage = ViewBindings.findChildViewById(rootView, id);
      if (tvEncourage == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_report_awareness1;
      // tv_report_awareness1 and tv_report_awareness2 are distinct ids looked up independently,
      // and both must exist for bind to succeed.
      TextView tvReportAwareness1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAwareness1 == null) {
        break missingId;
      }

      id = R.id.tv_report_awareness2;
      TextView tvReportAwareness2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAwareness2 == null) {
        break missingId;
      }

      id = R.id.tv_report_main_tag;
      TextView tvReportMainTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReportMainTag == null) {
        break missingId;
      }

      id = R.id.tv_report_sub_tag;
      TextView tvReportSubTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSubTag == null) {
        break missingId;
      }

      id = R.id.tv_report_summary;
      TextView tvReportSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSummary == null) {
        break missingId;
      }

      id = R.id.tv_report_topic;
      TextView tvReportTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTopic == null) {
        break missingId;
      }

      id = R.id.tv_session_desc;
      TextView tvSessionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDesc == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tv_session_time;
      // tv_session_desc, tv_session_name and tv_session_time are looked up in that order. If all
      // three are absent, only tv_session_desc is named.
      TextView tvSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTime == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_topic_daily;
      TextView tvTopicDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDaily == null) {
        break missingId;
      }

      id = R.id.tv_topic_daily_empty;
      TextView tvTopicDailyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDailyEmpty == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Any view class satisfies this last lookup, so view_bottom can fail only by being absent,
      // never by type.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups. The cast then needs the view given to bind to
      // be a ConstraintLayout.
      return new FragmentAiChatReportBinding((ConstraintLayout) rootView, clErrorStatus,
          clStatusView, gbChat, gbRetry, gbSuggestionAction, gbTopicMore, ivLeft, ivRight, llBottom,
          llLoadingStatus, llReportTopicTag, llSession, llSuggestion, llTopics, llTopicsEmpty,
          lottieLoading, tvEncourage, tvError, tvReportAwareness1, tvReportAwareness2,
          tvReportMainTag, tvReportSubTag, tvReportSummary, tvReportTopic, tvSessionDesc,
          tvSessionName, tvSessionTime, tvSuggestion, tvTopicDaily, tvTopicDailyEmpty, viewBottom);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name so the
    // message identifies the view. The exception carries that text, and no holder is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
