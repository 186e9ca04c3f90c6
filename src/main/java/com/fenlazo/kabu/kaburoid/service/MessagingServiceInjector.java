/*
 * Contract through which a component fills the injected fields of a MyFirebaseMessagingService.
 */
package com.fenlazo.kabu.kaburoid.service;

public interface MessagingServiceInjector {
  void inject(MyFirebaseMessagingService service);
}
