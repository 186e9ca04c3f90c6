/*
 * One-method interface that hands a LoginFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.login;

public interface LoginFragmentInjector {
  void inject(LoginFragment fragment);
}
