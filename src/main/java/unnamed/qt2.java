/*
 * Something with suspending actions a caller starts from a tap (opening or closing a panel,
 * scrolling to a place): a runs the action numbered kind for the coroutine continuation, giving
 * COROUTINE_SUSPENDED while it waits and its result once done. na starts one as a coroutine.
 */
package unnamed;

public interface qt2 {
    Object a(int kind, rh0 continuation);
}
