/*
 * Declares the app's HTTP calls to its trading server as a Retrofit interface, with one suspending
 * method per server action, and each method returns the raw response body as a String for other
 * code to parse. Nearly every method posts to "{context_path}/kaburoid-neo/<action>.do" and puts
 * the session id after ";jsessionid=" in that path segment, so callers need a session id before
 * using them, while the methods under "/od/kaburoid/" take none. Input travels in one of three
 * ways: single @Query values, a @QueryMap of caller-built pairs, or a caller-encoded form body
 * sent with a Shift-JIS form Content-Type. The interface keeps no state, so each call stands
 * alone.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime through Retrofit.create, and because every method
 * returns String, that Retrofit instance must have a converter that yields plain strings. For
 * suspend methods that return the body type, a non-2xx response is thrown as an HttpException and
 * an I/O failure is thrown as well, so neither comes back as a null result.
 */
interface KaburoidService {

  // ===== Generic =====

  @GET
  suspend fun fetchUrl(@Url url: String): String

  // ===== Auth / Session =====

  @POST("{context_path}/kaburoid-neo/logout;jsessionid={session_id}")
  suspend fun logout(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("jsessionid") jsessionId: String
  ): String

  // ===== Home =====

  @POST("{context_path}/kaburoid-neo/accountStatus.do;jsessionid={session_id}")
  suspend fun getAccountStatus(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * Like getAccountStatus, it sends only the context path and session id, with no query or body,
   * so repeated calls in one session send identical requests.
   */
  @POST("{context_path}/kaburoid-neo/powerAmount.do;jsessionid={session_id}")
  suspend fun getPowerAmount(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * The session id is the only input, so the request carries no query string and no body.
   */
  @POST("{context_path}/kaburoid-neo/powerAmountUserSheet.do;jsessionid={session_id}")
  suspend fun getPowerAmountUserSheet(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  @POST("{context_path}/kaburoid-neo/stockTatePositionSummaryList.do;jsessionid={session_id}")
  suspend fun getStockTatePositionSummaryList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>,
    @Query("pgn") pgn: Int
  ): String

  /**
   * Paged like the summary list above, with filter pairs from the caller's map and the page from
   * pgn; an empty map sends only pgn.
   */
  @POST("{context_path}/kaburoid-neo/stockTatePositionList.do;jsessionid={session_id}")
  suspend fun getStockTatePositionList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>,
    @Query("pgn") pgn: Int
  ): String

  /**
   * Same paging contract. Retrofit URL-encodes every map key and value, so callers pass raw
   * values; a value that is already escaped gets its "%" encoded a second time.
   */
  @POST("{context_path}/kaburoid-neo/stockGenPositionList.do;jsessionid={session_id}")
  suspend fun getStockGenPositionList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>,
    @Query("pgn") pgn: Int
  ): String

  // ===== Market =====

  @POST("{context_path}/kaburoid-neo/marketSummary.do;jsessionid={session_id}")
  suspend fun getMarketSummary(
    @Path("context_path") contextPth: String,
    @Path("session_id") sessionId: String,
    @Query("msk") msk: Int
  ): String

  /**
   * Sits under "/od/kaburoid/" and so has no session id in the path; its values go out only as the
   * query parameters "a" and "skt".
   */
  @POST("{context_path}/od/kaburoid/m/ita")
  suspend fun getIta(
    @Path("context_path") contextPath: String,
    @Query("a") a: String,
    @Query("skt") sjt: String
  ): String

  /**
   * Retrofit expands qml into one repeated parameter per element, so listOf("p", "q") gives
   * "qml=p&qml=q"; an empty list adds no qml parameter at all.
   */
  @POST("{context_path}/od/kaburoid/ranking")
  suspend fun getRanking(
    @Path("context_path") contextPath: String,
    @Query("a") a: String,
    @Query("key") key: String,
    @Query("qml") qml: List<String>
  ): String

  // ===== Stock Search / Detail =====

  @POST("{context_path}/kaburoid-neo/stockSearch.do;jsessionid={session_id}")
  @Headers("Content-Type: application/x-www-form-urlencoded;charset=Shift-JIS")
  suspend fun searchStock(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Body body: String,
    @Query("pgn") pgn: Int
  ): String

  /**
   * Takes a single skc value; the session id is substituted into the path and percent-encoded by
   * Retrofit as a path value.
   */
  @POST("{context_path}/kaburoid-neo/browsingViewInfo.do;jsessionid={session_id}")
  suspend fun getBrowsingViewInfo(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("skc") skc: String
  ): String

