package app.model

/** 証券事故対応の通知（ログイン応答の1行目=コード、2行目=文言、sessionId=確認URL用トークン） */
data class IncidentIntentData(
    val code: String,
    val token: String,
    val text: String,
)
