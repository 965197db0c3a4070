package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The WebRTC signalling link: one WebSocket to {server}/api/webrtc/ws, opened with
 * "Authorization: Bearer {token from AgentApi.getWebrtcToken}". Messages are JSON objects: send()
 * writes {type, to, ...payload}; the relay hands them to user `to` as {type, from, ...payload},
 * `from` being the sender's user id, and answers {type: "rtc.unavailable", from: to} when that user
 * is not connected. Incoming objects go to the session's onSignal on the main thread. A dropped link
 * is reopened after 5 s until close().
 */
public final class SignalingChannel extends WebSocketListener {
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder().pingInterval(25, TimeUnit.SECONDS).build();

    public final String url;
    public final String token;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile WebRtcCallSession session;
    public volatile WebSocket socket;
    public volatile boolean open;
    public volatile boolean closed;

    public SignalingChannel(String server, String token) {
        this.url = StringTrimmer.trimEnd(server, '/') + "/api/webrtc/ws";
        this.token = token;
    }

    public final synchronized void connect() {
        if (this.socket != null || this.closed) {
            return;
        }
        Request request = new Request.Builder().url(this.url).header("Authorization", "Bearer " + this.token).build();
        this.socket = CLIENT.newWebSocket(request, this);
    }

    public final boolean send(Map payload, String type, String toUserId) {
        JsonObject message = new Gson().toJsonTree(new LinkedHashMap(payload)).getAsJsonObject();
        message.addProperty("type", type);
        message.addProperty("to", toUserId);
        WebSocket ws = this.socket;
        return ws != null && ws.send(message.toString());
    }

    public final synchronized void close() {
        this.closed = true;
        this.open = false;
        if (this.socket != null) {
            this.socket.close(1000, "bye");
            this.socket = null;
        }
    }

    private synchronized void dropped(WebSocket webSocket) {
        if (this.socket != webSocket) {
            return;
        }
        this.socket = null;
        this.open = false;
        if (!this.closed) {
            this.mainHandler.postDelayed(this::connect, 5000L);
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        this.open = true;
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        JsonValue value;
        try {
            value = JsonValue.parse(text);
        } catch (RuntimeException e) {
            Log.w("VoipSession", "bad signal: " + e.getMessage());
            return;
        }
        WebRtcCallSession target = this.session;
        if (value instanceof JsonObjectNode && target != null) {
            this.mainHandler.post(() -> target.onSignal((JsonObjectNode) value));
        }
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        dropped(webSocket);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Log.w("VoipSession", "signalling link failed: " + t.getMessage());
        dropped(webSocket);
    }
}
