/*
 * Binds one contract to its activity and to the request code it was registered under, so a caller
 * passes only the input. launch forwards that input to ActivityContract.launch, which starts it
 * and reports a failed send under the same code.
 */
package unnamed;

/** ActivityResultLauncher: starts its contract under the request code it was registered with. */
public final class ActivityLauncher {
    public final ComponentActivityBase activity;
    public final int requestCode;
    public final ActivityContract contract;
    public final ResultCallback callback;

    public ActivityLauncher(ComponentActivityBase activity, int requestCode, ActivityContract contract, ResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public final void launch(Object input) {
        this.contract.launch(this.activity, this.requestCode, input);
    }
}
