package team.magora.java.util;

public class ByteUtils {

    /**
     * Hex text to bytes, as javax.xml.bind.DatatypeConverter.parseHexBinary (which Android lacks):
     * "0aff" gives {0x0a, 0xff}; odd length or a non-hex digit throws IllegalArgumentException.
     */
    public static byte[] parseHexBinary(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("hexBinary needs to be even-length: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
