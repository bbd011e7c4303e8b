package X5;

/** The shortened name of checks.KotlinChecks (kotlin.jvm.internal.Intrinsics) that callers use. */
public final class i_2 extends checks.KotlinChecks {
}
