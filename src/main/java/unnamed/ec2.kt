/*
 * A Kotlin class reference for a Java class: the real KClass the Kotlin runtime gives for it, with
 * p() naming its qualified name (null for local and anonymous classes). Two references are equal
 * when they stand for the same Java class.
 */
package unnamed

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class ec2(override val jClass: Class<*>) :
    KClass<Any> by (Reflection.getOrCreateKotlinClass(jClass) as KClass<Any>), ClassBasedDeclarationContainer {

    fun p(): String? = qualifiedName

    override fun equals(other: Any?): Boolean = other is ec2 && other.jClass == jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "class " + jClass.name
}
