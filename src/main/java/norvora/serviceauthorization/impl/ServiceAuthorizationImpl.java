package norvora.serviceauthorization.impl;

import com.google.inject.Inject;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.CASESTATUSEntry;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.UniqueID;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseReference;
import norvora.core.struct.CaseSearchKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ConcernRoleNameTypeDateDetails;
import norvora.core.struct.UniqueIDKeySet;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientReadmultiKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.util.impl.FrequencyPatternUtil;
import norvora.cpm.util.impl.FrequencyPatternUtilImpl;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.message.SERVICEAUTHORIZATION;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.message.impl.SERVICEAUTHORIZATIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ServiceAuthorizationImpl extends
  SingleTableLogicallyDeleteableEntityImpl<ServiceAuthorizationDtls>
  implements ServiceAuthorization {

  /**
   * Instances are created through the DAO.
   */
  protected ServiceAuthorizationImpl() {
  }

  /**
   * Returns Case Participant Role ID.
   */
  public long getCaseParticipantRoleID() {

    return getDtls().caseParticipantRoleID;
  }

  /**
   * Returns reference number.
   */
  public String getReferenceNumber() {

    return getDtls().referenceNo;
  }

  /**
   * Returns concern role ID.
   */
  public long getConcernRoleID() {

    return getDtls().concernRoleID;
  }

  /**
   * @return Case ID.
   */
  public long getCaseID() {

    return getDtls().caseID;
  }

  /**
   * @return concernRole impl.
   */
  public ConcernRole getClient() {

    return (ConcernRole) concernRoleDAO.get(getDtls().concernRoleID);
  }

  /**
   * @return Case Reference Number.
   */
  public String getCaseReferenceNumber() {

    CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    CaseSearchKey caseSearchKey = new CaseSearchKey();
    CaseReference caseReference = null;
    caseSearchKey.caseID = getDtls().caseID;

    try {
      caseReference = caseHeaderObj.readCaseReferenceByCaseID(caseSearchKey);
    } catch (InformationalException e) {
      // Checked failures from the case lookup are rethrown unchecked, since this getter declares
      // no exceptions.
      throw new AppRuntimeException(e);
    } catch (AppException ae) {
      throw new AppRuntimeException(ae);
    }

    return caseReference.caseReference;
  }

  /**
   * @return Creation date.
   */
  public Date getCreationDate() {

    return getDtls().creationDate;
  }

  // SA status is kept 'open' if all SALI status is closed /cancelled/ writtenOff
  /**
   * Returns the derived status of service authorization. status can be
   * 'Open' or 'InProgress' or 'Complete' or 'Cancelled'.
   *
   * @return Status.
   */
  public String getDerivedStatus() {

    // Pre and post events wrap the whole derivation; the post event receives the final status
    // before it is returned.
    getDerivedStatusEventDispatcherFactory.get(
      ServiceAuthorizationGetDerivedStatusEvents.class).preGetDerivedStatus(
        this);

    boolean bSAOpenIndicator = false;
    boolean bSAInprogressIndicator = false;
    // The three flags record which line-item statuses occur; any other line status, such as
    // cancelled, sets none of them and so is ignored.
    boolean bSACompleteIndicator = false;
    String derivedStatus = ServiceAuthorizationLineItemDerivedStatus.OPEN;
    // The entity is reloaded through the DAO by its own ID, so the status is checked on the stored
    // record rather than on this in-memory instance.
    final ServiceAuthorization serviceAuthorization = (ServiceAuthorization) serviceAuthorizationDAO.get(
      getDtls().serviceAuthorizationID);

    if ((((RECORDSTATUSEntry) serviceAuthorization.getLifecycleState()))
      .getCode().equals(RECORDSTATUS.NORMAL)) {

      final Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = serviceAuthorizationLineItemDAO.searchByServiceAuthorization(
        serviceAuthorization);

      for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {

        final String sALIDerivedStatus = serviceAuthorizationLineItem.getDerivedStatus();

        if (sALIDerivedStatus
          .equals(ServiceAuthorizationLineItemDerivedStatus.OPEN)) {
          bSAOpenIndicator = true;
        } else if (sALIDerivedStatus
          .equals(ServiceAuthorizationLineItemDerivedStatus.INPROGRESS)) {
          bSAInprogressIndicator = true;
        } else if (sALIDerivedStatus
          .equals(ServiceAuthorizationLineItemDerivedStatus.COMPLETE)) {
          bSACompleteIndicator = true;
        }
      }
      // Precedence: any in-progress line makes the whole authorization in progress, whatever else
      // is present.
      if (bSAInprogressIndicator) {
        derivedStatus = ServiceAuthorizationLineItemDerivedStatus.INPROGRESS;
      }
      // Complete only when every counted line is complete; a mix of open and complete lines with
      // none in progress leaves the initial OPEN value.
      if (bSACompleteIndicator && !bSAOpenIndicator && !bSAInprogressIndicator) {
        derivedStatus = ServiceAuthorizationLineItemDerivedStatus.COMPLETE;
      }
      // This branch only restates the default, so a normal-status authorization with no lines, or
      // only uncounted lines, also reports OPEN.
      if (bSAOpenIndicator && !bSACompleteIndicator && !bSAInprogressIndicator) {
        derivedStatus = ServiceAuthorizationLineItemDerivedStatus.OPEN;
      }
    } else if ((((RECORDSTATUSEntry) serviceAuthorization.getLifecycleState()))
      .getCode().equals(RECORDSTATUS.CANCELLED)) {
      derivedStatus = ServiceAuthorizationLineItemDerivedStatus.CANCELED;
    }

    getDerivedStatusEventDispatcherFactory.get(
      ServiceAuthorizationGetDerivedStatusEvents.class).postGetDerivedStatus(
        this, derivedStatus);

    return derivedStatus;
  }

  /**
   * Setting default values to auto generated service authorization Reference,
   * creation date.
   */
  @Override
  public void setNewInstanceDefaults() {

    // automatically generate reference number
    try {
      // The reference comes from the unique-ID key set, so each new instance takes the next number
      // whether or not it is later saved.
      setServiceAuthorizationReferenceNumber();
    } catch (InformationalException e) {
      throw new AppRuntimeException(e);
    } catch (AppException ae) {
      throw new AppRuntimeException(ae);
    }
    // default creation date
    getDtls().creationDate = norvora.util.type.Date.getCurrentDate();

    setRecordStatus(RECORDSTATUSEntry.NORMAL);

    super.setNewInstanceDefaults();
  }

  /**
   * Returns a list of case participant details for this service
   * authorization.
   */
  public Set<norvora.piwrapper.casemanager.impl.CaseParticipantRole> getCaseparticipantRoles() {

    ServiceAuthorizationClientReadmultiKey serviceAuthorizationClientReadmultiKey = new ServiceAuthorizationClientReadmultiKey();
    serviceAuthorizationClientReadmultiKey.serviceAuthorizationID = getID();
    final Set<CaseParticipantRole> caseParticipantRoleList = new HashSet<>();
    // The primary role is added first; client roles equal to it collapse into one entry because
    // this is a set.
    caseParticipantRoleList.add(caseParticipantRoleDAO
      .get(getCaseParticipantRoleID()));
    final Set<ServiceAuthorizationClient> serviceAuthorizationClientAndValueList = serviceAuthorizationClientDAO.searchByServiceAuthorization(
      serviceAuthorizationClientReadmultiKey);

    for (ServiceAuthorizationClient serviceAuthorizationClient : serviceAuthorizationClientAndValueList) {
      caseParticipantRoleList.add(serviceAuthorizationClient
        .getCaseParticipantRole());
    }

    return caseParticipantRoleList;
  }

  /**
   * Returns concernRole implementation list.
   */
  public Set<ConcernRole> getConcernRoles() {

    final Set<ConcernRole> concernRoleList = new HashSet<>();
    for (CaseParticipantRole caseParticipantRole : getCaseparticipantRoles()) {
      concernRoleList.add(caseParticipantRole.getConcernRole());
    }

    return concernRoleList;
  }

  /**
   * Returns Case ID.
   */
  public long getCase_2() {

    // Both branches return the stored case ID, with 0 meaning no case.
    return getCaseID() == 0 ? 0 : getCaseID();
  }

  /**
   * It creates service authorization for the given list of case participant.
   *
   * @param caseParticipantRoleList
   * @return the ServiceAuthorization object that has been created
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public ServiceAuthorization createServiceAuthorization(
    final Set<CaseParticipantRole> caseParticipantRoleList)
    throws AppException, InformationalException {

    createServiceAuthorizationEventDispatcherFactory.get(
      ServiceAuthorizationCreateServiceAuthorizationEvents.class)
      .preCreateServiceAuthorization(this, caseParticipantRoleList);
    // case participant roles for this authorization
    setCaseParticipantRoles(caseParticipantRoleList);
    createServiceAuthorizationEventDispatcherFactory.get(
      ServiceAuthorizationCreateServiceAuthorizationEvents.class)
      .postCreateServiceAuthorization(this, caseParticipantRoleList, this);

    return this;
  }

  /**
   * Set Case Participant Roles for this service authorization. It also
   * creates the clients involved in the service authorization - (Case
   * Participant Role ID).
   *
   * @param caseParticipantRoleList
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void setCaseParticipantRoles(
    final Set<CaseParticipantRole> caseParticipantRoleList)
    throws AppException, InformationalException {

    final Iterator<CaseParticipantRole> iterator = caseParticipantRoleList.iterator();
    boolean setSAClient = false;
    final norvora.core.sl.entity.intf.CaseParticipantRole caseParticipantRoleObj = CaseParticipantRoleFactory.newInstance();
    final CaseParticipantRoleKey caseParticipantRoleKey = new CaseParticipantRoleKey();
    // An empty set inserts nothing and leaves the primary role unset, yet validation below still
    // runs and looks up a role with ID 0.
    while (iterator.hasNext()) {
      final CaseParticipantRole caseParticipantRole = iterator.next();
      caseParticipantRoleKey.caseParticipantRoleID = (Long) caseParticipantRole.getID();
      try {
        // The read is done only to fail early with a specific reason when the role ID has no
        // record; the returned details are not used.
        caseParticipantRoleObj.read(caseParticipantRoleKey);
      } catch (final RecordNotFoundException e) {
        final CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_CASEPARTICIPANTROLEID_IS_NOT_VALID;
        final InactiveCaseParticipantException inactiveCaseParticipantException = new InactiveCaseParticipantException(
          message,
          InactiveCaseParticipantException.InactiveCaseParticipantReason.CASEPARTICIPANTROLEID_IS_NOT_VALID);
        throw inactiveCaseParticipantException;
      }
      // The first role in the set's iteration order becomes the primary role stored on this record
      // and triggers its insert; every later role becomes a separate client row linked to it. With
      // a set whose order is not fixed, which role is primary depends on that order.
      if (!setSAClient) {
        setCaseParticipantRoleID((Long) caseParticipantRole.getID());
        setSAClient = true;
        // The authorization row must be inserted before any client row that references it is
        // created.
        super.insert();
      } else {
        final ServiceAuthorizationClient serviceAuthorizationClient = (ServiceAuthorizationClient) serviceAuthorizationClientDAO.newInstance();
        serviceAuthorizationClient.setCaseParticipantRole(caseParticipantRole);
        serviceAuthorizationClient.setServiceAuthorization(this);
        serviceAuthorizationClient.insert();
      }
    }
    // Runs after all inserts, so the primary role and the client rows it reads back are already
    // stored.
    validateCrossFields();
  }

  /**
   * Sets the service authorization reference number using the unique ID
   * framework.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void setServiceAuthorizationReferenceNumber()
    throws AppException, InformationalException {

    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();
    final UniqueIDKeySet uniqueIDKeySet = new UniqueIDKeySet();
    // Reference numbers are the next ID from this key set, turned into a decimal string.
    uniqueIDKeySet.keySetName = "SAREF";
    getDtls().referenceNo = String.valueOf(uniqueIDObj.getNextIDFromKeySet(uniqueIDKeySet));

  }

  /**
   * Set case participant Role ID.
   * Populate case participant details to service authorization entity.
   *
   * @param value the case participant role ID
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  public void setCaseParticipantRoleID(final long value)
    throws AppException, InformationalException {

    getDtls().caseParticipantRoleID = value;
    // Zero means no role, so the case and concern role lookups are skipped and those fields keep
    // their previous values.
    if (value != 0) {
      setCaseIDAndConcernRoleID();
    }
  }

  /**
   * It inserts the service authorization entity.
   * The following crossFieldValidation has to be done - Case Participant
   * Dates are to be validate with Service Authorization Creation Date.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  public void insertServiceAuthorization()
    throws AppException, InformationalException {

    insertServiceAuthorizationEventDispatcherFactory.get(
      ServiceAuthorizationInsertServiceAuthorizationEvents.class)
      .preInsertServiceAuthorization(this);
    // Inserts first and validates afterwards, so validation reads the stored roles; a validation
    // failure is an exception raised after the insert within the same transaction.
    super.insert();
    validateCrossFields();
    ValidationHelper.failIfErrorsExist();
    insertServiceAuthorizationEventDispatcherFactory.get(
      ServiceAuthorizationInsertServiceAuthorizationEvents.class)
      .postInsertServiceAuthorization(this);
  }

  /**
   * It sets case ID and Concern Role Id for the service authorization
   * entity.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void setCaseIDAndConcernRoleID()
    throws AppException, InformationalException {

    // caseParticipantRoleDetails already sets the case ID and concern role ID itself; setting them
    // again here repeats the case-open check and adds its error a second time when the case is not
    // open.
    final CaseParticipantRoleDtls caseParticipantRoleDtls = caseParticipantRoleDetails();
    setCaseID(caseParticipantRoleDtls.caseID);
    getDtls().concernRoleID = caseParticipantRoleDtls.participantRoleID;
  }

  /**
   * It returns Case Participant Role Details for the given Case Participant
   * Role ID.
   *
   * @return the CaseParticipantRoleDtls object
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected CaseParticipantRoleDtls caseParticipantRoleDetails()
    throws AppException, InformationalException {

    final norvora.core.sl.entity.intf.CaseParticipantRole caseParticipantRoleObj = CaseParticipantRoleFactory.newInstance();
    final CaseParticipantRoleKey caseParticipantRoleKey = new CaseParticipantRoleKey();
    CaseParticipantRoleDtls caseParticipantRoleDtls = new CaseParticipantRoleDtls();
    caseParticipantRoleKey.caseParticipantRoleID = getDtls().caseParticipantRoleID;
    try {
      // A missing role record surfaces as an inactive-participant exception rather than a
      // not-found error.
      caseParticipantRoleDtls = caseParticipantRoleObj.read(caseParticipantRoleKey);
    } catch (final RecordNotFoundException e) {
      final CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_CASEPARTICIPANTROLEID_IS_NOT_VALID;
      final InactiveCaseParticipantException inactiveCaseParticipantException = new InactiveCaseParticipantException(
        message,
        InactiveCaseParticipantException.InactiveCaseParticipantReason.CASEPARTICIPANTROLEID_IS_NOT_VALID);
      throw inactiveCaseParticipantException;
    }
    // The role's participant role ID is stored as this record's concern role ID.
    setCaseID(caseParticipantRoleDtls.caseID);
    getDtls().concernRoleID = caseParticipantRoleDtls.participantRoleID;

    return caseParticipantRoleDtls;
  }

  /**
   * Overrides cross field validation, to check if creation date of service
   * authorization is on or after the start date of case participant role
   * cross field validation rules : Case Participant Dates are to be
   * validate with Service Authorization Creation Date.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void validateCrossFields()
    throws AppException, InformationalException {

    // Checks the primary role and every client role; the first failing role throws and the rest
    // are not checked.
    for (norvora.piwrapper.casemanager.impl.CaseParticipantRole caseParticipantRole : getCaseparticipantRoles()) {
      final CaseParticipantRoleDtls caseParticipantRoleDtls = new CaseParticipantRoleDtls();
      caseParticipantRoleDtls.caseID = (Long) caseParticipantRole.getCase().getID();
      caseParticipantRoleDtls.caseParticipantRoleID = (Long) caseParticipantRole.getID();
      caseParticipantRoleDtls.participantRoleID = (Long) caseParticipantRole.getConcernRole().getID();
      caseParticipantRoleDtls.fromDate = caseParticipantRole.getDateRange().start();
      caseParticipantRoleDtls.toDate = caseParticipantRole.getDateRange().end();
      caseParticipantRoleDtls.recordStatus = ((RECORDSTATUSEntry) caseParticipantRole
        .getLifecycleState()).getCode();
      final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
      concernRoleKey.concernRoleID = caseParticipantRoleDtls.participantRoleID;
      final norvora.core.intf.ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();
      // The concern role is read before the status check because its name is needed as the message
      // argument.
      final ConcernRoleDtls concernRoleDtls = concernRoleObj.read(concernRoleKey);
      // A role whose record status is anything but normal fails immediately rather than queuing an
      // error.
      if (!caseParticipantRoleDtls.recordStatus
        .equals(RECORDSTATUS.NORMAL)) {
        final CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_PARTICIPANT_MUST_BE_ACTIVE_FOR_SA;
        final InactiveCaseParticipantException inactiveCaseParticipantException = new InactiveCaseParticipantException(
          message,
          InactiveCaseParticipantException.InactiveCaseParticipantReason.CASEPARTICIPANT_IS_NOT_ACTIVE);
        inactiveCaseParticipantException.arg(concernRoleDtls.concernRoleName);
        throw inactiveCaseParticipantException;
      }

      final ConcernRoleNameTypeDateDetails concernRoleNameTypeDateDetails = concernRoleObj.readNameTypeAndDate(
        concernRoleKey);

      // A non-person participant queues an error that the following failIfErrorsExist turns into
      // an exception in the same pass.
      if (!concernRoleNameTypeDateDetails.concernRoleType
        .equals(CONCERNROLETYPE.PERSON)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XFV_SERVICE_AUTHORIZATION_CANNOT_BE_ADDED_FOR_PARTICIPANTTYPE_NOT_PERSON(
              CONCERNROLETYPEEntry.PERSON.getCodeTableItemIdentifier()),
            "b", 0);
      }

      // Also raises any errors queued earlier in the transaction, such as the case-not-open error
      // from setCaseID.
      ValidationHelper.failIfErrorsExist();

      // Service authorization creation date have to be after start date
      // of case participant role
      if (getDtls().creationDate
        .before(caseParticipantRoleDtls.fromDate)) {
        final CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_SA_CREATIONDATE_ON_AFTER_THE_CASE_PARTICIPANT_START_DATE;
        final InactiveCaseParticipantException inactiveCaseParticipantException = new InactiveCaseParticipantException(
          message,
          InactiveCaseParticipantException.InactiveCaseParticipantReason.CREATION_DATE_NOT_BEFORE_THE_CASE_PARTICIPANT_START_DATE);
        inactiveCaseParticipantException.arg(caseParticipantRole
          .getConcernRole().getStartDate());
        throw inactiveCaseParticipantException;
      }
      // Service authorization creation date have to be before end date of
      // case participant role if end dated.
      if (!caseParticipantRoleDtls.toDate.isZero()
        && getDtls().creationDate
          .after(caseParticipantRoleDtls.toDate)) {
        final CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_SA_TODATE_EARLIER_OR_EQUAL_CASE_PARTICIPANT_ENDDATE;
        final InactiveCaseParticipantException inactiveCaseParticipantException = new InactiveCaseParticipantException(
          message,
          InactiveCaseParticipantException.InactiveCaseParticipantReason.CREATION_DATE_NOT_AFTER_THE_CASE_PARTICIPANT_END_DATE);
        inactiveCaseParticipantException
          .arg(caseParticipantRoleDtls.toDate);
        throw inactiveCaseParticipantException;
      }
    }
  }

  /**
   * Performs no cross field validation.
   *
   */
  public void crossFieldValidation() {

  }

  /**
   * Overrides the generic validate mandatory fields, to enforce that the
   * Case particpant role should be entered , who is applying for the
   * service authorization.
   *
   */
  public void mandatoryFieldValidation() {

    // Zero is the unset value for the role ID, so an authorization with no primary role fails this
    // check.
    if (getDtls().caseParticipantRoleID == 0) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_FV_CASE_PARTICIPANTROLEID_MUST_BE_ENTER(),
          "b", 0);
    }
  }

  /**
   * The service authorization status changed to cancel. All lines status
   * will be changed to be cancelled. The following crossEntityValidation
   * has to be done - 1) The line status should be in open state.
   *
   * @throws InformationalException Generic Exception Signature.
   */
  public void cancel() throws InformationalException {

    // retrieve the Service authorization
    final ServiceAuthorization serviceAuthorization = (ServiceAuthorization) serviceAuthorizationDAO.get(
      getDtls().serviceAuthorizationID);

    // check current status is Normal
    if (((RECORDSTATUSEntry) serviceAuthorization.getLifecycleState())
      .getCode().equals(RECORDSTATUS.NORMAL)) {
      // Cancel is only allowed while the derived status is OPEN; a normal-status authorization in
      // any other derived status queues an error instead.
      if (serviceAuthorization.getDerivedStatus().equals(
        ServiceAuthorizationLineItemDerivedStatus.OPEN)) {
        // only an 'open' SA is cancelled
        for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : this
          .getServiceAuthorizationLineItems()) {
          // Check if any of the service authorization lines have a status
          // of 'complete'
          // Raise an error as the line cannot be cancelled
          if (serviceAuthorizationLineItem.getDerivedStatus().equals(
            ServiceAuthorizationLineItemDerivedStatus.COMPLETE)) {
            ValidationManagerFactory
              .getManager()
              .addValidationHelperExceptionWithLookup(
                SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_DELETE_NOT_OPEN_STATE_SALI(),
                "b", 0);
            ValidationHelper.failIfErrorsExist();
          }
          // Only lines still in normal record status are cancelled; lines already cancelled are
          // skipped.
          if (serviceAuthorizationLineItem.getRecordStatus().equals(
            RECORDSTATUS.NORMAL)) {
            // cancel SALILifecycle
            serviceAuthorizationLineItem.cancel();
          }
        }
        super.cancel();
      } else {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_DELETE_NOT_OPEN_STATE_SA(),
            "b", 0);
      }
    }

    // Validate exceptions
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * @return a set of Service Authorization Line Item entities.
   */
  protected Set<ServiceAuthorizationLineItem> getServiceAuthorizationLineItems() {

    return serviceAuthorizationLineItemDAO
      .searchByServiceAuthorization(this);
  }

  /**
   * Finds line items in the current authorization which fulfill the
   * following details.
   *
   * @param serviceID ID of the service
   * @param serviceDateFrom Service Date From
   * @param serviceDateTo Service Date To
   * @return return matching line items. This will be an empty set if there
   *         are no matches.
   */

  public Set<ServiceAuthorizationLineItem> findLineItemByServiceProvisionDetails(
    final Long serviceID, final Date serviceDateFrom,
    final Date serviceDateTo) {

    findLineItemByServiceProvisionDetailsEventDispatcherFactory.get(
      ServiceAuthorizationFindLineItemByServiceProvisionDetailsEvents.class)
      .preFindLineItemByServiceProvisionDetails(this, serviceID,
        serviceDateFrom, serviceDateTo);
    final Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = serviceAuthorizationLineItemDAO
      .searchByServiceAndAuthorized(serviceID, new DateRange(
        serviceDateFrom, serviceDateTo), getID());

    findLineItemByServiceProvisionDetailsEventDispatcherFactory.get(
      ServiceAuthorizationFindLineItemByServiceProvisionDetailsEvents.class)
      .postFindLineItemByServiceProvisionDetails(this, serviceID,
        serviceDateFrom, serviceDateTo, serviceAuthorizationLineItemList);

    // The caller gets a read-only view; the set that was passed to the post event is the same set
    // underneath.
    return Collections.unmodifiableSet(serviceAuthorizationLineItemList);
  }

  public void setRecordStatus(RECORDSTATUSEntry values) {
    getDtls().recordStatus = values.getCode();
  }

  public String getRecordStatus() {
    return getDtls().recordStatus;
  }

  /**
   * @param unitAmount
   * @param numberOfUnitsAuthorized
   * @param maximumUnits
   * @param authorizedPeriod
   * @param unitFrequency
   * @param provider
   * @param serviceOffering
   * @param isStipulatedUnitAmount
   * @param nomineeID
   * @throws DuplicateLineItemException
   * @throws InvalidServiceSpecificationException
   * @throws InvalidProviderSpecificationException
   * @throws InformationalException
   * @throws AppException
   *
   * @see ServiceAuthorization#addLineItem
   */
  public void addLineItem(final Money unitAmount,
    final long numberOfUnitsAuthorized, final long maximumUnits,
    final DateRange authorizedPeriod, final UnitFrequencyEntry unitFrequency,
    final Provider provider, final ServiceOffering serviceOffering,
    final boolean isStipulatedUnitAmount, final long nomineeID)
    throws DuplicateLineItemException, InvalidServiceSpecificationException,
    InvalidProviderSpecificationException, InformationalException, AppException {

    addLineItmEventDispatcherFactory.get(
      ServiceAuthorizatnAddLineItemEvents.class).preAddLineItem(this,
        unitAmount, numberOfUnitsAuthorized, maximumUnits, authorizedPeriod,
        unitFrequency, provider, serviceOffering, isStipulatedUnitAmount,
        nomineeID);
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem = (ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO.newInstance();

    final norvora.cpm.sl.entity.struct.ConcernRoleKey concernRoleKey = new norvora.cpm.sl.entity.struct.ConcernRoleKey();
    serviceAuthorizationLineItem.setServiceAuthorization(this);
    serviceAuthorizationLineItem.setProvider(provider);
    serviceAuthorizationLineItem.setServiceOffering(serviceOffering);
    serviceAuthorizationLineItem.setMaximumUnitsFrequency(unitFrequency.getCode());
    serviceAuthorizationLineItem
      .setUnitAmountFixed(isStipulatedUnitAmount);
    serviceAuthorizationLineItem.setDateRange(authorizedPeriod);
    // The cast to int silently wraps a long unit count above Integer.MAX_VALUE.
    serviceAuthorizationLineItem
      .setUnitsAuthorized((int) numberOfUnitsAuthorized);
    serviceAuthorizationLineItem.setUnitAmount(unitAmount);
    serviceAuthorizationLineItem.setMaximumUnits(maximumUnits);
    concernRoleKey.concernRoleID = nomineeID;
    // The nominee is passed as a key struct; a nominee ID of 0 is passed through unchanged.
    serviceAuthorizationLineItem.setNominee(concernRoleKey);
    // Total cost is set only for a fixed unit amount, before the line is inserted;
    // e.g. 12.50 for 4 units gives 50.00.
    if (isStipulatedUnitAmount) {
      // The product is in double arithmetic, so cents may carry floating-point rounding before
      // conversion to Money.
      final Double totalCost = (unitAmount.getValue())
        * numberOfUnitsAuthorized;
      serviceAuthorizationLineItem
        .setTotalCost(new Money(totalCost.doubleValue()));
    }
    serviceAuthorizationLineItem.insertServiceAuthorizationLineItem();
    addLineItmEventDispatcherFactory.get(
      ServiceAuthorizatnAddLineItemEvents.class).postAddLineItem(this,
        unitAmount, numberOfUnitsAuthorized, maximumUnits, authorizedPeriod,
        unitFrequency, provider, serviceOffering, isStipulatedUnitAmount,
        nomineeID);
  }

  /**
   * Add a new entry into LINEITEM table . If any of the line item overlaps
   * the service authorization period, Exception will be raised. Check
   * duplicate line items based on provider and service associated with the
   * line items , If found throw an Exception.
   *
   * @param unitAmount - Unit remit amount
   * @param numberOfUnitsAuthorized number of units
   * @param maximumUnits - Maximum Units
   * @param authorizedPeriod - Line Item authorized period over which the
   *          line period is vaid
   * @param unitFrequency - Unit Frequency
   * @param provider - Provider
   * @param serviceOffering - Service
   * @param isStipulatedUnitAmount - UnitAmountFixedInd Flag to determine
   *          the unit amount type
   * @throws InvalidProviderSpecificationException - Invalid Provider
   *           Specificaton
   * @throws InvalidServiceSpecificationException - InvalidServiceSpecification
   * @throws DuplicateLineItemException - Duplicate line item exception.
   * @throws AppException - Generic exception
   *           signature
   * @throws InformationalException - Generic exception signature
   *
   */
  public void addLineItem(final Money unitAmount,
    final long numberOfUnitsAuthorized, final long maximumUnits,
    final DateRange authorizedPeriod, final UnitFrequencyEntry unitFrequency,
    final Provider provider, final ServiceOffering serviceOffering,
    final boolean isStipulatedUnitAmount) throws DuplicateLineItemException,
    InvalidServiceSpecificationException, InvalidProviderSpecificationException,
    InformationalException, AppException {

    addLineItemEventDispatcherFactory.get(
      ServiceAuthorizationAddLineItemEvents.class).preAddLineItem(this,
        unitAmount, numberOfUnitsAuthorized, maximumUnits, authorizedPeriod,
        unitFrequency, provider, serviceOffering, isStipulatedUnitAmount);

    final ServiceAuthorizationLineItem serviceAuthorizationLineItem = (ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO.newInstance();

    serviceAuthorizationLineItem.setServiceAuthorization(this);
    serviceAuthorizationLineItem.setProvider(provider);
    serviceAuthorizationLineItem.setServiceOffering(serviceOffering);
    serviceAuthorizationLineItem.setMaximumUnitsFrequency(unitFrequency.getCode());
    serviceAuthorizationLineItem
      .setUnitAmountFixed(isStipulatedUnitAmount);
    serviceAuthorizationLineItem.setDateRange(authorizedPeriod);
    serviceAuthorizationLineItem
      .setUnitsAuthorized((int) numberOfUnitsAuthorized);
    serviceAuthorizationLineItem.setUnitAmount(unitAmount);
    serviceAuthorizationLineItem.setMaximumUnits(maximumUnits);
    if (isStipulatedUnitAmount) {
      final Double totalCost = (unitAmount.getValue())
        * numberOfUnitsAuthorized;
      serviceAuthorizationLineItem
        .setTotalCost(new Money(totalCost.doubleValue()));
    }
    serviceAuthorizationLineItem.insertServiceAuthorizationLineItem();
    addLineItemEventDispatcherFactory.get(
      ServiceAuthorizationAddLineItemEvents.class).postAddLineItem(this,
        unitAmount, numberOfUnitsAuthorized, maximumUnits, authorizedPeriod,
        unitFrequency, provider, serviceOffering, isStipulatedUnitAmount);
  }

  /**
   * Performs no cross entity validation.
   *
   */
  public void crossEntityValidation() {

  }

  /**
   * Adds a Voucher to a Service Authorization.
   *
   * @throws InformationalException
   *
   * @see ServiceAuthorization#addVoucherToServiceAuthorization(String,
   *      String)
   */
  public void addVoucherToServiceAuthorization(
    final String serviceAuthorizationReferenceNumber,
    final String voucherNumber) throws InformationalException {

    addVoucherToServiceAuthorizationEventDispatcherFactory.get(
      ServiceAuthorizationAddVoucherToServiceAuthorizationEvents.class)
      .preAddVoucherToServiceAuthorization(this,
        serviceAuthorizationReferenceNumber, voucherNumber);
    // the voucher must not already be associated with a service authorization
    final ServiceAuthorizationVoucher serviceAuthorizationVoucher = serviceAuthorizationVoucherDAO.readByVoucherReferenceNumber(
      voucherNumber);
    // A voucher number may belong to only one authorization; any existing link fails before the
    // reference is resolved.
    if (serviceAuthorizationVoucher != null) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_VOUCHER_NUMBER_ALREADY_ASSOCIATED_SERVICE_AUTHORIZATION_REFERENCE_NUMBER(
            voucherNumber, serviceAuthorizationReferenceNumber), "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // A null or empty reference matches nothing and is reported as an invalid reference.
    final ServiceAuthorization serviceAuthorization = this.matchServiceAuthorization(
      serviceAuthorizationReferenceNumber);
    if (serviceAuthorization != null) {
      // create association
      final ServiceAuthorizationVoucher serviceAuthorizationVoucherObj = (ServiceAuthorizationVoucher) serviceAuthorizationVoucherDAO.newInstance();

      // populate dtls
      serviceAuthorizationVoucherObj
        .setServiceAuthorization(serviceAuthorization);
      serviceAuthorizationVoucherObj.setVoucherNumber(voucherNumber);
      serviceAuthorizationVoucherObj
        .setVoucherNumberUpper(voucherNumber.toUpperCase());

      //insert
      serviceAuthorizationVoucherObj.insert();

    } else {
      // SA reference not found so raise error
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER(
            serviceAuthorizationReferenceNumber), "b", 0);
      ValidationHelper.failIfErrorsExist();
    }
    addVoucherToServiceAuthorizationEventDispatcherFactory.get(
      ServiceAuthorizationAddVoucherToServiceAuthorizationEvents.class)
      .postAddVoucherToServiceAuthorization(this,
        serviceAuthorizationReferenceNumber, voucherNumber);

  }

  /**
   * Delete Voucher for a Service Authorization.
   *
   * @throws InformationalException
   *
   * @see ServiceAuthorization#deleteVoucherForServiceAuthorization(String,
   *      String)
   */
  public InformationalMessageList deleteVoucherForServiceAuthorization(
    final String serviceAuthorizationReferenceNumber,
    final String voucherNumber) throws InformationalException {

    deleteVoucherForServiceAuthorizationEventDispatcherFactory.get(
      ServiceAuthorizationDeleteVoucherForServiceAuthorizationEvents.class)
      .preDeleteVoucherForServiceAuthorization(this,
        serviceAuthorizationReferenceNumber, voucherNumber);
    final InformationalMessageList informationalMessageList = new InformationalMessageList();
    final InformationalManager informationalManager = TransactionInfo
      .getInformationalManager();
    final ServiceAuthorization serviceAuthorization = this.matchServiceAuthorization(
      serviceAuthorizationReferenceNumber);
    if (serviceAuthorization != null) {
      final ServiceAuthorizationVoucher serviceAuthorizationVoucher = serviceAuthorizationVoucherDAO.readByVoucherReferenceNumber(
        voucherNumber);
      // The voucher is removed only when it is linked to this same reference; a voucher on another
      // authorization is treated as an invalid combination.
      if (serviceAuthorizationVoucher != null && serviceAuthorizationVoucher
        .getServiceAuthorization().getID().equals(
          serviceAuthorization.getID())) {
        serviceAuthorizationVoucher.remove();
      } else {
        // Valid combination of Service Authorization reference and Voucher number not entered so
        // throw error
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_INVALID_COMBINATION_OF_SERVICE_AUTHORIZATION_REFERENCE_NUMBER_AND_VOUCHER_NUMBER(
              voucherNumber, serviceAuthorizationReferenceNumber), "b", 0);
        ValidationHelper.failIfErrorsExist();
      }
    } else {
      // SA reference not found so raise error
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER(
            serviceAuthorizationReferenceNumber), "b", 1);
      ValidationHelper.failIfErrorsExist();
    }
    // The deleted-voucher warning is queued after the removal and then gathered with every other
    // informational message in the transaction into the returned list.
    ValidationManagerFactory
      .getManager()
      .addInfoMgrExceptionWithLookup(
        SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_INFO_VOUCHER_DELETED(),
        "", InformationalElement.InformationalType.kWarning, "b", 0);
    // Every informational message held by the transaction manager is copied, not only the warning
    // added just above.
    final String[] warnings = informationalManager
      .obtainInformationalAsString();

    for (int i = 0; i < warnings.length; i++) {
      final InformationalMessage infoMessage = new InformationalMessage();
      infoMessage.messageTest = warnings[i];
      informationalMessageList.dtls.addRef(infoMessage);
    }
    deleteVoucherForServiceAuthorizationEventDispatcherFactory.get(
      ServiceAuthorizationDeleteVoucherForServiceAuthorizationEvents.class)
      .postDeleteVoucherForServiceAuthorization(this,
        serviceAuthorizationReferenceNumber, voucherNumber,
        informationalMessageList);

    return informationalMessageList;
  }

  /**
   * Matches a ServiceAuthorization using reference number as search key.
   *
   * @param serviceAuthorizationRefNo SA Reference Number.
   * @return service authorization instance.
   */
  public ServiceAuthorization matchServiceAuthorization(
    final String serviceAuthorizationRefNo) {

    matchServiceAuthorizationEventDispatcherFactory.get(
      ServiceAuthorizationMatchServiceAuthorizationEvents.class)
      .preMatchServiceAuthorization(this, serviceAuthorizationRefNo);
    ServiceAuthorization serviceAuthorization = null;
    // Skips the DAO lookup for a null or empty reference, which then matches nothing and returns
    // null.
    if (!StringUtil.isNullOrEmpty(serviceAuthorizationRefNo)) {
      serviceAuthorization = serviceAuthorizationDAO.findByReferenceNumber(
        serviceAuthorizationRefNo);
    }

    matchServiceAuthorizationEventDispatcherFactory.get(
      ServiceAuthorizationMatchServiceAuthorizationEvents.class)
      .postMatchServiceAuthorization(this, serviceAuthorizationRefNo,
        serviceAuthorization);

    return serviceAuthorization;
  }

  /**
   * This method is overridden to add pre and post custom event. No extra
   * functionality.
   *
   * @see SingleTableLogicallyDeleteableEntityImpl#cancel(int)
   */
  @Override
  public void cancel(int versionNo)
    throws InformationalException {

    cancelEventDispatcherFactory.get(
      ServiceAuthorizationCancelEvents.class).preCancel(this, versionNo);
    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(
      ServiceAuthorizationCancelEvents.class).postCancel(this, versionNo);
  }

  /**
   * This method is overridden to add pre and post custom event. No extra
   * functionality.
   *
   * @see SingleTableLogicallyDeleteableEntityImpl#modify(Integer)
   */
  @Override
  public void modify(Integer versionNo)
    throws InformationalException {

    modifyEventDispatcherFactory.get(
      ServiceAuthorizationModifyEvents.class).preModify(this,
        versionNo);
    super.modify(versionNo);

    modifyEventDispatcherFactory.get(
      ServiceAuthorizationModifyEvents.class).postModify(this,
        versionNo);
  }

  /**
   * This method is overridden to add pre and post custom event. No extra
   * functionality.
   *
   * @see SingleTableLogicallyDeleteableEntityImpl#insert
   */
  @Override
  public void insert() throws InformationalException {

    insertEventDispatcherFactory.get(
      ServiceAuthorizationInsertEvents.class).preInsert(this);
    super.insert();

    insertEventDispatcherFactory.get(
      ServiceAuthorizationInsertEvents.class).postInsert(this);
  }

  /**
   * Adds a number of lines based on a frequency pattern.
   *
   * @param serviceAuthorization the Service Authorization entity.
   * @param saliGenerationFrequency the frequency pattern of the line.
   * @param authorizationLineItemDtls the other details of the line.
   * @throws AppException Generic exception signature.
   * @throws InformationalException Generic exception signature.
   *
   */
  @Deprecated
  public void addSALIToSAUsingFrequency(
    final ServiceAuthorization serviceAuthorization,
    final FrequencyPattern saliGenerationFrequency,
    final ServiceAuthorizationLineItemDtls authorizationLineItemDtls)
    throws AppException, InformationalException {

    addSALIToSAUsingFrequencyEventDispatcherFactory.get(
      ServiceAuthorizationAddSALIToSAUsingFrequencyEvents.class)
      .preAddSALIToSAUsingFrequency(this, serviceAuthorization,
        saliGenerationFrequency, authorizationLineItemDtls);
    // Validation
    if (saliGenerationFrequency == null
      || saliGenerationFrequency.isZeroPattern()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_FV_FREQUENCY_MUST_BE_ENTERED(),
          "b", 1);
    }
    // A to-date is required because occurrence generation needs a closed period.
    if (authorizationLineItemDtls.toDate.isZero()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_FV_TO_DATE_MUST_BE_ENTERED(),
          "b", 1);
    }
    // CANCELED is the only derived status this check rejects, since OPEN, INPROGRESS and COMPLETE
    // are all accepted.
    if (!serviceAuthorization.getDerivedStatus().equals(
      ServiceAuthorizationLineItemDerivedStatus.OPEN)
      && !serviceAuthorization.getDerivedStatus().equals(
        ServiceAuthorizationLineItemDerivedStatus.INPROGRESS)
      && !serviceAuthorization.getDerivedStatus().equals(
        ServiceAuthorizationLineItemDerivedStatus.COMPLETE)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_SA_MUST_ACTIVE(),
          "b", 1);
    }

    ValidationHelper.failIfErrorsExist();

    authorizationLineItemDtls.fromDate = authorizationLineItemDtls.fromDate;
    // Each occurrence date produces one line whose from and to dates are both that single day.
    final ArrayList<Date> dateList = validateProviderServiceFrequencyDetails(
      saliGenerationFrequency, new DateRange(
        authorizationLineItemDtls.fromDate,
        authorizationLineItemDtls.toDate));

    for (int i = 0; i < dateList.size(); i++) {
      final ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls = new ServiceAuthorizationLineItemDtls();
      // The template details are copied into a fresh struct for each line, so the caller's struct
      // is not changed by the loop.
      serviceAuthorizationLineItemDtls.assign(authorizationLineItemDtls);
      serviceAuthorizationLineItemDtls.fromDate = dateList.get(i);
      serviceAuthorizationLineItemDtls.toDate = dateList.get(i);
      addSALIToSA(serviceAuthorization, serviceAuthorizationLineItemDtls);
    }

    addSALIToSAUsingFrequencyEventDispatcherFactory.get(
      ServiceAuthorizationAddSALIToSAUsingFrequencyEvents.class)
      .postAddSALIToSAUsingFrequency(this, serviceAuthorization,
        saliGenerationFrequency, authorizationLineItemDtls);
  }

  /**
   * Validates the frequency details against the provider service.
   *
   * @param frequencyPattern the frequency pattern.
   * @param authorizedPeriod the service authorized period
   * @return the occurrence dates within the authorized period
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  protected ArrayList<Date> validateProviderServiceFrequencyDetails(
    final FrequencyPattern frequencyPattern, final DateRange authorizedPeriod)
    throws AppException, InformationalException {

    final ArrayList<Date> dateList = new ArrayList<>();
    if (!frequencyPattern.isZeroPattern()) {
      boolean nextOccurance = true;
      // Starts from the occurrence before the period start so that a start date which is itself an
      // occurrence is included by the first getNextOccurrence call.
      final Date startingPoint = frequencyPattern.getPrevOccurrence(authorizedPeriod
        .start());
      Date occurrenceDate = startingPoint;
      final Date endDate = authorizedPeriod.end();
      while (nextOccurance) {
        occurrenceDate = frequencyPattern.getNextOccurrence(occurrenceDate);
        // Occurrences falling exactly on the end date are included; generation stops at the first
        // one after it.
        if (occurrenceDate.after(endDate)) {
          nextOccurance = false;
          break;
        } else {
          dateList.add(occurrenceDate);
        }
      }
      final int noOfOccurances = dateList.size();
      // A period with no occurrences fails outright rather than adding no lines.
      if (noOfOccurances == 0) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_NO_SALI_CAN_BE_GENRATED_BETWEEN_DATES(
              authorizedPeriod.start(), authorizedPeriod.end()), "b", 0);
        ValidationHelper.failIfErrorsExist();
      }
    }
    return dateList;
  }

  /**
   * Adds line to SA.
   *
   * @param serviceAuthorization the Service Authorization entity.
   * @param authorizationLineItemDtls the line details.
   * @throws AppException Generic exception signature.
   * @throws InformationalException Generic exception signature.
   */
  protected void addSALIToSA(final ServiceAuthorization serviceAuthorization,
    final ServiceAuthorizationLineItemDtls authorizationLineItemDtls)
    throws AppException, InformationalException {

    final ServiceAuthorizationLineItem serviceAuthorizationLineItem = (ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO.newInstance();

    final norvora.cpm.sl.entity.struct.ConcernRoleKey concernRoleKey = new norvora.cpm.sl.entity.struct.ConcernRoleKey();
    serviceAuthorizationLineItem.setServiceAuthorization(serviceAuthorization);
    // A provider or service ID of 0 leaves the line with no provider or no service offering.
    final Provider provider = authorizationLineItemDtls.providerID == 0 ? null
      : (Provider) providerDAO.get(authorizationLineItemDtls.providerID);
    serviceAuthorizationLineItem.setProvider(provider);
    final ServiceOffering serviceOffering = authorizationLineItemDtls.serviceID == 0 ? null
      : (ServiceOffering) serviceOfferingDAO.get(authorizationLineItemDtls.serviceID);
    serviceAuthorizationLineItem.setServiceOffering(serviceOffering);
    serviceAuthorizationLineItem
      .setMaximumUnitsFrequency(authorizationLineItemDtls.maximumUnitsFrequency);
    serviceAuthorizationLineItem
      .setUnitAmountFixed(authorizationLineItemDtls.unitAmountFixedInd);
    serviceAuthorizationLineItem.setDateRange(new DateRange(
      authorizationLineItemDtls.fromDate, authorizationLineItemDtls.toDate));
    serviceAuthorizationLineItem
      .setUnitsAuthorized(authorizationLineItemDtls.unitsAuthorized);
    serviceAuthorizationLineItem
      .setUnitAmount(authorizationLineItemDtls.unitAmount);
    serviceAuthorizationLineItem
      .setMaximumUnits(authorizationLineItemDtls.maximumUnits);
    serviceAuthorizationLineItem.setProviderType(ProviderTypeNameEntry
      .get(authorizationLineItemDtls.providerType));
    concernRoleKey.concernRoleID = authorizationLineItemDtls.nomineeID;
    serviceAuthorizationLineItem.setNominee(concernRoleKey);

    // Total cost is set before the insert here; e.g. 10.00 for 3 units gives 30.00.
    if (authorizationLineItemDtls.unitAmountFixedInd) {
      final Double totalCost = (authorizationLineItemDtls.unitAmount
        .getValue()) * authorizationLineItemDtls.unitsAuthorized;
      serviceAuthorizationLineItem
        .setTotalCost(new Money(totalCost.doubleValue()));
    }

    // This insert applies the line item's own checks, including the overlap check, unlike
    // createSALIForSA.
    serviceAuthorizationLineItem.insertServiceAuthorizationLineItem();

  }

  /**
   * This method sets the Case ID. A prerequisite of this is that a valid
   * Case Participant Role ID has been entered, which means that the case
   * exists. There is validation of a case opened context, to check for the
   * case status, if it is not open, an error is raised.
   *
   * @param caseID the ID of the case
   */
  protected void setCaseID(final long caseID) {

    final norvora.piwrapper.caseheader.impl.CaseHeader caseHeader = (norvora.piwrapper.caseheader.impl.CaseHeader) caseHeaderDAO
      .get(caseID);
    // A case that is not open only queues a validation error and the case ID is still stored; the
    // error surfaces at the next failIfErrorsExist call.
    if (!CASESTATUSEntry.OPEN.equals(caseHeader.getStatus()))
      // business validation by context
    {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_CASE_NOT_OPEN_CANNOT_BE_CREATED(
            caseHeader.getCaseReference()), "b", 0);
    }
    getDtls().caseID = caseID;
  }

  /**
   * Adds a number of lines based on a frequency pattern and anchor date.
   *
   * @param serviceAuthorization the Service Authorization entity.
   * @param saliGenerationFrequency the frequency pattern of the line.
   * @param authorizationLineItemDtls the other details of the line.
   * @param anchorDate the date from where to start generate lines period
   *          from this date.
   * @throws AppException Generic exception signature.
   * @throws InformationalException Generic exception signature.
   *
   */
  public void addSALIToSAUsingFrequencyAndAnchorDate(
    final ServiceAuthorization serviceAuthorization,
    final FrequencyPattern saliGenerationFrequency,
    final ServiceAuthorizationLineItemDtls authorizationLineItemDtls,
    Date anchorDate) throws AppException, InformationalException {

    addSALIToSAUsingFrequencyAndAnchorDateEventDispatcherFactory.get(
      ServiceAuthorizationAddSALIToSAUsingFrequencyAndAnchorDateEvents.class)
      .preAddSALIToSAUsingFrequencyAndAnchorDate(this, serviceAuthorization,
        saliGenerationFrequency, authorizationLineItemDtls, anchorDate);

    // Validation
    if (null == saliGenerationFrequency
      || saliGenerationFrequency.isZeroPattern()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_FV_FREQUENCY_MUST_BE_ENTERED(),
          "b", 0);
    }
    if (authorizationLineItemDtls.toDate.isZero()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_FV_TO_DATE_MUST_BE_ENTERED(),
          "b", 0);
    }
    if (!serviceAuthorization.getDerivedStatus().equals(
      ServiceAuthorizationLineItemDerivedStatus.OPEN)
      && !serviceAuthorization.getDerivedStatus().equals(
        ServiceAuthorizationLineItemDerivedStatus.INPROGRESS)
      && !serviceAuthorization.getDerivedStatus().equals(
        ServiceAuthorizationLineItemDerivedStatus.COMPLETE)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_SA_MUST_ACTIVE(),
          "b", 0);
    }

    ValidationHelper.failIfErrorsExist();

    authorizationLineItemDtls.fromDate = authorizationLineItemDtls.fromDate;

    final List<Date> dateList = validateProviderServiceFrequencyDetails(
      saliGenerationFrequency, new DateRange(
        authorizationLineItemDtls.fromDate,
        authorizationLineItemDtls.toDate), anchorDate);

    //Create SALI for each date.
    ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls = null;
    for (Date date : dateList) {
      serviceAuthorizationLineItemDtls = new ServiceAuthorizationLineItemDtls();
      serviceAuthorizationLineItemDtls.assign(authorizationLineItemDtls);
      serviceAuthorizationLineItemDtls.fromDate = date;
      serviceAuthorizationLineItemDtls.toDate = date;
      addSALIToSA(serviceAuthorization, serviceAuthorizationLineItemDtls);
    }

    addSALIToSAUsingFrequencyAndAnchorDateEventDispatcherFactory.get(
      ServiceAuthorizationAddSALIToSAUsingFrequencyAndAnchorDateEvents.class)
      .postAddSALIToSAUsingFrequencyAndAnchorDate(this, serviceAuthorization,
        saliGenerationFrequency, authorizationLineItemDtls, anchorDate);

  }

  /**
   * Validates the frequency details against the provider service using
   * anchor date.
   *
   * @param frequencyPattern the frequency pattern.
   * @param authorizedPeriod the service authorized period
   * @param anchorDate the date from where to start generate lines period
   *          from this date.
   * @return the list
   * @throws AppException Generic exception signature.
   * @throws InformationalException Generic exception signature.
   */
  protected List<Date> validateProviderServiceFrequencyDetails(
    final FrequencyPattern frequencyPattern, final DateRange authorizedPeriod,
    final Date anchorDate) throws AppException, InformationalException {

    List<Date> dateList = new ArrayList<Date>();
    if (!frequencyPattern.isZeroPattern()) {

      //use Util class to get the frequency
      final FrequencyPatternUtil frequencyPatternUtil = new FrequencyPatternUtilImpl();
      // Occurrence dates come from the anchor date, so the period start need not fall on an
      // occurrence.
      dateList = frequencyPatternUtil.getFrequencyOccurrencesWithinPeriod(
        frequencyPattern, authorizedPeriod, anchorDate);
      int noOfOccurances = dateList.size();
      // No occurrences in the period fails immediately with the period dates in the message.
      if (0 == noOfOccurances) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_NO_SALI_CAN_BE_GENRATED_BETWEEN_DATES(
              authorizedPeriod.start(), authorizedPeriod.end()), "b", 1);
        ValidationHelper.failIfErrorsExist();
      }
    }

    return dateList;
  }

  /**
   * Creates line items based on a frequency pattern and anchor date
   * without the line items overlap checking as this will call
   * insertServiceAuthorizationLineItemNoOverlapCheck() instead of
   * insertServiceAuthorizationLineItem().
   *
   * @param serviceAuthorization - The Service Authorization entity.
   * @param saliGenerationFrequency - The frequency pattern of the line.
   * @param authorizationLineItemDtls - The other details of the line.
   * @param anchorDate - The date from where to start generate lines period
   *          from this date.
   * @throws AppException - generic exception signature.
   * @throws InformationalException - generic exception signature.
   *
   */
  public void createsServiceAuthorizationLineItems(
    final ServiceAuthorization serviceAuthorization,
    final FrequencyPattern saliGenerationFrequency,
    final ServiceAuthorizationLineItemDtls authorizationLineItemDtls,
    Date anchorDate) throws AppException, InformationalException {

    addSALIToSAUsingFrequencyAndAnchorDateEventDispatcherFactory.get(
      ServiceAuthorizationAddSALIToSAUsingFrequencyAndAnchorDateEvents.class)
      .preAddSALIToSAUsingFrequencyAndAnchorDate(this, serviceAuthorization,
        saliGenerationFrequency, authorizationLineItemDtls, anchorDate);

    // Validation
    if (null == saliGenerationFrequency
      || saliGenerationFrequency.isZeroPattern()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_FV_FREQUENCY_MUST_BE_ENTERED(),
          "b", 0);
    }
    if (authorizationLineItemDtls.toDate.isZero()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_FV_TO_DATE_MUST_BE_ENTERED(),
          "b", 0);
    }
    if (!ServiceAuthorizationLineItemDerivedStatus.OPEN
      .equals(serviceAuthorization.getDerivedStatus())
      && !ServiceAuthorizationLineItemDerivedStatus.INPROGRESS
        .equals(serviceAuthorization.getDerivedStatus())
      && !ServiceAuthorizationLineItemDerivedStatus.COMPLETE
        .equals(serviceAuthorization.getDerivedStatus())) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_SA_MUST_ACTIVE(),
          "b", 0);
    }

    ValidationHelper.failIfErrorsExist();

    final List<Date> dateList = validateProviderServiceFrequencyDetails(
      saliGenerationFrequency, new DateRange(
        authorizationLineItemDtls.fromDate,
        authorizationLineItemDtls.toDate), anchorDate);

    // Create SALI for each date of the list
    ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls = new ServiceAuthorizationLineItemDtls();

    serviceAuthorizationLineItemDtls.assign(authorizationLineItemDtls);

    for (Date date : dateList) {

      serviceAuthorizationLineItemDtls.fromDate = date;
      serviceAuthorizationLineItemDtls.toDate = date;
      // Lines are created without the overlap check, so generated lines may overlap existing ones.
      createSALIForSA(serviceAuthorization, serviceAuthorizationLineItemDtls);
    }

    addSALIToSAUsingFrequencyAndAnchorDateEventDispatcherFactory.get(
      ServiceAuthorizationAddSALIToSAUsingFrequencyAndAnchorDateEvents.class)
      .postAddSALIToSAUsingFrequencyAndAnchorDate(this, serviceAuthorization,
        saliGenerationFrequency, authorizationLineItemDtls, anchorDate);
  }

  /**
   * Adds a service authorization line to a service authorization without
   * the overlap check.
   *
   * @param serviceAuthorization - The service authorization entity.
   * @param authorizationLineItemDtls - The line details.
   * @throws AppException - generic exception signature.
   * @throws InformationalException - generic exception signature.
   */
  protected void createSALIForSA(
    final ServiceAuthorization serviceAuthorization,
    final ServiceAuthorizationLineItemDtls authorizationLineItemDtls)
    throws AppException, InformationalException {

    final ServiceAuthorizationLineItem serviceAuthorizationLineItem = (ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO.newInstance();
    final norvora.cpm.sl.entity.struct.ConcernRoleKey concernRoleKey = new norvora.cpm.sl.entity.struct.ConcernRoleKey();
    serviceAuthorizationLineItem.setServiceAuthorization(serviceAuthorization);
    // Unlike addSALIToSA, a zero provider or service ID leaves the setter uncalled rather than
    // passing null.
    if (0 != authorizationLineItemDtls.providerID) {
      final Provider provider = (Provider) providerDAO
        .get(authorizationLineItemDtls.providerID);
      serviceAuthorizationLineItem.setProvider(provider);
    }
    if (0 != authorizationLineItemDtls.serviceID) {
      final ServiceOffering serviceOffering = (ServiceOffering) serviceOfferingDAO
        .get(authorizationLineItemDtls.serviceID);
      serviceAuthorizationLineItem.setServiceOffering(serviceOffering);
    }
    serviceAuthorizationLineItem
      .setMaximumUnitsFrequency(authorizationLineItemDtls.maximumUnitsFrequency);
    serviceAuthorizationLineItem
      .setUnitAmountFixed(authorizationLineItemDtls.unitAmountFixedInd);
    serviceAuthorizationLineItem.setDateRange(new DateRange(
      authorizationLineItemDtls.fromDate, authorizationLineItemDtls.toDate));
    serviceAuthorizationLineItem
      .setUnitsAuthorized(authorizationLineItemDtls.unitsAuthorized);
    serviceAuthorizationLineItem
      .setUnitAmount(authorizationLineItemDtls.unitAmount);
    serviceAuthorizationLineItem
      .setMaximumUnits(authorizationLineItemDtls.maximumUnits);
    serviceAuthorizationLineItem.setProviderType(ProviderTypeNameEntry
      .get(authorizationLineItemDtls.providerType));
    concernRoleKey.concernRoleID = authorizationLineItemDtls.nomineeID;
    serviceAuthorizationLineItem.setNominee(concernRoleKey);

    if (authorizationLineItemDtls.unitAmountFixedInd) {
      final Double totalCost = (authorizationLineItemDtls.unitAmount
        .getValue()) * authorizationLineItemDtls.unitsAuthorized;
      serviceAuthorizationLineItem
        .setTotalCost(new Money(totalCost.doubleValue()));
    }
    // Skips the overlap check that insertServiceAuthorizationLineItem performs.
    serviceAuthorizationLineItem
      .insertServiceAuthorizationLineItemNoOverlapCheck();

  }

  /**
   * Dependency declarations:
   */

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationFindLineItemByServiceProvisionDetailsEvents> findLineItemByServiceProvisionDetailsEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationAddLineItemEvents> addLineItemEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationInsertServiceAuthorizationEvents> insertServiceAuthorizationEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationAddVoucherToServiceAuthorizationEvents> addVoucherToServiceAuthorizationEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationDeleteVoucherForServiceAuthorizationEvents> deleteVoucherForServiceAuthorizationEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationMatchServiceAuthorizationEvents> matchServiceAuthorizationEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationInsertEvents> insertEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationCancelEvents> cancelEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationModifyEvents> modifyEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationGetDerivedStatusEvents> getDerivedStatusEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationAddSALIToSAUsingFrequencyEvents> addSALIToSAUsingFrequencyEventDispatcherFactory;

  /**
   * ServiceAuthorization DAO
   */
  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  /**
   * ServiceAuthorizationLineItem DAO
   */
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  /**
   * ConcernRole DAO
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * ServiceAuthorizationVoucher DAO
   */
  @Inject
  protected ServiceAuthorizationVoucherDAO serviceAuthorizationVoucherDAO;

  /**
   * Provider DAO
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * ServiceOffering DAO
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * ServiceAuthorizationClient DAO
   */
  @Inject
  protected ServiceAuthorizationClientDAO serviceAuthorizationClientDAO;

  /**
   * CaseParticipantRole DAO
   */
  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationCreateServiceAuthorizationEvents> createServiceAuthorizationEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizatnAddLineItemEvents> addLineItmEventDispatcherFactory;

  /** Event dispatcher */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationAddSALIToSAUsingFrequencyAndAnchorDateEvents> addSALIToSAUsingFrequencyAndAnchorDateEventDispatcherFactory;

  /**
   * CaseHeader DAO
   */
  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

}
