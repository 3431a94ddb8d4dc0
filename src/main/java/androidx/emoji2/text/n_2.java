package androidx.emoji2.text;

/**
 * The project's own Runnable with an int kind and no target (R8 moved it into emoji2's package):
 * kind 2 is posted when a call starts publishing (CallFragment.onCallToPublish), kind 4 is the
 * logout dialog's cancel action (MiSettingActivity), which DismissWithEmojiListener never runs.
 * Both do nothing.
 */
public final class n_2 implements Runnable {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
