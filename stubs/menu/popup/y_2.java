package menu.popup;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The shape of appcompat's MenuPresenter.Callback under the names NativeAdViewBinding implements:
 * a = the menu closed, k = a submenu opens.
 */
public interface y_2 {
    void a(m_2 menu, boolean allMenusAreClosing);

    boolean k(m_2 menu);
}
