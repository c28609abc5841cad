package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderPartyDtls;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;

/**
 * A party of a provider, over one row of the ProviderParty table.
 */
public abstract class ProviderPartyImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ProviderPartyDtls> implements ProviderParty {

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The DAO of the concern roles. */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /** The DAO of the providers and provider groups. */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Constructor for subclasses.
   */
  protected ProviderPartyImpl() {
  }

  /**
   * A new party is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Record status starts as NORMAL, so a new party is inserted as active and not as logically
    // deleted.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // This reads the same column as getProviderOrganization but looks the ID up only as a
    // provider.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerDAO.get(getDtls().providerConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderOrganization getProviderOrganization() {

    // An ID of zero means no organization is set, so this returns null; otherwise the organization
    // DAO chooses between provider and group.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerOrganizationDAO.get(getDtls().providerConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderOrganization(final ProviderOrganization organization) {

    // setProvider writes this same column, so whichever of the two runs last decides the
    // organization.
    getDtls().providerConcernRoleID = organization.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConcernRole getParty() {

    // An ID of zero means no party is set, so this returns null instead of looking up ID zero.
    return getDtls().partyConcernRoleID == 0L ? null
      : concernRoleDAO.get(getDtls().partyConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderPartyCategoryEntry getCategory() {

    // A category code the table lacks makes the lookup throw IllegalArgumentException.
    return ProviderPartyCategoryEntry.get(getDtls().category);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getType() {

    return getDtls().type;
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
  public void setProvider(final Provider provider) {

    getDtls().providerConcernRoleID = provider.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setParty(final ConcernRole party) {

    getDtls().partyConcernRoleID = party.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setType(final String type) {

    // Null is stored as an empty string, so the type column always holds a string.
    getDtls().type = type == null ? "" : type;
  }

  /**
   * Sets the category of the party.
   *
   * @param category the provider party category.
   */
  public void setCategory(final ProviderPartyCategoryEntry category) {

    // A null category throws NullPointerException.
    getDtls().category = category.getCode();
  }

  /**
   * Sets the period of the relationship, and its start and end times at the start of the days.
   *
   * @param dateRange the date range.
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    getDtls().startDate = dateRange.start();
    getDtls().endDate = dateRange.end();
    // A zero date becomes the zero date time instead of being converted, so "no date" keeps the
    // same meaning in the date and date time columns.
    getDtls().startDateTime = dateRange.start().isZero() ? DateTime.kZeroDateTime
      : new DateTime(dateRange.start());
    getDtls().endDateTime = dateRange.end().isZero() ? DateTime.kZeroDateTime
      : new DateTime(dateRange.end());
  }

  /**
   * The relationship may not end before it starts.
   */
  @Override
  public void crossFieldValidation() {

    // Only the dates are checked; the date times follow them because setDateRange sets all four
    // fields together.
    getDateRange().validateRange();
  }
}
