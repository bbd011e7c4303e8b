/*
 * Declares two abstract operations over a SlotPool, one returning a boolean and one returning
 * continuations.
 */
package m6;

public abstract class d_2 {
    public abstract boolean a(app.flow.SlotPool slotPool);

    public abstract kotlin.coroutines.Continuation<kotlin.Unit>[] b(app.flow.SlotPool slotPool);
}
