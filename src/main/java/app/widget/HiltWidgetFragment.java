/*
 * Full-screen dialog base that wires Hilt injection into the fragment lifecycle. On either attach
 * overload it builds a component context around the host context and then injects once through the
 * generated component. getContext and layout inflation both hand out that wrapped context.
 * componentContext is created lazily and shared across these paths, so attach must run before the
 * wrapper can reflect a real host.
 */
package app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltWidgetFragment
        extends FullScreenDialogFragment
{
    private ContextWrapper componentContext;

    // When set, getContext() does not return null while the host context is missing.
    private boolean hasBaseContext;

    /**
     * Lets both onAttach overloads call injectIfNeeded without injecting twice.
     */
    private boolean injected = false;

    HiltWidgetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureBaseContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built, so later changes to the flag's source are
            // not seen.
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;

            ((WidgetInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PaintModeDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left over from an earlier attach to a different activity fails this check
        // rather than being reused.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureBaseContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        injectIfNeeded();
    }

    /**
     * @return The context created by the Hilt component.
     */
    @Override
    public Context getContext() {
        // With no host context and the flag unset, this returns null instead of building a wrapper
        // around nothing.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureBaseContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context so inflated views resolve the Hilt component context
        // too.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
