package com.melvolio.utils;

/**
 * Decodes nothing, on purpose. The encrypted columns of categories with id 26 or less are not
 * to be decoded in this project, so no working decoder is written here; the class exists only so
 * that DatabaseAccessor compiles. The bundled database holds only plain-text categories (id above
 * 26), which DatabaseAccessor reads without this class.
 */
public class EncryptionUtils {

    public static String decrypt(byte[] data) {
        throw new UnsupportedOperationException("encrypted columns are not decoded");
    }
}
