/*
 * Keeps the exclusion list in step with a list of file categories shared with whoever built this
 * callback. Each call stores the edited category at its index, then gathers the absolute path of
 * every file in each category whose deletion flag is exactly FALSE and passes those paths to
 * ExcludeList.setPaths.
 */
package app.receiver;

import com.torteren.cleaner.ui.cleaner.CleanerActivity;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment;

import app.cleaner.ExcludeList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scan.FileCategory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Called with an edited category and its index; it replaces that entry, then rebuilds the path
 * list handed to ExcludeList.
 */
public final class ScanResultUpdater implements Function2 {
    public final ArrayList items;
    public final FirstFragment fragment;

    public ScanResultUpdater(ArrayList arrayList, FirstFragment firstFragment) {
        this.items = arrayList;
        this.fragment = firstFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileCategory item = (FileCategory) obj;
        int intValue = (Integer) obj2;
        Intrinsics.checkNotNullParameter(item, "item");
        // The edit lands in the list the constructor received, so the caller sees it; an index
        // outside the list throws IndexOutOfBoundsException before ExcludeList is touched.
        this.items.set(intValue, item);
        this.fragment.getClass();
        int i = CleanerActivity.initialFlag;
        // Cleared before the rebuild so the exclusions follow only the list as it now stands.
        ExcludeList.clear();
        ArrayList arrayList = new ArrayList();
        for (FileCategory category : (ArrayList<FileCategory>) this.items) {
            // Only an explicit FALSE counts; a null flag is skipped like TRUE. With A (FALSE, 2
            // files) and B (TRUE, 3 files), 2 paths are passed on.
            if (Intrinsics.areEqual(category.deletion, Boolean.FALSE)) {
                for (File file : (List<File>) category.files) {
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    arrayList.add(absolutePath);
                }
            }
        }
        int i2 = CleanerActivity.initialFlag;
        ExcludeList.setPaths(arrayList);
        return Unit.INSTANCE;
    }
}
