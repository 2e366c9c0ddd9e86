/*
 * The request a KeyedItemStore's execute carries out: a HomeAction, the home system's action
 * record (ForecastSource's dispatch takes the same).
 */
package unnamed

typealias StoreRequest = HomeAction
