package app.dns;

import org.minidns.record.Record;

public abstract class DnsTypeSwitchMap {
    // Maps enum constant ordinals to the case labels of a switch over them.
    public static final int[] $SwitchMap$lg$z_2 = new int[Record.TYPE.values().length];

    static {
        // Catching NoSuchFieldError lets the class load if a constant is missing at runtime. Its
        // entry then stays 0.
        try {
            $SwitchMap$lg$z_2[Record.TYPE.NSEC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$lg$z_2[Record.TYPE.NSEC3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
