package norvora.provider.impl;

import norvora.util.persistence.StandardEntity;

/**
 * Readable interface for the AccreditationPeriod entity.
 */
public interface AccreditationPeriodAccessor extends StandardEntity {

  /**
   * Returns the accreditation this period belongs to.
   */
  public ProviderAccreditationAccessor getProviderAccreditation();

}
