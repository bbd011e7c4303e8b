// Stand-in for a GMS measurement internal: the base of a measurement component, which keeps the
// service that owns it.
package component;

public abstract class ComponentBase {
    public final Object owner;

    public ComponentBase(Object owner) {
        this.owner = owner;
    }
}
