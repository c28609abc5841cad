package norvora.contracts.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.message.impl.CONTRACTVERSIONExceptionCreator;
import norvora.cpm.sl.entity.struct.UtilizationContractDtls;
import norvora.provider.impl.ProviderSecurity;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.CodetableState;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.State;
import norvora.util.persistence.helper.Transition;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * A utilization contract, over its row of the ContractVersion table and its row of the
 * UtilizationContract table. It is in edit when made, issued when generated, live when
 * activated, and then terminated, amended (replaced by a new version) or, before it is live,
 * cancelled (deleted).
 */
public class UtilizationContractImpl
  extends ContractVersionImpl<UtilizationContract, UtilizationContractDtls>
  implements UtilizationContract {

  /** The amendment version number of a contract's first version. */
  protected static final int kAMENDMENTVERSIONNUMBERONE = 1;

  /** The listeners of the insert. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractInsertEvents> insertEventDispatcherFactory;

  /** The listeners of the modification. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractModifyEvents> modifyEventDispatcherFactory;

  /** The listeners of the generation. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractGenerateEvents>
    generateEventDispatcherFactory;

  /** The listeners of the re-edit. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractReEditEvents> reEditEventDispatcherFactory;

  /** The listeners of the activation. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractActivateEvents>
    activateEventDispatcherFactory;

  /** The listeners of the termination. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractTerminateEvents>
    terminateEventDispatcherFactory;

  /** The listeners of the deletion. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractDeleteEvents> deleteEventDispatcherFactory;

  /** The listeners of the renewal. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractRenewEvents> renewEventDispatcherFactory;

  /** The listeners of the check before an amendment. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractPreAmendEvents>
    preAmendEventDispatcherFactory;

  /** The listeners of the amendment. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractAmendEvents> amendEventDispatcherFactory;

  /** The listeners of the cloning. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractCloneUtilizationContractEvents>
    cloneEventDispatcherFactory;

  /** The listeners of the cloning for a renewal. */
  @Inject
  protected EventDispatcherFactory<UtilizationContractCloneUtilizationContractForRenewalEvents>
    cloneForRenewalEventDispatcherFactory;

  /** The DAO of the utilization contracts. */
  @Inject
  protected UtilizationContractDAO utilizationContractDAO;

  /** Checks the user's rights over the provider organization. */
  @Inject
  protected ProviderSecurity providerSecurity;

  /** In edit: the contract may be changed. */
  protected final State<CONTRACTSTATUSEntry> INEDIT =
    new CodetableState<CONTRACTSTATUSEntry>(states, CONTRACTSTATUSEntry.INEDIT, true, false) {
    };

  /** Issued: the contract document has been generated. */
  protected final State<CONTRACTSTATUSEntry> ISSUED =
    new CodetableState<CONTRACTSTATUSEntry>(states, CONTRACTSTATUSEntry.ISSUED, false, false) {
    };

  /** Live: the contract is in force. */
  protected final State<CONTRACTSTATUSEntry> LIVE =
    new CodetableState<CONTRACTSTATUSEntry>(states, CONTRACTSTATUSEntry.LIVE, false, false) {
    };

  /** Amended: a new version replaces this one. */
  protected final State<CONTRACTSTATUSEntry> AMENDED =
    new CodetableState<CONTRACTSTATUSEntry>(states, CONTRACTSTATUSEntry.AMENDED, false, false) {
    };

  /** Terminated: the contract ended early. */
  protected final State<CONTRACTSTATUSEntry> TERMINATED =
    new CodetableState<CONTRACTSTATUSEntry>(states, CONTRACTSTATUSEntry.TERMINATED, false,
      false) {
    };

  /** Cancelled: the contract was deleted before it was live. */
  protected final State<CONTRACTSTATUSEntry> CANCELED =
    new CodetableState<CONTRACTSTATUSEntry>(states, CONTRACTSTATUSEntry.CANCELED, false, false) {
    };

  /** A contract in edit may be changed. */
  protected final Transition<CONTRACTSTATUSEntry> INEDIT2INEDIT =
    new Transition<CONTRACTSTATUSEntry>(INEDIT, INEDIT) {
    };

  /** A contract in edit may be generated. */
  protected final Transition<CONTRACTSTATUSEntry> INEDIT2ISSUED =
    new Transition<CONTRACTSTATUSEntry>(INEDIT, ISSUED) {
    };

  /** A contract in edit may be deleted. */
  protected final Transition<CONTRACTSTATUSEntry> INEDIT2CANCELED =
    new Transition<CONTRACTSTATUSEntry>(INEDIT, CANCELED) {
    };

  /** An issued contract may be edited again. */
  protected final Transition<CONTRACTSTATUSEntry> ISSUED2INEDIT =
    new Transition<CONTRACTSTATUSEntry>(ISSUED, INEDIT) {
    };

  /** An issued contract may be activated. */
  protected final Transition<CONTRACTSTATUSEntry> ISSUED2LIVE =
    new Transition<CONTRACTSTATUSEntry>(ISSUED, LIVE) {
    };

  /** An issued contract may be deleted. */
  protected final Transition<CONTRACTSTATUSEntry> ISSUED2CANCELED =
    new Transition<CONTRACTSTATUSEntry>(ISSUED, CANCELED) {
    };

  /** A live contract may be terminated. */
  protected final Transition<CONTRACTSTATUSEntry> LIVE2TERMINATED =
    new Transition<CONTRACTSTATUSEntry>(LIVE, TERMINATED) {
    };

  /** A live contract may be amended. */
  protected final Transition<CONTRACTSTATUSEntry> LIVE2AMENDED =
    new Transition<CONTRACTSTATUSEntry>(LIVE, AMENDED) {
    };

  /**
   * Constructor for the injector.
   */
  protected UtilizationContractImpl() {
  }

  /**
   * A new utilization contract is in edit.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Every new contract starts in edit, the state INEDIT2ISSUED needs before it can be generated.
    setStatus(CONTRACTSTATUSEntry.INEDIT);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getDiscriminatorValue() {

    // Marks the base ContractVersion row as a utilization contract.
    return CONTRACTTYPEEntry.UTILIZATION.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void mapBaseKeyToConcreteDtls() {

    // The UtilizationContract row takes the key of its ContractVersion row, so the two rows share
    // one ID.
    getConcreteRowDtls().contractVersionID = getBaseRowDtls().contractVersionID;
  }

  /**
   * Sets the amendment version number of the version.
   *
   * @param amendmentVersionNumber the number.
   */
  protected void setAmendmentVersionNumber(final int amendmentVersionNumber) {

    getBaseRowDtls().amendmentVersionNumber = amendmentVersionNumber;
  }

  /**
   * A utilization contract must have an end date.
   */
  @Override
  public void mandatoryFieldValidation() {

    // The base checks run first; then a range with no end date fails, so no utilization contract
    // is open-ended.
    super.mandatoryFieldValidation();
    getDateRange().validateEnded();
  }

  /**
   * Inserts the contract, between the insert events.
   *
   * @throws InformationalException when the validation or a write fails.
   */
  @Override
  public void insert() throws InformationalException {

    // Listeners run around the base insert; a pre listener that throws stops the insert.
    insertEventDispatcherFactory.get(UtilizationContractInsertEvents.class).preInsert(this);
    super.insert();
    insertEventDispatcherFactory.get(UtilizationContractInsertEvents.class).postInsert(this);
  }

  /**
   * Modifies a contract in edit, between the modify events.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the contract is not in edit, or a write fails.
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(UtilizationContractModifyEvents.class).preModify(this,
      versionNo);
    // The security check follows the pre listeners, so they run even for a user the check then
    // refuses.
    providerSecurity.checkProviderOrganizationSecurity(getProviderOrganization());
    // Only INEDIT2INEDIT and ISSUED2INEDIT lead into INEDIT.
    transitionTo(INEDIT, versionNo);
    modifyEventDispatcherFactory.get(UtilizationContractModifyEvents.class).postModify(this,
      versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void generate(final int versionNo) throws InformationalException {

    generateEventDispatcherFactory.get(UtilizationContractGenerateEvents.class).preGenerate(this,
      versionNo);
    providerSecurity.checkProviderOrganizationSecurity(getProviderOrganization());
    // The status moves to ISSUED before the base generation step; only INEDIT2ISSUED leads there.
    transitionTo(ISSUED, versionNo);
    super.generate(versionNo);
    generateEventDispatcherFactory.get(UtilizationContractGenerateEvents.class).postGenerate(
      this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void reEdit(final int versionNo) throws InformationalException {

    reEditEventDispatcherFactory.get(UtilizationContractReEditEvents.class).preReEdit(this,
      versionNo);
    // Moves back to INEDIT, through ISSUED2INEDIT or INEDIT2INEDIT.
    transitionTo(INEDIT, versionNo);
    reEditEventDispatcherFactory.get(UtilizationContractReEditEvents.class).postReEdit(this,
      versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void activate(final int versionNo) throws InformationalException {

    activateEventDispatcherFactory.get(UtilizationContractActivateEvents.class).preActivate(this,
      versionNo);
    providerSecurity.checkProviderOrganizationSecurity(getProviderOrganization());
    // The base activation runs before the status moves to LIVE, which only ISSUED2LIVE allows.
    super.activate(versionNo);
    transitionTo(LIVE, versionNo);
    // Runs only after the status is LIVE, so a failed transition leaves the place limits
    // untouched.
    activateContractedProviderOfferingPlaceLimits();
    activateEventDispatcherFactory.get(UtilizationContractActivateEvents.class).postActivate(
      this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void terminate(final int versionNo) throws InformationalException {

    terminateEventDispatcherFactory.get(UtilizationContractTerminateEvents.class).preTerminate(
      this, versionNo);
    providerSecurity.checkProviderOrganizationSecurity(getProviderOrganization());
    // Same order as activation: base termination, then TERMINATED, then the place limits are
    // ended.
    super.terminate(versionNo);
    transitionTo(TERMINATED, versionNo);
    terminateContractedProviderOfferingPlaceLimits();
    terminateEventDispatcherFactory.get(UtilizationContractTerminateEvents.class).postTerminate(
      this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void delete(final int versionNo) throws InformationalException {

    deleteEventDispatcherFactory.get(UtilizationContractDeleteEvents.class).preDelete(this,
      versionNo);
    providerSecurity.checkProviderOrganizationSecurity(getProviderOrganization());
    // Deletion only sets the status to CANCELED, reachable from INEDIT and ISSUED; the row stays.
    transitionTo(CANCELED, versionNo);
    deleteEventDispatcherFactory.get(UtilizationContractDeleteEvents.class).postDelete(this,
      versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void renew(final int versionNo, final DateRange extendRange)
    throws InformationalException {

    renewEventDispatcherFactory.get(UtilizationContractRenewEvents.class).preRenew(this,
      versionNo, extendRange);
    providerSecurity.checkProviderOrganizationSecurity(getProviderOrganization());
    // Fails unless this version is LIVE; its own status is not changed, and versionNo goes only to
    // the listeners.
    checkLive(true);
    final UtilizationContract renewal = utilizationContractDAO.newInstance();
    // The renewal becomes the first version of a new CPMContract and is inserted before its links
    // are copied.
    renewal.cloneUtilizationContractForRenewal(this, extendRange);
    // Each link keeps only the renewal's ID, so links are copied after the renewal is inserted.
    cloneLinks(renewal);
    renewEventDispatcherFactory.get(UtilizationContractRenewEvents.class).postRenew(this,
      versionNo, extendRange);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void preAmend(final int versionNo) throws InformationalException {

    preAmendEventDispatcherFactory.get(UtilizationContractPreAmendEvents.class).prePreAmend(this,
      versionNo);
    // Only checks the status; nothing is written.
    checkLive(false);
    preAmendEventDispatcherFactory.get(UtilizationContractPreAmendEvents.class).postPreAmend(
      this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void amend(final int versionNo) throws InformationalException {

    amendEventDispatcherFactory.get(UtilizationContractAmendEvents.class).preAmend(this,
      versionNo);
    providerSecurity.checkProviderOrganizationSecurity(getProviderOrganization());
    checkLive(false);
    final Date today = Date.getCurrentDate();
    // The remainder starts today, or at the version's start if that is still ahead, and keeps this
    // version's end. With a range from the 1st to the 30th and today the 10th, the amendment
    // covers the 10th to the 30th; a range starting on the 20th keeps the 20th.
    final DateRange remainder = new DateRange(
      getDateRange().start().after(today) ? getDateRange().start() : today,
      getDateRange().end());
    // This version moves to AMENDED, which only LIVE2AMENDED allows, before the new version is
    // made.
    transitionTo(AMENDED, versionNo);
    final UtilizationContract amendment = utilizationContractDAO.newInstance();
    // The new version stays under this CPMContract with the next amendment number; its links
    // follow once it is inserted.
    amendment.cloneUtilizationContract(this, remainder);
    cloneLinks(amendment);
    amendEventDispatcherFactory.get(UtilizationContractAmendEvents.class).postAmend(this,
      versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UtilizationContract cloneUtilizationContract(final UtilizationContract original,
    final DateRange term) throws InformationalException {

    cloneEventDispatcherFactory.get(UtilizationContractCloneUtilizationContractEvents.class)
      .preCloneUtilizationContract(this, original, term);
    // The status is not copied; the CPMContract and the amendment number are set next.
    copyFrom(original, term);
    setCPMContract(original.getCPMContract());
    // One above the original's number, so versions count up within one contract: 2 gives 3.
    setAmendmentVersionNumber(original.getAmendmentVersionNumber() + 1);
    // The insert events fire inside the clone events.
    insert();
    cloneEventDispatcherFactory.get(UtilizationContractCloneUtilizationContractEvents.class)
      .postCloneUtilizationContract(this, original, term);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UtilizationContract cloneUtilizationContractForRenewal(
    final UtilizationContract original, final DateRange term) throws InformationalException {

    cloneForRenewalEventDispatcherFactory.get(
      UtilizationContractCloneUtilizationContractForRenewalEvents.class)
      .preCloneUtilizationContractForRenewal(this, original, term);
    // A new CPMContract is made from the original and inserted first, so the renewal can point to
    // it.
    final CPMContract cpmContract = cpmContractDAO.newInstance();
    cpmContract.insert(original);
    copyFrom(original, term);
    setCPMContract(cpmContract);
    // The renewal restarts numbering at 1 and is flagged as renewed from another version.
    setAmendmentVersionNumber(kAMENDMENTVERSIONNUMBERONE);
    setRenewedFromContractVersion(true);
    insert();
    cloneForRenewalEventDispatcherFactory.get(
      UtilizationContractCloneUtilizationContractForRenewalEvents.class)
      .postCloneUtilizationContractForRenewal(this, original, term);
    return this;
  }

  /**
   * Copies the terms of another contract to this new one, for a period.
   *
   * @param original the contract copied.
   * @param term the period.
   */
  protected void copyFrom(final UtilizationContract original, final DateRange term) {

    // Only these terms and the period are copied; status, CPMContract, amendment number and links
    // are not.
    setProviderOrganization(original.getProviderOrganization());
    setName(original.getName());
    setGenerationReason(original.getGenerationReason());
    setRequiredLicenseType(original.getRequiredLicenseType());
    setContractServicesType(original.getContractServicesType());
    setComments(original.getComments());
    setDateRange(term);
  }

  /**
   * Copies the links of this contract (its provider offerings, provider group associates and
   * active contacts) to another.
   *
   * @param copy the other contract.
   * @throws InformationalException when a write fails.
   */
  protected void cloneLinks(final UtilizationContract copy) throws InformationalException {

    // Each new link takes the copy's ID when its contract version is set.
    for (final ContractVersionProviderOffering link : getContractVersionProviderOfferings()) {
      final ContractVersionProviderOffering newLink =
        contractVersionProviderOfferingDAO.newInstance();
      newLink.setContractVersion(copy);
      newLink.setProviderOffering(link.getProviderOffering());
      newLink.insert();
    }
    for (final ContractVersionProviderGroupAssociate link
      : getContractVersionProviderGroupAssociate()) {
      final ContractVersionProviderGroupAssociate newLink =
        contractVersionProviderGroupAssociateDAO.newInstance();
      newLink.setContractVersion(copy);
      newLink.setProviderGroupAssociate(link.getProviderGroupAssociate());
      newLink.insert();
    }
    for (final ContractContact contact : getContacts()) {
      // Only contacts whose record status is NORMAL are copied; the others are dropped.
      if (RECORDSTATUSEntry.NORMAL.equals(contact.getLifecycleState())) {
        final ContractContact newContact = contractContactDAO.newInstance();
        newContact.setContractVersion(copy);
        // The copied contact covers the copy's whole period, not the original contact's period.
        newContact.setContactPeriod(copy.getDateRange());
        newContact.setProviderParty(contact.getProviderParty());
        newContact.insert();
      }
    }
  }

  /**
   * Fails unless the contract is live, with the message for its state.
   *
   * @param renewal whether the check is for a renewal (else for an amendment).
   * @throws InformationalException when the contract is not live.
   */
  protected void checkLive(final boolean renewal) throws InformationalException {

    // Each non-live state records its own message, so the caller learns why the contract is not
    // live.
    final CONTRACTSTATUSEntry status = getLifecycleState();
    if (CONTRACTSTATUSEntry.CANCELED.equals(status)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        CONTRACTVERSIONExceptionCreator.ERR_XRV_CONTRACTRENEW_CONTRACT_DELTED(), "b", 1);
    } else if (CONTRACTSTATUSEntry.TERMINATED.equals(status)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        CONTRACTVERSIONExceptionCreator.ERR_XRV_CONTRACTRENEW_CONTRACT_TERMINATED(), "b", 1);
    } else if (CONTRACTSTATUSEntry.AMENDED.equals(status)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        CONTRACTVERSIONExceptionCreator.ERR_XRV_CONTRACTRENEW_CONTRACT_AMENDED(), "b", 1);
    } else if (!CONTRACTSTATUSEntry.LIVE.equals(status)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        CONTRACTVERSIONExceptionCreator.ERR_XRV_CONTRACTRENEW_CONTRACT_NOTLIVE(), "b", 1);
    }
    // Throws only when a message was recorded above, so a LIVE contract passes.
    ValidationHelper.failIfErrorsExist();
  }
}
