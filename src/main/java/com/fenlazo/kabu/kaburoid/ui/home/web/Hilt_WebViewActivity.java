package com.fenlazo.kabu.kaburoid.ui.home.web;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.v0_2;

import b.b_2;

public abstract class Hilt_WebViewActivity extends AppCompatActivity implements xd.c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public v0_2.b_2 getDefaultViewModelProviderFactory() {
        return ud.a_2.a(this, super.getDefaultViewModelProviderFactory());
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
        z(new b_2() {
            @Override
            public void a(Context context) {
                Hilt_WebViewActivity.this.inject();
            }
        });
    }

    @Override
    public final Object o() {
        return getComponentManager().o();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WebViewActivityInjector) o()).injectWebViewActivity((WebViewActivity) xd.e_2.a(this));
        }
    }
}
