package checks;

/** checks.KotlinChecks (kotlin.jvm.internal.Intrinsics) under the short name that callers use. */
public final class Checks extends KotlinChecks {
}
