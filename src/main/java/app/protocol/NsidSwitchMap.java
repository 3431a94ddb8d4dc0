package app.protocol;

import org.minidns.edns.Edns;

// Maps option codes to switch labels.
public abstract class NsidSwitchMap {
	public static final int[] OPTION_CODES = new int[Edns.OptionCode.values().length];

	static {
		try {
			// If the NSID constant is missing, the error is swallowed and the table stays all
			// zeros.
			OPTION_CODES[Edns.OptionCode.NSID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
	}
}
