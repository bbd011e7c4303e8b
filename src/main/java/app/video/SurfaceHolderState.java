package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A video surface with its texture and the consumers that render into it.
 */
public final class SurfaceHolderState {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final CopyOnWriteArrayList consumers = new CopyOnWriteArrayList();
}
