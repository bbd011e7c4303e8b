// Stand-in for a media3 internal (and the copy bundled in Google Mobile Ads): the audio
// capabilities receiver that owns the HDMI plug broadcast receiver. It keeps the audio attributes
// (config, or callback for the bundled copy), the routed device (callback, or extra) and the last
// capabilities, and tells its listener when they change.
package app.result;

import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

public final class ResultHolder {
    public final AudioCapabilitiesReceiver.Listener listener;
    public Object config;
    public Object callback;
    public Object extra;
    public Object capabilities;

    public ResultHolder(AudioCapabilitiesReceiver.Listener listener) {
        this.listener = listener;
    }

    public void deliver(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }

    /** The bundled copy's form: its capabilities type is its own, so only the value is kept. */
    public void post(Object newCapabilities) {
        capabilities = newCapabilities;
    }
}
