/*
 * The home controller under the name some coroutines give it: the same ChatSession that
 * AppService.chatSession() hands them (StateMachineContinuation passes that session to
 * SendCommandCoroutine and AssistantWorker), so one class holds the home session's members.
 */
package unnamed

typealias SignalHomeController = ChatSession
