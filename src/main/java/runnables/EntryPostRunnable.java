package runnables;

import databinding.MainEntryIconBinding;

/**
 * Posted to the home campaign entry's icon once its image has loaded (MainEntryImageListener kind
 * 0): kind 5 starts the entry view's breathing light, as the chat entry's icon does.
 */
public final class EntryPostRunnable implements Runnable {
    public final Object owner;
    public final MainEntryIconBinding binding;
    public final int kind;

    public EntryPostRunnable(Object owner, MainEntryIconBinding binding, int kind) {
        this.owner = owner;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        binding.entryView.startBreathingLight();
    }
}
