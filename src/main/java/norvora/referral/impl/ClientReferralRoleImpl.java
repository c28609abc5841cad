package norvora.referral.impl;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.message.impl.REFERRALExceptionCreator;

/**
 * This class represents the client referral role related to a referral.
 */
public class ClientReferralRoleImpl extends ReferralRoleImpl implements
  ClientReferralRole {

  /**
   * Used to count the client roles on the same referral.
   */
  @com.google.inject.Inject
  protected ReferralRoleDAO referralRoleDAO;

  /**
   * Used to find service offering roles on the same referral.
   */
  @com.google.inject.Inject
  protected ServiceOfferingReferralRoleDAO serviceOfferringReferralRoleDAO;

  /**
   * Constructor - an empty protected constructor as this class is
   * instantiated via dependency injection.
   */
  protected ClientReferralRoleImpl() {

  }

  @Override
  public REFERRALRELATEDROLETYPEEntry getRelatedObjectRoleType() {

    // Must agree with the code written by setRelatedObjectType.
    return REFERRALRELATEDROLETYPEEntry.CLIENT;
  }

  @Override
  protected void setRelatedObjectType() {

    getDtls().relatedObjectType = REFERRALRELATEDROLETYPEEntry.CLIENT.getCode();
  }

  /**
   * Cross entity validation.
   */
  @Override
  public void crossEntityValidation() {

    // The base checks run first; an error found here is then added to the validation manager
    // rather than thrown straight away.
    super.crossEntityValidation();
    // add validation checking that a referral that has a client with
    // single client selected as true and mutiple clients selected should never
    // exist
    if (multipleClientsExistForReferral()
      && singleClientServiceRelatedToReferral()) {
      // Reported only when more than one client role is active and at least one related service
      // offering allows a single client.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        REFERRALExceptionCreator.ERR_XRV_ONLY_ONE_CLIENT_CAN_BE_SELECTED_WHEN_MULTIPLE_CLIENTS_FALSE_ON_RELATED_SERVICE_OFFERING(),
        "b", 0);
    }
  }

  /**
   * Does the referral have a service related to client with only one client
   * allowed under the service.
   *
   * @returns true if only one client can be related
   */
  protected Boolean singleClientServiceRelatedToReferral() {

    // True as soon as one active service offering role forbids multiple clients; with no such
    // roles the result is false.
    for (ServiceOfferingReferralRole referralRole : serviceOfferringReferralRoleDAO.searchActiveByReferral(this.getReferral())) {
      if (!referralRole.multipleClientsPermitted()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks if this referral has multiple clients attached to it.
   *
   * @returns true if multiple clients exists
   */
  protected Boolean multipleClientsExistForReferral() {

    // Counts active CLIENT roles on the referral, this one included once it is stored, so a second
    // client makes the count 2.
    if (referralRoleDAO.searchActiveByReferralAndRelatedType(
      this.getReferral(), REFERRALRELATEDROLETYPEEntry.CLIENT).size() > 1) {
      return true;
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {

    // The related object ID is a case participant role ID; the name comes from its concern role.
    return caseParticipantRoleDAO.get(getRelatedObjectID()).getConcernRole().getName();
  }

  /**
   * CaseParticipantRole DAO
   */
  @com.google.inject.Inject
  protected norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO caseParticipantRoleDAO;

}
