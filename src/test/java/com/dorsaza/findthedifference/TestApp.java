package com.dorsaza.findthedifference;

import com.dorsaza.findthedifference.database.AppDatabase;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

import org.koin.core.context.GlobalContextExtKt;

/**
 * Robolectric starts this in place of App (it looks for "Test" + the application's name). Every
 * test gets a new application in one process, so what App sets up once per process (Koin, the
 * Picasso singleton, the database instance) is taken down first; then App starts as it does.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        GlobalContextExtKt.stopKoin();
        clear(Picasso.class, "singleton");
        clear(AppDatabase.class, "instance");
        super.onCreate();
    }

    private static void clear(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
