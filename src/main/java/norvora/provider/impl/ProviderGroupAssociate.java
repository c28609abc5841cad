package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * The association of a provider with a provider group for a period.
 */
@ImplementedBy(ProviderGroupAssociateImpl.class)
public interface ProviderGroupAssociate extends ProviderGroupAssociateAccessor, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable, DateRanged {

  /**
   * Returns the provider of the association.
   *
   * @return the provider.
   */
  Provider getProvider();

  /**
   * Returns the provider group of the association.
   *
   * @return the provider group.
   */
  ProviderGroup getProviderGroup();

  /**
   * Sets the provider of the association.
   *
   * @param provider the provider.
   */
  void setProvider(Provider provider);

  /**
   * Sets the provider group of the association.
   *
   * @param providerGroup the provider group.
   */
  void setProviderGroup(ProviderGroup providerGroup);

  /**
   * Sets the period of the association.
   *
   * @param dateRange the date range.
   */
  void setDateRange(DateRange dateRange);

  /**
   * Sets whether the group receives the payments of the provider.
   *
   * @param groupToReceivePayments the indicator.
   */
  void setGroupToReceivePayments(boolean groupToReceivePayments);

  /**
   * Sets whether the provider is contracted through the group.
   *
   * @param contractedAssociate the indicator.
   */
  void setContractedAssociate(boolean contractedAssociate);

  /**
   * Sets the comments on the association.
   *
   * @param comments the comments.
   */
  void setComments(String comments);
}
