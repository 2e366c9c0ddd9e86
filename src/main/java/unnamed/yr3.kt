/*
 * The copy's shared pool of byte buffers: a wraps ktor's default pool; s borrows a buffer and I
 * gives it back for reuse.
 */
package unnamed

import io.ktor.util.cio.KtorDefaultPool
import io.ktor.utils.io.pool.ObjectPool
import java.nio.ByteBuffer

class yr3(private val pool: ObjectPool<ByteBuffer>) {
    fun s(): ByteBuffer = pool.borrow()

    fun I(buffer: ByteBuffer) {
        pool.recycle(buffer)
    }

    companion object {
        @JvmField
        val a = yr3(KtorDefaultPool)
    }
}
