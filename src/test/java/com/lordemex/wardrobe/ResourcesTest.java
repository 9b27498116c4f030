/*
 * Checks that every layout in R.layout inflates under the app theme. Then, for each layout whose
 * generated view-binding class exists, it calls the class's static inflate and checks for a root.
 * Failures are collected rather than thrown, so one run reports every broken layout and binding
 * together. bindingClassNames maps layout field names to binding class names and keeps only the
 * names that load.
 */
package com.lordemex.wardrobe;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout in R.layout inflates, and every view-binding class finds its views (ids and
 * types) in the layout it names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    @Test
    public void everyLayoutAndBindingInflates() throws Exception {
        // Wrapping in AppTheme lets layouts that use theme attributes resolve them during
        // inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();

        // Each public field of R.layout is a static int id, so getInt(null) reads it.
        for (Field field : R.layout.class.getFields()) {
            try {
                View view = inflater.inflate(field.getInt(null), null, false);
                if (view == null) {
                    failures.add("layout " + field.getName() + ": null");
                }
            } catch (Throwable e) {
                failures.add("layout " + field.getName() + ": " + e);
            }
        }

        List<String> bindings = bindingClassNames();
        // Guards the name mapping: if it found almost no classes, the binding loop would pass
        // without checking anything.
        assertTrue("no binding classes found", bindings.size() > 100);
        for (String name : bindings) {
            try {
                Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class);
                Object binding = inflate.invoke(null, inflater);
                Method getRoot = binding.getClass().getMethod("getRoot");
                if (getRoot.invoke(binding) == null) {
                    failures.add(name + ": null root");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps the exception thrown inside inflate; the cause is the real
                // error.
                failures.add(name + ": " + e.getCause());
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The binding class of each layout that has one: activity_main gives databinding.ActivityMainBinding. */
    private static List<String> bindingClassNames() {
        List<String> names = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.lordemex.wardrobe.databinding.");
            // Splits on runs of underscores and capitalises each part. For example,
            // activity_rigister gives ActivityRigisterBinding.
            for (String part : field.getName().split("_+")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                // Only names that load as classes are kept.
                names.add(Class.forName(name.append("Binding").toString()).getName());
            } catch (ClassNotFoundException e) {
                // a layout that the code inflates by id
            }
        }
        return names;
    }
}
