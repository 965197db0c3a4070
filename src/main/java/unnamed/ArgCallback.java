package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * kind 5: the RequestMultiplePermissions contract (input String[], result permission -> granted);
 * kind 6: OnSuccessListener handing the result to a Function1.
 */
public final class ArgCallback extends ActivityContract implements OnSuccessListener {
    public final Object target;

    public ArgCallback(Object target, byte kind) {
        super(kind);
        this.target = target;
    }

    @Override
    public final void launch(ComponentActivityBase activity, int requestCode, Object input) {
        activity.requestPermissions((String[]) input, requestCode);
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }
}
