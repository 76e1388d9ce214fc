package app.crypto;

import java.security.GeneralSecurityException;

/**
 * Makes a cipher primitive from key material and its parameters.
 */
public interface CipherFactory {
    Object create(byte[] keyMaterial, byte[] params) throws GeneralSecurityException;
}
