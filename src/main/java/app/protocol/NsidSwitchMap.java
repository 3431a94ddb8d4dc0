package app.protocol;

import lg.o_2;

// Maps option codes to switch labels.
public abstract class NsidSwitchMap {
	public static final int[] OPTION_CODES = new int[o_2.values().length];

	static {
		try {
			// If the NSID constant is missing, the error is swallowed and the table stays all
			// zeros.
			OPTION_CODES[o_2.NSID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
	}
}
