/*
 * Builds a call settings panel as one composable body: switch rows for ring and vibrate, do not
 * disturb and call forwarding, then forward option chips, a forward target field with a save
 * button, and a voicemail section with greeting URL and PIN fields and a second save button. The
 * six MutableState fields hold the form values. invoke reads them to decide what to show and
 * passes them to callback objects that are cached in the composer's remembered slots and rebuilt
 * only when their dependencies change. Layout nodes are emitted in a fixed nesting, so each group
 * or node opened must be closed in reverse order on the same path.
 */
package unnamed;

import android.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Function3 whose invoke receives a scope, a Composer and an Integer of changed flags. The
 * fields are set once in the constructor and read again on every composition pass.
 */
public final class CallSettingsContent implements Function3 {
    /**
     * Source of every colour, the chip corner radius and the divider colour used below.
     */
    public final ThemeColors $colors;
    /**
     * The only dependency of the ring and vibrate callback, so a new instance here rebuilds that
     * callback.
     */
    public final AppSettings $callSettings;
    /**
     * Passed with $router into every forwarding and save callback, and checked with
     * changedInstance before each of them is reused.
     */
    public final ForwardingState $state;
    public final AgentApi $router;
    /**
     * Read as a Boolean for the ring switch and captured by its PreferenceUpdater.
     */
    public final MutableState $ringVibrate;
    /**
     * Read as a Boolean for the do-not-disturb switch and as part of the condition that shows the
     * forward target column.
     */
    public final MutableState $doNotDisturb;
    /**
     * Holds a String key. The value "none" turns the forward switch off and hides the option
     * chips, and the other keys match the three chip options.
     */
    public final MutableState $forwardTo;
    /**
     * Bound to the text field in the forward target row, not to the voicemail section.
     */
    public final MutableState $voicemailNumber;
    public final MutableState $greetingUrl;
    public final MutableState $voicemailPin;

    /**
     * Stores references only. Nothing is read from the states until invoke runs.
     */
    public CallSettingsContent(ThemeColors colorScheme, AppSettings callSettings, ForwardingState forwardingState, AgentApi agentApi, MutableState ringVibrate, MutableState doNotDisturb, MutableState forwardTo, MutableState voicemailNumber, MutableState greetingUrl, MutableState voicemailPin) {
        this.$colors = colorScheme;
        this.$callSettings = callSettings;
        this.$state = forwardingState;
        this.$router = agentApi;
        this.$ringVibrate = ringVibrate;
        this.$doNotDisturb = doNotDisturb;
        this.$forwardTo = forwardTo;
        this.$voicemailNumber = voicemailNumber;
        this.$greetingUrl = greetingUrl;
        this.$voicemailPin = voicemailPin;
    }

