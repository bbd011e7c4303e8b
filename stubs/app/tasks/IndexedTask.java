// Stand-in for a GMS measurement internal: a task, chosen by kind (19 triggers, 20 batches
// available), that the measurement service runs for its target; with no measurement upload here,
// running it changes nothing.
package app.tasks;

public final class IndexedTask implements Runnable {
    public final int kind;
    public Object target;

    public IndexedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
