package com.fenlazo.kabu.kaburoid.ui;

import preconditions.NullChecks;
import provider.ValueProvider;

public final class MainViewModelKey implements ValueProvider {
  public static String provideClassName() {
    return NullChecks.checkNotNull(MainViewModelClassName.getViewModelClassName());
  }
}
