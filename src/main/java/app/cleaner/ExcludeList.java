package app.cleaner;

import android.content.SharedPreferences;

import com.torteren.cleaner.R;
import com.torteren.cleaner.appmanager.AppManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The paths that a clean leaves alone: lower-cased absolute paths, kept as a string set in the
 * app preferences under R.string.pref_exclude_list.
 */
public final class ExcludeList {
    private ExcludeList() {
    }

    public static Set<String> loadExcludeList(SharedPreferences preferences) {
        Set<String> stored = preferences.getStringSet(key(), null);
        // The preferences' own set: callers only read it (SharedPreferences forbids changing it).
        return stored == null ? Collections.<String>emptySet() : stored;
    }

    public static void clear() {
        AppManager.preferences.edit().remove(key()).apply();
    }

    public static void setPaths(List<String> paths) {
        Set<String> lowerCased = new HashSet<>();
        for (String path : paths) {
            lowerCased.add(path.toLowerCase(Locale.getDefault()));
        }
        AppManager.preferences.edit().putStringSet(key(), lowerCased).apply();
    }

    private static String key() {
        return AppManager.context.getString(R.string.pref_exclude_list);
    }
}
