/*
 * NSID option value: toBuilder gives hex, while getDescription gives the code name then the bytes
 * as text.
 */
package app.protocol;

import org.minidns.edns.Edns;

import org.minidns.util.Hex;

public final class NsidBinaryValue extends BinaryValue {

	static {
		new NsidBinaryValue(new byte[0]);
	}

	public NsidBinaryValue(byte[] bytes) {
		// The one-argument base constructor sets type to NSID's code.
		super(bytes);
	}

	@Override
	public Edns.OptionCode getType() {
		return Edns.OptionCode.NSID;
	}

	@Override
	public StringBuilder toBuilder() {
		return Hex.from(bytes);
	}

	@Override
	public CharSequence getDescription() {
		return com.google.protobuf.a_2.l(Edns.OptionCode.NSID + ": ").append(new String(bytes)).toString();
	}

}
