package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtls;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.DateRange;

/**
 * A specialty of a provider, over one row of the ProviderSpecialty table.
 */
public class ProviderSpecialtyImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ProviderSpecialtyDtls>
  implements ProviderSpecialty {

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderSpecialtyImpl() {
  }

  /**
   * A new specialty is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // A new specialty starts as NORMAL and stays so until it is cancelled.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // A zero ID means no provider has been set, so null is returned without a lookup.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerDAO.get(getDtls().providerConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SPECIALTYTYPEEntry getSpecialty() {

    // The stored code is turned into its entry on every read.
    return SPECIALTYTYPEEntry.get(getDtls().specialty);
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
  public void setProvider(final Provider provider) {

    // The provider must not be null, as its ID is read here.
    getDtls().providerConcernRoleID = provider.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSpecialty(final SPECIALTYTYPEEntry specialty) {

    // Only the code is stored, and a null specialty throws here.
    getDtls().specialty = specialty.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    // Both ends are written together from one range. A null range throws here.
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
   * The specialty may not end before it starts.
   */
  @Override
  public void crossFieldValidation() {

    getDateRange().validateRange();
  }
}
