package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodDtls;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.DateRange;

import java.util.Set;

/**
 * A period during which a provider belongs to a category, over one row of the
 * ProviderCategoryPeriod table.
 */
public class ProviderCategoryPeriodImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ProviderCategoryPeriodDtls>
  implements ProviderCategoryPeriod {

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The DAO of the provider types. */
  @Inject
  protected ProviderTypeDAO providerTypeDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderCategoryPeriodImpl() {
  }

  /**
   * A new category period is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // A new period starts in the NORMAL record status, so it counts as active from its first
    // insert.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // A zero provider ID means no provider is set yet, and null is returned instead of a DAO read.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerDAO.get(getDtls().providerConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CPMProviderCategoryNameEntry getCategory() {

    return CPMProviderCategoryNameEntry.get(getDtls().category);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isPrimary() {

    return getDtls().primaryInd;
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

    // The range is built afresh from the stored dates on every call. Use setDateRange to change
    // the row.
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderType> getProviderTypes() {

    // The types are read through the DAO on every call, so they reflect the table at that moment.
    return providerTypeDAO.searchBy(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProvider(final Provider provider) {

    // A null provider throws NullPointerException. Nothing else checks that the provider is
    // present.
    getDtls().providerConcernRoleID = provider.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCategory(final CPMProviderCategoryNameEntry category) {

    getDtls().category = category.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPrimary(final boolean primary) {

    getDtls().primaryInd = primary;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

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
   * The period may not end before it starts.
   */
  @Override
  public void crossFieldValidation() {

    // This checks the stored start and end dates, so it sees whatever setDateRange last wrote.
    getDateRange().validateRange();
  }
}
