/*
 * Scope helpers of the copy, for Java (as CoroutineHelper.createScope, scopeOf, cancel) and Kotlin
 * (as top-level functions): a scope over a context that always holds a job, cancelling a scope
 * through that job, launching in a scope and running a block in another context. Also the padding
 * modifiers the root screen names here (paddingAll, paddingSymmetric, paddingHorizontal,
 * paddingSides), done by ModifierChain's padding.
 */
@file:JvmName("CoroutineHelper")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A scope over the context; a context without a job gets a fresh ScopeJob added. */
fun createScope(context: CoroutineContext): ServiceScope =
    ServiceScope(if (context[Job] != null) context else context + JobFactory.create())

fun scopeOf(context: CoroutineContext): ServiceScope = createScope(context)

/**
 * Cancels the scope's job with the cause (null: a default cancellation), and with it every
 * coroutine launched in the scope. A scope without a job throws IllegalStateException.
 */
fun cancel(scope: ServiceScope, cause: CancellationException?) {
    val job = scope.context[Job] ?: error("Scope cannot be cancelled because it does not have a job: $scope")
    job.cancel(cause)
}

/** Launches the block as a child of the scope's job and returns the new coroutine's job. */
fun ServiceScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** Runs the block in a scope of its own and returns once it and every coroutine it launched are done. */
suspend fun runSuspending(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)

/** Runs the block in the context joined to the caller's and returns its result. */
suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)

/** The same padding on all four sides. */
fun paddingAll(modifier: Modifier, all: Float): Modifier2 = ModifierChain.padding(modifier, all, all, 0)

/** Horizontal padding on the start and end, vertical on the top and bottom. */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 =
    ModifierChain.padding(modifier, horizontal, vertical, 0)

/** As paddingSymmetric; mask bits 1 and 2 leave the horizontal and vertical padding 0. */
fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
    ModifierChain.padding(modifier, horizontal, vertical, mask)

/** Padding per side; mask bits 1, 2, 4 and 8 leave start, top, end and bottom 0. */
fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
    ModifierChain.paddingSides(
        modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom
    )

/** paddingHorizontal under its short name o. */
fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
    ModifierChain.padding(modifier, horizontal, vertical, mask)
