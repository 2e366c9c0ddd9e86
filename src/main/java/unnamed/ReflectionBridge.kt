/*
 * The reflection entries compiled code uses for class literals and typeOf: factory.classOf makes
 * the Kotlin class of a Java class, typeOf the Kotlin type of a class without type arguments (the
 * Kotlin runtime's Reflection.getOrCreateKotlinClass and Reflection.typeOf).
 */
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType

object ReflectionBridge {
    val factory: ClassFactory = ClassFactory

    fun typeOf(type: Class<*>): KType = Reflection.typeOf(type)

    object ClassFactory {
        fun classOf(type: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(type)
    }
}
