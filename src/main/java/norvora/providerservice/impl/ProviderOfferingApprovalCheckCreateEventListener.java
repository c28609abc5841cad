/*
 * Validates an approval check just before it is created, against its related provider offering or
 * provider and against active approval checks already stored. The related type picks the branch.
 * For a single provider offering it checks the offering's state and RELATEDTYPE duplicates, and
 * then duplicates for the named organisation unit or user. For all offerings of a provider it
 * checks only the unit or user and their duplicates. Errors are added to the shared validation
 * manager, and each duplicate match calls failIfErrorsExist at once, so errors added earlier
 * surface with it.
 */
package norvora.providerservice.impl;

import com.google.inject.Inject;

import norvora.approvalcheck.impl.ApprovalCheck;
import norvora.approvalcheck.impl.ApprovalCheckAccessor;
import norvora.approvalcheck.impl.ApprovalCheckDAO;
import norvora.codetable.impl.APPROVALCHECKTYPEEntry;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.ORGUNITSTATUSCODEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.UsersFactory;
import norvora.core.intf.Users;
import norvora.core.sl.entity.fact.OrganisationUnitFactory;
import norvora.core.sl.entity.struct.OrganisationUnitDtls;
import norvora.core.sl.entity.struct.OrganisationUnitKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.StatusCodeKeyStruct;
import norvora.core.struct.UserNameKey;
import norvora.message.impl.PROVIDERAPPROVALCHECKExceptionCreator;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;

import java.util.List;

/**
 * This class has methods to handle event of approval check creation before it
 * creates, implements ApprovalCheckCreateEvent to get the event before and after
 * the creating approval check.
 */
