// Stand-in for Fabric API's event, not Fabric API: the callbacks registered, in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** Host: the callbacks, for the one who fires the event. */
    public List<T> listeners() { return listeners; }
}
