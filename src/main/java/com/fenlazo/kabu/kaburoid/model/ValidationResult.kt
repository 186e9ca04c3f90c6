/*
 * An input check yields either the shared Valid object or an error carrying a message.
 */
package com.fenlazo.kabu.kaburoid.model

/** 入力値の検証結果 */
sealed class ValidationResult {
    object Valid : ValidationResult()
    class ValidationError(errorMessage: String) : ValidationResult() {
        val message: String = errorMessage
    }
}
