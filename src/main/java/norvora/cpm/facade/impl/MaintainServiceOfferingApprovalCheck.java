package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.approvalcheck.impl.ApprovalCheck;
import norvora.approvalcheck.impl.ApprovalCheckDAO;
import norvora.codetable.impl.APPROVALCHECKTYPEEntry;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.ApprovalCheckDetails;
import norvora.cpm.facade.struct.ApprovalCheckDetailsList;
import norvora.cpm.facade.struct.ApprovalCheckKey;
import norvora.cpm.facade.struct.CreateApprovalCheckDetails;
import norvora.cpm.facade.struct.ModifyApprovalCheckDetails;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ViewApprovalCheckKey;
import norvora.message.impl.SERVICEOFFERINGAPPROVALCHECKExceptionCreator;
import norvora.provider.impl.SERVICEDELIVERYAPPROVALSEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

public class MaintainServiceOfferingApprovalCheck extends norvora.cpm.facade.base.MaintainServiceOfferingApprovalCheck {

  /**
   * The approval check DAO.
   */
  @Inject
  protected ApprovalCheckDAO approvalCheckDAO;
  
  /**
   * The service offering DAO.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * The approval check. 
   */
  @Inject
  protected ApprovalCheck approvalCheck;
  
  /**
   * Default constructor for the class MaintainServiceOfferingApprovalCheck 
   */
  public MaintainServiceOfferingApprovalCheck() {
    // The facade is created with a plain constructor, so its @Inject fields are filled here
    // through the Guice injector. Without this call, the DAOs would be null when the first method
    // runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }
  
  /**
   * Creates a service offering approval check.
   * 
   * @param createApprovalCheckDetails the create approval check details.
   * @return the service offering approval check key.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ApprovalCheckKey createServiceOfferingApprovalCheck(
    final CreateApprovalCheckDetails createApprovalCheckDetails)
    throws AppException, InformationalException {
    
    ApprovalCheckKey approvalCheckKey = new ApprovalCheckKey();
  
    // Each create starts from a fresh instance held in the shared field, replacing whatever a
    // previous call left there.
    approvalCheck = approvalCheckDAO.newInstance();
    // Set approval check details.
    approvalCheck.setComments(createApprovalCheckDetails.comments);
    approvalCheck.setPercentage(createApprovalCheckDetails.percentage);

    // Create approval check.
    approvalCheck.createApprovalCheck(APPROVALRELATEDTYPEEntry.SERVICEOFFERING,
      createApprovalCheckDetails.serviceOfferingID,
      APPROVALCHECKTYPEEntry.RELATEDTYPE);

    // getID returns an object that is cast to Long. Unboxing into the key's ID field would throw
    // NullPointerException if it were null.
    approvalCheckKey.approvalCheckID = (Long) approvalCheck.getID();

    return approvalCheckKey;
  }

  /**
   * Creates a service offering approval check for an organisation unit.
   * 
   * @param createApprovalCheckDetails the create approval check details.
   * @return the approval check key.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ApprovalCheckKey createServiceOfferingApprovalCheckForOrganisationUnit(
    final CreateApprovalCheckDetails createApprovalCheckDetails)
    throws AppException, InformationalException {

    // Checking whether all service offerings or a service offering is selected 
    // for the organisation unit.
    if (!createApprovalCheckDetails.appliesToAllInd
      && 0 == createApprovalCheckDetails.serviceOfferingID) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_FV_EITHER_APPLIES_TO_ALL_INDICATOR_OR_SERVICE_OFFERING_TO_BE_SELECTED(),
          "b", 0);

      // This throws as soon as the error is recorded. The second check and the create call are
      // never reached on invalid input.
      ValidationHelper.failIfErrorsExist();

    }

    // Checking whether all service offerings and a service offering is selected 
    // at a same time for the organisation unit.
    if (createApprovalCheckDetails.appliesToAllInd
      && createApprovalCheckDetails.serviceOfferingID != 0) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_FV_APPLIES_TO_ALL_INDICATOR_CANNOT_BE_SELECTED_IF_SERVICE_OFFERING_IS_SELECTED(),
          "b", 1);

      // This throws here, so no approval check is created when both the indicator and an offering
      // are given.
      ValidationHelper.failIfErrorsExist();
    }

    // Set approval check details.
    approvalCheck = setApprovalCheckDetails(createApprovalCheckDetails);

    // Set organisation unit id.
    approvalCheck.setOrganisationUnitID(
      createApprovalCheckDetails.organisationUnitID);

    // Create approval check.
    approvalCheck.createApprovalCheck(APPROVALRELATEDTYPEEntry.SERVICEOFFERING,
      createApprovalCheckDetails.serviceOfferingID,
      APPROVALCHECKTYPEEntry.ORGANISATIONUNIT);

    // Set the approval check key.
    ApprovalCheckKey approvalCheckKey = new ApprovalCheckKey();
    approvalCheckKey.approvalCheckID = (Long) approvalCheck.getID();

    return approvalCheckKey;
  }

  /**
   * Creates a service offering approval check for user.
   * 
   * @param createApprovalCheckDetails the create approval check details.
   * @return the approval check key.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ApprovalCheckKey createServiceOfferingApprovalCheckForUser(
    final CreateApprovalCheckDetails createApprovalCheckDetails)
    throws AppException, InformationalException {

    // approval check key.
    ApprovalCheckKey approvalCheckKey = new ApprovalCheckKey();

    // Checking whether all service offerings or a service offering is selected 
    // for the user.
    if (!createApprovalCheckDetails.appliesToAllInd
      && 0 == createApprovalCheckDetails.serviceOfferingID) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_FV_EITHER_APPLIES_TO_ALL_INDICATOR_OR_SERVICE_OFFERING_TO_BE_SELECTED(),
          "b", 1);

      // This throws at once, so the record is never built from invalid input.
      ValidationHelper.failIfErrorsExist();
    }

    // Checking whether all service offerings and a service offering is selected 
    // at a same time for the user.
    if (createApprovalCheckDetails.appliesToAllInd
      && createApprovalCheckDetails.serviceOfferingID != 0) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGAPPROVALCHECKExceptionCreator.ERR_SERVICEOFFERINGAPPROVALCHECK_FV_APPLIES_TO_ALL_INDICATOR_CANNOT_BE_SELECTED_IF_SERVICE_OFFERING_IS_SELECTED(),
          "b", 0);

      // This throws before anything is created when both the indicator and an offering are set.
      ValidationHelper.failIfErrorsExist();
    }

    // Set approval check details.
    approvalCheck = setApprovalCheckDetails(createApprovalCheckDetails);

    // Set username.
    approvalCheck.setUsername(createApprovalCheckDetails.userName);

    // Create approval Check.
    approvalCheck.createApprovalCheck(APPROVALRELATEDTYPEEntry.SERVICEOFFERING,
      createApprovalCheckDetails.serviceOfferingID,
      APPROVALCHECKTYPEEntry.USER);

    approvalCheckKey = new ApprovalCheckKey();
    approvalCheckKey.approvalCheckID = (Long) approvalCheck.getID();

    return approvalCheckKey;

  }

  /**
   * Deletes a service offering approval check.
   * 
   * @param viewApprovalCheckKey the service offering approval check.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void deleteServiceOfferingApprovalCheck(
    final ViewApprovalCheckKey viewApprovalCheckKey)
    throws AppException, InformationalException {

    // Retrieve approval check.
    approvalCheck = approvalCheckDAO.get(viewApprovalCheckKey.approvalCheckID);

    // Cancel approval check.
    approvalCheck.cancel(viewApprovalCheckKey.versionNo);
  }

  /**
   * Lists the service offering approval check.
   * 
   * @param serviceOfferingKey the service offering key.
   * @return the approval check details list.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ApprovalCheckDetailsList listServiceOfferingApprovalChecks(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    ApprovalCheckDetailsList approvalCheckDetailsList =
      new ApprovalCheckDetailsList();
    List<ApprovalCheck> approvalChecks = new ArrayList<>();

    // Retrieve active and cancelled approval checks based on service offering
    // ID and status.
    long relatedID = serviceOfferingKey.key.key.serviceOfferingID;
    List<ApprovalCheck> activeApprovalChecks = approvalCheckDAO
      .searchByTypeRelatedIDRelatedTypeAndStatus(
        APPROVALCHECKTYPEEntry.RELATEDTYPE,
        APPROVALRELATEDTYPEEntry.SERVICEOFFERING, relatedID,
        RECORDSTATUSEntry.NORMAL);
    List<ApprovalCheck> canceledApprovalChecks = approvalCheckDAO
      .searchByTypeRelatedIDRelatedTypeAndStatus(
        APPROVALCHECKTYPEEntry.RELATEDTYPE,
        APPROVALRELATEDTYPEEntry.SERVICEOFFERING, relatedID,
        RECORDSTATUSEntry.CANCELLED);

    // Adding all active approval checks to the approval checks list and then
    // adding all cancelled approval checks to the approval checks list.
    approvalChecks.addAll(activeApprovalChecks);

    List<ApprovalCheck> sortedCanceledApprovalChecks = new ArrayList<>();

    // Creating a new cancelled approval checks list holding the cancelled
    // approval checks in reverse order.
    for (int i = canceledApprovalChecks.size() - 1; i >= 0; i--) {
      sortedCanceledApprovalChecks.add(canceledApprovalChecks.get(i));
    }
    // Active checks go first, then the reversed cancelled checks. This order is the order of the
    // returned list, because this method does not sort by name.
    approvalChecks.addAll(sortedCanceledApprovalChecks);
    // Iterate through the list of approval checks and add approval check
    // details to the approval check details list.
    ListIterator<ApprovalCheck> approvalChecksItr =
      approvalChecks.listIterator();
    while (approvalChecksItr.hasNext()) {
      final ApprovalCheckDetails approvalCheckDtls =
        new ApprovalCheckDetails();

      final ApprovalCheck approvalCheck = approvalChecksItr.next();
      approvalCheckDtls.approvalCheckDtls.approvalCheckID =
        (Long) approvalCheck.getID();
      // The lifecycle state is cast to RECORDSTATUSEntry. The searches only ask for NORMAL or
      // CANCELLED records, so the state is one of those codes.
      approvalCheckDtls.approvalCheckDtls.recordStatus =
        ((RECORDSTATUSEntry) approvalCheck.getLifecycleState()).getCode();
      approvalCheckDtls.approvalCheckDtls.percentage =
        approvalCheck.getPercentage();
      approvalCheckDtls.approvalCheckDtls.versionNo =
        approvalCheck.getVersionNo();

      approvalCheckDetailsList.approvalCheckDtls.addRef(approvalCheckDtls);

    }

    return approvalCheckDetailsList;
  }

  /**
   * Lists the service offering approval check for an organisation unit.
   * 
   * @param viewApprovalCheckKey the view approval check key.
   * @return the approval check details list.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ApprovalCheckDetailsList listServiceOfferingApprovalChecksForOrganisationUnit(
    final ViewApprovalCheckKey viewApprovalCheckKey)
    throws AppException, InformationalException {

    ApprovalCheckDetailsList approvalCheckDetailsList =
      new ApprovalCheckDetailsList();
    List<ApprovalCheck> approvalChecks = new ArrayList<>();

    // Retrieve active and cancelled approval checks based on organisation
    // unit and status.
    List<ApprovalCheck> activeApprovalChecks = approvalCheckDAO
      .searchByTypeOrganisationUnitAndStatus(
        APPROVALCHECKTYPEEntry.ORGANISATIONUNIT,
        APPROVALRELATEDTYPEEntry.SERVICEOFFERING,
        viewApprovalCheckKey.organisationUnitID, RECORDSTATUSEntry.NORMAL);

    List<ApprovalCheck> canceledApprovalChecks = approvalCheckDAO
      .searchByTypeOrganisationUnitAndStatus(
        APPROVALCHECKTYPEEntry.ORGANISATIONUNIT,
        APPROVALRELATEDTYPEEntry.SERVICEOFFERING,
        viewApprovalCheckKey.organisationUnitID, RECORDSTATUSEntry.CANCELLED);

    // Active checks come before cancelled ones. The sort below is stable, so where two checks
    // share a service offering name, the active check stays ahead of the cancelled one.
    approvalChecks.addAll(activeApprovalChecks);
    approvalChecks.addAll(canceledApprovalChecks);

    // Iterate through the list of approval checks and add approval check
    // details to the service offering approval check details list.
    ListIterator<ApprovalCheck> approvalChecksItr =
      approvalChecks.listIterator();

    while (approvalChecksItr.hasNext()) {
      final ApprovalCheckDetails approvalCheckDtls =
        new ApprovalCheckDetails();

      final ApprovalCheck approvalCheck = approvalChecksItr.next();
      approvalCheckDtls.approvalCheckDtls.approvalCheckID =
        (Long) approvalCheck.getID();
      approvalCheckDtls.approvalCheckDtls.recordStatus =
        ((RECORDSTATUSEntry) approvalCheck.getLifecycleState()).getCode();
      approvalCheckDtls.approvalCheckDtls.percentage =
        approvalCheck.getPercentage();
      approvalCheckDtls.approvalCheckDtls.versionNo =
        approvalCheck.getVersionNo();
      approvalCheckDtls.approvalCheckDtls.relatedID =
        approvalCheck.getRelatedID();

      // A related ID of zero marks a check that applies to all service offerings; the create
      // methods only store zero when the applies-to-all indicator is set. There is no offering to
      // look up in that case, so the localized all-services description is used as the display
      // name instead.
      if (approvalCheck.getRelatedID() != 0) {
        ServiceOffering serviceOffering =
          serviceOfferingDAO.get(approvalCheck.getRelatedID());

        approvalCheckDtls.serviceOfferingName = serviceOffering.getName();
      } else {
        approvalCheckDtls.serviceOfferingName =
          SERVICEDELIVERYAPPROVALSEntry.ALLSERVICES.toUserLocaleString();
      }
      approvalCheckDetailsList.approvalCheckDtls.addRef(approvalCheckDtls);
    }

    // Return the sorted list of service offering approval checks.
    return sortServiceOfferingApprovalChecksForOrganisationUnit(
      approvalCheckDetailsList);
  }

  /**
  * Lists the service offering approval check for a user.
  * 
  * @param viewApprovalCheckKey the view approval check key.
  * @return the approval check details list.
  * @throws AppException
  * @throws InformationalException
  */
  @Override
  public ApprovalCheckDetailsList listServiceOfferingApprovalChecksForUser(
    final ViewApprovalCheckKey viewApprovalCheckKey)
    throws AppException, InformationalException {

    ApprovalCheckDetailsList approvalCheckDetailsList =
      new ApprovalCheckDetailsList();
    List<ApprovalCheck> approvalChecks = new ArrayList<>();

    // Retrieve active and cancelled approval checks based on username and
    // status.
    List<ApprovalCheck> activeApprovalChecks =
      approvalCheckDAO.searchByTypeUsernameAndStatus(
        APPROVALCHECKTYPEEntry.USER, APPROVALRELATEDTYPEEntry.SERVICEOFFERING,
        viewApprovalCheckKey.userName, RECORDSTATUSEntry.NORMAL);

    List<ApprovalCheck> canceledApprovalChecks =
      approvalCheckDAO.searchByTypeUsernameAndStatus(
        APPROVALCHECKTYPEEntry.USER, APPROVALRELATEDTYPEEntry.SERVICEOFFERING,
        viewApprovalCheckKey.userName, RECORDSTATUSEntry.CANCELLED);

    // Active checks come before cancelled ones. The stable sort below keeps that order among
    // checks with equal names.
    approvalChecks.addAll(activeApprovalChecks);
    approvalChecks.addAll(canceledApprovalChecks);

    // Iterate through the list of approval checks and add approval check
    // details to the service offering approval check details list.
    ListIterator<ApprovalCheck> approvalChecksItr =
      approvalChecks.listIterator();

    while (approvalChecksItr.hasNext()) {
      final ApprovalCheckDetails approvalCheckDtls =
        new ApprovalCheckDetails();

      final ApprovalCheck approvalCheck = approvalChecksItr.next();
      approvalCheckDtls.approvalCheckDtls.approvalCheckID =
        (Long) approvalCheck.getID();
      approvalCheckDtls.approvalCheckDtls.recordStatus =
        ((RECORDSTATUSEntry) approvalCheck.getLifecycleState()).getCode();
      approvalCheckDtls.approvalCheckDtls.percentage =
        approvalCheck.getPercentage();
      approvalCheckDtls.approvalCheckDtls.versionNo =
        approvalCheck.getVersionNo();
      approvalCheckDtls.approvalCheckDtls.relatedID =
        approvalCheck.getRelatedID();

      // Zero here means the check covers all service offerings, so no offering is fetched and the
      // localized all-services description is used as the name.
      if (approvalCheck.getRelatedID() != 0) {
        ServiceOffering serviceOffering =
          serviceOfferingDAO.get(approvalCheck.getRelatedID());

        approvalCheckDtls.serviceOfferingName = serviceOffering.getName();
      } else {
        approvalCheckDtls.serviceOfferingName =
          SERVICEDELIVERYAPPROVALSEntry.ALLSERVICES.toUserLocaleString();
      }
      approvalCheckDetailsList.approvalCheckDtls.addRef(approvalCheckDtls);
    }

    // Return the sorted list of service offering approval checks.
    return sortServiceOfferingApprovalChecksForOrganisationUnit(
      approvalCheckDetailsList);
  }
  
  /**
  * Modifies a service offering approval check.
  * 
  * @param modifyApprovalCheckDetails the modify approval check details.
  * @return approval check key.
  * @throws AppException
  * @throws InformationalException
  */
  @Override
  public ApprovalCheckKey modifyServiceOfferingApprovalCheck(
    final ModifyApprovalCheckDetails modifyApprovalCheckDetails)
    throws AppException, InformationalException {

    ApprovalCheckKey approvalCheckKey = new ApprovalCheckKey();

    // Retrieve approval check.
    approvalCheck =
      approvalCheckDAO.get(modifyApprovalCheckDetails.approvalCheckID);

    // Update approval check details.
    approvalCheck.setComments(
      modifyApprovalCheckDetails.approvalCheckDtls.comments);
    approvalCheck.setPercentage(
      modifyApprovalCheckDetails.approvalCheckDtls.percentage);

    // Modifies approval check.
    approvalCheck.modifyApprovalCheck(modifyApprovalCheckDetails.versionNo);

    approvalCheckKey.approvalCheckID = (Long) approvalCheck.getID();

    return approvalCheckKey;
  }

  /**
   * Modifies a service offering approval check for an organisation unit.
   * 
   * @param modifyApprovalCheckDetails the modify approval check details.
   * @return approval check key.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ApprovalCheckKey modifyServiceOfferingApprovalCheckForOrganisationUnit(
    final ModifyApprovalCheckDetails modifyApprovalCheckDetails)
    throws AppException, InformationalException {

    ApprovalCheckKey approvalCheckKey = new ApprovalCheckKey();

    // Retrieve approval check.
    approvalCheck =
      approvalCheckDAO.get(modifyApprovalCheckDetails.approvalCheckID);

    // Update approval check details.
    approvalCheck.setComments(
      modifyApprovalCheckDetails.approvalCheckDtls.comments);
    approvalCheck.setPercentage(
      modifyApprovalCheckDetails.approvalCheckDtls.percentage);

    // Modifies approval check.
    approvalCheck.modifyApprovalCheck(modifyApprovalCheckDetails.versionNo);

    approvalCheckKey.approvalCheckID = (Long) approvalCheck.getID();

    return approvalCheckKey;
  }

  /**
   * Modifies a service offering approval check for a user.
   * 
   * @param modifyApprovalCheckDetails the modify approval check details.
   * @return approval check key.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ApprovalCheckKey modifyServiceOfferingApprovalCheckForUser(
    final ModifyApprovalCheckDetails modifyApprovalCheckDetails)
    throws AppException, InformationalException {

    ApprovalCheckKey approvalCheckKey = new ApprovalCheckKey();

    // Retrieve approval check.
    approvalCheck =
      approvalCheckDAO.get(modifyApprovalCheckDetails.approvalCheckID);

    // Update approval check details.
    approvalCheck.setComments(
      modifyApprovalCheckDetails.approvalCheckDtls.comments);
    approvalCheck.setPercentage(
      modifyApprovalCheckDetails.approvalCheckDtls.percentage);

    // Modifies approval check for a user.
    approvalCheck.modifyApprovalCheck(modifyApprovalCheckDetails.versionNo);

    approvalCheckKey.approvalCheckID = (Long) approvalCheck.getID();

    return approvalCheckKey;
  }
  
  /**
  * Views a service offering approval check.
  * 
  * @param approvalCheckKey the approval check key.
  * @return the approval check details.
  * @throws AppException
  * @throws InformationalException
  */
  @Override
  public ApprovalCheckDetails viewServiceOfferingApprovalCheck(
    final ApprovalCheckKey approvalCheckKey)
    throws AppException, InformationalException {

    ApprovalCheckDetails approvalCheckDetails = new ApprovalCheckDetails();

    // Retrieve approval check.
    approvalCheck = approvalCheckDAO.get(approvalCheckKey.approvalCheckID);

    // Get the name of the service offering of the approval check.
    ServiceOffering serviceOffering =
      serviceOfferingDAO.get(approvalCheck.getRelatedID());
    approvalCheckDetails.serviceOfferingName = serviceOffering.getName();
    approvalCheckDetails.approvalCheckDtls.comments =
      approvalCheck.getComments();
    approvalCheckDetails.approvalCheckDtls.percentage =
      approvalCheck.getPercentage();
    approvalCheckDetails.approvalCheckDtls.versionNo =
      approvalCheck.getVersionNo();
    approvalCheckDetails.approvalCheckDtls.recordStatus =
      ((RECORDSTATUSEntry) approvalCheck.getLifecycleState()).getCode();
    approvalCheckDetails.approvalCheckDtls.relatedID =
      approvalCheck.getRelatedID();
    approvalCheckDetails.approvalCheckDtls.approvalCheckID =
      (Long) approvalCheck.getID();
    approvalCheckDetails.approvalCheckDtls.relatedType =
      approvalCheck.getRelatedType().getCode();
    approvalCheckDetails.approvalCheckDtls.typeCode =
      approvalCheck.getType().getCode();

    return approvalCheckDetails;
  }

  /**
   * Views a service offering approval check for an organisation unit.
   * 
   * @param approvalCheckKey the approval check key.
   * @return the approval check details.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ApprovalCheckDetails viewServiceOfferingApprovalCheckForOrganisationUnit(
    final ApprovalCheckKey approvalCheckKey)
    throws AppException, InformationalException {

    // Retrieve approval check.
    approvalCheck = approvalCheckDAO.get(approvalCheckKey.approvalCheckID);
    ApprovalCheckDetails approvalCheckDetails = new ApprovalCheckDetails();

    approvalCheckDetails.approvalCheckDtls.approvalCheckID =
      (Long) approvalCheck.getID();

    // Get the name of the service offering of the approval check, or the
    // all services description when no service offering is related.
    if (approvalCheck.getRelatedID() != 0) {
      ServiceOffering serviceOffering =
        serviceOfferingDAO.get(approvalCheck.getRelatedID());
      approvalCheckDetails.serviceOfferingName = serviceOffering.getName();
    } else {
      approvalCheckDetails.serviceOfferingName =
        SERVICEDELIVERYAPPROVALSEntry.ALLSERVICES.toUserLocaleString();
    }

    // View approval check details.
    approvalCheckDetails.approvalCheckDtls.relatedID =
      approvalCheck.getRelatedID();
    // The related type and the type code are fixed values for this view, not read from the record.
    // This matches the constants the organisation unit create method stores.
    approvalCheckDetails.approvalCheckDtls.relatedType =
      APPROVALRELATEDTYPEEntry.SERVICEOFFERING.getCode();
    approvalCheckDetails.approvalCheckDtls.comments =
      approvalCheck.getComments();
    approvalCheckDetails.approvalCheckDtls.percentage =
      approvalCheck.getPercentage();
    approvalCheckDetails.approvalCheckDtls.versionNo =
      approvalCheck.getVersionNo();
    approvalCheckDetails.approvalCheckDtls.recordStatus =
      ((RECORDSTATUSEntry) approvalCheck.getLifecycleState()).getCode();
    approvalCheckDetails.approvalCheckDtls.organisationUnitID =
      approvalCheck.getOrganisationUnitID();
    // The type code is fixed to ORGANISATIONUNIT, matching the type used when these checks are
    // created.
    approvalCheckDetails.approvalCheckDtls.typeCode =
      APPROVALCHECKTYPEEntry.ORGANISATIONUNIT.getCode();

    return approvalCheckDetails;

  }

  /**
   * Views a service offering approval check for a user.
   * 
   * @param approvalCheckKey the approval check key.
   * @return the approval check details.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ApprovalCheckDetails viewServiceOfferingApprovalCheckForUser(
    final ApprovalCheckKey approvalCheckKey)
    throws AppException, InformationalException {

    // Retrieve approval check.
    approvalCheck = approvalCheckDAO.get(approvalCheckKey.approvalCheckID);
    ApprovalCheckDetails approvalCheckDetails = new ApprovalCheckDetails();

    approvalCheckDetails.approvalCheckDtls.approvalCheckID =
      (Long) approvalCheck.getID();

    // Zero means the check covers all service offerings, so no offering is looked up and the
    // all-services description is used as the name.
    if (approvalCheck.getRelatedID() != 0) {
      ServiceOffering serviceOffering =
        serviceOfferingDAO.get(approvalCheck.getRelatedID());
      approvalCheckDetails.serviceOfferingName = serviceOffering.getName();
    } else {
      approvalCheckDetails.serviceOfferingName =
        SERVICEDELIVERYAPPROVALSEntry.ALLSERVICES.toUserLocaleString();
    }

    // View approval check.
    approvalCheckDetails.approvalCheckDtls.relatedID =
      approvalCheck.getRelatedID();
    // The related type is set to the constant used by the user create method, not read from the
    // record.
    approvalCheckDetails.approvalCheckDtls.relatedType =
      APPROVALRELATEDTYPEEntry.SERVICEOFFERING.getCode();
    approvalCheckDetails.approvalCheckDtls.comments =
      approvalCheck.getComments();
    approvalCheckDetails.approvalCheckDtls.percentage =
      approvalCheck.getPercentage();
    approvalCheckDetails.approvalCheckDtls.versionNo =
      approvalCheck.getVersionNo();
    approvalCheckDetails.approvalCheckDtls.recordStatus =
      ((RECORDSTATUSEntry) approvalCheck.getLifecycleState()).getCode();
    approvalCheckDetails.approvalCheckDtls.username =
      approvalCheck.getUsername();
    // The type code is fixed to USER, the type the user create method stores.
    approvalCheckDetails.approvalCheckDtls.typeCode =
      APPROVALCHECKTYPEEntry.USER.getCode();

    return approvalCheckDetails;

  }

  /**
   * Sorts a list of approval checks of an organisation unit or a user in the
   * alphabetical order of the service offering name.
   * 
   * @param unSortedApprovalCheckList The unsorted approval check list for an
   * organisation unit or a user.
   * @return the sorted approval check list.
   */
  protected ApprovalCheckDetailsList sortServiceOfferingApprovalChecksForOrganisationUnit(
    final ApprovalCheckDetailsList unSortedApprovalCheckList) {

    List<ApprovalCheckDetails> approvalCheckList = new ArrayList<>();
    // Copy the approval checks into a list that can be sorted.

    int countOfUnsortedApprovalCheck =
      unSortedApprovalCheckList.approvalCheckDtls.size();

    // The details list is copied into a java.util.List so that Collections.sort can reorder it.
    // For example, 3 entries give indices 0 to 2.
    for (int i = 0; i < countOfUnsortedApprovalCheck; i++) {

      approvalCheckList
        .add(unSortedApprovalCheckList.approvalCheckDtls.item(i));
    }
    // Sort the approval checks list in alphabetical order of the service
    // offering name.
    Collections.sort(approvalCheckList, new Comparator<ApprovalCheckDetails>() {

      @Override
      public int compare(ApprovalCheckDetails lhs, ApprovalCheckDetails rhs) {
        // String.compareTo orders by UTF-16 code unit, so the order is case-sensitive: every
        // upper-case name sorts before any lower-case name. The list methods set a name for every
        // entry on both branches, so no name is null here.
        return lhs.serviceOfferingName.compareTo(rhs.serviceOfferingName);
      }
    });
    ApprovalCheckDetailsList sortedApprovalCheckList =
      new ApprovalCheckDetailsList();

    // The entries are added in sorted order to a new details list; the input list is left in its
    // original order.
    for (ApprovalCheckDetails approvalCheckDetails : approvalCheckList) {
      sortedApprovalCheckList.approvalCheckDtls.addRef(approvalCheckDetails);
    }

    // Return the approval checks list sorted by service offering name.
    return sortedApprovalCheckList;

  }

  /**
   * Set approval check details.
   * 
   * @param createApprovalCheckDetails the create approval check details.
   * @return the new approval check with the details set.
   */
  protected ApprovalCheck setApprovalCheckDetails(
    final CreateApprovalCheckDetails createApprovalCheckDetails) {

    // This assigns the shared approvalCheck field as well as returning the instance. Callers use
    // the return value, but the field is overwritten either way.
    approvalCheck = approvalCheckDAO.newInstance();

    // Set approval check details.
    approvalCheck.setComments(createApprovalCheckDetails.comments);
    // Only comments and percentage are copied here. Each caller sets its own organisation unit or
    // username before calling createApprovalCheck.
    approvalCheck.setPercentage(createApprovalCheckDetails.percentage);

    return approvalCheck;
  }
}
