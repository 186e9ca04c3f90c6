/*
 * Turns an action string into an enum constant, and returns UnknownOrEmpty for null, an empty
 * string or any unlisted action.
 */
package trade.codes

enum class WebAction(val value:String){
    OpenBrarario("openyutai"),
    WebClose("windowclose"),
    OpenBrowser("browser"),
    OpenBrowserSession("browserSession"),
    UnknownOrEmpty("");

    companion object {
        fun fromValue(value: String?): WebAction {
            values().forEach{
                if(it.value == value){
                    return it
                }
            }
            return UnknownOrEmpty
        }
    }
}
