/*
 * Runs once MediaPlayer has prepared a voicemail: it starts playback and only then stores this
 * message's id in the shared playing-id state, which the completion and error listeners reset to
 * null.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

/** Starts the prepared voicemail and marks it as the one playing. */
public final class VoicemailPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Voicemail message;
    public final MutableState playingId;

    public VoicemailPreparedListener(Voicemail message, MutableState playingId) {
        this.message = message;
        this.playingId = playingId;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        player.start();
        this.playingId.setValue(this.message.getId());
    }
}
