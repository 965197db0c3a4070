/*
 * Composes a contact form as one column node: labeled text fields for full name, phone, email and
 * company, separated by fixed-height spacers, then a full-width submit button. Each field shows
 * its MutableState and writes edits back through a remembered StateUpdater. The button's enabled
 * flag comes from the name and phone states, and its click runs a remembered SubmitAction that
 * holds onSubmit and all four states. When the composer reports nothing changed, the body is
 * skipped and the earlier output is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContactFormScreen implements Function3 {
    public final MutableState companyState;
    public final MutableState emailState;
    public final MutableState fullNameState;
    public final MutableState phoneState;
    public final Function1 onSubmit;
    public final ThemeColors theme;

    public ContactFormScreen(ThemeColors theme, Function1 onSubmit, MutableState fullNameState, MutableState phoneState, MutableState emailState, MutableState companyState) {
        this.theme = theme;
        this.onSubmit = onSubmit;
        this.fullNameState = fullNameState;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.companyState = companyState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int flags = (Integer) flagsArg;
        boolean enabled = false;
        // needsRender is false only when bit 4 of flags is set and bit 0 is clear. For example,
        // flags 0x10 gives 0x10 == 16, so the composer may skip, while flags 0x11 or 0 give
        // needsRender true.
        boolean needsRender = (flags & 0x11) != 16;
        Composer composer = (Composer) ((Composer) composerArg);
        if (composer.shouldExecute(needsRender, flags & 1)) {
            FillModifier fillWidth = SizeModifiers.fillWidth;
            UiModifier padded = PaddingModifiers.paddingWithDefaults(fillWidth, 20.0f, 0.0f, 2);
            // The column's measure policy stacks the children from the top, using the column
            // alignment.
            ColumnPolicy policy = ColumnLayout.measurePolicy(LayoutUtils.top, NodeProps.columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier modifier = LayoutUtils.materializeModifier(composer, padded);
            // startNode opens the column's layout node. On first composition, while inserting, a
            // new node is created; otherwise the existing one is reused. The setters below then
            // refresh its measure policy, locals, key hash and modifier. The node stays open until
            // endNode, after all children are emitted.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeApplier.set(composer, NodeProps.setMeasurePolicy, policy);
            NodeApplier.set(composer, NodeProps.setLocals, locals);
            Integer boxedKeyHash = keyHash;
            NodeApplier.set(composer, NodeProps.setKeyHash, boxedKeyHash);
            NodeApplier.applyKeyHashIfNeeded(composer);
            NodeApplier.set(composer, NodeProps.setModifier, modifier);
            MutableState fullNameState = this.fullNameState;
            String fullName = (String) fullNameState.getValue();
            // rememberedValue returns the slot stored at this position in the previous
            // composition, or the Empty marker on the first pass. The StateUpdater is therefore
            // built once, stored, and reused afterwards. Slots are matched by call order, so the
            // four fields and the submit action must keep this sequence.
            Object fullNameChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fullNameChange == empty) {
                fullNameChange = new StateUpdater(fullNameState, (byte) 20);
                composer.updateRememberedValue(fullNameChange);
            }
            FormUtils.LabeledTextField(fullName, (Function1) fullNameChange, "Full name", 0, false, composer, 432, 24);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            NodeApplier.spacer(composer, SizeModifiers.height(emptyModifier, 10.0f));
            MutableState phoneState = this.phoneState;
            String phone = (String) phoneState.getValue();
            Object phoneChange = composer.rememberedValue();
            if (phoneChange == empty) {
                phoneChange = new StateUpdater(phoneState, (byte) 21);
                composer.updateRememberedValue(phoneChange);
            }
            Function1 phoneCallback = (Function1) phoneChange;
            // The phone state is kept under a State alias, which is read for the enabled check and
            // passed to SubmitAction.
            State phoneValue = phoneState;
            FormUtils.LabeledTextField(phone, phoneCallback, "Phone", 0, false, composer, 432, 24);
            NodeApplier.spacer(composer, SizeModifiers.height(emptyModifier, 10.0f));
            MutableState emailState = this.emailState;
            String email = (String) emailState.getValue();
            Object emailChange = composer.rememberedValue();
            if (emailChange == empty) {
                emailChange = new StateUpdater(emailState, (byte) 22);
                composer.updateRememberedValue(emailChange);
            }
            FormUtils.LabeledTextField(email, (Function1) emailChange, "Email", 0, false, composer, 432, 24);
            NodeApplier.spacer(composer, SizeModifiers.height(emptyModifier, 10.0f));
            MutableState companyState = this.companyState;
            String company = (String) companyState.getValue();
            Object companyChange = composer.rememberedValue();
            if (companyChange == empty) {
                companyChange = new StateUpdater(companyState, (byte) 23);
                composer.updateRememberedValue(companyChange);
            }
            FormUtils.LabeledTextField(company, (Function1) companyChange, "Company", 0, false, composer, 432, 24);
            NodeApplier.spacer(composer, SizeModifiers.height(emptyModifier, 16.0f));
            // Submitting is allowed once a name or a phone number has been entered.
            if (!StringTrimmer.isBlank((String) fullNameState.getValue()) || !StringTrimmer.isBlank((String) phoneValue.getValue())) {
                enabled = true;
            }
            StyleDefaults defaults = ButtonStyles.defaults;
            ButtonColorSet colors = ButtonStyles.colors(this.theme.accent, 0L, composer, 14);
            Function1 onSubmit = this.onSubmit;
            // The submit action is rebuilt when composer.changed reports a different onSubmit than
            // last time, or when the slot is Empty on the first pass. Otherwise the stored action,
            // holding the same four states, is reused.
            boolean submitChanged = composer.changed(onSubmit);
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == empty) {
                SubmitAction action = new SubmitAction(onSubmit, fullNameState, phoneValue, emailState, companyState, (byte) 1);
                composer.updateRememberedValue(action);
                submitAction = action;
            }
            // The button uses the unpadded full-width modifier, the accent color and corners
            // rounded by the theme radius. It stays disabled while both name and phone are blank.
            Buttons.button((Function0) submitAction, fillWidth, enabled, ShapeFactory.rounded(this.theme.radius), colors, null, null, null, ModifierUtils.submitContent, composer, 805306416, 488);
            composer.endNode();
        } else {
            // When nothing changed, skipToGroupEnd jumps over this group and keeps the nodes
            // emitted before, without reading any remembered values.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
