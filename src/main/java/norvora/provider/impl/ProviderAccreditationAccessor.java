package norvora.provider.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardEntity;

/**
 * Readable view of an accreditation of a provider by an accrediting body.
 */
public interface ProviderAccreditationAccessor extends StandardEntity {

  /**
   * Returns the accreditation type, a code of the ProviderAccreditationType code table.
   *
   * @return the type code.
   */
  String getType();

  /**
   * Returns the description of the accreditation.
   *
   * @return the description.
   */
  String getDescription();

  /**
   * Returns the record status of the accreditation.
   *
   * @return the record status.
   */
  RECORDSTATUSEntry getLifecycleState();
}
