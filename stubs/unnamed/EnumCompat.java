// Stand-in for the compiler's enum-ordinal helper: protobuf operation code 1..7 to ordinal 0..6.
package unnamed;

public final class EnumCompat {
    private EnumCompat() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }
}
