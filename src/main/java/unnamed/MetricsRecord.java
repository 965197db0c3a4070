package unnamed;

import java.util.List;

/** Client metrics of the transport (ClientMetrics): the window, per-source metrics, global metrics, app namespace. */
public final class MetricsRecord {
    public final Object window;
    public final List logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;

    public MetricsRecord(Object window, List logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
