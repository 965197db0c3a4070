package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the call settings content in a fixed order: the ring switch, the do-not-disturb switch,
 * the forward switch, an optional chips row, an optional forward-target section, and then the
 * voicemail section, which is always shown. All ten values come in through the constructor and are
 * only read here.
 */
public final class CallSettingsContent implements vn0 {
    public final ColorScheme $colors;
    public final CallSettings $callSettings;
    public final ForwardingState $state;
    public final AgentApi $router;
    public final mi1 $ringVibrate;
    public final mi1 $doNotDisturb;
    public final mi1 $forwardTo;
    public final mi1 $voicemailNumber;
    public final mi1 $greetingUrl;
    public final mi1 $voicemailPin;

    public CallSettingsContent(ColorScheme colorScheme, CallSettings callSettings, ForwardingState forwardingState, AgentApi agentApi, mi1 ringVibrate, mi1 doNotDisturb, mi1 forwardTo, mi1 voicemailNumber, mi1 greetingUrl, mi1 voicemailPin) {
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
    public final Object c(Object scopeParam, Object composerParam, Object changedParam) {
        mn setModifier = bq0.C;
        mn setCompositeKeyHash = bq0.F;
        mn setCompositionLocals = bq0.D;
        mn setMeasurePolicy = bq0.E;
        gw composerArg = (gw) composerParam;
        int intValue = (Integer) changedParam;
        ed rowArrangement = td1.a;
        aj rowAlignment = bq0.r;
        zi columnAlignment = bq0.t;
        fd columnArrangement = td1.c;
        bj boxAlignment = bq0.h;
        // shouldCompose is false only when bits 0x11 of changedParam equal exactly 0x10. For
        // example, 0x10 and 0x30 give false, while 0x11, 0x01 and 0x00 give true.
        boolean shouldCompose = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        no0 composer = (no0) composerArg;
        // When N returns false, nothing below is emitted and only composer.Q() runs, and ox2.a is
        // still returned.
        if (composer.N(forceFlag, shouldCompose)) {
            fv0 ringIcon = s71.q();
            ColorScheme colors = this.$colors;
            long ringIconColor = colors.accent;
            mi1 ringVibrate = this.$ringVibrate;
            boolean ringVibrateOn = (Boolean) ringVibrate.getValue();
            CallSettings callSettings = this.$callSettings;
            // The ring callback is rebuilt only when the h check on callSettings is true or K()
            // returns the fw.a sentinel. Otherwise the instance from K() is passed on, still
            // holding the callSettings and ringVibrate it was built with.
            boolean callSettingsChanged = composer.h(callSettings);
            Object ringCallback = composer.K();
            a8 empty = fw.a;
            if (callSettingsChanged || ringCallback == empty) {
                ringCallback = new PreferenceUpdater(callSettings, ringVibrate, (byte) 4);
                composer.g0(ringCallback);
            }
            gw2.N(ringIcon, ringIconColor, "Ring & vibrate on incoming calls", ringVibrateOn, (qn0) ringCallback, composer, 384);
            v73.c(null, 0.0F, colors.divider, composer, 0);
            // Built once and cached for later compositions
            fv0 dndIcon = td1.E;
            // td1.E is a static slot shared by every instance. The path below runs only while that
            // slot is null, so once it is filled, later passes and other instances reuse the
            // stored icon.
            if (dndIcon == null) {
                ev0 iconBuilder = new ev0("Filled.DoNotDisturbOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = lz2.a;
                ri2 fill = new ri2(ts.c);
                d13 pathBuilder = new d13((byte) 21);
                pathBuilder.z(12.0F, 2.0F);
                pathBuilder.p(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.E(4.48F, 10.0F, 10.0F, 10.0F);
                pathBuilder.E(10.0F, -4.48F, 10.0F, -10.0F);
                pathBuilder.D(17.52F, 2.0F, 12.0F, 2.0F);
                pathBuilder.o();
                pathBuilder.z(17.0F, 13.0F);
                pathBuilder.x(7.0F, 13.0F);
                pathBuilder.K(-2.0F);
                pathBuilder.v(10.0F);
                pathBuilder.K(2.0F);
                pathBuilder.o();
                ev0.a(iconBuilder, (ArrayList) pathBuilder.g, fill);
                dndIcon = iconBuilder.b();
                td1.E = dndIcon;
            }
            long dndIconColor = colors.secondaryAccent;
            mi1 doNotDisturb = this.$doNotDisturb;
            boolean doNotDisturbOn = (Boolean) doNotDisturb.getValue();
            ForwardingState state = this.$state;
            boolean stateChanged = composer.h(state);
            AgentApi router = this.$router;
            // Plain | rather than || makes every h call run on each pass, whatever the earlier
            // ones return. The same holds at each later check, so keep | when adding dependencies.
            boolean dndChanged = composer.h(router) | stateChanged;
            Object dndCallback = composer.K();
            mi1 forwardTo = this.$forwardTo;
            mi1 voicemailNumber = this.$voicemailNumber;
            mi1 greetingUrl = this.$greetingUrl;
            mi1 voicemailPin = this.$voicemailPin;
            if (dndChanged || dndCallback == empty) {
                // The first mi1 argument differs between the two PrefsCallback builds:
                // doNotDisturb here, forwardTo in the forward switch below. Each goes with its own
                // byte tag.
                dndCallback = new PrefsCallback((byte) 0, state, router, doNotDisturb, forwardTo, voicemailNumber, greetingUrl, voicemailPin);
                composer.g0(dndCallback);
            }
            gw2.N(dndIcon, dndIconColor, "Do not disturb", doNotDisturbOn, (qn0) dndCallback, composer, 384);
            v73.c(null, 0.0F, colors.divider, composer, 0);
            fv0 forwardIcon = v41.l();
            // parseColor turns the six-digit "#7C3AED" into the opaque ARGB int 0xFF7C3AED. This
            // parse runs on every pass through this block.
            long forwardIconColor = gw2.o(Color.parseColor("#7C3AED"));
            // The switch is on unless forwardTo matches "none".
            boolean forwardingOn = !ez0.e((String) forwardTo.getValue(), "none");
            boolean forwardChanged = composer.h(state) | composer.h(router);
            Object forwardCallback = composer.K();
            if (forwardChanged || forwardCallback == empty) {
                forwardCallback = new PrefsCallback((byte) 1, state, router, forwardTo, doNotDisturb, voicemailNumber, greetingUrl, voicemailPin);
                composer.g0(forwardCallback);
            }
            gw2.N(forwardIcon, forwardIconColor, "Forward calls", forwardingOn, (qn0) forwardCallback, composer, 384);
            // This repeats the "none" test after the forward switch. The chips row is emitted only
            // while forwardTo does not match "none".
            boolean forwardingOff = ez0.e((String) forwardTo.getValue(), "none");
            tf1 modifier = tf1.f;
            tw createNode = e31.U;
            if (!forwardingOff) {
                // Every V(...) in this method is closed by exactly one p(false) on the same path,
                // and every Z() by one p(true). Keep these pairs balanced when adding or removing
                // branches or nodes.
                composer.V(2077929994);
                wf1 optionsPadding = xx0.V(bh2.a, 14.0F, 0.0F, 14.0F, 4.0F, 2);
                e72 optionsRowPolicy = d72.a(new hd(8.0F, new i((byte) 2)), bq0.q, composer, 6);
                int optionsRowHash = Long.hashCode(composer.T);
                ft1 optionsRowLocals = composer.l();
                wf1 optionsRowModifier = td1.B(composer, optionsPadding);
                // Node emission always follows this order: Z(), then k(createNode) when composer.S
                // is true or j0() otherwise, then measure policy, composition locals, key hash and
                // modifier. The same sequence repeats for every row, column and box below.
                composer.Z();
                if (composer.S) {
                    composer.k(createNode);
                } else {
                    composer.j0();
                }
                k61.v(composer, setMeasurePolicy, optionsRowPolicy);
                k61.v(composer, setCompositionLocals, optionsRowLocals);
                q2.u(optionsRowHash, composer, setCompositeKeyHash, composer);
                k61.v(composer, setModifier, optionsRowModifier);
                composer.V(372655249);
                // The keys "always", "busy" and "noanswer" are what forwardTo is matched against.
                // "none" is kept out of this list and stands for forwarding off.
                for (pq1 option : (List<pq1>) td1.z(new pq1[]{new pq1("always", "Always"), new pq1("busy", "When busy"),
                        new pq1("noanswer", "No answer")})) {
                    String optionKey = (String) option.f;
                    String optionLabel = (String) option.g;
                    // A chip is marked only when forwardTo matches its key. Any other value that
                    // is not "none" leaves the switch on with no chip marked.
                    boolean selected = ez0.e((String) forwardTo.getValue(), optionKey);
                    wf1 chipShape = cm.q(modifier, x62.a(16.0F));
                    long chipColor;
                    if (selected) {
                        chipColor = colors.accent;
                    } else {
                        chipColor = colors.chipBackground;
                    }
                    wf1 chipBackground = gw2.U(chipShape, chipColor, xx0.l);
                    // optionKey joins the check, so a chip's callback is rebuilt if the key at its
                    // position changes.
                    boolean optionChanged = composer.f(optionKey) | composer.h(state) | composer.h(router);
                    Object optionCallback = composer.K();
                    if (optionChanged || optionCallback == empty) {
                        optionCallback = new OptionCallback(optionKey, forwardTo, state, router, doNotDisturb, voicemailNumber, greetingUrl, voicemailPin);
                        composer.g0(optionCallback);
                    }
                    wf1 chipModifier = xx0.S(s10.o(chipBackground, false, null, (fn0) optionCallback, 15), 12.0F, 6.0F);
                    nd1 chipPolicy = qk.c(boxAlignment, false);
                    int chipHash = Long.hashCode(composer.T);
                    ft1 chipLocals = composer.l();
                    wf1 chipMaterialized = td1.B(composer, chipModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(createNode);
                    } else {
                        composer.j0();
                    }
                    k61.v(composer, setMeasurePolicy, chipPolicy);
                    k61.v(composer, setCompositionLocals, chipLocals);
                    q2.u(chipHash, composer, setCompositeKeyHash, composer);
                    k61.v(composer, setModifier, chipMaterialized);
                    // A selected chip uses ts.d text with gm0.l weight on the accent background.
                    // An unselected chip uses textPrimary with gm0.k on chipBackground.
                    sr2.b(optionLabel, null, selected ? ts.d : colors.textPrimary, zc1.l(12.5), selected ? gm0.l : gm0.k, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262058);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.V(2078852554);
                composer.p(false);
            }
            // The target section is hidden only when forwardTo matches "none" and doNotDisturb is
            // false. Either one alone is enough to show it.
            if (ez0.e((String) forwardTo.getValue(), "none") && !(Boolean) doNotDisturb.getValue()) {
                composer.V(2079559850);
                composer.p(false);
            } else {
                composer.V(2078915980);
                wf1 targetPadding = xx0.V(modifier, 14.0F, 0.0F, 14.0F, 12.0F, 2);
                mt targetColumnPolicy = kt.a(columnArrangement, columnAlignment, composer, 0);
                int targetColumnHash = Long.hashCode(composer.T);
                ft1 targetColumnLocals = composer.l();
                wf1 targetColumnModifier = td1.B(composer, targetPadding);
                composer.Z();
                if (composer.S) {
                    composer.k(createNode);
                } else {
                    composer.j0();
                }
                k61.v(composer, setMeasurePolicy, targetColumnPolicy);
                k61.v(composer, setCompositionLocals, targetColumnLocals);
                q2.u(targetColumnHash, composer, setCompositeKeyHash, composer);
                k61.v(composer, setModifier, targetColumnModifier);
                sr2.b("Forward to (number, extension, or 'voicemail')", null, colors.textSecondary, zc1.l(12.5), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24582, 0, 262122);
                k61.e(composer, bh2.b(modifier, 6.0F));
                e72 targetRowPolicy = d72.a(rowArrangement, rowAlignment, composer, 48);
                int targetRowHash = Long.hashCode(composer.T);
                ft1 targetRowLocals = composer.l();
                wf1 targetRowModifier = td1.B(composer, modifier);
                composer.Z();
                if (composer.S) {
                    composer.k(createNode);
                } else {
                    composer.j0();
                }
                k61.v(composer, setMeasurePolicy, targetRowPolicy);
                k61.v(composer, setCompositionLocals, targetRowLocals);
                q2.u(targetRowHash, composer, setCompositeKeyHash, composer);
                k61.v(composer, setModifier, targetRowModifier);
                t31 targetFieldWeight = new t31(1.0F, true);
                nd1 targetFieldPolicy = qk.c(boxAlignment, false);
                int targetFieldHash = Long.hashCode(composer.T);
                ft1 targetFieldLocals = composer.l();
                wf1 targetFieldModifier = td1.B(composer, targetFieldWeight);
                composer.Z();
                if (composer.S) {
                    composer.k(createNode);
                } else {
                    composer.j0();
                }
                k61.v(composer, setMeasurePolicy, targetFieldPolicy);
                k61.v(composer, setCompositionLocals, targetFieldLocals);
                q2.u(targetFieldHash, composer, setCompositeKeyHash, composer);
                k61.v(composer, setModifier, targetFieldModifier);
                // This field reads and writes voicemailNumber. Both SaveSettingsAction builds
                // receive that same holder, so either save button sees what is typed here.
                String target = (String) voicemailNumber.getValue();
                Object onTargetChange = composer.K();
                // Unlike the switch callbacks, this one has no dependency check and is never
                // rebuilt once stored. It keeps the voicemailNumber holder it was first built
                // with. The greeting and PIN updaters below follow the same rule.
                if (onTargetChange == empty) {
                    onTargetChange = new PreferenceUpdaterRef(voicemailNumber, (byte) 13);
                    composer.g0(onTargetChange);
                }
                fd1.d(target, (qn0) onTargetChange, "voicemail", 0, false, composer, 432, 24);
                composer.p(true);
                k61.e(composer, bh2.i(8.0F));
                boolean saveForwardChanged = composer.h(state) | composer.h(router);
                Object saveForwardCallback = composer.K();
                if (saveForwardChanged || saveForwardCallback == empty) {
                    // The two save buttons differ in their bytes. SaveSettingsAction gets 0 here
                    // and 1 in the voicemail section, while ForwardHelper gets 1 here and 0 there.
                    saveForwardCallback = new SaveSettingsAction((byte) 0, state, router, doNotDisturb, forwardTo, voicemailNumber, greetingUrl, voicemailPin);
                    composer.g0(saveForwardCallback);
                }
                s10.g((fn0) saveForwardCallback, null, false, null, null, null, z20.E(1620191599, new ForwardHelper(colors, (byte) 1), composer), composer, 805306368);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            v73.c(null, 0.0F, colors.divider, composer, 0);
            wf1 voicemailPadding = xx0.U(modifier, 14.0F, 10.0F, 14.0F, 12.0F);
            mt voicemailColumnPolicy = kt.a(columnArrangement, columnAlignment, composer, 0);
            int voicemailColumnHash = Long.hashCode(composer.T);
            ft1 voicemailColumnLocals = composer.l();
            wf1 voicemailColumnModifier = td1.B(composer, voicemailPadding);
            composer.Z();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.j0();
            }
            k61.v(composer, setMeasurePolicy, voicemailColumnPolicy);
            k61.v(composer, setCompositionLocals, voicemailColumnLocals);
            q2.u(voicemailColumnHash, composer, setCompositeKeyHash, composer);
            k61.v(composer, setModifier, voicemailColumnModifier);
            e72 headerRowPolicy = d72.a(rowArrangement, rowAlignment, composer, 48);
            int headerRowHash = Long.hashCode(composer.T);
            ft1 headerRowLocals = composer.l();
            wf1 headerRowModifier = td1.B(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.j0();
            }
            k61.v(composer, setMeasurePolicy, headerRowPolicy);
            k61.v(composer, setCompositionLocals, headerRowLocals);
            q2.u(headerRowHash, composer, setCompositeKeyHash, composer);
            k61.v(composer, setModifier, headerRowModifier);
            // Built once and cached for later compositions
            fv0 voicemailIcon = ty2.b;
            // This icon follows the same build-once rule as the do-not-disturb icon, held in the
            // static slot ty2.b.
            if (voicemailIcon == null) {
                ev0 iconBuilder = new ev0("Filled.Voicemail", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = lz2.a;
                ri2 fill = new ri2(ts.c);
                d13 pathBuilder = new d13((byte) 21);
                pathBuilder.z(18.5F, 6.0F);
                pathBuilder.p(15.46F, 6.0F, 13.0F, 8.46F, 13.0F, 11.5F);
                pathBuilder.q(0.0F, 1.33F, 0.47F, 2.55F, 1.26F, 3.5F);
                pathBuilder.x(9.74F, 15.0F);
                pathBuilder.q(0.79F, -0.95F, 1.26F, -2.17F, 1.26F, -3.5F);
                pathBuilder.p(11.0F, 8.46F, 8.54F, 6.0F, 5.5F, 6.0F);
                pathBuilder.D(0.0F, 8.46F, 0.0F, 11.5F);
                pathBuilder.D(2.46F, 17.0F, 5.5F, 17.0F);
                pathBuilder.v(13.0F);
                pathBuilder.q(3.04F, 0.0F, 5.5F, -2.46F, 5.5F, -5.5F);
                pathBuilder.D(21.54F, 6.0F, 18.5F, 6.0F);
                pathBuilder.o();
                pathBuilder.z(5.5F, 15.0F);
                pathBuilder.p(3.57F, 15.0F, 2.0F, 13.43F, 2.0F, 11.5F);
                pathBuilder.D(3.57F, 8.0F, 5.5F, 8.0F);
                pathBuilder.D(9.0F, 9.57F, 9.0F, 11.5F);
                pathBuilder.D(7.43F, 15.0F, 5.5F, 15.0F);
                pathBuilder.o();
                pathBuilder.z(18.5F, 15.0F);
                pathBuilder.q(-1.93F, 0.0F, -3.5F, -1.57F, -3.5F, -3.5F);
                pathBuilder.D(16.57F, 8.0F, 18.5F, 8.0F);
                pathBuilder.D(22.0F, 9.57F, 22.0F, 11.5F);
                pathBuilder.D(20.43F, 15.0F, 18.5F, 15.0F);
                pathBuilder.o();
                ev0.a(iconBuilder, (ArrayList) pathBuilder.g, fill);
                voicemailIcon = iconBuilder.b();
                ty2.b = voicemailIcon;
            }
            long voicemailIconColor = colors.iconTint;
            uu0.a(voicemailIcon, null, bh2.e(modifier, 20.0F), voicemailIconColor, composer, 432, 0);
            k61.e(composer, bh2.i(10.0F));
            sr2.b("My voicemail", null, colors.textPrimary, zc1.m(15), gm0.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            composer.p(true);
            k61.e(composer, bh2.b(modifier, 8.0F));
            sr2.b("Greeting audio URL (blank = default)", null, colors.textSecondary, zc1.l(12.5), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24582, 0, 262122);
            k61.e(composer, bh2.b(modifier, 4.0F));
            String greeting = (String) greetingUrl.getValue();
            Object onGreetingChange = composer.K();
            if (onGreetingChange == empty) {
                onGreetingChange = new PreferenceUpdaterRef(greetingUrl, (byte) 14);
                composer.g0(onGreetingChange);
            }
            // The placeholder contains the ellipsis character U+2026 in place of a host.
            fd1.d(greeting, (qn0) onGreetingChange, "https://\u2026/greeting.mp3", 0, false, composer, 432, 24);
            k61.e(composer, bh2.b(modifier, 8.0F));
            sr2.b("Voicemail PIN", null, colors.textSecondary, zc1.l(12.5), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                    262122);
            k61.e(composer, bh2.b(modifier, 4.0F));
            e72 pinRowPolicy = d72.a(rowArrangement, rowAlignment, composer, 48);
            int pinRowHash = Long.hashCode(composer.T);
            ft1 pinRowLocals = composer.l();
            wf1 pinRowModifier = td1.B(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.j0();
            }
            k61.v(composer, setMeasurePolicy, pinRowPolicy);
            k61.v(composer, setCompositionLocals, pinRowLocals);
            q2.u(pinRowHash, composer, setCompositeKeyHash, composer);
            k61.v(composer, setModifier, pinRowModifier);
            t31 pinFieldWeight = new t31(1.0F, true);
            nd1 pinFieldPolicy = qk.c(boxAlignment, false);
            int pinFieldHash = Long.hashCode(composer.T);
            ft1 pinFieldLocals = composer.l();
            wf1 pinFieldModifier = td1.B(composer, pinFieldWeight);
            composer.Z();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.j0();
            }
            k61.v(composer, setMeasurePolicy, pinFieldPolicy);
            k61.v(composer, setCompositionLocals, pinFieldLocals);
            q2.u(pinFieldHash, composer, setCompositeKeyHash, composer);
            k61.v(composer, setModifier, pinFieldModifier);
            String pin = (String) voicemailPin.getValue();
            Object onPinChange = composer.K();
            if (onPinChange == empty) {
                onPinChange = new PreferenceUpdaterRef(voicemailPin, (byte) 15);
                composer.g0(onPinChange);
            }
            fd1.d(pin, (qn0) onPinChange, "optional", 0, false, composer, 432, 24);
            composer.p(true);
            k61.e(composer, bh2.i(8.0F));
            boolean saveVoicemailChanged = composer.h(state) | composer.h(router);
            Object saveVoicemailCallback = composer.K();
            if (saveVoicemailChanged || saveVoicemailCallback == empty) {
                saveVoicemailCallback = new SaveSettingsAction((byte) 1, state, router, doNotDisturb, forwardTo, voicemailNumber, greetingUrl, voicemailPin);
                composer.g0(saveVoicemailCallback);
            }
            s10.g((fn0) saveVoicemailCallback, null, false, null, null, null, z20.E(482162922, new ForwardHelper(colors, (byte) 0), composer), composer, 805306368);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        return ox2.a;
    }
}
