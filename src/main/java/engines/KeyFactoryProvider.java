/*
 * Contract for a factory lookup by algorithm name and provider, failing with
 * NoSuchAlgorithmException.
 */
package engines;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface KeyFactoryProvider {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
