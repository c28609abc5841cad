package norvora.contracts.impl;

import com.google.inject.Inject;

import norvora.codetable.CONTRACTTYPE;
import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.message.impl.CONTRACTVERSIONExceptionCreator;
import norvora.cpm.sl.entity.struct.ContractVersionDtls;
import norvora.cpm.sl.entity.struct.FlatRateContractDtls;
import norvora.events.CONTRACTS;
import norvora.message.FLATRATECONTRACT;
import norvora.message.impl.FLATRATECONTRACTExceptionCreator;
import norvora.provider.impl.ProviderSecurity;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.CodetableState;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.State;
import norvora.util.persistence.helper.Transition;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * This class is used to have some additional validation on CRUD operation.
 * 
 */
public class FlatRateContractImpl extends
  ContractVersionImpl<FlatRateContract, FlatRateContractDtls> implements
  FlatRateContract {

  @Inject
  protected EventDispatcherFactory<FlatRateContract.FlatRateContractDeleteEvents> deleteEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<FlatRateContract.FlatRateContractGenerateEvents> generateEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<FlatRateContract.FlatRateContractReEditEvents> reEditEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<FlatRateContract.FlatRateContractActivateEvents> activateEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<FlatRateContract.FlatRateContractTerminateEvents> terminateEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<FlatRateContract.FlatRateContractRenewEvents> renewEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<FlatRateContract.FlatRateContractCloneFlatRateContractEvents> cloneFlatRateContractEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<FlatRateContract.FlatRateContractInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<FlatRateContract.FlatRateContractModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  @Inject
  protected ContractVersionProviderOfferingDAO contractProviderOfferingLinkDAO;

  @Inject
  protected CPMContractDAO cpmContractDAO;

  @Inject
  protected ProviderSecurity providerSecurity;

  @Inject
  protected ProcessFlatRateContract processFlatRateContract;

  /**
   * Constructor for default creation.
   */
  protected FlatRateContractImpl() {}

  /**
   * Method to carry out the cross-entity validations for a
   * Flat-Rate Contract.
   */
  @Override
  public void crossEntityValidation() {

    // A clash is only another flat-rate contract of the same provider organization with the same
    // name whose date range overlaps this one; the record itself is excluded by ID, so re-saving
    // an unchanged contract never clashes with itself.
    for (final ContractVersion contract : getProviderOrganization()
      .getContracts()) {
      if (contract.getName().equals(getName())
        && !contract.getID().equals(getID())
        && contract.getDateRange().overlapsWith(getDateRange())
        && contract.getContractType().toString()
          .equals(CONTRACTTYPE.FLATRATE)) {

        // Each clashing contract adds its own error, so two overlapping duplicates give the same
        // message twice. The error is recorded, not thrown; it surfaces when the validation
        // manager fails on accumulated errors.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            FLATRATECONTRACTExceptionCreator.ERR_XRV_CONTRACT_NAME_NOT_UNIQUE(
              getName()), "b", 0);

      }
    }

  }

  /**
   * Method to carry out the cross-field validations for a Flat-Rate Contract.
   */
  @Override
  public void crossFieldValidation() {

    // check that either the total or the regular amount is entered
    if (getTotalContractAmt().isZero() && getRegularPaymentAmt().isZero()) {
      // Exactly one of the two amounts must be non-zero. For example, a total of 1000 with a
      // regular amount of 0 passes, while both zero fails here.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          FLATRATECONTRACTExceptionCreator.ERR_XFV_CONTRACT_TOTALAMT_REGULARAMT_NOT_ENTERED(),
          "b", 0);
    }

    // check that the total and the regular amount are not both entered
    if (!getTotalContractAmt().isZero() && !getRegularPaymentAmt().isZero()) {
      // Both non-zero, such as a total of 1000 and a regular amount of 50, fails here. Together
      // with the check above, this makes the two amounts mutually exclusive.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          FLATRATECONTRACTExceptionCreator.ERR_XFV_CONTRACT_TOTALAMT_REGULARAMT_BOTH_ENTERED(),
          "b", 0);
    }

  }

  /**
   * This method is responsible for updating the Flat-Rate Contract.
   *
   * @param versionNo
   * @throws InformationalException.
   */
  @Override
  public void modify(Integer versionNo)
    throws InformationalException {

    modifyEventDispatcherFactory.get(
      FlatRateContractModifyEvents.class).preModify(this, versionNo);

    // The transition is checked against the version number the caller passed in. INEDIT2INEDIT is
    // declared, so a contract already in edit can be modified again.
    transitionTo(INEDIT, versionNo);
    // The base modify and the post event receive the number one higher than the transition used;
    // for example, 5 becomes 6.
    versionNo++;
    super.modify(versionNo);

    modifyEventDispatcherFactory.get(
      FlatRateContractModifyEvents.class).postModify(this, versionNo);
  }

  /**
   * Method to get the contract type for this entity.
   *
   * @return The contract type for a flat rate contract.
   */
  protected String getDiscriminatorValue() {
    // This value marks the row as a flat-rate contract. crossEntityValidation compares other
    // contracts' types against the same constant.
    return CONTRACTTYPE.FLATRATE;
  }

  /**
   * Getter for the regular payment amount.
   *
   * @return The regular payment amount.
   */
  @Override
  public Money getRegularPaymentAmt() {

    return getConcreteRowDtls().regularPaymentAmt;
  }

  /**
   * Getter for the total contract amount.
   *
   * @return The total contract amount.
   */
  @Override
  public Money getTotalContractAmt() {

    return getConcreteRowDtls().totalContractAmt;
  }

  /**
   * Setter for the regular payment amount.
   *
   * @param value
   *          The regular payment amount.
   */
  @Override
  public void setRegularPaymentAmt(final Money value) {

    // The value is stored before it is checked, so a negative amount stays in the row. The error
    // is only queued, not thrown, so the caller must fail on accumulated errors before it is
    // persisted.
    getConcreteRowDtls().regularPaymentAmt = value;

    if (getRegularPaymentAmt().isNegative()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_REGULARAMT_NOT_LESS_ZERO(),
          "b", 0);
    }

  }

  /**
   * Setter for the total contract amount.
   *
   * @param value
   *          The total contract amount.
   */
  @Override
  public void setTotalContractAmt(final Money value) {

    // As with the regular amount, a negative total is stored first and then reported as a queued
    // validation error.
    getConcreteRowDtls().totalContractAmt = value;

    if (getTotalContractAmt().isNegative()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_TOTALAMT_NOT_LESS_ZERO(),
          "b", 0);

    }

  }

  /**
   * Setter for the frequency of payments.
   *
   * @param value
   *          The frequency of payments.
   */
  @Override
  public void setFrequency(final ContractFrequencyEntry value) {

    getConcreteRowDtls().frequency = value.getCode();
  }

  /**
   * Every renewed version starts its amendment numbering at this value; see cloneFlatRateContract.
   */
  protected static final int kAMENDMENTVERSIONNUMBERONE = 1;

  /**
   * Setter for the amendment version number.
   *
   * @param amendmentVersionNumber
   *          The amendment version number.
   */
  protected void setAmendmentVersionNumber(final int amendmentVersionNumber) {

    getBaseRowDtls().amendmentVersionNumber = amendmentVersionNumber;
  }

  /**
   * Method to map the common key value from the base to the concrete structure.
   */
  protected void mapBaseKeyToConcreteDtls() {

    // The concrete row shares its key with the base row, so this must run after the base key is
    // assigned, or the two rows will not join.
    getConcreteRowDtls().contractVersionID = getBaseRowDtls().contractVersionID;
  }

  /**
   * Method to delete Flat-Rate Contract.
   *
   * @param versionNo
   *          Version no of the contract version.
   * @throws InformationalException
   *           This exception is a container for informational messages and
   *           should be thrown to indicate successful completion of a request.
   */
  @Override
  public void delete(final int versionNo)
    throws InformationalException {

    deleteEventDispatcherFactory.get(
      FlatRateContractDeleteEvents.class).preDelete(this, versionNo);

    // The pre-delete event fires before the security check, so listeners run even when the user
    // lacks access.
    providerSecurity.checkProviderOrganizationSecurity(getProviderOrganization());

    // Delete only moves the status to CANCELED. It is allowed only from INEDIT or ISSUED, per the
    // declared transitions.
    transitionTo(CANCELED, versionNo);

    deleteEventDispatcherFactory.get(
      FlatRateContractDeleteEvents.class).postDelete(this, versionNo);

  }

  /**
   * Method to renew a Flat Rate Contract version.
   *
   * @param versionNo
   * @param dateRange
   * @throws InformationalException.
   */
  @Override
  public void renew(final int versionNo, final DateRange dateRange)
    throws InformationalException {

    renewEventDispatcherFactory.get(
      FlatRateContractRenewEvents.class).preRenew(this, versionNo,
        dateRange);

    providerSecurity.checkProviderOrganizationSecurity(getProviderOrganization());

    // Only the first matching status adds an error. These errors are queued and not failed here,
    // so the clone steps below still run in the same call.
    if (getLifecycleState().equals(CONTRACTSTATUSEntry.CANCELED)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          CONTRACTVERSIONExceptionCreator.ERR_XRV_CONTRACTRENEW_CONTRACT_DELTED(),
          "b", 1);

    } else if (getLifecycleState().equals(CONTRACTSTATUSEntry.TERMINATED)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          CONTRACTVERSIONExceptionCreator.ERR_XRV_CONTRACTRENEW_CONTRACT_TERMINATED(),
          "b", 1);

    } else if (getLifecycleState().equals(CONTRACTSTATUSEntry.AMENDED)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          CONTRACTVERSIONExceptionCreator.ERR_XRV_CONTRACTRENEW_CONTRACT_AMENDED(),
          "b", 1);

    } else if (!getLifecycleState().equals(CONTRACTSTATUSEntry.LIVE)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          CONTRACTVERSIONExceptionCreator.ERR_XRV_CONTRACTRENEW_CONTRACT_NOTLIVE(),
          "b", 1);

    }

    // Clone contract version

    FlatRateContract newFlatRateContract =
      flatRateContractDAO.newInstance();

    // The clone is made on a fresh DAO instance. cloneFlatRateContract fills that instance from
    // this contract and inserts it.
    newFlatRateContract =
      newFlatRateContract.cloneFlatRateContract(this, dateRange);

    // Link to Provider Offerings
    cloneContractVersionProviderOfferings(newFlatRateContract);

    // Link to Provider Groups Associates
    cloneContractPGAssociateLinks(newFlatRateContract);

    // Link to contacts
    cloneContractContacts(newFlatRateContract);

    final Event event = new Event();
    event.eventKey = CONTRACTS.FLATRATECONTRACT_RENEWED;
    // The event carries the ID of the source contract, not the new clone's.
    event.primaryEventData = (Long) getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {

      // A failure to raise the event becomes a validation error instead of aborting the renewal
      // mid-way.
      ValidationHelper.addValidationError(ex);

    }

    renewEventDispatcherFactory.get(FlatRateContractRenewEvents.class).postRenew(
      this, versionNo, dateRange);

  }

  /**
   * Method to clone various contract version provider offerings.
   *
   * @param newFlatRateContract
   * @throws InformationalException.
   */
  protected void cloneContractVersionProviderOfferings(
    final FlatRateContract newFlatRateContract)
    throws InformationalException {

    // Every provider offering link is copied to the new version, whatever its status.
    for (final ContractVersionProviderOffering contractProviderOfferingLink : getContractVersionProviderOfferings()) {
      final ContractVersionProviderOffering newContractVersionProviderOffering =
        contractProviderOfferingLinkDAO.newInstance();

      newContractVersionProviderOffering.setContractVersion(newFlatRateContract);
      newContractVersionProviderOffering.setProviderOffering(contractProviderOfferingLink.getProviderOffering());
      newContractVersionProviderOffering.insert();
    }

  }

  /**
   * Method to clone various PG Associates.
   *
   * @param newFlatRateContract
   * @throws InformationalException.
   */
  protected void cloneContractPGAssociateLinks(
    final FlatRateContract newFlatRateContract)
    throws InformationalException {

    // Every provider group associate link is copied, whatever its status.
    for (final ContractVersionProviderGroupAssociate contractVersionProviderGroupAssociate : getContractVersionProviderGroupAssociate()) {
      final ContractVersionProviderGroupAssociate newContractPGAssociateLink =
        contractVersionProviderGroupAssociateDAO.newInstance();

      newContractPGAssociateLink.setContractVersion(newFlatRateContract);
      newContractPGAssociateLink.setProviderGroupAssociate(contractVersionProviderGroupAssociate.getProviderGroupAssociate());
      newContractPGAssociateLink.insert();
    }
  }

  /**
   * Method to clone contract contacts.
   *
   * @param newFlatRateContract
   * @throws InformationalException.
   */
  protected void cloneContractContacts(
    final FlatRateContract newFlatRateContract)
    throws InformationalException {

    for (final ContractContact contractContact : getContractContacts()) {

      // Only contacts with NORMAL record status are copied. Each copied contact's period is reset
      // to the new contract's date range, not the old contact period.
      if (contractContact.getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)) {
        final ContractContact newContractContact =
          contractContactDAO.newInstance();

        newContractContact.setContractVersion(newFlatRateContract);
        newContractContact.setContactPeriod(newFlatRateContract.getDateRange());
        newContractContact.setProviderParty(contractContact.getProviderParty());
        newContractContact.insert();
      }

    }
  }

  /**
   * Method To clone a contract version.
   *
   * @param existingContract
   *          Object of a Flat Rate Contract.
   * @param dateRange
   * @throws InformationalException.
   * @return object of cloned FlatRateContract.
   */
  @Override
  public FlatRateContract cloneFlatRateContract(
    final FlatRateContract existingContract, final DateRange dateRange)
    throws InformationalException {

    // This runs on the new, empty instance; existingContract is the source.
    cloneFlatRateContractEventDispatcherFactory.get(
      FlatRateContractCloneFlatRateContractEvents.class).preCloneFlatRateContract(
        this, existingContract, dateRange);

    final CPMContract cpmContract = cpmContractDAO.newInstance();

    // A new CPM contract record is created from the source and linked before any fields are set.
    cpmContract.insert(existingContract);

    setCPMContract(cpmContract);

    setProviderOrganization(existingContract.getProviderOrganization());
    setName(existingContract.getName());
    setGenerationReason(existingContract.getGenerationReason());
    setRequiredLicenseType(existingContract.getRequiredLicenseType());
    setContractServicesType(existingContract.getContractServicesType());
    // Renewal resets amendment numbering to 1 rather than copying the source's number.
    setAmendmentVersionNumber(FlatRateContractImpl.kAMENDMENTVERSIONNUMBERONE);
    // These go through the checking setters, so a negative source amount queues errors on the
    // clone too.
    setTotalContractAmt(existingContract.getTotalContractAmt());
    setRegularPaymentAmt(existingContract.getRegularPaymentAmt());
    setRenewedFromContractVersion(true);
    setFrequency(existingContract.getFrequency());
    // The date range comes from the caller, not from the source contract.
    setDateRange(dateRange);

    // The insert also raises the inserted event for the clone.
    insert();

    cloneFlatRateContractEventDispatcherFactory.get(
      FlatRateContractCloneFlatRateContractEvents.class).postCloneFlatRateContract(
        this, existingContract, dateRange, this);

    return this;
  }

  /**
   * Method to generate a Flat-Rate Contract.
   *
   * @param versionNo
   *          Version no of the contract.
   * @throws InformationalException.
   */
  @Override
  public void generate(final int versionNo)
    throws InformationalException {

    generateEventDispatcherFactory.get(
      FlatRateContractGenerateEvents.class).preGenerate(this, versionNo);

    // Issuing is allowed only from INEDIT. Repeating it, or issuing from TERMINATED or LIVE,
    // queues a specific error.
    transitionTo(ISSUED, versionNo);
    super.generate(versionNo);

    generateEventDispatcherFactory.get(
      FlatRateContractGenerateEvents.class).postGenerate(this, versionNo);
  }

  /**
   * Activate method for a Flat-Rate Contract.
   *
   * @param versionNo
   *          Version no of the contract.
   * @throws InformationalException
   */
  @Override
  public void activate(final int versionNo)
    throws InformationalException {

    activateEventDispatcherFactory.get(
      FlatRateContractActivateEvents.class).preActivate(this, versionNo);

    // The base activation runs before the status check, unlike generate, where the transition
    // comes first.
    super.activate(versionNo);
    transitionTo(LIVE, versionNo);
    // Place limits are activated before onActivation runs, so that processing sees them active.
    activateContractedProviderOfferingPlaceLimits();

    try {
      processFlatRateContract.onActivation(this);
    } catch (final AppException e) {

      final AppException appExcep =
        new AppException(
          FLATRATECONTRACT.ERR_XRV_CONTRACT_ACTIVATION_CANNOT_COMPLETE_SUCCESSFULLY);

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(appExcep,
          "b", 0);

      // Activation failures stop the request at once. Terminate, by contrast, only records its
      // processing errors.
      ValidationHelper.failIfErrorsExist();

    }

    final Event event = new Event();
    event.eventKey = CONTRACTS.FLATRATECONTRACT_ACTIVATED;
    event.primaryEventData = (Long) getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {

      final AppException appExcep =
        new AppException(
          FLATRATECONTRACT.ERR_XRV_CONTRACT_ACTIVATION_CANNOT_COMPLETE_SUCCESSFULLY);

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(appExcep,
          "b", 1);

      // A failure to raise the event also aborts activation.
      ValidationHelper.failIfErrorsExist();

    }

    activateEventDispatcherFactory.get(
      FlatRateContractActivateEvents.class).postActivate(this, versionNo);
  }

  /**
   * Method to terminate a contract version.
   *
   * @param versionNo
   *          Version no of the contract version.
   * @throws InformationalException.
   */
  @Override
  public void terminate(final int versionNo)
    throws InformationalException {

    terminateEventDispatcherFactory.get(
      FlatRateContractTerminateEvents.class).preTerminate(this, versionNo);

    getLifecycleState();

    // The base termination runs before the move to TERMINATED. That state's onEnter then reports a
    // contract whose end date has already passed.
    super.terminate(versionNo);
    transitionTo(TERMINATED, versionNo);

    terminateContractedProviderOfferingPlaceLimits();

    try {
      processFlatRateContract.onTermination(this);
    } catch (final AppException e) {
      // Termination continues after a processing failure; the error is only queued.
      ValidationHelper.addValidationError(e);

    }

    final Event event = new Event();
    event.eventKey = CONTRACTS.FLATRATECONTRACT_TERMINATED;
    event.primaryEventData = (Long) getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {

      ValidationHelper.addValidationError(ex);

    }

    terminateEventDispatcherFactory.get(
      FlatRateContractTerminateEvents.class).postTerminate(this,
        versionNo);

  }

  /**
   * To make a contract available for edit purpose.
   *
   * @param versionNo
   *          Version no of the contract version.
   * @throws InformationalException.
   */
  @Override
  public void reEdit(final int versionNo)
    throws InformationalException {

    reEditEventDispatcherFactory.get(
      FlatRateContractReEditEvents.class).preReEdit(this, versionNo);

    // cannot have live contracts that have passed end date in edit mode
    if (Date.getCurrentDate().after(getBaseRowDtls().endDate)
      && getLifecycleState().equals(CONTRACTSTATUSEntry.LIVE)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          FLATRATECONTRACTExceptionCreator.ERR_CONTRACT_NOT_EDITED(CONTRACTSTATUSEntry.EXPIRED.getCodeTableItemIdentifier()),
          "b", 0);

    }
    // This fails before the transition, so an expired live contract never reaches INEDIT.
    ValidationHelper.failIfErrorsExist();

    transitionTo(INEDIT, versionNo);

    reEditEventDispatcherFactory.get(
      FlatRateContractReEditEvents.class).postReEdit(this, versionNo);

  }

  /**
   * inEdit state for a Flat-Rate Contract.
   */
  protected final State<CONTRACTSTATUSEntry> INEDIT =
    new CodetableState<CONTRACTSTATUSEntry>(
      states, CONTRACTSTATUSEntry.INEDIT, true, false) {

      // Called when the old state has no declared transition to INEDIT. A LIVE contract always
      // lands here, since no LIVE2INEDIT transition exists.
      @Override
      protected void onUnsupportedTransitionFrom(
        final State<CONTRACTSTATUSEntry> oldState) {
        // check for not modifying already terminated contracts
        if (oldState.getValue().equals(CONTRACTSTATUSEntry.TERMINATED)) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_TERMINATED_CANNOT_MODIFY(),
              "b", 0);

        }

        if (oldState.getValue().equals(CONTRACTSTATUSEntry.LIVE)) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_CONTRACT_NOT_EDITED(oldState.getValue().getCodeTableItemIdentifier()),
              "b", 1);

        }

        if (oldState.getValue().equals(CONTRACTSTATUSEntry.CANCELED)) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_CONTRACT_NOT_EDITED(oldState.getValue().getCodeTableItemIdentifier()),
              "b", 2);

        }

      }
    };

  /**
   * TERMINATED state for a Flat-Rate Contract.
   *
   */
  protected final State<CONTRACTSTATUSEntry> TERMINATED =
    new CodetableState<CONTRACTSTATUSEntry>(
      states, CONTRACTSTATUSEntry.TERMINATED, false, false) {

      @Override
      protected void onUnsupportedTransitionFrom(
        final State<CONTRACTSTATUSEntry> oldState) {

        if (oldState.getValue().equals(CONTRACTSTATUSEntry.CANCELED)) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_DELETED_CANNOT_TERMINATE(),
              "b", 0);

        } else if (oldState.getValue().equals(CONTRACTSTATUSEntry.TERMINATED)) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_ALREADY_TERMINATED(),
              "b", 0);

        } else {
          // In Edit, Draft, issued

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_NOT_LIVE_CANNOT_TERMINATED(),
              "b", 1);

        }

      }

      // This rejects termination once the current date is after the end date; a contract ending
      // yesterday can no longer be terminated.
      protected void onEnter() {
        if (Date.getCurrentDate().after(getBaseRowDtls().endDate)) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_NOT_LIVE_CANNOT_TERMINATED(),
              "b", 2);
        }
      }
    };

  /**
   * LIVE state for a Flat-Rate Contract.
   *
   */
  protected final State<CONTRACTSTATUSEntry> LIVE =
    new CodetableState<CONTRACTSTATUSEntry>(
      states, CONTRACTSTATUSEntry.LIVE, false, false) {

      @Override
      protected void onUnsupportedTransitionFrom(
        final State<CONTRACTSTATUSEntry> oldState) {
        // Only ISSUED2LIVE is declared, so every other source state lands in one of these
        // branches.
        if (oldState.getValue().equals(CONTRACTSTATUSEntry.INEDIT)) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_NOT_ISSUED_CANNOT_ACTIVATE(),
              "b", 0);

        } else if (oldState.getValue().equals(CONTRACTSTATUSEntry.LIVE)) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_ALREADY_ACTIVATED(),
              "b", 0);

        } else if (oldState.getValue().equals(CONTRACTSTATUSEntry.CANCELED)) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_CANCELED_CANNOT_ACTIVATE(),
              "b", 0);

        } else if (oldState.getValue().equals(CONTRACTSTATUSEntry.TERMINATED)) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_TERMINATED_CANNOT_ACTIVATE(),
              "b", 0);

        } else {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_ONLY_ISSUED_CONTRACTS_CAN_BE_ACTIVATED(),
              "b", 0);

        }

      }
    };

  /**
   * ISSUED state for a Flat-Rate Contract.
   *
   */
  protected final State<CONTRACTSTATUSEntry> ISSUED =
    new CodetableState<CONTRACTSTATUSEntry>(
      states, CONTRACTSTATUSEntry.ISSUED, true, false) {

      @Override
      protected void onUnsupportedTransitionFrom(
        final State<CONTRACTSTATUSEntry> oldState) {

        // DRAFT or other unlisted states fall through every branch here without adding an error.
        if (oldState.getValue().equals(CONTRACTSTATUSEntry.ISSUED)) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_ALREADY_GENERATED(),
              "b", 0);

        } else if (oldState.getValue().equals(CONTRACTSTATUSEntry.TERMINATED)) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_TERMINATED_CANNOT_GENERATE(),
              "b", 0);

        } else if (CONTRACTSTATUSEntry.LIVE.equals(oldState.getValue())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              FLATRATECONTRACTExceptionCreator.ERR_FV_CONTRACT_ACTIVATED_CANNOT_GENERATE(),
              "b", 0);

        }

      }
    };

  /**
   * CANCELED state for a Flat-Rate Contract.
   *
   */
  protected final State<CONTRACTSTATUSEntry> CANCELED =
    new CodetableState<CONTRACTSTATUSEntry>(
      states, CONTRACTSTATUSEntry.CANCELED, false, false) {

      @Override
      protected void onUnsupportedTransitionFrom(
        final State<CONTRACTSTATUSEntry> oldState) {

        // Every state other than INEDIT and ISSUED is rejected, and the message names the current
        // status.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            FLATRATECONTRACTExceptionCreator.ERR_CONTRACT_NOT_DELETED(oldState.getValue().getCodeTableItemIdentifier()),
            "b", 0);

      }
    };

  /**
   * State transition for a Flat-Rate Contract.
   */
  protected final Transition<CONTRACTSTATUSEntry> INEDIT2ISSUED =
    new Transition<CONTRACTSTATUSEntry>(INEDIT, ISSUED) {};

  /**
   * State transition for a Flat-Rate Contract.
   */
  protected final Transition<CONTRACTSTATUSEntry> INEDIT2INEDIT =
    new Transition<CONTRACTSTATUSEntry>(INEDIT, INEDIT) {};

  /**
   * State transition for a Flat-Rate Contract.
   */
  protected final Transition<CONTRACTSTATUSEntry> INEDIT2CANCELED =
    new Transition<CONTRACTSTATUSEntry>(INEDIT, CANCELED) {};

  /**
   * State transition for a Flat-Rate Contract.
   */
  protected final Transition<CONTRACTSTATUSEntry> ISSUED2CANCELED =
    new Transition<CONTRACTSTATUSEntry>(ISSUED, CANCELED) {};

  /**
   * State transition for a Flat-Rate Contract.
   */
  protected final Transition<CONTRACTSTATUSEntry> ISSUED2INEDIT =
    new Transition<CONTRACTSTATUSEntry>(ISSUED, INEDIT) {};

  /**
   * State transition for a Flat-Rate Contract.
   */
  protected final Transition<CONTRACTSTATUSEntry> ISSUED2LIVE =
    new Transition<CONTRACTSTATUSEntry>(ISSUED, LIVE) {};

  /**
   * State transition for a Flat-Rate Contract.
   */
  protected final Transition<CONTRACTSTATUSEntry> LIVE2TERMINATED =
    new Transition<CONTRACTSTATUSEntry>(LIVE, TERMINATED) {};

  /**
   * method to create new instance of Flat-Rate Contract .
   */
  @Override
  public void setNewInstanceDefaults() {

    // Every new flat-rate contract starts in edit, which is the only state from which it can be
    // issued or cancelled.
    setStatus(CONTRACTSTATUSEntry.INEDIT);

  }

  /**
   * Getter for the frequency of payments.
   *
   * @return The frequency of payments.
   */
  @Override
  public ContractFrequencyEntry getFrequency() {

    // Maps the stored code back to its entry; this is the inverse of setFrequency.
    return ContractFrequencyEntry.get(getConcreteRowDtls().frequency);
  }

  /**
   * Method to carry out the mandatory field validations for a Flat-Rate
   * Contract.
   */
  @Override
  public void mandatoryFieldValidation() {

    // Check Mandatory base table info
    super.mandatoryFieldValidation();

    // Mandatory End date
    getDateRange().validateEnded();

  }

  /**
   * Setter for the payment specification. For this contract, the payment
   * specification consists of a regular payment amount, a total contract amount
   * and a frequency.
   *
   * @param value
   *          The payment specification.
   */
  @Override
  public void setPaymentSpecification(final PaymentSpecification value) {

    // This writes the fields directly, so the negative-amount checks in the individual setters are
    // skipped; only validate() guards the values.
    value.validate();

    getConcreteRowDtls().regularPaymentAmt = value.getRegularPaymentAmount();
    getConcreteRowDtls().totalContractAmt = value.getTotalContractAmount();
    getConcreteRowDtls().frequency = value.getFrequency().getCode();
  }

  /**
   * Method to insert a Flat-Rate Contract.
   *
   * @throws InformationalException
   *           This exception is a container for informational messages and
   *           should be thrown to indicate successful completion of a request.
   */
  @Override
  public void insert()
    throws InformationalException {

    insertEventDispatcherFactory.get(
      FlatRateContractInsertEvents.class).preInsert(this);

    super.insert();

    final Event event = new Event();
    event.eventKey = CONTRACTS.FLATRATECONTRACT_INSERTED;
    // The ID is read after super.insert, which is where the key exists.
    event.primaryEventData = (Long) getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {

      // An event failure is queued as a validation error, so the insert is not rolled back by this
      // path alone.
      ValidationHelper.addValidationError(ex);

    }

    insertEventDispatcherFactory.get(
      FlatRateContractInsertEvents.class).postInsert(this);

  }

}
