package norvora.referral.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PROVISIONMETHODEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.codetable.impl.SOSINGLEORMULTIPLECLIENTSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.message.impl.REFERRALExceptionCreator;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.type.Date;

/**
 * Implementation of {@link ServiceOfferingReferralRole}.
 * 
 */
public class ServiceOfferingReferralRoleImpl
  extends ServiceProviderReferralRoleImpl
  implements
    ServiceOfferingReferralRole {

  /** Representation of referral role */
  @Inject
  protected ReferralRoleDAO referralRoleDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  protected ServiceOfferingReferralRoleImpl() {

    // do nothing
  }

  @Override
  public REFERRALRELATEDROLETYPEEntry getRelatedObjectRoleType() {

    return REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING;
  }

  @Override
  protected void setRelatedObjectType() {

    getDtls().relatedObjectType =
      REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING.getCode();

  }

  @Override
  public void crossEntityValidation() {

    // The inherited checks run first. The validations below then add errors to the validation
    // manager instead of throwing right away.
    super.crossEntityValidation();

    // Do not allow an selected referral role if an unregistered referral role
    // is entered too!
    unregisteredServiceNotEntered();

    /*
     * Set local variables from the entity objects added to the related object
     * role.
     */
    setServiceOffering(serviceOfferingDAO.get(getRelatedObjectID()));

    // Validate the referral service against the provider.
    validateProviderAgainstReferralServices(
      REFERRALRELATEDROLETYPEEntry.PROVIDER);

    // The client count rule below does not apply when the offering permits multiple clients. A
    // single client is allowed even when it does not.
    validateReferralServiceSelected();

    /*
     * Only one client for referral can be selected unless more than one client
     * allowed on the Referral Service (single_or_multiple_clients_code column
     * on SO).
     */
    if (!multipleClientsPermitted() && referralRoleDAO
      .searchActiveByReferralAndRelatedType(getReferral(),
        REFERRALRELATEDROLETYPEEntry.CLIENT)
      .size() > 1) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        REFERRALExceptionCreator.ERR_XRV_ONLY_ONE_CLIENT_CAN_BE_SELECTED_WHEN_MULTIPLE_CLIENTS_FALSE_ON_RELATED_SERVICE_OFFERING(),
        "b", 1);
    }

    // Valid referral date if not zero date and not past related SO end date
    if (!getReferral().getReferralDate()
      .equals(norvora.util.type.Date.kZeroDate)) {
      // The end-date check is skipped when either date is the zero date, because a zero end date
      // means the offering has no end.
      if (getReferral().getReferralDate()
        .after(serviceOfferingDAO.get(getRelatedObjectID()).getDateRange()
          .end())) {
        if (!serviceOfferingDAO.get(getRelatedObjectID()).getDateRange().end()
          .equals(norvora.util.type.Date.kZeroDate)) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            REFERRALExceptionCreator.ERR_XRV_REFERRAL_DATE_AFTER_SERVICE_OFFERING_END_DATE(
              getReferral().getReferralDate(),
              serviceOfferingDAO.get(getRelatedObjectID()).getDateRange()
                .end()),
            "b", 1);
        }
      }
    }
  }

  /**
   * Can only link referral request if the service offering being entered has a
   * provision method of referral.
   */
  protected void validateReferralServiceSelected() {

    if (!(serviceOfferingDAO.get(getRelatedObjectID()).getProvisionMethod()
      .equals(PROVISIONMETHODEntry.REFERRAL))) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        REFERRALExceptionCreator.ERR_XRV_SERVICE_OFFERING_PROVISION_METHOD_MUST_BE_REFERRAL(), "b", 0);
    }
  }

  @Override
  protected void setRelatedReferralRole(final ReferralRole referralRole) {

    // Each provider role being checked is resolved to its Provider, so the shared validations
    // check that provider against the current service offering.
    setProvider(providerDAO.get(referralRole.getRelatedObjectID()));
  }

  /**
   * Checks if a unregistered service has been entered. If it has, an exception
   * is thrown indicating that a service name must not be entered if service has
   * been selected and vice-versa.
   */
  protected void unregisteredServiceNotEntered() {

    // A selected offering and an unregistered service cannot both be active on one referral.
    if (!(referralRoleDAO
      .searchActiveByReferralAndRelatedType(getReferral(),
        REFERRALRELATEDROLETYPEEntry.UNREGISTEREDSERVICEOFFERING)
      .isEmpty())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        REFERRALExceptionCreator.ERR_XFV_SERVICE_NAME_MUST_NOT_BE_ENTERED_IF_SERVICE_SELECTED(), "b",
        1);
    }
  }

  @Override
  public String getName() {

    return serviceOfferingDAO.get(getRelatedObjectID()).getName();
  }

  @Override
  public Boolean multipleClientsPermitted() {

    final ServiceOffering serviceOffering =
      serviceOfferingDAO.get(getRelatedObjectID());

    if (serviceOffering.getSingleOrMultipleClients()
      .equals(SOSINGLEORMULTIPLECLIENTSEntry.MULTIPLE)) {

      return true;
    }

    return false;
  }

}
