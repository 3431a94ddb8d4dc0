package com.galtavik.happy;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout the app's mapper knows inflates through DataBindingUtil into its binding, with each view the binding declares bound. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        checkEveryMappedLayout();
    }

    /** layout-tr holds its own variant (view_trumpet_queue) with its own tag. */
    @Test
    @Config(qualifiers = "tr")
    public void everyMappedLayoutInflatesIntoItsBindingInTurkish() {
        checkEveryMappedLayout();
    }

    private void checkEveryMappedLayout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        Map<String, Class<?>> unbound = new TreeMap<>();
        Map<Class<?>, Set<Class<?>>> bindingsOf = new HashMap<>();
        for (int i = 0; i < DataBinderMapperImpl.LAYOUT_IDS.size(); i++) {
            int layoutId = DataBinderMapperImpl.LAYOUT_IDS.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
                if (binding == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                boolean includes = false;
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    bindingsOf.computeIfAbsent(c, k -> new HashSet<>()).add(binding.getClass());
                    for (Field f : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(f.getModifiers()) && (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                            f.setAccessible(true);
                            includes |= f.get(binding) instanceof ViewDataBinding;
                            if (f.get(binding) == null) {
                                unbound.put(name + ": " + c.getSimpleName() + "." + f.getName() + " not bound", c);
                            }
                        }
                    }
                }
                // An include's pending bindings run with its container's: if they stay pending, every frame rebinds.
                if (includes) {
                    binding.executePendingBindings();
                    if (binding.hasPendingBindings()) {
                        failures.add(name + ": bindings still pending after executePendingBindings");
                    }
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause + " at " + Arrays.toString(Arrays.copyOf(cause.getStackTrace(), 4)));
            }
        }
        // A base class that several bindings share (e.g. ToolbarListBinding) holds views of each layout: only its own layouts fill them.
        unbound.forEach((failure, c) -> {
            if (bindingsOf.get(c).size() == 1) failures.add(failure);
        });
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
