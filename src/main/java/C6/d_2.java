package C6;

/** views.ViewFinder (ViewBindings.findChildViewById) under the shortened name that callers use. */
public final class d_2 extends views.ViewFinder {
}
