package norvora.referral.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.message.impl.REFERRALExceptionCreator;

/**
 * Business entity class for UnregisteredService Referral role.This class extends
 * the base class ReferralRole which stores the essential details.
 *
 */
public class UnregisteredServiceReferralRoleImpl extends ReferralRoleImpl
  implements UnregisteredServiceReferralRole {

  @Inject
  protected ReferralRoleDAO referralRoleDAO;
  
  /**
   * Default constructor
   */
  protected UnregisteredServiceReferralRoleImpl() {}

  /**
   * Returns the relatedObjectRoleType associated with this role
   * @return The {@link REFERRALRELATEDROLETYPEEntry} associated with this role
   */
  @Override
  public REFERRALRELATEDROLETYPEEntry getRelatedObjectRoleType() {
    // Always the unregistered service offering type, whatever the stored related object is.
    return REFERRALRELATEDROLETYPEEntry.UNREGISTEREDSERVICEOFFERING;
  }

  /**
   * Sets the relatedObjectRoleType value for this particular type
   */
  @Override
  protected void setRelatedObjectType() {
    getDtls().relatedObjectType = REFERRALRELATEDROLETYPEEntry.UNREGISTEREDSERVICEOFFERING
      .getCode();
  }

  /**
   * @{InheritedDoc}
   */
  @Override
  public void crossEntityValidation() {

    // The inherited checks run first so their errors are collected before this role's own rule is
    // added.
    super.crossEntityValidation();

    serviceNotEntered();

  }

  /**
   * This checks that a service cannot be enter at the same time as an
   * unregistered service.
   */
  protected void serviceNotEntered() {

    // Raises a validation error only when the same referral already has at least one active role
    // of the plain service offering type; an empty search result passes silently.
    if (!referralRoleDAO
      .searchActiveByReferralAndRelatedType(getReferral(),
        REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING).isEmpty()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          REFERRALExceptionCreator
            .ERR_XFV_SERVICE_NAME_MUST_NOT_BE_ENTERED_IF_SERVICE_SELECTED(),
          "b", 2);

    }
  }

  /**
   * The display name is the related object's name, not a separate stored value.
   */
  @Override
  public String getName() {

    return getRelatedObjectName();
  }
}
