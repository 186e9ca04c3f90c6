/*
 * Gathers independent extension helpers for screens: orientation and device checks, corner shaping
 * for Material buttons and cards, dialog, seek bar, popup and keyboard helpers, mapping of
 * throwables to user messages, and launchers for URLs, PDFs, a web view and a biometric prompt.
 * The functions share no state. The one chain is touch dismissal: dismissFocusOnTouch gathers
 * views through findViewsOfType and collectViews, tests the touch with isTouchOutsideViews, then
 * calls hideKeyboard. The Fragment helpers act through the host activity and do nothing when the
 * fragment is detached.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.fenlazo.kabu.kaburoid.model.AccountStatusException
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.NoProductDataException
import com.fenlazo.kabu.kaburoid.model.OkHttpException
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.model.UnexpectedOrderDataException
import com.fenlazo.kabu.kaburoid.model.UnknownWebSocketException
import com.fenlazo.kabu.kaburoid.model.ValidationException
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketListenerException
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.ui.home.web.WebViewActivity
import com.fenlazo.kabu.kaburoid.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.neovisionaries.ws.client.WebSocketException
import retrofit2.HttpException

/**
 * Sets the orientation on the host activity, so it affects every fragment there. A detached
 * fragment has a null activity, and the call is skipped.
 */
fun Fragment.lockPortrait() {
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
/**
 * Compares only against SCREEN_ORIENTATION_PORTRAIT, so it returns false after lockLandscape, for
 * other portrait variants and when detached.
 */
fun Fragment.isPortraitLocked() : Boolean = activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

/**
 * Sensor landscape lets the screen turn between both landscape directions instead of fixing one.
 */
fun Fragment.lockLandscape() {
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

fun Context.isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Smallest width does not change with rotation. A short side of 600dp counts as a tablet, while
 * 599dp does not.
 */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

/**
 * Only direct children change. Nested descendants and the group's own enabled state are untouched.
 */
internal fun MaterialButtonToggleGroup.setChildrenEnabled(enabled: Boolean) {
    val children = 0.until(childCount).map(this::getChildAt)
    children.forEach { it.isEnabled = enabled }
}

/**
 * Each false flag sets that corner to size zero. True flags keep the size already in the model
 * rather than restoring a default, so a corner squared by an earlier call stays square.
 */
internal fun MaterialButton.setButtonCorners(
    topLeft: Boolean = true,
    topRight: Boolean = true,
    bottomLeft: Boolean = true,
    bottomRight: Boolean = true
) {
    shapeAppearanceModel = shapeAppearanceModel.toBuilder().apply {
        if (!topLeft) setTopLeftCornerSize(0f)
        if (!topRight) setTopRightCornerSize(0f)
        if (!bottomLeft) setBottomLeftCornerSize(0f)
        if (!bottomRight) setBottomRightCornerSize(0f)
    }.build()
}

/**
 * Works like setButtonCorners, applied to a card's shape.
 */
internal fun MaterialCardView.setCardCorners(
    topLeft: Boolean = true,
    topRight: Boolean = true,
    bottomLeft: Boolean = true,
    bottomRight: Boolean = true
) {
    shapeAppearanceModel = shapeAppearanceModel.toBuilder().apply {
        if (!topLeft) setTopLeftCornerSize(0f)
        if (!topRight) setTopRightCornerSize(0f)
        if (!bottomLeft) setBottomLeftCornerSize(0f)
        if (!bottomRight) setBottomRightCornerSize(0f)
    }.build()
}

/**
 * Replaces any key listener already on the dialog. Only the back key's ACTION_UP runs the listener
 * and returns true, which consumes the release. Every other key and action returns false and
 * passes on.
 */
fun Dialog.setOnBackKeyListener(listener: () -> Unit) {
    this.setOnKeyListener { dialog, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            listener()
            true
        } else { false }
    }
}

/**
 * Replaces any earlier listener. The callback receives every progress change, from the user or
 * from code, because fromUser is ignored. Tracking start and stop are dropped.
 */
fun SeekBar.setOnProgressChanged(onProgressChanged: (Int) -> Unit) {
    setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            onProgressChanged.invoke(progress)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
}

/**
 * Below API 23 the width and height are overwritten with wrap content before showing. From API 23
 * on, the popup keeps the size set on it.
 */
fun PopupWindow.showDropDownCompat(anchor: View) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    showAsDropDown(anchor)
}

fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

fun Activity.showAlertDialogRes(@StringRes messageId: Int): AlertDialog = showAlertDialog(getString(messageId))
/**
 * The single positive button has an empty click handler, so clicking it only dismisses the dialog.
 * The dialog is not cancelable, so back and outside touches do not close it. The dialog is already
 * showing when returned.
 */
fun Activity.showAlertDialog(message: String): AlertDialog {
    return MaterialAlertDialogBuilder(this)
        .setMessage(message)
        .setPositiveButton(2131821347) { dialog, which -> }
        .setCancelable(false)
        .show()
}

/**
 * Works only when the host is MainActivity. With any other host, or when detached, nothing
 * happens.
 */
fun Fragment.showFragment(fragment: Fragment) {
    (activity as? MainActivity)?.notifyFragment(fragment)
}

/**
 * Resolves the network error text first and uses it as the fallback. App exception types supply
 * their own resource id, message or status text. HTTP, OkHttp and any other throwable get the
 * fallback.
 */
fun Throwable.toErrorMessage(context: Context): String {
    // ネットワークエラーの文言を既定値とする
    val networkErrorMessage = context.getString(2131821304)
    // The first matching branch wins. A ValidationException or KaburoidApiException with a null
    // message also falls back to the network text.
    return when (this) {
        is NoProductDataException -> context.getString(messageId)
        is UnexpectedOrderDataException -> context.getString(2131821896)
        is AccountStatusException -> context.getString(messageId)
        is ValidationException -> message ?: networkErrorMessage
        is KaburoidApiException -> message ?: networkErrorMessage
        is KaburoidWebSocketListenerException -> errorStatus.getMessage(context)
        is OkHttpException,
        is HttpException -> networkErrorMessage
        else -> networkErrorMessage
    }
}

/**
 * Returns true for a KaburoidApiException whose statusCode is 3, or for an OkHttpException or
 * Retrofit HttpException with code 503. For example, code 500 gives false.
 */
internal fun Throwable.isServiceUnavailable(): Boolean {
    return when (this) {
        is KaburoidApiException -> statusCode == 3
        is OkHttpException -> response.code == 503
        else -> this is HttpException && code() == 503
    }
}

/**
 * Adds FLAG_DIM_BEHIND with half-strength dimming to the popup's window. It must run after the
 * popup is shown, since the root view's layout params are cast to WindowManager.LayoutParams and
 * then pushed to the window manager.
 */
fun PopupWindow.dimBackground() {
    val container = contentView.rootView
    val context = contentView.context
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val p = container.layoutParams as WindowManager.LayoutParams
    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    p.dimAmount = 0.5f
    wm.updateViewLayout(container, p)
}

/**
 * Uses this view's window token, so any attached view in the window can close the keyboard, not
 * only the focused one.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this@hideKeyboard.windowToken, 0)
}

/**
 * A touch counts as outside only when it misses every EditText and every cancel-labelled button
 * under this view. In that case all those fields lose focus, and the keyboard is hidden through
 * the first field. With no EditTexts, nothing changes.
 */
fun View.dismissFocusOnTouch(event: MotionEvent) {
    val editTexts = findViewsOfType(EditText::class.java)
    // Buttons are matched by their exact shown text. A button with any other text is not a target,
    // and touching it counts as outside.
    val buttons = findViewsOfType(Button::class.java).filter { it.text.toString() == "キャンセル" }
    val targetViews = editTexts + buttons
    val isOutsideClick = isTouchOutsideViews(event.rawX, event.rawY, targetViews)
    if (isOutsideClick) {
        editTexts.forEach { editText -> editText.clearFocus() }
        editTexts.firstOrNull()?.hideKeyboard()
    }
}

