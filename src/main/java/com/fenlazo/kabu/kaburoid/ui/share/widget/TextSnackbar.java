/*
 * Shows a single text message in a custom layout, built on Material's BaseTransientBottomBar. make
 * inflates the layout against the given parent and wraps it in a callback that animates its
 * vertical scale. It then returns the bar with its padding cleared and its duration set.
 * setMessage fills the tv_message text and returns the same bar so calls can be chained.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.fenlazo.kabu.kaburoid.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

public class TextSnackbar extends BaseTransientBottomBar<TextSnackbar> {
    private TextSnackbar(ViewGroup parent, View content, SnackbarContentCallback callback) {
        super(parent, content, callback);
    }
    public static TextSnackbar make(ViewGroup view, int duration){
        // attachToRoot is false, so the parent supplies layout params only; the inflated view is
        // handed to the constructor instead of being added here.
        View content = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_text_snackbar,
                view,false);
        SnackbarContentCallback viewCallback = new SnackbarContentCallback(content);

        TextSnackbar snackbar = new TextSnackbar(view, content, viewCallback);
        // Clears any padding on the bar's own view so the custom content fills it edge to edge.
        snackbar.getView().setPadding(0,0,0,0);
        snackbar.setDuration(duration);
        return snackbar;
    }
    public TextSnackbar setMessage(CharSequence message){
        // Looked up on every call rather than cached.
        TextView tvMessage = getView().findViewById(R.id.tv_message);
        tvMessage.setText(message);
        return this;
    }

    private static class SnackbarContentCallback implements ContentViewCallback {
        private View view;
        public SnackbarContentCallback(View view){
            this.view = view;
        }
        @Override
        public void animateContentIn(int delay, int duration) {
            // The content starts at zero vertical scale and grows to full scale over the given
            // duration after the delay; animateContentOut runs the same animation in reverse.
            this.view.setScaleY(0f);
            ViewCompat.animate(this.view).scaleY(1f).setDuration(duration).setStartDelay(delay);
        }

        @Override
        public void animateContentOut(int delay, int duration) {
            this.view.setScaleY(1.0f);
            ViewCompat.animate(this.view).scaleY(0f).setDuration(duration).setStartDelay(delay);
        }
    }
}
