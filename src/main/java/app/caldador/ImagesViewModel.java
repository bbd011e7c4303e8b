package app.caldador;

import androidx.lifecycle.ViewModel;

/**
 * Extends ViewModel and declares no members of its own.
 */
public final class ImagesViewModel extends ViewModel {}
