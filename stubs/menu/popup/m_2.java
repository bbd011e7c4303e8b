package menu.popup;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for a library class that only NativeAdViewBinding's library part (no app caller) names; the
 * served library keeps it private or final.
 *
 * The menu a menu presenter's callback hears about (NativeAdViewBinding.a/k).
 */
public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }
}
