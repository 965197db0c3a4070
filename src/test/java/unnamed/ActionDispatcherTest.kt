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
import unnamed.p11.*

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
  private val out = mutableListOf<Any?>()
  private val st = q61().apply { onValueChange = { x: Any? -> out.add(x) } }
  private val ctx = RuntimeEnvironment.getApplication()
  private val clip = ctx.getSystemService(ClipboardManager::class.java)
  private fun v(t: String, s: Int, e: Int = s) = hr2(fc(t), cs2.pack(s, e))
  private fun ad(a: Any?, b: Any?, c: Any?, k: Int) = ActionDispatcher(a, b, c, k.toByte())

  // Job 18: kind 22, text field key commands (move, select, delete, clipboard, Enter/IME, undo/redo).
  @Test fun keyCommands() {
    val undo = jx2(100); val w = Ref.BooleanRef()
    fun key(c: p11, t: String, s: Int, e: Int = s, one: Boolean = false, m: wq2 = wq2(v(t, s, e), st.onValueChange)): Long {
      val b = fq2(v(t, s, e), null, null, bs2())
      ad(c, yp2(st, m, dx0(b.originalValue), one, undo, st, 3), w, 22).invoke(b)
      return b.selection
    }
    assertEquals(listOf(cs2.pack(1, 1), cs2.pack(2, 2), cs2.pack(1, 5), cs2.pack(3, 3)),
      listOf(key(LEFT_CHAR, "abc", 1, 3), key(RIGHT_WORD, "ab cd", 0), key(SELECT_END, "ab cd", 1), key(DESELECT, "ab cd", 1, 3)))
    key(DELETE_PREV_WORD, "ab cd", 5); key(DELETE_PREV_CHAR, "ab", 0); key(NEW_LINE, "ab", 1)
    assertEquals(listOf(v("ab ", 3), v("a\nb", 2)), out)
    st.keyboardActionRunner = mz(yk0(hl0().apply { imeActionHandler = { x: Any? -> x == 3 } }))
    key(NEW_LINE, "ab", 1, one = true); assertTrue(w.element)
    val m = wq2(v("abc", 0, 2), st.onValueChange).apply { clipboardManager = clip }
    key(CUT, "abc", 0, 2, m = m); key(PASTE, "c", 0, m = m)
    assertEquals(v("abc", 2), m.value)
    out.clear(); undo.makeSnapshot(v("a", 1))
    key(UNDO, "ab", 2); key(REDO, "a", 1)
    assertEquals(listOf(v("a", 1), v("ab", 2), 3), out + undo.storedCharacters)
  }

  // Job 18: kinds 1 (value change on new text only), 21 (IME commands), 5 and default (context menu).
  @Test fun valueAndMenu() {
    val value = mutableStateOf<Any?>(null)
    val k1 = ad(st.onValueChange, value, mutableStateOf<Any?>("a"), 1)
    k1.invoke(v("a", 1)); k1.invoke(v("ab", 2))
    assertEquals(listOf("ab"), out); assertEquals(v("ab", 2), value.value)
    val session = qr2(); ad(dx0(v("ab", 2)), st.onValueChange, MutableRef().apply { this.value = session }, 21).invoke(listOf(qt("c", 1)))
    assertEquals(v("abc", 3), session.lastValue); assertEquals(v("abc", 3), out.last())
    val rows = sy().also { ad(so2(listOf(zo2(ap2.Cut, "Cut", 0, null), ep2.INSTANCE)), ctx, null, 5).invoke(it) }.entries
    assertEquals("Cut", ((rows[0] as List<*>)[0] as Function0<*>)()); assertSame(ez0.SEPARATOR, rows[1])
    fun menu(m: wq2) = qo2(yh1(2)).also { ad(m, CoroutineScope(Dispatchers.Unconfined), ctx, 23).invoke(it) }.items
      .let { l -> (0 until l.size).map { (l.content[it] as? zo2)?.key ?: l.content[it] } }
    assertEquals(listOf(ep2.INSTANCE, ap2.Cut, ap2.Copy, ap2.SelectAll, ep2.INSTANCE), menu(wq2(v("abc", 0, 2), st.onValueChange).apply { clipboardManager = clip }))
    val password = wq2(v("abc", 0, 2), st.onValueChange).apply { clipboardManager = clip; clipboardHasText.value = true; visualTransformation = xr1() }
    assertEquals(listOf(ep2.INSTANCE, ap2.Paste, ap2.SelectAll, ep2.INSTANCE), menu(password))
    assertEquals(listOf(ep2.INSTANCE, ap2.SelectAll, ap2.Autofill, ep2.INSTANCE), menu(wq2(v("abc", 3), st.onValueChange)))
  }

  // Job 18: kinds 0 (animation clamp), 7 (focus search), 8 (heartbeats), 14 (scope lookup), 16 (saveable key), 20 (actor end).
  @Test fun runtimeKinds() {
    var cancelled = false
    val anim = mb(0f).apply { upperBound = 1f }; val state = ub(0f); val changed = Ref.BooleanRef(); val frame = sb(1.5f, { cancelled = true })
    ad(anim, state, changed, 0).invoke(frame)
    assertEquals(listOf(1f, 1f, false, true, true), listOf(anim.current(), state.valueState.value, frame.isRunning.value, cancelled, changed.element))
    val src = hl0(); val root = hl0(); val dst = hl0()
    val k7 = ad(src, yk0(root), { x: Any? -> x === dst }, 7)
    assertEquals(listOf(false, true), listOf(k7.invoke(src), k7.invoke(dst)))
    assertThrows(IllegalStateException::class.java) { k7.invoke(root) }
    val p = ci1().apply { set(zr0.countKey, 29L); set(pw1("ua2"), setOf("2024-01-01")); set(pw1("ua1"), setOf("2024-01-05")) }
    ActionDispatcher(zr0(), "2024-02-01", "ua1", pw1("ua1")).invoke(p)
    ActionDispatcher(zr0(), "2024-02-01", "ua2", pw1("ua2")).invoke(p)
    assertEquals(listOf(29L, "2024-02-01", setOf("2024-01-05"), setOf("2024-02-01")), listOf(zr0.countKey, zr0.lastDateKey, pw1("ua1"), pw1("ua2")).map { p.get(it) })
    val one = ge2(); val a = ge2(); val b = ge2()
    val obs = ch1().apply { this.map.set("x", one); this.map.set("y", hi1().apply { add(a); add(b) }) }
    val found = MutableRef(); val k14 = ad(setOf("x", "y", "z"), obs, found, 14)
    k14.invoke("z"); assertNull(found.value)
    k14.invoke("x"); k14.invoke("y"); k14.invoke("w")
    assertEquals(listOf(one, a, b), found.value)
    val reg = a82().apply { savedStates["k"] = "saved" }; val entry = e82()
    assertEquals(listOf(true, false, entry), listOf(ad(reg, "k", entry, 16).invoke(DisposableEffectScope()) is z72, "k" in reg.savedStates, reg.registries.get("k")))
    assertThrows(IllegalArgumentException::class.java) { ad(reg, "k", e82(), 16).invoke(DisposableEffectScope()) }
    val queue = ul().apply { trySend("m1"); trySend("m2") }; val cause = RuntimeException(); out.clear()
    ad(b0(st.onValueChange, 0), se2(queue), { m: Any?, c: Any? -> out += m; out += c }, 20).invoke(cause)
    assertEquals(listOf(cause, "m1", cause, "m2", cause), out); assertFalse(queue.trySend("m3"))
  }

  // Job 18: kinds 2 (tooltip, DelayedResetCoroutine), 3 (bring-into-view), 6 (anchored drag), 9 (lazy list), 13/19 (sheet).
  @Test fun layoutKinds() {
    val tip = ju2(); val sem = xd2()
    ad("More", CoroutineScope(Dispatchers.Main), tip, 2).invoke(sem)
    val action = sem.properties[kd2.ON_LONG_CLICK] as m1
    assertEquals(listOf("More", true), listOf(action.label, action.action()))
    ShadowLooper.idleMainLooper(); assertTrue(tip.visible.value)
    val kept = ju2()
    CoroutineScope(Dispatchers.Main).launch { DelayedResetCoroutine(kept, w10(kept), qi1.PreventUserInput).run() }
    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
    assertEquals(listOf(false, true), listOf(tip.visible.value, kept.visible.value))
    val logic = jc2(false, false, 10f); val job = Job()
    val k3 = ActionDispatcher(iy(logic, true), jy2(), job, hc2(logic))
    k3.invoke(4f); assertFalse(job.isCancelled)
    k3.invoke(10f); assertTrue(job.isCancelled)
    val look = pd1(); val placed = au1(); val extra = au1()
    val anchors = x4(DraggableAnchors(mapOf("open" to 40f)), "open").apply { offset = 7f }
    ad(look, fb0(anchors, xo1.Horizontal), placed, 6).invoke(zt1())
    assertEquals(listOf(7, 0), listOf(placed.x, placed.y))
    look.isLookingAhead = true; ad(look, fb0(anchors, xo1.Vertical), placed, 6).invoke(zt1())
    assertEquals(listOf(0, 40), listOf(placed.x, placed.y))
    ActionDispatcher(mutableStateOf(0), arrayListOf(s51(placed, 1, 2)), listOf(s51(extra, 3, 4)), false).invoke(zt1())
    assertEquals(listOf(1, 2, 3, 4), listOf(placed.x, placed.y, extra.x, extra.y))
    var dismissed = 0
    val sheet = ad({ 0f }, { 100f }, { _: Any? -> true }, 19).invoke(fg2.Expanded) as eg2
    val k13 = ad(CoroutineScope(Dispatchers.Unconfined), sheet, { dismissed++ }, 13)
    k13.invoke(-200f); assertEquals(0, dismissed)
    k13.invoke(200f); assertEquals(listOf(fg2.Hidden, 1), listOf(sheet.currentValue.value, dismissed))
  }
}
