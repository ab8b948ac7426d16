// Stand-in for the event bus bundled in the 7moor IM SDK (com.moor.imkf): a subscriber's public
// one-argument methods named onEvent (posting thread) or onEventMainThread (main thread) receive
// posted events of their argument type.
package com.moor.imkf.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        // A second register of the same subscriber, or one with no onEvent methods, is silently
        // accepted here, while EventBus 2.x throws an EventBusException in both cases.
        if (subscriber != null && !subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(Object event) {
        if (event == null) return;
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object s : targets) {
            for (Method m : s.getClass().getMethods()) {
                Class<?>[] types = m.getParameterTypes();
                if (types.length != 1 || !types[0].isInstance(event)) continue;
                if ("onEvent".equals(m.getName())) {
                    invoke(m, s, event);
                } else if ("onEventMainThread".equals(m.getName())) {
                    if (Looper.myLooper() == Looper.getMainLooper()) invoke(m, s, event);
                    else main.post(() -> invoke(m, s, event));
                }
            }
        }
    }

    private static void invoke(Method m, Object target, Object event) {
        try {
            m.invoke(target, event);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Log.e("MoorEventBus", "delivering " + event + " to " + target, e);
        }
    }
}
