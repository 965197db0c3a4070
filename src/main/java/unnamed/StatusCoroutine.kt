/*
 * Runs fifteen suspend bodies from one continuation class, numbered 0 to 13 by kind plus a
 * default. They cover agent API calls (outbound call, presence status, chat message, profile
 * rename, desktop pairing, branding fetch), drag and tap gesture handling, an animation step, a
 * scroll capture request, a state-flow sharing command handler and a worker run. An instance built
 * by a constructor is a template holding captured values; invoke passes its receiver to create,
 * which copies those values into a fresh instance, then starts that copy with invokeSuspend. Each
 * body sets resuming before a suspending call and returns COROUTINE_SUSPENDED if the call
 * suspends; on resumption invokeSuspend is re-entered with the call's result and continues after
 * that call.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.widget.Toast
import java.util.function.Consumer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand

/**
 * Body of several suspend lambdas compiled into one class. [kind] selects which one runs;
 * [first] to [fourth] hold what it captured and what it keeps across a suspension.
 */
class StatusCoroutine : ContinuationBase, Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before a body makes its suspending call. On entry to invokeSuspend, true
     * means this is a resumption, so the setup code is skipped. A fresh copy from create starts
     * false.
     */
    @JvmField
    var resuming = false
    /**
     * Selects the body run by invoke, create and invokeSuspend. Any value outside 0 to 13 falls to
     * the default branch, and create turns such a template into a copy with kind 14.
     */
    @JvmField
    val kind: Byte
    /**
     * Captured values fixed at construction. Their type depends on kind, for example an AgentApi,
     * a MutableState or a Flow, and create and invokeSuspend cast them back per kind.
     */
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    var first: Any? = null
    /**
     * Usually a captured value, but kind 4 overwrites it with the event reference before
     * suspending so the loop can restore it, and kind 13 keeps the tap callback here. The field
     * first, above it, receives the invoke receiver for most kinds and is cleared or reused to
     * hold locals across a suspension.
     */
    @JvmField
    var second: Any? = null

    /**
     * Template for kind 13, the tap gesture body. The pointer scope and press callback are fixed
     * in third and fourth, and the tap callback goes into second because create puts the coroutine
     * scope receiver into first.
     */
    constructor(
        pointerScope: PointerScope?,
        onPress: Function3<Any?, Any?, Any?, Any?>?,
        onTap: Function1<Any?, Any?>?,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        kind = 13
        third = pointerScope
        fourth = onPress
        second = onTap
    }

    /**
     * Every kind takes the same path. The receiver is cast to the type that kind expects, so a
     * receiver of another type fails with ClassCastException. Then create builds a fresh instance
     * carrying it, and that instance is started with Unit as its first result. The return is
     * either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val scope = receiver as ActionScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            3 -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            4 -> {
                val onEvent = receiver as Function1<Any?, Any?>?
                return (create(continuation as Continuation<*>?, onEvent) as StatusCoroutine).invokeSuspend(unit)
            }
            // Kind 5 receives a DragSession, which its body later wraps together with the drag
            // node and axis.
            5 -> {
                val session = receiver as DragSession?
                return (create(continuation as Continuation<*>?, session) as StatusCoroutine).invokeSuspend(unit)
            }
            6 -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            // Kind 7 is driven by SharingCommand values, one invocation per command.
            7 -> {
                val command = receiver as SharingCommand?
                return (create(continuation as Continuation<*>?, command) as StatusCoroutine).invokeSuspend(unit)
            }
            8 -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            9 -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            10 -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            11 -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            12 -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            13 -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scope = receiver as CoroutineScope?
                return (create(continuation as Continuation<*>?, scope) as StatusCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds the running copy for one invocation, so a body never changes the template's own
     * fields and the template can be invoked again with its captured values intact. For most kinds
     * the invoke receiver is stored in first. Kinds 1 and 3 and the default ignore value and copy
     * the template's first instead.
     */
    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> {
        val kind = this.kind
        val fourth = this.fourth
        val third = this.third
        when (kind.toInt()) {
            0 -> {
                val coroutine = StatusCoroutine(
                    second as Function1<Any?, Any?>?, third as ActionHost?, fourth as ActionState?, continuation, 0.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            // Kind 1 passes the template's first, the animation target, rather than value, so the
            // receiver given to invoke is not used by this body.
            1 -> return StatusCoroutine(
                this.first, second as AnimatedValue?, third as MutableState<Any?>?, fourth as MutableState<Any?>?, continuation, 1.toByte()
            )
            2 -> {
                val coroutine = StatusCoroutine(
                    second as AgentApi?, third as String?, fourth as Agent?, continuation, 2.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            // The handler, session, rect and consumer all come from the template, and value is
            // dropped.
            3 -> return StatusCoroutine(
                this.first as ScrollCaptureHandler?,
                second as ScrollCaptureSession?,
                third as Rect?,
                fourth as Consumer<*>?,
                continuation,
                3.toByte()
            )
            4 -> {
                // The drag event reference stays in third and first gets the move callback. Second
                // stays empty until the loop suspends.
                val coroutine = StatusCoroutine(third as MutableRef?, fourth as DragNodeState?, continuation)
                coroutine.first = value
                return coroutine
            }
            5 -> {
                val coroutine = StatusCoroutine(
                    second as StatusCoroutine?, third as DragNode?, fourth as Axis?, continuation, 5.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            6 -> {
                val coroutine = StatusCoroutine(
                    second as DragNode?, third as DragStopEvent?, fourth as Axis?, continuation, 6.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            7 -> {
                val coroutine = StatusCoroutine(
                    second as Flow<Any?>?, third as MutableStateFlow<Any?>?, fourth as Float?, continuation, 7.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            8 -> {
                val coroutine = StatusCoroutine(
                    second as AppSettings?, third as MutableState<Any?>?, fourth as MutableState<Any?>?, continuation, 8.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            9 -> {
                val coroutine = StatusCoroutine(
                    second as AppSettings?, third as MutableState<Any?>?, fourth as AgentApi?, continuation, 9.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            10 -> {
                val coroutine = StatusCoroutine(
                    second as AgentApi?, third as ConversationDto?, fourth as String?, continuation, 10.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            11 -> {
                val coroutine = StatusCoroutine(
                    second as AgentApi?, third as MutableState<Any?>?, fourth as MutableState<Any?>?, continuation, 11.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            12 -> {
                val coroutine = StatusCoroutine(
                    second as String?, third as AgentApi?, fourth as Context?, continuation, 12.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            // Follows the kind-13 constructor's argument order, which differs from the field
            // order: third, fourth, then second.
            13 -> {
                val coroutine = StatusCoroutine(
                    third as PointerScope?, fourth as Function3<Any?, Any?, Any?, Any?>?, second as Function1<Any?, Any?>?, continuation
                )
                coroutine.first = value
                return coroutine
            }
            else -> return StatusCoroutine(
                this.first as MutableRef?, second as Worker?, third as ListenerOwner?, fourth as Listener?, continuation, 14.toByte()
            )
        }
    }

    /**
     * Re-entered once per start or resumption, with input as the value or failure of the last
     * suspending call. On the first pass a branch reads its captured fields, sets resuming and
     * makes a suspending call, returning COROUTINE_SUSPENDED if it suspends. On a later pass it
     * runs input through ResultChecks.throwIfFailure and continues after that call, treating input
     * as the call's result. A completed body returns Unit.
     */
    override fun invokeSuspend(input: Any?): Any? {
        var result = input
        val kind = this.kind
        var unit: Any? = Unit
        val third = this.third
        val fourth = this.fourth
        when (kind.toInt()) {
            // Kind 0 builds a ScopedBlock from the receiver scope, the action, the host and the
            // state, and runs it through CoroutineHelpers.runScoped.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = first as ActionScope?
                    val action = second as Function1<Any?, Any?>?
                    val host = third as ActionHost?
                    val state = fourth as ActionState?
                    val block = ScopedBlock(scope, action, host, state, null, 0.toByte())
                    // The flag is set before the call, so any resumption of this continuation
                    // takes the other branch.
                    this.resuming = true
                    if (CoroutineHelpers.runScoped(block, this) === suspended) {
                        return suspended
                    }
                }
                // If runScoped returns without suspending, or this body is resumed, control
                // reaches Failures.unreachable instead of a normal return.
                Failures.unreachable()
                return null
            }
            // Kind 1 animates animated toward target using the spec held in third, then reports
            // the value reached to the callback held in fourth.
            1 -> {
                val target = first
                val animated = second as AnimatedValue?
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // When the target already equals the animation's target state, the body
                    // returns without animating and without calling the callback.
                    if (Intrinsics.areEqual(target, animated!!.targetState.value)) {
                        return unit
                    }
                    val specState: State<Any?> = third as MutableState<Any?>
                    val defaults = AnimationDefaults.DEFAULT
                    val spec = specState.value as AnimSpec?
                    this.resuming = true
                    // This instance is passed as the continuation, so when the animation ends
                    // invokeSuspend runs again with resuming set and goes straight to the callback
                    // below.
                    if (AnimatedValue.animateTo(animated, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read from state after the animation, not before, so a callback
                // replaced during the animation is the one invoked. A null callback is skipped.
                val callbackState: State<Any?> = fourth as MutableState<Any?>
                val defaults = AnimationDefaults.DEFAULT
                val callback = callbackState.value as Function1<Any?, Any?>?
                if (callback != null) {
                    callback.invoke(animated!!.current())
                }
                return unit
            }
            // Kind 2 starts an outbound call with the text in third for the account in fourth.
            // Every failure, before or after suspension, is caught and the body returns Unit.
            2 -> {
                val scope = first as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        return unit
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val client = second as AgentApi?
                    val text = third as String?
                    val account = fourth as Agent?
                    try {
                        // A null account, text or client throws NullPointerException inside the
                        // try and ends in the catch below, the same as a request error.
                        val accountId = account!!.agentId
                        val request = OutboundCall(text!!, accountId)
                        // The scope in first is not needed after the call, so it is cleared before
                        // suspending.
                        this.first = null
                        this.resuming = true
                        result = client!!.startOutboundCall(request, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return unit
                    }
                }
                try {
                    val response = result as SuccessResponse?
                } catch (e: Throwable) {
                }
                return unit
            }
            // Kind 3 serves one scroll capture image request. The Android Rect is copied into
            // IntBounds for the handler, and the bounds the handler returns are converted back and
            // handed to the consumer.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val handler = first as ScrollCaptureHandler
                    val session = second as ScrollCaptureSession?
                    val rect = third as Rect
                    // Example: a Rect with left 0, top 100, right 1080 and bottom 600 becomes
                    // IntBounds(0, 100, 1080, 600), with the same four edges in the same order.
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val bounds = IntBounds(left, top, right, bottom)
                    this.resuming = true
                    result = handler.requestImage(session, bounds, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // This runs both when requestImage returns at once and after a resumption, so in
                // either case the consumer receives the converted bounds.
                val bounds = result as IntBounds?
                (fourth as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds))
                return unit
            }
            // Kind 4 forwards drag move events to the callback until a stop or cancel event
            // arrives, pulling each next event from the drag node state's channel.
            4 -> {
                val eventRef = third as MutableRef
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                val onEvent: Function1<Any?, Any?>?
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the locals come back from first and second, and the received
                    // event becomes the current event before the loop goes on.
                    val ref = second as MutableRef
                    onEvent = first as Function1<Any?, Any?>?
                    ResultChecks.throwIfFailure(result)
                    ref.value = result as DragEvent?
                } else {
                    ResultChecks.throwIfFailure(result)
                    onEvent = first as Function1<Any?, Any?>?
                }
                // Forwards move events until the drag stops or is cancelled.
                while (true) {
                    val event = eventRef.value
                    // The loop ends with Unit when the current event is a stop or a cancel. Events
                    // other than moves are not forwarded, but they still advance the loop.
                    if (event is DragStopEvent || event is DragCancelEvent) {
                        break
                    }
                    val move: DragMoveEvent? = if (event is DragMoveEvent) event else null
                    if (move != null) {
                        onEvent!!.invoke(move)
                    }
                    val channel = (fourth as DragNodeState).channel
                    val next: DragEvent?
                    if (channel != null) {
                        // The callback and reference are saved in fields because the loop's locals
                        // do not survive a suspension.
                        this.first = onEvent
                        this.second = eventRef
                        this.resuming = true
                        val received = channel.receive(this)
                        // Breaking with unit set to the marker makes the body return
                        // COROUTINE_SUSPENDED. The received event then arrives as input on the
                        // next invokeSuspend.
                        if (received === suspended) {
                            unit = suspended
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    eventRef.value = next
                }
                return unit
            }
            // Kind 5 wraps the drag session, node and axis in a DragStepScope and runs the nested
            // StatusCoroutine from second with it. It passes this instance as the continuation, so
            // the nested body's completion resumes this one.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val session = first as DragSession?
                    val handler = second as StatusCoroutine
                    val node = third as DragNode?
                    val axis = fourth as Axis?
                    val stepScope = DragStepScope(session, node, axis)
                    this.resuming = true
                    // If the nested body suspends, this body suspends too; otherwise it returns
                    // Unit at once.
                    if (handler.invoke(stepScope, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Kind 6 reports the end of a drag. It takes the stop event's velocity and hands the
            // node's onStop the component along the drag axis, together with the receiver scope.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = first as CoroutineScope?
                    val onStop = (second as DragNode).onStop
                    val velocity = VelocityMath.times((third as DragStopEvent).velocity, 1.0f)
                    // Example: if the scaled velocity has x 300 and y -120, a vertical drag passes
                    // -120 and any other axis passes 300.
                    val axis = fourth as Axis?
                    val callbacks = DragCallbacks.NONE
                    // Only the component along the drag axis is reported.
                    val speed = if (axis === Axis.Vertical) VelocityMath.y(velocity) else VelocityMath.x(velocity)
                    this.resuming = true
                    if (onStop.invoke(scope, speed, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Kind 7 handles one SharingCommand for a MutableStateFlow. START collects the
            // upstream flow in second into it, STOP does nothing, and STOP_AND_RESET_REPLAY_CACHE
            // writes the initial value from fourth back into it.
            7 -> {
                val flow = third as MutableStateFlow<Any?>?
                val command = first as SharingCommand?
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                if (resuming) {
                    if (resuming) {
                        // A resumption means the START collection has returned, so the body
                        // completes with Unit.
                        ResultChecks.throwIfFailure(result)
                        return unit
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwIfFailure(result)
                    // A null command fails with NullPointerException, and an enum value not listed
                    // goes to Failures.noBranch.
                    when (command!!) {
                        SharingCommand.START -> {
                            val source = second as Flow<Any?>
                            // The command is not needed once collection starts, so first is
                            // cleared before the collect suspends.
                            this.first = null
                            this.resuming = true
                            if (source.collectInto(flow, this) === suspended) {
                                unit = suspended
                            }
                            return unit
                        }
                        SharingCommand.STOP -> return unit
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                            val initial = fourth as Float?
                            if ((initial as Any?) === FlowSymbols.UNSET) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            flow!!.update(null, initial)
                            return unit
                        }
                        else -> Failures.noBranch()
                    }
                }
                return null
            }
            // Kind 8 loads branding from the configured server. When the branding carries a
            // non-blank accent, the body shows it through the state in fourth and stores it in
            // preferences under "accent".
            8 -> {
                val settings = second as AppSettings?
                val scope = first as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                var outcome: Any? = null
                var error: Throwable? = null
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val serverUrl = settings!!.serverUrl()
                    // Nothing is fetched unless the flag state in third is true and both the
                    // server URL and the token are non-null and non-empty. Each missing piece
                    // returns Unit at once.
                    if (!((third as MutableState<Any?>).value as Boolean) || serverUrl == null || serverUrl.length == 0) {
                        return unit
                    }
                    val token = settings.token()
                    if (token == null || token.length == 0) {
                        return unit
                    }
                    try {
                        // The client is created from the URL and a TokenSource over the same
                        // settings on each run, rather than kept in a field.
                        val client = ClientFactory.create(serverUrl, TokenSource(settings, 1.toByte()))
                        this.first = null
                        this.resuming = true
                        result = client.getBranding(this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // An error from building the client, from the request, from resumption or from the
                // cast is wrapped in a FailureResult. That skips the accent update below and is
                // otherwise dropped.
                if (error == null) {
                    try {
                        outcome = result as Branding?
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error != null) {
                    outcome = FailureResult(error)
                }
                val accentState = fourth as MutableState<Any?>?
                if (outcome !is FailureResult) {
                    val theme = outcome as Branding?
                    if (!StringTrimmer.isBlank(theme!!.accent)) {
                        accentState!!.value = theme.accent
                        val accent = theme.accent
                        // Both the live state and the stored preference get the same accent
                        // string.
                        settings!!.prefs.edit().putString("accent", accent).apply()
                    }
                }
                return unit
            }
            // Kind 9 saves the chosen presence locally and then sends the matching status to the
            // server through updateStatus. Request failures are caught and end the body with Unit.
            9 -> {
                val presenceState: State<Any?>? = third as MutableState<Any?>?
                val scope = first as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        return unit
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val settings = second as AppSettings
                    val presence = presenceState!!.value as String
                    // The preference is written before the request, so the local choice is kept
                    // even when the request fails.
                    settings.prefs.edit().putString("presence", presence).apply()
                    val client = fourth as AgentApi?
                    try {
                        val current = presenceState.value as String
                        var status = "available"
                        // Maps the stored presence to the status sent to the server.
                        val hashCode = current.hashCode()
                        if (hashCode != -733902135) {
                            if (hashCode != 99610) {
                                if (hashCode == 3035641 && current == "busy") {
                                    status = "busy"
                                } else {
                                    status = "offline"
                                }
                            } else if (current == "dnd") {
                                status = "break"
                            } else {
                                status = "offline"
                            }
                        } else if (current != "available") {
                            status = "offline"
                        }
                        val body = StatusRequest(status)
                        this.first = null
                        this.resuming = true
                        result = client!!.updateStatus(body, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return unit
                    }
                }
                try {
                    val response = result as SuccessResponse?
                } catch (e: Throwable) {
                }
                return unit
            }
            // Kind 10 sends the text in fourth as a chat message to the conversation in third.
            // Failures at any point are caught and only end the body.
            10 -> {
                val scope = first as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        return unit
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val client = second as AgentApi?
                    val conversation = third as ConversationDto?
                    val text = fourth as String?
                    try {
                        // A null conversation or client fails here inside the try and is caught
                        // like a request error.
                        val conversationId = conversation!!.id
                        val body = ChatMessageRequest(text)
                        this.first = null
                        this.resuming = true
                        result = client!!.sendChatMessage(conversationId, body, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return unit
                    }
                }
                try {
                    val receipt = result as ChatMessageDto?
                } catch (e: Throwable) {
                }
                return unit
            }
            // Kind 11 renames the agent through updateMyAgent and reports the outcome as text in
            // the state held in fourth.
            11 -> {
                val statusText = fourth as MutableState<Any?>?
                val scope = first as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                var outcome: Any? = null
                var error: Throwable? = null
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val client = second as AgentApi?
                    val nameState: State<Any?>? = third as MutableState<Any?>?
                    try {
                        // The name is read from the state in third and passed through
                        // StringTrimmer.trim before it is sent.
                        val name = StringTrimmer.trim(nameState!!.value as String).toString()
                        val body = UpdateAgentRequest(name)
                        this.first = null
                        this.resuming = true
                        result = client!!.updateMyAgent(body, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Errors from the request, from resumption or from the cast all end up as a
                // FailureResult, so from here the outcome is either the Agent or that wrapper.
                if (error == null) {
                    try {
                        outcome = result as Agent?
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error != null) {
                    outcome = FailureResult(error)
                }
                if (outcome !is FailureResult) {
                    val account = outcome as Agent?
                    statusText!!.value = "Saved. Re-sign in to apply."
                }
                // For a failure the text reads "Save failed: " followed by the error message. A
                // null message is appended as "null" by string concatenation.
                val failure = ResultHelper.exceptionOrNull(outcome)
                if (failure != null) {
                    statusText!!.value = "Save failed: " + failure.message
                }
                return unit
            }
            // Kind 12 approves a desktop sign-in from a scanned code. The JSON in second is parsed
            // by Gson into DesktopPairQr, its pair token is sent through approvePairing, and the
            // result is shown as a Toast on the context in fourth.
            12 -> {
                val context = fourth as Context?
                val scope = first as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                var outcome: Any? = null
                var error: Throwable? = null
                if (!resuming) {
                    ResultChecks.throwIfFailure(result)
                    val code = second as String?
                    val client = third as AgentApi?
                    try {
                        // Malformed JSON makes Gson throw, and a null envelope or a missing pair
                        // throws IllegalStateException. Both are caught and shown as a failure
                        // toast instead of propagating.
                        val envelope = Gson().fromJson(code, DesktopPairQr::class.java) as DesktopPairQr?
                        val token = envelope?.pair
                            ?: throw IllegalStateException("not a Brightline desktop code")
                        val body = ApprovePairingRequest(token)
                        this.first = null
                        this.resuming = true
                        result = client!!.approvePairing(body, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error == null) {
                    try {
                        outcome = result as StatusResponse?
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error != null) {
                    outcome = FailureResult(error)
                }
                // Success shows a toast with duration 0, the value of Toast.LENGTH_SHORT. The
                // failure toast below uses 1, the value of Toast.LENGTH_LONG.
                if (outcome !is FailureResult) {
                    val approval = outcome as StatusResponse?
                    Toast.makeText(context, "Desktop sign-in approved", 0).show()
                }
                val failure = ResultHelper.exceptionOrNull(outcome)
                if (failure != null) {
                    // When the error has no message, the toast falls back to "invalid or expired
                    // code".
                    val message = failure.message
                    Toast.makeText(
                        context,
                        "Couldn't approve: " + (message ?: "invalid or expired code"),
                        1
                    ).show()
                }
                return unit
            }
            // Kind 13 runs the tap gesture loop over the pointer scope. A PressScope and a
            // TapGestureLoop built from the scope and the press and tap callbacks are passed to
            // GestureLoops.awaitEach, with this instance as the continuation to resume when it
            // ends.
            13 -> {
                val pointerScope = third as PointerScope?
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = first as CoroutineScope?
                    val pressScope = PressScope(pointerScope)
                    val onPress = fourth as Function3<Any?, Any?, Any?, Any?>?
                    val onTap = second as Function1<Any?, Any?>?
                    val loop = TapGestureLoop(scope, pressScope, onPress, onTap, null)
                    this.resuming = true
                    if (GestureLoops.awaitEach(pointerScope, loop, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                // The default kind runs the worker's block on the worker's dispatch context, then
                // removes the listener from its owner once that finishes.
                val listener = fourth as Listener?
                val owner = third as ListenerOwner?
                val worker = second as Worker?
                val suspended = COROUTINE_SUSPENDED
                val resuming = this.resuming
                var failure: Throwable? = null
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // If the reference in first holds a job holder, it is linked to a job derived
                    // from the worker's parent job before the work starts. A null holder skips
                    // this step.
                    val holder = (first as MutableRef).value as JobHolder?
                    if (holder != null) {
                        holder.job = CoroutineHelpers.jobFor(worker!!.parentJob)
                    }
                    try {
                        this.resuming = true
                        val block = WorkerBlock(worker, null)
                        // The caller's dispatcher, taken from this continuation's context, is
                        // passed into the ScopedBlock together with the worker and its block.
                        val callerContext = this.runContext
                        val dispatch = ContextTools.dispatcherOf(callerContext)
                        var outcome = CoroutineHelpers.withContextOf(
                            worker!!.dispatchContext, ScopedBlock(worker, block, dispatch, null, 4.toByte()), this
                        )
                        // Any non-suspended outcome is replaced by Unit, so only the suspension
                        // marker leads to the early return.
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The listener is removed whether the work finished or failed.
                if (failure != null) {
                    // The failure is rethrown only after the listener is removed, so callers still
                    // see it.
                    owner!!.listeners().removeListener(listener)
                    throw failure
                }
                owner!!.listeners().removeListener(listener)
                return unit
            }
        }
    }

    /**
     * Template for kind 4. The event reference and the drag node state are fixed here, and the
     * move callback arrives later through create as first.
     */
    constructor(ref: MutableRef?, state: DragNodeState?, continuation: Continuation<*>?) : super(2, continuation) {
        kind = 4
        third = ref
        fourth = state
    }

    /**
     * Template for kinds whose receiver arrives later through create. First stays null until then.
     */
    constructor(
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        continuation: Continuation<*>?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    /**
     * Used by create for kinds 1, 3 and the default, where first comes from the template instead
     * of the receiver.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        continuation: Continuation<*>?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }
}
