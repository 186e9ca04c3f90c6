/*
 * A ViewModel that also observes a lifecycle and exposes whether it is resumed as LiveData. The
 * other event hooks are empty so subclasses can override them. Events arrive only after this
 * object is added as an observer to a lifecycle.
 */
package com.fenlazo.kabu.kaburoid.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

open class LifecycleViewModel: ViewModel(), LifecycleObserver {

    /**
     * Has no value until the first resume. Subclasses that override onResume or onPause must call
     * super to keep it updated.
     */
    private val resumedState = MutableLiveData<Boolean>()
    val resumed: LiveData<Boolean> = resumedState

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        resumedState.value = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        resumedState.value = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAny() {
    }
}
