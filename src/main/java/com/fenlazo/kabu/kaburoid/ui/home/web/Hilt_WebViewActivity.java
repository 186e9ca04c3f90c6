/*
 * Supplies Hilt injection for the web view activity. Either constructor registers a
 * context-available listener that calls inject, which runs once and reads the component from a
 * component manager built lazily on first use. The default view model factory is also routed
 * through Hilt.
 */
package com.fenlazo.kabu.kaburoid.ui.home.web;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_WebViewActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory passed in, which it can fall back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_WebViewActivity() {
        addOnContextAvailableListener();
    }

    Hilt_WebViewActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener();
    }

    // Injects as soon as the activity's context becomes available.
    private void addOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WebViewActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field means only one manager is created, even if
        // several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this to supply another manager; componentManager calls it at most
     * once.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        // Guard makes any repeated call a no-op, so fields are set only once.
        if (!this.injected) {
            this.injected = true;
            ((WebViewActivityInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
