// Stand-in for xUtils3's x: only x.view(), which injects @ViewInject fields and @Event click handlers.
package org.xutils;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public final class x {
    public static ViewInjector view() {
        return new ViewInjector();
    }

    public static class ViewInjector {
        public void inject(Activity activity) {
            inject(activity, activity.getWindow().getDecorView());
        }

        public void inject(Object handler, View root) {
            try {
                for (Class<?> c = handler.getClass(); c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        ViewInject inject = field.getAnnotation(ViewInject.class);
                        if (inject != null) {
                            field.setAccessible(true);
                            field.set(handler, root.findViewById(inject.value()));
                        }
                    }
                    for (Method method : c.getDeclaredMethods()) {
                        Event event = method.getAnnotation(Event.class);
                        for (int id : event == null ? new int[0] : event.value()) {
                            method.setAccessible(true);
                            root.findViewById(id).setOnClickListener(v -> {
                                try {
                                    method.invoke(handler, v);
                                } catch (ReflectiveOperationException e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
