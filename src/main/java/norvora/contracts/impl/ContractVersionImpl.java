package norvora.contracts.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.message.impl.CONTRACTVERSIONExceptionCreator;
import norvora.cpm.sl.entity.impl.ContractStatusHistoryAdapter;
import norvora.cpm.sl.entity.impl.ContractVersionAdapter;
import norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.ContractVersionDtls;
import norvora.provider.impl.LicenseTypeEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.persistence.helper.State;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.StringHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The common part of every kind of contract version, over two rows: the version's row in the
 * ContractVersion table (the base row: name, period, status, provider organization, contract)
 * and its row in the table of its kind (the concrete row, the entity's details), which shares
 * the base row's ID. The two rows carry the same version number: every write writes both.
 * <p>
 * A contract version is in edit when made; each kind declares its states and the transitions
 * between them in {@link #states}, and moves with {@link #transitionTo}. Each change of status
 * is recorded in the contract's status history.
 *
 * @param <E> the contract interface of the kind
 * @param <D> the details struct of the kind's table
 */
public abstract class ContractVersionImpl<E extends ContractVersion, D>
  extends SingleTableEntityImpl<D> implements ContractVersion {

  /** The adapter of the ContractVersion table. */
  protected static final ContractVersionAdapter contractVersionAdapter =
    new ContractVersionAdapter();

  /** The adapter of the ContractStatusHistory table. */
  protected static final ContractStatusHistoryAdapter contractStatusHistoryAdapter =
    new ContractStatusHistoryAdapter();

  /** The states of the contract version, by status; each kind adds its own. */
  protected final Map<CONTRACTSTATUSEntry, State<CONTRACTSTATUSEntry>> states =
    new HashMap<CONTRACTSTATUSEntry, State<CONTRACTSTATUSEntry>>();

  /** The listeners of the insert. */
  @Inject
  protected EventDispatcherFactory<ContractVersion.ContractVersionInsertEvents>
    contractVersionInsertEventDispatcherFactory;

  /** The listeners of the modification. */
  @Inject
  protected EventDispatcherFactory<ContractVersion.ContractVersionModifyEvents>
    contractVersionModifyEventDispatcherFactory;

  /** The listeners of the printing of the contract. */
  @Inject
  protected EventDispatcherFactory<ContractVersion.ContractVersionPrintContractEvents>
    contractVersionPrintContractEventDispatcherFactory;

  /** The listeners of the preview of the contract. */
  @Inject
  protected EventDispatcherFactory<ContractVersion.ContractVersionPreviewContractEvents>
    contractVersionPreviewContractEventDispatcherFactory;

  /** The DAO of the provider organizations. */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /** The DAO of the contracts. */
  @Inject
  protected CPMContractDAO cpmContractDAO;

  /** The DAO of the links with the provider offerings. */
  @Inject
  protected ContractVersionProviderOfferingDAO contractVersionProviderOfferingDAO;

  /** The DAO of the links with the provider group associates. */
  @Inject
  protected ContractVersionProviderGroupAssociateDAO contractVersionProviderGroupAssociateDAO;

  /** The DAO of the contacts. */
  @Inject
  protected ContractContactDAO contractContactDAO;

  /** The base row, once read or made. */
  private ContractVersionDtls baseRowDtls;

  /**
   * Constructor for subclasses.
   */
  protected ContractVersionImpl() {
  }

  /**
   * The value of the contract type column that marks the rows of this kind.
   *
   * @return the contract type code.
   */
  protected abstract String getDiscriminatorValue();

  /**
   * Copies the base row's ID to the concrete row, once the base row is inserted.
   */
  protected abstract void mapBaseKeyToConcreteDtls();

  /**
   * The concrete row: the entity's details.
   *
   * @return the details of the kind's table.
   */
  protected D getConcreteRowDtls() {

    return getDtls();
  }

  /**
   * The base row in the ContractVersion table: read by the version's ID when it is stored, a new
   * row otherwise.
   *
   * @return the base row.
   */
  protected ContractVersionDtls getBaseRowDtls() {

    if (baseRowDtls == null) {
      final Long id = getID();
      if (id != null && id.longValue() != 0L) {
        baseRowDtls = contractVersionAdapter.read(id);
      } else {
        baseRowDtls = new ContractVersionDtls();
      }
    }
    return baseRowDtls;
  }

  /**
   * The version number of the base row (the concrete row carries the same).
   *
   * @return the version number.
   */
  @Override
  public int getVersionNo() {

    return getBaseRowDtls().versionNo;
  }

  // ___________________________________________________________________________
  // Getters

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {

    return getBaseRowDtls().name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CONTRACTTYPEEntry getContractType() {

    return CONTRACTTYPEEntry.get(getBaseRowDtls().contractType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CONTRACTSTATUSEntry getLifecycleState() {

    return CONTRACTSTATUSEntry.get(getBaseRowDtls().status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    return new DateRange(getBaseRowDtls().startDate, getBaseRowDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractServicesTypeEntry getContractServicesType() {

    return ContractServicesTypeEntry.get(getBaseRowDtls().contractServicesType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LicenseTypeEntry getRequiredLicenseType() {

    return LicenseTypeEntry.get(getBaseRowDtls().requiredLicenseType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCreatedBy() {

    return getBaseRowDtls().createdBy;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getGenerationDate() {

    return getBaseRowDtls().generationDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractGenerationReasonEntry getGenerationReason() {

    return ContractGenerationReasonEntry.get(getBaseRowDtls().generationReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractTerminationReasonEntry getTerminationReason() {

    return ContractTerminationReasonEntry.get(getBaseRowDtls().terminationReason);
  }

  /**
   * When the version was last terminated, from its status history.
   *
   * @return the date and time, or null when it was never terminated.
   */
  @Override
  public DateTime getTerminationDateTime() {

    final Long id = getID();
    if (id == null || id.longValue() == 0L) {
      return null;
    }
    DateTime terminated = null;
    for (final ContractStatusHistoryDtls history : contractStatusHistoryAdapter
      .searchByContractID(id.longValue())) {
      if (CONTRACTSTATUSEntry.TERMINATED.getCode().equals(history.status)) {
        terminated = history.statusDateTime;
      }
    }
    return terminated;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getDateSigned() {

    return getBaseRowDtls().dateSigned;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getAmendmentVersionNumber() {

    return getBaseRowDtls().amendmentVersionNumber;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getRenewedContractInd() {

    return getBaseRowDtls().renewedContractInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getBaseRowDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderOrganization getProviderOrganization() {

    return getBaseRowDtls().concernRoleID == 0L ? null
      : providerOrganizationDAO.get(getBaseRowDtls().concernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CPMContract getCPMContract() {

    return getBaseRowDtls().cpmContractID == 0L ? null
      : cpmContractDAO.get(getBaseRowDtls().cpmContractID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractVersionProviderOffering> getContractVersionProviderOfferings() {

    return contractVersionProviderOfferingDAO.searchBy(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderOffering> getProviderOfferings() {

    final Set<ProviderOffering> providerOfferings = new LinkedHashSet<ProviderOffering>();
    for (final ContractVersionProviderOffering link : getContractVersionProviderOfferings()) {
      providerOfferings.add(link.getProviderOffering());
    }
    return providerOfferings;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractVersionProviderGroupAssociate> getContractVersionProviderGroupAssociate() {

    return contractVersionProviderGroupAssociateDAO.searchBy(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractContact> getContacts() {

    return contractContactDAO.searchBy(this);
  }

  /**
   * The contacts of the contract version.
   *
   * @return the contacts, in every state.
   */
  protected Set<ContractContact> getContractContacts() {

    return getContacts();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceOffering> getCommonApprovedProviderServiceOfferings() {

    final ProviderOrganization organization = getProviderOrganization();
    if (organization instanceof Provider) {
      return new LinkedHashSet<ServiceOffering>(
        approvedServiceOfferings((Provider) organization).values());
    }
    final Map<Object, ServiceOffering> common = new LinkedHashMap<Object, ServiceOffering>();
    if (organization instanceof ProviderGroup) {
      boolean first = true;
      for (final ProviderGroupAssociate associate : ((ProviderGroup) organization)
        .getProviderGroupAssociates()) {
        if (!RECORDSTATUSEntry.NORMAL.equals(associate.getLifecycleState())
          || associate.getDateRange().endsInPast() || !associate.isContractedAssociate()) {
          continue;
        }
        final Map<Object, ServiceOffering> offered =
          approvedServiceOfferings(associate.getProvider());
        if (first) {
          common.putAll(offered);
          first = false;
        } else {
          common.keySet().retainAll(offered.keySet());
        }
      }
    }
    return new LinkedHashSet<ServiceOffering>(common.values());
  }

  /**
   * The service offerings of a provider's approved offerings, by service offering ID.
   *
   * @param provider the provider.
   * @return the service offerings.
   */
  protected Map<Object, ServiceOffering> approvedServiceOfferings(final Provider provider) {

    final Map<Object, ServiceOffering> serviceOfferings =
      new LinkedHashMap<Object, ServiceOffering>();
    for (final ProviderOffering providerOffering : provider.getProviderOfferings()) {
      if (ProviderOfferingStatusEntry.APPROVED.equals(providerOffering.getLifecycleState())) {
        final ServiceOffering serviceOffering = providerOffering.getServiceOffering();
        serviceOfferings.put(serviceOffering.getID(), serviceOffering);
      }
    }
    return serviceOfferings;
  }

  // ___________________________________________________________________________
  // Setters

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderOrganization(final ProviderOrganization providerOrganization) {

    getBaseRowDtls().concernRoleID = providerOrganization.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCPMContract(final CPMContract cpmContract) {

    getBaseRowDtls().cpmContractID = cpmContract.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setName(final String name) {

    getBaseRowDtls().name = StringHelper.trim(name);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    getBaseRowDtls().startDate = dateRange.start();
    getBaseRowDtls().endDate = dateRange.end();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setContractServicesType(final ContractServicesTypeEntry contractServicesType) {

    getBaseRowDtls().contractServicesType = contractServicesType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRequiredLicenseType(final LicenseTypeEntry requiredLicenseType) {

    getBaseRowDtls().requiredLicenseType = requiredLicenseType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setGenerationReason(final ContractGenerationReasonEntry generationReason) {

    getBaseRowDtls().generationReason = generationReason.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTerminationReason(final ContractTerminationReasonEntry terminationReason) {

    getBaseRowDtls().terminationReason = terminationReason.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getBaseRowDtls().comments = comments;
  }

  /**
   * Sets whether this version was renewed from another.
   *
   * @param renewed the renewed indicator.
   */
  protected void setRenewedFromContractVersion(final boolean renewed) {

    getBaseRowDtls().renewedContractInd = renewed;
  }

  /**
   * Sets the status of the version, without a transition; for a new version.
   *
   * @param status the status.
   */
  protected void setStatus(final CONTRACTSTATUSEntry status) {

    getBaseRowDtls().status = status.getCode();
  }

  // ___________________________________________________________________________
  // Validations

  /**
   * A contract version must have a start date.
   */
  @Override
  public void mandatoryFieldValidation() {

    getDateRange().validateStarted();
  }

  // ___________________________________________________________________________
  // Writes

  /**
   * Validates the version and inserts its concrete row (with a unique ID), then its base row
   * with the same ID (in edit unless a status is set, created by the current user), and records
   * its status. The concrete row goes first so that the version is never found by its base row
   * alone.
   *
   * @throws InformationalException when the validation or a write fails.
   */
  @Override
  public void insert() throws InformationalException {

    contractVersionInsertEventDispatcherFactory.get(
      ContractVersion.ContractVersionInsertEvents.class).preInsert(this);
    validate();
    final ContractVersionDtls base = getBaseRowDtls();
    base.contractType = getDiscriminatorValue();
    if (StringHelper.isEmpty(base.status)) {
      base.status = CONTRACTSTATUSEntry.INEDIT.getCode();
    }
    if (StringHelper.isEmpty(base.createdBy)) {
      base.createdBy = TransactionInfo.getProgramUser();
    }
    base.lastTransitionedBy = TransactionInfo.getProgramUser();
    holdConcreteVersionNo(1);
    super.insert();
    base.contractVersionID = getID();
    base.versionNo = 1;
    try {
      contractVersionAdapter.insert(base);
    } catch (final AppRuntimeException e) {
      fail(e);
    } catch (final AppException e) {
      // the row could not be written
      fail(e);
    }
    mapBaseKeyToConcreteDtls();
    recordStatusHistory();
    contractVersionInsertEventDispatcherFactory.get(
      ContractVersion.ContractVersionInsertEvents.class).postInsert(this);
  }

  /**
   * Validates the version and writes both rows, when they have the version number given.
   *
   * @param versionNo the version number the caller read; null to use the one held.
   * @throws InformationalException when the validation or a write fails.
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    contractVersionModifyEventDispatcherFactory.get(
      ContractVersion.ContractVersionModifyEvents.class).preModify(this, versionNo);
    writeRows(versionNo);
    contractVersionModifyEventDispatcherFactory.get(
      ContractVersion.ContractVersionModifyEvents.class).postModify(this, versionNo);
  }

  /**
   * Moves the version to a state, checked against the moves allowed from its current state,
   * writes both rows, and records the new status in the status history.
   *
   * @param newState the new state.
   * @param versionNo the version number the caller read; null to use the one held.
   * @throws InformationalException when the move is not allowed, or a write fails.
   */
  protected void transitionTo(final State<CONTRACTSTATUSEntry> newState, final Integer versionNo)
    throws InformationalException {

    final State<CONTRACTSTATUSEntry> oldState = states.get(getLifecycleState());
    if (oldState != null) {
      oldState.transitionTo(newState);
    }
    getBaseRowDtls().status = newState.getValue().getCode();
    getBaseRowDtls().lastTransitionedBy = TransactionInfo.getProgramUser();
    writeRows(versionNo);
    recordStatusHistory();
  }

  /**
   * Generates the contract document: records the generation date; the kind moves the version
   * to issued.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the version has no provider offerings, or the write
   *   fails.
   */
  public void generate(final int versionNo) throws InformationalException {

    if (getContractVersionProviderOfferings().isEmpty()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_NO_SERVICES(), "b", 0);
    }
    if (getProviderOrganization() instanceof ProviderGroup) {
      for (final ProviderOffering providerOffering : getProviderOfferings()) {
        final DateRange offered = providerOffering.getDateRange();
        if (offered.start().after(getDateRange().start())) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_GROUP_PROVOFFERINGS_STARTDATES(
              providerOffering.getServiceOffering().getName(), getDateRange().start()), "b", 0);
        }
        if (!offered.end().isZero() && (getDateRange().end().isZero()
          || offered.end().before(getDateRange().end()))) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_GROUP_PROVOFFERINGS_ENDDATES(
              providerOffering.getServiceOffering().getName(), getDateRange().end()), "b", 0);
        }
      }
    }
    ValidationHelper.failIfErrorsExist();
    getBaseRowDtls().generationDate = Date.getCurrentDate();
    writeRows(null);
  }

  /**
   * {@inheritDoc}
   */
  public void previewContract() throws InformationalException {

    contractVersionPreviewContractEventDispatcherFactory.get(
      ContractVersion.ContractVersionPreviewContractEvents.class).prePreviewContract(this);
    contractVersionPreviewContractEventDispatcherFactory.get(
      ContractVersion.ContractVersionPreviewContractEvents.class).postPreviewContract(this);
  }

  /**
   * {@inheritDoc}
   */
  public void printContract() throws InformationalException {

    contractVersionPrintContractEventDispatcherFactory.get(
      ContractVersion.ContractVersionPrintContractEvents.class).prePrintContract(this);
    contractVersionPrintContractEventDispatcherFactory.get(
      ContractVersion.ContractVersionPrintContractEvents.class).postPrintContract(this);
  }

  /**
   * Activates the version: it is signed today; the kind moves it to live.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException never here; the kind's move may fail.
   */
  public void activate(final int versionNo) throws InformationalException {

    if (getBaseRowDtls().dateSigned == null || getBaseRowDtls().dateSigned.isZero()) {
      getBaseRowDtls().dateSigned = Date.getCurrentDate();
    }
  }

  /**
   * Terminates the version: a version that has not ended by today ends today, or on its start
   * date when it starts later; the kind moves it to terminated.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException never here; the kind's move may fail.
   */
  public void terminate(final int versionNo) throws InformationalException {

    final Date today = Date.getCurrentDate();
    if (getBaseRowDtls().endDate.isZero() || getBaseRowDtls().endDate.after(today)) {
      getBaseRowDtls().endDate = getBaseRowDtls().startDate.after(today)
        ? getBaseRowDtls().startDate : today;
    }
  }

  /**
   * The place limits of the contracted offerings follow the contract's status (they are live
   * contract limits once it is live), so activation changes none of them.
   */
  protected void activateContractedProviderOfferingPlaceLimits() {
  }

  /**
   * The place limits of the contracted offerings follow the contract's status and period: the
   * contract's end date, set when it was terminated, ends them.
   */
  protected void terminateContractedProviderOfferingPlaceLimits() {
  }

  /**
   * Validates the version and writes its base row, then its concrete row, with the version
   * number given.
   *
   * @param versionNo the version number the caller read; null to use the one held.
   * @throws InformationalException when the validation or a write fails.
   */
  protected void writeRows(final Integer versionNo) throws InformationalException {

    validate();
    final ContractVersionDtls base = getBaseRowDtls();
    if (versionNo != null) {
      base.versionNo = versionNo.intValue();
    }
    final int baseVersionNo = base.versionNo;
    try {
      contractVersionAdapter.modify(getID(), base);
    } catch (final AppRuntimeException e) {
      fail(e);
    } catch (final AppException e) {
      // a stale version number (the row was changed by another user)
      fail(e);
    }
    holdConcreteVersionNo(baseVersionNo);
    super.modify((Integer) null);
  }

  /**
   * Sets the concrete row's version number, when it has one, to keep it with the base row's.
   *
   * @param versionNo the version number.
   */
  protected void holdConcreteVersionNo(final int versionNo) {

    try {
      getConcreteRowDtls().getClass().getField("versionNo").setInt(getConcreteRowDtls(),
        versionNo);
    } catch (final NoSuchFieldException e) {
      // the concrete row has no version number
    } catch (final IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Records the current status of the version in the contract status history, with the reason
   * given when it is generated (issued) or terminated.
   */
  protected void recordStatusHistory() {

    final ContractStatusHistoryDtls history = new ContractStatusHistoryDtls();
    history.contractVersionID = getID();
    history.status = getBaseRowDtls().status;
    if (CONTRACTSTATUSEntry.ISSUED.getCode().equals(history.status)) {
      history.statusHistoryGenerationReason = getBaseRowDtls().generationReason;
    } else if (CONTRACTSTATUSEntry.TERMINATED.getCode().equals(history.status)) {
      history.statusHistoryGenerationReason = getBaseRowDtls().terminationReason;
    }
    history.statusDateTime = DateTime.getCurrentDateTime();
    history.lastModifiedBy = TransactionInfo.getProgramUser();
    contractStatusHistoryAdapter.insert(history);
  }

  /**
   * Runs the validations, failing with the errors collected after each step.
   *
   * @throws InformationalException when there are errors.
   */
  protected void validate() throws InformationalException {

    mandatoryFieldValidation();
    ValidationHelper.failIfErrorsExist();
    // the version may not end before it starts, whatever cross-field checks its kind makes
    getDateRange().validateRange();
    crossFieldValidation();
    ValidationHelper.failIfErrorsExist();
    crossEntityValidation();
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Fails the operation with the message of a failed write.
   *
   * @param e the failure.
   * @throws InformationalException with the message, when it has one.
   */
  protected static void fail(final AppRuntimeException e) throws InformationalException {

    if (e.getCause() instanceof AppException) {
      ValidationHelper.addValidationError((AppException) e.getCause());
      ValidationHelper.failIfErrorsExist();
    }
    throw e;
  }

  /**
   * Fails the operation with a failed write's message.
   *
   * @param e the failure.
   * @throws InformationalException with the message.
   */
  protected static void fail(final AppException e) throws InformationalException {

    ValidationHelper.addValidationError(e);
    ValidationHelper.failIfErrorsExist();
  }
}
