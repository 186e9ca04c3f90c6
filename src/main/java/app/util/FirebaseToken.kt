/*
 * Suspends the caller until the Firebase Messaging token task completes. It resumes with the token
 * string, or throws RuntimeException when the task fails or succeeds with a null result.
 */
package app.util

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun fetchToken(): String = suspendCoroutine { cont ->
    FirebaseMessaging.getInstance().token.addOnCompleteListener {
        if (it.isSuccessful) it.result?.let { token -> cont.resume(token) } ?: cont.resumeWithException(
            RuntimeException("Failed to get Firebase token"))
        else cont.resumeWithException(RuntimeException("Failed to get Firebase token"))
    }
}
