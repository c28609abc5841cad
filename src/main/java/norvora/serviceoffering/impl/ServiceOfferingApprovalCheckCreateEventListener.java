/*
 * Validates a new approval check before it is created, but only when the check relates to service
 * offerings. It first checks the target offering, then applies the organisation-unit or user
 * checks that match the check's type, each including a search for existing active duplicates.
 * Errors are added to the shared validation manager. The duplicate loops call failIfErrorsExist at
 * the first match, and AppExceptions from lookups are added as validation errors rather than
 * passed on. A related ID of 0 is handled as its own case and reported with the
 * all-service-offerings messages. postCreateApprovalCheck does nothing.
 */
package norvora.serviceoffering.impl;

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
import norvora.message.impl.SERVICEOFFERINGAPPROVALCHECKExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;

import java.util.List;

/*
 * Listener class that handles validation for Service Offering Approval Checks.
 */

public class ServiceOfferingApprovalCheckCreateEventListener
  implements ApprovalCheck.ApprovalCheckCreateEvent {

  /**
   * Searches for existing active approval checks by related offering, by organisation unit and by
   * username.
   */
  @Inject
  protected ApprovalCheckDAO approvalCheckDAO;

  /**
   * Loads the service offering that the new check's related ID points to.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * {@inheritDoc}
   */
  @Override
  public void
    postCreateApprovalCheck(final ApprovalCheckAccessor approvalCheck)
      throws InformationalException {

  }

  /**
   * {@inheritDoc} This method contains the validations in relation to approval
   * checks that needs to be performed before approval check creation.
   */
  @Override
  public void preCreateApprovalCheck(ApprovalCheckAccessor approvalCheck)
    throws InformationalException {

    // Only approval checks related to service offerings are validated here.
    if (APPROVALRELATEDTYPEEntry.SERVICEOFFERING.getCode()
      .equals(approvalCheck.getRelatedType().getCode())) {

      // Loaded only for service-offering checks. Its name, lifecycle state and date range are read
      // below when the related ID is non-zero.
      final ServiceOffering serviceOffering = serviceOfferingDAO
        .get(approvalCheck.getRelatedID());

      // Stays null when the related ID is 0. The messages that use it are raised only on branches
      // where the related ID is non-zero.
      String serviceOfferingName = null;

      // A related ID of 0 skips the offering checks. The organisation-unit and user checks below
      // still run and treat 0 as a separate case.
      if (0L != approvalCheck.getRelatedID()) {

        serviceOfferingName = serviceOffering.getName();

        // A cancelled offering cannot take a new check. No failIfErrorsExist call follows this
        // error or the date-range error, so the later checks still run after it.
        if (RECORDSTATUSEntry.CANCELLED
          .equals(serviceOffering.getLifecycleState())) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_SERVICEOFFERING_NOT_ACTIVE_APPROVAL_CHECK_CANNOT_BE_SPECIFIED(
                serviceOfferingName,
                RECORDSTATUSEntry.NORMAL.getCodeTableItemIdentifier()),
              "b", 0);
        }

        // This check is independent of the cancelled check, so an offering that is both cancelled
        // and ended yields two errors.
        if (serviceOffering.getDateRange().endsInPast()) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_SERVICE_OFFERING_ENDED_IN_PAST(
                serviceOfferingName),
              "b", 0);
        }

        // Check that the new Approval Check does not have any duplicates ,
        // i.e. the new record is not unique when compared with existing
        // records for the same criteria.
        // Check for Active Approval check of type RELATEDTYPE for the Service
        // Offering

        int noOfActiveApprovalChecks =
          approvalCheckDAO.searchByTypeRelatedIDRelatedTypeAndStatus(
            APPROVALCHECKTYPEEntry.RELATEDTYPE,
            APPROVALRELATEDTYPEEntry.SERVICEOFFERING,
            approvalCheck.getRelatedID(), RECORDSTATUSEntry.NORMAL).size();
        // The count covers only active (NORMAL) RELATEDTYPE checks for this offering, and the
        // error applies only if the new check is itself RELATEDTYPE. For example, one existing
        // active check and a new USER check give no error here.
        if (noOfActiveApprovalChecks > 0
          && approvalCheck.getType().equals(APPROVALCHECKTYPEEntry.RELATEDTYPE)) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_SERVICEOFFERING(
                RECORDSTATUSEntry.NORMAL.getCodeTableItemIdentifier()),
              "b", 0);
        }

      }

      // Check for Active Approval check for all Service Offerings and an
      // Organisation Unit
      OrganisationUnitDtls organisationUnitDtls;
      // For organisation-unit checks, the unit must not be closed and must not already hold an
      // active organisation-unit check with the same related ID.
      if (APPROVALCHECKTYPEEntry.ORGANISATIONUNIT.getCode()
        .equals(approvalCheck.getType().getCode())) {

        final OrganisationUnitKey organisationUnitKey =
          new OrganisationUnitKey();
        organisationUnitKey.organisationUnitID =
          approvalCheck.getOrganisationUnitID();

        // AppExceptions from the unit read or the search are caught below and added as validation
        // errors instead of leaving this method.
        try {
          organisationUnitDtls =
            OrganisationUnitFactory.newInstance().read(organisationUnitKey);

          // recordStatus is compared with the CLOSED code string, not a code-table entry.
          if (organisationUnitDtls.recordStatus
            .equals(ORGUNITSTATUSCODEEntry.CLOSED.getCode())) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_ORGANIZATION_UNIT(
                  organisationUnitDtls.name),
                "b", 0);
          }

          // Check the new approval Check does not have any duplicates, i.e
          // the new record is not unique when compared with existing records
          // for the same criteria.
          final List<ApprovalCheck> approvalCheckList =
            approvalCheckDAO.searchByTypeOrganisationUnitAndStatus(
              APPROVALCHECKTYPEEntry.ORGANISATIONUNIT,
              APPROVALRELATEDTYPEEntry.SERVICEOFFERING,
              approvalCheck.getOrganisationUnitID(), RECORDSTATUSEntry.NORMAL);

          // Each existing active check for the unit is compared by related ID. With a new related
          // ID of 42, an existing 42 matches the first branch. With a new related ID of 0, only an
          // existing 0 matches the second branch. An existing 42 against a new 0 matches neither
          // branch.
          for (final ApprovalCheck approvalCheck2 : approvalCheckList) {
            if (0L != approvalCheck.getRelatedID()
              && approvalCheck2.getRelatedID() == approvalCheck
                .getRelatedID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_SERVICE_OFFERING_AND_ORGANIZATION_UNIT(
                    serviceOfferingName, organisationUnitDtls.name),
                  "b", 0);
              // Fails at the first duplicate with every error gathered so far, including any from
              // the offering and closed-unit checks.
              ValidationHelper.failIfErrorsExist();
            } else if (0L == approvalCheck.getRelatedID()
              && approvalCheck2.getRelatedID() == approvalCheck
                .getRelatedID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_SERVICE_OFFERINGS_AND_ORGANIZATION_UNIT(
                    organisationUnitDtls.name),
                  "b", 0);
              ValidationHelper.failIfErrorsExist();
            }
          }
        }

        catch (final AppException appException) {
          // Add this appException to a global list of ValidationHelper
          // AppExceptions
          ValidationHelper.addValidationError(appException);
        }
      }

      // Check that the user is active and has no duplicate active approval
      // check for the service offering
      if (APPROVALCHECKTYPEEntry.USER.getCode()
        .equals(approvalCheck.getType().getCode())) {

        // For user checks, the user is looked up by the username stored on the approval check.
        final UserNameKey userNameKey = new UserNameKey();
        userNameKey.userName = approvalCheck.getUsername();

        final Users usersObj = UsersFactory.newInstance();
        try {
          StatusCodeKeyStruct statusCodeKeyStruct = usersObj.readStatus(userNameKey);
          // A CANCELLED user status rejects the check. The duplicate search below still runs.
          if (statusCodeKeyStruct.statusCode.equals(RECORDSTATUSEntry.CANCELLED.getCode())) {

            ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_APPROVAL_CHECK_CAN_BE_SPECIFIED_FOR_ACTIVE_USER(
                  approvalCheck.getUsername()),
                "b", 0);
          }

          // Check the new approval Check does not have any duplicates, i.e
          // the new record is not unique when compared with existing records
          // for the same criteria.
          final List<ApprovalCheck> approvalCheckList =
            approvalCheckDAO.searchByTypeUsernameAndStatus(
              APPROVALCHECKTYPEEntry.USER,
              APPROVALRELATEDTYPEEntry.SERVICEOFFERING,
              approvalCheck.getUsername(), RECORDSTATUSEntry.NORMAL);

          // Applies the same duplicate rule as for organisation units, keyed by username instead
          // of unit ID.
          for (final ApprovalCheck approvalCheck2 : approvalCheckList) {
            if (0L != approvalCheck.getRelatedID()
              && approvalCheck2.getRelatedID() == approvalCheck
                .getRelatedID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_SERVICE_OFFERING_AND_USER(
                    serviceOfferingName, approvalCheck.getUsername()),
                  "b", 0);
              // As above, stops at the first matching duplicate with all errors gathered so far.
              ValidationHelper.failIfErrorsExist();
            } else if (0L == approvalCheck.getRelatedID()
              && approvalCheck2.getRelatedID() == approvalCheck
                .getRelatedID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_XRV_ACTIVE_APPROVALCHECK_EXISTS_FOR_ALL_SERVICE_OFFERINGS_AND_USER(
                    approvalCheck.getUsername()),
                  "b", 0);
              ValidationHelper.failIfErrorsExist();
            }
          }

        }
        catch (final AppException appException) {

          // Add this appException to a global list of ValidationHelper
          // AppExceptions

          ValidationHelper.addValidationError(appException);
        }
      }
    }
  }
}
