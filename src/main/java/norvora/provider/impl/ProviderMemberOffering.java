package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.providerservice.impl.ProviderOffering;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * The assignment of a provider member to one of the provider's offerings for a period.
 */
@ImplementedBy(ProviderMemberOfferingImpl.class)
public interface ProviderMemberOffering extends StandardEntity, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable, DateRanged {

  /**
   * Returns the provider member (a provider party).
   *
   * @return the provider party.
   */
  ProviderParty getProviderParty();

  /**
   * Returns the provider offering.
   *
   * @return the provider offering.
   */
  ProviderOffering getProviderOffering();

  /**
   * Returns the comments on the assignment.
   *
   * @return the comments.
   */
  String getComments();

  /**
   * Sets the provider member (a provider party).
   *
   * @param providerParty the provider party.
   */
  void setProviderParty(ProviderParty providerParty);

  /**
   * Sets the provider offering.
   *
   * @param providerOffering the provider offering.
   */
  void setProviderOffering(ProviderOffering providerOffering);

  /**
   * Sets the period of the assignment.
   *
   * @param dateRange the date range.
   */
  void setDateRange(DateRange dateRange);

  /**
   * Sets the comments on the assignment.
   *
   * @param comments the comments.
   */
  void setComments(String comments);
}
