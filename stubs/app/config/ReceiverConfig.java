// Stand-in for a media3 internal: the audio attributes an audio-capabilities receiver reads
// capabilities for (the real field is private to androidx.media3's AudioCapabilitiesReceiver).
package app.config;

public final class ReceiverConfig {
}
