/*
 * Robolectric tests of ActionDispatcher, a callable whose behaviour is chosen by a kind byte
 * passed as the last constructor argument after three captured values. Each test builds the
 * captured objects, invokes the dispatcher with one argument and checks the side effects on those
 * objects. Text-field value changes are collected in the shared out list through st's
 * onValueChange. Some cases use four-argument constructor overloads that take no kind.
 */
package unnamed

import android.content.ClipboardManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper
import unnamed.KeyCommand.*

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
  private val out = mutableListOf<Any?>()
  private val st = LegacyTextFieldState().apply { onValueChange = { x: Any? -> out.add(x) } }
  private val ctx = RuntimeEnvironment.getApplication()
  private val clip = ctx.getSystemService(ClipboardManager::class.java)
  // v(t, s) gives a collapsed cursor at s, and v(t, s, e) selects s to e; ad narrows the kind to a
  // byte.
  private fun v(t: String, s: Int, e: Int = s) = TextFieldValue(AnnotatedString(t), TextRange.pack(s, e))
  private fun ad(a: Any?, b: Any?, c: Any?, k: Int) = ActionDispatcher(a, b, c, k.toByte())

  // kind 22, text field key commands (move, select, delete, clipboard, Enter/IME, undo/redo).
  @Test fun keyCommands() {
    // w becomes true once a key press is handed to the IME action handler.
    val undo = UndoManager(100); val w = Ref.BooleanRef()
    // key runs one command on a fresh prepared selection over t and returns the selection it ends
    // with. Edits reach out through st.
    fun key(c: KeyCommand, t: String, s: Int, e: Int = s, one: Boolean = false, m: TextFieldSelectionManager = TextFieldSelectionManager(v(t, s, e), st.onValueChange)): Long {
      val b = TextFieldPreparedSelection(v(t, s, e), null, null, TextPreparedSelectionState())
      ad(c, TextFieldKeyInput(st, m, TextFieldEditProcessor(b.originalValue), one, undo, st, 3), w, 22).invoke(b)
      return b.selection
    }
    // LEFT_CHAR on 1..3 collapses to 1, and RIGHT_WORD from 0 in "ab cd" stops at 2. SELECT_END
    // extends 1 to the end at 5, and DESELECT collapses 1..3 to its end, 3.
    assertEquals(listOf(TextRange.pack(1, 1), TextRange.pack(2, 2), TextRange.pack(1, 5), TextRange.pack(3, 3)),
      listOf(key(LEFT_CHAR, "abc", 1, 3), key(RIGHT_WORD, "ab cd", 0), key(SELECT_END, "ab cd", 1), key(DESELECT, "ab cd", 1, 3)))
    // Deleting the previous word at 5 leaves "ab " with the cursor at 3, and deleting back at 0
    // emits nothing. NEW_LINE at 1 inserts a line break, so out holds only two values.
    key(DELETE_PREV_WORD, "ab cd", 5); key(DELETE_PREV_CHAR, "ab", 0); key(NEW_LINE, "ab", 1)
    assertEquals(listOf(v("ab ", 3), v("a\nb", 2)), out)
    // The handler accepts only action 3, the value the key input is built with, so Enter with one
    // set is reported as handled.
    st.keyboardActionRunner = KeyboardActionRunner(FocusOwnerImpl(FocusTargetNode().apply { imeActionHandler = { x: Any? -> x == 3 } }))
    key(NEW_LINE, "ab", 1, one = true); assertTrue(w.element)
    val m = TextFieldSelectionManager(v("abc", 0, 2), st.onValueChange).apply { clipboardManager = clip }
    // CUT of 0..2 puts "ab" on the clipboard, and pasting it at 0 into "c" leaves "abc" with the
    // cursor at 2 in the manager.
    key(CUT, "abc", 0, 2, m = m); key(PASTE, "c", 0, m = m)
    assertEquals(v("abc", 2), m.value)
    // After a snapshot of "a", UNDO emits "a" and REDO brings back "ab"; the undo manager's
    // storedCharacters then reads 3.
    out.clear(); undo.makeSnapshot(v("a", 1))
    key(UNDO, "ab", 2); key(REDO, "a", 1)
    assertEquals(listOf(v("a", 1), v("ab", 2), 3), out + undo.storedCharacters)
  }

  // kinds 1 (value change on new text only), 21 (IME commands), 5 and default (context menu).
  @Test fun valueAndMenu() {
    val value = mutableStateOf<Any?>(null)
    // Kind 1 forwards only text that differs from the held "a". Invoking with "a" emits nothing,
    // "ab" emits "ab", and the last full value ends in value.
    val k1 = ad(st.onValueChange, value, mutableStateOf<Any?>("a"), 1)
    k1.invoke(v("a", 1)); k1.invoke(v("ab", 2))
    assertEquals(listOf("ab"), out); assertEquals(v("ab", 2), value.value)
    // Kind 21 applies edit commands through the processor and sends the result to both the session
    // and onValueChange. Committing "c" after "ab" gives "abc" with the cursor at 3.
    val session = TextInputSession(); ad(TextFieldEditProcessor(v("ab", 2)), st.onValueChange, MutableRef().apply { this.value = session }, 21).invoke(listOf(CommitTextCommand("c", 1)))
    assertEquals(v("abc", 3), session.lastValue); assertEquals(v("abc", 3), out.last())
    // Kind 5 turns menu data into rows: an item becomes a list whose first element returns its
    // label, and a separator becomes SEPARATOR.
    val rows = ContextMenuScope().also { ad(TextContextMenuData(listOf(TextContextMenuItem(TextContextMenuItems.Cut, "Cut", 0, null), TextContextMenuSeparator.INSTANCE)), ctx, null, 5).invoke(it) }.entries
    assertEquals("Cut", ((rows[0] as List<*>)[0] as Function0<*>)()); assertSame(MenuListEntries.SEPARATOR, rows[1])
    // menu runs kind 23 for a selection manager and lists each item's key, keeping separators as
    // they are.
    fun menu(m: TextFieldSelectionManager) = TextContextMenuBuilderScope(MutableObjectList(2)).also { ad(m, CoroutineScope(Dispatchers.Unconfined), ctx, 23).invoke(it) }.items
      .let { l -> (0 until l.size).map { (l.content[it] as? TextContextMenuItem)?.key ?: l.content[it] } }
    // With 0..2 selected and clipboardHasText not set, the menu offers Cut, Copy and Select all
    // but no Paste.
    assertEquals(listOf(TextContextMenuSeparator.INSTANCE, TextContextMenuItems.Cut, TextContextMenuItems.Copy, TextContextMenuItems.SelectAll, TextContextMenuSeparator.INSTANCE), menu(TextFieldSelectionManager(v("abc", 0, 2), st.onValueChange).apply { clipboardManager = clip }))
    val password = TextFieldSelectionManager(v("abc", 0, 2), st.onValueChange).apply { clipboardManager = clip; clipboardHasText.value = true; visualTransformation = PasswordVisualTransformation() }
    // A password transformation removes Cut and Copy, and clipboard text adds Paste.
    assertEquals(listOf(TextContextMenuSeparator.INSTANCE, TextContextMenuItems.Paste, TextContextMenuItems.SelectAll, TextContextMenuSeparator.INSTANCE), menu(password))
    // A collapsed cursor at the end leaves only Select all and Autofill.
    assertEquals(listOf(TextContextMenuSeparator.INSTANCE, TextContextMenuItems.SelectAll, TextContextMenuItems.Autofill, TextContextMenuSeparator.INSTANCE), menu(TextFieldSelectionManager(v("abc", 3), st.onValueChange)))
  }

  // kinds 0 (animation clamp), 7 (focus search), 8 (heartbeats), 14 (scope lookup), 16 (saveable key), 20 (actor end).
  @Test fun runtimeKinds() {
    var cancelled = false
    val anim = AnimatedValue(0f).apply { upperBound = 1f }; val state = AnimationState(0f); val changed = Ref.BooleanRef(); val frame = AnimationScope(1.5f, { cancelled = true })
    // Kind 0 clamps a frame value of 1.5 to the upper bound 1 in both the animated value and the
    // state. It then stops the frame, runs its cancel callback and sets changed.
    ad(anim, state, changed, 0).invoke(frame)
    assertEquals(listOf(1f, 1f, false, true, true), listOf(anim.current(), state.valueState.value, frame.isRunning.value, cancelled, changed.element))
    val src = FocusTargetNode(); val root = FocusTargetNode(); val dst = FocusTargetNode()
    val k7 = ad(src, FocusOwnerImpl(root), { x: Any? -> x === dst }, 7)
    // Kind 7 returns whether the predicate accepts the node it is invoked with: false for src and
    // true for dst. Invoking it with the root throws IllegalStateException.
    assertEquals(listOf(false, true), listOf(k7.invoke(src), k7.invoke(dst)))
    assertThrows(IllegalStateException::class.java) { k7.invoke(root) }
    val p = MutablePreferences().apply { set(HeartBeatInfoStorage.countKey, 29L); set(PreferencesKey("ua2"), setOf("2024-01-01")); set(PreferencesKey("ua1"), setOf("2024-01-05")) }
    // After both calls, the count is unchanged and the last-date key holds the given date. ua1
    // keeps its earlier set, while ua2 holds only the given date.
    ActionDispatcher(HeartBeatInfoStorage(), "2024-02-01", "ua1", PreferencesKey("ua1")).invoke(p)
    ActionDispatcher(HeartBeatInfoStorage(), "2024-02-01", "ua2", PreferencesKey("ua2")).invoke(p)
    assertEquals(listOf(29L, "2024-02-01", setOf("2024-01-05"), setOf("2024-02-01")), listOf(HeartBeatInfoStorage.countKey, HeartBeatInfoStorage.lastDateKey, PreferencesKey("ua1"), PreferencesKey("ua2")).map { p.get(it) })
    val one = RecomposeScopeImpl(); val a = RecomposeScopeImpl(); val b = RecomposeScopeImpl()
    val obs = ObservedScopeMap().apply { this.map.set("x", one); this.map.set("y", MutableScatterSet().apply { add(a); add(b) }) }
    // Kind 14 collects the scopes observing each key found in the set. z has no map entry, so
    // nothing is found; x adds its single scope, y adds both scopes of its set, and w, outside the
    // set, adds nothing.
    val found = MutableRef(); val k14 = ad(setOf("x", "y", "z"), obs, found, 14)
    k14.invoke("z"); assertNull(found.value)
    k14.invoke("x"); k14.invoke("y"); k14.invoke("w")
    assertEquals(listOf(one, a, b), found.value)
    val reg = SaveableStateHolderImpl().apply { savedStates["k"] = "saved" }; val entry = SaveableRegistryHolder()
    // Kind 16 returns a key disposer, drops the saved state for k and registers the entry under k.
    // Registering a second holder for the same key throws IllegalArgumentException.
    assertEquals(listOf(true, false, entry), listOf(ad(reg, "k", entry, 16).invoke(DisposableEffectScope()) is SaveableKeyDisposer, "k" in reg.savedStates, reg.registries.get("k")))
    assertThrows(IllegalArgumentException::class.java) { ad(reg, "k", SaveableRegistryHolder(), 16).invoke(DisposableEffectScope()) }
    val queue = BufferedChannel().apply { trySend("m1"); trySend("m2") }; val cause = RuntimeException(); out.clear()
    // Kind 20 ends the actor with the cause. st's onValueChange receives the cause first, then the
    // handler gets each queued message paired with it, and the channel accepts no more sends.
    ad(ThrowableLambdas(st.onValueChange, 0), SimpleActor(queue), { m: Any?, c: Any? -> out += m; out += c }, 20).invoke(cause)
    assertEquals(listOf(cause, "m1", cause, "m2", cause), out); assertFalse(queue.trySend("m3"))
  }

  // kinds 2 (tooltip, DelayedResetCoroutine), 3 (bring-into-view), 6 (anchored drag), 9 (lazy list), 13/19 (sheet).
  @Test fun layoutKinds() {
    val tip = TooltipState(); val sem = SemanticsPropertyReceiver()
    // Kind 2 adds a long-click accessibility action labelled "More". Running it returns true, and
    // the tooltip is visible once the main looper runs.
    ad("More", CoroutineScope(Dispatchers.Main), tip, 2).invoke(sem)
    val action = sem.properties[SemanticsActions.ON_LONG_CLICK] as AccessibilityAction
    assertEquals(listOf("More", true), listOf(action.label, action.action()))
    ShadowLooper.idleMainLooper(); assertTrue(tip.visible.value)
    val kept = TooltipState()
    // After 1.5 s the tooltip shown by kind 2 is hidden again. kept, shown through
    // DelayedResetCoroutine with PreventUserInput priority, stays visible.
    CoroutineScope(Dispatchers.Main).launch { DelayedResetCoroutine(kept, TooltipShowBody(kept), MutatePriority.PreventUserInput).run() }
    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
    assertEquals(listOf(false, true), listOf(tip.visible.value, kept.visible.value))
    val logic = ScrollingLogic(false, false, 10f); val job = Job()
    val DelegatingNode = ActionDispatcher(ContentInViewNode(logic, true), UpdatableAnimationState(), job, ScrollingScope(logic))
    // A step of 4 leaves the job running, while a step of 10, the value the scrolling logic was
    // built with, cancels it.
    DelegatingNode.invoke(4f); assertFalse(job.isCancelled)
    DelegatingNode.invoke(10f); assertTrue(job.isCancelled)
    val look = MeasureScope(); val placed = Placeable(); val extra = Placeable()
    val anchors = AnchoredDraggableState(DraggableAnchors(mapOf("open" to 40f)), "open").apply { offset = 7f }
    // Kind 6 places at the drag offset 7 on the horizontal axis. While looking ahead on the
    // vertical axis, it places at the anchor 40 instead.
    ad(look, DraggableAnchorsNode(anchors, Orientation.Horizontal), placed, 6).invoke(PlacementScope())
    assertEquals(listOf(7, 0), listOf(placed.x, placed.y))
    look.isLookingAhead = true; ad(look, DraggableAnchorsNode(anchors, Orientation.Vertical), placed, 6).invoke(PlacementScope())
    assertEquals(listOf(0, 40), listOf(placed.x, placed.y))
    // The lazy-list overload places every item of both lists at its own x and y.
    ActionDispatcher(mutableStateOf(0), arrayListOf(MeasuredLazyItem(placed, 1, 2)), listOf(MeasuredLazyItem(extra, 3, 4)), false).invoke(PlacementScope())
    assertEquals(listOf(1, 2, 3, 4), listOf(placed.x, placed.y, extra.x, extra.y))
    var dismissed = 0
    // Kind 19 builds a sheet state that starts Expanded.
    val sheet = ad({ 0f }, { 100f }, { _: Any? -> true }, 19).invoke(SheetValue.Expanded) as SheetState
    val k13 = ad(CoroutineScope(Dispatchers.Unconfined), sheet, { dismissed++ }, 13)
    // Kind 13 invoked with -200 leaves the sheet and does not dismiss; with 200 it hides the sheet
    // and calls dismiss once.
    k13.invoke(-200f); assertEquals(0, dismissed)
    k13.invoke(200f); assertEquals(listOf(SheetValue.Hidden, 1), listOf(sheet.currentValue.value, dismissed))
  }
}
