// Stand-in for a media3 internal: audio capabilities read from an HDMI audio plug broadcast (the
// real reader is package-private in androidx.media3's AudioCapabilities). A plugged HDMI sink
// gives its encodings and channel count, anything else the default capabilities.
package app.result;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import androidx.media3.exoplayer.audio.AudioCapabilities;

import app.config.ReceiverConfig;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static AudioCapabilities create(Context context, Intent intent, ReceiverConfig config, ResultCallback device) {
        if (intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            return new AudioCapabilities(intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS),
                    intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
        }
        return AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
    }
}
