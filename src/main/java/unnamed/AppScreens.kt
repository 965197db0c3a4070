/*
 * Draws the app's whole Compose UI by driving the Composer directly rather than through composable
 * functions. RootContent chooses between QR onboarding and the signed-in screen from the saved
 * server URL and token. Once the scan handler calls onSaved, the session counts as signed in and
 * the startup block runs. MainScreen is remembered once and owns the screen states, the API client
 * and the coroutine scope. It starts loaders and a five-second poll when remembered, and cancels
 * the scope, ending them, when forgotten.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Color
import android.media.MediaPlayer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import com.dranotix.mobile.MainActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * MainActivity's root content (CallbackAdapter kind 15), a (composer, changed) function: the QR
 * onboarding until a server and token are saved, then the main screen. One scanner launcher serves
 * onboarding and desktop pairing; scanHandler holds the Function1 its QrScanResult goes to.
 */
class RootContent(private val activity: MainActivity) : Function2<Any?, Any?, Any?> {
    /**
     * Runs on every pass. The remember calls below must stay in this order, because each one reads
     * the next slot by position rather than by key.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val settings = remember(c) { AppSettings(activity) }
        // Created once and shared with MainScreen, whose onForgotten cancels it; onSaved also
        // launches the startup block into it.
        val scope = remember(c) { MainScope() }
        // Signed in only when both the saved server URL and the token are non-empty; after that,
        // only onSaved changes this state.
        val signedIn = remember(c) { mutableStateOf(!settings.serverUrl().isNullOrEmpty() && !settings.token().isNullOrEmpty()) }
        val error = remember(c) { mutableStateOf<Any?>(null) }
        // Holds whichever handler should get the next scan result. It is set right before each
        // scanner.launch, which lets onboarding and desktop pairing share one launcher.
        val scanHandler = remember(c) { mutableStateOf<Any?>(null) }
        val scanner = remember(c) { activity.registerForActivityResult(QrScanContract(), ResultCallback(scanHandler, 3)) }
        // The two branches use different group keys, so signing in replaces the onboarding subtree
        // instead of reusing its slots.
        if (signedIn.value) {
            group(c, 1) { remember(c) { MainScreen(activity, settings, scope, scanner, scanHandler) }.draw(c) }
        } else {
            group(c, 2) {
                column(c) {
                    text(c, "Scan the sign-in QR code")
                    button(c, "Scan QR") {
                        // MainActivity's StartupBlock ran before the server and token existed: run it once they are saved.
                        val onSaved = { signedIn.value = true; CoroutineLauncher.launch(scope, null, null, StartupBlock(activity, null, 6), 3); Unit }
                        // This scan's result goes to the kind 11 handler, which receives settings,
                        // onSaved and the error state shown below.
                        scanHandler.value = ActionDispatcher(settings, onSaved, error, 11.toByte())
                        scanner.launch(null)
                    }
                    (error.value as String?)?.let { text(c, it) }
                }
            }
        }
        return Unit
    }
}

/** The signed-in screen: section buttons over the chosen section; it holds the screen's states and starts its loops once remembered. */
class MainScreen(
    private val activity: MainActivity,
    private val settings: AppSettings,
    private val scope: CoroutineScope,
    private val scanner: ActivityLauncher,
    private val scanHandler: MutableState<Any?>,
) : RememberObserver {
    private val api = ClientFactory.create(settings.serverUrl()!!, TokenSource(settings, 1))
    private val prefs = settings.prefs
    private fun st(v: Any? = null) = mutableStateOf(v)

    // What runSyncSequence loads, in its order.
    private val agent = st()
    private val voicemails = st(emptyList<Any>())
    private val conversations = st(emptyList<Any>())
    private val queues = st(emptyList<Any>())
    private val switches = st(emptyList<Any>())
    private val calls = ListState()
    private val liveCalls = st()
    private val lines = st(emptyList<Any>())
    private val callMode = st()
    private val error = st()
    private val loading = MutableStateFlow(false)

    /**
     * The current section; its index in SECTIONS sets the section's group key, so the default
     * Dialer gives key 20.
     */
    private val section = st("Dialer")
    /**
     * The open dialer panel, or null when none is open; PANELS lists null first, so a closed panel
     * gives group key 30.
     */
    private val panel = st()
    private val number = st("")
    private val line = st("")
    private val target = st("")
    private val transferStatus = st("")
    private val agents = st(emptyList<Agent>())
    private val recording = st(false)
    private val presence = st(prefs.getString("presence", "available"))
    private val name = st(prefs.getString("name", null) ?: "")
    private val nameStatus = st("")
    private val playing = st()
    /**
     * One player shared by every VoicemailPlayer; playing is compared with each voicemail's id to
     * label its button Play or Stop.
     */
    private val player = MediaPlayer()
    private val chatWith = st()
    private val messages = st(emptyList<MessageItem>())
    private val draft = st("")
    /**
     * Job of the latest chat-history load, replaced each time a conversation is opened; it is null
     * before the first one.
     */
    private var history: Job? = null
    private val customers = st(emptyList<Any>())
    private val favorites = st(settings.favorites)
    private val fullName = st("")
    private val phone = st("")
    private val email = st("")
    private val company = st("")
    private val ringVibrate = st(prefs.getBoolean("ringtone", true))
    private val dnd = st(false)
    private val mode = st("none")
    private val dest = st("")
    private val greeting = st("")
    private val pin = st("")
    /**
     * Passed to the Settings listener (kind 10); draw reads it so that a change there recomposes
     * the section.
     */
    private val prefKey = st()
    private val forwarding = ForwardingState(scope)
    private val theme = st(prefs.getString("theme", "light"))
    private val accent = st(prefs.getString("accent", "#7C3AED"))
    private val radius = st(prefs.getInt("radius", 12))

    private fun launch(block: StatusCoroutine) = CoroutineLauncher.launch(scope, null, null, block, 3)

    /**
     * Builds a fresh poller over the same list states on each call; variant 1 comes from the
     * five-second loop, and variant 0 from the OK button after a call ends.
     */
    private fun poll(variant: Int) = PollWithRetryCoroutine(api, agent, voicemails, conversations, queues, switches, calls, liveCalls, lines, callMode, error, variant.toByte())

    /**
     * Runs once, when this object enters the composition. All four jobs started here live in
     * scope, so the cancel in onForgotten ends them together.
     */
    override fun onRemembered() {
        scope.launch { CallStartCoroutine(activity, api, agent, voicemails, conversations, queues, switches, calls, liveCalls, lines, callMode, error)(this) }
        scope.launch {
            DeviceInfoLoaderCoroutine(api, agent as MutableState<Agent?>, mutableStateOf(""), dnd as MutableState<Boolean?>, mode as MutableState<String>,
                dest as MutableState<String?>, greeting as MutableState<String?>, pin as MutableState<String?>,
                queues as MutableState<List<Any>>, customers as MutableState<List<Any>>).run()
        }
        launch(StatusCoroutine(settings, st(true), accent, null, 8))
        // While a call is up (CallManager.limit), the lists are polled.
        scope.launch { while (true) { delay(5_000); poll(1).run() } }
    }

    // The composition is disposed with the activity: its loops stop.
    override fun onForgotten() = scope.cancel()

    /**
     * There is nothing to undo here: an abandoned observer was never remembered, so onRemembered
     * never started its jobs.
     */
    override fun onAbandoned() {}

    fun draw(c: Composer) {
        // An accent that Color.parseColor rejects falls back to 0xFF7C3AED, while e.g. "#2563EB"
        // parses to 0xFF2563EB; a radius of 12 becomes 12f.
        val colors = ThemeColors(SwitchRows.color(runCatching { Color.parseColor(accent.value as String) }.getOrDefault(0xFF7C3AED.toInt())), theme.value == "dark", (radius.value as Int).toFloat())
        column(c) {
            text(c, "${name.value} · ${presence.value}")
            buttons(c, SECTIONS.map { s -> s to { section.value = s } })
            button(c, "Refresh") {
                scope.launch { LoadingRefreshCoroutine(loading, api, agent, voicemails, conversations, queues, switches, calls, liveCalls, lines, callMode, error)() }
            }
            given(c, 10, error.value != null) { text(c, error.value as String) }
            val s = section.value as String
            // The key follows the section, e.g. Chat gives 22 and Desktop 27, so switching
            // replaces the group instead of reusing the old section's slots; Desktop falls to the
            // else branch.
            group(c, 20 + SECTIONS.indexOf(s)) {
                when (s) {
                    "Dialer" -> dialer(c, colors)
                    "Voicemail" -> each(c, 50, voicemails.value as List<Voicemail>) { vm ->
                        row(c) {
                            // listened 0 marks an unplayed message, e.g. a message from 42 with
                            // duration 30 shows "42 30s (new)".
                            text(c, "${vm.fromNumber} ${vm.duration}s" + if (vm.listened == 0) " (new)" else "")
                            button(c, if (playing.value == vm.id) "Stop" else "Play",
                                VoicemailPlayer(vm, activity, playing, player, Session(settings), ActionDispatcher(scope, voicemails, api, 12.toByte())))
                        }
                    }
                    "Chat" -> chat(c, colors)
                    "Contacts" -> {
                        val favorite = PreferenceUpdater(settings, favorites, 0)
                        each(c, 70, customers.value as List<Customer>) { cu ->
                            row(c) {
                                text(c, "${cu.name} ${cu.phone ?: ""}")
                                // Favorites are matched by name, so two customers with the same
                                // name share one star.
                                button(c, if (cu.name in favorites.value as List<*>) "★" else "☆") { favorite.invoke(cu.name) }
                            }
                        }
                        contactForm(c, colors)
                    }
                    "Queues" -> {
                        // Each switch row calls toggle with the new checked value: variant 0 and
                        // the queues list here, variant 1 and the switches list below.
                        each(c, 80, queues.value as List<MyQueueDto>) { q -> SwitchRows.switchRow(PhoneForwardedIcon.getPhoneForwarded(), colors.accent, q.name, q.joined, { on: Any? -> toggle(0, q, on as Boolean, queues) }, c, 0) }
                        each(c, 81, switches.value as List<SwitchDto>) { w -> SwitchRows.switchRow(VibrationIcon.getVibration(), colors.accent, w.name, w.enabled, { on: Any? -> toggle(1, w, on as Boolean, switches) }, c, 0) }
                    }
                    "Settings" -> {
                        // ActionDispatcher kind 10: the preferences listener, removed when the section closes.
                        remember(c) { Effect(ActionDispatcher(settings, activity, prefKey, 10.toByte())) }
                        // This read only subscribes the pass: when prefKey changes, the Settings
                        // section recomposes.
                        prefKey.value
                        field(c, name, "Display name")
                        button(c, "Save name") { launch(StatusCoroutine(api, name, nameStatus, null, 11)) }
                        text(c, nameStatus.value as String)
                        // Call settings get the same dnd, mode, dest, greeting and pin states that
                        // were passed to DeviceInfoLoaderCoroutine in onRemembered.
                        CallSettingsContent(colors, settings, forwarding, api, ringVibrate, dnd, mode, dest, greeting, pin).invoke(null, c, 0)
                    }
                    "Appearance" -> {
                        val setTheme = PreferenceUpdater(settings, theme, 1)
                        val setAccent = PreferenceUpdater(settings, accent, 2)
                        val setRadius = PreferenceUpdater(settings, radius, 3)
                        text(c, "Theme ${theme.value}, accent ${accent.value}, corners ${radius.value}")
                        buttons(c, listOf("Light" to { setTheme.invoke("light") }, "Dark" to { setTheme.invoke("dark") },
                            "Violet" to { setAccent.invoke("#7C3AED") }, "Blue" to { setAccent.invoke("#2563EB") }, "Green" to { setAccent.invoke("#16A34A") },
                            "Square" to { setRadius.invoke(0) }, "Rounded" to { setRadius.invoke(12) }, "Round" to { setRadius.invoke(24) }))
                    }
                    else -> button(c, "Scan desktop code") {
                        // Points the next scan result at the kind 17 pairing handler instead of
                        // the onboarding one.
                        scanHandler.value = ActionDispatcher(scope, api, activity, 17.toByte())
                        scanner.launch(null)
                    }
                }
            }
        }
    }

    /**
     * Draws the panel buttons, then the open panel with its Close button, then the number field
     * and the call controls.
     */
    private fun dialer(c: Composer, colors: ThemeColors) {
        buttons(c, listOf("Presence" to ValueProvider(panel, 13), "Line" to ValueProvider(panel, 14), "Transfer" to ValueProvider(panel, 15),
            "Add call" to ValueProvider(panel, 16), "Keypad" to ValueProvider(panel, 19), "Add contact" to ValueProvider(panel, 20)))
        val p = panel.value as String?
        group(c, 30 + PANELS.indexOf(p)) {
            if (p != null) {
                text(c, p)
                when (p) {
                    "presence" -> {
                        buttons(c, listOf("available", "busy", "dnd", "offline").map { v ->
                            v to { presence.value = v; launch(StatusCoroutine(settings, presence, api, null, 9)) }
                        } + listOf("Reconnect" to PlaceholderProvider(16), "Go offline" to PlaceholderProvider(15)))
                        // The agents with their presence, loaded each time the panel opens; a tap calls one over WebRTC.
                        remember(c) { scope.launch { runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { PresenceUtils.loadPresenceList(api, agents, it) } } } }
                        // Shows fullName, or userId when fullName is null, followed by the status,
                        // e.g. "u7 · busy".
                        each(c, 64, agents.value as List<Agent>) { a -> button(c, "${a.fullName ?: a.userId} · ${a.status}") { CallManager.callInternal(a.userId, a.fullName) } }
                    }
                    "line" -> {
                        text(c, "From: ${line.value}")
                        group(c, 63) { buttons(c, (lines.value as List<LineDto>).map { l -> "${l.label} ${l.number}" to { line.value = l.number } }) }
                    }
                    "transfer" -> {
                        field(c, target, "Transfer to")
                        button(c, "Transfer") {
                            // A SIP call is transferred by the SIP session itself; a Twilio or server call by the backend.
                            val sip = CallManager.sipSession
                            // A SIP call in progress is transferred locally; with no SIP session,
                            // or no call on it, the backend is asked instead.
                            if (sip?.currentCall != null) {
                                transferStatus.value = if (sip.transferCall(target.value as String)) "" else "Couldn't transfer to ${target.value}"
                            } else {
                                // Any exception from the backend call is caught by runCatching.
                                scope.launch { runCatching { api.sdkTransfer(SdkTransferRequest(CallManager.fetchDisplayName() ?: "", target.value as String)) } }
                            }
                        }
                        text(c, transferStatus.value as String)
                    }
                    "addcall" -> button(c, "Call through server") { launch(StatusCoroutine(api, number.value, agent.value, null, 2)) }
                    "keypad" -> buttons(c, "123456789*0#".map { d -> "$d" to { number.value = "${number.value}$d" } } + ("⌫" to ValueProvider(number, 24)))
                    else -> contactForm(c, colors)
                }
                button(c, "Close", ValueProvider(panel, 5))
            }
        }
        field(c, number, "Number")
        // Call dials number from the chosen line, which stays "" until one is picked in the line
        // panel.
        buttons(c, listOf("Call" to { CallManager.dial(number.value as String, line.value as String) },
            "Answer" to TypedFactory(20), "Decline" to TypedFactory(19), "Hang up" to TypedFactory(18),
            (if (CallManager.audioModeSet.value) "Unmute" else "Mute") to TypedFactory(22),
            (if (CallManager.speakerOn.value) "Earpiece" else "Speaker") to TypedFactory(23),
            (if (recording.value == true) "Stop recording" else "Record") to {
                // Asks for the opposite of the current flag, e.g. while recording is false the
                // request asks for true.
                scope.launch { PostResultCoroutine(ResultCallback(recording, 0), api, recording.value != true).run() }
            },
            "End all" to PlaceholderProvider(14)))
        given(c, 40, CallManager.callEndedState.value) {
            text(c, "Call ended")
            button(c, "OK") { TypedFactory(17).invoke(); scope.launch { poll(0).run() } }
        }
    }

