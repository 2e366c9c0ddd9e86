/*
 * A Kotlin type (a class with its type arguments and nullability), under the name the copy's
 * compiled code gives it: KType.
 */
package unnamed

typealias TypeDescriptor = kotlin.reflect.KType
