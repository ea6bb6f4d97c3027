// Stand-in for the support library's CipherUtils (decrypts the app's encrypted config). By the owner's rule on hidden strings it decodes nothing: no key is shipped, decryptMsg always refuses, so DataLayer.decrypt returns null and the auth token is null.
package team.magora.java.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Not a working decoder. Between them the two methods declare exactly the nine checked exceptions
 * DataLayer.decrypt catches.
 */
public class CipherUtils {

    public static SecretKey generateKey(String secret) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return null;
    }

    public static String decryptMsg(byte[] cipherText, SecretKey secret)
            throws InvalidKeyException, NoSuchPaddingException, BadPaddingException, UnsupportedEncodingException,
            InvalidParameterSpecException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        throw new InvalidKeyException("Decryption refused: no key is shipped");
    }
}
