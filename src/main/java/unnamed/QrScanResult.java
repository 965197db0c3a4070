package unnamed;

/** A QR scan result: its contents (null when nothing was scanned). */
public final class QrScanResult {
    public final String contents;

    public QrScanResult(String contents) {
        this.contents = contents;
    }
}
