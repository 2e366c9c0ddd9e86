/*
 * A Kotlin class reference, under the name the copy's compiled code gives it: KClass.
 */
package unnamed

typealias ClassRef = kotlin.reflect.KClass<*>
