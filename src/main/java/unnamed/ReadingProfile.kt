/*
 * A watch profile with the readings saved into it, as WeatherRequestContinuation's reading save
 * (its kind 0) keeps it in the state's list: its id, its features (a profile that readings were
 * saved into has "home.readings" among them) and its readings, one per reading id. Not watch16's
 * WatchProfile (the settings' watch, a device id only), which is another thing under that name.
 */
package unnamed

class ReadingProfile(
    @JvmField val id: String,
    @JvmField val features: Set<String>,
    @JvmField val readings: List<WatchReading>,
) {
    companion object {
        /**
         * A copy of profile in the positional form the reading save calls: id first, features
         * 7th and readings 12th; the other positions belong to profile fields this class does not
         * hold. A set mask bit keeps profile's own value: 0x1 the id, 0x800 the readings and
         * 0x200000 the features (the profile's field order).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun copy(
            profile: ReadingProfile, id: String?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?,
            features: Set<*>?, a8: Any?, a9: Any?, a10: Any?, a11: Any?, readings: List<*>?, mask: Int,
        ): ReadingProfile = ReadingProfile(
            if (mask and 0x1 != 0) profile.id else id!!,
            if (mask and 0x200000 != 0) profile.features else features as Set<String>,
            if (mask and 0x800 != 0) profile.readings else readings as List<WatchReading>,
        )
    }
}