    /**
     * Lists the conversations; once one is chosen, shows its messages, a draft field and a Send
     * button.
     */
    private fun chat(c: Composer, colors: ThemeColors) {
        each(c, 60, conversations.value as List<ConversationDto>) { conv ->
            button(c, "${conv.name} (${conv.unread})") {
                chatWith.value = conv
                history = scope.launch {
                    // A message counts as own when its sender is not the partner's id; if the load
                    // fails, messages keep their earlier value.
                    runCatching { api.fetchChatHistory(conv.id) }.onSuccess { messages.value = it.map { m -> MessageItem(m.from != conv.id, m.text) } }
                }
            }
        }
        val conv = chatWith.value as ConversationDto?
        given(c, 61, conv != null) {
            val items = messages.value as List<MessageItem>
            given(c, 62, items.isNotEmpty()) { ListItemScope.itemsIndexed(items.size, ItemCardComposable(items, colors), c) }
            // The !! holds because this block runs only when the given condition, conv != null, is
            // true.
            field(c, draft, "Message to ${conv!!.name}")
            button(c, "Send") {
                // After the history has loaded, which would otherwise overwrite the sent message.
                val text = draft.value as String
                draft.value = ""
                scope.launch {
                    // history is null if no chat was opened through this screen, and join on a
                    // finished job returns at once.
                    history?.join()
                    // StatusCoroutine 10 runs as its own job, so the append below does not wait
                    // for the server.
                    launch(StatusCoroutine(api, conv, text, null, 10))
                    messages.value = messages.value as List<MessageItem> + MessageItem(true, text)
                }
            }
        }
    }

