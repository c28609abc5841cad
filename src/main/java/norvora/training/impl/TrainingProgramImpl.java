/*
 * Persists and validates a training program record linking a training or training name, a
 * registered provider or free-text provider details, an owner concern role, a unit amount and an
 * authorization date range. Each insert, modify, cancel, record or lookup operation fires a pre
 * event, does its checks and work, then fires a post event through its own dispatcher factory.
 * Checks queue errors on the shared validation manager instead of throwing, and failIfErrorsExist
 * stops on them. Agency-managed programs are checked against the linked service offering and
 * provider; others must leave amount and dates empty on create and unchanged on update.
 */
package norvora.training.impl;

import com.google.inject.Inject;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.intf.UniqueID;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.UniqueIDKeySet;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingProgramDtls;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.message.impl.TRAININGPROGRAMExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.CPMProviderTypeNameEntry;
import norvora.provider.impl.PeriodUnitEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderCategoryPeriod;
import norvora.provider.impl.ProviderCategoryPeriodDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderGroupStatusEntry;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderSecurity;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.provider.impl.ProviderType;
import norvora.provider.impl.ProviderTypeDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.TrainingServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * implementation class
 */
public class TrainingProgramImpl extends
  SingleTableLogicallyDeleteableEntityImpl<TrainingProgramDtls>
  implements TrainingProgram {

  /**
   * Each dispatcher factory yields the listeners for one operation; the matching public method
   * calls its pre hook before any checks and its post hook only after the work returns without
   * throwing.
   */
  @Inject
  protected EventDispatcherFactory<TrainingProgram.TrainingProgramValidateProviderOrganizationEvents> validateProviderOrganizationEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TrainingProgram.TrainingProgramRecordCompletedTrainingProgramEvents> recordCompletedTrainingProgramEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TrainingProgram.TrainingProgramRecordCompletedTrainingProgramForPersonEvents> recordCompletedTrainingProgramForPersonEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TrainingProgram.TrainingProgramPopulateTrainingCreditEvents> populateTrainingCreditEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TrainingProgram.TrainingProgramUpdateCompletedTrainingProgramEvents> updateCompletedTrainingProgramEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TrainingProgram.TrainingProgramInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TrainingProgram.TrainingProgramModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TrainingProgram.TrainingProgramCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TrainingProgram.TrainingProgramGetTrainingValidDaysEvents> getTrainingValidDaysEventDispatcherFactory;

  /**
   * The DAOs below turn IDs stored in the details struct into entities; the getters in this class
   * treat a stored ID of 0 as no link and return null instead of calling them.
   */
  @Inject
  protected TrainingDAO trainingDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderCategoryPeriodDAO providerCategoryPeriodDAO;

  @Inject
  protected ProviderTypeDAO providerTypeDAO;

  @Inject
  protected TrainingCreditDAO trainingCreditDAO;

  /**
   * Access checks on providers and provider groups, run before their status is checked or a
   * completed program is recorded against them.
   */
  @Inject
  protected ProviderSecurity providerSecurity;

  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected TrainingServiceOfferingDAO trainingServiceOfferingDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Dependency injection constructor for class <code>TrainingProgramImpl</code>
   */

  public TrainingProgramImpl() {
    // Fills every @Inject field of this instance from the shared injector; until this runs the
    // DAOs and dispatcher factories are null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public String getReferenceNumber() {

    return getDtls().referenceNumber;
  }

  @Override
  public ServiceOffering getServiceOffering()
    throws AppException, InformationalException {

    // Finds the training-to-service-offering link by the linked training's ID, then loads the
    // offering it names; the date and provider-offering checks run during insert and modify rely
    // on this.
    TrainingKey trainingKey = new TrainingKey();

    trainingKey.trainingID = (Long) getTraining().getID();

    TrainingServiceOfferingDtls trainingServiceOfferingDtls = trainingServiceOfferingDAO
      .readByTraining(trainingKey);

    return serviceOfferingDAO.get(trainingServiceOfferingDtls.serviceOfferingID);
  }

  @Override
  public Training getTraining() {

    long id = getDtls().trainingID;

    // A stored ID of 0 means no training is linked, so null is returned rather than asking the DAO
    // for row 0.
    return id == 0 ? null : trainingDAO.get(id);
  }

  @Override
  public Provider getTrainingProvider() {

    long id = getDtls().trainingProviderID;

    // Same convention as getTraining: 0 means no registered provider, which callers read as
    // free-text provider details being used instead.
    return id == 0 ? null : providerDAO.get(id);
  }

  @Override
  public String getTrainingProviderDetails() {

    return getDtls().trainingProviderDetails;
  }

  @Override
  public Money getUnitAmount() {

    return getDtls().unitAmount;
  }

  @Override
  public boolean isManagedThroughAgency() {

    return getDtls().managedThroughAgency;
  }

  @Override
  public void setManagedThroughAgency(final boolean isManagedThroughAgency) {

    getDtls().managedThroughAgency = isManagedThroughAgency;
  }

  @Override
  public void setTraining(final Training training) {

    // Null clears the link by storing 0, the value getTraining reads back as null.
    if (training != null) {
      getDtls().trainingID = (Long) training.getID();
    } else {
      getDtls().trainingID = 0;
    }
  }

  @Override
  public void setTrainingProvider(final Provider provider) {

    // Null stores 0, so getTrainingProvider later returns null for this program.
    if (provider != null) {
      getDtls().trainingProviderID = (Long) provider.getID();
    } else {
      getDtls().trainingProviderID = 0;
    }
  }

  @Override
  public void setTrainingProviderDetails(final String trainingProviderDetails) {

    getDtls().trainingProviderDetails = trainingProviderDetails;
  }

  @Override
  public void setUnitAmount(final Money unitAmount) {

    // A negative amount is queued as a validation error, not thrown, and the value is stored
    // anyway; the error surfaces at a later failIfErrorsExist, such as the one in modify.
    if (unitAmount.isNegative()) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO(unitAmount
              .getValue()), "b", 0);
    }
    getDtls().unitAmount = unitAmount;
  }

  @Override
  public Long getID() {

    return getDtls().trainingProgramID;
  }

  @Override
  public void insert() throws InformationalException {

    // Pre-insert listeners run before any validation, so they see the details exactly as the
    // caller set them.
    insertEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramInsertEvents.class).preInsert(this);

    // An AppException from the agency checks or from reference generation is queued as a
    // validation error here, so failIfErrorsExist stops the insert.
    try {

      // Provider, service-offering and date checks apply only to agency-managed programs; a
      // program not managed through the agency is checked instead by
      // validateManagedThroughAgencyFieldsOnCreation below.
      if (isManagedThroughAgency()) {
        // Perform c₁ conditional validations on create structure
        validateCreateTrainingProgramDetails();

        validateTrainingProgramDates();
      }

      // The reference number is assigned before super.insert so it is stored with the row; it is
      // set even when earlier checks have already queued errors.
      setReferenceNumber();

    } catch (AppException appException) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(appException, "b", 0);

      ValidationHelper.failIfErrorsExist();

    }

    // Runs outside the try block, so it executes whether or not the agency checks above queued
    // errors; it acts only on programs not managed through the agency.
    validateManagedThroughAgencyFieldsOnCreation();

    super.insert();

    // Post-insert listeners run only after super.insert returns without throwing.
    insertEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramInsertEvents.class).postInsert(this);
  }

  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramModifyEvents.class).preModify(this, versionNo);

    // Only a record in the NORMAL lifecycle state may be modified; for any other state the error
    // carries that state's code, and the later checks still run so every problem is reported
    // together.
    if (!getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_OR_APPROVED_CANNOT_BE_MODIFIED(getLifecycleState()
              .getCodeTableItemIdentifier()), "b", 0);
    }

    try {

      if (isManagedThroughAgency()) {
        // Perform conditional validations on the program dates
        validateTrainingProgramDates();
      }
    } catch (AppException appException) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(appException, "b", 0);

      ValidationHelper.failIfErrorsExist();
    }

    // Compares unit amount and dates with the row's original details held by the row manager; it
    // acts only when the program is not managed through the agency.
    validateManagedThroughAgencyFieldsOnUpdation();

    // Single gate for every error queued by this method and by earlier setters such as
    // setUnitAmount, so super.modify is reached only when none are queued.
    ValidationHelper.failIfErrorsExist();

    super.modify(versionNo);

    modifyEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramModifyEvents.class).postModify(this, versionNo);

  }

  @Override
  public int getVersionNo() {

    return getDtls().versionNo;
  }

  /**
   * Empty bodies: no validation runs through these three methods; the checks live in insert,
   * modify and the validate helpers below.
   */
  public void crossEntityValidation() {
  }

  public void crossFieldValidation() {
  }

  public void mandatoryFieldValidation() {
  }

  @Override
  public void setNewInstanceDefaults() {
    super.setNewInstanceDefaults();
  }

  @Override
  public ConcernRole getTrainingProgramOwner() {

    long concernRoleID = getDtls().concernRoleID;

    // An ID of 0 means no owner has been set, giving null.
    return concernRoleID == 0 ? null : concernRoleDAO.get(concernRoleID);
  }

  @Override
  public void setTrainingProgramOwner(final ConcernRole concernRole) {

    // Unlike setTraining, a null owner leaves the stored concern role ID unchanged instead of
    // clearing it to 0.
    if (concernRole != null) {
      getDtls().concernRoleID = (Long) concernRole.getID();
    }
  }

  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // Cancellation adds no checks of its own; the state change itself is left to the superclass
    // between the two event hooks.
    cancelEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramCancelEvents.class).preCancel(this, versionNo);

    super.cancel(versionNo);

    cancelEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramCancelEvents.class).postCancel(this, versionNo);
  }

  @Override
  public String getTrainingName() {

    return getDtls().trainingName;
  }

  @Override
  public void setTrainingName(final String trainingName) {

    getDtls().trainingName = trainingName;
  }

  @Override
  public DateRange getDateRange() {

    // authorizedFrom and toBeCompletedBy form the range; elsewhere in this class a zero end date
    // is treated as an open-ended range.
    final DateRange dateRange = new DateRange(getDtls().authorizedFrom,
      getDtls().toBeCompletedBy);

    return dateRange;
  }

  @Override
  public void setDateRange(final DateRange dateRange) {

    // Make start and end dates available to DTLS
    getDtls().authorizedFrom = dateRange.start();
    getDtls().toBeCompletedBy = dateRange.end();
    // validateStarted is called only after both dates are written, so the details hold the new
    // dates even if it reports a problem.
    dateRange.validateStarted();
  }

  @Override
  public void validateProviderOrganization(
    final ProviderOrganization providerOrganization)
    throws InformationalException {

    validateProviderOrganizationEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramValidateProviderOrganizationEvents.class)
      .preValidateProviderOrganization(this, providerOrganization);

    // An organization ID of 0 skips the type checks; otherwise the concern role type picks
    // provider or provider-group validation, any other type is not checked, and both event hooks
    // still fire.
    if (providerOrganization.getID() != 0) {

      if (providerOrganization.getConcernRoleType()
        .equals(CONCERNROLETYPEEntry.PROVIDER)) {

        // The organization's own ID is used as the key for loading the provider, and likewise for
        // the provider group below.
        final Provider provider = providerDAO.get(providerOrganization.getID());

        validateProvider(provider);
      } else if (providerOrganization.getConcernRoleType()
        .equals(CONCERNROLETYPEEntry.PROVIDERGROUP)) {

        final ProviderGroup providerGroup = providerGroupDAO
          .get(providerOrganization.getID());

        validateProviderGroup(providerGroup);
      }

    }
    validateProviderOrganizationEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramValidateProviderOrganizationEvents.class)
      .postValidateProviderOrganization(this, providerOrganization);
  }

  @Override
  public void
    recordCompletedTrainingProgram(final ProviderOrganization providerOrganization)
      throws AppException, InformationalException {

    recordCompletedTrainingProgramEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramRecordCompletedTrainingProgramEvents.class)
      .preRecordCompletedTrainingProgram(this, providerOrganization);

    // Only the security checks run here, not the closed-status checks of
    // validateProviderOrganization; an ID of 0 or another role type skips them.
    if (providerOrganization.getID() != 0) {

      if (providerOrganization.getConcernRoleType()
        .equals(CONCERNROLETYPEEntry.PROVIDER)) {

        final Provider provider = providerDAO.get(providerOrganization.getID());

        providerSecurity.checkProviderSecurity(provider);
      } else if (providerOrganization.getConcernRoleType()
        .equals(CONCERNROLETYPEEntry.PROVIDERGROUP)) {

        final ProviderGroup providerGroup = providerGroupDAO
          .get(providerOrganization.getID());

        providerSecurity.checkProviderGroupSecurity(providerGroup);
      }

    }

    // Add completed training program
    // Carry out c₁ conditional validation on completed record member details
    validateCompletedTraingProgramMemberDetails();

    // Member-detail errors above are queued, not thrown, so insert still runs and adds its agency,
    // reference number and field checks on top of them.
    insert();

    recordCompletedTrainingProgramEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramRecordCompletedTrainingProgramEvents.class)
      .postRecordCompletedTrainingProgram(this, providerOrganization);
  }

  @Override
  public void recordCompletedTrainingProgramForPerson()
    throws AppException, InformationalException {

    // Same path as recordCompletedTrainingProgram but with no provider or provider-group security
    // check, since no organization is given.
    recordCompletedTrainingProgramForPersonEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramRecordCompletedTrainingProgramForPersonEvents.class)
      .preRecordCompletedTrainingProgramForPerson(this);

    // Add completed training program
    // Carry out c₁ conditional validation on completed record member details
    validateCompletedTraingProgramMemberDetails();

    insert();

    recordCompletedTrainingProgramForPersonEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramRecordCompletedTrainingProgramForPersonEvents.class)
      .postRecordCompletedTrainingProgramForPerson(this);
  }

  @Override
  public int populateTrainingCredit()
    throws AppException, InformationalException {

    populateTrainingCreditEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramPopulateTrainingCreditEvents.class)
      .prePopulateTrainingCredit(this);

    // Empty strings mean no category or type is known; they stay empty when the owner is not a
    // provider, and the length check below then disables the exact type match.
    String providerCategoryValue = "";

    String providerTypeValue = "";

    if (getTrainingProgramOwner().getConcernRoleType().getCode()
      .equals(CONCERNROLETYPE.PROVIDER)) {

      final Provider provider = providerDAO
        .get(getTrainingProgramOwner().getID());

      final Set<ProviderCategoryPeriod> providerCategoryPeriods = providerCategoryPeriodDAO
        .searchBy(provider);

      // With several category periods or types, each iteration overwrites the value, so the last
      // category and last type met in the sets' iteration order are the ones used.
      for (final ProviderCategoryPeriod providerCategoryPeriod : providerCategoryPeriods) {

        providerCategoryValue = providerCategoryPeriod.getCategory().getCode();

        final Set<ProviderType> providerTypes = providerTypeDAO
          .searchBy(providerCategoryPeriod);

        for (final ProviderType providerType : providerTypes) {

          providerTypeValue = providerType.getType();
        }
      }
    }

    int creditsAchieved = 0;

    final List<TrainingCredit> trainingCredits = trainingCreditDAO
      .searchBy(getTraining());

    TrainingCredit defaultTrainingCredit = null;

    TrainingCredit matchedTrainingCredit = null;

    // A credit whose provider type equals the owner's non-empty type wins at once and ends the
    // loop; a credit whose category matches and whose type code contains the first two characters
    // of the housing-facility type code is kept but can be replaced by a later match; a credit
    // with empty category and type is the fallback, the last one seen winning.
    for (final TrainingCredit trainingCredit : trainingCredits) {

      if (trainingCredit.getProviderType().getCode().equals(providerTypeValue)
        && providerTypeValue.length() != 0) {

        matchedTrainingCredit = trainingCredit;

        break;

      } else if (trainingCredit.getProviderCategory().getCode()
        .equals(providerCategoryValue)
        && trainingCredit.getProviderType().getCode().contains(
          CPMProviderTypeNameEntry.HOUSINGFACILITYTYPES.getCode()
            .subSequence(0, 2))) {

        matchedTrainingCredit = trainingCredit;

      } else if (trainingCredit.getProviderCategory().getCode().length() == 0
        && trainingCredit.getProviderType().getCode().length() == 0) {

        defaultTrainingCredit = trainingCredit;
      }
    }

    // A matched credit beats the default. Example: credits C1 with empty category and type worth 2
    // and C2 with the owner's exact type worth 5 give 5; without C2 the result is 2; with no
    // credits at all it stays 0.
    if (matchedTrainingCredit != null) {

      creditsAchieved = matchedTrainingCredit.getValue();

    } else if (defaultTrainingCredit != null) {

      creditsAchieved = defaultTrainingCredit.getValue();
    }

    // Post listeners receive the chosen value, which is 0 when no credit was selected.
    populateTrainingCreditEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramPopulateTrainingCreditEvents.class)
      .postPopulateTrainingCredit(this, creditsAchieved);
    return creditsAchieved;
  }

  @Override
  public int getTrainingValidDays()
    throws AppException, InformationalException {

    getTrainingValidDaysEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramGetTrainingValidDaysEvents.class)
      .preGetTrainingValidDays(this);

    // Uses the same owner category and type lookup and the same credit selection as
    // populateTrainingCredit; the two must stay in step for credits and validity to come from the
    // same credit.
    String providerCategoryValue = "";

    String providerTypeValue = "";

    if (getTrainingProgramOwner().getConcernRoleType().getCode()
      .equals(CONCERNROLETYPE.PROVIDER)) {

      final Provider provider = providerDAO
        .get(getTrainingProgramOwner().getID());

      final Set<ProviderCategoryPeriod> providerCategoryPeriods = providerCategoryPeriodDAO
        .searchBy(provider);

      for (final ProviderCategoryPeriod providerCategoryPeriod : providerCategoryPeriods) {

        providerCategoryValue = providerCategoryPeriod.getCategory().getCode();

        final Set<ProviderType> providerTypes = providerTypeDAO
          .searchBy(providerCategoryPeriod);

        for (final ProviderType providerType : providerTypes) {

          providerTypeValue = providerType.getType();
        }
      }
    }

    int validityPeriod = 0;

    int daysInValidityPeriodUnit = 0;

    int days = 0;

    final List<TrainingCredit> trainingCredits = trainingCreditDAO
      .searchBy(getTraining());

    TrainingCredit defaultTrainingCredit = null;

    TrainingCredit matchedTrainingCredit = null;

    for (final TrainingCredit trainingCredit : trainingCredits) {

      if (trainingCredit.getProviderType().getCode().equals(providerTypeValue)
        && providerTypeValue.length() != 0) {

        matchedTrainingCredit = trainingCredit;

        break;

      } else if (trainingCredit.getProviderCategory().getCode()
        .equals(providerCategoryValue)
        && trainingCredit.getProviderType().getCode().contains(
          CPMProviderTypeNameEntry.HOUSINGFACILITYTYPES.getCode()
            .subSequence(0, 2))) {

        matchedTrainingCredit = trainingCredit;

      } else if (trainingCredit.getProviderCategory().getCode().length() == 0
        && trainingCredit.getProviderType().getCode().length() == 0) {

        defaultTrainingCredit = trainingCredit;
      }
    }

    // Days equal the validity period times the days per unit. Example: a period of 2 with unit
    // MONTH gives 2 × 30 = 60; an unknown unit code maps to 0, so the result is 0 whatever the
    // period.
    if (matchedTrainingCredit != null) {

      validityPeriod = matchedTrainingCredit.getValidityPeriod();

      daysInValidityPeriodUnit = noOfDaysInValidityPeriodUnit(
        matchedTrainingCredit.getValidityPeriodUnit().getCode());

      days = validityPeriod * daysInValidityPeriodUnit;

    } else if (defaultTrainingCredit != null) {

      validityPeriod = defaultTrainingCredit.getValidityPeriod();

      daysInValidityPeriodUnit = noOfDaysInValidityPeriodUnit(
        defaultTrainingCredit.getValidityPeriodUnit().getCode());

      days = validityPeriod * daysInValidityPeriodUnit;

    }

    getTrainingValidDaysEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramGetTrainingValidDaysEvents.class)
      .postGetTrainingValidDays(this, days);

    return days;
  }

  @Override
  public void updateCompletedTrainingProgram(final int versionNo)
    throws InformationalException {

    updateCompletedTrainingProgramEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramUpdateCompletedTrainingProgramEvents.class)
      .preUpdateCompletedTrainingProgram(this, versionNo);

    // Member-detail errors are queued before modify, whose own failIfErrorsExist then rejects the
    // update if any of these rules failed.
    validateCompletedTraingProgramMemberDetails();

    modify(versionNo);

    updateCompletedTrainingProgramEventDispatcherFactory
      .get(TrainingProgram.TrainingProgramUpdateCompletedTrainingProgramEvents.class)
      .postUpdateCompletedTrainingProgram(this, versionNo);
  }

  // Converts a period unit code into its approximate number of days
  protected int noOfDaysInValidityPeriodUnit(final String code) {

    // Each check is independent, so a code matching none of DAY, WEEK, MONTH or YEAR leaves 0;
    // month and year are fixed at 30 and 365 days regardless of the calendar.
    int days = 0;

    if (code.equals(PeriodUnitEntry.DAY.getCode())) {

      days = 1;
    }

    if (code.equals(PeriodUnitEntry.WEEK.getCode())) {

      days = 7;
    }

    if (code.equals(PeriodUnitEntry.MONTH.getCode())) {

      days = 30;
    }

    if (code.equals(PeriodUnitEntry.YEAR.getCode())) {

      days = 365;
    }

    return days;

  }

  /*
   * Helper methods
   */

  protected void validateTrainingProvider(final Provider trainingProvider)
    throws AppException, InformationalException {

    // Validate provider status
    trainingProvider.getLifecycleState();

    // Any provider state other than APPROVED queues an error naming the provider; nothing is
    // thrown here.
    if (!((ProviderStatusEntry) trainingProvider
      .getLifecycleState()).equals(ProviderStatusEntry.APPROVED)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_PROVIDER_IS_NOT_APPROVED_TRAININGPROGRAM_CANNOT_BE_CREATED(trainingProvider
              .getName()), "b", 0);
    }

  }

  /**
   * Checks that the provider offers the given service over this program's whole date range and
   * that the covering offering is approved, queuing one of three errors otherwise.
   */
  protected void validateTrainingProviderOffering(
    final Provider provider, final ServiceOffering serviceOffering) {

    ProviderOffering providerOffering = null;

    final StringBuffer providerServicePeriods = new StringBuffer();

    boolean providerService = false;

    final Set<ProviderOffering> unModifiableProviderOfferings = provider
      .getProviderOfferings();

    // Iterates over a copy of the provider's offering set rather than the set itself.
    final Set<ProviderOffering> providerOfferings = new HashSet<ProviderOffering>();

    providerOfferings.addAll(unModifiableProviderOfferings);

    for (final ProviderOffering offering : providerOfferings) {

      // Offerings for other services are skipped; the first offering for this service whose range
      // contains the program's range is chosen and ends the loop.
      if (!offering.getServiceOffering().getID()
        .equals(serviceOffering.getID())) {

        continue;

      }

      providerService = true;

      if (offering.getDateRange().contains(getDateRange())) {

        providerOffering = offering;

        break;

      }

      // Each offering for this service that does not cover the program becomes one line, "from
      // start" when its end is zero (open-ended) or "from start to end", listed in the error
      // message.
      if (offering.getDateRange().end().isZero()) {

        providerServicePeriods.append("from ")
          .append(offering.getDateRange().start());

      } else {

        providerServicePeriods.append("from ")
          .append(offering.getDateRange().start()).append(" to ")
          .append(offering.getDateRange().end());
      }
      providerServicePeriods.append("\n");

    }

    if (providerServicePeriods.length() > 0) {

      // Drops the trailing newline left by the last appended period.
      providerServicePeriods.delete(providerServicePeriods.length() - 1,
        providerServicePeriods.length());

    }

    // No offering for this service at all gives the does-not-provide error; offerings that exist
    // but none covering the range give the error listing their periods; a covering offering not in
    // APPROVED state gives the not-approved error.
    if (providerService) {

      if (providerOffering == null) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_FV_PROVIDER_DOES_NOT_PROVIDE_THE_SERVICE_FOR_TRAININGPROGRAM_START_AND_END_DATE_SPECIFIED(
                provider.getName(), serviceOffering.getName(),
                providerServicePeriods.toString()),
            "b", 0);

      } else if (!((ProviderOfferingStatusEntry) providerOffering
        .getLifecycleState()).equals(ProviderOfferingStatusEntry.APPROVED)) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_FV_PROVIDER_SERVICE_IS_NOT_APPROVED_TRAININGPROGRAM_CANNOT_BE_CREATED(serviceOffering
                .getName()),
            "b", 0);

      }
    } else {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_PROVIDER_DOES_NOT_PROVIDE_THE_SERVICE_TRAININGPROGRAM_CANNOT_BE_CREATED(
              provider.getName(), serviceOffering.getName()),
          "b", 0);

    }

  }

  /**
   * Provider and training are each either-or: exactly one of a registered provider or free-text
   * provider details, and exactly one of a registered training or a training name, must be given;
   * both present or both absent each queue an error.
   */
  protected void validateCompletedTraingProgramMemberDetails() {

    if (null != getTrainingProvider()
      && !StringHelper.isEmpty(getTrainingProviderDetails())) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_REGISTERED_PROVIDER_OR_PROVIDER_DETAILS(),
          "b", 0);
    }

    if (null == getTrainingProvider()
      && StringHelper.isEmpty(getTrainingProviderDetails())) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_PROVIDER_DETAILS_NOT_ENTERED(),
          "b", 0);
    }

    if (null != getTraining() && !StringHelper.isEmpty(getTrainingName())) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_REGISTERED_TRAINING_OR_TRAINING_NAME(),
          "b", 0);

    }

    if (null == getTraining() && StringHelper.isEmpty(getTrainingName())) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_TRANING_NAME_NOT_ENTERED(),
          "b", 0);
    }

  }

  protected void validateProvider(final Provider provider)
    throws InformationalException {

    providerSecurity.checkProviderSecurity(provider);

    // Validate provider status
    provider.getLifecycleState();

    // Only a CLOSED provider is rejected here, whereas validateTrainingProvider rejects every
    // state except APPROVED.
    if (((ProviderStatusEntry) provider.getLifecycleState())
      .equals(ProviderStatusEntry.CLOSED)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_PROVIDER_IS_CLOSED_TRAINING_CANNOT_BE_CREATED_FOR_PROVIDER_MEMBER(provider
              .getName()),
          "b", 2);
    }

  }

  protected void validateProviderGroup(final ProviderGroup providerGroup)
    throws InformationalException {

    // Same pattern as validateProvider for a provider group: security check first, then only a
    // CLOSED group queues an error.
    providerSecurity.checkProviderGroupSecurity(providerGroup);

    // Validate provider status
    providerGroup.getLifecycleState();

    // The group state is compared with the ProviderGroupStatusEntry closed constant.
    if (((ProviderGroupStatusEntry) providerGroup
      .getLifecycleState()).equals(ProviderGroupStatusEntry.CLOSED)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_PROVIDER_GROUP_IS_CLOSED_TRAINING_CANNOT_BE_CREATED_FOR_PROVIDER_GROUP_MEMBER(providerGroup
              .getName()),
          "b", 0);
    }

  }

  protected void validateCreateTrainingProgramDetails()
    throws AppException, InformationalException {

    final Provider trainingProvider = getTrainingProvider();

    final ServiceOffering serviceOffering = getServiceOffering();

    // Provider-offering and provider-status checks run only when a registered provider is linked;
    // programs using free-text provider details skip them.
    if (trainingProvider != null) {
      // Carry out c₁ conditional validation on provider offering
      validateTrainingProviderOffering(trainingProvider, serviceOffering);

      // Carry out c₁ conditional validation on provider
      validateTrainingProvider(trainingProvider);
    }
  }

  protected void validateTrainingProgramDates()
    throws AppException, InformationalException {

    // A zero end date means open-ended, so the start-after-end check applies only when an end is
    // set.
    if (!getDateRange().end().isZero()
      && getDateRange().startsAfter(getDateRange().end())) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_AUTHORIZED_FROM_DATE_LATER_THAN_TO_BE_COMPLETED_BY_DATE(getDateRange()
              .start(), getDateRange().end()),
          "b", 0);

    }

    final ServiceOffering serviceOffering = getServiceOffering();

    // The program may not start before its service offering starts.
    if (getDateRange()
      .startsBefore(serviceOffering.getDateRange().start())) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_AUTHORIZED_FROM_DATE_EARLIER_THAN_SERVICEOFFERINGTRAINING_START_DATE(getDateRange()
              .start(), serviceOffering.getDateRange().start()),
          "b", 0);
    }

    // When the offering has an end date, the program must have one too and must not end after it;
    // an open-ended offering puts no limit on the program's end.
    if (!serviceOffering.getDateRange().end().isZero()) {

      if (getDateRange().end().isZero()) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XRV_TO_BE_COMPLETED_BY_DATE_LATER_THAN_SERVICEOFFERINGTRAINING_END_DATE_OPEN_ENDED(),
            "b", 0);
      }

      if (getDateRange().isEnded() && getDateRange().endsAfter(
        serviceOffering.getDateRange().end())) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XRV_TO_BE_COMPLETED_BY_DATE_LATER_THAN_SERVICEOFFERINGTRAINING_END_DATE(getDateRange()
                .end(), serviceOffering.getDateRange().end()),
            "b", 0);
      }
    }

    // Agency-managed programs must have an end date even when the service offering itself is
    // open-ended.
    if (isManagedThroughAgency() && getDateRange().end().isZero()) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_TO_BE_COMPLETED_BY_DATE_LATER_THAN_SERVICEOFFERINGTRAINING_END_DATE_OPEN_ENDED(),
          "b", 1);

    }

  }

  /**
   * For programs not managed through the agency, unit amount must be zero money and both dates the
   * zero date on create; each non-empty field queues its own error.
   */
  protected void validateManagedThroughAgencyFieldsOnCreation() {

    if (!isManagedThroughAgency()) {

      if (!getUnitAmount().equals(Money.kZeroMoney)) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XFV_UNITAMOUNT_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY(),
            "b", 0);

      }

      if (!getDateRange().start().equals(Date.kZeroDate)) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XFV_AUTHORIZED_FROM_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY(),
            "b", 0);
      }

      if (!getDateRange().end().equals(Date.kZeroDate)) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XFV_TO_BE_COMPLETED_BY_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY(),
            "b", 0);
      }
    }
  }

  /**
   * Update counterpart of the creation check: for programs not managed through the agency, unit
   * amount and both dates must equal the row's original details, so they keep whatever values they
   * were stored with.
   */
  protected void validateManagedThroughAgencyFieldsOnUpdation() {

    if (!isManagedThroughAgency()) {

      if (!getUnitAmount()
        .equals(getRowManager().getOriginalDtls().unitAmount)) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XFV_UNITAMOUNT_MODIFIED_WHEN_NOT_MANAGED_THROUGH_AGENCY(),
            "b", 0);

      }

      if (!getDateRange().start()
        .equals(getRowManager().getOriginalDtls().authorizedFrom)) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XFV_AUTHORIZED_FROM_MODIFIED_WHEN_NOT_MANAGED_THROUGH_AGENCY(),
            "b", 0);
      }

      if (!getDateRange().end()
        .equals(getRowManager().getOriginalDtls().toBeCompletedBy)) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XFV_TO_BE_COMPLETED_BY_WHEN_NOT_MANAGED_THROUGH_AGENCY(),
            "b", 0);
      }
    }
  }

  protected void setReferenceNumber()
    throws AppException, InformationalException {

    // In this class only insert calls this, so a program keeps the number it got when first stored
    // and modify never changes it.
    getDtls().referenceNumber = generateReferenceNumber();

  }

  // Generate reference number
  protected String generateReferenceNumber()
    throws AppException, InformationalException {

    // Draws the next value from the unique-ID key set named TPREF and turns that number into its
    // decimal string; an AppException raised here is queued as a validation error by insert.
    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();

    final UniqueIDKeySet uniqueIDKeySet = new UniqueIDKeySet();

    uniqueIDKeySet.keySetName = "TPREF";

    final String referenceNumber = String
      .valueOf(uniqueIDObj.getNextIDFromKeySet(uniqueIDKeySet));

    return referenceNumber;

  }

}
