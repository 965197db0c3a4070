/*
 * Encodes a metrics record as four tagged fields. The static block builds one FieldSpec per field,
 * each with an unmodifiable property map holding a ProtoTag whose tag is 1 to 4. encode adds the
 * record's window, log-source metrics, global metrics and app namespace to the encoder context
 * under those specs. The shared INSTANCE holds no state beyond these constants.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ValueEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    /**
     * Field descriptors shared by every encode call, with tags window 1, logSourceMetrics 2,
     * globalMetrics 3 and appNamespace 4; changing a tag changes the field number attached to that
     * value.
     */
    public static final FieldSpec windowKey;
    public static final FieldSpec logSourceMetricsKey;
    public static final FieldSpec globalMetricsKey;
    public static final FieldSpec appNamespaceKey;

    static {
        // Each field repeats the same steps: set the tag on a fresh builder, put the built tag in
        // a map keyed by the ProtoTag class, and freeze that map inside the FieldSpec.
        ProtoTagBuilder windowTag = ProtoTagBuilder.builder();
        windowTag.tag = 1;
        HashMap windowProperties = MapHelpers.mapOf(ProtoTag.class, windowTag.build());
        windowKey = new FieldSpec("window", MapHelpers.unmodifiable(windowProperties));
        ProtoTagBuilder logSourceMetricsTag = ProtoTagBuilder.builder();
        logSourceMetricsTag.tag = 2;
        HashMap logSourceMetricsProperties = MapHelpers.mapOf(ProtoTag.class, logSourceMetricsTag.build());
        logSourceMetricsKey = new FieldSpec("logSourceMetrics", MapHelpers.unmodifiable(logSourceMetricsProperties));
        ProtoTagBuilder globalMetricsTag = ProtoTagBuilder.builder();
        globalMetricsTag.tag = 3;
        HashMap globalMetricsProperties = MapHelpers.mapOf(ProtoTag.class, globalMetricsTag.build());
        globalMetricsKey = new FieldSpec("globalMetrics", MapHelpers.unmodifiable(globalMetricsProperties));
        ProtoTagBuilder appNamespaceTag = ProtoTagBuilder.builder();
        appNamespaceTag.tag = 4;
        HashMap appNamespaceProperties = MapHelpers.mapOf(ProtoTag.class, appNamespaceTag.build());
        appNamespaceKey = new FieldSpec("appNamespace", MapHelpers.unmodifiable(appNamespaceProperties));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both arguments arrive untyped; anything other than a MetricsRecord and an EncoderContext
        // fails the cast with ClassCastException.
        MetricsRecord metrics = (MetricsRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Fields are added in ascending tag order.
        encoderContext.add(windowKey, metrics.window);
        encoderContext.add(logSourceMetricsKey, metrics.logSourceMetrics);
        encoderContext.add(globalMetricsKey, metrics.globalMetrics);
        encoderContext.add(appNamespaceKey, metrics.appNamespace);
    }
}
