/*
 * Packs many unrelated one-argument callbacks into a single Function1. Each instance stores a kind
 * byte and three captured objects. invoke switches on the kind, casts the captured objects and its
 * argument to the types that branch needs, and runs that branch. The branches cover text-field key
 * commands (kind 22, through applyEdit), drawing text with highlight ranges, building text context
 * menus, placing measured children, focus-search results, heartbeat preference bookkeeping, saving
 * a scanned onboarding payload to SharedPreferences, and starting coroutines. The fields never
 * change after construction, so each call sees only the objects the instance was built with. The
 * kind must match the stored objects and the argument, or the first cast in that branch throws
 * ClassCastException.
 */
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
 * Every field is final and set only in a constructor, and invoke only reads them. One instance
 * therefore always runs the same branch with the same captured objects, however often it is
 * called.
 */
public final class ActionDispatcher implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final byte kind;
    /**
     * What first, second and third hold depends entirely on kind. Each branch casts them to its
     * own types, so the three slots carry no meaning of their own.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 8, the preference-update branch. store is not kept in any field, so only
     * first, second and third reach invoke.
     */
    public ActionDispatcher(HeartBeatInfoStorage store, String first, String second, PreferencesKey third) {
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
        // These casts run before the switch. A kind-22 instance built with anything other than a
        // KeyCommand, a TextFieldKeyInput and a Ref.BooleanRef fails here before any command is
        // handled.
        KeyCommand command = (KeyCommand) this.first;
        TextFieldKeyInput editor = (TextFieldKeyInput) this.second;
        Ref.BooleanRef consumed = (Ref.BooleanRef) this.third;
        TextFieldPreparedSelection buffer = (TextFieldPreparedSelection) obj;
        // The switch uses command.ordinal(), which Java assigns in declaration order. Reordering
        // or inserting KeyCommand constants would silently route keys to different branches, so
        // every case number here is tied to that enum's order.
        switch (command.ordinal()) {
            case 17:
                // The clipboard commands 17 to 19 go straight to editor.selectionManager. They
                // never read or change buffer, so buffer.state.cachedColumn keeps its value for
                // them.
                editor.selectionManager.copy(false);
                return Unit.INSTANCE;
            case 18:
                editor.selectionManager.paste();
                return Unit.INSTANCE;
            case 19:
                editor.selectionManager.cut();
                return Unit.INSTANCE;
            // Ordinals 0 and 1 mirror each other. When TextRange.isCollapsed holds for the selection they
            // call moveCursorLeft() and moveCursorRight() respectively; otherwise buffer.isLtr()
            // picks TextRange.min or TextRange.max, swapped between the two.
            case 0:
                // The horizontal moves (0, 1, 2, 3, 8, 9, 15, 16) clear buffer.state.cachedColumn
                // before anything else, even when the text is empty. The line and page jumps never
                // touch it.
                buffer.state.cachedColumn = null;
                // An empty text skips the move, so ordinals 0 and 1 leave the selection unchanged
                // on an empty buffer.
                if (buffer.annotatedString.text.length() > 0) {
                    if (TextRange.isCollapsed(buffer.selection)) {
                        buffer.moveCursorLeft();
                    } else if (buffer.isLtr()) {
                        // Example: a selection from 3 to 7 in left-to-right text collapses to 3,3
                        // here. Ordinal 1 collapses the same selection to 7,7, and right-to-left
                        // text swaps the two results.
                        int start = TextRange.min(buffer.selection);
                        buffer.setSelection(start, start);
                    } else {
                        int end = TextRange.max(buffer.selection);
                        buffer.setSelection(end, end);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    if (TextRange.isCollapsed(buffer.selection)) {
                        buffer.moveCursorRight();
                    } else if (buffer.isLtr()) {
                        int end = TextRange.max(buffer.selection);
                        buffer.setSelection(end, end);
                    } else {
                        int start = TextRange.min(buffer.selection);
                        buffer.setSelection(start, start);
                    }
                }
                return Unit.INSTANCE;
            // Ordinals 2, 3, 35 and 36 choose between buffer.getNextWordOffset() and
            // buffer.getPreviousWordOffset() by buffer.isLtr(). A null target leaves the selection
            // where it is.
            case 2: {
                TextPreparedSelectionState state = buffer.state;
                state.cachedColumn = null;
                AnnotatedString text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    if (buffer.isLtr()) {
                        state.cachedColumn = null;
                        if (text.text.length() > 0) {
                            // A non-null offset becomes a collapsed caret at that position. A null
                            // leaves the selection as it was, with cachedColumn already cleared.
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
            // Ordinal 3 is ordinal 2 with the word directions swapped: previous word in
            // left-to-right text, next word in right-to-left text.
            case 3: {
                TextPreparedSelectionState state = buffer.state;
                state.cachedColumn = null;
                AnnotatedString text = buffer.annotatedString;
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
            // The paragraph moves (4, 5) and the line start and end moves (6, 7) hand everything
            // to buffer, including any check for empty text and any change to cachedColumn.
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
            // Ordinals 8 and 9 are the direction-aware forms of 6 and 7. In right-to-left text,
            // ordinal 8 goes to the line end and ordinal 9 to the line start.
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
            // The TextLayoutResult ordinals (10, 11, 29, 30) and the TextLayoutResultProxy ordinals (13, 14, 31, 32) do nothing
            // while their layout is null, and never clear buffer.state.cachedColumn.
            case 10:
                if (buffer.annotatedString.text.length() > 0) {
                    TextLayoutResult layout = buffer.layoutResult;
                    if (layout != null) {
                        // jumpByLinesOffset gets -1 here and 1 in ordinal 11. Its result becomes a
                        // collapsed caret, so any existing selection is dropped.
                        int offset = buffer.jumpByLinesOffset(layout, -1);
                        buffer.setSelection(offset, offset);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                if (buffer.annotatedString.text.length() > 0) {
                    TextLayoutResult layout = buffer.layoutResult;
                    if (layout != null) {
                        int offset = buffer.jumpByLinesOffset(layout, 1);
                        buffer.setSelection(offset, offset);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                if (buffer.annotatedString.text.length() > 0) {
                    TextLayoutResultProxy layoutResult = buffer.layoutResultProxy;
                    if (layoutResult != null) {
                        // Page jumps use buffer.layoutResultProxy rather than buffer.layoutResult,
                        // with -1 here and 1 in ordinal 14. The caret collapses at the returned
                        // offset.
                        int offset = buffer.jumpByPagesOffset(layoutResult, -1);
                        buffer.setSelection(offset, offset);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                if (buffer.annotatedString.text.length() > 0) {
                    TextLayoutResultProxy layoutResult = buffer.layoutResultProxy;
                    if (layoutResult != null) {
                        int offset = buffer.jumpByPagesOffset(layoutResult, 1);
                        buffer.setSelection(offset, offset);
                    }
                }
                return Unit.INSTANCE;
            // Ordinals 15 and 16 put the caret at the text bounds. For "hello", ordinal 15 gives
            // 0,0 and ordinal 16 gives 5,5. Empty text changes nothing.
            case 15:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    buffer.setSelection(0, 0);
                }
                return Unit.INSTANCE;
            case 16: {
                buffer.state.cachedColumn = null;
                AnnotatedString text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    int length = text.text.length();
                    buffer.setSelection(length, length);
                }
                return Unit.INSTANCE;
            }
            // Ordinals 20 to 25 map to DeleteCommandLambdas codes 15 to 20. A null list from
            // buffer.deleteIfSelectedOr sends nothing to editor.
            case 20: {
                // Each of these ordinals differs only in the code given to DeleteCommandLambdas.
                // Whatever list buffer.deleteIfSelectedOr returns is applied to the editor in one
                // editor.apply call.
                List commands = buffer.deleteIfSelectedOr(new DeleteCommandLambdas((byte) 15));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                List commands = buffer.deleteIfSelectedOr(new DeleteCommandLambdas((byte) 16));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                List commands = buffer.deleteIfSelectedOr(new DeleteCommandLambdas((byte) 17));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                List commands = buffer.deleteIfSelectedOr(new DeleteCommandLambdas((byte) 18));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                List commands = buffer.deleteIfSelectedOr(new DeleteCommandLambdas((byte) 19));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                List commands = buffer.deleteIfSelectedOr(new DeleteCommandLambdas((byte) 20));
                if (commands != null) {
                    editor.apply(commands);
                }
                return Unit.INSTANCE;
            }
            case 44: {
                // With editor.singleLine false, Enter inserts one newline. Otherwise the result of
                // the IME action goes into consumed.element and no text is inserted.
                if (!editor.singleLine) {
                    editor.apply(Collections.singletonList(new CommitTextCommand("\n", 1)));
                    return Unit.INSTANCE;
                }
                // The IME action path runs only for single-line fields. editor.imeAction goes to
                // the active focus target's handleImeAction.
                KeyboardActionRunner options = editor.state.keyboardActionRunner;
                int imeAction = editor.imeAction;
                // This body always returns Unit.INSTANCE, so consumed.element is how it reports
                // whether the IME action was handled.
                consumed.element = options.focusOwner.activeFocusTargetNode.handleImeAction(imeAction);
                return Unit.INSTANCE;
            }
            // Tab mirrors Enter for multi-line fields: it commits one tab character through
            // editor.apply.
            case 45:
                if (!editor.singleLine) {
                    editor.apply(Collections.singletonList(new CommitTextCommand("\t", 1)));
                    return Unit.INSTANCE;
                }
                // With editor.singleLine set, Tab leaves consumed.element false and inserts
                // nothing.
                consumed.element = false;
                return Unit.INSTANCE;
            // Select-all spans 0 to the text length, so for "hello" the selection becomes 0 to 5.
            // Empty text leaves the selection unchanged.
            case 26: {
                buffer.state.cachedColumn = null;
                AnnotatedString text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    buffer.setSelection(0, text.text.length());
                }
                return Unit.INSTANCE;
            }
            // Ordinals 27 to 42 repeat the earlier movements and then call buffer.selectMovement(),
            // which the plain variants never do.
            case 27:
                // Unlike ordinal 0, this calls moveCursorLeft without checking for empty text or a
                // collapsed selection, and it does not clear cachedColumn here.
                buffer.moveCursorLeft();
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 28:
                buffer.moveCursorRight();
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 29:
                if (buffer.annotatedString.text.length() > 0) {
                    TextLayoutResult layout = buffer.layoutResult;
                    if (layout != null) {
                        int offset = buffer.jumpByLinesOffset(layout, -1);
                        buffer.setSelection(offset, offset);
                    }
                }
                // selectMovement runs after the line jump whether or not the text was empty or a
                // layout existed.
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 30:
                if (buffer.annotatedString.text.length() > 0) {
                    TextLayoutResult layout = buffer.layoutResult;
                    if (layout != null) {
                        int offset = buffer.jumpByLinesOffset(layout, 1);
                        buffer.setSelection(offset, offset);
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 31:
                if (buffer.annotatedString.text.length() > 0) {
                    TextLayoutResultProxy layoutResult = buffer.layoutResultProxy;
                    if (layoutResult != null) {
                        int offset = buffer.jumpByPagesOffset(layoutResult, -1);
                        buffer.setSelection(offset, offset);
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 32:
                if (buffer.annotatedString.text.length() > 0) {
                    TextLayoutResultProxy layoutResult = buffer.layoutResultProxy;
                    if (layoutResult != null) {
                        int offset = buffer.jumpByPagesOffset(layoutResult, 1);
                        buffer.setSelection(offset, offset);
                    }
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            // Ordinals 33 and 34 repeat 15 and 16 and then call selectMovement, even when the
            // empty-text check skipped the setSelection call.
            case 33:
                buffer.state.cachedColumn = null;
                if (buffer.annotatedString.text.length() > 0) {
                    buffer.setSelection(0, 0);
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            case 34: {
                buffer.state.cachedColumn = null;
                AnnotatedString text = buffer.annotatedString;
                if (text.text.length() > 0) {
                    int length = text.text.length();
                    buffer.setSelection(length, length);
                }
                buffer.selectMovement();
                return Unit.INSTANCE;
            }
            // Ordinal 35 follows the directions of ordinal 3 and ordinal 36 those of ordinal 2,
            // each followed by selectMovement.
            case 35: {
                TextPreparedSelectionState state = buffer.state;
                state.cachedColumn = null;
                AnnotatedString text = buffer.annotatedString;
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
                TextPreparedSelectionState state = buffer.state;
                state.cachedColumn = null;
                AnnotatedString text = buffer.annotatedString;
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
            // The order of case labels in a Java switch does not affect dispatch, so 38 listed
            // before 37 changes nothing.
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
            // Ordinals 41 and 42 are ordinals 8 and 9 followed by selectMovement. selectMovement
            // runs even on empty text.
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
                    int unused = TextRange.initTrigger;
                    int end = (int) (selection & 0xffffffffL);
                    buffer.setSelection(end, end);
                }
                return Unit.INSTANCE;
            case 46: {
                // The current buffer contents are snapshotted first, so the state at the moment of
                // undo is on the undo stack before the code steps back from it.
                editor.undoManager.makeSnapshot(TextFieldValue.copy(buffer.originalValue, buffer.annotatedString, buffer.selection, 4));
                UndoManager history = editor.undoManager;
                // Undo needs two entries on the undo stack: the top and the one under it. With
                // zero or one entry, restored stays null and nothing is sent to
                // editor.notifiedState.
                UndoManagerEntry undoTop = history.undoStack;
                TextFieldValue restored = null;
                if (undoTop != null) {
                    UndoManagerEntry previous = (UndoManagerEntry) undoTop.next;
                    if (previous != null) {
                        // Example: with entries B over A, undoStack becomes A, B's value is pushed
                        // onto redoStack, and A's value is restored.
                        history.undoStack = previous;
                        // history.storedCharacters drops by the text length of the entry leaving
                        // the undo stack and rises by the same amount in redo. This keeps it in
                        // step with the entries held under history.undoStack.
                        history.storedCharacters -= ((TextFieldValue) undoTop.value).text.text.length();
                        TextFieldValue undone = (TextFieldValue) undoTop.value;
                        history.redoStack = new UndoManagerEntry(history.redoStack, undone, (byte) 0);
                        restored = (TextFieldValue) previous.value;
                    }
                }
                // The new value reaches the field only through notifyValueChange, and only when
                // undo or redo actually moved an entry.
                if (restored != null) {
                    editor.notifiedState.notifyValueChange(restored);
                }
                return Unit.INSTANCE;
            }
            case 47: {
                UndoManager history = editor.undoManager;
                UndoManagerEntry redoTop = history.redoStack;
                TextFieldValue restored = null;
                if (redoTop != null) {
                    // Redo pops redoStack's top and pushes the same value onto undoStack. That
                    // value is also the one restored.
                    history.redoStack = (UndoManagerEntry) redoTop.next;
                    TextFieldValue redone = (TextFieldValue) redoTop.value;
                    UndoManagerEntry undoTop = history.undoStack;
                    history.undoStack = new UndoManagerEntry(undoTop, redone, (byte) 0);
                    // storedCharacters rises by the redone text length. A 4-character text on a
                    // count of 10 gives 14, the reverse of the subtraction done on undo.
                    history.storedCharacters = redone.text.text.length() + history.storedCharacters;
                    restored = (TextFieldValue) redoTop.value;
                }
                if (restored != null) {
                    editor.notifiedState.notifyValueChange(restored);
                }
                return Unit.INSTANCE;
            }
            // Ordinals 48 and 12 are accepted and do nothing, so those keys still return
            // Unit.INSTANCE.
            case 48:
            case 12:
                return Unit.INSTANCE;
            // Any ordinal without a case goes to Failures.noBranch. null is returned only if that
            // call returns normally.
            default:
                Failures.noBranch();
                return null;
        }
    }

    /**
     * Runs the branch chosen by kind, with obj as the callback argument. Most branches return
     * Unit.INSTANCE. Kinds 10, 16 and 19 return a new object, kind 7 a Boolean, and kind 8 null.
     */
    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 22 each have a case. Any other byte, including negative values from the byte
        // constructor, falls to the default branch that builds the text context menu.
        switch (this.kind) {
            case 0: {
                AnimatedValue picker = (AnimatedValue) this.first;
                AnimationState pickerState = (AnimationState) this.second;
                Ref.BooleanRef changed = (Ref.BooleanRef) this.third;
                AnimationScope scope = (AnimationScope) obj;
                // The scope's state is copied into picker.internalState before clamping. The clamp
                // then works on the value the animation has just produced.
                AnimationStateUpdater.updateState(scope, picker.internalState);
                AnimationFrameValue current = scope.value;
                // Example: an animation value of 110 with bounds up to 100 clamps to 100, which
                // differs from 110, so the branch below stops the animation at 100.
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
                TextFieldValue newValue = (TextFieldValue) obj;
                // valueState takes every new value, including selection-only changes.
                // onValueChange is reached only when the text itself changed.
                valueState.setValue(newValue);
                // The text comparison happens before textState is overwritten. Moving the caret
                // inside "abc" leaves both texts equal, so onValueChange is not called.
                boolean sameText = Intrinsics.areEqual((String) textState.getValue(), newValue.text.text);
                AnnotatedString text = newValue.text;
                textState.setValue(text.text);
                if (!sameText) {
                    onValueChange.invoke(text.text);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                String label = (String) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                TooltipState target = (TooltipState) this.third;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                // The accessibility action pairs label with a TooltipAndMenuActions built from
                // scope and target. It is registered under ON_LONG_CLICK on the receiving
                // semantics.
                TooltipAndMenuActions action = new TooltipAndMenuActions(scope, target, (byte) 6);
                KProperty[] properties = SemanticsDelegatedProperties.delegatedProperties;
                semantics.set(SemanticsActions.ON_LONG_CLICK, new AccessibilityAction(label, action));
                return Unit.INSTANCE;
            }

            case 3: {
                ContentInViewNode scrollable = (ContentInViewNode) this.first;
                Job job = (Job) this.second;
                ScrollingScope scrollScope = (ScrollingScope) this.third;
                float delta = ((Float) obj).floatValue();
                // The sign flips the delta into the direction scrollBy expects. With
                // reverseDirection false, sign is -1 and a delta of 10 is sent as -10.
                float sign = scrollable.reverseDirection ? 1.0f : -1.0f;
                float scaled = sign * delta;
                ScrollingLogic logic = scrollable.scrollingLogic;
                long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                ScrollingLogic target = scrollScope.logic;
                // The consumed amount is converted back and multiplied by sign again. If scrollBy
                // consumed only what converts back to -4, consumedDelta is 4, and 4 < 10 cancels
                // the job.
                float consumedDelta = logic.toFloat(logic.reverseIfNeeded(target.scrollBy(target.scrollScope, offset, 1))) * sign;
                // Only absolute values are compared, so the test works for scrolls in both
                // directions. Fully consumed deltas leave the job running.
                if (Math.abs(consumedDelta) < Math.abs(delta)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < " + delta + ")";
                    CancellationException cancellation = new CancellationException(message);
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                TextForegroundStyleValue unspecifiedBrush = TextForegroundStyleValue.Unspecified;
                LegacyTextFieldState state = (LegacyTextFieldState) this.first;
                // Only the selection is read from second. It is taken once, before the layout
                // check.
                long selection = ((TextFieldValue) this.second).selection;
                OffsetMapping offsetMapping = (OffsetMapping) this.third;
                DrawScope drawScope = (DrawScope) obj;
                // A null layout result means neither highlight nor text is drawn for this frame.
                TextLayoutResultProxy layoutResult = state.getLayoutResult();
                if (layoutResult != null) {
                    AndroidCanvas canvas = drawScope.getDrawContext().getCanvas();
                    // Both preview ranges are read from their states on each draw, so a change to
                    // either one alters what the next frame highlights.
                    long selectionRange = ((TextRange) state.selectionPreviewHighlightRange.getValue()).packedValue;
                    long deletionRange = ((TextRange) state.deletionPreviewHighlightRange.getValue()).packedValue;
                    TextLayoutResult layout = layoutResult.value;
                    MultiParagraph multiParagraph = layout.multiParagraph;
                    TextLayoutInput input = layout.layoutInput;
                    // highlightPaint is shared across the branches below. Its color is set just
                    // before each use, so whichever range wins decides the paint color.
                    AndroidPaint highlightPaint = state.highlightPaint;
                    long highlightColor = state.selectionBackgroundColor;
                    // Only the first range for which TextRange.isCollapsed is false is highlighted. The
                    // ranges are checked in the order state.selectionPreviewHighlightRange,
                    // state.deletionPreviewHighlightRange, then the value's own selection.
                    if (!TextRange.isCollapsed(selectionRange)) {
                        highlightPaint.setColor(highlightColor);
                        // Range ends go through offsetMapping.originalToTransformed before the
                        // layout lookup. Ends that map to the same offset draw nothing.
                        int start = offsetMapping.originalToTransformed(TextRange.min(selectionRange));
                        int end = offsetMapping.originalToTransformed(TextRange.max(selectionRange));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), highlightPaint);
                        }
                    } else if (!TextRange.isCollapsed(deletionRange)) {
                        // The deletion highlight follows the style's text color rather than
                        // selectionBackgroundColor.
                        long styleColor = input.style.color();
                        PackedColor color = new PackedColor(styleColor);
                        // A style color of 16L is treated as no color and falls back to PackedColor.black.
                        if (styleColor == 16L) {
                            color = null;
                        }
                        long textColor = color != null ? color.value : PackedColor.black;
                        // The deletion highlight reuses the text color with PackedColor.alpha of it multiplied
                        // by 0.2, so 1.0 becomes 0.2.
                        highlightPaint.setColor(PackedColor.copyWithAlpha(textColor, PackedColor.alpha(textColor) * 0.2f));
                        int start = offsetMapping.originalToTransformed(TextRange.min(deletionRange));
                        int end = offsetMapping.originalToTransformed(TextRange.max(deletionRange));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), highlightPaint);
                        }
                    } else if (!TextRange.isCollapsed(selection)) {
                        highlightPaint.setColor(highlightColor);
                        int start = offsetMapping.originalToTransformed(TextRange.min(selection));
                        int end = offsetMapping.originalToTransformed(TextRange.max(selection));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), highlightPaint);
                        }
                    }
                    long layoutSize = layout.size;
                    MultiParagraph measured = layout.multiParagraph;
                    // The high 32 bits of layout.size are compared with measured.width and the low 32
                    // bits with measured.height. Clipping also applies when measured.didExceedMaxLines is set, and
                    // never when input.overflow is 3.
                    boolean overflows = (int) (layoutSize >> 32) < measured.width || measured.didExceedMaxLines
                            || (int) (layoutSize & 0xffffffffL) < measured.height;
                    // Example: a layout size of 200 by 50 with measured.width 240 counts as
                    // overflowing. The text is clipped unless input.overflow is 3.
                    boolean clip = overflows && input.overflow != 3;
                    if (clip) {
                        long clipSize = layout.size;
                        // Each int taken from layout.size is widened to float before its bits are
                        // packed. A 200 and 50 pair becomes the float bits of 200.0f and 50.0f,
                        // with 0L as the other argument to VoicemailIcon.rect.
                        GeometryRect clipRect = VoicemailIcon.rect(0L,
                                (long) Float.floatToRawIntBits((int) (clipSize >> 32)) << 32
                                | Float.floatToRawIntBits((int) (clipSize & 0xffffffffL)) & 0xffffffffL);
                        // This canvas.save() is matched by the canvas.restore() in the finally block. That
                        // call runs only when clip is true, so the pair stays balanced even if
                        // drawing throws.
                        canvas.save();
                        // Clipping to the layout's own size keeps overflowing text and highlights
                        // inside the bounds for the rest of this draw.
                        AndroidCanvas.clipRect(canvas, clipRect);
                    }
                    SpanStyle style = input.style.spanStyle;
                    TextDecoration styleDecoration = style.textDecoration;
                    TextForegroundStyle brush = style.textForegroundStyle;
                    // Missing decoration, shadow and draw style fall back to TextDecoration.None,
                    // Shadow.None and Fill.INSTANCE, so the paint calls below never receive null
                    // for these.
                    TextDecoration decoration = styleDecoration == null ? TextDecoration.None : styleDecoration;
                    Shadow styleShadow = style.shadow;
                    Shadow shadow = styleShadow == null ? Shadow.None : styleShadow;
                    DrawStyle styleDrawStyle = style.drawStyle;
                    DrawStyle drawStyle = styleDrawStyle == null ? Fill.INSTANCE : styleDrawStyle;
                    try {
                        // A brush from the foreground style paints the whole MultiParagraph in one
                        // call. Without a brush, each paragraph is drawn with a solid color.
                        ColorBrush brushValue = brush.getBrush();
                        if (brushValue != null) {
                            // An unspecified brush draws with 1.0f instead of brush.getAlpha().
                            MultiParagraph.paint(multiParagraph, canvas, brushValue, brush != unspecifiedBrush ? brush.getAlpha() : 1.0f, shadow, decoration, drawStyle);
                        } else {
                            // An unspecified foreground style draws with PackedColor.black. Any
                            // other style draws with its own getColor() value.
                            long textColor = brush != unspecifiedBrush ? brush.getColor() : PackedColor.black;
                            // This canvas.save() and the canvas.restore() after the loop enclose the
                            // canvas.translate calls made after each paragraph with that paragraph's paragraph.height.
                            canvas.save();
                            // Each paragraph is drawn at the current origin, and the canvas then
                            // moves down by its height. With heights 20 and 30 the second
                            // paragraph starts at y 20 and the total shift is 50, which
                            // canvas.restore undoes.
                            ArrayList paragraphs = multiParagraph.paragraphInfoList;
                            int count = paragraphs.size();
                            for (int index = 0; index < count; index++) {
                                ParagraphInfo paragraph = (ParagraphInfo) paragraphs.get(index);
                                paragraph.paragraph.draw(canvas, textColor, shadow, decoration, drawStyle);
                                canvas.translate(0.0f, paragraph.paragraph.height);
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
                TextContextMenuData menu = (TextContextMenuData) this.first;
                Context context = (Context) this.second;
                TextContextMenuSession closer = (TextContextMenuSession) this.third;
                ContextMenuScope listScope = (ContextMenuScope) obj;
                // Components are visited in list order, and each adds at most one entry to
                // listScope.entries, so the menu keeps the order of menu.components.
                List items = menu.components;
                int count = items.size();
                for (int index = 0; index < count; index++) {
                    TextContextMenuComponent item = (TextContextMenuComponent) items.get(index);
                    if (item instanceof TextContextMenuItem) {
                        TextContextMenuItem entry = (TextContextMenuItem) item;
                        MenuItemLabel label = new MenuItemLabel(entry, (byte) 9);
                        ComposableLambdaImpl icon;
                        // Entries whose leadingIcon is 0 get no icon.
                        if (entry.leadingIcon == 0) {
                            icon = null;
                        } else {
                            // The icon lambda wraps the entry itself through MenuItemIcon, so it
                            // is built only for entries that have a leading icon.
                            icon = new ComposableLambdaImpl(-1930700965, true, new MenuItemIcon(entry, (byte) 0));
                        }
                        // The click action pairs the entry with closer, so choosing the item has
                        // access to both.
                        ContextMenuScope.item(listScope, label, icon, new TooltipAndMenuActions(entry, closer, (byte) 11), 6);
                    } else if (item instanceof TextClassificationMenuItem) {
                        // TextClassificationMenuItem entries are shown only from API 28, where
                        // TextClassification.getActions exists, and only with a non-null context.
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextClassificationMenuItem classified = (TextClassificationMenuItem) item;
                            if (context != null) {
                                int actionIndex = classified.actionIndex;
                                TextClassification textClassification = classified.textClassification;
                                Drawable drawable = classified.icon;
                                // A negative actionIndex labels the item from the whole
                                // TextClassification and launches through IntentAndLaunchActions.
                                // Any other index picks that RemoteAction from getActions(): 0 is
                                // the first action.
                                if (actionIndex < 0) {
                                    ClassificationMenuLabel label = new ClassificationMenuLabel(textClassification, (byte) 1);
                                    ComposableLambdaImpl icon;
                                    if (drawable != null) {
                                        icon = new ComposableLambdaImpl(-1123224187, true, new ClassificationMenuIcon(drawable, (byte) 0));
                                    } else {
                                        icon = null;
                                    }
                                    ContextMenuScope.item(listScope, label, icon, new IntentAndLaunchActions(context, textClassification, (byte) 1), 6);
                                } else {
                                    // getActions() is a platform List, so an actionIndex at or
                                    // beyond its size throws IndexOutOfBoundsException here.
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    ClassificationMenuLabel label = new ClassificationMenuLabel(remoteAction, (byte) 2);
                                    ComposableLambdaImpl icon;
                                    if (drawable != null) {
                                        icon = new ComposableLambdaImpl(1106162332, true, new ClassificationMenuIcon(drawable, (byte) 1));
                                    } else {
                                        icon = null;
                                    }
                                    // The item for a RemoteAction uses the action both for its
                                    // label and for the RemoteActionSender that runs on click.
                                    ContextMenuScope.item(listScope, label, icon, new RemoteActionSender(remoteAction, (byte) 19), 6);
                                }
                            }
                        }
                    } else if (item instanceof TextContextMenuSeparator) {
                        // An TextContextMenuSeparator adds MenuListEntries.SEPARATOR; items of any other type add nothing.
                        listScope.entries.add(MenuListEntries.SEPARATOR);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                IntrinsicMeasureScope lookahead = (MeasureScope) this.first;
                DraggableAnchorsNode node = (DraggableAnchorsNode) this.second;
                Placeable placeable = (Placeable) this.third;
                PlacementScope placementScope = (PlacementScope) obj;
                // Lookahead passes place the child at the anchor position of state.currentValue.
                // Other passes use the live offset, so the two can differ while a drag or
                // animation is running.
                boolean isLookingAhead = lookahead.isLookingAhead();
                AnchoredDraggableState anchors = node.state;
                float offset;
                // During lookahead the offset comes from anchors.getAnchors() applied to the currentValue
                // value, otherwise from anchors.requireOffset(). The offset goes to x only for Horizontal and
                // to y only for Vertical; the other axis stays 0.
                if (isLookingAhead) {
                    offset = anchors.getAnchors().positionOf(node.state.currentValue.getValue());
                } else {
                    offset = anchors.requireOffset();
                }
                Orientation orientation = node.orientation;
                float x = orientation == Orientation.Horizontal ? offset : 0.0f;
                float y = orientation == Orientation.Vertical ? offset : 0.0f;
                // placementScope.motionFrameOfReferencePlacement is true only while this placement runs and is reset right
                // after.
                placementScope.motionFrameOfReferencePlacement = true;
                // Example: a Horizontal orientation with offset 12.6 places the child at x 13, y
                // 0, because Math.round rounds to the nearest int.
                PlacementScope.place(placementScope, placeable, Math.round(x), Math.round(y));
                placementScope.motionFrameOfReferencePlacement = false;
                return Unit.INSTANCE;
            }
            case 7: {
                FocusTargetNode source = (FocusTargetNode) this.first;
                FocusOwnerImpl owner = (FocusOwnerImpl) this.second;
                Function1 onFound = (Function1) this.third;
                FocusTargetNode destination = (FocusTargetNode) obj;
                boolean found = false;
                // Landing on source yields false. Landing on owner.rootFocusNode goes through i.n
                // and returns null instead of a Boolean.
                if (!Intrinsics.areEqual(destination, source)) {
                    if (Intrinsics.areEqual(destination, owner.rootFocusNode)) {
                        Failures.illegalState("Focus search landed at the root.");
                        return null;
                    }
                    // onFound must return a Boolean. A null result would throw
                    // NullPointerException when unboxed into found.
                    found = (Boolean) onFound.invoke(destination);
                }
                return found;
            }

            case 8: {
                String key = (String) this.first;
                String value = (String) this.second;
                PreferencesKey setKey = (PreferencesKey) this.third;
                MutablePreferences preferences = (MutablePreferences) obj;
                // The boxed zero is the default for reading countKey, so a missing count reads as
                // 0.
                Long zero = 0L;
                PreferencesKey countKey = HeartBeatInfoStorage.countKey;
                PreferencesKey lastKey = HeartBeatInfoStorage.lastDateKey;
                // oldestKeyName starts empty and is set only when the eviction scan finds a
                // candidate.
                String oldestKeyName = "";
                // When key is the one recorded last, the count and lastKey stay as they are. The
                // set is rewritten only when a stored entry exists and its name field differs from
                // value.
                if (((String) LambdaAndPreferenceHelpers.getOrDefault(preferences, lastKey, "")).equals(key)) {
                    // On a repeat of the last key, neither countKey nor lastKey is touched.
                    PreferencesKey stored = HeartBeatInfoStorage.getStoredUserAgentKey(preferences, key);
                    if (stored != null && !stored.name.equals(value)) {
                        HeartBeatInfoStorage.removeStoredDate(preferences, key);
                        // A copy of the stored set is changed and written back, not the set
                        // returned by LambdaAndPreferenceHelpers.getOrDefault.
                        HashSet keys = new HashSet<>((Collection) LambdaAndPreferenceHelpers.getOrDefault(preferences, setKey, new HashSet<>()));
                        keys.add(key);
                        preferences.set(setKey, keys);
                    }
                } else {
                    // A new key always increases the stored count by one after any eviction, and
                    // lastKey then records this key.
                    long count = (Long) LambdaAndPreferenceHelpers.getOrDefault(preferences, countKey, zero);
                    // Eviction runs only when the stored count is exactly 29, that is, when adding
                    // this key would make 30.
                    if (count + 1L == 30L) {
                        // currentCount rereads the same preference as count, so at this point both
                        // hold 29.
                        long currentCount = (Long) LambdaAndPreferenceHelpers.getOrDefault(preferences, countKey, zero);
                        Set oldestSet = new HashSet<>();
                        String oldest = null;
                        // Find the smallest stored entry so it can be evicted.
                        for (Map.Entry entry : (Set<Map.Entry>) preferences.asMap().entrySet()) {
                            // Every Set-valued preference is scanned, including the set under
                            // setKey. The smallest string across all sets is chosen by compareTo:
                            // among "b", "a" and "c", "a" wins.
                            if (entry.getValue() instanceof Set) {
                                Set entries = (Set) entry.getValue();
                                for (String candidate : (Set<String>) entries) {
                                    // The <= 0 test keeps the first smallest candidate. An equal
                                    // string found later does not replace it or its owning set.
                                    if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                        continue;
                                    }
                                    oldestKeyName = ((PreferencesKey) entry.getKey()).name;
                                    oldest = candidate;
                                    oldestSet = entries;
                                }
                            }
                        }
                        // The owning set is copied, the smallest string is removed from the copy,
                        // and the copy is written back under a key rebuilt from the owning
                        // preference's name.
                        HashSet remaining = new HashSet<>(oldestSet);
                        remaining.remove(oldest);
                        // getClass on oldestKeyName throws NullPointerException if it is null,
                        // before the key is built from it.
                        oldestKeyName.getClass();
                        preferences.set(new PreferencesKey(oldestKeyName), remaining);
                        // Decrementing here balances the increment at the end. 29 becomes 28 here
                        // and 29 again after countKey is set to count + 1, so the count stays at
                        // 29.
                        count = currentCount - 1L;
                        preferences.set(countKey, count);
                    }
                    // The set is reread after any eviction, so if the smallest entry came from
                    // setKey's own set, that removal is kept.
                    HashSet keys = new HashSet<>((Collection) LambdaAndPreferenceHelpers.getOrDefault(preferences, setKey, new HashSet<>()));
                    keys.add(key);
                    preferences.set(setKey, keys);
                    // countKey and lastKey are written after the set, so the count always includes
                    // the key just added.
                    preferences.set(countKey, count + 1L);
                    preferences.set(lastKey, key);
                }
                // This body returns null, unlike most others, which return Unit.INSTANCE.
                return null;
            }

            case 9: {
                // state is read only after all items are placed.
                State state = (MutableState) this.first;
                ArrayList placeables = (ArrayList) this.second;
                List extraPlaceables = (List) this.third;
                PlacementScope placementScope = (PlacementScope) obj;
                // placementScope.motionFrameOfReferencePlacement stays true while both lists are placed, placeables first, then
                // extraPlaceables.
                placementScope.motionFrameOfReferencePlacement = true;
                // Items are placed in list order, so later items in placeables come before
                // anything in extraPlaceables.
                int size = placeables.size();
                for (int index = 0; index < size; index++) {
                    ((MeasuredLazyItem) placeables.get(index)).place(placementScope);
                }
                int extraSize = extraPlaceables.size();
                for (int index = 0; index < extraSize; index++) {
                    ((MeasuredLazyItem) extraPlaceables.get(index)).place(placementScope);
                }
                placementScope.motionFrameOfReferencePlacement = false;
                // The value read from state is discarded. Only the read itself happens here.
                state.getValue();
                return Unit.INSTANCE;
            }

            case 10: {
                AppSettings settings = (AppSettings) this.first;
                Context context = (Context) this.second;
                MutableState state = (MutableState) this.third;
                ((DisposableEffectScope) obj).getClass();
                // The Handler is bound to the main looper whatever thread runs this effect.
                Handler handler = new Handler(Looper.getMainLooper());
                // The listener receives the settings, the context and the state. It is built fresh
                // on each run of the effect.
                SettingsChangeListener listener = new SettingsChangeListener(handler, settings, context, state, (byte) 5);
                // The listener is also kept in the static SettingsListenerSlot.current after this call returns. The
                // returned EffectDisposer wraps the same listener.
                SettingsListenerSlot.current = listener;
                // Each run replaces the static slot, so only the most recently created listener is
                // held there.
                return new EffectDisposer(listener, (byte) 10);
            }

            case 11: {
                // Only the SharedPreferences of the AppSettings in first is used, and all three
                // values are written to it.
                SharedPreferences sharedPreferences = ((AppSettings) this.first).prefs;
                Function0 onSaved = (Function0) this.second;
                MutableState errorState = (MutableState) this.third;
                QrScanResult scanResult = (QrScanResult) obj;
                Unit unit = Unit.INSTANCE;
                // A scan with null contents does nothing and leaves errorState unchanged. Only
                // scans with contents reach the parser.
                String contents = scanResult.contents;
                if (contents != null) {
                    Object outcome;
                    try {
                        // A body that Gson cannot parse as OnboardingPayload throws, and the catch
                        // below turns that into "Invalid QR code".
                        OnboardingPayload config = new Gson().fromJson(contents, OnboardingPayload.class);
                        String server = config.getServer();
                        String trimmedServer;
                        if (server != null && (trimmedServer = StringTrimmer.trim(server).toString()) != null && StringsKt.startsWith(trimmedServer, "http://", true)) {
                            errorState.setValue("Use an https:// server address — plain http:// is not supported");
                        } else {
                            String serverValue = config.getServer();
                            // server and token must both be non-null and non-empty, or errorState
                            // gets "Invalid QR code" and nothing is saved.
                            if (serverValue != null && serverValue.length() != 0) {
                                String tokenValue = config.getToken();
                                // Both server and token must be non-empty. name is saved as
                                // config.getName() returns it.
                                if (tokenValue != null && tokenValue.length() != 0) {
                                    String serverToSave = config.getServer();
                                    // The server saved is config.getServer() as returned, not the
                                    // trimmed text checked above. Each key is written by its own
                                    // edit().apply() call.
                                    sharedPreferences.edit().putString("server", serverToSave).apply();
                                    String tokenToSave = config.getToken();
                                    sharedPreferences.edit().putString("token", tokenToSave).apply();
                                    String name = config.getName();
                                    sharedPreferences.edit().putString("name", name).apply();
                                    // onSaved runs only after all three values have been handed to
                                    // apply.
                                    onSaved.invoke();
                                } else {
                                    errorState.setValue("Invalid QR code");
                                }
                            } else {
                                errorState.setValue("Invalid QR code");
                            }
                        }
                        // Reaching here means no exception was thrown, even if one of the error
                        // messages was set above.
                        outcome = unit;
                    } catch (Throwable th) {
                        // Any Throwable in the block, including one from onSaved or from writing
                        // preferences, is wrapped in FailureResult instead of escaping.
                        outcome = new FailureResult(th);
                    }
                    // A failure overwrites any earlier message in errorState with "Invalid QR
                    // code".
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
                // getClass throws NullPointerException for a null id before any item is compared.
                id.getClass();
                // The list in itemsState is read but not changed. A new list replaces it, so
                // holders of the old list keep the old items.
                List<Voicemail> items = (List) itemsState.getValue();
                // Items with a matching id are replaced by item.asListened() in a new list that keeps
                // the original order. The list state is updated before the repository work is
                // launched.
                ArrayList updated = new ArrayList(CollectionSizes.collectionSizeOrDefault(items));
                // Example: items with ids a, b, c and id b give a, b.asListened(), c in that
                // order. Every item whose id matches is replaced.
                for (Voicemail item : items) {
                    if (Intrinsics.areEqual(item.getId(), id)) {
                        item = item.asListened();
                    }
                    updated.add(item);
                }
                itemsState.setValue(updated);
                // MarkListenedCoroutine gets the repository and the id, so the server-side update
                // starts only after the list already shows the item as listened.
                CoroutineLauncher.launch(scope, null, null, new MarkListenedCoroutine(repository, id, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }

            case 13: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SheetState sliderState = (SheetState) this.second;
                Function0 onFinished = (Function0) this.third;
                float target = ((Float) obj).floatValue();
                // The completion handler gets sliderState and onFinished. invokeOnCompletion runs
                // it once the settle coroutine completes, whether it finishes normally, fails or
                // is cancelled.
                CoroutineLauncher.launch(scope, null, null, new SheetSettleCoroutine(sliderState, target, null), 3).invokeOnCompletion(new CompletionHandlerLambdas(sliderState, onFinished, (byte) 1));
                return Unit.INSTANCE;
            }

            case 14: {
                Set watched = (Set) this.first;
                ObservedScopeMap observers = (ObservedScopeMap) this.second;
                MutableRef collected = (MutableRef) this.third;
                // Only objects in watched are looked up. observers.map.get may return a single RecomposeScopeImpl or
                // an MutableScatterSet holding several.
                if (watched.contains(obj)) {
                    // A missing entry in observers.map adds nothing, and collected.value stays as
                    // it was.
                    Object found = observers.map.get(obj);
                    if (found != null) {
                        if (found instanceof MutableScatterSet) {
                            MutableScatterSet foundSet = (MutableScatterSet) found;
                            long[] metadata = foundSet.metadata;
                            Object[] elements = foundSet.elements;
                            // lastGroup is two less than the metadata length. A metadata array of
                            // length 1 gives -1, and the walk is skipped.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Walk the packed control bytes and collect every occupied slot.
                                while (true) {
                                    long word = metadata[group];
                                    // Groups that fail this mask test are skipped whole, without
                                    // looking at any slot.
                                    if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Example: with lastGroup 2, group 0 gives 0 - 2 = -2,
                                        // ~(-2) = 1, 1 >>> 31 = 0, so 8 slots. Group 2 gives ~0 =
                                        // -1, and -1 >>> 31 = 1, so 7 slots.
                                        int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                            // The low byte of word belongs to the current slot. A
                                            // value under 128 means the slot holds an element.
                                            if ((0xffL & word) < 128L) {
                                                // Slot indexes run 8 to a group. Group 2 slot 3
                                                // reads elements[19].
                                                RecomposeScopeImpl element = (RecomposeScopeImpl) elements[(group << 3) + slot];
                                                // collected.value stays null until the first element is
                                                // found, so nothing matched leaves null rather than
                                                // an empty list.
                                                if (collected.value == null) {
                                                    collected.value = new ArrayList();
                                                }
                                                ((List) collected.value).add(element);
                                            }
                                            // Shifting by 8 brings the next slot's byte into the
                                            // low position for the next pass.
                                            word >>= 8;
                                        }
                                        // A group with fewer than 8 slots is the last one walked,
                                        // so the loop ends after it.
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
                            // A single scope stored directly in the map is added the same way as
                            // each element of a set.
                            RecomposeScopeImpl element = (RecomposeScopeImpl) found;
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
                ValueHolder labelSize = (ValueHolder) this.first;
                PaddingValues padding = (PaddingValues) this.second;
                HorizontalAlignment alignment = (HorizontalAlignment) this.third;
                LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) obj;
                // The label size is packed: the high 32 bits are the float bits of the width and
                // the low 32 bits those of the height.
                long size = ((GeometrySize) labelSize.get()).packedValue;
                float labelWidth = Float.intBitsToFloat((int) (size >> 32));
                // A label with zero width draws the content with no cut.
                if (labelWidth > 0.0f) {
                    // gap is 4 converted to pixels. It widens the cut on both sides of the label.
                    float gap = drawScope.toPx(4.0f);
                    CanvasDrawScope drawContext = drawScope.canvasDrawScope;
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
                    // The cut is clamped to the container. The left edge never goes below 0, and
                    // the right edge never goes past the draw width.
                    float left = rawLeft < 0.0f ? 0.0f : rawLeft;
                    float rawRight = center + halfWidth + gap;
                    float maxRight = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                    float right = rawRight > maxRight ? maxRight : rawRight;
                    float labelHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    // The cut is centred on y 0. A label 20 high spans -10 to 10, straddling the
                    // top edge of the drawing.
                    float top = -labelHeight / 2.0f;
                    float bottom = labelHeight / 2.0f;
                    DrawContext transform = drawContext.drawContext;
                    // saveCount goes to DrawTransforms.endTransform in the finally block, so the state is restored even
                    // when drawScope.drawContent() throws.
                    long saveCount = transform.getSize();
                    // The save happens before the try. The finally block therefore always has a
                    // matching save to restore with saveCount.
                    transform.getCanvas().save();
                    try {
                        // Clip out the area around the label before drawing the content.
                        ((DrawContext) ((DrawHelpers) transform.transform).data).getCanvas().clipRect(left, top, right, bottom, 0);
                        drawScope.drawContent();
                    } finally {
                        DrawTransforms.endTransform(transform, saveCount);
                    }
                } else {
                    // No save or clip happens on this path, so the content draws with the canvas
                    // as it came.
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                SaveableStateHolderImpl registry = (SaveableStateHolderImpl) this.first;
                Object key = this.second;
                SaveableRegistryHolder entry = (SaveableRegistryHolder) this.third;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // The check, the removal and the insertion all run in one call. Two effects asking
                // for the same key would reach the failure below for the second one.
                MutableScatterMap entries = registry.registries;
                // A new key is removed from registry.savedStates and stored in registry.registries. A
                // key already in registry.registries goes to RequireFailures.throwIllegalArgument with the
                // message parts, and this body returns null if that call returns.
                if (!entries.containsKey(key)) {
                    // Any saved state for this key is dropped from savedStates once the live
                    // holder is registered.
                    registry.savedStates.remove(key);
                    entries.set(key, entry);
                    // The disposer gets the registry, key and entry, so it can act on this key
                    // when the effect leaves.
                    return new SaveableKeyDisposer(registry, key, entry);
                } else {
                    RequireFailures.throwIllegalArgument(key, "Key ", " was used multiple times ");
                }
                return null;
            }

            case 17: {
                CoroutineScope scope = (CoroutineScope) this.first;
                AgentApi repository = (AgentApi) this.second;
                Context context = (Context) this.third;
                QrScanResult scanResult = (QrScanResult) obj;
                Unit unit = Unit.INSTANCE;
                // A scan with null contents launches nothing.
                String contents = scanResult.contents;
                if (contents != null) {
                    // The scanned text is given unparsed to StatusCoroutine, along with the
                    // repository and context.
                    CoroutineLauncher.launch(scope, null, null, new StatusCoroutine(contents, repository, context, null, (byte) 12), 3);
                }
                return unit;
            }

            case 18: {
                MouseSelectionObserver controller = (MouseSelectionObserver) this.first;
                SelectionAdjustment adjustment = (SelectionAdjustment) this.second;
                Ref.BooleanRef handledRef = (Ref.BooleanRef) this.third;
                ConsumablePointerChange pointer = (ConsumablePointerChange) obj;
                long position = pointer.position;
                // controller.manager is cast to TextFieldSelectionManager, so this branch works
                // only for text-field selection.
                TextFieldSelectionManager manager = (TextFieldSelectionManager) controller.manager;
                boolean handled = false;
                // The pointer counts as handled only with non-empty text and a state whose
                // getLayoutResult() is non-null. Only then are pointer.consume() and handledRef.element
                // set.
                if (manager.isEnabled() && manager.getValue().text.text.length() != 0) {
                    LegacyTextFieldState state = manager.state;
                    if (state != null && state.getLayoutResult() != null) {
                        // extendSelection gets the current value, the pointer position, false and
                        // the adjustment. Only after it returns is the pointer marked handled.
                        controller.extendSelection(manager.getValue(), position, false, adjustment);
                        handled = true;
                    }
                }
                // Pointers that were not handled are neither consumed nor reported, so other
                // handlers can still see them.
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
                SheetValue coroutineScope = (SheetValue) obj;
                // Each call builds a new SheetState from the captured callbacks and the argument
                // value. Nothing is cached.
                return new SheetState(onStart, onStop, coroutineScope, onChange);
            }

            case 20: {
                ThrowableLambdas job = (ThrowableLambdas) this.first;
                SimpleActor channelHolder = (SimpleActor) this.second;
                Function2 onUndelivered = (Function2) this.third;
                Throwable cause = (Throwable) obj;
                // job.invoke(cause) runs before the channel is closed, and both get the same
                // cause.
                job.invoke(cause);
                BufferedChannel channel = (BufferedChannel) channelHolder.messageQueue;
                // The channel is closed first, so no new element can be added while the loop
                // drains it.
                channel.close(cause, false);
                // Every element left in the channel after closing goes to onUndelivered with the
                // same cause. The loop ends at the first null or ChannelResultFailed result.
                while (true) {
                    Object element = channel.tryReceive();
                    // A ChannelResultFailed result counts the same as null and ends the drain.
                    if (element instanceof ChannelResultFailed) {
                        element = null;
                    }
                    if (element == null) {
                        return Unit.INSTANCE;
                    }
                    // Elements go to onUndelivered in the order tryReceive returns them.
                    onUndelivered.invoke(element, cause);
                }
            }

            case 21: {
                TextFieldEditProcessor processor = (TextFieldEditProcessor) this.first;
                Function1 onValueChange = (Function1) this.second;
                MutableRef sessionRef = (MutableRef) this.third;
                List commands = (List) obj;
                // The session is read from sessionRef before the commands are applied, so a
                // session stored during processor.apply is not used for this call.
                TextInputSession session = (TextInputSession) sessionRef.value;
                // The commands change the processor's value first. The same resulting value goes
                // to the session and to onValueChange.
                TextFieldValue newValue = processor.apply(commands);
                // The session is updated only when sessionRef.value holds one, but onValueChange runs
                // for every command list, after the session.
                if (session != null) {
                    session.updateState(null, newValue);
                }
                onValueChange.invoke(newValue);
                return Unit.INSTANCE;
            }

            case 22:
                // Kind 22 has its own method because its switch over key commands is long.
                // applyEdit returns null only for an ordinal without a case.
                return applyEdit(obj);

            // Every kind without its own case runs this body. It appends items to the builder in a
            // fixed order: cut, copy, paste, select all, autofill.
            default: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                Context context = (Context) this.third;
                TextContextMenuBuilderScope builder = (TextContextMenuBuilderScope) obj;
                // No entries are removed from builder.items. This body only appends.
                MutableObjectList items = builder.items;
                // items and menuItems are both builder.items, so every entry lands in one list between
                // the two separators.
                MutableObjectList menuItems = builder.items;
                TextContextMenuSeparator separator = TextContextMenuSeparator.INSTANCE;
                // The same separator instance is added before and after the items, so entries from
                // other builders stay apart from these.
                items.add(separator);

                TextContextMenuItems cut = TextContextMenuItems.Cut;
                // Cut also needs manager.isEditable(), which copy does not. Both need
                // TextRange.isCollapsed false for the selection, manager.visualTransformation not an PasswordVisualTransformation,
                // and manager.clipboardManager non-null.
                boolean canCut = !TextRange.isCollapsed(manager.getValue().selection) && manager.isEditable() && !(manager.visualTransformation instanceof PasswordVisualTransformation) && manager.clipboardManager != null;
                // The action objects and their launchers are built for each item whether or not it
                // is shown. Only the add depends on the condition.
                ClipboardActionLambdas cutAction = new ClipboardActionLambdas(manager, null, (byte) 1);
                IntentAndLaunchActions cutLauncher = new IntentAndLaunchActions(scope, cutAction, (byte) 3);
                // Labels come from the context's resources, so they follow the context's
                // configuration.
                Resources cutResources = context.getResources();
                MenuItemClick cutClick = new MenuItemClick(cutLauncher, null, (byte) 0);
                if (canCut) {
                    Object key = cut.getKey();
                    String label = cutResources.getString(cut.getStringId());
                    int drawableId = cut.getDrawableId();
                    menuItems.add(new TextContextMenuItem(key, label, drawableId, cutClick));
                }

                TextContextMenuItems copy = TextContextMenuItems.Copy;
                // Copy drops only the isEditable requirement that cut has, so a read-only field
                // with a selection offers copy but not cut.
                boolean canCopy = !TextRange.isCollapsed(manager.getValue().selection) && !(manager.visualTransformation instanceof PasswordVisualTransformation) && manager.clipboardManager != null;
                ClipboardActionLambdas copyAction = new ClipboardActionLambdas(manager, null, (byte) 2);
                IntentAndLaunchActions copyLauncher = new IntentAndLaunchActions(scope, copyAction, (byte) 3);
                Resources copyResources = context.getResources();
                MenuItemClick copyClick = new MenuItemClick(copyLauncher, null, (byte) 0);
                if (canCopy) {
                    Object key = copy.getKey();
                    String label = copyResources.getString(copy.getStringId());
                    int drawableId = copy.getDrawableId();
                    menuItems.add(new TextContextMenuItem(key, label, drawableId, copyClick));
                }

                TextContextMenuItems paste = TextContextMenuItems.Paste;
                // Paste depends on manager.isEditable() and the clipboardHasText flag, not on the
                // selection.
                boolean canPaste = manager.isEditable() && ((Boolean) manager.clipboardHasText.getValue()).booleanValue() && manager.clipboardManager != null;
                // Paste checks the clipboardHasText state value, so the item follows that flag as
                // it stands when the menu is built.
                ClipboardActionLambdas pasteAction = new ClipboardActionLambdas(manager, null, (byte) 3);
                IntentAndLaunchActions pasteLauncher = new IntentAndLaunchActions(scope, pasteAction, (byte) 3);
                Resources pasteResources = context.getResources();
                MenuItemClick pasteClick = new MenuItemClick(pasteLauncher, null, (byte) 0);
                if (canPaste) {
                    Object key = paste.getKey();
                    String label = pasteResources.getString(paste.getStringId());
                    int drawableId = paste.getDrawableId();
                    menuItems.add(new TextContextMenuItem(key, label, drawableId, pasteClick));
                }

                TextContextMenuItems selectAll = TextContextMenuItems.SelectAll;
                // Select all is offered unless TextRange.length of the selection equals the text length.
                // With 5 characters and TextRange.length giving 5, the item is hidden.
                boolean canSelectAll = TextRange.length(manager.getValue().selection) != manager.getValue().text.text.length();
                // Select all is the only item given a second lambda in its MenuItemClick. The
                // other items pass null there.
                SelectionManagerLambdas selectAllDismiss = new SelectionManagerLambdas(manager, (byte) 0);
                SelectionManagerLambdas selectAllAction = new SelectionManagerLambdas(manager, (byte) 1);
                Resources selectAllResources = context.getResources();
                MenuItemClick selectAllClick = new MenuItemClick(selectAllAction, selectAllDismiss, (byte) 0);
                if (canSelectAll) {
                    Object key = selectAll.getKey();
                    String label = selectAllResources.getString(selectAll.getStringId());
                    int drawableId = selectAll.getDrawableId();
                    menuItems.add(new TextContextMenuItem(key, label, drawableId, selectAllClick));
                }

                TextContextMenuItems autofill = TextContextMenuItems.Autofill;
                // Autofill needs manager.isEditable() and TextRange.isCollapsed true for the selection,
                // the opposite of what cut and copy require.
                boolean canAutofill = manager.isEditable() && TextRange.isCollapsed(manager.getValue().selection);
                // Autofill is shown only with a collapsed selection in an editable field. A field
                // showing cut or copy never shows autofill.
                SelectionManagerLambdas autofillAction = new SelectionManagerLambdas(manager, (byte) 2);
                Resources autofillResources = context.getResources();
                MenuItemClick autofillClick = new MenuItemClick(autofillAction, null, (byte) 0);
                if (canAutofill) {
                    Object key = autofill.getKey();
                    String label = autofillResources.getString(autofill.getStringId());
                    int drawableId = autofill.getDrawableId();
                    menuItems.add(new TextContextMenuItem(key, label, drawableId, autofillClick));
                }
                // The closing separator is added even when no item passed its check, so such a
                // menu gets just two separators.
                menuItems.add(separator);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind-3 instance for the scroll branch. scope is not stored, so that branch sees
     * only first, second and third.
     */
    public ActionDispatcher(ContentInViewNode first, UpdatableAnimationState scope, Job second, ScrollingScope third) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind-9 instance for the placement branch. flag is not stored and has no effect on
     * invoke.
     */
    public ActionDispatcher(MutableState first, ArrayList second, List third, boolean flag) {
        kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The general constructor takes the kind from b directly. The caller must choose a byte whose
     * branch expects these three objects.
     */
    public ActionDispatcher(Object first, Object second, Object third, byte b) {
        kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
