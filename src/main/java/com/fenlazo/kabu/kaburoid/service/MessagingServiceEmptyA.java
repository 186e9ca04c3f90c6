/*
 * Declares an empty final class that has no fields or methods.
 */
package com.fenlazo.kabu.kaburoid.service;

public final class MessagingServiceEmptyA {
}
