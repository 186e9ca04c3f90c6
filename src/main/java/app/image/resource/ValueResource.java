/*
 * Wraps one fixed non-null value as a resource that has nothing to free and always reports a size
 * of 1.
 */
package app.image.resource;

import app.resource.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * A simple Resource that wraps a constant value.
 */
public class ValueResource<T> implements Resource<T> {
  protected final T value;

  public ValueResource(T value) {
    this.value = Preconditions.checkNotNull(value);
  }

  @Override
  public void recycle() {
    // Nothing to release.
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public Class<T> getResourceClass() {
    // Returns the value's runtime class, which may be a subclass of T.
    return (Class<T>) value.getClass();
  }

  @Override
  public final T get() {
    return value;
  }
}
