package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * One callback type shared by many unrelated bodies. invoke casts first, second and third to what
 * the selected body expects, so a mismatched constructor argument fails with ClassCastException
 * only when invoked.
 */
public final class ActionDispatcher implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 8, whose body reads the strings back as key and value and third as the set
     * key; store is not kept.
     */
    public ActionDispatcher(zr0 store, String first, String second, pw1 third) {
        kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Body for kind 22: first, second and third are the command, the editor and the consumed flag,
     * and obj is the buffer. Every handled command returns Unit.INSTANCE; ordinals without a case
     * reach Failures.noBranch() and return null.
     */
    private final Object applyEdit(Object obj) {
        p11 command = (p11) this.first;
        yp2 editor = (yp2) this.second;
        Ref.BooleanRef consumed = (Ref.BooleanRef) this.third;
        fq2 buffer = (fq2) obj;
        switch (command.ordinal()) {
            case 17:
                editor.selectionManager.copy(false);
                return Unit.INSTANCE;
            case 18:
                editor.selectionManager.paste();
                return Unit.INSTANCE;
            case 19:
                editor.selectionManager.cut();
                return Unit.INSTANCE;
            // Ordinals 0 and 1 mirror each other. When cs2.isCollapsed holds for the selection they
            // call moveCursorLeft() and moveCursorRight() respectively; otherwise buffer.isLtr()
            // picks cs2.min or cs2.max, swapped between the two.
            case 0:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    if (cs2.isCollapsed(buffer.selection)) {
                        buffer.moveCursorLeft();
                    } else if (buffer.isLtr()) {
                        int start = cs2.min(buffer.selection);
                        buffer.setSelection(start, start);
                    } else {
                        int end = cs2.max(buffer.selection);
                        buffer.setSelection(end, end);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    if (cs2.isCollapsed(buffer.selection)) {
                        buffer.moveCursorRight();
                    } else if (buffer.isLtr()) {
                        int end = cs2.max(buffer.selection);
                        buffer.setSelection(end, end);
                    } else {
                        int start = cs2.min(buffer.selection);
                        buffer.setSelection(start, start);
                    }
                }
                return Unit.INSTANCE;
            // Ordinals 2, 3, 35 and 36 choose between buffer.getNextWordOffset() and
            // buffer.getPreviousWordOffset() by buffer.isLtr(). A null target leaves the selection
            // where it is.
            case 2: {
                bs2 state = buffer.state;
                state.cachedColumn = null;
                fc text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    if (buffer.isLtr()) {
                        state.cachedColumn = null;
                        if (text.text.length() > 0) {
                            Number target = buffer.getNextWordOffset();
                            if (target != null) {
                                int offset = target.intValue();
                                buffer.setSelection(offset, offset);
                            }
                        }
                    } else {
                        state.cachedColumn = null;
                        if (text.text.length() > 0) {
                            Number target = buffer.getPreviousWordOffset();
                            if (target != null) {
                                int offset = target.intValue();
                                buffer.setSelection(offset, offset);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                bs2 state = buffer.state;
                state.cachedColumn = null;
                fc text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    if (buffer.isLtr()) {
                        state.cachedColumn = null;
                        if (text.text.length() > 0) {
                            Number target = buffer.getPreviousWordOffset();
                            if (target != null) {
                                int offset = target.intValue();
                                buffer.setSelection(offset, offset);
                            }
                        }
                    } else {
                        state.cachedColumn = null;
                        if (text.text.length() > 0) {
                            Number target = buffer.getNextWordOffset();
                            if (target != null) {
                                int offset = target.intValue();
                                buffer.setSelection(offset, offset);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
                buffer.moveCursorNextByParagraph();
                return Unit.INSTANCE;
            case 5:
                buffer.moveCursorPrevByParagraph();
                return Unit.INSTANCE;
            case 6:
                buffer.moveCursorToLineStart();
                return Unit.INSTANCE;
            case 7:
                buffer.moveCursorToLineEnd();
                return Unit.INSTANCE;
            case 8:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    if (buffer.isLtr()) {
                        buffer.moveCursorToLineStart();
                    } else {
                        buffer.moveCursorToLineEnd();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    if (buffer.isLtr()) {
                        buffer.moveCursorToLineEnd();
                    } else {
                        buffer.moveCursorToLineStart();
                    }
                }
                return Unit.INSTANCE;
            // The vr2 ordinals (10, 11, 29, 30) and the wr2 ordinals (13, 14, 31, 32) do nothing
            // while their layout is null, and never clear buffer.state.cachedColumn.
            case 10:
                if (buffer.annotatedString.text.length() > 0) {
                    vr2 layout = buffer.layoutResult;
                    if (layout != null) {
                        int offset = buffer.jumpByLinesOffset(layout, -1);
                        buffer.setSelection(offset, offset);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                if (buffer.annotatedString.text.length() > 0) {
                    vr2 layout = buffer.layoutResult;
                    if (layout != null) {
                        int offset = buffer.jumpByLinesOffset(layout, 1);
                        buffer.setSelection(offset, offset);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                if (buffer.annotatedString.text.length() > 0) {
                    wr2 layoutResult = buffer.layoutResultProxy;
                    if (layoutResult != null) {
                        int offset = buffer.jumpByPagesOffset(layoutResult, -1);
                        buffer.setSelection(offset, offset);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                if (buffer.annotatedString.text.length() > 0) {
                    wr2 layoutResult = buffer.layoutResultProxy;
                    if (layoutResult != null) {
                        int offset = buffer.jumpByPagesOffset(layoutResult, 1);
                        buffer.setSelection(offset, offset);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    buffer.setSelection(0, 0);
                }
                return Unit.INSTANCE;
            case 16: {
                buffer.state.cachedColumn = null;
                fc text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    int length = text.text.length();
                    buffer.setSelection(length, length);
                }
                return Unit.INSTANCE;
            }
            // Ordinals 20 to 25 map to v92 codes 15 to 20. A null list from
            // buffer.deleteIfSelectedOr sends nothing to editor.
            case 20: {
                List commands = buffer.deleteIfSelectedOr(new v92((byte) 15));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                List commands = buffer.deleteIfSelectedOr(new v92((byte) 16));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                List commands = buffer.deleteIfSelectedOr(new v92((byte) 17));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                List commands = buffer.deleteIfSelectedOr(new v92((byte) 18));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                List commands = buffer.deleteIfSelectedOr(new v92((byte) 19));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                List commands = buffer.deleteIfSelectedOr(new v92((byte) 20));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 44: {
                // With editor.singleLine false, Enter inserts one newline. Otherwise the result of
                // the IME action goes into consumed.element and no text is inserted.
                if (!editor.singleLine) {
                    editor.apply(Collections.singletonList(new qt("\n", 1)));
                    return Unit.INSTANCE;
                }
                mz options = editor.state.keyboardActionRunner;
                int imeAction = editor.imeAction;
                consumed.element = options.focusOwner.activeFocusTargetNode.handleImeAction(imeAction);
                return Unit.INSTANCE;
            }
            case 45:
                if (!editor.singleLine) {
                    editor.apply(Collections.singletonList(new qt("\t", 1)));
                    return Unit.INSTANCE;
                }
                // With editor.singleLine set, Tab leaves consumed.element false and inserts
                // nothing.
                consumed.element = false;
                return Unit.INSTANCE;
            case 26: {
                buffer.state.cachedColumn = null;
                fc text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    buffer.setSelection(0, text.text.length());
                }
                return Unit.INSTANCE;
            }
            // Ordinals 27 to 42 repeat the earlier movements and then call buffer.selectMovement(),
            // which the plain variants never do.
            case 27:
                buffer.moveCursorLeft();
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 28:
                buffer.moveCursorRight();
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 29:
                if (buffer.annotatedString.text.length() > 0) {
                    vr2 layout = buffer.layoutResult;
                    if (layout != null) {
                        int offset = buffer.jumpByLinesOffset(layout, -1);
                        buffer.setSelection(offset, offset);
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 30:
                if (buffer.annotatedString.text.length() > 0) {
                    vr2 layout = buffer.layoutResult;
                    if (layout != null) {
                        int offset = buffer.jumpByLinesOffset(layout, 1);
                        buffer.setSelection(offset, offset);
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 31:
                if (buffer.annotatedString.text.length() > 0) {
                    wr2 layoutResult = buffer.layoutResultProxy;
                    if (layoutResult != null) {
                        int offset = buffer.jumpByPagesOffset(layoutResult, -1);
                        buffer.setSelection(offset, offset);
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 32:
                if (buffer.annotatedString.text.length() > 0) {
                    wr2 layoutResult = buffer.layoutResultProxy;
                    if (layoutResult != null) {
                        int offset = buffer.jumpByPagesOffset(layoutResult, 1);
                        buffer.setSelection(offset, offset);
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 33:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    buffer.setSelection(0, 0);
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 34: {
                buffer.state.cachedColumn = null;
                fc text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    int length = text.text.length();
                    buffer.setSelection(length, length);
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            }
            case 35: {
                bs2 state = buffer.state;
                state.cachedColumn = null;
                fc text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    if (buffer.isLtr()) {
                        state.cachedColumn = null;
                        if (text.text.length() > 0) {
                            Number target = buffer.getPreviousWordOffset();
                            if (target != null) {
                                int offset = target.intValue();
                                buffer.setSelection(offset, offset);
                            }
                        }
                    } else {
                        state.cachedColumn = null;
                        if (text.text.length() > 0) {
                            Number target = buffer.getNextWordOffset();
                            if (target != null) {
                                int offset = target.intValue();
                                buffer.setSelection(offset, offset);
                            }
                        }
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            }
            case 36: {
                bs2 state = buffer.state;
                state.cachedColumn = null;
                fc text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    if (buffer.isLtr()) {
                        state.cachedColumn = null;
                        if (text.text.length() > 0) {
                            Number target = buffer.getNextWordOffset();
                            if (target != null) {
                                int offset = target.intValue();
                                buffer.setSelection(offset, offset);
                            }
                        }
                    } else {
                        state.cachedColumn = null;
                        if (text.text.length() > 0) {
                            Number target = buffer.getPreviousWordOffset();
                            if (target != null) {
                                int offset = target.intValue();
                                buffer.setSelection(offset, offset);
                            }
                        }
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            }
            case 38:
                buffer.moveCursorPrevByParagraph();
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 37:
                buffer.moveCursorNextByParagraph();
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 39:
                buffer.moveCursorToLineStart();
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 40:
                buffer.moveCursorToLineEnd();
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 41:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    if (buffer.isLtr()) {
                        buffer.moveCursorToLineStart();
                    } else {
                        buffer.moveCursorToLineEnd();
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 42:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    if (buffer.isLtr()) {
                        buffer.moveCursorToLineEnd();
                    } else {
                        buffer.moveCursorToLineStart();
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 43:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    // The low 32 bits of buffer.selection are passed as both arguments to
                    // buffer.setSelection: 0x0000000500000003L gives 3 and 3.
                    long selection = buffer.selection;
                    int unused = cs2.initTrigger;
                    int end = (int) (selection & 0xffffffffL);
                    buffer.setSelection(end, end);
                }
                return Unit.INSTANCE;
            case 46: {
                // The current state is pushed onto history before popping, so undo steps back from
                // what is in the buffer now.
                editor.undoManager.makeSnapshot(hr2.copy(buffer.originalValue, buffer.annotatedString, buffer.selection, 4));
                jx2 history = editor.undoManager;
                ix2 undoTop = history.undoStack;
                hr2 restored = null;
                if (undoTop != null) {
                    ix2 previous = (ix2) undoTop.next;
                    // Undo needs an entry below the top. A stack holding a single entry is left
                    // unchanged and nothing is restored.
                    if (previous != null) {
                        history.undoStack = previous;
                        // history.storedCharacters drops by the text length of the entry leaving
                        // the undo stack and rises by the same amount in redo. This keeps it in
                        // step with the entries held under history.undoStack.
                        history.storedCharacters -= ((hr2) undoTop.value).text.text.length();
                        hr2 undone = (hr2) undoTop.value;
                        // The popped entry becomes the new redo top, so an immediate redo returns
                        // it.
                        history.redoStack = new ix2(history.redoStack, undone, (byte) 0);
                        restored = (hr2) previous.value;
                    }
                }
                if (restored != null) {
                    editor.notifiedState.notifyValueChange(restored);
                }
                return Unit.INSTANCE;
            }
            case 47: {
                jx2 history = editor.undoManager;
                ix2 redoTop = history.redoStack;
                hr2 restored = null;
                if (redoTop != null) {
                    // Redo moves the top redo entry back onto the undo stack. With an empty redo
                    // stack nothing changes and nothing is restored.
                    history.redoStack = (ix2) redoTop.next;
                    hr2 redone = (hr2) redoTop.value;
                    ix2 undoTop = history.undoStack;
                    history.undoStack = new ix2(undoTop, redone, (byte) 0);
                    history.storedCharacters = redone.text.text.length() + history.storedCharacters;
                    restored = (hr2) redoTop.value;
                }
                if (restored != null) {
                    editor.notifiedState.notifyValueChange(restored);
                }
                return Unit.INSTANCE;
            }
            // Ordinals 48 and 12 are accepted without any effect.
            case 48:
            case 12:
                return Unit.INSTANCE;
            default:
                Failures.noBranch();
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                mb picker = (mb) this.first;
                ub pickerState = (ub) this.second;
                Ref.BooleanRef changed = (Ref.BooleanRef) this.third;
                sb scope = (sb) obj;
                p61.updateState(scope, picker.internalState);
                pr1 current = scope.value;
                Object value = picker.clampToBounds(current.getValue());
                // Nothing changes when picker.clampToBounds leaves the value equal. Otherwise both states get
                // the new value before scope.isRunning is cleared, scope.onCancel runs and changed.element is
                // set.
                if (!Intrinsics.areEqual(value, current.getValue())) {
                    picker.internalState.valueState.setValue(value);
                    pickerState.valueState.setValue(value);
                    scope.isRunning.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                    changed.element = true;
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Function1 onValueChange = (Function1) this.first;
                MutableState valueState = (MutableState) this.second;
                MutableState textState = (MutableState) this.third;
                hr2 newValue = (hr2) obj;
                valueState.setValue(newValue);
                // The old text is compared before textState is overwritten; after setValue the
                // comparison would always match and onValueChange would never fire. valueState is
                // updated regardless, even when the text stays equal.
                boolean sameText = Intrinsics.areEqual((String) textState.getValue(), newValue.text.text);
                fc text = newValue.text;
                textState.setValue(text.text);
                if (!sameText) {
                    onValueChange.invoke(text.text);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                String label = (String) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                ju2 target = (ju2) this.third;
                xd2 semantics = (xd2) obj;
                r5 action = new r5(scope, target, (byte) 6);
                KProperty[] properties = vd2.delegatedProperties;
                semantics.set(kd2.ON_LONG_CLICK, new m1(label, action));
                return Unit.INSTANCE;
            }

            case 3: {
                iy scrollable = (iy) this.first;
                Job job = (Job) this.second;
                hc2 scrollScope = (hc2) this.third;
                float delta = ((Float) obj).floatValue();
                // The sign is applied to delta when scrolling and again to the consumed amount, so
                // both values compared below share the caller's direction.
                float sign = scrollable.reverseDirection ? 1.0f : -1.0f;
                float scaled = sign * delta;
                jc2 logic = scrollable.scrollingLogic;
                long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                jc2 target = scrollScope.logic;
                float consumedDelta = logic.toFloat(logic.reverseIfNeeded(target.scrollBy(target.scrollScope, offset, 1))) * sign;
                // A shortfall cancels the animation job. A delta of 10 with 4 consumed cancels,
                // while 10 with 10 lets it continue; magnitudes are compared, so direction does
                // not matter.
                if (Math.abs(consumedDelta) < Math.abs(delta)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < " + delta + ")";
                    CancellationException cancellation = new CancellationException(message);
                    // initCause(null) fixes the cause as null, so any later initCause on this
                    // exception throws IllegalStateException.
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ir2 unspecifiedBrush = ir2.Unspecified;
                q61 state = (q61) this.first;
                long selection = ((hr2) this.second).selection;
                cm1 offsetMapping = (cm1) this.third;
                tb0 drawScope = (tb0) obj;
                wr2 layoutResult = state.getLayoutResult();
                if (layoutResult != null) {
                    pp canvas = drawScope.getDrawContext().getCanvas();
                    long selectionRange = ((cs2) state.selectionPreviewHighlightRange.getValue()).packedValue;
                    long deletionRange = ((cs2) state.deletionPreviewHighlightRange.getValue()).packedValue;
                    vr2 layout = layoutResult.value;
                    xg1 multiParagraph = layout.multiParagraph;
                    ur2 input = layout.layoutInput;
                    ha3 highlightPaint = state.highlightPaint;
                    long highlightColor = state.selectionBackgroundColor;
                    // Only the first range for which cs2.isCollapsed is false is highlighted. The
                    // ranges are checked in the order state.selectionPreviewHighlightRange,
                    // state.deletionPreviewHighlightRange, then the value's own selection.
                    if (!cs2.isCollapsed(selectionRange)) {
                        highlightPaint.setColor(highlightColor);
                        // Range ends go through offsetMapping.originalToTransformed before the
                        // layout lookup. Ends that map to the same offset draw nothing.
                        int start = offsetMapping.originalToTransformed(cs2.min(selectionRange));
                        int end = offsetMapping.originalToTransformed(cs2.max(selectionRange));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), highlightPaint);
                        }
                    } else if (!cs2.isCollapsed(deletionRange)) {
                        long styleColor = input.style.b();
                        ts color = new ts(styleColor);
                        // A style color of 16L is treated as no color and falls back to ts.black.
                        if (styleColor == 16L) {
                            color = null;
                        }
                        long textColor = color != null ? color.value : ts.black;
                        // The deletion highlight reuses the text color with ts.alpha of it multiplied
                        // by 0.2, so 1.0 becomes 0.2.
                        highlightPaint.setColor(ts.copyWithAlpha(textColor, ts.alpha(textColor) * 0.2f));
                        int start = offsetMapping.originalToTransformed(cs2.min(deletionRange));
                        int end = offsetMapping.originalToTransformed(cs2.max(deletionRange));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), highlightPaint);
                        }
                    } else if (!cs2.isCollapsed(selection)) {
                        highlightPaint.setColor(highlightColor);
                        int start = offsetMapping.originalToTransformed(cs2.min(selection));
                        int end = offsetMapping.originalToTransformed(cs2.max(selection));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), highlightPaint);
                        }
                    }
                    long layoutSize = layout.size;
                    xg1 measured = layout.multiParagraph;
                    // The high 32 bits of layout.size are compared with measured.width and the low 32
                    // bits with measured.height. Clipping also applies when measured.didExceedMaxLines is set, and
                    // never when input.overflow is 3.
                    boolean overflows = (int) (layoutSize >> 32) < measured.width || measured.didExceedMaxLines
                            || (int) (layoutSize & 0xffffffffL) < measured.height;
                    boolean clip = overflows && input.overflow != 3;
                    if (clip) {
                        long clipSize = layout.size;
                        // Each int taken from layout.size is widened to float before its bits are
                        // packed. A 200 and 50 pair becomes the float bits of 200.0f and 50.0f,
                        // with 0L as the other argument to ty2.rect.
                        s22 clipRect = ty2.rect(0L,
                                (long) Float.floatToRawIntBits((int) (clipSize >> 32)) << 32
                                | Float.floatToRawIntBits((int) (clipSize & 0xffffffffL)) & 0xffffffffL);
                        // This canvas.save() is matched by the canvas.restore() in the finally block. That
                        // call runs only when clip is true, so the pair stays balanced even if
                        // drawing throws.
                        canvas.save();
                        pp.clipRect(canvas, clipRect);
                    }
                    zi2 style = input.style.a;
                    jp2 styleDecoration = style.textDecoration;
                    jr2 brush = style.textForegroundStyle;
                    jp2 decoration = styleDecoration == null ? jp2.None : styleDecoration;
                    bf2 styleShadow = style.shadow;
                    bf2 shadow = styleShadow == null ? bf2.None : styleShadow;
                    ub0 styleDrawStyle = style.drawStyle;
                    ub0 drawStyle = styleDrawStyle == null ? ei0.INSTANCE : styleDrawStyle;
                    try {
                        kl brushValue = brush.getBrush();
                        if (brushValue != null) {
                            // An unspecified brush draws with 1.0f instead of brush.getAlpha().
                            xg1.paint(multiParagraph, canvas, brushValue, brush != unspecifiedBrush ? brush.getAlpha() : 1.0f, shadow, decoration, drawStyle);
                        } else {
                            long textColor = brush != unspecifiedBrush ? brush.getColor() : ts.black;
                            // This canvas.save() and the canvas.restore() after the loop enclose the
                            // canvas.translate calls made after each paragraph with that paragraph's paragraph.f.
                            canvas.save();
                            ArrayList paragraphs = multiParagraph.paragraphInfoList;
                            int count = paragraphs.size();
                            for (int index = 0; index < count; index++) {
                                tq1 paragraph = (tq1) paragraphs.get(index);
                                paragraph.paragraph.e(canvas, textColor, shadow, decoration, drawStyle);
                                canvas.translate(0.0f, paragraph.paragraph.f);
                            }
                            canvas.restore();
                        }
                    } finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 5: {
                so2 menu = (so2) this.first;
                Context context = (Context) this.second;
                yh closer = (yh) this.third;
                sy listScope = (sy) obj;
                List items = menu.components;
                int count = items.size();
                for (int index = 0; index < count; index++) {
                    ro2 item = (ro2) items.get(index);
                    if (item instanceof zo2) {
                        zo2 entry = (zo2) item;
                        d0 label = new d0(entry, (byte) 9);
                        gv icon;
                        // Entries whose leadingIcon is 0 get no icon.
                        if (entry.leadingIcon == 0) {
                            icon = null;
                        } else {
                            icon = new gv(-1930700965, true, new l50(entry, (byte) 0));
                        }
                        sy.item(listScope, label, icon, new r5(entry, closer, (byte) 11), 6);
                    } else if (item instanceof gp2) {
                        // gp2 entries are shown only from API 28, where
                        // TextClassification.getActions exists, and only with a non-null context.
                        if (Build.VERSION.SDK_INT >= 28) {
                            gp2 classified = (gp2) item;
                            if (context != null) {
                                int actionIndex = classified.actionIndex;
                                TextClassification textClassification = classified.textClassification;
                                Drawable drawable = classified.icon;
                                // A negative actionIndex uses the classification itself. Any other
                                // index is looked up in getActions(), and an index past its end
                                // throws IndexOutOfBoundsException.
                                if (actionIndex < 0) {
                                    zk2 label = new zk2(textClassification, (byte) 1);
                                    gv icon;
                                    if (drawable != null) {
                                        icon = new gv(-1123224187, true, new yo2(drawable, (byte) 0));
                                    } else {
                                        icon = null;
                                    }
                                    sy.item(listScope, label, icon, new qf2(context, textClassification, (byte) 1), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    zk2 label = new zk2(remoteAction, (byte) 2);
                                    gv icon;
                                    if (drawable != null) {
                                        icon = new gv(1106162332, true, new yo2(drawable, (byte) 1));
                                    } else {
                                        icon = null;
                                    }
                                    sy.item(listScope, label, icon, new bw1(remoteAction, (byte) 19), 6);
                                }
                            }
                        }
                    } else if (item instanceof ep2) {
                        // An ep2 adds ez0.SEPARATOR; items of any other type add nothing.
                        listScope.entries.add(ez0.SEPARATOR);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                xy0 lookahead = (pd1) this.first;
                fb0 node = (fb0) this.second;
                au1 placeable = (au1) this.third;
                zt1 placementScope = (zt1) obj;
                boolean isLookingAhead = lookahead.isLookingAhead();
                x4 anchors = node.state;
                float offset;
                // During lookahead the offset comes from anchors.getAnchors() applied to the currentValue
                // value, otherwise from anchors.requireOffset(). The offset goes to x only for Horizontal and
                // to y only for Vertical; the other axis stays 0.
                if (isLookingAhead) {
                    offset = anchors.getAnchors().d(node.state.currentValue.getValue());
                } else {
                    offset = anchors.requireOffset();
                }
                xo1 orientation = node.orientation;
                float x = orientation == xo1.Horizontal ? offset : 0.0f;
                float y = orientation == xo1.Vertical ? offset : 0.0f;
                // placementScope.motionFrameOfReferencePlacement is true only while this placement runs and is reset right
                // after.
                placementScope.motionFrameOfReferencePlacement = true;
                zt1.place(placementScope, placeable, Math.round(x), Math.round(y));
                placementScope.motionFrameOfReferencePlacement = false;
                return Unit.INSTANCE;
            }
            case 7: {
                hl0 source = (hl0) this.first;
                yk0 owner = (yk0) this.second;
                Function1 onFound = (Function1) this.third;
                hl0 destination = (hl0) obj;
                boolean found = false;
                // Landing on source yields false. Landing on owner.rootFocusNode goes through i.n
                // and returns null instead of a Boolean.
                if (!Intrinsics.areEqual(destination, source)) {
                    if (Intrinsics.areEqual(destination, owner.rootFocusNode)) {
                        Failures.illegalState("Focus search landed at the root.");
                        return null;
                    }
                    // The result is unboxed into a boolean, so onFound must return a non-null
                    // Boolean. Null throws NullPointerException, and any other type throws
                    // ClassCastException.
                    found = (Boolean) onFound.invoke(destination);
                }
                return found;
            }

            case 8: {
                String key = (String) this.first;
                String value = (String) this.second;
                pw1 setKey = (pw1) this.third;
                ci1 preferences = (ci1) obj;
                Long zero = 0L;
                pw1 countKey = zr0.countKey;
                pw1 lastKey = zr0.lastDateKey;
                String oldestKeyName = "";
                // When key is the one recorded last, the count and lastKey stay as they are. The
                // set is rewritten only when a stored entry exists and its name field differs from
                // value.
                if (((String) z20.getOrDefault(preferences, lastKey, "")).equals(key)) {
                    pw1 stored = zr0.getStoredUserAgentKey(preferences, key);
                    if (stored != null && !stored.name.equals(value)) {
                        zr0.removeStoredDate(preferences, key);
                        // A copy of the stored set is changed and written back, not the set
                        // returned by z20.getOrDefault.
                        HashSet keys = new HashSet<>((Collection) z20.getOrDefault(preferences, setKey, new HashSet<>()));
                        keys.add(key);
                        preferences.set(setKey, keys);
                    }
                } else {
                    long count = (Long) z20.getOrDefault(preferences, countKey, zero);
                    // Eviction runs only when the stored count is exactly 29 before this insert.
                    // Example: 29 is stored, one entry is evicted and 28 written, then the new key
                    // brings it back to 29. A count already at 30 or more skips eviction and keeps
                    // rising.
                    if (count + 1L == 30L) {
                        long currentCount = (Long) z20.getOrDefault(preferences, countKey, zero);
                        Set oldestSet = new HashSet<>();
                        String oldest = null;
                        // Find the smallest stored entry so it can be evicted.
                        for (Map.Entry entry : (Set<Map.Entry>) preferences.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set entries = (Set) entry.getValue();
                                for (String candidate : (Set<String>) entries) {
                                    // Only a strictly smaller string replaces oldest, so among
                                    // equal candidates the first one seen wins. Every Set-valued
                                    // preference is scanned, including the one stored under
                                    // setKey.
                                    if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                        continue;
                                    }
                                    oldestKeyName = ((pw1) entry.getKey()).name;
                                    oldest = candidate;
                                    oldestSet = entries;
                                }
                            }
                        }
                        // The chosen set is copied before the removal, and the copy is written
                        // back under the key name found in the scan.
                        HashSet remaining = new HashSet<>(oldestSet);
                        remaining.remove(oldest);
                        oldestKeyName.getClass();
                        preferences.set(new pw1(oldestKeyName), remaining);
                        count = currentCount - 1L;
                        preferences.set(countKey, count);
                    }
                    // setKey is read only after any eviction, so a removal that hit this same set
                    // is already reflected here.
                    HashSet keys = new HashSet<>((Collection) z20.getOrDefault(preferences, setKey, new HashSet<>()));
                    keys.add(key);
                    preferences.set(setKey, keys);
                    preferences.set(countKey, count + 1L);
                    // lastKey is written after the set and the count, so it always names the key
                    // just added.
                    preferences.set(lastKey, key);
                }
                // This body returns null, unlike most others, which return Unit.INSTANCE.
                return null;
            }

            case 9: {
                State state = (MutableState) this.first;
                ArrayList placeables = (ArrayList) this.second;
                List extraPlaceables = (List) this.third;
                zt1 placementScope = (zt1) obj;
                // placementScope.motionFrameOfReferencePlacement stays true while both lists are placed, placeables first, then
                // extraPlaceables.
                placementScope.motionFrameOfReferencePlacement = true;
                int size = placeables.size();
                for (int index = 0; index < size; index++) {
                    ((s51) placeables.get(index)).place(placementScope);
                }
                int extraSize = extraPlaceables.size();
                for (int index = 0; index < extraSize; index++) {
                    ((s51) extraPlaceables.get(index)).place(placementScope);
                }
                placementScope.motionFrameOfReferencePlacement = false;
                // The value read here is discarded.
                state.getValue();
                return Unit.INSTANCE;
            }

            case 10: {
                AppSettings settings = (AppSettings) this.first;
                Context context = (Context) this.second;
                MutableState state = (MutableState) this.third;
                ((DisposableEffectScope) obj).getClass();
                // The Handler is bound to the main looper whatever the calling thread, so anything
                // posted through it runs on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                jz listener = new jz(handler, settings, context, state, (byte) 5);
                // The listener is also kept in the static xx0.current after this call returns. The
                // returned e3 wraps the same listener.
                xx0.current = listener;
                return new e3(listener, (byte) 10);
            }

            case 11: {
                SharedPreferences sharedPreferences = ((AppSettings) this.first).prefs;
                Function0 onSaved = (Function0) this.second;
                MutableState errorState = (MutableState) this.third;
                z82 scanResult = (z82) obj;
                Unit unit = Unit.INSTANCE;
                String contents = scanResult.contents;
                // A scan without contents is ignored and leaves errorState untouched.
                if (contents != null) {
                    Object outcome;
                    try {
                        g02 config = new Gson().fromJson(contents, g02.class);
                        String server = config.getServer();
                        String trimmedServer;
                        if (server != null && (trimmedServer = StringTrimmer.trim(server).toString()) != null && StringsKt.startsWith(trimmedServer, "http://", true)) {
                            errorState.setValue("Use an https:// server address — plain http:// is not supported");
                        } else {
                            String serverValue = config.getServer();
                            if (serverValue != null && serverValue.length() != 0) {
                                String tokenValue = config.getToken();
                                // Both server and token must be non-empty. name is saved as
                                // config.getName() returns it.
                                if (tokenValue != null && tokenValue.length() != 0) {
                                    String serverToSave = config.getServer();
                                    // Each value goes through its own edit().apply(), so the three
                                    // writes are separate commits.
                                    sharedPreferences.edit().putString("server", serverToSave).apply();
                                    String tokenToSave = config.getToken();
                                    sharedPreferences.edit().putString("token", tokenToSave).apply();
                                    String name = config.getName();
                                    sharedPreferences.edit().putString("name", name).apply();
                                    onSaved.invoke();
                                } else {
                                    errorState.setValue("Invalid QR code");
                                }
                            } else {
                                errorState.setValue("Invalid QR code");
                            }
                        }
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = new FailureResult(th);
                    }
                    if (ResultHelper.exceptionOrNull(outcome) != null) {
                        errorState.setValue("Invalid QR code");
                    }
                }
                return unit;
            }

            case 12: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState itemsState = (MutableState) this.second;
                AgentApi repository = (AgentApi) this.third;
                String id = (String) obj;
                // getClass() throws NullPointerException for a null id before any state is
                // touched.
                id.getClass();
                List<Voicemail> items = (List) itemsState.getValue();
                // Items with a matching id are replaced by k13.a(item) in a new list that keeps
                // the original order. The list state is updated before the repository work is
                // launched.
                ArrayList updated = new ArrayList(ns.collectionSizeOrDefault(items));
                for (Voicemail item : items) {
                    if (Intrinsics.areEqual(item.getId(), id)) {
                        item = item.asListened();
                    }
                    updated.add(item);
                }
                itemsState.setValue(updated);
                CoroutineLauncher.launch(scope, null, null, new co(repository, id, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }

            case 13: {
                CoroutineScope scope = (CoroutineScope) this.first;
                eg2 sliderState = (eg2) this.second;
                Function0 onFinished = (Function0) this.third;
                float target = ((Float) obj).floatValue();
                CoroutineLauncher.launch(scope, null, null, new tv(sliderState, target, null), 3).invokeOnCompletion(new bf1(sliderState, onFinished, (byte) 1));
                return Unit.INSTANCE;
            }

            case 14: {
                Set watched = (Set) this.first;
                ch1 observers = (ch1) this.second;
                MutableRef collected = (MutableRef) this.third;
                // Only objects in watched are looked up. observers.map.get may return a single ge2 or
                // an hi1 holding several.
                if (watched.contains(obj)) {
                    Object found = observers.map.get(obj);
                    if (found != null) {
                        if (found instanceof hi1) {
                            hi1 foundSet = (hi1) found;
                            long[] metadata = foundSet.metadata;
                            Object[] elements = foundSet.elements;
                            // metadata needs at least two words before any group is scanned; with
                            // fewer, nothing is collected.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Walk the packed control bytes and collect every occupied slot.
                                while (true) {
                                    long word = metadata[group];
                                    // The negative literal is 0x8080808080808080L written in
                                    // decimal. A word whose masked value equals it is skipped
                                    // without visiting any of its slots.
                                    if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Evaluates to 8 for every group before lastGroup and to 7
                                        // for lastGroup itself. With lastGroup 2, group 0 gives
                                        // ~(-2) = 1 and 1 >>> 31 = 0, so 8; group 2 gives ~0 = -1
                                        // and -1 >>> 31 = 1, so 7.
                                        int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                            // Only a low byte below 128 yields an element, taken
                                            // from index group * 8 + slot. The word is shifted
                                            // right by 8 after each slot so the next byte becomes
                                            // the low byte.
                                            if ((0xffL & word) < 128L) {
                                                ge2 element = (ge2) elements[(group << 3) + slot];
                                                // collected.f stays null until the first element is
                                                // found, so nothing matched leaves null rather than
                                                // an empty list.
                                                if (collected.value == null) {
                                                    collected.value = new ArrayList();
                                                }
                                                ((List) collected.value).add(element);
                                            }
                                            word >>= 8;
                                        }
                                        // Fewer than 8 slots only happens on lastGroup, so this
                                        // ends the walk right after the last group is read.
                                        if (slotsInGroup != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            ge2 element = (ge2) found;
                            if (collected.value == null) {
                                collected.value = new ArrayList();
                            }
                            ((List) collected.value).add(element);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 15: {
                rp2 labelSize = (rp2) this.first;
                kq1 padding = (kq1) this.second;
                zi alignment = (zi) this.third;
                g31 drawScope = (g31) obj;
                long size = ((zg2) labelSize.get()).packedValue;
                float labelWidth = Float.intBitsToFloat((int) (size >> 32));
                // A label with zero or negative width draws the content without any cut.
                if (labelWidth > 0.0f) {
                    float gap = drawScope.toPx(4.0f);
                    rp drawContext = drawScope.canvasDrawScope;
                    float startPadding = drawScope.toPx(padding.calculateStartPadding(drawScope.getLayoutDirection()));
                    float endPadding = drawScope.toPx(padding.calculateEndPadding(drawScope.getLayoutDirection()));
                    // Example: container width 300, paddings 16 and 16, label width 80, toPx(4.0f)
                    // giving 4 and alignment.align returning 0. The label starts at 16 and its center
                    // sits at 56, so the cut runs from 12 to 100.
                    float labelStart = alignment.align(Math.round(labelWidth),
                            Math.round(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - startPadding - endPadding), drawScope.getLayoutDirection())
                            + startPadding;
                    float halfWidth = labelWidth / 2.0f;
                    float center = labelStart + halfWidth;
                    float rawLeft = center - halfWidth - gap;
                    // left is clamped at 0 and right at the container width, so the cut never
                    // leaves the drawing area.
                    float left = rawLeft < 0.0f ? 0.0f : rawLeft;
                    float rawRight = center + halfWidth + gap;
                    float maxRight = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                    float right = rawRight > maxRight ? maxRight : rawRight;
                    float labelHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    // The cut is centered on 0 vertically, reaching half the label height up and
                    // down.
                    float top = -labelHeight / 2.0f;
                    float bottom = labelHeight / 2.0f;
                    yc transform = drawContext.drawContext;
                    // saveCount goes to q2.endTransform in the finally block, so the state is restored even
                    // when drawScope.drawContent() throws.
                    long saveCount = transform.getSize();
                    transform.getCanvas().save();
                    try {
                        // Clip out the area around the label before drawing the content.
                        ((yc) ((d13) transform.transform).data).getCanvas().clipRect(left, top, right, bottom, 0);
                        drawScope.drawContent();
                    } finally {
                        q2.endTransform(transform, saveCount);
                    }
                } else {
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                a82 registry = (a82) this.first;
                Object key = this.second;
                e82 entry = (e82) this.third;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                gi1 entries = registry.registries;
                // A new key is removed from registry.savedStates and stored in registry.registries. A
                // key already in registry.registries goes to e80.throwIllegalArgument with the
                // message parts, and this body returns null if that call returns.
                if (!entries.containsKey(key)) {
                    registry.savedStates.remove(key);
                    entries.set(key, entry);
                    return new z72(registry, key, entry);
                } else {
                    e80.throwIllegalArgument(key, "Key ", " was used multiple times ");
                }
                return null;
            }

            case 17: {
                CoroutineScope scope = (CoroutineScope) this.first;
                AgentApi repository = (AgentApi) this.second;
                Context context = (Context) this.third;
                z82 scanResult = (z82) obj;
                Unit unit = Unit.INSTANCE;
                String contents = scanResult.contents;
                // The coroutine gets the raw scan contents; a scan without contents launches
                // nothing.
                if (contents != null) {
                    CoroutineLauncher.launch(scope, null, null, new StatusCoroutine(contents, repository, context, null, (byte) 12), 3);
                }
                return unit;
            }

            case 18: {
                qg2 controller = (qg2) this.first;
                jr1 adjustment = (jr1) this.second;
                Ref.BooleanRef handledRef = (Ref.BooleanRef) this.third;
                sv1 pointer = (sv1) obj;
                long position = pointer.position;
                wq2 manager = (wq2) controller.manager;
                boolean handled = false;
                // The pointer counts as handled only with non-empty text and a state whose
                // getLayoutResult() is non-null. Only then are pointer.consume() and handledRef.element
                // set.
                if (manager.isEnabled() && manager.getValue().text.text.length() != 0) {
                    q61 state = manager.state;
                    if (state != null && state.getLayoutResult() != null) {
                        controller.extendSelection(manager.getValue(), position, false, adjustment);
                        handled = true;
                    }
                }
                if (handled) {
                    pointer.consume();
                    handledRef.element = true;
                }
                return Unit.INSTANCE;
            }

            case 19: {
                Function0 onStart = (Function0) this.first;
                Function0 onStop = (Function0) this.second;
                Function1 onChange = (Function1) this.third;
                fg2 coroutineScope = (fg2) obj;
                return new eg2(onStart, onStop, coroutineScope, onChange);
            }

            case 20: {
                b0 job = (b0) this.first;
                se2 channelHolder = (se2) this.second;
                Function2 onUndelivered = (Function2) this.third;
                Throwable cause = (Throwable) obj;
                job.invoke(cause);
                ul channel = (ul) channelHolder.messageQueue;
                channel.close(cause, false);
                // Every element left in the channel after closing goes to onUndelivered with the
                // same cause. The loop ends at the first null or nq result.
                while (true) {
                    Object element = channel.tryReceive();
                    if (element instanceof nq) {
                        element = null;
                    }
                    if (element == null) {
                        return Unit.INSTANCE;
                    }
                    onUndelivered.invoke(element, cause);
                }
            }

            case 21: {
                dx0 processor = (dx0) this.first;
                Function1 onValueChange = (Function1) this.second;
                MutableRef sessionRef = (MutableRef) this.third;
                List commands = (List) obj;
                qr2 session = (qr2) sessionRef.value;
                hr2 newValue = processor.apply(commands);
                // The session is updated only when sessionRef.f holds one, but onValueChange runs
                // for every command list, after the session.
                if (session != null) {
                    session.updateState(null, newValue);
                }
                onValueChange.invoke(newValue);
                return Unit.INSTANCE;
            }

            case 22:
                return applyEdit(obj);

            default: {
                wq2 manager = (wq2) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                Context context = (Context) this.third;
                qo2 builder = (qo2) obj;
                yh1 items = builder.items;
                // items and menuItems are both builder.items, so every entry lands in one list between
                // the two separators.
                yh1 menuItems = builder.items;
                ep2 separator = ep2.INSTANCE;
                items.add(separator);

                ap2 cut = ap2.Cut;
                // Cut also needs manager.isEditable(), which copy does not. Both need
                // cs2.isCollapsed false for the selection, manager.visualTransformation not an xr1,
                // and manager.clipboardManager non-null.
                boolean canCut = !cs2.isCollapsed(manager.getValue().selection) && manager.isEditable() && !(manager.visualTransformation instanceof xr1) && manager.clipboardManager != null;
                // Launchers and click handlers are built even when the item is left out.
                qq2 cutAction = new qq2(manager, null, (byte) 1);
                qf2 cutLauncher = new qf2(scope, cutAction, (byte) 3);
                Resources cutResources = context.getResources();
                cr2 cutClick = new cr2(cutLauncher, null, (byte) 0);
                if (canCut) {
                    Object key = cut.getKey();
                    String label = cutResources.getString(cut.getStringId());
                    int drawableId = cut.getDrawableId();
                    menuItems.add(new zo2(key, label, drawableId, cutClick));
                }

                ap2 copy = ap2.Copy;
                boolean canCopy = !cs2.isCollapsed(manager.getValue().selection) && !(manager.visualTransformation instanceof xr1) && manager.clipboardManager != null;
                qq2 copyAction = new qq2(manager, null, (byte) 2);
                qf2 copyLauncher = new qf2(scope, copyAction, (byte) 3);
                Resources copyResources = context.getResources();
                cr2 copyClick = new cr2(copyLauncher, null, (byte) 0);
                if (canCopy) {
                    Object key = copy.getKey();
                    String label = copyResources.getString(copy.getStringId());
                    int drawableId = copy.getDrawableId();
                    menuItems.add(new zo2(key, label, drawableId, copyClick));
                }

                ap2 paste = ap2.Paste;
                // Paste depends on manager.isEditable() and the clipboardHasText flag, not on the
                // selection.
                boolean canPaste = manager.isEditable() && ((Boolean) manager.clipboardHasText.getValue()).booleanValue() && manager.clipboardManager != null;
                qq2 pasteAction = new qq2(manager, null, (byte) 3);
                qf2 pasteLauncher = new qf2(scope, pasteAction, (byte) 3);
                Resources pasteResources = context.getResources();
                cr2 pasteClick = new cr2(pasteLauncher, null, (byte) 0);
                if (canPaste) {
                    Object key = paste.getKey();
                    String label = pasteResources.getString(paste.getStringId());
                    int drawableId = paste.getDrawableId();
                    menuItems.add(new zo2(key, label, drawableId, pasteClick));
                }

                ap2 selectAll = ap2.SelectAll;
                // Select all is offered unless cs2.length of the selection equals the text length.
                // With 5 characters and cs2.length giving 5, the item is hidden.
                boolean canSelectAll = cs2.length(manager.getValue().selection) != manager.getValue().text.text.length();
                br2 selectAllDismiss = new br2(manager, (byte) 0);
                br2 selectAllAction = new br2(manager, (byte) 1);
                Resources selectAllResources = context.getResources();
                cr2 selectAllClick = new cr2(selectAllAction, selectAllDismiss, (byte) 0);
                if (canSelectAll) {
                    Object key = selectAll.getKey();
                    String label = selectAllResources.getString(selectAll.getStringId());
                    int drawableId = selectAll.getDrawableId();
                    menuItems.add(new zo2(key, label, drawableId, selectAllClick));
                }

                ap2 autofill = ap2.Autofill;
                // Autofill needs manager.isEditable() and cs2.isCollapsed true for the selection,
                // the opposite of what cut and copy require.
                boolean canAutofill = manager.isEditable() && cs2.isCollapsed(manager.getValue().selection);
                br2 autofillAction = new br2(manager, (byte) 2);
                Resources autofillResources = context.getResources();
                cr2 autofillClick = new cr2(autofillAction, null, (byte) 0);
                if (canAutofill) {
                    Object key = autofill.getKey();
                    String label = autofillResources.getString(autofill.getStringId());
                    int drawableId = autofill.getDrawableId();
                    menuItems.add(new zo2(key, label, drawableId, autofillClick));
                }
                menuItems.add(separator);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 3 with the job as second and the scroll scope as third; scope is not kept.
     */
    public ActionDispatcher(iy first, jy2 scope, Job second, hc2 third) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 9; flag is not kept.
     */
    public ActionDispatcher(MutableState first, ArrayList second, List third, boolean flag) {
        kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Any kind without its own case, including 23 and above or negative bytes, runs the
     * menu-building default body.
     */
    public ActionDispatcher(Object first, Object second, Object third, byte b) {
        kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
