package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;

/**
 * A reason why a member of a provider group failed a background check.
 */
@ImplementedBy(PGBackgroundCheckFailureReasonImpl.class)
public interface PGBackgroundCheckFailureReason extends StandardEntity, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable {

  /**
   * Returns the provider group background check that failed.
   *
   * @return the background check.
   */
  ProviderGroupBackgroundCheck getProviderGroupBackgroundCheck();

  /**
   * Returns the failure reason, a code of the BackgroundCheckFailureReason code table.
   *
   * @return the failure reason code.
   */
  String getFailureReason();

  /**
   * Returns the date of the occurrence that caused the failure.
   *
   * @return the occurrence date.
   */
  Date getOccurrenceDate();

  /**
   * Sets the provider group background check that failed.
   *
   * @param backgroundCheck the background check.
   */
  void setProviderGroupBackgroundCheck(ProviderGroupBackgroundCheck backgroundCheck);

  /**
   * Sets the failure reason.
   *
   * @param failureReason the failure reason code.
   */
  void setFailureReason(String failureReason);

  /**
   * Sets the date of the occurrence that caused the failure.
   *
   * @param occurrenceDate the occurrence date.
   */
  void setOccurrenceDate(Date occurrenceDate);
}
