// Stand-in for the camera QR scanner's activity-result contract (no camera here): a scan returns, as a
// QrScanResult, the payload in the system property "dranotix.qr", else the activity intent's "qr" extra (null: none).
package unnamed;

public final class QrScanContract extends ActivityContract {
    public QrScanContract() {
        super((byte) 0);
    }

    @Override
    public void launch(ComponentActivityBase activity, int requestCode, Object input) {
        String payload = System.getProperty("dranotix.qr", activity.getIntent().getStringExtra("qr"));
        activity.dispatchResult(requestCode, new QrScanResult(payload));
    }
}
