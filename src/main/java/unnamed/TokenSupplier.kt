/*
 * Gives a connector the secret a connection is opened with (a home server's token), as the
 * compiled form's no-argument lambda of that kind.
 */
package unnamed

class TokenSupplier(private val token: String, private val kind: Int) : () -> String {
    override fun invoke(): String = token
}
