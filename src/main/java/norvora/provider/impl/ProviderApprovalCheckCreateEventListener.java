package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.approvalcheck.impl.ApprovalCheck;
import norvora.approvalcheck.impl.ApprovalCheckAccessor;
import norvora.approvalcheck.impl.ApprovalCheckDAO;
import norvora.codetable.impl.APPROVALCHECKTYPEEntry;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.message.impl.PROVIDERAPPROVALCHECKExceptionCreator;
import norvora.util.exception.InformationalException;

/**
 * Validates a new approval check for all the offerings of a provider: the provider must be
 * approved, and a check for every user may exist only once for the provider (checks for an
 * organisation unit or a user are validated by the provider offering listener).
 */
public class ProviderApprovalCheckCreateEventListener
  implements ApprovalCheck.ApprovalCheckCreateEvent {

  /** The DAO of the approval checks. */
  @Inject
  protected ApprovalCheckDAO approvalCheckDAO;

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderApprovalCheckCreateEventListener() {
  }

  /**
   * Adds the errors for a check for all the offerings of a provider that is not approved, and
   * for a second active check of the provider for every user.
   *
   * @param approvalCheck the new approval check.
   * @throws InformationalException never; the errors are added to the validation manager.
   */
  @Override
  public void preCreateApprovalCheck(final ApprovalCheckAccessor approvalCheck)
    throws InformationalException {

    // Only checks for all the offerings of one provider are validated here. A related ID of zero
    // names no provider, so there is nothing to check.
    if (!APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER.equals(
      approvalCheck.getRelatedType()) || approvalCheck.getRelatedID() == 0L) {
      return;
    }
    final Provider provider = providerDAO.get(approvalCheck.getRelatedID());
    if (!provider.isProviderApproved()) {
      // The error is added, not thrown, so the duplicate check below still runs and both errors
      // can be reported together.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDERAPPROVALCHECKExceptionCreator
          .ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_PROVIDER_OFFERING_IS_NOT_ACTIVE(
            provider.getName()), "b", 0);
    }
    // Only checks that apply to every user are limited to one. This runs before the new check is
    // stored, so any NORMAL check found is a different one.
    if (APPROVALCHECKTYPEEntry.RELATEDTYPE.equals(approvalCheck.getType())
      && !approvalCheckDAO.searchByTypeRelatedIDRelatedTypeAndStatus(
        APPROVALCHECKTYPEEntry.RELATEDTYPE,
        APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER,
        approvalCheck.getRelatedID(), RECORDSTATUSEntry.NORMAL).isEmpty()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDERAPPROVALCHECKExceptionCreator
          .ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_PROVIDER_OFFERING(
            RECORDSTATUSEntry.NORMAL.getCodeTableItemIdentifier()), "b", 0);
    }
  }

  /**
   * Nothing is done after a check is created.
   *
   * @param approvalCheck the new approval check.
   */
  @Override
  public void postCreateApprovalCheck(final ApprovalCheckAccessor approvalCheck) {
  }
}
