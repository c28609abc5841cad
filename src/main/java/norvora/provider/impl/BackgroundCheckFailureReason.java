package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;

/**
 * A reason why a provider member failed a background check, with the date of the occurrence.
 */
@ImplementedBy(BackgroundCheckFailureReasonImpl.class)
public interface BackgroundCheckFailureReason extends BackgroundCheckFailureReasonAccessor,
  Insertable, OptimisticLockModifiable, LogicallyDeleteable {

  /**
   * Returns the background check that failed.
   *
   * @return the provider background check.
   */
  @Override
  ProviderBackgroundCheck getProviderBackgroundCheck();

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
   * Sets the background check that failed.
   *
   * @param providerBackgroundCheck the provider background check.
   */
  void setProviderBackgroundCheck(ProviderBackgroundCheck providerBackgroundCheck);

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
