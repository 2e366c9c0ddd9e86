/*
 * The place chosen for weather in the app settings (SignalSettings.weatherPlace, null until one is
 * chosen). Its callers only hold and pass it on.
 */
package unnamed;

public final class WeatherPlace {
}
