package unnamed;

/** SIP work posted on the main handler. kind 0: refresh the account registration (after a wake push). */
public final class SipRunnable implements Runnable {
    public final SipCallController controller;
    public final byte kind;

    public SipRunnable(SipCallController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            try {
                this.controller.mCore.refreshRegisters();
            } catch (Throwable ignored) {
            }
        }
    }
}
