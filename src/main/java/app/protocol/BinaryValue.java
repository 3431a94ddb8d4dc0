package app.protocol;

import org.minidns.edns.Edns;

public abstract class BinaryValue {

	/**
	 * Value type code. See {@link Edns.OptionCode}
	 */
	public final int type;

	/**
	 * Length of this value in bytes
	 */
	public final int length;

	/**
	 * Contains the binary payload of this value
	 */
	public final byte[] bytes;

	public String label;

	public String cachedString;

	public BinaryValue(int type, byte[] bytes) {
		this.type = type;
		this.length = bytes.length;
		this.bytes = bytes;
	}

	/**
	 * Returns the {@link Edns.OptionCode} of this value.
	 *
	 * @return corresponding Edns.OptionCode
	 */
	public abstract Edns.OptionCode getType();

	/**
	 * Converts this value into a StringBuilder.
	 *
	 * @return generated StringBuilder
	 */
	public abstract StringBuilder toBuilder();

	/**
	 * Get description of this value.
	 *
	 * @return description
	 */
	public abstract CharSequence getDescription();

	@Override
	public final String toString() {
		// Built once on first call. Later changes to label or bytes do not change the result of
		// toString.
		if (cachedString == null)
			cachedString = getDescription().toString();
		return cachedString;
	}


    /**
     * This form always tags the value as NSID. Null bytes throw NullPointerException at
     * bytes.length.
     */
    public BinaryValue(byte[] bytes) {
        type = Edns.OptionCode.NSID.asInt;
        length = bytes.length;
        this.bytes = bytes;
    }
}