    private fun contactForm(c: Composer, colors: ThemeColors) {
        // Called by ContactFormScreen with a CreateCustomerRequest. On success, the created
        // customer is appended and the four fields are cleared; on failure, nothing changes.
        val onSubmit = { request: Any? ->
            scope.launch {
                runCatching { api.createCustomer(request as CreateCustomerRequest) }.onSuccess {
                    customers.value = customers.value as List<Any> + it
                    for (field in listOf(fullName, phone, email, company)) field.value = ""
                }
            }
        }
        ContactFormScreen(colors, onSubmit, fullName, phone, email, company).invoke(null, c, 0)
    }

    /** QueueToggleCoroutine (variant 0 a queue, 1 a switch) after the optimistic change it may roll back. */
    private fun toggle(variant: Int, item: Any, on: Boolean, list: MutableState<Any?>) {
        // Only the toggled item is replaced, e.g. a switch with enabled false and on true becomes
        // copy(enabled = true); items are matched with ==, which for SwitchDto compares every
        // field.
        val flow = MutableStateFlow((list.value as List<Any>).map {
            if (it != item) it else if (item is MyQueueDto) item.withJoined(on) else (item as SwitchDto).copy(enabled = on)
        })
        list.value = flow.value
        // QueueToggleCoroutine may replace the flow's value, and whatever it leaves there is
        // copied back into list when it returns.
        scope.launch { QueueToggleCoroutine(variant.toByte(), api, item, on, activity, flow)(); list.value = flow.value }
    }
}

