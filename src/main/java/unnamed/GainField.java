/*
 * An immutable gain value with a name and an originator, unpacked from an int by decode, with
 * value-based equality, hashing and text form.
 */
package unnamed;

public final class GainField {
    public final int name;
    public final int originator;
    public final float gain;

    public GainField(float gain, int name, int originator) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    // Packed layout: bits 13+ name, bits 10-12 originator, bit 9 sign, bits 0-8 gain in tenths
    public static GainField decode(int raw) {
        // An arithmetic shift is used, so any raw value whose bits from 13 up are all zero yields
        // null, for example 0x1FFF.
        int nameValue = raw >> 13;
        if (nameValue == 0) {
            return null;
        }
        int sign = (raw & 0x200) != 0 ? -1 : 1;
        // Example: raw 10777 is name 1, originator 2, sign set and 25, which gives gain -2.5. The
        // constructor takes gain first.
        return new GainField(
                (raw & 0x1ff) * sign / 10.0f, nameValue, (raw >> 10) & 0x07
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GainField)) return false;
        GainField other = (GainField) obj;
        // Float.compare keeps equality consistent with Float.hashCode.
        return this.name == other.name && this.originator == other.originator && Float.compare(this.gain, other.gain) == 0;
    }

    @Override
    public final int hashCode() {
        return (name * 31 + originator) * 31 + Float.hashCode(gain);
    }

    @Override
    public final String toString() {
        return "GainField{name=" + name + ", originator=" + originator + ", gain=" + gain + "}";
    }
}
