/*
 * On a MediaPlayer error, shows a short toast and clears the shared playing-id state; the what and
 * extra codes are ignored.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

/** Reports a failed stream and clears the playing id. */
public final class VoicemailErrorListener implements MediaPlayer.OnErrorListener {
    public final Context context;
    public final MutableState playingId;

    public VoicemailErrorListener(Context context, MutableState playingId) {
        this.context = context;
        this.playingId = playingId;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Toast.makeText(this.context, "Couldn't play this message", 0).show();
        this.playingId.setValue(null);
        // Returning true tells MediaPlayer the error is handled, so it does not also call the
        // completion listener.
        return true;
    }
}
