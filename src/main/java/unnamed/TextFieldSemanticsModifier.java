/*
 * Publishes an editable text field's accessibility and autofill semantics. applySemantics writes
 * the current text, transformed text, selection, content type and autofill value into the config,
 * and marks input type, disabled and password states. It then registers action callbacks whose set
 * depends on editability, selection and password mode. getTextData replaces the whole text:
 * through the edit processor and input session when a session exists, otherwise by sending a new
 * value straight to the listener.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class TextFieldSemanticsModifier extends Modifier.Node implements SemanticsProvider {
  public EditorValue annotatedText;
  public boolean editable;
  public TransformedValue transformedText;
  public KeyboardSettings keyboardConfig;
  public TextStyleSpec textStyle;
  public boolean isPassword;
  public EditorState layoutCache;
  public NodeOwner owner;
  public TextFieldController controller;

  public static void getTextData(EditorState layoutResultProxy, String imeStatus, boolean editable) {
    // A read-only field ignores the request and changes nothing.
    if (!editable) {
      return;
    }
    InputSession session = layoutResultProxy.inputSession;
    ValueListener listener = layoutResultProxy.onValueChange;
    if (session != null) {
      // Clear first, then insert, so the resulting value holds only imeStatus.
      List commands =
          CollectionUtils.listOf(
              new EditOperation[] {
                new ClearOperation(),
                new TextOperation(imeStatus, 1)
              });
      EditorValue value = layoutResultProxy.editProcessor.applyCommands(commands);
      // The session and the listener both receive the same resulting value.
      session.updateState(null, value);
      listener.onValue(value);
      return;
    }
    // With no session the cursor is collapsed at the end; for "abc" the selection packs (3, 3).
    listener.onValue(
        new EditorValue(RangePacking.pack(imeStatus.length(), imeStatus.length()), 4, imeStatus));
  }

  @Override
  public final void applySemantics(SemanticsConfig config) {
    // Read once, then used both for the password flag and to gate the copy and cut actions.
    boolean isPassword = this.isPassword;
    PropertyRef[] properties = SemanticsSetters.properties;
    SemanticsKey key = SemanticsKeys.editableText;
    PropertyRef property = properties[18];
    key.getClass();
    AnnotatedText text = this.annotatedText.text;
    config.set(key, text);
    key = SemanticsKeys.inputText;
    property = properties[19];
    key.getClass();
    AnnotatedText text2 = this.transformedText.text;
    config.set(key, text2);
    key = SemanticsKeys.textSelectionRange;
    property = properties[20];
    TextRangeBox range = new TextRangeBox(this.annotatedText.selection);
    key.getClass();
    config.set(key, range);
    ContentTypeValue contentType = ContentTypes.textInput;
    key = SemanticsKeys.contentType;
    property = properties[9];
    key.getClass();
    config.set(key, contentType);
    AnnotatedText text3 = this.annotatedText.text;
    AutofillData autofillData =
        new AutofillData(AutofillValue.forText(SharedFunctions.toText(text3)));
    key = SemanticsKeys.contentData;
    property = properties[10];
    key.getClass();
    config.set(key, autofillData);
    SemanticsLambda layoutLambda = new SemanticsLambda(this, (byte) 0);
    config.set(TextActionKeys.getTextLayoutResult, new ActionEntry(null, layoutLambda));
    // Keyboard type 6 maps to email, 7 and 8 to password and 4 to phone; any other type sets no
    // input type.
    int keyboardType = this.keyboardConfig.keyboardType;
    if (keyboardType == 6) {
      InputTypes.INSTANCE.getClass();
      SemanticsSetters.setInputType(config, InputTypeValues.email);
    } else if (keyboardType == 7 || keyboardType == 8) {
      InputTypes.INSTANCE.getClass();
      SemanticsSetters.setInputType(config, InputTypeValues.password);
    } else if (keyboardType == 4) {
      InputTypes.INSTANCE.getClass();
      SemanticsSetters.setInputType(config, InputTypeValues.phone);
    }
    boolean editable = this.editable;
    kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
    // Disabled and password are presence flags, so their value is Unit.
    if (!editable) {
      config.set(SemanticsKeys.disabled, unitValue);
    }
    if (isPassword) {
      config.set(SemanticsKeys.password, unitValue);
    }
    boolean isEditable = this.editable;
    key = SemanticsKeys.isEditable;
    property = properties[28];
    Boolean editableValue = isEditable;
    key.getClass();
    config.set(key, editableValue);
    // The autofill-text callback is registered even for read-only fields.
    SemanticsSetters.onAutofillText(config, new SemanticsLambda(this, (byte) 1));
    // Set-text and insert-at-cursor actions exist only while the field is editable.
    if (isEditable) {
      SemanticsLambda setTextLambda = new SemanticsLambda(this, (byte) 2);
      config.set(TextActionKeys.setText, new ActionEntry(null, setTextLambda));
      // This insert lambda captures the config as well as the node.
      SemanticsLambda insertLambda = new SemanticsLambda(this, config);
      config.set(TextActionKeys.insertTextAtCursor, new ActionEntry(null, insertLambda));
    }
    // Selection, IME action, click and long-click actions are registered whatever the field's
    // state.
    SelectionLambda selectionLambda = new SelectionLambda(this, (byte) 1);
    config.set(TextActionKeys.setSelection, new ActionEntry(null, selectionLambda));
    int imeActionCode = this.keyboardConfig.imeActionCode;
    SemanticsCallback imeCallback = new SemanticsCallback(this, (byte) 6);
    config.set(SemanticsKeys.imeAction, new ImeActionValue(imeActionCode));
    config.set(TextActionKeys.onImeAction, new ActionEntry(null, imeCallback));
    SemanticsCallback clickCallback = new SemanticsCallback(this, (byte) 7);
    config.set(TextActionKeys.onClick, new ActionEntry(null, clickCallback));
    SemanticsCallback longClickCallback = new SemanticsCallback(this, (byte) 1);
    config.set(TextActionKeys.onLongClick, new ActionEntry(null, longClickCallback));
    // Copy needs a non-empty selection and visible text; cut also needs an editable field.
    if (!TextRangeBox.isCollapsed(this.annotatedText.selection) && !isPassword) {
      SemanticsCallback copyCallback = new SemanticsCallback(this, (byte) 2);
      config.set(TextActionKeys.copyText, new ActionEntry(null, copyCallback));
      if (this.editable) {
        SemanticsCallback cutCallback = new SemanticsCallback(this, (byte) 3);
        config.set(TextActionKeys.cutText, new ActionEntry(null, cutCallback));
      }
    }
    // Paste is offered whenever the field is editable, whatever the selection.
    if (this.editable) {
      SemanticsCallback pasteCallback = new SemanticsCallback(this, (byte) 5);
      config.set(TextActionKeys.pasteText, new ActionEntry(null, pasteCallback));
    }
  }

  @Override
  public final boolean isMergingDescendants() {
    // Returning true merges the semantics of descendants into this node.
    return true;
  }
}
