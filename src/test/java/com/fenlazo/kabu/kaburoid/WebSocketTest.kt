/*
 * Logs in through LoginViewModel against a fresh stub server before each test, then uses the
 * shared KaburoidWebSocketClient singleton and the flows from WebSocketRepository2. Each flow is
 * read with runBlocking until its first event of the wanted type, and a 20-second timeout fails
 * the test if none arrives. tearDown disconnects the singleton before stopping the server, so no
 * open socket is carried into the next test.
 */
package com.fenlazo.kabu.kaburoid

import app.chart.ChartListener
import app.chart.QuoteProvider
import app.model.ScreenEvent
import chart2.ChartSymbol
import com.neovisionaries.ws.client.WebSocketException
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketClient
import com.neovisionaries.ws.client.WebSocketError as SocketError
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2
import com.fenlazo.kabu.kaburoid.ui.login.LoginState
import com.fenlazo.kabu.kaburoid.ui.login.LoginViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import market.quote.ProductCode
import market.quote.ProductType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.KaburoidStubServer
import trade.codes.ChartInterval

/** Live prices: the app's own websocket chain against the stand-in's quote socket. */
@RunWith(RobolectricTestRunner::class)
class WebSocketTest {
    private lateinit var server: KaburoidStubServer

    @Before
    fun logIn() {
        server = TestApp.startServer()
        val login = TestApp.viewModel<LoginViewModel>("skip_splash" to true)
        login.updateUserId("demo")
        login.updatePassword("demo1234")
        login.onLoginClicked()
        // Login counts as finished once the state is back to IdleState.
        TestApp.await("login") { login.loginState.value is LoginState.IdleState }
    }

    @After
    fun tearDown() {
        KaburoidWebSocketClient.getInstance().disconnect()
        server.stop()
    }

    @Test
    fun boardSubscriptionDeliversTheStandInsLevels() {
        val code = ProductCode("7203", "00", ProductType.STOCK)
        val events = TestApp.component.get(WebSocketRepository2::class.java)
            .getChartDataAndFourValuesAndBoardData(code, ChartSymbol(code, ChartInterval.DAILY), 10)
        // Chart and four-value events are skipped until the first board event; withTimeout throws
        // after 20,000 ms if none arrives.
        val board = runBlocking { withTimeout(20_000) { events.filterIsInstance<ScreenEvent.BoardEvent>().first() } }.boardEntity
        // Best bid 2875.0 and best ask 2875.5 are half a yen apart; a delta of 0.0 makes the
        // comparisons exact.
        assertEquals(2875.0, board.bid[0].price, 0.0)
        assertEquals(2875.5, board.ask[0].price, 0.0)
        assertEquals(10, board.bid.size)
    }

    @Test
    fun aQuoteSubscriptionTriedBeforeTheSocketOpensDoesNotHoldBackALaterOne() {
        val code = ProductCode("6758", "00", ProductType.STOCK)
        // Disconnecting first makes subscribeSingle run while the socket is closed, and the assert
        // expects it to report false.
        KaburoidWebSocketClient.getInstance().disconnect()
        assertFalse(QuoteProvider.instance.subscribeSingle(code, object : ChartListener {}, 0))
        // This later subscription through the repository must still deliver a quote for the same
        // stock.
        val events = TestApp.component.get(WebSocketRepository2::class.java).getFourValuesForProduct(code)
        val quote = runBlocking { withTimeout(20_000) { events.filterIsInstance<ScreenEvent.ProductEvent>().first() } }
        assertEquals("6758", quote.productCode.securityCode)
    }

    @Test
    fun wrongTicketIsRefused() {
        // An invalid ticket must make connect throw, with the error type SOCKET_CONNECT_ERROR.
        val error = assertThrows(WebSocketException::class.java) { KaburoidWebSocketClient.getInstance().connect("not-a-ticket") }
        assertEquals(SocketError.SOCKET_CONNECT_ERROR, error.error)
    }
}
