/*
 * Declares the single method through which the dependency graph fills a NoticeListActivity's
 * injected members.
 */
package com.renlator.ada.ui.notice;

public interface NoticeListActivity_GeneratedInjector {
  void injectNoticeListActivity(NoticeListActivity noticeListActivity);
}
