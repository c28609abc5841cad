package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderMemberOfferingDtls;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.DateRange;

/**
 * The assignment of a provider member to an offering, over one row of the
 * ProviderMemberOffering table.
 */
public class ProviderMemberOfferingImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ProviderMemberOfferingDtls>
  implements ProviderMemberOffering {

  /** The DAO of the provider parties. */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /** The DAO of the provider offerings. */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderMemberOfferingImpl() {
  }

  /**
   * A new assignment is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Record status starts as NORMAL, so a new assignment is inserted as active and not as
    // logically deleted.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderParty getProviderParty() {

    // An ID of zero means no party is set, so this returns null instead of looking up ID zero.
    return getDtls().providerPartyID == 0L ? null
      : providerPartyDAO.get(getDtls().providerPartyID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderOffering getProviderOffering() {

    // An ID of zero means no offering is set, so this returns null instead of looking up ID zero.
    return getDtls().providerOfferingID == 0L ? null
      : providerOfferingDAO.get(getDtls().providerOfferingID);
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
  public DateRange getDateRange() {

    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderParty(final ProviderParty providerParty) {

    // Only the ID is kept, and getProviderParty reads the party again on each call; a null party
    // throws NullPointerException.
    getDtls().providerPartyID = providerParty.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderOffering(final ProviderOffering providerOffering) {

    getDtls().providerOfferingID = providerOffering.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    // Start and end are copied into the row, and getDateRange builds a new range each time, so
    // changing a returned range never changes the row.
    getDtls().startDate = dateRange.start();
    getDtls().endDate = dateRange.end();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getDtls().comments = comments;
  }

  /**
   * The assignment may not end before it starts.
   */
  @Override
  public void crossFieldValidation() {

    // This checks the stored dates, so setDateRange can accept them in any order until validation
    // runs.
    getDateRange().validateRange();
  }
}