/**
 * Makes the container focusable in touch mode so it can take focus away from fields; a
 * NestedScrollView's single child is used instead. Each ACTION_DOWN then hides the keyboard and
 * moves focus there. Returning false leaves the event unconsumed, so scrolling and child handling
 * go on.
 */
fun ViewGroup.enableKeyboardDismissHandler() {
    if (this@enableKeyboardDismissHandler is NestedScrollView) {
        // If the NestedScrollView has no child, nothing becomes focusable, and the later
        // requestFocus is skipped.
        getChildAt(0)?.isFocusableInTouchMode = true
    } else {
        isFocusableInTouchMode = true
    }
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            hideKeyboard()
            val focusTarget: View? = if (this@enableKeyboardDismissHandler is NestedScrollView) {
                getChildAt(0)
            } else {
                this@enableKeyboardDismissHandler
            }
            focusTarget?.requestFocus()
        }
        false
    }
}

/**
 * Includes this view itself when it matches the type.
 */
private fun <T : View> View.findViewsOfType(type: Class<T>): List<T> {
    val viewsOfPriorityOne = ArrayList<T>()
    collectViews(this, type, viewsOfPriorityOne)
    return viewsOfPriorityOne
}

// 指定した型のビューを子孫まで再帰的に集める
private fun <T : View> collectViews(view: View, type: Class<T>, views: MutableList<T>) {
    // Walks depth first in pre-order, so a matching group is listed before its matching children.
    if (type.isInstance(view)) {
        type.cast(view)?.let { views.add(it) }
    }
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
            collectViews(view.getChildAt(index), type, views)
        }
    }
}

/**
 * Returns the top-left corner in screen coordinates, which include status bar and window offsets.
 */
fun View.getScreenLocation(): Point {
    val locations = IntArray(2)
    getLocationOnScreen(locations)
    return Point(locations[0], locations[1])
}

/**
 * Subclasses of these three types also match.
 */
fun Throwable.isWebSocketError(): Boolean {
    return this is WebSocketException
            || this is KaburoidWebSocketListenerException
            || this is UnknownWebSocketException
}

/**
 * Returns true only if the point misses every view, and an empty list gives true. Bounds are
 * exclusive: a 50x40 view at (100,200) contains (120,210) but not (100,210).
 */
private fun isTouchOutsideViews(x: Float, y: Float, views: List<View>): Boolean {
    return views.all { view ->
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]
        val viewWidth = view.width
        val viewHeight = view.height
        !(x > viewX && x < viewX + viewWidth && y > viewY && y < viewY + viewHeight)
    }
}

/**
 * A new prompt is built on each call, with callbacks delivered on the main executor. A negative
 * button text is set, which the builder requires when device credentials are not allowed.
 */
fun FragmentActivity.showBiometricPrompt(authenticationCallback: BiometricPrompt.AuthenticationCallback) {
    val biometricPrompt = BiometricPrompt(
        this,
        ContextCompat.getMainExecutor(this),
        authenticationCallback
    )
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.app_name))
        .setDescription(getString(2131821910))
        .setNegativeButtonText(getString(2131820705))
        .build()
    biometricPrompt.authenticate(promptInfo)
}

/**
 * The viewer starts only if some activity resolves the intent. Otherwise nothing happens.
 */
fun Activity.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun Activity.openWebView(url: String, shouldCloseWebView: Boolean) {
    WebViewActivity.start(this@openWebView, url, shouldCloseWebView)
}

fun Fragment.setRootMenu(rootMenu: RootMenu) {
    (activity as? MainActivity)?.showRootMenu(rootMenu)
}

// 現在の値を再通知する
fun <T> MutableLiveData<T>.reemitValue() { value = value }

/**
 * Grants the receiving app read access to the uri. If no app handles PDFs,
 * ActivityNotFoundException is caught and nothing is shown.
 */
fun Activity.openPdf(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        type = "application/pdf"
        data = uri
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
