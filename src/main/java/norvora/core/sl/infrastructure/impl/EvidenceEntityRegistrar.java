package norvora.core.sl.infrastructure.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A module's registrar of evidence types: it puts the implementation of each of its evidence
 * types in the evidence map ({@link EvidenceController#getEvidenceMap()}).
 */
public interface EvidenceEntityRegistrar {

  /**
   * Puts the module's evidence types in the evidence map.
   *
   * @throws AppException when the registration fails
   * @throws InformationalException when the registration fails, with messages
   */
  void register() throws AppException, InformationalException;
}
