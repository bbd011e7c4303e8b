package app.caldador;

import androidx.lifecycle.Z_2;

/**
 * Extends Z_2 and declares no members of its own.
 */
public final class ImagesViewModel extends Z_2 {}
