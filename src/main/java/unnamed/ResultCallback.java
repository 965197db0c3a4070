package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Activity results: kind 1 the permission map (the service starts from the main screen's loop),
 * kind 2 the update flow's result code. Record toggle (PostResultCoroutine): code 3 carries the
 * RecordResponse, code 9 means no call to record; the recording state follows.
 */
public final class ResultCallback {
    public final byte kind;
    public final MutableState state;

    public ResultCallback(byte kind) {
        this(null, kind);
    }

    public ResultCallback(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    public final void onActivityResult(Object result) {
        // kind 3: the QR scanner's QrScanResult, handed to the Function1 the state holds.
        if (this.kind == 3) {
            ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(result);
        }
    }

    public final void onResult(int code, Object result) {
        if (result instanceof RecordResponse) {
            this.state.setValue(((RecordResponse) result).isRecording());
        } else if (code == 9) {
            this.state.setValue(Boolean.FALSE);
        }
    }
}
