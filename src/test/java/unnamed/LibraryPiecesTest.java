/*
 * Drives many small library-level classes directly under Robolectric and feeds each one inputs
 * that reach a boundary: list wrappers and multi-value maps, span-shifting text builders, modifier
 * elements updating nodes attached to a NodeHost, vector and fling arithmetic, reflection types
 * and metric encoding, text-field semantics, recorded drawing and platform glue. The tests share
 * only the per-instance Activity and the mk helper, which reaches non-public constructors by
 * argument count. Many assertions fold several results into one string or sum, so a single
 * comparison checks them all.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.*;
import android.os.*;
import android.text.*;
import android.view.*;
import android.view.textclassifier.*;
import android.widget.TextView;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import java.io.File;
import java.lang.reflect.*;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.*;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** each library piece of the first commit, called as its callers call it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
  /**
   * JUnit builds a new instance for each test method, so every test gets its own set-up Activity
   * to use as a context.
   */
  private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void collections() {
    // Runs the same list checks over two backings; k picks the backing and is also passed to
    // WrappedList as its byte.
    for (byte k = 0; k < 2; k++) {
      List l = new WrappedList(k == 0 ? new ObjectArrayList(1) : new HashSetBase(new Object[1], 0), k);
      l.addAll(asList("a", "b", "a"));
      // Trace: [a, b, a] becomes [a, x, b, a] after the insert and [a, x, b, a, c] after addAll at
      // 4; lastIndexOf("a") is 3, subList(1, 3) is [x, b], and retainAll leaves [a, a, c], so
      // get(3) is out of range.
      l.add(1, "x");
      l.addAll(4, asList("c"));
      assertEquals(asList("a", "x", "b", "a", "c"), new ArrayList(l));
      assertEquals(3, l.lastIndexOf("a"));
      assertEquals(asList("x", "b"), l.subList(1, 3));
      assertTrue(l.retainAll(asList("a", "c")));
      assertEquals(asList("a", "a", "c"), l);
      assertThrows(IndexOutOfBoundsException.class, () -> l.get(3));
    }
    var m = new ScatterObjectMap();
    var vs = new ObjectArrayList();
    // The null key holds a two-value list and "j" holds "c", so flatten yields 3; removeLastValue
    // takes "b" and then "a" from the list and leaves "c" under "j".
    m.set(null, vs);
    vs.add("a");
    vs.add("b");
    m.set("j", "c");
    assertEquals(3, MultiValueMap.flatten(m).size);
    assertEquals("b", MultiValueMap.removeLastValue(m));
    // With one value left, get(null) returns that value itself, not a list.
    assertEquals("a", m.get(null));
    assertEquals("a", MultiValueMap.removeLastValue(m));
    assertEquals("c", m.get("j"));
    var e = new ImmutableEntry("k", null, (byte) 0);
    // ImmutableEntry equals a SimpleEntry with the same key and null value, but its setValue
    // throws.
    assertEquals(e, new AbstractMap.SimpleEntry("k", null));
    assertThrows(UnsupportedOperationException.class, () -> e.setValue(1));
    State s = () -> 1;
    // NaN keys compare equal here even though NaN != NaN; the hash is Float.hashCode(key) * 31 +
    // the value's hash.
    assertEquals(new FloatKeyedEntry(Float.NaN, s), new FloatKeyedEntry(Float.NaN, s));
    assertEquals(Float.hashCode(2f) * 31 + s.hashCode(), new FloatKeyedEntry(2f, s).hashCode());
  }

  @Test
  public void textSpans() throws Exception {
    // Trace: "ab" + "cd" + chars 1..3 of "xyz" ("yz") + '!' gives "abcdyz!"; the copied span S at
    // 1..3 moves to 4..6 and becomes the second span, which yields "abcdyz!2S46".
    var b = new SpannedTextBuilder(new AnnotatedText("ab", asList(new TextSpan("B", null, 0, 1))));
    b.append("cd").append(new AnnotatedText("xyz", asList(new TextSpan("S", "t", 1, 3))), 1, 3).append('!');
    AnnotatedText t = b.build();
    var sp = (TextSpan) t.spans.get(1);
    assertEquals("abcdyz!2S46", t + "" + t.spans.size() + sp.item + sp.start + sp.end);
    assertEquals(asList(TextMode.values()), TextMode.getEntries());
  }

  @Test
  public void modifierElements() throws Exception {
    var host = new NodeHost(LayoutDir.Rtl);
    var br = new BrushSpec(1);
    // mk reaches the non-public constructor; updating with equal arguments but a new Shape sets
    // needsDraw again after it was cleared.
    BorderModifierNode bn = mk(BorderModifierNodeElement.class, 1f, br, new Shape() {}).create();
    bn.getDrawNode().setNeedsDraw(false);
    mk(BorderModifierNodeElement.class, 1f, br, new Shape() {}).update(bn);
    assertTrue(bn.getDrawNode().getNeedsDraw());
    ElementDelegate d = new ElementDelegate() {};
    // Two elements wrapping the same delegate are still unequal, so equality is by identity.
    assertNotEquals(new DelegatingModifierElement(d), new DelegatingModifierElement(d));
    FocusRequestHandle h1 = new FocusRequestHandle(), h2 = new FocusRequestHandle();
    var fn = new FocusRequesterElement(h1).create();
    host.attach(fn);
    new FocusRequesterElement(h2).update(fn);
    // The update moves the node out of h1's node list and into h2's.
    assertTrue(h1.getNodes().isEmpty() && h2.getNodes().contains(fn));
    var on = new OffsetModifierElement().create();
    host.attach(on);
    on.setRtlAware(false);
    new OffsetModifierElement().update(on);
    // The update sets rtlAware back to true and asks the attached host for a relayout.
    assertTrue(on.getRtlAware() && host.getRelayoutRequested());
    float n = Float.NaN;
    // Elements whose values are all NaN compare equal, so equality here is not plain float ==.
    assertEquals(mk(PaddingModifierElement.class, n, n, n, n, true), mk(PaddingModifierElement.class, n, n, n, n, true));
    var se = new SelectionModifierElement(new TextStyleSpec(n, null), 300, 1);
    var sn = new SelectionModifierElement(new TextStyleSpec(9f, null), 1, 1).create();
    host.attach(sn);
    se.update(sn);
    // The update resolves the NaN size to 14 and the null direction to the host's Rtl, changes the
    // mode and requests a remeasure.
    assertEquals(new TextStyleSpec(14f, LayoutDir.Rtl), sn.getResolvedSource());
    assertTrue(sn.getMode() == 44 && host.getRemeasureRequested());
    var te = new ToggleModifierElement(c -> Unit.INSTANCE, true);
    // The toggle element merges descendants both in its semantics and in the node it creates.
    assertTrue(te.semanticsConfiguration().isMergingDescendants && te.create().getMergeDescendants());
    ValueType v1 = new ValueType() {};
    var h = new NodeHost();
    var vn = new ValueModifierNode(v1).create();
    h.attach(vn);
    // Updating with the same value instance requests no remeasure; a different instance does.
    new ValueModifierNode(v1).update(vn);
    assertFalse(h.getRemeasureRequested());
    new ValueModifierNode(new ValueType() {}).update(vn);
    assertTrue(h.getRemeasureRequested());
    // The first delegate of the created DelegatingNode carries an action that, when invoked,
    // requests a remeasure from the host.
    var kn = (DelegatingNode) new ValueNodeElement(new NodeElementValue() {}).create();
    h = new NodeHost();
    h.attach(kn);
    ((ActionDelegateNode) kn.delegates.get(0)).action.invoke(null);
    assertTrue(h.getRemeasureRequested());
  }

  @Test
  public void numbersEasingFling() throws Throwable {
    // A long packs two floats, here (3, -4); v * 3 - v gives (6, -8), printed with a px/sec
    // suffix.
    long v = FloatPairVector.copy(0L, 3f, -4f, 0);
    assertEquals("(6.0, -8.0) px/sec", FloatPairVector.toString(FloatPairVector.minus(FloatPairVector.times(v, 3), v)));
    // Velocity -1000 with friction 0.015 and density 1 gives 555 ms and a distance of about
    // 194.31.
    FlingResult f = new FlingEstimator(0.015f, () -> 1f).getFlingInfo(-1000f);
    assertEquals(555, f.duration);
    assertEquals(194.31f, f.distance, 0.01f);
    assertEquals(0.7756f, EasingCurves.FastOutSlowInEasing.map(0.5f), 1e-3f);
    assertEquals(0.3f, EasingCurves.DecelerateEasing.map(0.3f) * new IdentityFloatMapper().map(1), 0f);
    // The proxy runs default methods through invokeDefault and returns 100 from every abstract
    // one, so isReachedAt is true at 100 and false at 99.
    var a = (TimedItemSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{TimedItemSource.class}, (p, m, r) -> m.isDefault() ? InvocationHandler.invokeDefault(p, m, r) : 100L);
    assertTrue(a.isReachedAt(100) && !a.isReachedAt(99));
    // The function doubles its input, so accumulating 3 inside runBlocking leaves a total of 6.
    var oc = new OffsetCache(0, (Function2) (x, c) -> (Float) x * 2);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (sc, c) -> oc.accumulateAsync(3f, c));
    assertEquals(6f, oc.getTotal(), 0f);
  }

  @Test
  public void typesErrorsAndMisc() throws Exception {
    var p = new ParameterizedTypeImpl(null, List.class, String.class);
    // typed exists only so that its List<String> return type can be read here.
    assertEquals(p, getClass().getDeclaredMethod("typed").getGenericReturnType());
    // Giving no type arguments for Map.Entry's two parameters throws.
    assertThrows(IllegalArgumentException.class, () -> new ParameterizedTypeImpl(null, Map.Entry.class));
    assertThrows(kotlin.jvm.KotlinReflectionNotSupportedError.class, () -> new SyntheticPropertyReference("x", "getX()I").invoke(null));
    assertEquals(0, new TestAwareException() {}.getStackTrace().length + new LightweightThrowable("m").getStackTrace().length);
    assertEquals(-721379959, new NetworkConnectionInfo(null, null).hashCode());
    List<Object> out = new ArrayList<>();
    // The encoder writes four fields in tag order 1 to 4; the context records name + tag + value,
    // and the null field passes through as "null".
    ClientMetricsEncoder.INSTANCE.encode(new MetricsRecord("w", null, "g", "ns"), (EncoderContext) (fs, val) -> out.add(fs.name + ((ProtoTag) fs.properties.get(ProtoTag.class)).tag + val) ? null : null);
    assertEquals("[window1w, logSourceMetrics2null, globalMetrics3g, appNamespace4ns]", out.toString());
    // Apply hands the bundle's "a", "b" and 7 to the callback as the fifth entry of out, and
    // compareRank also yields 7.
    var ic = new ItemComparator(0, new DelegateHolder((QuadCallback) (nd, x, y, i) -> out.add(x + "" + y + i)));
    var pb = new ParamBundle("a", "b", 7);
    ic.apply(null, pb, null);
    assertEquals("ab77", out.get(4) + "" + ic.compareRank(null, pb));
    assertEquals(3, SecureModeSwitchMap.$SwitchMap$unnamed$SecureFlagMode[SecureFlagMode.Inherit.ordinal()]);
    assertEquals(new File("/data/image_cache"), ImageCacheUtils.resolveImageCacheDir(new File("/data/")));
    FloatValueElement fe = () -> 0.5f;
    // The element is a coroutine context element, so it can be fetched back from a context by its
    // key.
    assertSame(fe, EmptyCoroutineContext.INSTANCE.plus(fe).get(ContextKeys.FLOAT_VALUE_KEY));
  }

  /**
   * Returns an instance from the first declared constructor whose parameter count matches, opening
   * it with setAccessible; with several matches, declaration order decides, and with none it
   * returns null.
   */
  static <T> T mk(Class<T> c, Object... a) throws Exception {
    for (var k : c.getDeclaredConstructors()) {
      if (k.getParameterCount() == a.length) {
        k.setAccessible(true);
        return (T) k.newInstance(a);
      }
    }
    return null;
  }

  static List<String> typed() {
    return null;
  }

  @Test
  public void textField() {
    var n = new TextFieldSemanticsModifier();
    // Text "abc" with a packed selection from 0 to 2; the semantics then report the transformed
    // "***" as the input text.
    n.annotatedText = new EditorValue(RangePacking.pack(0, 2), 4, "abc");
    n.transformedText = new TransformedValue(new AnnotatedText("***", null));
    n.keyboardConfig = new KeyboardSettings(7, 3);
    n.editable = true;
    n.layoutCache = new EditorState();
    List<String> seen = new ArrayList<>();
    // Records each new value as its text followed by its selection end.
    n.layoutCache.onValueChange = v -> seen.add(v.text.text + RangePacking.end(v.selection));
    var c = new SemanticsConfig();
    n.applySemantics(c);
    assertEquals("abc***password", "" + c.get(SemanticsKeys.editableText) + c.get(SemanticsKeys.inputText) + c.get(SemanticsKeys.inputType));
    // An editable field gets a cut action and no disabled flag.
    assertTrue(c.get(TextActionKeys.cutText) != null && c.get(SemanticsKeys.disabled) == null);
    ((Function1) ((ActionEntry) c.get(TextActionKeys.setText)).action).invoke(new AnnotatedText("xy", null));
    n.layoutCache.inputSession = new InputSession();
    TextFieldSemanticsModifier.getTextData(n.layoutCache, "hello", true);
    // The setText action gives "xy" with the cursor at 2; getTextData records "hello5" and also
    // updates the input session's text.
    assertEquals("[xy2, hello5]hello", seen + n.layoutCache.inputSession.state.text.text);
    var root = new ComposeHostView(act);
    root.setContent((cm, f) -> new TextFieldLambda(true, null, null, "Label", new ColorSet(SwitchRows.color(0xFF00FF00), 0), 0).invoke(cm, 0));
    var tv = (TextView) root.getChildAt(0);
    assertEquals("Label-16711936", tv.getText() + "" + tv.getCurrentTextColor());
    var replay = new ComposeHostView(act);
    replay.setContent((cm, f) -> new ParamsInvoker("k", null, null, 5, true, 1, 7, 0, 0).invoke(cm, 0));
    assertEquals("k", "" + ((TextView) replay.getChildAt(0)).getText());
  }

  @Test
  public void drawing() {
    List<Object> out = new ArrayList<>();
    // The recording Canvas stores the paint's alpha in the RectF's bottom slot, so each entry
    // reads (left, top, right, alpha).
    var d = new CanvasDrawer(new Canvas() {
      public void drawRect(float l, float t, float r, float b, Paint p) {
        out.add(new RectF(l, t, r, p.getAlpha()));
      }
    }, Geometry.pack(100, 50), 1);
    // A progress of 1.4 is clamped, so the rectangle spans the full width of 100.
    new ClampedProgressAction(SwitchRows.color(0xFF000000), () -> 1.4f).invoke(d);
    DrawingScope.drawRect(new NodeDrawScope(d), null, Geometry.pack(10, 5), 0, 1, null, 20);
    assertEquals("[RectF(0.0, 0.0, 100.0, 255.0), RectF(10.0, 5.0, 100.0, 255.0)]", out.toString());
    var g = new EmptyContainerView(act);
    var child = new View(act) {
      protected void onDraw(Canvas canvas) {
        out.add(this);
      }
    };
    g.addView(child);
    child.layout(0, 0, 5, 5);
    // Drawing the container adds nothing to out: the shadow string below lands at index 2, right
    // after the two rects.
    g.draw(new Canvas(Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888)));
    new ShadowSpan(1, 2, 3, 4).updateDrawState(new TextPaint() {
      public void setShadowLayer(float r, float x, float y, int c) {
        out.add("" + r + x + y + c);
      }
    });
    assertEquals("3.01.02.04", out.get(2));
  }

  @Test
  public void platformPieces() throws Exception {
    var t = ThreadHandlerProvider.MAIN_INSTANCE;
    // Each invoke yields a new Handler on the main looper.
    assertTrue(((Handler) t.invoke()).getLooper() == Looper.getMainLooper() && t.invoke() != t.invoke());
    assertEquals(3, ((IntBox) new ThreadHandlerProvider(0, (byte) 1).invoke()).value);
    var me = MotionEvent.obtain(0, 0, 0, 0, 0, 0);
    var touch = List.of(new PointerChange(1));
    // A batch of PointerChange(2) counts as mouse or touchpad without an event; PointerChange(1)
    // counts only once the MotionEvent's source is SOURCE_MOUSE.
    assertTrue(InputSources.isMouseOrTouchpad(new PointerEventBatch(List.of(new PointerChange(2)), null)));
    assertFalse(InputSources.isMouseOrTouchpad(new PointerEventBatch(touch, me)));
    me.setSource(InputDevice.SOURCE_MOUSE);
    assertTrue(InputSources.isMouseOrTouchpad(new PointerEventBatch(touch, me)));
    // The proxy returns the length of the called method's name, so the sum of 72 checks which
    // segmenter method each boundary call reaches.
    var bf = new BoundaryFinderAdapter((TextSegmenter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{TextSegmenter.class}, (p, m, a) -> m.getName().length()));
    assertEquals(72, bf.nextEndBoundary(1) + bf.nextStartBoundary(1) + bf.previousEndBoundary(1) + bf.previousStartBoundary(1));
    List<Object> done = new ArrayList<>();
    TaskCompletion ok = new TaskCompletion(), bad = new TaskCompletion();
    var rc = new RequestContext("t");
    // A bundle without error.code fails bad with code -2, and error.code 0 completes ok; the
    // callback runs in both cases.
    new ErrorResultReceiver(done::add, rc, bad).onResult(new Bundle());
    var b = new Bundle();
    b.putInt("error.code", 0);
    new ErrorResultReceiver(done::add, rc, ok).onResult(b);
    assertEquals(-2, ((ErrorCodeException) bad.error).errorCode);
    assertTrue(ok.complete && ok.error == null && done.size() == 2);
    var f = new CancelableDialogFragment();
    act.getFragmentManager().beginTransaction().add(f, "d").commitNow();
    // onCreateDialog returns the fragment's own alertDialog, and adding the fragment leaves
    // showsDialog false.
    assertSame(f.alertDialog, f.onCreateDialog(null));
    assertFalse(f.getShowsDialog());
    f.cancelListener = done::add;
    // Cancelling forwards the dialog to cancelListener, and it lands at done[2].
    f.onCancel(f.alertDialog);
    assertSame(f.alertDialog, done.get(2));
    var oc = new OffsetCache(new LayoutSource(StaticLayout.Builder.obtain("ab cd", 0, 5, new TextPaint(), 1000).build()));
    oc.measureOffset(2, false, true, true);
    oc.setTotal(99f);
    // After setTotal(99), measureOffset returns the stored 99.
    assertEquals(99f, oc.measureOffset(2, false, true, true), 0f);
    var th = new TextClassificationHelper(EmptyCoroutineContext.INSTANCE, act, TextMode.EditableText, null);
    TextClassifier tc = new TextClassifier() {
      public TextClassification classifyText(TextClassification.Request r) {
        done.add(r);
        return new TextClassification.Builder().build();
      }
    };
    // Both runs reach the classifier, so done grows from 2 to 4.
    for (int i = 0; i < 2; i++) {
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> th.classifyText("hello", RangePacking.pack(0, 5), tc, k));
    }
    assertEquals(4, done.size());
  }
}
