package app.protocol;

import lg.o_2;

import ti.e_2;

public final class UnknownBinaryValue extends BinaryValue {

    public UnknownBinaryValue(int type, byte[] elements) {
        super(type, elements);
    }

    @Override
    public o_2 getType() {
        return o_2.UNKNOWN;
    }

    @Override
    public StringBuilder toBuilder() {
        return e_2.g(bytes);
    }

    @Override
    public CharSequence getDescription() {
        // Gives the same e_2.g rendering as toBuilder, with no type prefix, unlike
        // NsidBinaryValue.
        return e_2.g(bytes);
    }

}
