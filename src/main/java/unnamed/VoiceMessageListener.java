package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the lifecycle's coroutine scope once created. */
public final class VoiceMessageListener {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
