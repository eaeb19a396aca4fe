/*
 * Creates LoginEventReporterImpl objects that have no dependencies. get() returns a new instance
 * on every call, while create() returns a single factory held in a lazily initialised holder
 * class.
 */
package com.renlator.ada.applog;

import dagger.internal.Factory;

public final class LoginEventReporterImpl_Factory implements Factory<LoginEventReporterImpl> {
  @Override
  public LoginEventReporterImpl get() {
    return newInstance();
  }

  public static LoginEventReporterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginEventReporterImpl newInstance() {
    return new LoginEventReporterImpl();
  }

  private static final class InstanceHolder {
    private static final LoginEventReporterImpl_Factory INSTANCE = new LoginEventReporterImpl_Factory();
  }
}
