/*
 * Dagger factory whose get and static provideClassName both return the MainViewModel class name,
 * failing if it is null.
 */
package com.fenlazo.kabu.kaburoid.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MainViewModelKey implements Factory<String> {
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(MainViewModelClassName.getViewModelClassName());
  }
  @Override public String get() { return provideClassName(); }
}
