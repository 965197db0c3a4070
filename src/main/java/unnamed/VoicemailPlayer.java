/*
 * Click action for one voicemail that toggles playback through a shared MediaPlayer. With no audio
 * URL it shows a toast. If this message's id is the one held in playingId, it stops playback and
 * clears the id. Otherwise it resets the player, points it at the message's audio endpoint with a
 * bearer header when a token exists, registers listeners that receive playingId, and starts
 * asynchronous preparation. Unlistened messages are reported through the voicemails callback, and
 * any setup failure shows an error toast.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Map;

public final class VoicemailPlayer implements Function0 {
    public final Voicemail message;
    public final Context context;
    public final MutableState playingId;
    public final MediaPlayer player;
    public final Session session;
    public final Function1 voicemails;

    public VoicemailPlayer(Voicemail message, Context context, MutableState playingId,
                           MediaPlayer player, Session session, Function1 voicemails) {
        this.message = message;
        this.context = context;
        this.playingId = playingId;
        this.player = player;
        this.session = session;
        this.voicemails = voicemails;
    }

    @Override
    public final Object invoke() {
        Session session = this.session;
        Function1 voicemails = this.voicemails;
        Voicemail message = this.message;
        // A blank URL returns early, so the player and playingId are left untouched.
        boolean hasNoAudio = StringTrimmer.isBlank(message.getAudioUrl());
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        if (hasNoAudio) {
            Toast.makeText(context, "No audio for this message", 0).show();
            return unit;
        }
        MutableState playingId = this.playingId;
        // A matching id means this message is the current one, so the action stops playback
        // instead of starting it.
        boolean isPlaying = Intrinsics.areEqual((String) playingId.getValue(), message.getId());
        MediaPlayer player = this.player;
        if (isPlaying) {
            try {
                // Stop can throw in some player states; the error is dropped so playingId is still
                // cleared.
                player.stop();
            } catch (Throwable ex) {
                // ignore
            }
            playingId.setValue(null);
        } else {
            Object result;
            try {
                // Reset returns the shared player to its idle state, which setDataSource requires
                // even if another message was loaded.
                player.reset();
                player.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build());
                String base = session.getBaseUrl();
                // Trailing slashes are trimmed so exactly one slash precedes /api/voicemails/. A
                // null base becomes empty, leaving only the path.
                String cleanBase = StringTrimmer.trimEnd(base == null ? "" : base, '/');
                String token = session.getToken();
                // An empty token counts as absent, so no Authorization header is sent.
                if (token == null || token.length() <= 0) token = null;
                Map headers;
                if (token != null) {
                    headers = Collections.singletonMap("Authorization", "Bearer ".concat(token));
                    headers.getClass();
                } else {
                    headers = EmptyMapHolder.EMPTY;
                }
                player.setDataSource(context,
                        Uri.parse(cleanBase + "/api/voicemails/" + message.getId() + "/audio"),
                        headers);
                // Each listener receives playingId; this method does not set the id when it starts
                // playback.
                player.setOnPreparedListener(new VoicemailPreparedListener(message, playingId));
                player.setOnCompletionListener(new VoicemailCompletionListener(playingId));
                player.setOnErrorListener(new VoicemailErrorListener(context, playingId));
                // prepareAsync returns immediately, and readiness is reported through the prepared
                // listener.
                player.prepareAsync();
                // A listened value of 0 invokes the callback with the message id, and only after
                // every earlier setup step has succeeded.
                if (message.getListened() == 0) {
                    voicemails.invoke(message.getId());
                }
                result = unit;
            } catch (Throwable ex) {
                // Exceptions become a failure result instead of propagating, and only such a
                // failure triggers the error toast.
                result = new FailureResult(ex);
            }
            if (ResultHelper.exceptionOrNull(result) != null) {
                Toast.makeText(context, "Couldn't play this message", 0).show();
            }
        }
        return unit;
    }
}
