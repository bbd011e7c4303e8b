/*
 * Holds two shared constants: an empty Continuation array and a Symbol labelled "NULL".
 */
package m6;

public abstract class c_2 {
    public static final kotlin.coroutines.Continuation[] a = new kotlin.coroutines.Continuation[0];
    public static final kotlinx.coroutines.internal.Symbol b = new kotlinx.coroutines.internal.Symbol("NULL");
}