  /**
   * skc and sjt are both required non-null Strings and are emitted in that order as
   * "skc=...&sjt=...".
   */
  @POST("{context_path}/kaburoid-neo/stockCommonInfo.do;jsessionid={session_id}")
  suspend fun getStockCommonInfo(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("skc") skc: String,
    @Query("sjt") sjt: String
  ): String

  /**
   * Sends tk on top of the skc/sjt pair that getStockCommonInfo and getStockDetail take.
   */
  @POST("{context_path}/kaburoid-neo/stockInformation.do;jsessionid={session_id}")
  suspend fun getStockInformation(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("skc") skc: String,
    @Query("sjt") sjt: String,
    @Query("tk") tk: String
  ): String

  /**
   * Takes the same skc/sjt pair as getStockCommonInfo, so a caller holding one pair can issue both
   * requests.
   */
  @POST("{context_path}/kaburoid-neo/stockDetail.do;jsessionid={session_id}")
  suspend fun getStockDetail(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("skc") skc: String,
    @Query("sjt") sjt: String
  ): String

  /**
   * Needs no session, like getIta. comp is expanded into one "comp" parameter per element, placed
   * after a, skt and chart, and an empty list sends none.
   */
  @POST("{context_path}/od/kaburoid/c/achart")
  suspend fun getAChart(
    @Path("context_path") contextPath: String,
    @Query("a") a: String,
    @Query("skt") skt: String,
    @Query("chart") chart: String,
    @Query("comp") comp: List<String>
  ): String

  /**
   * The only input is skc, sent as a query parameter.
   */
  @POST("{context_path}/kaburoid-neo/alravelInfo.do;jsessionid={session_id}")
  suspend fun getAlravelInfo(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("skc") skc: String
  ): String

  /**
   * Uses the same skc/sjt query pair as the detail calls above.
   */
  @POST("{context_path}/kaburoid-neo/companyInfo.do;jsessionid={session_id}")
  suspend fun getCompanyInfo(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("skc") skc: String,
    @Query("sjt") sjt: String
  ): String

  /**
   * The only input is skc, sent as a query parameter.
   */
  @POST("{context_path}/kaburoid-neo/kabunushiBrararioInfo.do;jsessionid={session_id}")
  suspend fun getKabunushiBrararioInfo(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("skc") skc: String
  ): String

  /**
   * Sends the skc/sjt pair, in that order.
   */
  @POST("{context_path}/kaburoid-neo/yearlyHighLow.do;jsessionid={session_id}")
  suspend fun getYearlyHighLow(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("skc") skc: String,
    @Query("sjt") sjt: String
  ): String

  // ===== Watch List =====

  @POST("{context_path}/kaburoid-neo/watchListSheet.do;jsessionid={session_id}")
  suspend fun getWatchListSheet(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * pfk selects which list's entries come back, and deleteWatchList and appendWatchListMeigara
   * take the same pfk value.
   */
  @POST("{context_path}/kaburoid-neo/watchListMeigara.do;jsessionid={session_id}")
  suspend fun getWatchListMeigara(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("pfk") pfk: String
  ): String

  @Headers("Content-Type: application/x-www-form-urlencoded;charset=Shift-JIS")
  @POST("{context_path}/kaburoid-neo/upsertWatchList.do;jsessionid={session_id}")
  suspend fun upsertWatchList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Body body: String
  ): String

