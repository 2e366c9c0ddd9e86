/*
 * One language the app offers: its own id and its BCP 47 tag (for example "en-GB").
 */
package unnamed

data class LocaleOption(val id: String, val tag: String)
