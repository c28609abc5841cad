package norvora.referral.impl;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.provider.impl.ProviderDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;

/**
 * This class represents the provider referral role related to a referral.
 * 
 */
public class ProviderReferralRoleImpl extends ServiceProviderReferralRoleImpl implements ProviderReferralRole  {

  /**
   * {@inheritDoc}
   */
  @Override
  public REFERRALRELATEDROLETYPEEntry getRelatedObjectRoleType() {

    // Must agree with the code written by setRelatedObjectType.
    return REFERRALRELATEDROLETYPEEntry.PROVIDER;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void setRelatedObjectType() {

    getDtls().relatedObjectType = REFERRALRELATEDROLETYPEEntry.PROVIDER.getCode();
  }

  /**
   * Cross entity validation.
   */
  @Override
  public void crossEntityValidation() {

    super.crossEntityValidation();

    // The provider has to be set before the check below, which compares it with the referral's
    // service offerings.
    setProvider(providerDAO.get(this.getRelatedObjectID()));
    // Checks the provider against the referral's SERVICEOFFERING roles.
    validateProviderAgainstReferralServices(REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void setRelatedReferralRole(ReferralRole referralRole) {

    // The given role's related object ID is read as a service offering ID.
    setServiceOffering(serviceOfferingDAO.get(referralRole.getRelatedObjectID()));

  }

  /**
   * Gets the name for the provider.
   * 
   * @returns name of the provider.
   */
  @Override
  public String getName() {

    // The related object ID is a provider ID.
    return providerDAO.get(this.getRelatedObjectID()).getName();
  }

  /**
   * Provider DAO.
   */
  @com.google.inject.Inject
  protected ProviderDAO providerDAO;

  /**
   * ServiceOffering DAO.
   */
  @com.google.inject.Inject
  protected ServiceOfferingDAO serviceOfferingDAO;
}
