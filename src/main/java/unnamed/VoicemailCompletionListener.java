/*
 * When MediaPlayer finishes a voicemail, sets the shared playing-id state to null, the same state
 * the prepared and error listeners write.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

/** Clears the playing id when a voicemail ends. */
public final class VoicemailCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MutableState playingId;

    public VoicemailCompletionListener(MutableState playingId) {
        this.playingId = playingId;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.playingId.setValue(null);
    }
}
