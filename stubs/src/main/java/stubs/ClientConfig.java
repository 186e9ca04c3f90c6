// Part of the Kaburoid stub server: a local stand-in for the trading server, not the real service.
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds tool/kaburoid_neo/ClientConfig.json in the shape of the app's ClientConfigResponse Moshi model. */
final class ClientConfig {
    private ClientConfig() {}

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    private static Map<String, Object> ticks(List<String> steps) {
        List<Object> info = new ArrayList<>();
        for (String market : new String[]{"001", "002", "006", "315"}) info.add(map("skt", market, "step", steps));
        return map("info", info);
    }

    static Map<String, Object> build(Store st, String base) {
        List<Object> news = new ArrayList<>();
        for (Object o : Json.arr(st.data.get("newsCategories"))) {
            Map<String, Object> c = Json.obj(o);
            news.add(map("code", Json.str(c, "code", ""), "detail", Json.str(c, "detail", ""), "name", Json.str(c, "name", "")));
        }
        Map<String, Object> url = new LinkedHashMap<>();
        // Absolute links (opened as they are).
        for (String k : new String[]{"chartManualURL", "corporateURL", "disclaimerURL", "easilyOpenURL", "helpURL", "investChannel",
            "loginFormURL", "mustConfirmURL", "regulationURL", "bestexeURL"})
            url.put(k, base + "web/" + k);
        // Member-page sub-paths: the app builds {host}{contextPath}/{subPath};jsessionid=...
        for (String k : new String[]{"attentionStockURL", "CommissionPlanURL", "depositTopURL", "lendListURL", "notesURL", "openShinyouURL",
            "qaListURL", "registInfoURL", "restPincodeURL", "tradeHisRepoURL", "vipPlanStatusURL"})
            url.put(k, "web/" + k);
        // Paths appended to the login base URL (agreement gets ?j_username=..., incident confirm gets the token).
        url.put("agreementInfoURL", "web/agreementInfoURL");
        url.put("incidentIntentConfirmURL", "web/incidentIntentConfirmURL?token=");
        url.put("checkBannerImage", base + "stub/checkBannerImage");
        Map<String, Object> banner = map("bannerActiveFlag", "0", "bannerImageURL", base + "stub/img/banner/open.png",
            "bannerImageLinkTextURL", base + "web/accountOpen");
        url.put("accountOpenBannerURL", map("foreign", banner, "cfd", banner, "bond", banner));
        url.put("menuBannerURL", map("urls", List.of(map("bannerImageLinkTextURL", base + "web/campaign",
            "bannerImageURL", base + "stub/img/banner/menu.png"))));
        Map<String, Object> search = map(
            "popular", map("value", List.of("1|食品", "2|買物券", "3|レジャー")),
            "rimawari", map("value", List.of("1|1%以上", "3|3%以上", "5|5%以上")),
            "topFourPopular", map("value", List.of(map("condition", "1|食品", "url", base + "web/benefit/food"),
                map("condition", "2|買物券", "url", base + "web/benefit/voucher"))));
        Map<String, Object> app = map(
            "news", map("info", news),
            "price", ticks(st.kitei),
            "retry", map("messageout", "通信エラーが発生しました。", "retrycount", "3"),
            "review", map("reviewCount", "5", "reviewInterval", "30", "reviewOut", "3", "reviewLatency", "7"),
            "smalltickprice1", ticks(st.tekisei),
            "time", map("autoReloadTime", "60000", "boardFlashTime", "500", "priceFlashTime", "500", "retrytime", "500"),
            "url", url,
            "version", map("availableFrom", "2000-01-01 00:00:00 +0900", "availableTo", "2099-12-31 23:59:59 +0900",
                "major", "2", "minor", "9", "revision", "0"),
            "telvolix", map("search", search));
        return map("applicationList", List.of(app), "pwResetURL", base + "web/pwReset", "versionUpURL", base + "web/versionUp");
    }
}
