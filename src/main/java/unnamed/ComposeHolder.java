package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.JobKt;

/** The activity's Lifecycle: its coroutine scope reference and the scopes cancelled on destroy. */
public final class ComposeHolder {
    public final VoiceMessageListener state = new VoiceMessageListener();
    public final ArrayList<RecomposerScope> scopes = new ArrayList<>();
    public boolean destroyed;

    public final void destroy() {
        this.destroyed = true;
        for (RecomposerScope scope : this.scopes) {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
        this.scopes.clear();
    }
}
