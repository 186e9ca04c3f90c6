/*
 * Contract a component implements to fill the injected fields of a MainFragment.
 */
package com.fenlazo.kabu.kaburoid.ui;

public interface HiltFragmentInjector {
  void inject(MainFragment frag);
}
