package com.pelmeto.issue.ui.activity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * A view of any contract that keeps the arguments of the last call of each of its callbacks.
 */
public final class Calls implements InvocationHandler {

    /**
     * Entries are keyed by method name only, so overloads share one entry and a later call
     * replaces an earlier one.
     */
    public final Map<String, Object[]> last = new HashMap<>();

    public <T> T as(Class<T> type) {
        // The proxy implements only the given interface, and every call on it reaches invoke.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    /** The first argument of the last call of the callback, or null if it was not called. */
    public Object arg(String callback) {
        Object[] args = last.get(callback);
        // A callback with no parameters stores null args, so arg reports it as not called.
        return args == null ? null : args[0];
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Object methods are answered here and not recorded. equals and hashCode go by identity,
        // and toString returns "view".
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == args[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "view";
        }
        last.put(method.getName(), args);
        // Returning null suits void and object callbacks only. A callback with a primitive return
        // type would throw a NullPointerException from the proxy.
        return null;
    }
}
