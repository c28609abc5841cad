package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.UsersKey;
import norvora.message.impl.SECURITYRIGHTSExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.security.Authorisation;
import norvora.util.transaction.TransactionInfo;

/**
 * Implementation class with security methods on Service Offering Security
 */
public class ServiceOfferingSecurityImpl
  implements ServiceOfferingSecurity {

  /**
   * The SO Security Rights DAO
   */
  @Inject
  protected SOSecurityRightsDAO securityRightsDAO;

  /**
   * ServiceOfferingSecurityImpl constructor.
   */
  protected ServiceOfferingSecurityImpl() {
    // Members are injected by hand because instances are created without Guice constructor
    // injection; without this the DAO field would stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void checkApproveRights(final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    // Only online transactions are checked; batch and other transaction types return at once with
    // no rights check at all.
    if (!TransactionInfo.getTransactionType().equals(
      TransactionInfo.TransactionType.kOnline)) {
      return;
    }

    final UsersKey usersKey = new UsersKey();

    // set up a key using the userName obtained from TransactionInfo
    usersKey.userName = TransactionInfo.getProgramUser();

    /**
     * Read the Str Security Identifier for the Approve Service Offering
     */
    final SOSecurityRights securityRights = securityRightsDAO.readSecurityIdentifier(serviceOffering,
      SOSECURITYRIGHTSTYPEEntry.APRVESORGHTS);

    // When no security identifier is configured for this right, the check passes without
    // consulting authorisation.
    if (securityRights != null) {
      // if the user does not have approve authorisation against the SID
      if (!Authorisation.isSIDAuthorised(securityRights.getSIDname(),
        usersKey.userName)) {

        // The error is queued rather than thrown, so any validation errors already pending are
        // reported together with it.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SECURITYRIGHTSExceptionCreator.ERR_SOSECURITYRIGHTS_FV_APPROVE_RIGHT_SID_NOT_SPECIFIED(),
            "b", 0);
      }

      // This throws if any error is pending, including ones queued by earlier code in the same
      // transaction, not only the approval failure.
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void checkCreateRights(final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    // Non-online transactions skip the create check entirely.
    if (!TransactionInfo.getTransactionType().equals(
      TransactionInfo.TransactionType.kOnline)) {
      return;
    }

    final UsersKey usersKey = new UsersKey();

    // set up a key using the userName obtained from TransactionInfo
    usersKey.userName = TransactionInfo.getProgramUser();

    /**
     * Read the Str Security Identifier for the Create Service Offering
     */
    final SOSecurityRights securityRights = securityRightsDAO.readSecurityIdentifier(serviceOffering,
      SOSECURITYRIGHTSTYPEEntry.CREATSORGHTS);

    // A missing security identifier for the create right means no restriction is applied.
    if (securityRights != null) {
      // If user does not have create authorisation against the SID
      if (!Authorisation.isSIDAuthorised(securityRights.getSIDname(),
        usersKey.userName)) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SECURITYRIGHTSExceptionCreator.ERR_SOSECURITYRIGHTS_FV_CREATE_RIGHT_SID_NOT_SPECIFIED(),
            "b", 0);

      }

      // It fails on any queued validation error, not just the one added above.
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void checkMaintainRights(final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    // Non-online transactions skip the maintain check entirely.
    if (!TransactionInfo.getTransactionType().equals(
      TransactionInfo.TransactionType.kOnline)) {
      return;
    }

    final UsersKey usersKey = new UsersKey();

    // set up a key using the userName obtained from TransactionInfo
    usersKey.userName = TransactionInfo.getProgramUser();

    /**
     * Read the Str Security Identifier for the Maintain Service Offering
     */
    final SOSecurityRights securityRights = securityRightsDAO.readSecurityIdentifier(serviceOffering,
      SOSECURITYRIGHTSTYPEEntry.MNTNSORIGHTS);

    // A missing security identifier for the maintain right means no restriction is applied.
    if (securityRights != null) {
      // if user does not have maintain authorisation against the SID
      if (!Authorisation.isSIDAuthorised(securityRights.getSIDname(),
        usersKey.userName)) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SECURITYRIGHTSExceptionCreator.ERR_SOSECURITYRIGHTS_FV_MAINTAIN_RIGHT_SID_NOT_SPECIFIED(),
            "b", 0);

      }

      // It fails on any queued validation error, not just the one added above.
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void checkViewRights(final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    // Non-online transactions skip the view check entirely.
    if (!TransactionInfo.getTransactionType().equals(
      TransactionInfo.TransactionType.kOnline)) {
      return;
    }

    final UsersKey usersKey = new UsersKey();

    // set up a key using the userName obtained from TransactionInfo
    usersKey.userName = TransactionInfo.getProgramUser();

    /**
     * Read the Str Security Identifier for the View Service Offering
     */
    final SOSecurityRights securityRights = securityRightsDAO.readSecurityIdentifier(serviceOffering,
      SOSECURITYRIGHTSTYPEEntry.VIEWSORIGHTS);
    // A missing security identifier for the view right means no restriction is applied.
    if (securityRights != null) {
      // if user does not have view authorisation against the SID
      if (!Authorisation.isSIDAuthorised(securityRights.getSIDname(),
        usersKey.userName)) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SECURITYRIGHTSExceptionCreator.ERR_SOSECURITYRIGHTS_FV_VIEW_RIGHT_SID_NOT_SPECIFIED(),
            "b", 0);
      }

      // It fails on any queued validation error, not just the one added above.
      ValidationHelper.failIfErrorsExist();
    }

  }

}
