package app.protocol;

import lg.o_2;

import ti.e_2;

public final class NsidBinaryValue extends BinaryValue {

	static {
		new NsidBinaryValue(new byte[0]);
	}

	public NsidBinaryValue(byte[] bytes) {
		super(bytes);
	}

	@Override
	public o_2 getType() {
		return o_2.NSID;
	}

	@Override
	public StringBuilder toBuilder() {
		return e_2.g(bytes);
	}

	@Override
	public CharSequence getDescription() {
		// Decodes the bytes with the platform default charset and puts them after the NSID prefix.
		return com.google.protobuf.a_2.l(o_2.NSID + ": ").append(new String(bytes)).toString();
	}

}
