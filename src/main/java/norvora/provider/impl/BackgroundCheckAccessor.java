/*
 * Read-only view of a background check: its type, result, date range, expiry date and owning
 * provider member.
 */
package norvora.provider.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * Readable interface for the BackgroundCheck entity.
 */
public interface BackgroundCheckAccessor extends StandardEntity {

  public BackgroundCheckTypeEntry getType();

  public BackgroundCheckResultEntry getResult();

  public DateRange getDateRange();

  public Date getExpiryDate();

  /**
   * The writable BackgroundCheck redeclares this to return ProviderMember, narrowing the return
   * type.
   */
  public ProviderMemberAccessor getProviderMember();

}
