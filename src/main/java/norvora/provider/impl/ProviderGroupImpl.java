package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CURRENCYEntry;
import norvora.cpm.sl.entity.struct.ProviderGroupDtls;

import java.util.Set;

/**
 * A provider group, over one row of the ProviderGroup table (keyed by the group's concern role
 * ID).
 */
public class ProviderGroupImpl extends ProviderOrganizationImpl<ProviderGroupDtls>
  implements ProviderGroup {

  /** The DAO of the provider group associates. */
  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderGroupImpl() {
  }

  /**
   * A new provider group is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // The status comes from the ProviderGroupStatus table, which getLifecycleState also reads.
    getDtls().recordStatus = ProviderGroupStatusEntry.ACTIVE.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getOrganizationName() {

    return getDtls().name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderGroupStatusEntry getLifecycleState() {

    // An empty code gives NOT_SPECIFIED. A code missing from the table throws
    // IllegalArgumentException.
    return ProviderGroupStatusEntry.get(getDtls().recordStatus);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderGroupAssociate> getProviderGroupAssociates() {

    return providerGroupAssociateDAO.searchByProviderGroup(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getPaymentFrequency() {

    return getDtls().paymentFrequency;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getMethodOfPayment() {

    return getDtls().methodOfPayment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CURRENCYEntry getCurrencyType() {

    return CURRENCYEntry.get(getDtls().currencyType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setName(final String name) {

    // Null is stored as "", and nameUpper is recomputed from the stored name so the two stay in
    // step. Set the name only through here.
    getDtls().name = name == null ? "" : name;
    getDtls().nameUpper = getDtls().name.toUpperCase();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPaymentFrequency(final String paymentFrequency) {

    getDtls().paymentFrequency = paymentFrequency;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setMethodOfPayment(final long methodOfPayment) {

    getDtls().methodOfPayment = methodOfPayment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCurrencyType(final String currencyType) {

    // The code is stored as given and unchecked; getCurrencyType decodes it on read.
    getDtls().currencyType = currencyType;
  }
}
