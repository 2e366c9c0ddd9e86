/*
 * A keyed task (WeatherFetchCoroutine kind 2): a runner runs a task under a key (one at a time
 * per key, as the runner decides), the task being what its owner asked for: the input, the name it
 * is known by and when it was asked (epoch ms). The runner's run gives COROUTINE_SUSPENDED while
 * the task runs. The owner and the input are the runner's own kinds of thing.
 */
package unnamed

import kotlin.coroutines.Continuation

interface KeyedRunner {
    fun run(key: String, task: KeyedTask, continuation: Continuation<Any?>): Any?
}

interface TaskOwner

interface TaskInput

data class KeyedTask(val startTime: Long, val owner: TaskOwner, val input: TaskInput, val name: String)