    @Override
    public final Object invoke(Object scopeParam, Object composerParam, Object changedParam) {
        // These four node property setters are fetched once and reused for every row, column and
        // box emitted below.
        Function2 setModifier = NodeProps.setModifier;
        Function2 setCompositeKeyHash = NodeProps.setKeyHash;
        Function2 setCompositionLocals = NodeProps.setLocals;
        Function2 setMeasurePolicy = NodeProps.setMeasurePolicy;
        Composer composerArg = (Composer) composerParam;
        int intValue = (Integer) changedParam;
        HorizontalArrangement rowArrangement = LayoutUtils.start;
        VerticalAlignment rowAlignment = NodeProps.rowAlignment;
        HorizontalAlignment columnAlignment = NodeProps.columnAlignment;
        VerticalArrangement columnArrangement = LayoutUtils.top;
        BiasAlignment boxAlignment = NodeProps.boxAlignment;
        // Worked example: changed 16 gives 16 & 0x11 = 16, so shouldCompose is false. changed 0
        // gives 0 and changed 17 gives 17, so both give true.
        boolean shouldCompose = (intValue & 0x11) != 16;
        // The low bit is passed to shouldExecute as its second argument, apart from the
        // shouldCompose test.
        int forceFlag = intValue & 1;
        Composer composer = (Composer) composerArg;
        // When shouldExecute returns false, nothing below is emitted and only
        // composer.skipToGroupEnd() runs, and Unit.INSTANCE is still returned.
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            ImageVector ringIcon = VibrationIcon.getVibration();
            ThemeColors colors = this.$colors;
            long ringIconColor = colors.accent;
            MutableState ringVibrate = this.$ringVibrate;
            // Reading getValue during composition ties this pass to the state, so a change to
            // ringVibrate makes the body run again.
            boolean ringVibrateOn = (Boolean) ringVibrate.getValue();
            AppSettings callSettings = this.$callSettings;
            // The ring callback is rebuilt only when the changedInstance check on callSettings is
            // true or rememberedValue() returns the Composer.Companion.getEmpty() sentinel.
            // Otherwise the instance from rememberedValue() is passed on, still holding the
            // callSettings and ringVibrate it was built with.
            boolean callSettingsChanged = composer.changedInstance(callSettings);
            // rememberedValue() reads the slot at the composer's current position and moves on. It
            // runs on every pass, whatever callSettingsChanged holds, so later remembered slots
            // keep their positions.
            Object ringCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callSettingsChanged || ringCallback == empty) {
                ringCallback = new PreferenceUpdater(callSettings, ringVibrate, (byte) 4);
                composer.updateRememberedValue(ringCallback);
            }
            // The switch shows the state's current value and hands the new one to the cached
            // callback.
            SwitchRows.switchRow(ringIcon, ringIconColor, "Ring & vibrate on incoming calls", ringVibrateOn, (Function1) ringCallback, composer, 384);
            HorizontalDivider.horizontalDivider(null, 0.0F, colors.divider, composer, 0);
            // Built once and cached for later compositions
            ImageVector dndIcon = DoNotDisturbIcon.cached;
            // DoNotDisturbIcon.cached is a static slot shared by every instance. The path below runs only while that
            // slot is null, so once it is filled, later passes and other instances reuse the
            // stored icon.
            if (dndIcon == null) {
                // Builds a 24 by 24 vector under the name "Filled.DoNotDisturbOn".
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.DoNotDisturbOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFillType.nonZero;
                SolidColor fill = new SolidColor(PackedColor.black);
                DrawHelpers pathBuilder = new DrawHelpers((byte) 21);
                // Traced from the coordinates: a circle of radius 10 centred at (12, 12), then a
                // 10 by 2 bar from x 7 to 17 between y 11 and 13.
                pathBuilder.moveTo(12.0F, 2.0F);
                pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(17.0F, 13.0F);
                pathBuilder.lineTo(7.0F, 13.0F);
                pathBuilder.verticalLineToRelative(-2.0F);
                pathBuilder.horizontalLineToRelative(10.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.close();
                // The finished path list is added with a solid PackedColor.black fill before
                // build().
                ImageVectorBuilder.addPath(iconBuilder, (ArrayList) pathBuilder.data, fill);
                dndIcon = iconBuilder.build();
                DoNotDisturbIcon.cached = dndIcon;
            }
            long dndIconColor = colors.secondaryAccent;
            MutableState doNotDisturb = this.$doNotDisturb;
            boolean doNotDisturbOn = (Boolean) doNotDisturb.getValue();
            // state and router are checked one after the other, and the same pair gates every
            // later callback that captures them.
            ForwardingState state = this.$state;
            boolean stateChanged = composer.changedInstance(state);
            AgentApi router = this.$router;
            // Plain | rather than || makes every changedInstance call run on each pass, whatever the
            // earlier ones return. The same holds at each later check, so keep | when adding
            // dependencies.
            boolean dndChanged = composer.changedInstance(router) | stateChanged;
            // This read takes the next remembered slot after the ring callback. Adding or removing
            // a remembered value above shifts every slot after it.
            Object dndCallback = composer.rememberedValue();
            MutableState forwardTo = this.$forwardTo;
            MutableState voicemailNumber = this.$voicemailNumber;
            MutableState greetingUrl = this.$greetingUrl;
            MutableState voicemailPin = this.$voicemailPin;
            if (dndChanged || dndCallback == empty) {
                // The first MutableState argument differs between the two PrefsCallback builds:
                // doNotDisturb here, forwardTo in the forward switch below. Each goes with its own
                // byte tag.
                dndCallback = new PrefsCallback((byte) 0, state, router, doNotDisturb, forwardTo, voicemailNumber, greetingUrl, voicemailPin);
                composer.updateRememberedValue(dndCallback);
            }
            // The DND callback also captures the forwarding and voicemail states, so all of them
            // are in reach when the switch changes.
            SwitchRows.switchRow(dndIcon, dndIconColor, "Do not disturb", doNotDisturbOn, (Function1) dndCallback, composer, 384);
            HorizontalDivider.horizontalDivider(null, 0.0F, colors.divider, composer, 0);
            ImageVector forwardIcon = PhoneForwardedIcon.getPhoneForwarded();
            // Color.parseColor turns the hex string into an int, and SwitchRows.color produces the
            // long value switchRow takes.
            long forwardIconColor = SwitchRows.color(Color.parseColor("#7C3AED"));
            // Forwarding counts as on for any forwardTo value other than "none", such as "busy".
            boolean forwardingOn = !Intrinsics.areEqual((String) forwardTo.getValue(), "none");
            // The same two instances are checked as for the DND callback, in the other order. Both
            // calls still run because of the plain |.
            boolean forwardChanged = composer.changedInstance(state) | composer.changedInstance(router);
            Object forwardCallback = composer.rememberedValue();
            if (forwardChanged || forwardCallback == empty) {
                // The same PrefsCallback type with tag 1, with forwardTo first and doNotDisturb
                // second, the reverse of the DND build.
                forwardCallback = new PrefsCallback((byte) 1, state, router, forwardTo, doNotDisturb, voicemailNumber, greetingUrl, voicemailPin);
                composer.updateRememberedValue(forwardCallback);
            }
            SwitchRows.switchRow(forwardIcon, forwardIconColor, "Forward calls", forwardingOn, (Function1) forwardCallback, composer, 384);
            // Read again from forwardTo, so the chip block follows the same "none" test as the
            // switch above.
            boolean forwardingOff = Intrinsics.areEqual((String) forwardTo.getValue(), "none");
            // The empty base that every modifier chain below starts from.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // One layout-node factory is used for every createNode in this method.
            NodeFactory createNode = NodeFactories.layoutNode;
            if (!forwardingOff) {
                // Every startReplaceGroup(...) in this method is closed by exactly one
                // endReplaceGroup() on the same path, and every startNode() by one endNode(). Keep
                // these pairs balanced when adding or removing branches or nodes.
                composer.startReplaceGroup(2077929994);
                ModifierLink optionsPadding = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillWidth, 14.0F, 0.0F, 14.0F, 4.0F, 2);
                // The chips sit in a row with spacing 8 between them, aligned by
                // NodeProps.rowTopAlignment.
                RowPolicy optionsRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, new ArrangementLambdas((byte) 2)), NodeProps.rowTopAlignment, composer, 6);
                // The composite key hash is taken at this point in the group structure and stored
                // on the node by applyKeyHash below.
                int optionsRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap optionsRowLocals = composer.getCurrentCompositionLocalMap();
                ModifierLink optionsRowModifier = LayoutUtils.materializeModifier(composer, optionsPadding);
                // Node emission always follows this order: startNode(), then createNode(createNode)
                // when composer.getInserting() is true or useNode() otherwise, then measure policy,
                // composition locals, key hash and modifier. The same sequence repeats for every
                // row, column and box below.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                NodeApplier.set(composer, setMeasurePolicy, optionsRowPolicy);
                NodeApplier.set(composer, setCompositionLocals, optionsRowLocals);
                NodeHelpers.applyKeyHash(optionsRowHash, composer, setCompositeKeyHash, composer);
                NodeApplier.set(composer, setModifier, optionsRowModifier);
                // The inner group wraps the loop, so the three chips' slots sit together inside
                // the row node.
                composer.startReplaceGroup(372655249);
                // The list is rebuilt on each pass with three fixed entries. Their order sets the
                // chip order, and each pass runs the loop three times so the per-chip remembered
                // slots line up.
                for (Pair option : (List<Pair>) CollectionUtils.listOf(new Pair[]{new Pair("always", "Always"), new Pair("busy", "When busy"),
                        new Pair("noanswer", "No answer")})) {
                    String optionKey = (String) option.getFirst();
                    String optionLabel = (String) option.getSecond();
                    // Example: forwardTo "busy" selects only the middle chip. Since the three keys
                    // are distinct, at most one chip is selected.
                    boolean selected = Intrinsics.areEqual((String) forwardTo.getValue(), optionKey);
                    // Each chip is clipped to a rounded shape using colors.radius before its
                    // background is drawn.
                    ModifierLink chipShape = ClipModifiers.clip(modifier, ShapeFactory.rounded(colors.radius));
                    long chipColor;
                    if (selected) {
                        chipColor = colors.accent;
                    } else {
                        chipColor = colors.chipBackground;
                    }
                    ModifierLink chipBackground = ModifierUtils.background(chipShape, chipColor, PaddingModifiers.rectangleShape);
                    // changed() compares optionKey by value, while state and router are compared
                    // by instance. Each chip gets its own remembered slot in loop order.
                    boolean optionChanged = composer.changed(optionKey) | composer.changedInstance(state) | composer.changedInstance(router);
                    Object optionCallback = composer.rememberedValue();
                    if (optionChanged || optionCallback == empty) {
                        // Each OptionCallback captures its own optionKey along with forwardTo and
                        // the other form states.
                        optionCallback = new OptionCallback(optionKey, forwardTo, state, router, doNotDisturb, voicemailNumber, greetingUrl, voicemailPin);
                        composer.updateRememberedValue(optionCallback);
                    }
                    // The cached callback is the click action. The chain is background, then
                    // clickable, then padding 12 and 6.
                    ModifierLink chipModifier = PaddingModifiers.padding(SettingsButtons.clickable(chipBackground, false, null, (Function0) optionCallback, 15), 12.0F, 6.0F);
                    // A box with boxAlignment around the single text label.
                    BoxPolicy chipPolicy = BoxLayout.measurePolicy(boxAlignment, false);
                    int chipHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                    ModifierLink chipMaterialized = LayoutUtils.materializeModifier(composer, chipModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    NodeApplier.set(composer, setMeasurePolicy, chipPolicy);
                    NodeApplier.set(composer, setCompositionLocals, chipLocals);
                    NodeHelpers.applyKeyHash(chipHash, composer, setCompositeKeyHash, composer);
                    NodeApplier.set(composer, setModifier, chipMaterialized);
                    // A selected chip uses PackedColor.white text with FontWeight.Bold weight on the accent background.
                    // An unselected chip uses textPrimary with FontWeight.SemiBold on chipBackground.
                    TextViews.text(optionLabel, null, selected ? PackedColor.white : colors.textPrimary, TextUnitSp.sp(12.5), selected ? FontWeight.Bold : FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262058);
                    // Closes the chip box opened at the startNode above, once per loop turn.
                    composer.endNode();
                }
                // These three closings mirror the inner loop group, the options row node and the
                // outer replace group, in that order.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group under its own key keeps the group structure defined when the
                // chips are hidden.
                composer.startReplaceGroup(2078852554);
                composer.endReplaceGroup();
            }
            // The target column is hidden only when forwarding is "none" and DND is off. Example:
            // forwardTo "none" with DND on still shows it.
            if (Intrinsics.areEqual((String) forwardTo.getValue(), "none") && !(Boolean) doNotDisturb.getValue()) {
                composer.startReplaceGroup(2079559850);
                composer.endReplaceGroup();
            } else {
                // A column with the label, a spacer and a row holding the field and the save
                // button.
                composer.startReplaceGroup(2078915980);
                ModifierLink targetPadding = PaddingModifiers.paddingWithDefaults(modifier, 14.0F, 0.0F, 14.0F, 12.0F, 2);
                ColumnPolicy targetColumnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0);
                int targetColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap targetColumnLocals = composer.getCurrentCompositionLocalMap();
                ModifierLink targetColumnModifier = LayoutUtils.materializeModifier(composer, targetPadding);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                NodeApplier.set(composer, setMeasurePolicy, targetColumnPolicy);
                NodeApplier.set(composer, setCompositionLocals, targetColumnLocals);
                NodeHelpers.applyKeyHash(targetColumnHash, composer, setCompositeKeyHash, composer);
                NodeApplier.set(composer, setModifier, targetColumnModifier);
                // The label text sits above the field row, with a 6 spacer between them.
                TextViews.text("Forward to (number, extension, or 'voicemail')", null, colors.textSecondary, TextUnitSp.sp(12.5), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24582, 0, 262122);
                NodeApplier.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                RowPolicy targetRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                int targetRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap targetRowLocals = composer.getCurrentCompositionLocalMap();
                ModifierLink targetRowModifier = LayoutUtils.materializeModifier(composer, modifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                NodeApplier.set(composer, setMeasurePolicy, targetRowPolicy);
                NodeApplier.set(composer, setCompositionLocals, targetRowLocals);
                NodeHelpers.applyKeyHash(targetRowHash, composer, setCompositeKeyHash, composer);
                NodeApplier.set(composer, setModifier, targetRowModifier);
                // Weight 1 with fill true gives the field box the row width left after the spacer
                // and the button.
                WeightModifier targetFieldWeight = new WeightModifier(1.0F, true);
                BoxPolicy targetFieldPolicy = BoxLayout.measurePolicy(boxAlignment, false);
                int targetFieldHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap targetFieldLocals = composer.getCurrentCompositionLocalMap();
                ModifierLink targetFieldModifier = LayoutUtils.materializeModifier(composer, targetFieldWeight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                NodeApplier.set(composer, setMeasurePolicy, targetFieldPolicy);
                NodeApplier.set(composer, setCompositionLocals, targetFieldLocals);
                NodeHelpers.applyKeyHash(targetFieldHash, composer, setCompositeKeyHash, composer);
                NodeApplier.set(composer, setModifier, targetFieldModifier);
                // The field shows and edits the value in $voicemailNumber.
                String target = (String) voicemailNumber.getValue();
                // No dependency is checked here, so the updater is built on the first pass only.
                // It keeps the voicemailNumber instance it was built with even if the field later
                // holds a different one.
                Object onTargetChange = composer.rememberedValue();
                if (onTargetChange == empty) {
                    onTargetChange = new PreferenceUpdaterRef(voicemailNumber, (byte) 13);
                    composer.updateRememberedValue(onTargetChange);
                }
                // The string "voicemail" is passed as the field's third argument. The PIN field
                // passes "optional" in the same position.
                FormUtils.LabeledTextField(target, (Function1) onTargetChange, "voicemail", 0, false, composer, 432, 24);
                // Closes the weighted field box before the spacer and button are added to the same
                // row.
                composer.endNode();
                NodeApplier.spacer(composer, SizeModifiers.width(8.0F));
                boolean saveForwardChanged = composer.changedInstance(state) | composer.changedInstance(router);
                Object saveForwardCallback = composer.rememberedValue();
                if (saveForwardChanged || saveForwardCallback == empty) {
                    // Tag 0 with the same argument list as the voicemail save button below, which
                    // uses tag 1.
                    saveForwardCallback = new SaveSettingsAction((byte) 0, state, router, doNotDisturb, forwardTo, voicemailNumber, greetingUrl, voicemailPin);
                    composer.updateRememberedValue(saveForwardCallback);
                }
                // The button content is a remembered composable lambda, keyed by the first number
                // and built from ForwardHelper with tag 1.
                SettingsButtons.saveButton((Function0) saveForwardCallback, null, false, null, null, null, LambdaAndPreferenceHelpers.rememberComposableLambda(1620191599, new ForwardHelper(colors, (byte) 1), composer), composer, 805306368);
                // Closes the target row, then the target column, then the replace group.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Everything from this divider down is drawn on every executed pass, whatever the
            // forwarding and DND states.
            HorizontalDivider.horizontalDivider(null, 0.0F, colors.divider, composer, 0);
            // The column padding is 14, 10, 14 and 12. Its order of children is header row,
            // greeting label and field, PIN label, and PIN row.
            ModifierLink voicemailPadding = PaddingModifiers.padding(modifier, 14.0F, 10.0F, 14.0F, 12.0F);
            ColumnPolicy voicemailColumnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            int voicemailColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap voicemailColumnLocals = composer.getCurrentCompositionLocalMap();
            ModifierLink voicemailColumnModifier = LayoutUtils.materializeModifier(composer, voicemailPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeApplier.set(composer, setMeasurePolicy, voicemailColumnPolicy);
            NodeApplier.set(composer, setCompositionLocals, voicemailColumnLocals);
            NodeHelpers.applyKeyHash(voicemailColumnHash, composer, setCompositeKeyHash, composer);
            NodeApplier.set(composer, setModifier, voicemailColumnModifier);
            // The header row holds the voicemail icon, a 10 spacer and the section title.
            RowPolicy headerRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
            int headerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
            ModifierLink headerRowModifier = LayoutUtils.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeApplier.set(composer, setMeasurePolicy, headerRowPolicy);
            NodeApplier.set(composer, setCompositionLocals, headerRowLocals);
            NodeHelpers.applyKeyHash(headerRowHash, composer, setCompositeKeyHash, composer);
            NodeApplier.set(composer, setModifier, headerRowModifier);
            // Built once and cached for later compositions
            ImageVector voicemailIcon = VoicemailIcon.voicemail;
            // This icon follows the same build-once rule as the do-not-disturb icon, held in the
            // static slot VoicemailIcon.voicemail.
            if (voicemailIcon == null) {
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Voicemail", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFillType.nonZero;
                SolidColor fill = new SolidColor(PackedColor.black);
                DrawHelpers pathBuilder = new DrawHelpers((byte) 21);
                // Traced from the coordinates: two discs of radius 5.5 centred at (5.5, 11.5) and
                // (18.5, 11.5) joined along y 15 to 17, each with a hole of radius 3.5.
                pathBuilder.moveTo(18.5F, 6.0F);
                pathBuilder.curveTo(15.46F, 6.0F, 13.0F, 8.46F, 13.0F, 11.5F);
                pathBuilder.curveToRelative(0.0F, 1.33F, 0.47F, 2.55F, 1.26F, 3.5F);
                pathBuilder.lineTo(9.74F, 15.0F);
                pathBuilder.curveToRelative(0.79F, -0.95F, 1.26F, -2.17F, 1.26F, -3.5F);
                pathBuilder.curveTo(11.0F, 8.46F, 8.54F, 6.0F, 5.5F, 6.0F);
                pathBuilder.reflectiveCurveTo(0.0F, 8.46F, 0.0F, 11.5F);
                pathBuilder.reflectiveCurveTo(2.46F, 17.0F, 5.5F, 17.0F);
                pathBuilder.horizontalLineToRelative(13.0F);
                pathBuilder.curveToRelative(3.04F, 0.0F, 5.5F, -2.46F, 5.5F, -5.5F);
                pathBuilder.reflectiveCurveTo(21.54F, 6.0F, 18.5F, 6.0F);
                pathBuilder.close();
                pathBuilder.moveTo(5.5F, 15.0F);
                pathBuilder.curveTo(3.57F, 15.0F, 2.0F, 13.43F, 2.0F, 11.5F);
                pathBuilder.reflectiveCurveTo(3.57F, 8.0F, 5.5F, 8.0F);
                pathBuilder.reflectiveCurveTo(9.0F, 9.57F, 9.0F, 11.5F);
                pathBuilder.reflectiveCurveTo(7.43F, 15.0F, 5.5F, 15.0F);
                pathBuilder.close();
                pathBuilder.moveTo(18.5F, 15.0F);
                pathBuilder.curveToRelative(-1.93F, 0.0F, -3.5F, -1.57F, -3.5F, -3.5F);
                pathBuilder.reflectiveCurveTo(16.57F, 8.0F, 18.5F, 8.0F);
                pathBuilder.reflectiveCurveTo(22.0F, 9.57F, 22.0F, 11.5F);
                pathBuilder.reflectiveCurveTo(20.43F, 15.0F, 18.5F, 15.0F);
                pathBuilder.close();
                ImageVectorBuilder.addPath(iconBuilder, (ArrayList) pathBuilder.data, fill);
                voicemailIcon = iconBuilder.build();
                VoicemailIcon.voicemail = voicemailIcon;
            }
            long voicemailIconColor = colors.iconTint;
            // Drawn at size 20 and tinted with colors.iconTint.
            IconComposable.icon(voicemailIcon, null, SizeModifiers.size(modifier, 20.0F), voicemailIconColor, composer, 432, 0);
            NodeApplier.spacer(composer, SizeModifiers.width(10.0F));
            TextViews.text("My voicemail", null, colors.textPrimary, TextUnitSp.sp(15), FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            composer.endNode();
            NodeApplier.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            TextViews.text("Greeting audio URL (blank = default)", null, colors.textSecondary, TextUnitSp.sp(12.5), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24582, 0, 262122);
            NodeApplier.spacer(composer, SizeModifiers.height(modifier, 4.0F));
            // The greeting field edits $greetingUrl through an updater that is built once, like
            // the target field's.
            String greeting = (String) greetingUrl.getValue();
            Object onGreetingChange = composer.rememberedValue();
            if (onGreetingChange == empty) {
                onGreetingChange = new PreferenceUpdaterRef(greetingUrl, (byte) 14);
                composer.updateRememberedValue(onGreetingChange);
            }
            // The placeholder text is the third argument. The keyboard or field options are left
            // at 0 and false.
            FormUtils.LabeledTextField(greeting, (Function1) onGreetingChange, "https://\u2026/greeting.mp3", 0, false, composer, 432, 24);
            NodeApplier.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            TextViews.text("Voicemail PIN", null, colors.textSecondary, TextUnitSp.sp(12.5), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                    262122);
            NodeApplier.spacer(composer, SizeModifiers.height(modifier, 4.0F));
            // The PIN row repeats the target row's layout: a weighted field box, an 8 spacer and a
            // save button.
            RowPolicy pinRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
            int pinRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pinRowLocals = composer.getCurrentCompositionLocalMap();
            ModifierLink pinRowModifier = LayoutUtils.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeApplier.set(composer, setMeasurePolicy, pinRowPolicy);
            NodeApplier.set(composer, setCompositionLocals, pinRowLocals);
            NodeHelpers.applyKeyHash(pinRowHash, composer, setCompositeKeyHash, composer);
            NodeApplier.set(composer, setModifier, pinRowModifier);
            WeightModifier pinFieldWeight = new WeightModifier(1.0F, true);
            BoxPolicy pinFieldPolicy = BoxLayout.measurePolicy(boxAlignment, false);
            int pinFieldHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pinFieldLocals = composer.getCurrentCompositionLocalMap();
            ModifierLink pinFieldModifier = LayoutUtils.materializeModifier(composer, pinFieldWeight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeApplier.set(composer, setMeasurePolicy, pinFieldPolicy);
            NodeApplier.set(composer, setCompositionLocals, pinFieldLocals);
            NodeHelpers.applyKeyHash(pinFieldHash, composer, setCompositeKeyHash, composer);
            NodeApplier.set(composer, setModifier, pinFieldModifier);
            // The PIN is read as a String, and its updater carries tag 15 next to 13 and 14 for
            // the other two fields.
            String pin = (String) voicemailPin.getValue();
            Object onPinChange = composer.rememberedValue();
            if (onPinChange == empty) {
                onPinChange = new PreferenceUpdaterRef(voicemailPin, (byte) 15);
                composer.updateRememberedValue(onPinChange);
            }
            FormUtils.LabeledTextField(pin, (Function1) onPinChange, "optional", 0, false, composer, 432, 24);
            composer.endNode();
            NodeApplier.spacer(composer, SizeModifiers.width(8.0F));
            // The same state and router check as the forward save button, but in a separate
            // remembered slot.
            boolean saveVoicemailChanged = composer.changedInstance(state) | composer.changedInstance(router);
            Object saveVoicemailCallback = composer.rememberedValue();
            if (saveVoicemailChanged || saveVoicemailCallback == empty) {
                saveVoicemailCallback = new SaveSettingsAction((byte) 1, state, router, doNotDisturb, forwardTo, voicemailNumber, greetingUrl, voicemailPin);
                composer.updateRememberedValue(saveVoicemailCallback);
            }
            // ForwardHelper tag 0 and a different lambda key distinguish this button's content
            // from the forward save button.
            SettingsButtons.saveButton((Function0) saveVoicemailCallback, null, false, null, null, null, LambdaAndPreferenceHelpers.rememberComposableLambda(482162922, new ForwardHelper(colors, (byte) 0), composer), composer, 805306368);
            // Closes the PIN row, then the voicemail column. That is the last node emitted in the
            // executed branch.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both paths to satisfy Function3.
        return Unit.INSTANCE;
    }
}
