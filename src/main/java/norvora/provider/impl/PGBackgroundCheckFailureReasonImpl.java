package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;

/**
 * A reason why a member of a provider group failed a background check, over one row of the
 * BackgroundCheckFailureReason table.
 */
public class PGBackgroundCheckFailureReasonImpl
  extends SingleTableLogicallyDeleteableEntityImpl<BackgroundCheckFailureReasonDtls>
  implements PGBackgroundCheckFailureReason {

  /** The DAO of the background checks. */
  @Inject
  protected ProviderGroupBackgroundCheckDAO providerGroupBackgroundCheckDAO;

  /**
   * Constructor for the injector.
   */
  protected PGBackgroundCheckFailureReasonImpl() {
  }

  /**
   * A new reason is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Every new reason starts with record status NORMAL.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderGroupBackgroundCheck getProviderGroupBackgroundCheck() {

    // An ID of 0 means no background check is set, so null comes back without a lookup. Each call
    // reads the check again.
    return getDtls().providerBackgroundCheckID == 0L ? null
      : providerGroupBackgroundCheckDAO.get(getDtls().providerBackgroundCheckID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getFailureReason() {

    return getDtls().failureReason;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getOccurrenceDate() {

    return getDtls().occurrenceDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderGroupBackgroundCheck(
    final ProviderGroupBackgroundCheck providerBackgroundCheck) {

    // Only the ID is stored. A null check throws NullPointerException.
    getDtls().providerBackgroundCheckID = providerBackgroundCheck.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setFailureReason(final String failureReason) {

    // The code is stored as given and is not checked against the BackgroundCheckFailureReason
    // table here, so an unknown code or null is kept as is.
    getDtls().failureReason = failureReason;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOccurrenceDate(final Date occurrenceDate) {

    // The date is stored as given; null is not replaced.
    getDtls().occurrenceDate = occurrenceDate;
  }
}
