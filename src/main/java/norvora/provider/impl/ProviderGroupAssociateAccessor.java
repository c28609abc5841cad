package norvora.provider.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * Readable view of the association of a provider with a provider group for a period.
 */
public interface ProviderGroupAssociateAccessor extends StandardEntity {

  /**
   * Returns the period of the association.
   *
   * @return the date range.
   */
  DateRange getDateRange();

  /**
   * Returns whether the provider is contracted through the group.
   *
   * @return the contracted associate indicator.
   */
  boolean isContractedAssociate();

  /**
   * Returns whether the group receives the payments of the provider.
   *
   * @return the group to receive payments indicator.
   */
  boolean isGroupToReceivePayments();

  /**
   * Returns whether the group receives the payments of the provider on a date: the association
   * is active on that date, and the payment configuration in force on it (else the association's
   * own indicator) says so.
   *
   * @param date the date.
   * @return true when the group receives the provider's payments on that date.
   */
  boolean isProviderGroupToRecievePayments(Date date);

  /**
   * Returns the comments on the association.
   *
   * @return the comments.
   */
  String getComments();

  /**
   * Returns the record status of the association.
   *
   * @return the record status.
   */
  RECORDSTATUSEntry getLifecycleState();
}
