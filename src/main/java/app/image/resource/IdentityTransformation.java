/*
 * A stateless Glide transformation that returns the resource it is given and adds nothing to the
 * disk cache key. All callers share one instance.
 */
package app.image.resource;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

/**
 * A transformation that applies no changes to the input {@link Resource}.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
  private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

  @SuppressWarnings("unchecked")
  public static <T> IdentityTransformation<T> get() {
    // The unchecked cast holds for any T because the shared instance never reads or creates a T
    // value.
    return (IdentityTransformation<T>) INSTANCE;
  }

  private IdentityTransformation() {
  }

  @Override
  public Resource<T> transform(
      Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
