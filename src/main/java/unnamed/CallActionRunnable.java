package unnamed;

/**
 * Call operations posted on CallManager.mainHandler. kind: 10 answer, 11 hang up, 12 decline,
 * 3 reconnect (SIP re-register and signalling), 4 go offline (end calls, stop engines and the
 * service), 6 end every call.
 */
public final class CallActionRunnable implements Runnable {
    public final byte kind;

    public CallActionRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        CallManager callManager = CallManager.INSTANCE;
        switch (this.kind) {
            case 3:
                callManager.reconnect();
                return;
            case 4:
                callManager.goOffline();
                return;
            case 6:
                callManager.endAll();
                return;
            case 10:
                callManager.answer();
                return;
            case 11:
                callManager.hangUp();
                return;
            case 12:
                callManager.decline();
                return;
            default:
                return;
        }
    }
}