/**
 * The order sets the section group keys at 20 plus the index; "Desktop" has no case of its own and
 * reaches the else branch.
 */
private val SECTIONS = listOf("Dialer", "Voicemail", "Chat", "Contacts", "Queues", "Settings", "Appearance", "Desktop")
/**
 * null comes first, giving the closed panel index 0 and key 30; "addcontact" has no case of its
 * own and reaches contactForm through else.
 */
private val PANELS = listOf(null, "presence", "line", "transfer", "addcall", "keypad", "addcontact")

/** DisposableEffect: runs the effect (ActionDispatcher kind 10) once remembered and disposes what it returns when forgotten. */
private class Effect(private val effect: ActionDispatcher) : RememberObserver {
    // Set in onRemembered; it stays null if the effect was never remembered, so onForgotten then
    // does nothing.
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        // Runs the kind 10 dispatcher with a new DisposableEffectScope; a result that is not a
        // DisposableEffectResult makes the cast throw.
        result = effect.invoke(DisposableEffectScope()) as DisposableEffectResult
    }

    override fun onForgotten() {
        result?.dispose()
    }

    override fun onAbandoned() {}
}

/**
 * A positional remember: it reads the next slot and, when that slot holds Composer.Empty as on the
 * first pass, stores and returns init(). A call added or skipped between passes shifts every later
 * value.
 */
