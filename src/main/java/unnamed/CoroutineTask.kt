/*
 * Runs many small suspending tasks from one class. Each instance holds a caseIndex that picks the
 * body invokeSuspend runs, up to three captured arguments, and a label that records where the body
 * last suspended. invoke builds a fresh instance through create, which copies the captured
 * arguments and, for some cases, puts the invocation's first parameter into firstArg. It then runs
 * invokeSuspend once with a unit success result. When a callee returns COROUTINE_SUSPENDED, a body
 * first stores what it needs in firstArg or secondArg and advances label, so the next
 * invokeSuspend call continues at the right step. The bodies cover watch messaging, request
 * timeouts, buffer pumping, cell info queries, permission requests, session hooks and table
 * subscription sync.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.core.os.bundleOf
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ClosedChannelException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A SuspendLambda of arity 2, so invoke receives one argument and the completion continuation, and
 * the work happens in invokeSuspend on the copy that create returns.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body: 0 on first entry, then the number of the suspension point
     * it last passed. A label a body does not expect makes it call em.j with a message and return
     * null.
     */
    var label = 0
    /**
     * Selects both the constructor used in create and the body in invokeSuspend; values outside 0
     * to 28 run the last body, and create gives such copies index 29.
     */
    val caseIndex: Int
    /**
     * Holds the create parameter for some cases, then is reused to keep locals across suspension,
     * so what it holds depends on caseIndex and label.
     */
    var firstArg: Any? = null
    /**
     * Like firstArg, either a captured input or a slot for a value that must survive a suspension,
     * such as a held lock, pool or iterator.
     */
    var secondArg: Any? = null
    /**
     * Captured input that is never reassigned; each body casts it to its own expected type.
     */
    val thirdArg: Any?

    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        // firstArg stays null here; these cases either receive it from create or fill it
        // themselves before suspending.
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Only thirdArg is captured; firstArg and secondArg start null and hold locals saved across
     * suspension.
     */
    constructor(thirdArg: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.thirdArg = thirdArg
    }

    /**
     * Captures all three inputs for bodies that need them before they start.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Body of case 26. It awaits connection.c and, only if that yields false, gathers per-table
     * changes from database.g and passes them to connection.a while the outer lock states.secondaryLock is
     * held. Label 0 starts, label 1 continues after connection.c, and label 2 continues after
     * connection.a and only unlocks.
     */
    private fun updateSubscriptions(result: Result<Any?>): Any? {
        val connection: aq5
        val hasSynced: Any?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // At label 2 the lock taken before suspending is in secondArg; it is released
                    // whether the resumed result is a success or a failure.
                    val heldLock = secondArg as ReentrantLock
                    firstArg as SlotTable
                    try {
                        result.getOrThrow()
                    } finally {
                        heldLock.unlock()
                    }
                    return Unit
                }
                // Any other label means resume was called on a task that was never started this
                // way; the body returns null.
                em.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Continuing after connection.c: the saved connection comes back from firstArg and the
            // awaited value is the result's payload.
            connection = firstArg as aq5
            result.getOrThrow()
            hasSynced = result.getOrThrow()
        } else {
            result.getOrThrow()
            connection = firstArg as aq5
            // Saved before the call so the label 1 path can recover it after a suspension.
            firstArg = connection
            label = 1
            hasSynced = connection.c(this)
            if (hasSynced === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // A true value ends the task without reading or changing any table state.
        if (hasSynced as Boolean) {
            return Unit
        }
        val database = thirdArg as bs5
        val states = database.g
        val lock = states.secondaryLock
        // The outer lock covers the whole sync, including the connection.a call; the inner
        // stateLock only covers reading and updating counters and flags.
        lock.lock()
        try {
            var tableStates: Array<td3?>?
            val stateLock = states.lock
            stateLock.lock()
            try {
                // dirty marks that counters changed since the last pass; clearing it means a later
                // call finds no work until it is set again.
                if (states.dirty) {
                    states.dirty = false
                    val length = states.values.size
                    tableStates = arrayOfNulls(length)
                    var changed = false
                    for (index in 0 until length) {
                        // A table counts as observed when its counter is above zero, and flags keeps
                        // the last state already reported. Example: counter 2 with flag false
                        // gives ADD and sets the flag; counter 0 with flag true gives REMOVE and
                        // clears it; equal states give NO_OP.
                        val observed = states.values[index] > 0L
                        val flags = states.flags
                        val state: td3
                        if (observed != flags[index]) {
                            flags[index] = observed
                            state = if (observed) td3.ADD else td3.REMOVE
                            changed = true
                        } else {
                            state = td3.NO_OP
                        }
                        tableStates[index] = state
                    }
                    // If every entry is NO_OP the array is dropped so no sync is sent.
                    if (!changed) {
                        tableStates = null
                    }
                } else {
                    tableStates = null
                }
            } finally {
                stateLock.unlock()
            }
            // A non-null array here always holds at least one ADD or REMOVE.
            if (tableStates != null && tableStates.isNotEmpty()) {
                // The changed states, database and connection go into a cw instance that
                // connection.a runs.
                val sync = cw(tableStates, database, connection, null)
                // states and lock are saved so the label 2 path can release the lock after
                // resuming.
                firstArg = states
                secondArg = lock
                label = 2
                // The lock stays held while suspended and is released on resume.
                if (connection.a(zp5.IMMEDIATE, sync, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } catch (e: Throwable) {
            // An exception anywhere in this block releases the outer lock before it propagates.
            lock.unlock()
            throw e
        }
        // Reached when nothing changed or connection.a finished without suspending.
        lock.unlock()
        return Unit
    }

    /**
     * Body of case 27. It borrows a buffer from pool, lets writer.pump work through it, and in
     * every outcome then returns the buffer to pool and calls channel.k with null. Label 0 starts
     * and label 1 continues after pump.
     */
    private fun writeBuffer(result: Result<Any?>): Any? {
        val pool = secondArg as pd3
        val writer = thirdArg as ChannelWriter
        val channel = writer.channel
        val buffer: ByteBuffer
        val resumed: Boolean
        if (label == 0) {
            result.getOrThrow()
            // The buffer is kept in firstArg before pump so the resumed run releases the same
            // buffer.
            buffer = pool.s() as ByteBuffer
            resumed = false
        } else if (label == 1) {
            buffer = firstArg as ByteBuffer
            resumed = true
        } else {
            em.j("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        try {
            try {
                // The first run calls pump; a resume only rethrows any failure pump reported, so
                // the handlers below see failures from either path.
                if (!resumed) {
                    firstArg = buffer
                    label = 1
                    if (writer.pump(buffer, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    result.getOrThrow()
                }
            } catch (ex: ClosedChannelException) {
                // A closed channel ends the transfer normally.
            } catch (ex: CancellationException) {
                // A cancellation is passed to channel.g unchanged.
                channel.g(ex)
            } catch (ex: IOException) {
                // An IOException is wrapped in a CancellationException that carries its text and
                // cause before going to channel.g.
                val ce = CancellationException(ex.toString())
                ce.initCause(ex)
                channel.g(ce)
            } catch (ex: qg1) {
                // qg1 and my3 go to channel.k; the normal end still follows, so channel.k is
                // called a second time with null.
                channel.k(ex)
            } catch (ex: my3) {
                channel.k(ex)
            }
        } catch (ex: Throwable) {
            // Any other Throwable still releases the buffer and calls channel.k with null before
            // propagating.
            pool.I(buffer)
            channel.k(null)
            throw ex
        }

        // Every handled outcome ends here, including a closed channel.
        pool.I(buffer)
        channel.k(null)
        return Unit
    }

    /**
     * Body of case 28. It takes a buffer from the reader's pool, runs reader.pump with it, and
     * returns the buffer to the same pool on success, on a synchronous throw and on a failed
     * resume.
     */
    private fun transferBuffer(result: Result<Any?>): Any? {
        val pool: pd3
        val buffer: Any?

        if (label != 0) {
            if (label != 1) {
                em.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // firstArg and secondArg were filled before suspending, so the resumed run releases
            // the same buffer to the same pool.
            buffer = firstArg
            pool = secondArg as pd3
            try {
                result.getOrThrow()
            } catch (ex: Throwable) {
                pool.I(buffer)
                throw ex
            }
        } else {
            result.getOrThrow()
            val reader = thirdArg as ChannelReader
            pool = reader.pool
            buffer = pool.s()
            try {
                // Saved before pump so both survive a suspension.
                secondArg = pool
                firstArg = buffer
                label = 1
                if (reader.pump(buffer as ByteBuffer, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (ex: Throwable) {
                // A synchronous failure releases the buffer here instead of at the end.
                pool.I(buffer)
                throw ex
            }
        }
        pool.I(buffer)
        return Unit
    }

    /**
     * Builds the copy that actually runs. Cases 0, 5, 8 to 12, 22, 24 and 26 take the invocation's
     * first parameter as firstArg; the others copy the captured firstArg or start with none. The
     * captured instance keeps its own slots untouched.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val continuation = completion
        return when (caseIndex) {
            0 -> {
                // Here the parameter becomes firstArg, which the case 0 body reads as its scope.
                val task = CoroutineTask(secondArg, thirdArg, continuation, 0)
                task.firstArg = value
                task
            }
            1 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 1)
            // Cases 2 and 28 need only thirdArg; their other slots are filled during the run.
            2 -> CoroutineTask(thirdArg, continuation, 2)
            3 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 3)
            4 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 4)
            5 -> {
                val task = CoroutineTask(secondArg, thirdArg, continuation, 5)
                task.firstArg = value
                task
            }
            6 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 6)
            // Cases 7, 16, 25 and 27 start with firstArg null and use it only to hold a value
            // across a suspension.
            7 -> CoroutineTask(secondArg, thirdArg, continuation, 7)
            8 -> {
                val task = CoroutineTask(secondArg, thirdArg, continuation, 8)
                task.firstArg = value
                task
            }
            9 -> {
                val task = CoroutineTask(secondArg, thirdArg, continuation, 9)
                task.firstArg = value
                task
            }
            10 -> {
                val task = CoroutineTask(secondArg, thirdArg, continuation, 10)
                task.firstArg = value
                task
            }
            11 -> {
                val task = CoroutineTask(secondArg, thirdArg, continuation, 11)
                task.firstArg = value
                task
            }
            12 -> {
                val task = CoroutineTask(secondArg, thirdArg, continuation, 12)
                task.firstArg = value
                task
            }
            13 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 13)
            14 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 14)
            15 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 15)
            16 -> CoroutineTask(secondArg, thirdArg, continuation, 16)
            17 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 17)
            18 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 18)
            19 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 19)
            20 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 20)
            21 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 21)
            22 -> {
                val task = CoroutineTask(secondArg, thirdArg, continuation, 22)
                task.firstArg = value
                task
            }
            23 -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 23)
            24 -> {
                val task = CoroutineTask(secondArg, thirdArg, continuation, 24)
                task.firstArg = value
                task
            }
            25 -> CoroutineTask(secondArg, thirdArg, continuation, 25)
            26 -> {
                val task = CoroutineTask(thirdArg, continuation, 26)
                task.firstArg = value
                task
            }
            27 -> CoroutineTask(secondArg, thirdArg, continuation, 27)
            28 -> CoroutineTask(thirdArg, continuation, 28)
            else -> CoroutineTask(firstArg, secondArg, thirdArg, continuation, 29)
        }
    }

    /**
     * Starts the task: the copy from create runs from label 0 with a unit success result, and its
     * return value is passed back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // For case 17 the run's return value is ignored and COROUTINE_SUSPENDED is returned; at
        // label 0 that body returns COROUTINE_SUSPENDED anyway.
        if (caseIndex == 17) {
            (create(p1, ContinuationBridge.of(p2 as kotlin.coroutines.Continuation<*>)) as CoroutineTask).invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return (create(p1, ContinuationBridge.of(p2 as kotlin.coroutines.Continuation<*>)) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches on caseIndex. Each branch checks label to tell a first run from a resume, and
     * reads a failed result through getOrThrow, which throws it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Case 0 turns the captured velocity into an amount along the node's axis and passes
            // it with the scope to node.X.A.
            0 -> {
                val node = secondArg as DraggableNode
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as gj0
                    val handler = node.X
                    // p06.f gets the velocity from thirdArg and a factor of -1 when node.Y is
                    // true, otherwise 1.
                    val velocity = p06.f((thirdArg as tz0).a, if (node.Y) -1.0f else 1.0f)
                    val orientation = node.U
                    q01.a
                    // Vertical orientation takes p06.c of the result; any other orientation takes
                    // p06.b.
                    val amount = if (orientation == hh3.Vertical) p06.c(velocity) else p06.b(velocity)
                    // Set first so a resume goes straight to returning Unit.
                    label = 1
                    if (handler.A(scope, amount, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 1 awaits source.b with the interaction, then disposes the handle in thirdArg if
            // there is one.
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = firstArg as s73
                    val interaction = secondArg as e22
                    label = 1
                    if (source.b(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The handle may be null. Disposal only runs after source.b completes normally,
                // because a failed resume throws earlier.
                val handle = thirdArg as xx0?
                handle?.dispose()
                return Unit
            }
            // Case 2 drains the channel in thirdArg with an ov iterator. For each element it
            // clears sl1.b and calls v75.c() when the observer reports pending changes.
            2 -> {
                val channel: h14
                lateinit var iterator: ov
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the iterator and channel come back from the slots saved before
                    // each suspension.
                    iterator = secondArg as ov
                    channel = firstArg as h14
                } else {
                    result.getOrThrow()
                    channel = thirdArg as sv
                }
                try {
                    var hasNext: Any?
                    if (label != 0) {
                        // The payload is the Boolean that iterator.a produced while suspended.
                        hasNext = result.getOrThrow()
                    } else {
                        iterator = ov(channel as sv)
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.a(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    while (hasNext as Boolean) {
                        // The value from iterator.c is not used; each arrival only triggers the
                        // check below.
                        iterator.c()
                        sl1.b.set(false)
                        val hasPendingChanges: Boolean
                        // The observer is read and queried under the v75.c monitor, but v75.c()
                        // itself runs after the monitor is released.
                        synchronized(v75.c) {
                            val observer = v75.j.h
                            hasPendingChanges = observer != null && observer.h()
                        }
                        if (hasPendingChanges) {
                            v75.c()
                        }
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.a(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // On failure fm6.c receives the channel and the exception, then the exception
                    // propagates.
                    try {
                        throw e
                    } finally {
                        fm6.c(channel, e)
                    }
                }
                // The normal end, reached when iterator.a yields false.
                channel.g(null)
                return Unit
            }
            // Case 3 waits for the delay in firstArg. It then builds an rv1 error from the
            // builder's URL and configured request timeout, logs it when kn6.d allows, and passes
            // the message and error to i86.b with the job.
            3 -> {
                val builder = secondArg as kv1
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    l11.l
                    // firstArg is read as a Long count of milliseconds.
                    val timeout = bq6.o(firstArg as Long, o11.MILLISECONDS)
                    label = 1
                    if (gp6.c(gp6.g(timeout), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val url = builder.a
                val urlString = url.c()
                val plugin = iw1.a
                // A missing config map or entry is tolerated, and requestTimeout is then null.
                val configs = builder.f.d(hu1.a) as Map<*, *>?
                val config = (if (configs != null) configs[plugin] else null) as jw1?
                val requestTimeout = config?.a
                val error: Throwable = rv1(urlString, requestTimeout, null)
                val logger = lw1.a
                if (kn6.d(logger)) {
                    logger.e("Request timeout: $url")
                }
                val job = thirdArg as t62
                val message = error.message
                // The message is asserted non-null before the job and error are handed on.
                i86.b(job, message!!, error)
                return Unit
            }
            // Case 4 encodes message values into a Bundle and sends it with the action, app id and
            // a one-element watch list through the app's messenger. It returns whatever send
            // returns.
            4 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val messenger = (firstArg as WatchApp).messenger
                    val uuid = UUID.fromString(WatchConnection.WATCHAPP_UUID)
                    val messageValues = secondArg as Map<*, *>
                    val watchId = thirdArg as String
                    val watchIds: Iterable<WatchId> = listOf(WatchId(watchId))
                    // label is advanced before the bundle is built, so a resume simply returns
                    // send's result.
                    label = 1
                    val action = "ACTION" to "SEND_DATA_TO_WATCH"
                    val appUuid = "WATCHAPP_UUID" to uuid.toString()
                    val bundle = Bundle()
                    for (entry in messageValues.entries) {
                        // Keys are written unsigned. For example, key id -1 becomes 4294967295,
                        // giving entries 4294967295_TYPE and 4294967295_VALUE.
                        val key = Integer.toUnsignedString((entry.key as UInt).toInt())
                        val value = entry.value
                        when (value) {
                            is ByteArrayValue -> {
                                // Every value adds a _TYPE string naming its kind and a _VALUE
                                // entry holding the data.
                                bundle.putString(key + "_TYPE", "ByteArray")
                                bundle.putByteArray(key + "_VALUE", value.value)
                            }
                            is StringValue -> {
                                bundle.putString(key + "_TYPE", "String")
                                bundle.putString(key + "_VALUE", value.value)
                            }
                            is Int16Value -> {
                                bundle.putString(key + "_TYPE", "Int16")
                                // Signed kinds widen to Long keeping their sign, so -1 stays -1.
                                bundle.putLong(key + "_VALUE", value.value.toLong())
                            }
                            is Int32Value -> {
                                bundle.putString(key + "_TYPE", "Int32")
                                bundle.putLong(key + "_VALUE", value.value.toLong())
                            }
                            is Int8Value -> {
                                bundle.putString(key + "_TYPE", "Int8")
                                bundle.putLong(key + "_VALUE", value.value.toLong())
                            }
                            is UInt16Value -> {
                                bundle.putString(key + "_TYPE", "UInt16")
                                // Widening then masking keeps only the low 16 bits, so a stored
                                // pattern of all ones becomes 65535.
                                bundle.putLong(key + "_VALUE", value.value.toLong() and 0xffffL)
                            }
                            is UInt32Value -> {
                                bundle.putString(key + "_TYPE", "UInt32")
                                // Only the low 32 bits are kept, so all ones becomes 4294967295.
                                bundle.putLong(key + "_VALUE", value.value.toLong() and 0xffffffffL)
                            }
                            is UInt8Value -> {
                                bundle.putString(key + "_TYPE", "UInt8")
                                // Only the low 8 bits are kept, so all ones becomes 255.
                                bundle.putLong(key + "_VALUE", value.value.toLong() and 0xffL)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    val data = "DATA_DICTIONARY" to bundle
                    // The watch ids go in as an array of their string values.
                    val ids = watchIds.map { it.value }
                    val watches = "WATCHES_ID" to ids.toTypedArray()
                    val sent = messenger.send(bundleOf(action, appUuid, data, watches), this)
                    return if (sent === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else sent
                }
                if (label == 1) {
                    result.getOrThrow()
                    // After a suspension in send, its payload is the task's result.
                    return result.getOrThrow()
                }
                em.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Case 5 first runs sx(...).d(true) with the context, source and scope.k, then awaits
            // scope.k.e. Labels 1 and 2 mark the two suspension points.
            5 -> {
                val scope = firstArg as u76
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = secondArg as yy
                    val context = thirdArg as qj0
                    val target = scope.k
                    firstArg = scope
                    label = 1
                    i73.a
                    if (sx(context, source, target, 8193L).d(true, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // scope.k is read again after the first step instead of being kept across the
                // suspension.
                val target = scope.k
                // firstArg is cleared before the last suspension; nothing reads it afterwards.
                firstArg = null
                label = 2
                if (target.e(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Case 6 delivers message values to a registered watch app's script. It fails early if
            // the app is missing, there are more than 32 values, or their byte sizes add up to
            // more than 4096. Otherwise each value whose key id matches one of the app's
            // messageKeys becomes a JSON primitive under that key's name, and the map goes to
            // receiveWatch through evaluateScript.
            6 -> {
                val messageValues = thirdArg as Map<*, *>
                val failed = DeliveryFailed
                var outcome: Any? = null
                if (label == 0) {
                    result.getOrThrow()
                    val app = (firstArg as WatchAppRegistry).apps[secondArg as String] as WatchApp?
                    if (app == null || messageValues.size > 32) {
                        return failed
                    }
                    var totalSize = 0
                    for (value in messageValues.values) {
                        totalSize += (value as WatchValue).byteSize()
                    }
                    if (totalSize > 4096) {
                        return failed
                    }
                    // Set before the loop, so a suspension in evaluateScript resumes at the
                    // outcome check.
                    label = 1
                    val json = LinkedHashMap<String, JsonElement>()
                    val iterator = messageValues.entries.iterator()
                    while (true) {
                        if (iterator.hasNext()) {
                            val entry = iterator.next()
                            val keyId = (entry.key as UInt).toInt()
                            val value = entry.value as WatchValue
                            val matched = app.messageKeys.entries.firstOrNull { (it.value as Number).toInt() == keyId }
                            // A key with no matching message key, or whose match has a null name,
                            // is skipped without failing.
                            if (matched == null) {
                                continue
                            }
                            val name = matched.key as String? ?: continue
                            // String values become string primitives.
                            if (value is StringValue) {
                                val primitive = a82.c(value.value)
                                json.put(name, primitive)
                                continue
                            }
                            if (value is ByteArrayValue) {
                                // A byte array value sets false and leaves the loop, so the whole
                                // delivery fails.
                                outcome = false
                            } else {
                                // Other values are converted through the text of their raw value;
                                // text that does not parse as a Long, or a number a82.b maps to
                                // null, also fails the delivery.
                                val number = value.rawValue().toString().toLongOrNull()
                                if (number != null) {
                                    val primitive = a82.b(number)
                                    if (primitive != null) {
                                        json.put(name, primitive)
                                        continue
                                    }
                                    outcome = false
                                } else {
                                    outcome = false
                                }
                            }
                        } else {
                            // Reached only when every entry was skipped or converted. The script
                            // ends with true, and its result decides success.
                            outcome = app.evaluateScript("receiveWatch(" + JsonObject(json) + "); true", this)
                        }
                        // For the false cases this check does not match, and break leads to the
                        // failure return.
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        break
                    }
                } else {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                    outcome = result.getOrThrow()
                }
                // After a resume the outcome is the script result from the payload.
                if (outcome as Boolean) {
                    return DeliverySucceeded
                }
                return failed
            }
            // Case 7 awaits deferred.a from thirdArg and stores the value in target.k.
            7 -> {
                val target: e34
                val awaited: Any?
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The target saved before suspending comes back from firstArg.
                    target = firstArg as e34
                    result.getOrThrow()
                    awaited = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    target = secondArg as e34
                    val deferred = thirdArg as or3
                    firstArg = target
                    label = 1
                    awaited = deferred.a(this)
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                target.k = awaited
                return Unit
            }
            // Case 8 calls target.A with the scope and animation, then waits at label 1, where
            // resuming returns Unit after rethrowing any failure.
            8 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    em.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val scope = firstArg as gj0
                val target = secondArg as u14
                val animation = thirdArg as mi
                label = 1
                target.A(scope, animation, this)
                return COROUTINE_SUSPENDED
            }
            // Case 9 runs block with the scope. It completes the deferred with the value, or fails
            // it with the exception the block threw, whether that exception came synchronously or
            // through the resumed result.
            9 -> {
                val deferred: sa0
                val outcome: Result<Any?>
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deferred = firstArg as sa0
                    // A failed resume is caught into a failure Result instead of propagating.
                    outcome = try {
                        result.getOrThrow()
                        Result.success(result.getOrThrow())
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    result.getOrThrow()
                    val scope = firstArg as kotlinx.coroutines.CoroutineScope
                    deferred = secondArg as sa0
                    val block = thirdArg as Function2<Any?, Any?, Any?>
                    outcome = try {
                        firstArg = deferred
                        label = 1
                        val value = block.invoke(scope, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(value)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                // Success goes to deferred.n0 and failure to deferred.B0, and the task returns
                // Unit in both cases.
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    deferred.n0(outcome.getOrNull())
                } else {
                    deferred.B0(error)
                }
                return Unit
            }
            // Case 10 wraps the scope and state in a w63 block and hands it to handler.
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as be4
                    val handler = secondArg as j01
                    val state = thirdArg as de4
                    val block = w63(6, scope, state)
                    label = 1
                    if (handler.invoke(block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 11 stores the event in state.k before running block with state.l, so the new
            // event is in place when the block starts.
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val event = firstArg as mh1
                    val state = secondArg as de4
                    state.k = event
                    val block = thirdArg as Function2<Any?, Any?, Any?>
                    val scope = state.l
                    label = 1
                    if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 12 collects a flow built from the source through t93 and dc6.d into an ab
            // collector bound to the target and scope.
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as gj0
                    val source = secondArg as va5
                    val flow = dc6.d(t93(source, 3))
                    val target = thirdArg as vi
                    val collector = ab(11, target, scope)
                    label = 1
                    if (flow.a(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 13 asks the TelephonyManager in firstArg for fresh cell info and wraps it with
            // name and detail in a CellInfoResult. Below API 29 no request is made. From API 29
            // on, the request's callback completes a deferred, and ro6.j is called with 8000L and
            // an await task for it.
            13 -> {
                val detail = thirdArg as String
                val name = secondArg as String
                val noCells = emptyList<Any?>()
                if (label != 0 && label != 1) {
                    em.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    result.getOrThrow()
                }
                try {
                    val cells: List<*>?
                    if (label != 0) {
                        result.getOrThrow()
                        cells = result.getOrThrow() as List<*>?
                    } else if (Build.VERSION.SDK_INT < 29) {
                        cells = null
                    } else {
                        val deferred = gn6.a()
                        (firstArg as TelephonyManager)
                            .requestCellInfoUpdate(bm(2), CellInfoRequestCallback(deferred))
                        val awaitTask = k33(deferred, null, 2)
                        label = 1
                        val value = ro6.j(8000L, awaitTask, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        cells = value as List<*>?
                    }
                    // A null list, from the old-API path or from ro6.j, becomes an empty list; the
                    // status text is unavailable whenever no exception occurred.
                    return CellInfoResult(name, detail, cells ?: noCells, "unavailable")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: SecurityException) {
                    // A SecurityException, which requestCellInfoUpdate raises without the needed
                    // permission, gives the permission_denied status.
                    return CellInfoResult(name, detail, noCells, "permission_denied")
                } catch (e: Exception) {
                    return CellInfoResult(name, detail, noCells, "unavailable")
                }
            }
            // Case 14 asks the permission handler only for the aliases that equal location, using
            // a t9 callback, and returns the handler's result.
            14 -> {
                val permissions = firstArg as PermissionHandler
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return result.getOrThrow()
                    }
                    em.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val aliases = secondArg as LinkedHashSet<*>
                val locationAliases = ArrayList<Any?>()
                for (alias in aliases) {
                    // Order follows the set. For example, {camera, location, location2} gives just
                    // [location].
                    if ((alias as String) == "location") {
                        locationAliases.add(alias)
                    }
                }
                val host = thirdArg as mr0
                val callback = t9(permissions, host, null, 7)
                label = 1
                val outcome = permissions.requestPermissions(locationAliases, callback, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Case 15 resolves the request for the host through the permission handler and returns
            // its result directly, suspended or not.
            15 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return result.getOrThrow()
                    }
                    em.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val permissions = firstArg as PermissionHandler
                val request = secondArg as y15
                val host = thirdArg as mr0
                label = 1
                return permissions.resolve(request, host, this)
            }
            // Case 16 iterates the h14 source and sends each OutboundMessage item to the sink. Label 1 waits
            // on iterator.a and label 2 on sink.b.
            16 -> {
                val iterator: ov
                var hasNext: Any?
                if (label == 0) {
                    result.getOrThrow()
                    iterator = (secondArg as h14).iterator()
                    firstArg = iterator
                    label = 1
                    hasNext = iterator.a(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    iterator = firstArg as ov
                    result.getOrThrow()
                    hasNext = result.getOrThrow()
                } else if (label == 2) {
                    // After the sink resumes, the next iterator.a call is made before the loop is
                    // entered again.
                    iterator = firstArg as ov
                    result.getOrThrow()
                    firstArg = iterator
                    label = 1
                    hasNext = iterator.a(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    em.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                while (hasNext as Boolean) {
                    val item = iterator.c() as OutboundMessage
                    val sink = thirdArg as lc1
                    firstArg = iterator
                    label = 2
                    if (sink.b(item, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    firstArg = iterator
                    label = 1
                    hasNext = iterator.a(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 17 collects the Listener flow into an ab collector for state and channel. A resume
            // at label 1 calls em.o and then returns null.
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        result.getOrThrow()
                        em.o()
                    }
                } else {
                    result.getOrThrow()
                    val flow = (firstArg as Listener).n
                    val state = secondArg
                    val channel = thirdArg as sv
                    val collector = ab(12, state, channel)
                    label = 1
                    xj4.l(flow, collector, this)
                    return COROUTINE_SUSPENDED
                }
                return null
            }
            // Case 18 sets the flag to false and clears the target, waits on gp6.c with 1500L,
            // then sets the target to the state that firstArg.c returns.
            18 -> {
                val target = thirdArg as u83
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flag = secondArg as u83
                    t15.a
                    flag.setValue(false)
                    target.setValue(null)
                    label = 1
                    if (gp6.c(1500L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Both assignments happen on the same target, so observers see null during the
                // wait and the new state afterwards.
                val state = (firstArg as u35).c()
                t15.a
                target.setValue(state)
                return Unit
            }
            // Case 19 polls two sources until the request and the status both match id and pass
            // their flag checks, then returns the status. Between checks it waits on gp6.c with
            // 100L.
            19 -> {
                val id = thirdArg as String
                if (label == 0 || label == 1) {
                    result.getOrThrow()
                    do {
                        val request = (firstArg as wd).h() as c45?
                        val status = (secondArg as wd).h() as j45?
                        if (request?.a == id && request!!.c && request.e &&
                            status?.b() == id && status!!.a() && status.d() == request.d
                        ) {
                            // A match needs request.a and status.b() equal to id, request.c,
                            // request.e and status.a() true, and status.d() equal to request.d.
                            return status
                        }
                        label = 1
                    } while (gp6.c(100L, this) !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                }
                em.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Case 20 builds a request for the url with each non-null parameter added, executes it
            // through the client with a body made from the same parameters, and returns the
            // response.
            20 -> {
                val parameters = thirdArg as Map<*, *>
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return result.getOrThrow()
                    }
                    em.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val client = (firstArg as RemoteApi).client
                val url = secondArg as String
                val request = kv1()
                val urlBuilder = request.a
                lv1.a
                qv5.b(urlBuilder, url)
                for (entry in parameters.entries) {
                    val key = entry.key as String
                    val value = entry.value as String?
                    if (value != null) {
                        urlBuilder.j.i(key, value.toString())
                    }
                }
                // The request is configured with tu1.b before the statement is built around it.
                request.b(tu1.b)
                val statement = HttpStatementCall(request, client)
                val body = aw(parameters, null)
                label = 1
                val response = statement.U(body, this)
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return response
            }
            // Case 21 calls ii5.e on the scope with a start block over source and state and an end
            // block over state.
            21 -> {
                val state = thirdArg as GestureState
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as ir3
                    val source = secondArg as s73
                    val onStart = yg(source, state, null, 1)
                    val onEnd = l65(state, 3)
                    label = 1
                    if (ii5.e(scope, onStart, onEnd, this, 3) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 22 picks a path by context. When it is the empty context, the collector is given an f85
            // sender for the scope directly; otherwise a FlowOnBlock runs in that context through
            // ua6.f. Labels 1 and 2 mark which path suspended, and both then return Unit.
            22 -> {
                val collector = thirdArg as kotlinx.coroutines.flow.Flow<Any?>
                val context = secondArg as DispatchTarget
                if (label == 0) {
                    result.getOrThrow()
                    val scope = firstArg as kotlinx.coroutines.channels.ProducerScope<Any?>
                    if (context == kotlin.coroutines.EmptyCoroutineContext) {
                        val sender = f85(scope, 0)
                        label = 1
                        if (collector.a(sender, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        val block = FlowOnBlock(collector, scope, null, 29)
                        label = 2
                        if (ua6.f(context, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                }
                return Unit
            }
            // Case 23 builds a new ag from the gesture's o, p and q fields, with this task as its
            // continuation. It sets the position and the timestamp from thirdArg and runs the new
            // task's first step.
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val gesture = firstArg as ag
                    val position = secondArg as rt3
                    val timestamp = (thirdArg as er3).c
                    label = 1
                    val scope = gesture.o as gj0
                    val pressed = gesture.p as u83
                    val source = gesture.q as s73
                    val task = ag(scope, pressed, source, this, 4)
                    task.m = position
                    task.n = timestamp
                    if (task.invokeSuspend(Unit) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 24 awaits job.a0, then runs block with the scope; a failure in either step
            // propagates.
            24 -> {
                val scope: gj0
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The scope saved before the first suspension comes back from firstArg.
                    scope = firstArg as gj0
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = firstArg as gj0
                    val job = secondArg as t62
                    firstArg = scope
                    label = 1
                    if (job.a0(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val block = thirdArg as Function2<Any?, Any?, Any?>
                firstArg = null
                label = 2
                if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Case 25 runs the session's opening hook B if present, then action.a, then the
            // closing hook C if present. Labels 1 to 3 record which step suspended. Label 4 marks
            // a closing hook run after a failure, and once that hook completes the saved failure
            // is rethrown.
            25 -> {
                val session = secondArg as Engine2
                if (label == 4) {
                    val failure = firstArg as Throwable
                    result.getOrThrow()
                    // The saved failure is thrown even when the hook succeeded; a failing hook
                    // throws its own error from getOrThrow instead.
                    throw failure
                }
                if (label == 3) {
                    result.getOrThrow()
                    return Unit
                }
                if (label != 0 && label != 1 && label != 2) {
                    em.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    result.getOrThrow()
                }
                try {
                    // The try also covers resumes at labels 1 and 2, so a failure from B or from
                    // action still reaches the closing hook.
                    if (label == 2) {
                        result.getOrThrow()
                    } else {
                        if (label == 1) {
                            result.getOrThrow()
                        } else {
                            // Without an opening hook the action runs at once.
                            val before = session.B
                            if (before != null) {
                                label = 1
                                if (before.G(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                        val action = thirdArg as Handler2
                        label = 2
                        if (action.a(session, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (failure: Throwable) {
                    // The closing hook still runs before the failure is rethrown.
                    val after = session.C
                    if (after != null) {
                        // The failure is kept in firstArg so label 4 can rethrow it after the
                        // hook.
                        firstArg = failure
                        label = 4
                        if (after.G(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    throw failure
                }
                // On success the closing hook runs at label 3, and a resume there returns Unit.
                val after = session.C
                if (after != null) {
                    label = 3
                    if (after.G(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Cases 26 to 28 run in the helpers above, which share label and the argument slots
            // with this method.
            26 -> return updateSubscriptions(result)
            27 -> return writeBuffer(result)
            28 -> return transferBuffer(result)
            else -> {
                // Any other caseIndex calls host.v with the context and an oi0 block for key, and
                // returns its result. A resume returns the payload.
                val state = label
                result.getOrThrow()
                if (state != 0) {
                    return result.getOrThrow()
                }
                val host = firstArg as CacheFileManager
                val context = secondArg as Context
                val key = thirdArg as String
                val block = oi0(key, host, context, null, 4)
                label = 1
                val outcome = host.v(context, block, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
        }
    }
}
