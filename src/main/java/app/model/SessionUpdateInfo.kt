/*
 * Carries optional incident intent data with a session update event.
 */
package app.model

data class SessionUpdateInfo(val incidentIntentData: IncidentIntentData?)
