package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;

/**
 * A reason why a provider member failed a background check, over one row of the
 * BackgroundCheckFailureReason table.
 */
public class BackgroundCheckFailureReasonImpl
  extends SingleTableLogicallyDeleteableEntityImpl<BackgroundCheckFailureReasonDtls>
  implements BackgroundCheckFailureReason {

  /** The DAO of the background checks. */
  @Inject
  protected ProviderBackgroundCheckDAO providerBackgroundCheckDAO;

  /**
   * Constructor for the injector.
   */
  protected BackgroundCheckFailureReasonImpl() {
  }

  /**
   * A new reason is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // A new row starts as NORMAL, not logically deleted.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderBackgroundCheck getProviderBackgroundCheck() {

    // An ID of 0 means no check is set, so null is returned without a DAO call.
    return getDtls().providerBackgroundCheckID == 0L ? null
      : providerBackgroundCheckDAO.get(getDtls().providerBackgroundCheckID);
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
  public void setProviderBackgroundCheck(final ProviderBackgroundCheck providerBackgroundCheck) {

    // Only the ID is stored. A null check throws NullPointerException here.
    getDtls().providerBackgroundCheckID = providerBackgroundCheck.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setFailureReason(final String failureReason) {

    // The code is stored as given. No code table lookup is made here.
    getDtls().failureReason = failureReason;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOccurrenceDate(final Date occurrenceDate) {

    // Stored as given. A null date is not rejected here.
    getDtls().occurrenceDate = occurrenceDate;
  }
}
