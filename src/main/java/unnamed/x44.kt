/*
 * Hands out Kotlin class references: x44.a.b(SomeClass.class) gives the ec2 for that class.
 */
package unnamed

class x44 {
    fun b(jClass: Class<*>): ec2 = ec2(jClass)

    companion object {
        @JvmField
        val a = x44()
    }
}
