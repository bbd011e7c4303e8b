// Stand-in for a media3 internal: the routed audio device of an audio-capabilities receiver (the
// real field is private to androidx.media3's AudioCapabilitiesReceiver).
package app.result;

public final class ResultCallback {
}
