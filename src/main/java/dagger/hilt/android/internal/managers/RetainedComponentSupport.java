package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The two entry points of ActivityRetainedComponentManager, whose outer class is package-private in hilt-android
 * 2.48: the app's hand-written components (app.di.AppComponents) extend these to implement them.
 */
public final class RetainedComponentSupport {
  private RetainedComponentSupport() {}

  /** What the singleton component gives the runtime: a builder of activity-retained components. */
  public abstract static class RetainedBuilder
      implements ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return this::buildRetainedComponent;
    }

    protected abstract ActivityRetainedComponent buildRetainedComponent();
  }

  /** An activity-retained component with the lifecycle the runtime clears when the activity goes for good. */
  public abstract static class Retained
      implements ActivityRetainedComponent, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }
  }
}