public class ProviderOfferingApprovalCheckCreateEventListener implements
  ApprovalCheck.ApprovalCheckCreateEvent {

  /**
   * Runs the duplicate searches, which match on check type, related type, key and NORMAL record
   * status.
   */
  @Inject
  protected ApprovalCheckDAO approvalCheckDAO;

  /**
   * Loads the related provider offering by relatedID to read its service offering name, lifecycle
   * state and date range.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Loads the provider by relatedID; used only in the all-offerings-for-provider branch, to name
   * it in messages.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Nothing is done after creation; all validation happens in preCreateApprovalCheck.
   */
  @Override
  public void postCreateApprovalCheck(final ApprovalCheckAccessor approvalCheck)
    throws InformationalException {

}

  /**
   * Handles event of approval check creation before it creates to check if an
   * identical active approval check already exists for the particular
   * approvalCheck.relatedID and approvalCheck.relatedType Also does a check to
   * ensure that the related provider offering is not canceled and not ending
   * in the past.
   */
  @Override
  public void preCreateApprovalCheck(final ApprovalCheckAccessor approvalCheck)
    throws InformationalException {

      // Everything up to this block's closing brace, including the organisation unit and user
      // checks, runs only when the related type is a single provider offering.
      if (APPROVALRELATEDTYPEEntry.PROVIDEROFFERING.getCode().equals(
        approvalCheck.getRelatedType().getCode())) {

      // Check for active approval checks with the same relatedID and related
      // type.
      // For user or org unit specific checks, check for conflict with the same
      // user or org unit too.

      String providerOfferingName = "";
      // A relatedID of zero names no offering, so no lookup is made and the name stays empty in
      // every message below.
      if (approvalCheck.getRelatedID() != 0) {
        providerOfferingName = providerOfferingDAO.get(
          approvalCheck.getRelatedID()).getServiceOffering().getName();
      }

      // The cancelled and ends-in-past checks exclude each other: the second runs only when the
      // state is not CANCELED, so at most one of these two errors is added for an offering.
      if (approvalCheck.getRelatedID() != 0) {
        // Check whether the related provider offering is not canceled
        if (ProviderOfferingStatusEntry.CANCELED.getCode().equals(
          providerOfferingDAO.get(approvalCheck.getRelatedID()).getLifecycleState()
            .getCode())) {
          // Adds an error naming the offering to the shared validation manager, which also
          // collects the errors from every later check in this method.
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_PROVIDER_OFFERING_IS_NOT_ACTIVE(
                providerOfferingName),
              "b", 0);
        }
        // Check whether the related provider offering is not ending in the past
        if (!ProviderOfferingStatusEntry.CANCELED.getCode().equals(
          providerOfferingDAO.get(approvalCheck.getRelatedID()).getLifecycleState()
            .getCode())
          && providerOfferingDAO.get(approvalCheck.getRelatedID()).getDateRange()
            .endsInPast()) {
          // Reached only for an offering that is not cancelled but whose date range reports
          // endsInPast as true.
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_PROVIDER_OFFERING_ENDS_IN_PAST(
                providerOfferingName),
              "b", 0);
        }

        // Finds stored NORMAL-status RELATEDTYPE checks on this same offering, whatever the new
        // check's type is; the result matters only when the new check is RELATEDTYPE too.
        List<ApprovalCheck>approvalChecks = approvalCheckDAO.searchByTypeRelatedIDRelatedTypeAndStatus(
          APPROVALCHECKTYPEEntry.RELATEDTYPE,
          APPROVALRELATEDTYPEEntry.PROVIDEROFFERING,
          approvalCheck.getRelatedID(), RECORDSTATUSEntry.NORMAL);
        // Any match is a conflict when the new check is itself of type RELATEDTYPE.
        if (approvalChecks.size() > 0 && APPROVALCHECKTYPEEntry.RELATEDTYPE.getCode().equals(
          approvalCheck.getType().getCode())) {
          // Unlike the other errors, this message is filled with the NORMAL record status
          // identifier rather than with the offering name.
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDER_OFFERING_APPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_PROVIDER_OFFERING(
                RECORDSTATUSEntry.NORMAL.getCodeTableItemIdentifier()),
              "b", 0);
        }
      }
      // Runs for organisation-unit checks on a single offering even when relatedID is zero,
      // because it sits outside the nonzero test above.
      if (APPROVALCHECKTYPEEntry.ORGANISATIONUNIT.getCode().equals(
        approvalCheck.getType().getCode())) {
        // Key for reading the organisation unit whose ID the new check carries.
        final OrganisationUnitKey organisationUnitKey = new OrganisationUnitKey();
        organisationUnitKey.organisationUnitID = approvalCheck.getOrganisationUnitID();
        try {
          // If the read or the search throws AppException, the catch below turns it into a
          // validation error instead of letting it escape.
          OrganisationUnitDtls organisationUnitDtls = OrganisationUnitFactory.newInstance()
            .read(organisationUnitKey);
          //Check if associated organization unit is closed.
          if (organisationUnitDtls.recordStatus
              .equals(ORGUNITSTATUSCODEEntry.CLOSED.getCode())) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_ORGANIZATION_UNIT(
                  organisationUnitDtls.name),
                "b", 0);
          } 

          List<ApprovalCheck> approvalChecks;
          // Lists active organisation-unit checks on single provider offerings for the same unit,
          // which are then compared by relatedID.
          approvalChecks = approvalCheckDAO.searchByTypeOrganisationUnitAndStatus(
            APPROVALCHECKTYPEEntry.ORGANISATIONUNIT,
            APPROVALRELATEDTYPEEntry.PROVIDEROFFERING,
            approvalCheck.getOrganisationUnitID(), RECORDSTATUSEntry.NORMAL);
          // A match needs a nonzero relatedID equal to the stored one, so a new check with
          // relatedID zero never conflicts here.
          for (ApprovalCheck approvalCheck2: approvalChecks) {
            if (approvalCheck.getRelatedID() != 0
              && approvalCheck2.getRelatedID() == approvalCheck.getRelatedID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_PROVIDER_OFFERING_AND_ORGANIZATION_UNIT(
                    providerOfferingName, organisationUnitDtls.name),
                  "b", 0);
              // Called at the first duplicate, so this error is reported together with any added
              // above, such as a closed unit or a cancelled offering.
              ValidationHelper.failIfErrorsExist();
            }
          }
        } catch (AppException e) {
          // Turns a lookup failure into a validation error, so it joins the other errors.
          ValidationHelper.addValidationError(e);
        }
      }

      // Same pattern as the organisation unit block, keyed by username, with the user's status
      // compared against CANCELLED.
      if (APPROVALCHECKTYPEEntry.USER.getCode().equals(
        approvalCheck.getType().getCode())) {

        final UserNameKey userNameKey = new UserNameKey();
        userNameKey.userName = approvalCheck.getUsername();
        final Users usersObj = UsersFactory.newInstance();
        try {
        // readStatus gives the user's record status code, which decides whether the user may be
        // named on a check.
        final StatusCodeKeyStruct statusCodeKeyStruct = usersObj.readStatus(userNameKey);
          //Check if associated user is canceled.
          if (statusCodeKeyStruct.statusCode
              .equals(RECORDSTATUSEntry.CANCELLED.getCode())) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_USER(
                  approvalCheck.getUsername()),
                "b", 0);
          }

          List<ApprovalCheck> approvalChecks;
          // Lists active user checks on single provider offerings for the same username.
          approvalChecks = approvalCheckDAO.searchByTypeUsernameAndStatus(
            APPROVALCHECKTYPEEntry.USER,
            APPROVALRELATEDTYPEEntry.PROVIDEROFFERING,
            approvalCheck.getUsername(), RECORDSTATUSEntry.NORMAL);
          for (ApprovalCheck approvalCheck2: approvalChecks) {
            if (approvalCheck.getRelatedID() != 0
              && approvalCheck2.getRelatedID() == approvalCheck.getRelatedID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_PROVIDER_OFFERING_AND_USER(
                    providerOfferingName, approvalCheck.getUsername()),
                  "b", 0);
              // As in the organisation unit loop, the first duplicate ends validation with all
              // errors gathered so far.
              ValidationHelper.failIfErrorsExist();
            }
          }
        } catch (AppException e) {
          // Failures from readStatus or the search become validation errors.
          ValidationHelper.addValidationError(e);
        }
      }
    }

      // Separate from the branch above: here relatedID is a provider ID, and no lifecycle, date
      // range or RELATEDTYPE duplicate checks are made. If the related type matches neither
      // branch, nothing is validated.
      if (APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER.getCode().equals(
        approvalCheck.getRelatedType().getCode())) {

        // Loads the provider; a check for all providers names none (related ID zero).
        String providerName = approvalCheck.getRelatedID() == 0 ? "" : providerDAO.get(
          approvalCheck.getRelatedID()).getName();

        // Organisation-unit checks that cover all offerings of a provider get the same closed-unit
        // and duplicate tests, searched under ALLPROVIDEROFFERINGSFORPROVIDER.
        if (APPROVALCHECKTYPEEntry.ORGANISATIONUNIT.getCode().equals(
          approvalCheck.getType().getCode())) {
          final OrganisationUnitKey organisationUnitKey = new OrganisationUnitKey();
          organisationUnitKey.organisationUnitID = approvalCheck.getOrganisationUnitID();
          try {
            OrganisationUnitDtls organisationUnitDtls = OrganisationUnitFactory.newInstance()
              .read(organisationUnitKey);
            //Check if associated organization unit is closed.
            if (organisationUnitDtls.recordStatus
                .equals(ORGUNITSTATUSCODEEntry.CLOSED.getCode())) {
              // This closed-unit error passes 1 as the last argument, where the single-offering
              // branch passes 0.
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_ORGANIZATION_UNIT(
                    organisationUnitDtls.name),
                  "b", 1);
            }

            List<ApprovalCheck> approvalChecks;
            // Only checks stored under the all-offerings related type are searched, so a
            // single-offering check for the same unit is no conflict here.
            approvalChecks = approvalCheckDAO.searchByTypeOrganisationUnitAndStatus(
              APPROVALCHECKTYPEEntry.ORGANISATIONUNIT,
              APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER,
              approvalCheck.getOrganisationUnitID(),
              RECORDSTATUSEntry.NORMAL);
            // With relatedID zero, meaning all providers, no stored check can match, so such
            // checks are never reported as duplicates.
            for (ApprovalCheck approvalCheck2: approvalChecks) {
              if (approvalCheck.getRelatedID() != 0
                && approvalCheck2.getRelatedID() == approvalCheck.getRelatedID()) {
                ValidationManagerFactory.getManager()
                  .addValidationHelperExceptionWithLookup(
                    PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_PROVIDER_OFFERINGS_AND_ORGANIZATION_UNIT(
                      providerName, organisationUnitDtls.name),
                    "b", 0);
                // Stops at the first duplicate for this provider and unit, together with any
                // closed-unit error already added.
                ValidationHelper.failIfErrorsExist();
              }
            }
          } catch (AppException e) {
            ValidationHelper.addValidationError(e);
          }
        }

        // User checks covering all offerings of a provider mirror the organisation unit block,
        // using the username and CANCELLED status.
        if (APPROVALCHECKTYPEEntry.USER.getCode().equals(
          approvalCheck.getType().getCode())) {

          final UserNameKey userNameKey = new UserNameKey();
          userNameKey.userName = approvalCheck.getUsername();
          final Users usersObj = UsersFactory.newInstance();
          try {
            final StatusCodeKeyStruct statusCodeKeyStruct = usersObj.readStatus(userNameKey);
            //Check if associated user is canceled.
            if (statusCodeKeyStruct.statusCode
                .equals(RECORDSTATUSEntry.CANCELLED.getCode())) {
              // Like the closed-unit error in this branch, passes 1 as the last argument.
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_USER(
                    approvalCheck.getUsername()),
                  "b", 1);
            }

            List<ApprovalCheck> approvalChecks;
            // Searches user checks under the all-offerings related type only.
            approvalChecks = approvalCheckDAO.searchByTypeUsernameAndStatus(
              APPROVALCHECKTYPEEntry.USER,
              APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER,
              approvalCheck.getUsername(), RECORDSTATUSEntry.NORMAL);
            // Duplicate test: a nonzero relatedID equal to the provider ID of a stored check for
            // this user.
            for (ApprovalCheck approvalCheck2: approvalChecks) {
              if (approvalCheck.getRelatedID() != 0
                && approvalCheck2.getRelatedID() == approvalCheck.getRelatedID()) {
                ValidationManagerFactory.getManager()
                  .addValidationHelperExceptionWithLookup(
                    PROVIDERAPPROVALCHECKExceptionCreator.ERR_PROVIDEROFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_PROVIDER_OFFERINGS_AND_USER(
                      providerName, approvalCheck.getUsername()),
                    "b", 0);
                ValidationHelper.failIfErrorsExist();
              }
            }
          } catch (AppException e) {
            // Failures from readStatus or the search become validation errors instead of escaping.
            ValidationHelper.addValidationError(e);
          }
        }
      }
  }
}
