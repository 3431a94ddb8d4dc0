package com.galtavik.happy;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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

    /**
     * At a phone's size, each view a binding holds that shows at inflation (it and its parents VISIBLE)
     * measures more than 0 each way. An empty text, image or box (LinearLayout, FrameLayout) counts only where no source that names its
     * layout or binding fills it (setText/setImage.../addView, itself or in a variable, or hands the view to a loader).
     * An empty button, image button or clickable view fails also when it has a size, where it shows no hint, compound
     * drawable or bitmap background (blank) and no code sets its word or image (an input's: its hint).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void everyShownControlHasASize() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        List<String> sources = new ArrayList<>();
        try (Stream<Path> paths = Files.walk(Paths.get("src/main/java"))) {
            // The mapper hands every view to its binding's constructor: that fills nothing.
            for (Path p : (Iterable<Path>) paths.filter(p -> Files.isRegularFile(p) && !p.endsWith("DataBinderMapperImpl.java"))::iterator) sources.add(Files.readString(p));
        }
        // A control's word or image comes from code that sets it: neither a parameter nor a constructor's hand-over to super/this sets one.
        List<String> setters = sources.stream().map(s -> s.replaceAll("\\b(super|this)\\([^;]*\\);|\\b[A-Z]\\w* \\w+\\s*(?=[,)])", "")).collect(Collectors.toList());
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < DataBinderMapperImpl.LAYOUT_IDS.size(); i++) {
            int layoutId = DataBinderMapperImpl.LAYOUT_IDS.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            FrameLayout parent = new FrameLayout(activity);
            List<ViewDataBinding> bindings = new ArrayList<>(List.of(DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, parent, true)));
            if (!shownByCode(sources, name, bindings.get(0).getClass())) continue;
            parent.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            parent.layout(0, 0, width, height);
            for (int b = 0; b < bindings.size(); b++) {
                for (Class<?> c = bindings.get(b).getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        f.setAccessible(true);
                        Object value = Modifier.isStatic(f.getModifiers()) ? null : f.get(bindings.get(b));
                        if (value instanceof ViewDataBinding) bindings.add((ViewDataBinding) value);
                        // Robolectric's WebView measures 0 whatever its layout gives it.
                        if (!(value instanceof View) || value instanceof WebView || !shown((View) value, parent)) continue;
                        View v = (View) value;
                        boolean empty = v instanceof TextView ? ((TextView) v).getText().length() == 0
                                : v instanceof ImageView ? ((ImageView) v).getDrawable() == null
                                : (v.getClass() == LinearLayout.class || v.getClass() == FrameLayout.class) && ((ViewGroup) v).getChildCount() == 0;
                        String users = "R\\.layout\\." + name + "\\b|\\b(" + c.getSimpleName() + "|" + bindings.get(b).getClass().getSimpleName() + ")\\b";
                        if ((v.getWidth() == 0 || v.getHeight() == 0) && !(empty && filledByCode(sources, users, f.getName()))) {
                            failures.add(name + ": " + c.getSimpleName() + "." + f.getName() + " (" + v.getWidth() + "x" + v.getHeight() + ")");
                        } else if (empty && blank(v) && !(v instanceof EditText ? hintedByCode(setters, users, f.getName()) : filledByCode(setters, users, f.getName()))) {
                            failures.add(name + ": " + c.getSimpleName() + "." + f.getName() + " shows no word or image");
                        }
                    }
                }
            }
        }
        assertTrue(failures.size() + " shown controls measure 0 or show nothing:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** A button, image button or clickable view without a hint, compound drawable or bitmap background. */
    private static boolean blank(View v) {
        // A check box, radio button or switch shows its state.
        if (!(v instanceof Button || v instanceof ImageButton || v.isClickable()) || v instanceof CompoundButton || v.getBackground() != null && v.getBackground().getCurrent() instanceof BitmapDrawable) return false;
        if (!(v instanceof TextView)) return true;
        TextView t = (TextView) v;
        return (t.getHint() == null || t.getHint().length() == 0) && Arrays.stream(t.getCompoundDrawablesRelative()).allMatch(d -> d == null)
                && Arrays.stream(t.getCompoundDrawables()).allMatch(d -> d == null);
    }

    private static boolean shown(View v, View top) {
        for (; v != top; v = (View) v.getParent()) {
            if (v == null || v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    /** A layout that only the mappers and the bindings name is shown by no screen. */
    private static boolean shownByCode(List<String> sources, String name, Class<?> binding) {
        StringBuilder names = new StringBuilder("R\\.layout\\." + name + "\\b");
        for (Class<?> c = binding; c != ViewDataBinding.class; c = c.getSuperclass()) names.append("|\\b").append(c.getSimpleName()).append("\\b");
        Pattern user = Pattern.compile(names.toString());
        return sources.stream().anyMatch(s -> !s.contains("package app.databinding;") && user.matcher(s).find());
    }

    private static boolean filledByCode(List<String> sources, String users, String field) {
        Pattern user = Pattern.compile(users);
        Pattern fill = Pattern.compile("\\." + field + "\\.(set(Text|Image\\w*)|addView)\\(|[(,]\\s*[\\w.() ]*\\b" + field + "\\s*[,)]|\\b(\\w+) = [\\w.]*\\b" + field + ";[\\s\\S]*\\b\\3\\.(set(Text|Image\\w*)|addView)\\(");
        return sources.stream().anyMatch(s -> s.contains(field) && user.matcher(s).find() && fill.matcher(s).find());
    }

    /** An input's word is its hint: code that sets its text gives it none. */
    private static boolean hintedByCode(List<String> sources, String users, String field) {
        Pattern user = Pattern.compile(users);
        Pattern hint = Pattern.compile("\\." + field + "\\.setHint\\((?!\"\")");
        return sources.stream().anyMatch(s -> s.contains(field) && user.matcher(s).find() && hint.matcher(s).find());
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
