package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderTypeDtls;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * A type of provider within a provider's category period, over one row of the ProviderType
 * table.
 */
public class ProviderTypeImpl extends SingleTableLogicallyDeleteableEntityImpl<ProviderTypeDtls>
  implements ProviderType {

  /** The DAO of the category periods. */
  @Inject
  protected ProviderCategoryPeriodDAO providerCategoryPeriodDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderTypeImpl() {
  }

  /**
   * A new provider type is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Starting at NORMAL lets a new type appear in the DAO searches, which return only NORMAL
    // records.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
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
  public ProviderCategoryPeriod getProviderCategoryPeriod() {

    // An ID of 0 means no period is set; null is returned without a DAO read.
    return getDtls().providerCategoryID == 0L ? null
      : providerCategoryPeriodDAO.get(getDtls().providerCategoryID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setType(final String type) {

    getDtls().type = type;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderCategoryPeriod(final ProviderCategoryPeriod providerCategoryPeriod) {

    // Only the ID is kept, and a null period throws NullPointerException.
    getDtls().providerCategoryID = providerCategoryPeriod.getID();
  }
}
