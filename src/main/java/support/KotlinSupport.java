package support;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** kotlin.ResultKt.throwOnFailure and kotlin.collections listOf under the name the billing code uses. */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