  /**
   * The list to delete is chosen only by the pfk query value.
   */
  @POST("{context_path}/kaburoid-neo/deleteWatchList.do;jsessionid={session_id}")
  suspend fun deleteWatchList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("pfk") pfk: String
  ): String

  /**
   * Adds the entry named by the skc/sjt pair to the list chosen by pfk.
   */
  @POST("{context_path}/kaburoid-neo/appendWatchListMeigara.do;jsessionid={session_id}")
  suspend fun appendWatchListMeigara(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("pfk") pfk: String,
    @Query("skc") skc: String,
    @Query("sjt") sjt: String
  ): String

  // ===== Screening =====

  @POST("{context_path}/kaburoid-neo/screeningSearch.do;jsessionid={session_id}")
  suspend fun searchScreening(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>,
    @Query("pgn") pgn: Int
  ): String

  /**
   * Pairs a caller-encoded form body, as in upsertWatchList, with pgn in the query string, so only
   * the URL changes between requests for successive pages.
   */
  @Headers("Content-Type: application/x-www-form-urlencoded;charset=Shift-JIS")
  @POST("{context_path}/kaburoid-neo/ippanShinyoSearch.do;jsessionid={session_id}")
  suspend fun searchIppanShinyo(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Body body: String,
    @Query("pgn") pgn: Int
  ): String

  /**
   * The session id is the only input.
   */
  @POST("{context_path}/kaburoid-neo/getTkBrararioCountByMonth.do;jsessionid={session_id}")
  suspend fun getTkBrararioCountByMonth(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * A paged form search like searchIppanShinyo, where the body carries the criteria and pgn the
   * page.
   */
  @Headers("Content-Type: application/x-www-form-urlencoded;charset=Shift-JIS")
  @POST("{context_path}/kaburoid-neo/searchTkBrararioList.do;jsessionid={session_id}")
  suspend fun searchTkBrararioList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Body body: String,
    @Query("pgn") pgn: Int
  ): String

  /**
   * Reads the saved entries that upsertMyScreening writes and deleteMyScreening removes by scnKey.
   */
  @POST("{context_path}/kaburoid-neo/myScreening.do;jsessionid={session_id}")
  suspend fun getMyScreening(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * Its form body must be pre-encoded by the caller, as with upsertWatchList.
   */
  @Headers("Content-Type: application/x-www-form-urlencoded;charset=Shift-JIS")
  @POST("{context_path}/kaburoid-neo/upsertMyScreening.do;jsessionid={session_id}")
  suspend fun upsertMyScreening(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Body body: String
  ): String

  /**
   * Removes a single entry chosen by scnKey.
   */
  @POST("{context_path}/kaburoid-neo/deleteMyScreening.do;jsessionid={session_id}")
  suspend fun deleteMyScreening(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("scnKey") scnKey: String
  ): String

  // ===== Orders =====

  @POST("{context_path}/kaburoid-neo/modifyOrderCostInfo.do;jsessionid={session_id}")
  suspend fun modifyOrderCostInfo(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("orderKey") orderKey: String
  ): String

  /**
   * Every order field goes in the query string through queryMap, not in a body. Retrofit encodes
   * each key and value, and the map's iteration order sets the parameter order.
   */
  @POST("{context_path}/kaburoid-neo/stockOrder.do;jsessionid={session_id}")
  suspend fun placeStockOrder(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>
  ): String

  /**
   * Uses the same query-map request shape as placeStockOrder.
   */
  @POST("{context_path}/kaburoid-neo/modifyStockOrder.do;jsessionid={session_id}")
  suspend fun modifyStockOrder(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>
  ): String

  /**
   * cmk and pic are the only inputs, and both are required.
   */
  @POST("{context_path}/kaburoid-neo/cancelStockOrder.do;jsessionid={session_id}")
  suspend fun cancelStockOrder(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("cmk") cmk: String,
    @Query("pic") pic: String
  ): String

  /**
   * A paged list whose map entries are written before pgn.
   */
  @POST("{context_path}/kaburoid-neo/stockOrderHistoryList.do;jsessionid={session_id}")
  suspend fun getStockOrderHistoryList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>,
    @Query("pgn") pgn: Int
  ): String

  /**
   * Paged the same way: map entries first, then pgn.
   */
  @POST("{context_path}/kaburoid-neo/stockExecutionHistoryList.do;jsessionid={session_id}")
  suspend fun getStockExecutionHistoryList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>,
    @Query("pgn") pgn: Int
  ): String

  /**
   * Paged the same way: map entries first, then pgn.
   */
  @POST("{context_path}/kaburoid-neo/stockExecutionHistorySummaryList.do;jsessionid={session_id}")
  suspend fun getStockExecutionHistorySummaryList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>,
    @Query("pgn") pgn: Int
  ): String

  /**
   * Has a query map but no pgn, so it is a single request with no paging.
   */
  @POST("{context_path}/kaburoid-neo/returnStockOrder.do;jsessionid={session_id}")
  suspend fun returnStockOrder(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>
  ): String

  /**
   * Takes no pgn, so the filters in the map produce one unpaged response.
   */
  @POST("{context_path}/kaburoid-neo/returnStockOrderPositionList.do;jsessionid={session_id}")
  suspend fun getReturnStockOrderPositionList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap queryMap: Map<String, String>
  ): String

  // ===== News =====

  @POST("{context_path}/kaburoid-neo/informationList.do;jsessionid={session_id}")
  suspend fun getInformationList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * seq is an Int that Retrofit sends as its decimal string, so 42 becomes "seq=42".
   */
  @POST("{context_path}/kaburoid-neo/informationBody.do;jsessionid={session_id}")
  suspend fun getInformationBody(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("seq") seq: Int
  ): String

  /**
   * Its form body must be pre-encoded by the caller, as with upsertWatchList.
   */
  @Headers("Content-Type: application/x-www-form-urlencoded;charset=Shift-JIS")
  @POST("{context_path}/kaburoid-neo/individualNewsList.do;jsessionid={session_id}")
  suspend fun getIndividualNewsList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Body body: String
  ): String

  /**
   * Its form body must be pre-encoded by the caller, as with upsertWatchList.
   */
  @Headers("Content-Type: application/x-www-form-urlencoded;charset=Shift-JIS")
  @POST("{context_path}/kaburoid-neo/newsSourceList.do;jsessionid={session_id}")
  suspend fun fetchNewsSourceList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Body body: String
  ): String

  /**
   * The only input is hid, sent as a query parameter.
   */
  @POST("{context_path}/kaburoid-neo/newsSourceBody.do;jsessionid={session_id}")
  suspend fun getNewsSourceBody(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("hid") hid: String
  ): String

  // ===== Settings =====

  @POST("{context_path}/kaburoid-neo/agreementInfo.do;jsessionid={session_id}")
  suspend fun getAgreementInfo(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * The session id is the only input.
   */
  @POST("{context_path}/kaburoid-neo/messageList.do;jsessionid={session_id}")
  suspend fun getMessageList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * The session id is the only input.
   */
  @POST("{context_path}/kaburoid-neo/homeMessageHistory.do;jsessionid={session_id}")
  suspend fun getHomeMessageHistory(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * Each pair in options becomes one query parameter, and an empty map sends the request with no
   * query string.
   */
  @POST("{context_path}/kaburoid-neo/historyWatchList.do;jsessionid={session_id}")
  suspend fun getHistoryWatchList(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @QueryMap options: Map<String, String>
  ): String

  /**
   * The session id is the only input.
   */
  @POST("{context_path}/kaburoid-neo/homeMessage.do;jsessionid={session_id}")
  suspend fun getHomeMessage(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * seq is sent as a decimal string, as in getInformationBody.
   */
  @POST("{context_path}/kaburoid-neo/messageBody.do;jsessionid={session_id}")
  suspend fun getMessageBody(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("seq") seq: Int
  ): String

  // ===== 特定通知 =====

  @POST("{context_path}/kaburoid-neo/referPricePushNoticeSetting.do;jsessionid={session_id}")
  suspend fun getReferPricePushNoticeSetting(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("tk") tk: String
  ): String

  /**
   * The fixed "?tmType=2" in the relative URL comes first, and Retrofit appends tk and then the
   * map entries. For example, tk "t1" with map {"k" to "v"} gives "?tmType=2&tk=t1&k=v". A map key
   * "tmType" would add a second tmType parameter rather than replace the first.
   */
  @POST("{context_path}/kaburoid-neo/registPricePushNoticeSetting.do;jsessionid={session_id}?tmType=2")
  suspend fun registPricePushNoticeSetting(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("tk") tk: String,
    @QueryMap queryMap: Map<String, String>
  ): String

  /**
   * Uses the same fixed tmType=2 prefix and parameter order as registPricePushNoticeSetting; the
   * two calls differ only in their action path.
   */
  @POST("{context_path}/kaburoid-neo/updatePricePushNoticeSetting.do;jsessionid={session_id}?tmType=2")
  suspend fun updatePricePushNoticeSetting(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("tk") tk: String,
    @QueryMap queryMap: Map<String, String>
  ): String

  // ===== 銘柄個別通知 =====

  @POST("{context_path}/kaburoid-neo/pushNoticeSetting.do;jsessionid={session_id}?tmType=2")
  suspend fun updatePushNoticeSetting(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("tk") tk: String,
    @Query("exNtc") exNtc: String,
    @Query("stopPriceNtc") stopPriceNtc: String
  ): String

  // ===== Image Service =====

  @POST("{context_path}/kaburoid-neo/imageServiceTop.do;jsessionid={session_id}")
  suspend fun getImageServiceTop(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String
  ): String

  /**
   * cnt is sent as its decimal string, and nothing here checks it for zero or negative values.
   */
  @POST("{context_path}/kaburoid-neo/randomTkBrararioImage.do;jsessionid={session_id}")
  suspend fun getRandomTkBrararioImage(
    @Path("context_path") contextPath: String,
    @Path("session_id") sessionId: String,
    @Query("cnt") cnt: Int
  ): String

}
