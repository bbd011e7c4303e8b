package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections first(list) under the name that callers use. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