private fun <T> remember(c: Composer, init: () -> T): T {
    var value = c.rememberedValue()
    if (value === Composer.Empty) {
        value = init()
        c.updateRememberedValue(value)
    }
    return value as T
}

/** Content that varies between passes goes in its own replace group, ending there (a replace group whose key differs deletes the group it meets). */
private inline fun group(c: Composer, key: Int, body: () -> Unit) {
    c.startReplaceGroup(key)
    body()
    c.endReplaceGroup()
}

/** Content shown only when cond. The key follows cond: a group inserted first into an existing empty group corrupts the slot table (runtime 1.9.0). */
private inline fun given(c: Composer, key: Int, cond: Boolean, body: () -> Unit) = group(c, if (cond) key else -key) { if (cond) body() }

/**
 * Items are keyed by position, e.g. the third item sits in group 2, so removing an earlier item
 * moves the later ones into other groups' slots; an empty list gives an empty group keyed -key.
 */
private fun <T> each(c: Composer, key: Int, items: List<T>, body: (T) -> Unit) =
    given(c, key, items.isNotEmpty()) { items.forEachIndexed { i, item -> group(c, i) { body(item) } } }

private inline fun column(c: Composer, body: () -> Unit) {
    // Opens a layout node with a top-aligned column policy at full width, padded with 8f and 8f;
    // body adds the children before endNode closes the node.
    NodeApplier.startLayout(c, ColumnLayout.measurePolicy(LayoutUtils.top, NodeProps.columnAlignment, c, 0), PaddingModifiers.padding(SizeModifiers.fillWidth, 8f, 8f))
    body()
    c.endNode()
}

private inline fun row(c: Composer, body: () -> Unit) {
    NodeApplier.startLayout(c, RowLayout.measurePolicy(LayoutUtils.start, NodeProps.rowAlignment, c, 0), SizeModifiers.fillWidth)
    body()
    c.endNode()
}

private fun text(c: Composer, s: String) = TextViews.text(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)

private fun button(c: Composer, label: String, onClick: () -> Any?) =
    Buttons.button(onClick, EmptyModifier.INSTANCE, true, null, null, null, null, null, { _: Any?, cc: Any?, _: Any? -> text(cc as Composer, label) }, c, 0, 0)

/** Buttons four to a row. */
private fun buttons(c: Composer, items: List<Pair<String, () -> Any?>>) =
    items.chunked(4).forEach { r -> row(c) { r.forEach { (label, onClick) -> button(c, label, onClick) } } }

/**
 * Binds a string state to a labeled text field, and each edit writes the new value back; a state
 * holding anything other than a String makes the first cast throw.
 */
private fun field(c: Composer, state: MutableState<Any?>, label: String) =
    FormUtils.LabeledTextField(state.value as String, { v: Any? -> state.value = v }, label, 0, false, c, 0, 0)
