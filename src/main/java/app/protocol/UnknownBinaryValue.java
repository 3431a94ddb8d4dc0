package app.protocol;

import org.minidns.edns.Edns;

import org.minidns.util.Hex;

public final class UnknownBinaryValue extends BinaryValue {

    public UnknownBinaryValue(int type, byte[] elements) {
        super(type, elements);
    }

    @Override
    public Edns.OptionCode getType() {
        return Edns.OptionCode.UNKNOWN;
    }

    @Override
    public StringBuilder toBuilder() {
        return Hex.from(bytes);
    }

    @Override
    public CharSequence getDescription() {
        // Gives the same Hex.from rendering as toBuilder, with no type prefix, unlike
        // NsidBinaryValue.
        return Hex.from(bytes);
    }

}
