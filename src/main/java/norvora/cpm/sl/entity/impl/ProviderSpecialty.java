package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This class acts as a wrapper for all methods related to determining provider
 * specialties for provider.
 *
 */
public abstract class ProviderSpecialty extends
  norvora.cpm.sl.entity.base.ProviderSpecialty {

  /**
   * Lists the specialties of the given provider; this implementation always
   * returns null.
   */
  public ProviderSpecialtyDtls listSpecialtiesByProvider(
    ProviderKey key) throws AppException, InformationalException {

    // Callers get null for every provider and must not read fields from the result.
    return null;
  }

}
