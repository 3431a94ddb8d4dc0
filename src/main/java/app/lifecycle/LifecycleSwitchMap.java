/*
 * Builds two static tables, indexed by enum ordinal, that turn fragment and activity lifecycle
 * events into case numbers in lifecycle order: fragment events ATTACH through DETACH get 1 to 10,
 * activity events CREATE through DESTROY get 1 to 6. Each table is sized from values().length, so
 * a constant not listed keeps 0.
 */
package app.lifecycle;

// Maps lifecycle event ordinals to switch case indexes.
public abstract class LifecycleSwitchMap {
    /**
     * For example, the slot at FragmentLifecycleEvent.RESUME's ordinal holds 5, so a switch on the
     * looked-up value takes case 5 whatever RESUME's ordinal is.
     */
    public static final int[] $SwitchMap$app$lifecycle$FragmentLifecycleEvent = new int[FragmentLifecycleEvent.values().length];
    public static final int[] $SwitchMap$app$lifecycle$ActivityLifecycleEvent;

    static {
        // Each assignment sits in its own try, so a listed constant absent from the enum at run
        // time throws NoSuchFieldError for that line only, leaving its slot 0 and letting class
        // initialization finish.
        try {
            $SwitchMap$app$lifecycle$FragmentLifecycleEvent[FragmentLifecycleEvent.ATTACH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$FragmentLifecycleEvent[FragmentLifecycleEvent.CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$FragmentLifecycleEvent[FragmentLifecycleEvent.CREATE_VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$FragmentLifecycleEvent[FragmentLifecycleEvent.START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$FragmentLifecycleEvent[FragmentLifecycleEvent.RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$FragmentLifecycleEvent[FragmentLifecycleEvent.PAUSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$FragmentLifecycleEvent[FragmentLifecycleEvent.STOP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$FragmentLifecycleEvent[FragmentLifecycleEvent.DESTROY_VIEW.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$FragmentLifecycleEvent[FragmentLifecycleEvent.DESTROY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$FragmentLifecycleEvent[FragmentLifecycleEvent.DETACH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The activity table gets its own length and is filled after all fragment entries.
        $SwitchMap$app$lifecycle$ActivityLifecycleEvent = new int[ActivityLifecycleEvent.values().length];
        try {
            $SwitchMap$app$lifecycle$ActivityLifecycleEvent[ActivityLifecycleEvent.CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$ActivityLifecycleEvent[ActivityLifecycleEvent.START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$ActivityLifecycleEvent[ActivityLifecycleEvent.RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$ActivityLifecycleEvent[ActivityLifecycleEvent.PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$ActivityLifecycleEvent[ActivityLifecycleEvent.STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$lifecycle$ActivityLifecycleEvent[ActivityLifecycleEvent.DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
