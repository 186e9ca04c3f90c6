/*
 * Checks that raw server responses are read as a numeric code on the first line followed by
 * payload lines. It also checks how failures become KaburoidApiException values.
 */
package com.fenlazo.kabu.kaburoid

import app.model.hasCodeThree
import app.model.hasCodeZeroOrTen
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server's result codes, which every call's success, failure and session refresh rest on. */
class ApiErrorTest {
    @Test
    fun resultCodeLineDecidesSuccessAndExpiry() {
        assertTrue("0\nrow".hasCodeZeroOrTen())
        // Code 10 counts as success just like 0.
        assertTrue("10\nrow".hasCodeZeroOrTen())
        assertFalse("1\nmessage".hasCodeZeroOrTen())
        assertTrue("3\nexpired".hasCodeThree())
    }

    @Test
    fun failuresCarryTheServersCodeMessageAndAgreements() {
        val denied = KaburoidApiException.parse("1\nパスワードが違います")
        assertEquals(1, denied.statusCode)
        assertEquals("パスワードが違います", denied.message)

        // Of the lines after the code, only "no1,…" and "no2,…" are expected to become agreement
        // items, and their ids are the part before the comma.
        val agreements = KaburoidApiException.parse("4\nheader\nno1,交付書面\nother\nno2,規約")
        assertEquals(4, agreements.statusCode)
        assertEquals(listOf("no1", "no2"), agreements.agreementItems.map { it.id })

        // A null response yields status code -1 instead of throwing.
        assertEquals(-1, KaburoidApiException.parse(null).statusCode)
    }
}
