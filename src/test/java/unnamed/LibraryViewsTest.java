package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.*;
import android.os.*;
import android.text.*;
import android.view.*;
import android.view.textclassifier.*;
import android.widget.*;
import androidx.compose.runtime.Composer;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.*;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Job 18: the library pieces of the first commit that need Android, called as their callers call them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {
  private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void textField() {
    var n = new TextFieldSemanticsModifier();
    n.annotatedText = new EditorValue(RangePacking.pack(0, 2), 4, "abc");
    n.transformedText = new TransformedValue(new AnnotatedText("***", null));
    n.keyboardConfig = new KeyboardSettings(7, 3);
    n.editable = true;
    n.layoutCache = new EditorState();
    List<String> seen = new ArrayList<>();
    n.layoutCache.onValueChange = v -> seen.add(v.text.text + RangePacking.end(v.selection));
    var c = new SemanticsConfig();
    n.applySemantics(c);
    assertEquals("abc***password", "" + c.get(SemanticsKeys.editableText) + c.get(SemanticsKeys.inputText) + c.get(SemanticsKeys.inputType));
    assertTrue(c.get(TextActionKeys.cutText) != null && c.get(SemanticsKeys.disabled) == null);
    ((Function1) ((ActionEntry) c.get(TextActionKeys.setText)).action).invoke(new AnnotatedText("xy", null));
    n.layoutCache.inputSession = new InputSession();
    TextFieldSemanticsModifier.getTextData(n.layoutCache, "hello", true);
    assertEquals("[xy2, hello5]hello", seen + n.layoutCache.inputSession.state.text.text);
    var root = new ComposeHostView(act);
    root.setContent((Function2<Composer, Integer, Object>) (cm, f) -> {
      new TextFieldLambda(true, null, null, "Label", new ColorSet(gw2.o(0xFF00FF00), 0), 0).invoke(cm, 0);
      return new ParamsInvoker("k", null, null, 5, true, 1, 7, 0, 0).invoke(cm, 0);
    });
    var tv = (TextView) root.getChildAt(0);
    assertEquals("Label-16711936", tv.getText() + "" + tv.getCurrentTextColor());
  }

  @Test
  public void drawing() {
    List<Object> out = new ArrayList<>();
    var d = new CanvasDrawer(new Canvas() {
      public void drawRect(float l, float t, float r, float b, Paint p) {
        out.add(new RectF(l, t, r, p.getAlpha()));
      }
    }, Geometry.pack(100, 50), 1);
    new ClampedProgressAction(gw2.o(0xFF000000), () -> 1.4f).invoke(d);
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
    assertTrue(((Handler) t.invoke()).getLooper() == Looper.getMainLooper() && t.invoke() != t.invoke());
    assertEquals(3, ((IntBox) new ThreadHandlerProvider(0, (byte) 1).invoke()).value);
    var me = MotionEvent.obtain(0, 0, 0, 0, 0, 0);
    var touch = List.of(new PointerChange(1));
    assertTrue(InputSources.isMouseOrTouchpad(new PointerEventBatch(List.of(new PointerChange(2)), null)));
    assertFalse(InputSources.isMouseOrTouchpad(new PointerEventBatch(touch, me)));
    me.setSource(InputDevice.SOURCE_MOUSE);
    assertTrue(InputSources.isMouseOrTouchpad(new PointerEventBatch(touch, me)));
    var bf = new BoundaryFinderAdapter((TextSegmenter) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{TextSegmenter.class}, (p, m, a) -> m.getName().length()));
    assertEquals(72, bf.nextEndBoundary(1) + bf.nextStartBoundary(1) + bf.previousEndBoundary(1) + bf.previousStartBoundary(1));
    List<Object> done = new ArrayList<>();
    TaskCompletion ok = new TaskCompletion(), bad = new TaskCompletion();
    var rc = new RequestContext("t");
    new ErrorResultReceiver(done::add, rc, bad).onResult(new Bundle());
    var b = new Bundle();
    b.putInt("error.code", 0);
    new ErrorResultReceiver(done::add, rc, ok).onResult(b);
    assertEquals(-2, ((ErrorCodeException) bad.error).errorCode);
    assertTrue(ok.complete && ok.error == null && done.size() == 2);
    var f = new CancelableDialogFragment();
    act.getFragmentManager().beginTransaction().add(f, "d").commitNow();
    assertSame(f.alertDialog, f.onCreateDialog(null));
    assertFalse(f.getShowsDialog());
    f.cancelListener = done::add;
    f.onCancel(f.alertDialog);
    assertSame(f.alertDialog, done.get(2));
    var oc = new OffsetCache(new LayoutSource(StaticLayout.Builder.obtain("ab cd", 0, 5, new TextPaint(), 1000).build()));
    float x = oc.measureOffset(2, false, true, true);
    oc.setTotal(99f);
    assertEquals(99f, oc.measureOffset(2, false, true, true), 0f);
    assertEquals(x, oc.measureOffset(2, false, false, false), 0f);
    var th = new TextClassificationHelper(EmptyCoroutineContext.INSTANCE, act, TextMode.EditableText, null);
    TextClassifier tc = new TextClassifier() {
      public TextClassification classifyText(TextClassification.Request r) {
        done.add(r);
        return new TextClassification.Builder().build();
      }
    };
    for (int i = 0; i < 2; i++) {
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> th.classifyText("hello", RangePacking.pack(0, 5), tc, k));
    }
    assertEquals(4, done.size());
  }
}
