package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * A period during which a provider's accreditation is valid.
 */
@ImplementedBy(AccreditationPeriodImpl.class)
public interface AccreditationPeriod extends AccreditationPeriodAccessor, Insertable,
  OptimisticLockModifiable, OptimisticLockRemovable, DateRanged {

  /**
   * Returns the accreditation the period belongs to.
   *
   * @return the provider accreditation.
   */
  @Override
  ProviderAccreditation getProviderAccreditation();

  /**
   * Sets the accreditation the period belongs to.
   *
   * @param providerAccreditation the provider accreditation.
   */
  void setProviderAccreditation(ProviderAccreditation providerAccreditation);

  /**
   * Sets the period.
   *
   * @param dateRange the date range.
   */
  void setDateRange(DateRange dateRange);
}
