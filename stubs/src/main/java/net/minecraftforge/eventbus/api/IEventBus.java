// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class IEventBus {

    private final Set<Method> listeners = new LinkedHashSet<>();

    public void register(Class<?> target) {
        for (Method method : target.getMethods()) {
            // Instance methods are kept too, unlike Forge, which takes only static methods from a
            // registered class.
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(method);
            }
        }
    }

    public void post(Object event) {
        for (Method listener : listeners) {
            if (listener.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
