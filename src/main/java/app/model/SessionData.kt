/*
 * Groups the context path, three session identifiers and optional incident intent data.
 */
package app.model

data class SessionData(
    val contextPath: String,
    val sessionId: String,
    val csid: String,
    val cifSessionId: String,
    val incidentIntentData: IncidentIntentData?,
)
