package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderAccreditationDtls;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

import java.util.Set;

/**
 * An accreditation of a provider, over one row of the ProviderAccreditation table.
 */
public class ProviderAccreditationImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ProviderAccreditationDtls>
  implements ProviderAccreditation {

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The DAO of the accreditation periods. */
  @Inject
  protected AccreditationPeriodDAO accreditationPeriodDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderAccreditationImpl() {
  }

  /**
   * A new accreditation is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // A new accreditation starts with record status NORMAL, so it counts as active until its
    // status is changed.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // Zero means no provider is set, so this returns null instead of looking up ID zero.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerDAO.get(getDtls().providerConcernRoleID);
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
  public String getDescription() {

    return getDtls().description;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<AccreditationPeriod> getAccreditationPeriods() {

    // The periods are searched again on each call and are not held here.
    return accreditationPeriodDAO.searchBy(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProvider(final Provider provider) {

    // Only the provider's ID is stored. A null provider throws NullPointerException before
    // anything is set.
    getDtls().providerConcernRoleID = provider.getID();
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
  public void setDescription(final String description) {

    getDtls().description = description;
  }
}
