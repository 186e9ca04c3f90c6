/*
 * Base for a full-screen dialog fragment that receives Hilt field injection when it is attached.
 * Each onAttach overload first builds a context wrapper tied to this fragment, then injects the
 * dialog through InsiderConfirmationDialogInjector. getContext and onGetLayoutInflater hand out
 * that wrapper, so views and callers using the fragment's context reach the same component. The
 * wrapper and both flags are set on the first attach and kept afterwards.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InsiderConfirmationDialogBase extends FullScreenDialogFragment {
  /** Injects this dialog through the host's generated component, only once. */
  @Override
  protected void injectIfNeeded() {
    // The flag is set before the call, so a repeated attach, or a nested call during injection,
    // never injects twice.
    if (!injected) {
      injected = true;
      ((InsiderConfirmationDialogInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((InsiderConfirmationDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Built lazily by initComponentContext and reused for the fragment's whole life.
   */
  private ContextWrapper componentContext;
  /**
   * When true, getContext keeps returning the wrapper even after the fragment's own context is
   * gone.
   */
  private boolean disableGetContext;
  private boolean injected = false;

  InsiderConfirmationDialogBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach is accepted only for the same activity the existing wrapper belongs to; a
    // different activity fails this check with the message below.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports no context instead of its cached wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater makes inflated views see the component-aware context rather than the
    // plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
