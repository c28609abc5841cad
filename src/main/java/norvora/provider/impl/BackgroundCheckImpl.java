package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * A background check of a provider member, over one row of the ProviderBackgroundCheck table:
 * kept with the provider organization (a provider or a provider group) it was made for. Its
 * period runs from the date it was requested to the date the result was received.
 */
public class BackgroundCheckImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ProviderBackgroundCheckDtls>
  implements BackgroundCheck {

  /** The DAO of the provider parties. */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Constructor for the injector and subclasses.
   */
  protected BackgroundCheckImpl() {
  }

  /**
   * A new check is active, requested today.
   */
  @Override
  public void setNewInstanceDefaults() {

    // A new row starts as NORMAL, not logically deleted.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    // Only the start of the range gets a default. The receipt date stays unset until setDateRange.
    getDtls().requestDate = Date.getCurrentDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BackgroundCheckTypeEntry getType() {

    // An empty or null stored code gives NOT_SPECIFIED. A code the table lacks makes get throw
    // IllegalArgumentException.
    return BackgroundCheckTypeEntry.get(getDtls().type);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BackgroundCheckResultEntry getResult() {

    // The same rules as getType apply to the stored result code.
    return BackgroundCheckResultEntry.get(getDtls().result);
  }

  /**
   * From the request date to the receipt date.
   *
   * @return the date range.
   */
  @Override
  public DateRange getDateRange() {

    // The request date is the start and the receipt date the end, the same roles setDateRange
    // writes.
    return new DateRange(getDtls().requestDate, getDtls().receiptDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getExpiryDate() {

    return getDtls().expiryDate;
  }

  /**
   * The date the check was requested.
   *
   * @return the request date.
   */
  public Date getRequestDate() {

    return getDtls().requestDate;
  }

  /**
   * The date the result was received.
   *
   * @return the receipt date.
   */
  public Date getReceiptDate() {

    return getDtls().receiptDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderMember getProviderMember() {

    // An ID of 0 means no party is set, so the DAO is not called.
    if (getDtls().providerPartyID == 0L) {
      return null;
    }
    final ProviderParty party = providerPartyDAO.get(getDtls().providerPartyID);
    // The ID may name a party that is not a member. That gives null rather than a
    // ClassCastException.
    return party instanceof ProviderMember ? (ProviderMember) party : null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getDtls().comments = comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setType(final BackgroundCheckTypeEntry type) {

    // Only the code is stored. A null entry throws NullPointerException.
    getDtls().type = type.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setResult(final BackgroundCheckResultEntry result) {

    getDtls().result = result.getCode();
  }

  /**
   * Sets the request date (start) and the receipt date (end).
   *
   * @param dateRange the date range.
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    getDtls().requestDate = dateRange.start();
    getDtls().receiptDate = dateRange.end();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExpiryDate(final Date expiryDate) {

    getDtls().expiryDate = expiryDate;
  }

  /**
   * Sets the member whose background is checked.
   *
   * @param providerMember the provider member.
   */
  public void setProviderMember(final ProviderMember providerMember) {

    // Written to providerPartyID, which getProviderMember reads back through the party DAO.
    getDtls().providerPartyID = providerMember.getID();
  }

  /**
   * The result may not be received before the check is requested.
   */
  @Override
  public void crossFieldValidation() {

    // The stored dates are checked, including a request date defaulted to today.
    getDateRange().validateRange();
  }
}
