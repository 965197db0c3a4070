/*
 * Lets code that holds a Continuation call six AgentApi suspend functions directly. Each extension
 * wraps its suspend call in a lambda, passes that lambda with the continuation to
 * CoroutineHelpers.call, and returns whatever that call returns.
 */
package unnamed

import kotlin.coroutines.Continuation

// AgentApi's suspend calls with an explicit continuation (see CoroutineHelpers.call).

fun AgentApi.startOutboundCall(req: OutboundCall, continuation: Continuation<*>): Any? =
    CoroutineHelpers.call(continuation) { startOutboundCall(req) }

fun AgentApi.updateStatus(body: StatusRequest, continuation: Continuation<*>): Any? =
    CoroutineHelpers.call(continuation) { updateStatus(body) }

/**
 * username is a conversation's id, which ConversationDto says the chat endpoints take.
 */
fun AgentApi.sendChatMessage(username: String, body: ChatMessageRequest, continuation: Continuation<*>): Any? =
    CoroutineHelpers.call(continuation) { sendChatMessage(username, body) }

fun AgentApi.updateMyAgent(body: UpdateAgentRequest, continuation: Continuation<*>): Any? =
    CoroutineHelpers.call(continuation) { updateMyAgent(body) }

fun AgentApi.approvePairing(body: ApprovePairingRequest, continuation: Continuation<*>): Any? =
    CoroutineHelpers.call(continuation) { approvePairing(body) }

fun AgentApi.getBranding(continuation: Continuation<*>): Any? =
    CoroutineHelpers.call(continuation) { getBranding() }
