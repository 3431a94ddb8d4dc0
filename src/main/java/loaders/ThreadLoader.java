package loaders;

/** The conversation loader registered once on EventHub (ActiveConversationFragment.load); kind names the list. */
public final class ThreadLoader {
    public final int kind;

    public ThreadLoader(int kind) {
        this.kind = kind;
    }
}
