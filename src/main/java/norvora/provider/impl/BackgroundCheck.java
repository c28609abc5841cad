package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * Writable interface for the BackgroundCheck entity.
 */
@ImplementedBy(BackgroundCheckImpl.class)
public interface BackgroundCheck extends BackgroundCheckAccessor,
  Insertable, LogicallyDeleteable, Commented, OptimisticLockModifiable {

  /**
   * Sets the type of background check being registered for a provider.
   */
  public void setType(final BackgroundCheckTypeEntry type);

  /**
   * Sets the result of the background check for a provider.
   */
  public void setResult(final BackgroundCheckResultEntry result);

  /**
   * Sets the date range of the background check for a provider.
   */
  public void setDateRange(final DateRange dateRange);

  /**
   * Sets the expiry date of the background check for a provider.
   */
  public void setExpiryDate(final Date expiryDate);

  /**
   * Narrows the accessor's return type so callers can modify the member too.
   */
  public ProviderMember getProviderMember();

}
