/*
 * Adds a debounced click listener to any View, using SafeClickListener's default 1000 ms interval.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { v -> onSafeClick(v) })
}
