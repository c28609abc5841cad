/*
 * Generates attendance rosters for provider offerings and fills them with provider roster line
 * items built from service authorization line items, both for a single manual roster request and
 * in automatic or chunked batch runs. Each path first resolves a roster generation frequency
 * pattern and effective date from the service offering's attendance configuration, falling back to
 * the agency-wide RosterGenerationFrequency. It then derives a roster period, reuses and widens an
 * overlapping stored roster or inserts a new one, and links each client through a line item. Three
 * instance fields are shared between calls: the roster being processed, the last frequency pattern
 * used, and a manual-generation flag that decides whether configuration lookups queue validation
 * errors, so entry points set the flag, and the roster where needed, before any lookup. Public
 * entry points wrap their work in pre and post event dispatches, and queued validation errors are
 * raised at failIfErrorsExist checkpoints.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.intf.Address;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressKey;
import norvora.core.struct.BatchProcessingIDList;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.sl.entity.struct.RecordCount;
import norvora.cpm.sl.entity.struct.SearchByParticipantServiceDateRangeKey;
import norvora.cpm.sl.entity.struct.SearchByServiceStatusAndDateRangeKey;
import norvora.cpm.sl.struct.CreateRostersProcessChunkResult;
import norvora.cpm.sl.struct.IssuePaperRostersChunkResult;
import norvora.cpm.sl.struct.ProcessSALIChunkResult;
import norvora.cpm.util.impl.ReferenceNumberUtility;
import norvora.cpm.util.impl.RosterPeriodGenerationUtil;
import norvora.cpm.util.impl.RosterPeriodGenerationUtilImpl;
import norvora.events.ROSTER;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.financial.ServiceInvoiceLineItemStatus;
import norvora.financial.impl.ServiceAuthorizationLineItemDerivedStatusEntry;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.MapIterator;
import org.apache.commons.collections.map.MultiKeyMap;

/**
 *
 * Implementation of the roster generation and processing business logic.
 */
public class RosterProcessingImpl implements RosterProcessing {

  /**
   *
   * Roster object
   */
  protected Roster rosterObj;

  /**
   *
   * Last generated frequency pattern object
   */
  protected FrequencyPattern
    lastGeneratedFrequencyPattern = FrequencyPattern.kZeroFrequencyPattern;

  /**
   *
   * Manual roster generation indicator
   */
  protected boolean manualRosterGenerationInd = false;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderSecurity providerSecurity;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected SOAttendanceConfigurationDAO attendanceConfigurationDAO;

  @Inject
  protected RosterGenerationFrequencyDAO rosterGenerationFrequencyDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected RosterDAO rosterDAO;

  /**
   * Used in this class only to call newInstance(), which yields the fresh Roster objects that are
   * later filled, validated and inserted or discarded.
   */
  @Inject
  protected Roster rosterInstance;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected DetermineRosterSubmissionDueDate determineRosterSubmissionDueDate;

  @Inject
  protected PersonDAO personDAO;

  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Inject
  protected ReferenceNumberUtility referenceNumberUtility;

  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Each dispatcher factory below serves one public entry point: get(...) is called with that
   * entry point's events interface, and the pre and post hooks receive this instance plus the
   * call's own arguments.
   */
  @Inject
  protected EventDispatcherFactory<RosterProcessingGenerateRosterManuallyEvents>
    generateRosterManuallyEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterProcessingGetApplicableRosterRangeEvents>
    getApplicableRosterRangeEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterProcessingGenerateRosterAutomaticallyEvents>
    generateRosterAutomaticallyEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterProcessingGenerateRosterAutomaticallyWithDateEvents>
    generateRosterAutomaticWithDateEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterProcessingCreateRosterEvents>
    createRosterEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterProcessingCreateRosterOverlappingDateEvents>
    createRosterOverlappingDateEventsDispatcherFactory;

  /**
   *
   * Default Constructor
   */
  protected RosterProcessingImpl() {
    // Fields are injected through the global injector inside the constructor, so every @Inject
    // field is filled as soon as construction returns, even when the object is not built by the
    // injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Method to generate roster where the generation date is not involved.
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void generateRosterManually(final Roster roster)
    throws AppException, InformationalException {

    // The pre hook runs before the held roster, the manual flag or any validation state is
    // touched.
    generateRosterManuallyEventsDispatcherFactory
      .get(RosterProcessingGenerateRosterManuallyEvents.class)
      .preGenerateRosterManually(this, roster);

    // The roster must be held before the checks that follow, because validateDateRange,
    // validateProvider, validateProviderOffering and the configuration checks all read it through
    // getRoster().
    setRoster(roster);
    providerSecurity.checkUserSecurityForProvider(getRoster().getProvider());
    setManualRosterGeneration(true);
    // These three checks only queue errors on the validation manager; nothing is thrown until a
    // failIfErrorsExist call runs.
    validateDateRange();
    validateProvider();
    validateProviderOffering();

    Roster newRoster = rosterInstance.newInstance();

    // Returns every frequency period, from the configured effective date up to the requested end,
    // that touches the requested range; the periods are whole periods, not clipped to the request.
    List<DateRange> rosterPeriods = getManualRosterPeriods(roster);

    for (DateRange dateRange : rosterPeriods) {
      // Only periods that have begun by today are created. For a request of 1 to 31 March with
      // weekly periods and today being 20 March, the periods starting 22 and 29 March are skipped
      // while earlier ones are built.
      if (!dateRange.startsAfter(Date.getCurrentDate())) {
        newRoster = rosterInstance.newInstance();
        // The copy takes provider, offering and other details from the request, and the range is
        // then replaced by the period, so each created roster spans one full frequency period.
        newRoster.assign(getRoster());
        newRoster.setDateRange(dateRange);

        // Overlap is checked against stored rosters period by period, and the following
        // failIfErrorsExist throws before this period's insert if any stored roster overlaps it.
        validateOverlappingRosters(newRoster);
        ValidationHelper.failIfErrorsExist();
        // Sets the submission due date and a fresh reference number, then inserts the roster.
        createRoster(newRoster);
      }
    }

    // The post hook is dispatched only when every eligible period was created without a validation
    // failure.
    generateRosterManuallyEventsDispatcherFactory
      .get(RosterProcessingGenerateRosterManuallyEvents.class)
      .postGenerateRosterManually(this, roster);
  }

  /**
   * Method to check Roster Generation Date Range.
   *
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public InformationalMessageList getApplicableRosterRange(final Roster roster)
    throws AppException, InformationalException {

    getApplicableRosterRangeEventsDispatcherFactory
      .get(RosterProcessingGetApplicableRosterRangeEvents.class)
      .preGetApplicableRosterRange(this, roster);

    setRoster(roster);
    providerSecurity.checkUserSecurityForProvider(getRoster().getProvider());
    // Manual mode is set for the same reason as in generateRosterManually: configuration gaps must
    // surface as validation errors here.
    setManualRosterGeneration(true);
    validateDateRange();
    validateProvider();
    validateProviderOffering();

    Roster newRoster = rosterInstance.newInstance();
    List<DateRange> rosterPeriods = getManualRosterPeriods(roster);

    // Unlike generateRosterManually, errors from the setup checks and the period lookup are raised
    // here, before any period is examined.
    ValidationHelper.failIfErrorsExist();
    AppException appException = null;

    // Every period, future ones included, is copied from the held roster and checked for overlap;
    // the loop stops at the first period starting after today, once that period has passed its own
    // overlap check.
    for (DateRange dateRange : rosterPeriods) {
      newRoster = rosterInstance.newInstance();
      newRoster.assign(getRoster());
      newRoster.setDateRange(dateRange);
      validateOverlappingRosters(newRoster);
      ValidationHelper.failIfErrorsExist();

      if (dateRange.start().after(Date.getCurrentDate())) {
        // The warning names the first future period's start and the end of the requested range.
        // For a request ending 31 March with today being 20 March and a period starting 22 March,
        // it carries 22 March and 31 March.
        appException = ROSTERExceptionCreator
          .ERR_ROSTER_XRV_ROSTERS_NOT_GENERATED_AS_FREQUENCY_PERIODS_IN_FUTURE(
            dateRange.start(), roster.getDateRange().end());
        break;
      }
    }

    if (null != appException) {
      // Returns the warning as an informational list; on this path the post hook is not
      // dispatched.
      return getInformationalMessage(appException,
        InformationalElement.InformationalType.kWarning);
    }

    getApplicableRosterRangeEventsDispatcherFactory
      .get(RosterProcessingGetApplicableRosterRangeEvents.class)
      .postGetApplicableRosterRange(this, roster);

    // Null means every period starts on or before today, so no warning is needed.
    return null;
  }

  /**
   * For each active Service Offering, check the
   * generation frequency and determine if the generation date is the same date.
   * If generation date matches, check for SALI's and create rosters
   * and generate paper roster.
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void generateRosterAutomatically() throws AppException,
    InformationalException {

    generateRosterAutomaticallyEventsDispatcherFactory
      .get(RosterProcessingGenerateRosterAutomaticallyEvents.class)
      .preGenerateRosterAutomatically(this);

    // Each active offering is handed to the per-offering overload, which works against today's
    // date.
    Set<ServiceOffering> serviceOfferings =
      serviceOfferingDAO.getActiveServiceOfferings();

    for (ServiceOffering serviceOffering : serviceOfferings) {
      // A zero end date marks an open-ended offering; otherwise the end must fall strictly after
      // today, so an offering ending today is skipped.
      if (serviceOffering.getDateRange().end().equals(Date.kZeroDate)
        || serviceOffering.getDateRange().end().after(Date.getCurrentDate())) {
        // Roster creation and paper issue for this offering happen inside this call.
        generateRosterAutomatically(serviceOffering);
      }
    }

    generateRosterAutomaticallyEventsDispatcherFactory
      .get(RosterProcessingGenerateRosterAutomaticallyEvents.class)
      .postGenerateRosterAutomatically(this);
  }

  /**
   * Method to generate Rosters automatically for Participant Roles
   * enrolled in a Service Offering for a specific date.
   * For each active Service Offering, check the generation
   * frequency and determine if the generation date is for a specified date.
   * If generation date matches, check for SALI's
   * and create rosters and generate paper roster.
   *
   * @param processingDate
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void generateRosterAutomatically(final Date processingDate)
    throws AppException, InformationalException {

    generateRosterAutomaticWithDateEventsDispatcherFactory
      .get(RosterProcessingGenerateRosterAutomaticallyWithDateEvents.class)
      .preGenerateRosterAutomatically(this, processingDate);

    // The same loop as the no-argument version, with processingDate in place of today for both the
    // end-date test and the per-offering work.
    Set<ServiceOffering> serviceOfferings =
      serviceOfferingDAO.getActiveServiceOfferings();

    for (ServiceOffering serviceOffering : serviceOfferings) {
      // An offering whose end date is on or before processingDate is skipped; a zero end date
      // always passes.
      if (serviceOffering.getDateRange().end().equals(Date.kZeroDate)
        || serviceOffering.getDateRange().end().after(processingDate)) {
        generateRosterAutomatically(serviceOffering, processingDate);
      }
    }

    generateRosterAutomaticWithDateEventsDispatcherFactory
      .get(RosterProcessingGenerateRosterAutomaticallyWithDateEvents.class)
      .postGenerateRosterAutomatically(this, processingDate);
  }

  /**
   * Method to create Roster and ProviderRosterLineItem for the service
   * authorization line item.
   *
   * @param serviceAuthorizationLineItem
   * @return Roster object
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public Roster createRoster(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    createRosterEventsDispatcherFactory
      .get(RosterProcessingCreateRosterEvents.class)
      .preCreateRoster(this, serviceAuthorizationLineItem);

    setManualRosterGeneration(false);
    // The frequency is looked up for today's date; a null or zero pattern means no roster is
    // created and null is returned.
    FrequencyPattern frequencyPattern = getRosterGenerationFrequency(
      serviceAuthorizationLineItem.getServiceOffering(),
      Date.getCurrentDate(), true);

    if (null != frequencyPattern
      && !FrequencyPattern.kZeroFrequencyPattern.equals(frequencyPattern)) {
      // The false indicator makes no difference here, because with the manual flag off the
      // configuration lookups never queue errors.
      Date effectiveDate = getRosterGenerationEffectiveDate(
        serviceAuthorizationLineItem.getServiceOffering(),
        Date.getCurrentDate(), false);
      RosterPeriodGenerationUtil rosterPeriodGenerationUtil =
        new RosterPeriodGenerationUtilImpl();
      // The roster period comes from RosterPeriodGenerationUtilImpl for this pattern, anchored by
      // the effective date, evaluated for today.
      DateRange frequencyPatternDateRange =
        rosterPeriodGenerationUtil.getRosterPeriod(frequencyPattern,
          effectiveDate, Date.getCurrentDate());
      // Null when no provider offering for the line item's provider and service covers the line
      // item's start date and passes the approval checks.
      ProviderOffering providerOffering =
        getProviderOfferingForSALI(serviceAuthorizationLineItem);

      if (providerOffering != null
        && isValidProviderAndOffering(providerOffering)) {
        // isSALIUpdate false is passed on through addClientToRoster; the result is the stored or
        // newly inserted roster the line item was attached to.
        return createRoster(serviceAuthorizationLineItem, providerOffering,
          frequencyPatternDateRange, false);
      }
    }

    // The post hook runs only on the null-returning path; a successful creation returns before it.
    createRosterEventsDispatcherFactory
      .get(RosterProcessingCreateRosterEvents.class)
      .postCreateRoster(this, serviceAuthorizationLineItem);

    return null;
  }

  /**
   * Method to create Roster and ProviderRosterLineItem for the roster period
   * containing the overlap date. Also checks if the date overlaps with an
   * active attendance configuration.
   *
   * @param serviceAuthorizationLineItem
   * @Param overlapDate
   * @return Roster object
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public Roster createRosterOverlappingDate(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    final Date overlapDate)
    throws AppException, InformationalException {

    createRosterOverlappingDateEventsDispatcherFactory
      .get(RosterProcessingCreateRosterOverlappingDateEvents.class)
      .preCreateRosterOverlappingDate(this, serviceAuthorizationLineItem,
        overlapDate);

    setManualRosterGeneration(false);
    // Frequency, effective date and attendance configuration are all resolved for overlapDate, not
    // today, so the roster period is the one containing that date.
    FrequencyPattern frequencyPattern = getRosterGenerationFrequency(
      serviceAuthorizationLineItem.getServiceOffering(), overlapDate, true);

    Date effectiveDate = getRosterGenerationEffectiveDate(
      serviceAuthorizationLineItem.getServiceOffering(), overlapDate, true);

    // The configuration is fetched separately so that tracking being enabled on overlapDate is
    // tested directly before any roster work.
    SOAttendanceConfiguration attendanceConfiguration =
      getSOAttendanceConfiguration(
        serviceAuthorizationLineItem.getServiceOffering(), overlapDate, true);
    if (frequencyPattern != null
      && !frequencyPattern.equals(FrequencyPattern.kZeroFrequencyPattern)
      && attendanceConfiguration != null
      && attendanceConfiguration.isAttendanceTrackingEnabled()) {
      RosterPeriodGenerationUtil rosterPeriodGenerationUtil =
        new RosterPeriodGenerationUtilImpl();
      DateRange frequencyPatternDateRange =
        rosterPeriodGenerationUtil.getRosterPeriod(frequencyPattern,
          effectiveDate, overlapDate);

      ProviderOffering providerOffering =
        getProviderOfferingForSALI(serviceAuthorizationLineItem);

      if (providerOffering != null
        && isValidProviderAndOffering(providerOffering)) {
        // isSALIUpdate true marks this roster as created for a line item change rather than a
        // plain creation.
        return createRoster(serviceAuthorizationLineItem, providerOffering,
          frequencyPatternDateRange, true);
      }
    }

    // Reached when no pattern applies, tracking is off, or no valid provider offering exists; the
    // post hook then runs and null is returned.
    createRosterOverlappingDateEventsDispatcherFactory
      .get(RosterProcessingCreateRosterOverlappingDateEvents.class)
      .postCreateRosterOverlappingDate(this, serviceAuthorizationLineItem,
        overlapDate);

    return null;
  }

  /**
   * For each ServiceOffering check the frequency and
   * determine if start date is the current date.
   * If the start date matches, check for SALIs
   * for each of the ServiceAuthorizationLineItems and create rosters, and
   * generate paper roster.
   *
   * @param serviceOffering
   * @throws AppException
   * @throws InformationalException
   */
  protected void generateRosterAutomatically(
    final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    // Automatic mode is set before the frequency lookup so missing configuration only yields a
    // zero pattern and no queued errors.
    setManualRosterGeneration(false);
    FrequencyPattern frequencyPattern =
      getRosterGenerationFrequency(serviceOffering, Date.getCurrentDate(),
        true);

    if (null != frequencyPattern
      && !FrequencyPattern.kZeroFrequencyPattern.equals(frequencyPattern)) {
      Date effectiveDate = getRosterGenerationEffectiveDate(serviceOffering,
        Date.getCurrentDate(), true);
      RosterPeriodGenerationUtil rosterPeriodGenerationUtil =
        new RosterPeriodGenerationUtilImpl();
      DateRange frequencyPatternDateRange =
        rosterPeriodGenerationUtil.getRosterPeriod(frequencyPattern,
          effectiveDate, Date.getCurrentDate());

      // Work happens only when today is exactly the first day of the period, so a daily run
      // processes each period once. With periods starting 4 and 11 March, a run on 5 March does
      // nothing and that period is not revisited by this method.
      if (frequencyPatternDateRange.start().equals(Date.getCurrentDate())) {
        Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
          getSALIByServiceAndStatus(serviceOffering, frequencyPatternDateRange);

        // Several line items of one provider offering resolve to the same stored roster, so
        // rosters are tracked by ID: three line items for one provider offering give one roster
        // and one paper issue.
        Set<Roster> rosters = new HashSet<Roster>();
        Set<Long> storeRosterIDs = new HashSet<Long>();

        for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {

          ProviderOffering providerOffering =
            getProviderOfferingForSALI(serviceAuthorizationLineItem);

          // Beyond validity, the provider offering must cover the whole period, not just overlap
          // it.
          if (providerOffering != null
            && isValidProviderAndOffering(providerOffering)
            && providerOffering.getDateRange()
              .contains(frequencyPatternDateRange)) {
            Roster roster = createRoster(serviceAuthorizationLineItem,
              providerOffering, frequencyPatternDateRange, false);
            // A roster whose ID is already recorded is not added again, since the returned objects
            // may be distinct instances of the same stored roster.
            if (!storeRosterIDs.contains(roster.getID())) {
              rosters.add(roster);
            }
            // All IDs in the set are re-recorded after each line item so the next membership test
            // sees the latest roster.
            for (Roster currentRoster : rosters) {
              storeRosterIDs.add(currentRoster.getID());
            }
          }

        }

        // Paper rosters are issued only after every line item has been attached, so each issued
        // roster carries all clients added in this run.
        for (Roster currentRoster : rosters) {
          issuePaperRoster(currentRoster);
        }
      }
    }
  }

  /**
   * For each ServiceOffering check the frequency for the specified date,
   * check for SALIs in the roster period, create rosters for each of the
   * filtered ServiceAuthorizationLineItems, and generate paper roster.
   *
   * @param serviceOffering
   * @param processingDate
   * @throws AppException
   * @throws InformationalException
   */
  protected void generateRosterAutomatically(
    final ServiceOffering serviceOffering, final Date processingDate)
    throws AppException, InformationalException {

    // Automatic mode again; this overload serves runs for a chosen processing date.
    setManualRosterGeneration(false);
    FrequencyPattern frequencyPattern =
      getRosterGenerationFrequency(serviceOffering, processingDate, true);

    if (null != frequencyPattern
      && !FrequencyPattern.kZeroFrequencyPattern.equals(frequencyPattern)) {
      Date effectiveDate = getRosterGenerationEffectiveDate(serviceOffering,
        processingDate, true);
      RosterPeriodGenerationUtil rosterPeriodGenerationUtil =
        new RosterPeriodGenerationUtilImpl();
      DateRange frequencyPatternDateRange =
        rosterPeriodGenerationUtil.getRosterPeriod(frequencyPattern,
          effectiveDate, processingDate);

      // No start-of-period test here: any processingDate inside a period selects that period,
      // unlike the no-date overload which needs today to equal the period start.
      Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
        getSALIByServiceAndStatus(serviceOffering, frequencyPatternDateRange);

      if (!serviceAuthorizationLineItems.isEmpty()) {

        // Removes, in place, every line item whose provider and service pair lacks a valid
        // provider offering covering the whole period or already has a roster overlapping it.
        filterSALIsForRosterCreation(serviceAuthorizationLineItems,
          frequencyPatternDateRange);

        Set<Roster> rosters = new HashSet<Roster>();
        Set<Long> storeRosterIDs = new HashSet<Long>();
        for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {

          // The provider offering is looked up again per line item from that item's own start
          // date.
          Roster roster = createRoster(serviceAuthorizationLineItem,
            getProviderOfferingForSALI(serviceAuthorizationLineItem),
            frequencyPatternDateRange, false);
          if (!storeRosterIDs.contains(roster.getID())) {
            rosters.add(roster);
          }
          for (Roster currentRoster : rosters) {
            storeRosterIDs.add(currentRoster.getID());
          }
        }

        // As in the no-date overload, each distinct roster is issued once after all its line items
        // are attached.
        for (Roster currentRoster : rosters) {
          issuePaperRoster(currentRoster);
        }
      }
    }
  }

  /**
   * Method to check if roster already exists.
   *
   * @param providerOffering
   * @param rosterDateRange
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected boolean checkRosterExists(final ProviderOffering providerOffering,
    final DateRange rosterDateRange)
    throws AppException, InformationalException {

    // Only rosters in NORMAL record status for this provider offering are considered.
    RosterDtlsList rosterDtlsList = rosterDAO.searchBy(providerOffering,
      RECORDSTATUSEntry.NORMAL);

    DateRange existingRosterDateRange = null;
    for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {
      existingRosterDateRange = new DateRange(
        rosterDtlsList.dtls.item(i).fromDate,
        rosterDtlsList.dtls.item(i).toDate);
      // Any overlap counts, even one day: a stored roster for 1 to 7 March makes a 7 to 13 March
      // range report true.
      if (rosterDateRange.overlapsWith(existingRosterDateRange)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Method to set the instance variable with the manual roster generation
   * flag.
   *
   * @param value
   */
  protected void setManualRosterGeneration(final boolean value) {
    // The flag is instance state and stays as last set until another entry point changes it, so
    // methods that do not set it inherit the previous caller's mode.
    manualRosterGenerationInd = value;
  }

  /**
   * Method to return the manual roster generation indicator.
   *
   * @return the manualRosterGeneration
   */
  protected boolean isManualRosterGeneration() {

    return manualRosterGenerationInd;
  }

  /**
   * Method to generate the reference number
   *
   * @return String
   * @throws AppException
   * @throws InformationalException
   */
  protected String generateReferenceNo()
    throws AppException, InformationalException {
    // Each call draws a fresh roster reference number; the same source numbers both rosters and
    // provider roster line items.
    return referenceNumberUtility.generateRosterReferenceNumber();
  }

  /**
   * Method to set the instance variable with the frequency pattern used for
   * the previously generated roster
   *
   * @param frequencyPattern
   */
  protected void setLastGeneratedFrequencyPattern(
    final FrequencyPattern frequencyPattern) {

    // Read only by determineRosterBasedOnFrequency, which compares successive patterns to detect a
    // change of frequency inside one requested range.
    lastGeneratedFrequencyPattern = frequencyPattern;
  }

  /**
   * Method to get the last generated frequency pattern.
   *
   * @return the lastGeneratedFrequencyPattern
   */
  protected FrequencyPattern getLastGeneratedFrequencyPattern() {

    return lastGeneratedFrequencyPattern;
  }

  /**
   * Method to set the instance variable with the details of the roster to be
   * generated.
   *
   * @param roster
   */
  protected void setRoster(final Roster roster) {

    // The held roster is read by the validation methods, by the configuration checks when they
    // build messages, and by determineRosterBasedOnFrequency.
    rosterObj = roster;
  }

  /**
   * Method to return roster details.
   *
   * @return roster
   */
  protected Roster getRoster() {

    return rosterObj;
  }

  /**
   * Method to validate that the date range start date should not be later than
   * today's date
   */
  protected void validateDateRange() {

    // A from date equal to today passes; only a start strictly later than today queues the error.
    if (getRoster().getDateRange().startsAfter(Date.getCurrentDate())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_FV_FROM_DATE_MUST_NOT_BE_LATER_THAN_TODAY(),
          "b", 0);
    }

  }

  /**
   * Method to validate provider
   *
   * @throws InformationalException
   */
  protected void validateProvider() throws InformationalException {

    // Only queues an error; the caller decides when queued errors are raised.
    if (!getRoster().getProvider().isProviderApproved()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_XRV_PROVIDER_NOT_APPROVED(
            getRoster().getProvider().getName(),
            ProviderStatusEntry.APPROVED.getCodeTableItemIdentifier()),
          "b", 0);
    }
  }

  /**
   * Method to validate provider offering
   *
   * @throws InformationalException
   */
  protected void validateProviderOffering() throws InformationalException {

    // The three checks are independent, so an offering that is unapproved, ended and too short
    // queues three separate errors in one pass.
    if (!getRoster().getProviderOffering().isProviderOfferingApproved()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_PROVIDER_SERVICE_NOT_APPROVED(
              getRoster().getServiceOffering().getName(),
              getRoster().getProviderOffering().getLifecycleState()
                .getCodeTableItemIdentifier()),
          "b", 0);
    }

    if (getRoster().getProviderOffering().isProviderOfferingEnded()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_PROVIDER_SERVICE_ALREADY_ENDED(
              getRoster().getServiceOffering().getName(),
              getRoster().getServiceOffering().getDateRange().end()),
          "b", 0);
    }

    // The roster range must lie wholly inside the provider offering's range. An offering from 1
    // January to 30 June with a roster from 15 June to 15 July queues this error.
    if (!getRoster().getProviderOffering().getDateRange()
      .contains(getRoster().getDateRange())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
              getRoster().getProvider().getName(),
              getRoster().getServiceOffering().getName(),
              getRoster().getDateRange().start(),
              getRoster().getDateRange().end()),
          "b", 0);
    }
  }

  /**
   * Method to validate duplicate rosters.
   *
   * @param roster
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateDuplicateRosters(final Roster roster)
    throws AppException, InformationalException {

    // Starting one day before the roster start makes the first iteration examine the start date
    // itself. If the computed rosters end on 7, 14 and 21 March for a 1 to 21 March range, the
    // loop checks three rosters and stops when 21 March is no longer before the end.
    Date previouslyGeneratedDate = roster.getDateRange().start().addDays(-1);
    Roster newRoster = rosterInstance.newInstance();

    // The loop also stops once the walk passes today, so periods wholly in the future are not
    // checked.
    while (previouslyGeneratedDate.before(roster.getDateRange().end())
      && !previouslyGeneratedDate.after(Date.getCurrentDate())) {

      // determineRosterBasedOnFrequency works from the held roster, not from the argument, so the
      // held roster must be the one being checked.
      newRoster =
        determineRosterBasedOnFrequency(previouslyGeneratedDate.addDays(1));
      // Advancing to the computed roster's end makes the next iteration start the day after it.
      previouslyGeneratedDate = newRoster.getDateRange().end();
      validateOverlappingRosters(newRoster);
    }
  }

  /**
   * Method to validate the overlapping rosters
   *
   * @param roster
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateOverlappingRosters(final Roster roster)
    throws AppException, InformationalException {

    DateRange rosterDateRange = roster.getDateRange();

    // Compared against all NORMAL rosters of the same provider offering; one error is queued for
    // each overlapping roster, so two overlaps give two messages.
    RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
      roster.getProviderOffering(), RECORDSTATUSEntry.NORMAL);

    for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {

      RosterDtls overlappingRosterDtls = rosterDtlsList.dtls.item(i);

      DateRange overlappingRosterDateRange =
        new DateRange(overlappingRosterDtls.fromDate,
          overlappingRosterDtls.toDate);

      if (overlappingRosterDateRange.overlapsWith(rosterDateRange)) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_XRV_ACTIVE_ROSTER_ALREADY_EXISTS_FOR_SERVICE_AND_PROVIDER_FOR_THE_DATE(
                RECORDSTATUSEntry.NORMAL.getCodeTableItemIdentifier(),
                ((ProviderOffering) providerOfferingDAO
                  .get(overlappingRosterDtls.serviceID)).getServiceOffering()
                    .getName(),
                ((Provider) providerDAO.get(overlappingRosterDtls.concernRoleID))
                  .getName(),
                overlappingRosterDtls.fromDate, overlappingRosterDtls.toDate),
            "b", 0);
      }
    }
  }

  /**
   * Method to check that the provider and the provider offering are approved
   * and the provider offering has not ended.
   *
   * @param providerOffering
   * @return
   */
  protected boolean isValidProviderAndOffering(
    final ProviderOffering providerOffering) {

    // All three conditions must hold: approved provider, approved provider offering, and an
    // offering that has not ended.
    return (providerOffering.getProvider().isProviderApproved()
      && providerOffering.isProviderOfferingApproved()
      && !providerOffering.isProviderOfferingEnded());
  }

  /**
   * Method to add informational messages to the informational message list
   *
   * @param appException
   * @param informationalType
   * @return InformationalMessageList
   * @throws InformationalException
   */
  protected InformationalMessageList getInformationalMessage(
    final AppException appException,
    final InformationalElement.InformationalType informationalType)
    throws InformationalException {

    InformationalMessageList informationalMessageList =
      new InformationalMessageList();

    // The manager belongs to the current transaction, so the strings read back below are whatever
    // it reports after this message is added.
    InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();

    informationalManager.addInformationalMsg(appException, "",
      informationalType);

    // Each reported string becomes one InformationalMessage in the returned list.
    String[] warnings =
      informationalManager.obtainInformationalAsString();

    for (int i = 0; i < warnings.length; i++) {
      InformationalMessage infoMessage = new InformationalMessage();
      infoMessage.messageTest = warnings[i];
      informationalMessageList.dtls.addRef(infoMessage);
    }

    return informationalMessageList;
  }

  /**
   * @param serviceAuthorizationLineItem
   * @param providerOffering
   * @param dateRange
   * @param isSALIUpdate
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected Roster createRoster(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    final ProviderOffering providerOffering, final DateRange dateRange,
    final boolean isSALIUpdate)
    throws AppException, InformationalException {

    List<ProviderRosterLineItem> providerRosterLineItems = null;
    DateRange rosterDateRange = dateRange;
    // The start is clipped to the provider offering start, the end is not. A 1 to 14 March period
    // with an offering starting 5 March gives a 5 to 14 March roster.
    if (providerOffering.getDateRange().start()
      .after(rosterDateRange.start())) {
      rosterDateRange = new DateRange(providerOffering.getDateRange().start(),
        rosterDateRange.end());
    }

    Roster newRoster = rosterInstance.newInstance();

    newRoster.setProvider(providerOffering.getProvider());
    newRoster.setProviderOffering(providerOffering);
    newRoster.setDateRange(rosterDateRange);

    // searchExistingRoster returns a stored roster that overlaps the new range, so no second,
    // overlapping roster is inserted.
    Roster existingRoster = searchExistingRoster(newRoster);

    if (null != existingRoster) {
      // An OPEN link between the found roster and this line item means it is already on the
      // roster, so the roster is returned unchanged and repeated calls for the same item add
      // nothing.
      RecordCount count = prliSALILinkDAO
        .countByRosterAndServiceAuthorizationLineItem(existingRoster,
          serviceAuthorizationLineItem, PRLIStatusEntry.OPEN);

      if (0L != count.count) {

        return existingRoster;
      }
    }

    // An overlapping stored roster is reused rather than a second one inserted; its range is
    // replaced only when either end differs.
    if (existingRoster != null) {

      // The existing roster overlaps the new range; both ends are reset to the new period, for
      // example from 3 to 9 March to 1 to 14 March.
      if (!(existingRoster.getDateRange().start()
        .equals(newRoster.getDateRange().start())
        && existingRoster.getDateRange().end()
          .equals(newRoster.getDateRange().end()))) {

        existingRoster.setDateRange(existingRoster.getDateRange()
          .newStartDate(newRoster.getDateRange().start()));
        existingRoster.setDateRange(existingRoster.getDateRange()
          .newEndDate(newRoster.getDateRange().end()));

        // Persists the widened or moved range of the stored roster.
        existingRoster.modify();
      }
      // From here the stored roster is the one line items attach to.
      newRoster = existingRoster;

    } else {

      // No overlapping roster exists, so a new one is inserted with due date and reference number.
      createRoster(newRoster);
    }
    // Only OPEN line items of this client on this roster are returned.
    providerRosterLineItems = searchClient(newRoster,
      serviceAuthorizationLineItem.getServiceAuthorization().getClient());

    if (!providerRosterLineItems.isEmpty()) {

      List<ProviderRosterLineItem> prliWithCommonSA =
        new ArrayList<ProviderRosterLineItem>();
      for (ProviderRosterLineItem existingPRLI : providerRosterLineItems) {
        // The loop stops at the first match, so the list serves only as a found flag for a line
        // item under the same service authorization reference.
        if (existingPRLI.getSAReferenceNo().equals(
          serviceAuthorizationLineItem.getServiceAuthorization()
            .getReferenceNumber())) {
          prliWithCommonSA.add(existingPRLI);
          break;
        }
      }
      if (prliWithCommonSA.size() > 0) {
        // The full client list is passed; accommodateClientOnExistingRoster picks the OPEN item
        // with the same reference and merges this line item into it.
        accommodateClientOnExistingRoster(providerRosterLineItems, newRoster,
          serviceAuthorizationLineItem);
        return newRoster;
      }
      // The client is on the roster under a different service authorization, so a separate line
      // item is created.
      addClientToRoster(newRoster, serviceAuthorizationLineItem,
        isSALIUpdate);
      return newRoster;

    } else {

      addClientToRoster(newRoster, serviceAuthorizationLineItem, isSALIUpdate);
      return newRoster;
    }
  }

  /**
   * @param providerRosterLineItems
   * @param roster
   * @param serviceAuthorizationLineItem
   * @throws AppException
   * @throws InformationalException
   */
  protected void accommodateClientOnExistingRoster(
    final List<ProviderRosterLineItem> providerRosterLineItems,
    final Roster roster,
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    boolean providerRosterLineItemFoundInd = false;

    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
      // The first OPEN line item with the same service authorization reference is updated; later
      // matches are left alone.
      if (providerRosterLineItem.getLifecycleState()
        .equals(PRLIStatusEntry.OPEN)
        && providerRosterLineItem.getSAReferenceNo()
          .equals(serviceAuthorizationLineItem.getServiceAuthorization()
            .getReferenceNumber())) {

        setProviderRosterLineItemDetailsOnModify(providerRosterLineItem,
          roster, serviceAuthorizationLineItem);
        // Runs after the details are merged, so it sees the updated units and service dates.
        providerRosterLineItem.accommodateClientOnExistingRoster();
        providerRosterLineItemFoundInd = true;
        break;
      }
    }
    // With no matching OPEN item, the line item gets its own new roster line item instead.
    if (!providerRosterLineItemFoundInd) {
      addClientToRoster(roster, serviceAuthorizationLineItem, false);
    }
  }

  /**
   * @param roster
   * @param client
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected List<ProviderRosterLineItem> searchClient(final Roster roster,
    final ConcernRole client)
    throws AppException, InformationalException {

    // Closed or completed line items for the client are ignored, so they never block adding or
    // merging.
    return providerRosterLineItemDAO.searchBy(roster, client,
      PRLIStatusEntry.OPEN);
  }

  /**
   * @param roster
   * @param serviceAuthorizationLineItem
   * @throws AppException
   * @throws InformationalException
   */
  protected void addClientToRoster(final Roster roster,
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    final boolean isSALIUpdate)
    throws AppException, InformationalException {

    ProviderRosterLineItem providerRosterLineItem = null;
    // A new, unsaved line item is filled before it is attached through addClient.
    providerRosterLineItem =
      (ProviderRosterLineItem) providerRosterLineItemDAO.newInstance();

    // The client is loaded as a Person by the service authorization's concern role ID; names, date
    // of birth and address come from it.
    Person person = (Person) personDAO
      .get(serviceAuthorizationLineItem.getServiceAuthorization()
        .getConcernRoleID());

    setProviderRosterLineItemDetails(providerRosterLineItem, roster,
      serviceAuthorizationLineItem, isSALIUpdate, person);
    providerRosterLineItem
      .setServiceAuthorizationLineItem(serviceAuthorizationLineItem);
    // Attaching happens last, after every field has been filled.
    providerRosterLineItem.addClient(roster);
  }

  /**
   * @param providerRosterLineItem
   * @param roster
   * @param serviceAuthorizationLineItem
   * @param isSALIUpdate
   * @param person
   * @throws AppException
   * @throws InformationalException
   */
  protected void setProviderRosterLineItemDetails(
    final ProviderRosterLineItem providerRosterLineItem, final Roster roster,
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    final boolean isSALIUpdate, final Person person)
    throws AppException, InformationalException {

    providerRosterLineItem.setRoster(roster);
    boolean isReporting = false;

    // Units are computed when attendance-type reporting is off, or when the roster's reporting
    // method is utilization.
    if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
      || attendanceConfigurationHelper.isReportingMethodUtilization(roster)) {
      isReporting = true;
    }
    DateRange saliDateRange = serviceAuthorizationLineItem.getDateRange();
    DateRange rosterDateRange = roster.getDateRange();

    // An open-ended line item, with a zero end date, leaves expected units unset.
    if ((isReporting) && (!saliDateRange.end().isZero())) {
      providerRosterLineItem
        .setExpectedUnits(providerRosterLineItem.calculateExpectedUnits(
          serviceAuthorizationLineItem, providerRosterLineItem));
    }

    // Each line item gets its own reference number from the roster numbering source.
    providerRosterLineItem.setReferenceNumber(generateReferenceNo());

    // Service dates are the overlap of the line item and roster ranges. A roster of 1 to 14 March
    // and a line item of 5 to 20 March give 5 to 14 March.
    if (saliDateRange.startsAfter(rosterDateRange.start())) {
      providerRosterLineItem.setServiceDateFrom(saliDateRange.start());
    } else {
      providerRosterLineItem.setServiceDateFrom(rosterDateRange.start());
    }

    if (saliDateRange.endsBefore(rosterDateRange.end())) {
      providerRosterLineItem.setServiceDateTo(saliDateRange.end());
    } else {
      providerRosterLineItem.setServiceDateTo(rosterDateRange.end());
    }

    ServiceAuthorization serviceAuthorization =
      serviceAuthorizationLineItem.getServiceAuthorization();
    providerRosterLineItem.setAutoGeneratedInd(!isManualRosterGeneration());

    Address addressObj = AddressFactory.newInstance();
    AddressKey addressKey = new AddressKey();
    // The address is read from the person's primary address record.
    addressKey.addressID = person.getPrimaryAddressID();
    providerRosterLineItem.setAddress(addressObj.read(addressKey));

    providerRosterLineItem.setCaseID(serviceAuthorization.getCaseID());
    providerRosterLineItem.setCaseReferenceNo(
      serviceAuthorization.getCaseReferenceNumber());

    providerRosterLineItem
      .setClientReferenceNo(person.getPrimaryAlternateID());

    providerRosterLineItem
      .setSAReferenceNo(serviceAuthorization.getReferenceNumber());
    providerRosterLineItem
      .setServiceAuthorization(serviceAuthorization);
    providerRosterLineItem
      .setServiceAuthorizationLineItem(serviceAuthorizationLineItem);
    providerRosterLineItem.setStatus(PRLIStatusEntry.OPEN);
    providerRosterLineItem.setClientFirstName(person.getFirstName());
    providerRosterLineItem.setClientLastName(person.getLastName());
    providerRosterLineItem.setClientDOB(person.getDateOfBirth());
    providerRosterLineItem.setClient(person);

    // Units delivered default to the expected units only when units were computed, the
    // plannedunitsdefaulted property is true and the line item's range has ended.
    if ((isReporting) && (isPlannedUnitsDefaulted())
      && (saliDateRange.isEnded())) {

      providerRosterLineItem
        .setUnitsDelivered(providerRosterLineItem.getExpectedUnits());
    }
  }

  /**
   * @param providerRosterLineItem
   * @param roster
   * @param serviceAuthorizationLineItem
   * @throws AppException
   * @throws InformationalException
   */
  protected void setProviderRosterLineItemDetailsOnModify(
    final ProviderRosterLineItem providerRosterLineItem, final Roster roster,
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
      || attendanceConfigurationHelper.isReportingMethodUtilization(roster)) {

      // The newly calculated units are added to the existing total and cast to short, so totals
      // above 32767 wrap: 30000 plus 5000 becomes -30536.
      providerRosterLineItem
        .setExpectedUnits(
          (short) (providerRosterLineItem.getExpectedUnits().shortValue()
            + providerRosterLineItem.calculateExpectedUnits(
              serviceAuthorizationLineItem, providerRosterLineItem)));

      // Under the same conditions as on creation, delivered units follow the new total.
      if ((isPlannedUnitsDefaulted())
        && (serviceAuthorizationLineItem.getDateRange().isEnded())) {

        providerRosterLineItem
          .setUnitsDelivered(providerRosterLineItem.getExpectedUnits());
      }
    }

    // The service start moves earlier only to a line item start inside the roster. Roster 1 to 14
    // March, item line starting 3 March, current start 6 March gives 3 March; an item starting 28
    // February leaves it unchanged.
    if (serviceAuthorizationLineItem.getDateRange()
      .startsBefore(providerRosterLineItem.getDateRange().start())
      && !roster.getDateRange().startsAfter(
        serviceAuthorizationLineItem.getDateRange().start())) {
      providerRosterLineItem
        .setServiceDateFrom(
          serviceAuthorizationLineItem.getDateRange().start());
    }

    // The service end moves later only to a line item end that does not pass the roster end and is
    // later than the current end.
    if (!serviceAuthorizationLineItem.getDateRange()
      .endsAfter(roster.getDateRange().end())
      && serviceAuthorizationLineItem.getDateRange()
        .endsAfter(providerRosterLineItem.getDateRange().end())) {
      providerRosterLineItem.setServiceDateTo(
        serviceAuthorizationLineItem.getDateRange().end());
    }

    providerRosterLineItem
      .setServiceAuthorizationLineItem(serviceAuthorizationLineItem);
    providerRosterLineItem.setAutoGeneratedInd(!isManualRosterGeneration());

  }

  /**
   * Method to get ProviderOffering for the provider and service offering in
   * the SALI.
   *
   * @param serviceAuthorizationLineItem
   * @return
   */
  protected ProviderOffering getProviderOfferingForSALI(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem) {

    // Candidates are provider offerings matching both the line item's provider ID and service
    // offering ID.
    Set<ProviderOffering> providerOfferings =
      providerOfferingDAO.searchProviderOffering(
        serviceAuthorizationLineItem.getProvider().getID(),
        serviceAuthorizationLineItem.getServiceOffering().getID());

    for (ProviderOffering providerOffering : providerOfferings) {
      // The first candidate in set iteration order whose range contains the line item's start and
      // that passes the validity checks wins; otherwise null is returned.
      if (providerOffering.getDateRange().contains(
        serviceAuthorizationLineItem.getDateRange().start())) {
        if (isValidProviderAndOffering(providerOffering)) {
          return providerOffering;
        }
      }
    }
    return null;
  }

  /**
   * Method to search the service authorization line items (SALI) for provider,
   * service offering.
   *
   * @param serviceOffering
   * @param dateRange
   * @return
   */
  protected Set<ServiceAuthorizationLineItem> getSALIByServiceAndStatus(
    final ServiceOffering serviceOffering, final DateRange dateRange) {

    // The DAO narrows to NORMAL line items of this service with approved providers for the range.
    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
      serviceAuthorizationLineItemDAO.searchByServiceAndStatus(
        serviceOffering, RECORDSTATUSEntry.NORMAL,
        ProviderStatusEntry.APPROVED, dateRange);

    Set<ServiceAuthorizationLineItem> filteredserviceAuthorizationLineItems =
      new HashSet<ServiceAuthorizationLineItem>(
        serviceAuthorizationLineItems.size());

    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
      // Status is derived as of the range start, so an item ending the day before that start
      // counts as COMPLETE.
      String derivedStatus =
        getDerivedStatusOnDate(serviceAuthorizationLineItem,
          dateRange.start());

      // COMPLETE and CANCELED items are dropped; only OPEN and INPROGRESS remain.
      if (derivedStatus
        .equals(ServiceAuthorizationLineItemDerivedStatusEntry.OPEN.getCode())
        || derivedStatus.equals(
          ServiceAuthorizationLineItemDerivedStatusEntry.INPROGRESS
            .getCode())) {

        filteredserviceAuthorizationLineItems
          .add(serviceAuthorizationLineItem);
      }
    }

    return filteredserviceAuthorizationLineItems;
  }

  /**
   * Method to check whether the service has an active attendance configuration
   * and the raise exception indicator is set to true.
   *
   * @param raiseExceptionInd
   * @throws InformationalException
   */
  protected void checkServiceConfiguration(
    final SOAttendanceConfiguration attendanceConfiguration,
    final boolean raiseExceptionInd)
    throws InformationalException {

    // Queues an error when the indicator is set and the configuration is missing or has tracking
    // disabled. The message reads the held roster, and only the manual lookups call this, after
    // setRoster.
    if (raiseExceptionInd && (attendanceConfiguration == null || (null != attendanceConfiguration
      && !attendanceConfiguration.isAttendanceTrackingEnabled()))) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ATTENDANCE_TRACKING_NOT_ENABLED_FOR_PERIOD(
              getRoster().getDateRange().start(),
              getRoster().getDateRange().end()),
          "b", 0);
    }
  }

  /**
   * Method to validate whether frequency pattern is specified in the active
   * attendance configuration and the raise exception indicator is set to true.
   *
   * @throws InformationalException
   */
  protected void checkRosterConfiguration(
    final RosterGenerationFrequency rosterGenerationFrequency,
    final boolean raiseExceptionInd)
    throws InformationalException {

    if (raiseExceptionInd) {
      // A null agency record queues nothing here; only a record whose frequency is the zero
      // pattern does.
      if (rosterGenerationFrequency != null
        && rosterGenerationFrequency.getFrequency()
          .equals(FrequencyPattern.kZeroFrequencyPattern)) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_XRV_GENERATION_FREQUENCY_NOT_SPECIFIED_FOR_PERIOD(
                getRoster().getDateRange().start(),
                getRoster().getDateRange().end()),
            "b", 1);

      }
    }
  }

  /**
   * Method to search if the roster exists for the dates specified. If so then
   * the roster object is returned. If not then a null is returned.
   *
   * @param roster
   * @return
   * @throws AppException
   * @throws InformationalException
   */

  protected Roster searchExistingRoster(final Roster roster)
    throws AppException, InformationalException {

    // Zero is the not-found marker, so a roster ID of zero cannot be returned.
    long rosterID = 0L;
    DateRange rosterDateRange = roster.getDateRange();
    RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
      roster.getProviderOffering(), RECORDSTATUSEntry.NORMAL);

    for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {

      RosterDtls overlappingRosterDtls = rosterDtlsList.dtls.item(i);

      DateRange overlappingRosterDateRange =
        new DateRange(overlappingRosterDtls.fromDate,
          overlappingRosterDtls.toDate);

      // The first stored roster overlapping the given range is returned; the order comes from
      // the DAO.
      if (rosterDateRange.overlapsWith(overlappingRosterDateRange)) {
        rosterID = overlappingRosterDtls.rosterID;
        break;
      }
    }

    // Reloads the found roster by ID so the caller gets a full Roster rather than the list row.
    return rosterID != 0L ? rosterDAO.get(rosterID) : null;
  }

  /**
   * Method to create the roster if the roster does not exist
   *
   * @param roster
   * @throws AppException
   * @throws InformationalException
   */
  protected void createRoster(final Roster roster)
    throws AppException, InformationalException {

    // The due date is derived from the roster, so its range and provider offering must be set
    // before this call, and all fields are set before insert.
    roster.setSubmissionDueDate(
      determineRosterSubmissionDueDate.determineRosterSubmissionDueDate(
        roster));
    roster.setReferenceNumber(generateReferenceNo());
    roster.insert();
  }

  /**
   * Method to return the frequency pattern date range of the representative
   * occurrence pattern over the occurrence pattern.
   *
   * @param frequencyPattern
   * @param date
   * @return
   */
  protected DateRange getFrequencyPatternRange(
    final FrequencyPattern frequencyPattern, final Date date) {

    // A zero pattern yields a one-day range on the given date.
    if (frequencyPattern.equals(FrequencyPattern.kZeroFrequencyPattern)) {
      return new DateRange(date, date);
    }

    Date prevOccurrenceDate =
      frequencyPattern.getPrevOccurrence(date.addDays(1));
    // The range ends the day before the next occurrence after the date.
    Date nextOccurrenceDate = frequencyPattern.getNextOccurrence(date)
      .addDays(-1);

    // If it is the first occurrence then the previous occurence would be one
    // day before the start date.
    Date[] occurrenceDates = frequencyPattern
      .getAllOccurrences(prevOccurrenceDate, nextOccurrenceDate);

    // The last occurrence not after the date becomes the start. With occurrences on 4 and 11 March
    // and a date of 6 March, the range is 4 to 10 March.
    for (int i = 0; i < occurrenceDates.length; i++) {
      if (!occurrenceDates[i].after(date)) {
        prevOccurrenceDate = occurrenceDates[i];
      }
    }
    return new DateRange(prevOccurrenceDate, nextOccurrenceDate);
  }

  /**
   * Method to determine the number of rosters to be created based on the
   * frequency pattern.
   *
   * @param date
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected Roster determineRosterBasedOnFrequency(final Date date)
    throws AppException, InformationalException {

    Roster roster = rosterInstance.newInstance();
    // The copy carries every detail of the held roster; only its range is then adjusted.
    roster.assign(getRoster());

    FrequencyPattern frequencyPattern = getRosterGenerationFrequency(
      getRoster().getServiceOffering(), date, true);

    // On the call for the roster's own start date, the pattern in force the day before is recorded
    // with errors suppressed, so a pattern change on the start date is detected below.
    if (getRoster().getDateRange().start().equals(date)) {
      setLastGeneratedFrequencyPattern(
        getRosterGenerationFrequency(getRoster().getServiceOffering(),
          date.addDays(-1), false));
    }

    DateRange frequencyPatternDateRange =
      getFrequencyPatternRange(frequencyPattern, date);

    // This if loop is getting executed when we have 2 generation frequency
    // patterns with in the from/to dates.
    if (frequencyPattern.equals(getLastGeneratedFrequencyPattern())
      && !frequencyPatternDateRange.startsAfter(date)) {
      roster
        .setDateRange(roster.getDateRange().newStartDate(date));
    }
    // This if loop is getting executed to create a roster from last generated
    // frequency pattern end date to the current generated frequency pattern
    // start date.
    else if (!frequencyPattern.equals(getLastGeneratedFrequencyPattern())
      && !frequencyPatternDateRange.startsAfter(date)) {

      // When the pattern changed, the roster starts at the new period's start. A period of 4 to 10
      // March for a date of 6 March gives a roster starting 4 March.
      roster.setDateRange(roster.getDateRange()
        .newStartDate(frequencyPatternDateRange.start()));
    }
    // The end is cut to the period end only when the period ends before the held roster's end;
    // otherwise the held end stays.
    if (frequencyPatternDateRange
      .endsBefore(getRoster().getDateRange().end())) {
      roster.setDateRange(
        roster.getDateRange().newEndDate(frequencyPatternDateRange.end()));
    }
    // Recorded for the next call, so calls must move forward through dates, as
    // validateDuplicateRosters does.
    setLastGeneratedFrequencyPattern(frequencyPattern);
    return roster;
  }

  /**
   * Method to get the roster generation frequency for a service
   * offering.
   *
   * @param serviceOffering
   * @param raiseExceptionInd
   * @return
   * @throws InformationalException
   */
  protected FrequencyPattern getRosterGenerationFrequency(
    final ServiceOffering serviceOffering, final Date date,
    final boolean raiseExceptionInd)
    throws AppException, InformationalException {

    // The zero pattern is returned whenever the configuration is missing or tracking is disabled;
    // the agency fallback is not consulted then.
    FrequencyPattern frequencyPattern =
      FrequencyPattern.kZeroFrequencyPattern;

    SOAttendanceConfiguration attendanceConfiguration =
      getSOAttendanceConfiguration(serviceOffering, date, raiseExceptionInd);

    RosterGenerationFrequency rosterGenerationFrequency = null;
    if (null != attendanceConfiguration
      && attendanceConfiguration.isAttendanceTrackingEnabled()) {

      // A non-empty frequency on the service configuration takes priority over the agency setting.
      if (attendanceConfiguration != null
        && attendanceConfiguration.getRosterGenerationFrequency()
          .length() > 0) {

        frequencyPattern =
          new FrequencyPattern(
            attendanceConfiguration.getRosterGenerationFrequency());
      }
      if (frequencyPattern.equals(FrequencyPattern.kZeroFrequencyPattern)) {
        // The agency frequency effective on the date is used only when the service has none.
        rosterGenerationFrequency =
          getAgencyAttendanceConfiguration(date, raiseExceptionInd);

        if (rosterGenerationFrequency != null
          && !rosterGenerationFrequency.equals("")) {
          frequencyPattern =
            new FrequencyPattern(rosterGenerationFrequency.getFrequency());
        }
      }
      // Only manual runs with the indicator set queue this error. An agency record with a zero
      // pattern yields two errors in one call: one from checkRosterConfiguration and one here.
      if (isManualRosterGeneration()) {
        if (raiseExceptionInd) {
          if (frequencyPattern == null || (frequencyPattern != null
            && frequencyPattern.equals(FrequencyPattern.kZeroFrequencyPattern))) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                ROSTERExceptionCreator
                  .ERR_ROSTER_XRV_GENERATION_FREQUENCY_NOT_SPECIFIED_FOR_PERIOD(
                    getRoster().getDateRange().start(),
                    getRoster().getDateRange().end()),
                "b", 0);

          }
        }
      }
    }

    return frequencyPattern;
  }

  /**
   * Method to get the service offering attendance configuration details for a
   * service offering.
   *
   * @param serviceOffering
   * @param raiseExceptionInd
   * @return
   * @throws InformationalException
   */
  protected SOAttendanceConfiguration getSOAttendanceConfiguration(
    final ServiceOffering serviceOffering, final Date date,
    final boolean raiseExceptionInd)
    throws InformationalException {

    // The configuration effective on the given date is fetched; null when there is none.
    SOAttendanceConfiguration attendanceConfiguration =
      attendanceConfigurationDAO
        .searchByServiceOfferingAndDate(serviceOffering, date);

    // Outside manual mode a missing or disabled configuration is silent.
    if (isManualRosterGeneration()) {
      checkServiceConfiguration(attendanceConfiguration, raiseExceptionInd);
    }

    return attendanceConfiguration;
  }

  /**
   * Method to get the agency attendance configuration.
   *
   * @param date
   * @param raiseExceptionInd
   * @return
   * @throws InformationalException
   */
  protected RosterGenerationFrequency getAgencyAttendanceConfiguration(
    final Date date, final boolean raiseExceptionInd)
    throws InformationalException {

    // The agency record effective on the date may be null.
    RosterGenerationFrequency rosterGenerationFrequency =
      rosterGenerationFrequencyDAO.searchByEffectiveDate(date);

    if (isManualRosterGeneration()) {
      checkRosterConfiguration(rosterGenerationFrequency, raiseExceptionInd);
    }

    return rosterGenerationFrequency;
  }

  /**
   * Method to return whether PlannedUnits Defaulted.
   * @return boolean
   */
  protected boolean isPlannedUnitsDefaulted() {
    // Read on each call; Boolean.parseBoolean gives false for a missing property or any value
    // other than true, ignoring case.
    return Boolean.parseBoolean(Configuration
      .getProperty("norvora.cpm.attendance.service.plannedunitsdefaulted"));
  }

  /**
   * Method to issue paper roster when rosters are issued automatically and
   * raise the paper roster generated event.
   *
   * @param roster
   * @throws AppException
   * @throws InformationalException
   */
  protected void issuePaperRoster(final Roster roster)
    throws AppException, InformationalException {

    roster.issuePaperRoster(false);
    final Event event = new Event();
    // The event is raised only after the roster's paper issue call returns.
    event.eventKey = ROSTER.PAPER_ROSTER_GENERATED;
    raiseEvent(event, roster);
  }

  /**
   * @param event
   * @throws AppException
   * @throws InformationalException
   */
  protected void raiseEvent(final Event event, final Roster roster)
    throws AppException, InformationalException {

    // The roster ID travels as the event's primary data.
    event.primaryEventData = roster.getID();
    EventService.raiseEvent(event);
  }

  /**
   * Method to filter out SALIs to allow create roster creation
   * for only the unique combinations of Provider/ServiceOfferings
   * within the frequency pattern date range
   * @param serviceAuthorizationLineItems
   * @param frequencyPatternDateRange
   * @throws AppException
   * @throws InformationalException
   */
  protected void filterSALIsForRosterCreation(
    final Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems,
    final DateRange frequencyPatternDateRange)
    throws AppException, InformationalException {

    // Keyed by provider ID and service offering ID; the first line item seen for a pair supplies
    // the provider offering, and later items of the same pair keep it.
    MultiKeyMap mmk = new MultiKeyMap();

    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
      Long provider = serviceAuthorizationLineItem.getProvider().getID();
      Long serviceOffering =
        serviceAuthorizationLineItem.getServiceOffering().getID();
      if (!mmk.containsKey(provider, serviceOffering)) {
        mmk.put(provider, serviceOffering,
          getProviderOfferingForSALI(serviceAuthorizationLineItem));
      }
    }

    MapIterator iter = mmk.mapIterator();
    while (iter.hasNext()) {
      iter.next();

      // The value may be null when no valid offering covered the first line item's start; such a
      // pair is dropped.
      ProviderOffering providerOffering = (ProviderOffering) iter.getValue();
      // A pair is also dropped when any roster already overlaps the period, the offering fails
      // validity, or the offering does not cover the whole period.
      if (null == providerOffering
        || checkRosterExists(providerOffering, frequencyPatternDateRange)
        || !isValidProviderAndOffering(providerOffering)
        || !providerOffering.getDateRange()
          .contains(frequencyPatternDateRange)) {

        iter.remove();
      }
    }

    // The caller's set is changed in place. With two line items for provider A, one for B, and A
    // already having an overlapping roster, only B's item remains.
    Iterator<ServiceAuthorizationLineItem> it =
      serviceAuthorizationLineItems.iterator();

    while (it.hasNext()) {
      ServiceAuthorizationLineItem sali = it.next();
      Long provider = sali.getProvider().getID();
      Long serviceOffering = sali.getServiceOffering().getID();
      if (!mmk.containsKey(provider, serviceOffering)) {
        it.remove();
      }
    }

  }

  /**
   * Method to get the derived status of the SALI on the provided check date.
   *
   * @param serviceAuthorizationLineItemObj
   * @param checkDate
   * @return String
   */
  protected String getDerivedStatusOnDate(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItemObj,
    final Date checkDate) {

    String derivedStatus;

    // Record status and authorized units come from a fresh DAO read, while consumed units and the
    // date range come from the passed object.
    ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceAuthorizationLineItemDAO
        .get(serviceAuthorizationLineItemObj.getID());

    // Any record status other than NORMAL gives CANCELED, regardless of units or dates.
    if (serviceAuthorizationLineItem.getRecordStatus()
      .equals(RECORDSTATUS.NORMAL)) {

      // COMPLETE when consumed units equal authorized units, or when a non-zero end date lies
      // before the check date. An item ending 28 February checked on 1 March is COMPLETE.
      if ((serviceAuthorizationLineItemObj
        .getUnitsConsumed() == serviceAuthorizationLineItem
          .getUnitsAuthorized().intValue())
        || ((serviceAuthorizationLineItemObj.getDateRange().end()
          .before(checkDate))
          && !serviceAuthorizationLineItemObj.getDateRange().end()
            .isZero())) {

        derivedStatus = ServiceAuthorizationLineItemDerivedStatus.COMPLETE;
      } else {

        // OPEN only when neither invoices nor roster line items have matched any units; any
        // matched unit makes it INPROGRESS.
        if ((getUnitsMatchedForSILI(serviceAuthorizationLineItemObj) == 0L)
          && (getUnitsMatchedForPRLI(serviceAuthorizationLineItemObj) == 0L)) {

          derivedStatus = ServiceAuthorizationLineItemDerivedStatus.OPEN;
        } else {

          derivedStatus =
            ServiceAuthorizationLineItemDerivedStatus.INPROGRESS;
        }
      }
    } else {

      derivedStatus = ServiceAuthorizationLineItemDerivedStatus.CANCELED;
    }

    return derivedStatus;
  }

  /**
   * Method to retrieve the number of units delivered on the SALI.
   *
   * @param serviceAuthorizationLineItem
   * @return long
   */
  protected long getUnitsMatchedForPRLI(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem) {

    long unitsConsumed = 0L;

    // Offerings not paid on attendance always report zero here.
    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      Set<PRLISALILink> prliSaliLinkList =
        prliSALILinkDAO.searchByServiceAuthorizationLineItem(
          serviceAuthorizationLineItem);

      for (PRLISALILink prliSaliLink : prliSaliLinkList) {
        ProviderRosterLineItem providerRosterLineItem =
          prliSaliLink.getProviderRosterLineItem();

        // Only COMPLETE and PENDINGAPPROVAL roster line items contribute their delivered units.
        if (((PRLIStatusEntry) providerRosterLineItem.getLifecycleState())
          .equals(PRLIStatusEntry.COMPLETE)
          || ((PRLIStatusEntry) providerRosterLineItem.getLifecycleState())
            .equals(PRLIStatusEntry.PENDINGAPPROVAL)) {

          unitsConsumed =
            (unitsConsumed
              + providerRosterLineItem.getUnitsDelivered().shortValue());
        }
      }
    }

    return unitsConsumed;
  }

  /**
   * Method to retrieve the units from the Service Invoice Line Items
   * for service authorization line item.
   *
   * @param serviceAuthorizationLineItem
   * @return long
   */
  protected long getUnitsMatchedForSILI(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem) {

    long unitsConsumed = 0L;
    Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
      serviceInvoiceLineItemDAO
        .searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);

    for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

      // Only COMPLETE and PENDINGAPPROVAL invoice lines contribute their units.
      if (serviceInvoiceLineItem.getStatus().getCode()
        .equals(ServiceInvoiceLineItemStatus.COMPLETE)
        || serviceInvoiceLineItem.getStatus().getCode()
          .equals(ServiceInvoiceLineItemStatus.PENDINGAPPROVAL)) {

        unitsConsumed =
          (unitsConsumed + serviceInvoiceLineItem.getNumberOfUnits());
      }
    }

    return unitsConsumed;
  }

  /**
   * Method to generate roster periods for manual roster generation.
   *
   * @param roster
   * @return
   * @throws InformationalException
   * @throws AppException
   */
  protected List<DateRange> getManualRosterPeriods(final Roster roster)
    throws AppException, InformationalException {

    // Frequency and effective date are resolved for today, not for the requested start, with
    // errors queued in manual mode.
    FrequencyPattern frequencyPattern = getRosterGenerationFrequency(
      roster.getServiceOffering(), Date.getCurrentDate(), true);
    Date effectiveDate = getRosterGenerationEffectiveDate(
      roster.getServiceOffering(), Date.getCurrentDate(), true);
    RosterPeriodGenerationUtil rosterPeriodGenerationUtil =
      new RosterPeriodGenerationUtilImpl();

    // Periods run from the effective date up to the requested end date.
    List<DateRange> rosterPeriods =
      rosterPeriodGenerationUtil.getRosterPeriods(frequencyPattern,
        effectiveDate, roster.getDateRange().end());

    List<DateRange> manulRosterPeriods = new ArrayList<DateRange>();

    if (!rosterPeriods.isEmpty()) {
      for (DateRange rosterPeriod : rosterPeriods) {

        // A period is kept when it holds the request start or end, or starts strictly inside the
        // request. For 10 to 25 March with periods 4 to 10, 11 to 17, 18 to 24 and 25 to 31 March,
        // all four are kept.
        if (rosterPeriod.contains(roster.getDateRange().start())
          || rosterPeriod.contains(roster.getDateRange().end())
          || (rosterPeriod.start().after(roster.getDateRange().start())
            && rosterPeriod.start().before(roster.getDateRange().end()))) {
          manulRosterPeriods.add(rosterPeriod);
        }
      }
    }
    return manulRosterPeriods;
  }

  /**
   * Method to get the roster generation effective date for a service offering.
   *
   * @param serviceOffering
   * @param raiseExceptionInd
   * @return
   * @throws InformationalException
   */
  protected Date getRosterGenerationEffectiveDate(
    final ServiceOffering serviceOffering, final Date date,
    final boolean raiseExceptionInd)
    throws AppException, InformationalException {

    // Today's date is returned when neither the service nor the agency configuration supplies one.
    Date effectiveDate = Date.getCurrentDate();
    FrequencyPattern frequencyPattern =
      FrequencyPattern.kZeroFrequencyPattern;

    SOAttendanceConfiguration attendanceConfiguration =
      getSOAttendanceConfiguration(serviceOffering, date, raiseExceptionInd);

    RosterGenerationFrequency rosterGenerationFrequency = null;
    // A service configuration with a non-empty frequency supplies its own effective date; tracking
    // being enabled is not tested here.
    if (null != attendanceConfiguration
      && attendanceConfiguration.getRosterGenerationFrequency().length() > 0) {
      effectiveDate = attendanceConfiguration.getEffectiveDate();
      frequencyPattern = new FrequencyPattern(
        attendanceConfiguration.getRosterGenerationFrequency());
    }

    // The agency's effective date is used only when the service has no frequency of its own.
    if (FrequencyPattern.kZeroFrequencyPattern.equals(frequencyPattern)) {
      rosterGenerationFrequency =
        getAgencyAttendanceConfiguration(date, raiseExceptionInd);
      if (null != rosterGenerationFrequency
        && !("").equals(rosterGenerationFrequency)) {
        effectiveDate = rosterGenerationFrequency.getEffectiveDate();
      }
    }

    return effectiveDate;
  }

  /**
   * @param serviceAuthorizationLineItem
   * @param providerOffering
   * @param dateRange
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected Roster createRoster(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    final ProviderOffering providerOffering, final DateRange dateRange)
    throws AppException, InformationalException {

    // Same flow as the four-argument createRoster, but clients are added through the two-argument
    // addClientToRoster.
    List<ProviderRosterLineItem> providerRosterLineItems = null;

    DateRange rosterDateRange = dateRange;
    // The start is clipped to the provider offering start; the end is kept.
    if (providerOffering.getDateRange().start()
      .after(rosterDateRange.start())) {

      rosterDateRange = new DateRange(providerOffering.getDateRange().start(),
        rosterDateRange.end());
    }

    Roster newRoster = rosterInstance.newInstance();
    newRoster.setProvider(providerOffering.getProvider());
    newRoster.setProviderOffering(providerOffering);
    newRoster.setDateRange(rosterDateRange);

    Roster existingRoster = searchExistingRoster(newRoster);

    if (null != existingRoster) {

      // An OPEN link for this line item on the found roster means it is already attached, so
      // nothing changes.
      RecordCount count = prliSALILinkDAO
        .countByRosterAndServiceAuthorizationLineItem(existingRoster,
          serviceAuthorizationLineItem, PRLIStatusEntry.OPEN);

      if (0L != count.count) {
        return existingRoster;
      }
    }

    // The overlapping stored roster takes the new range only when either end differs, then is
    // reused.
    if (null != existingRoster) {
      if (!(existingRoster.getDateRange().start()
        .equals(newRoster.getDateRange().start())
        && existingRoster.getDateRange().end()
          .equals(newRoster.getDateRange().end()))) {

        existingRoster.setDateRange(existingRoster.getDateRange()
          .newStartDate(newRoster.getDateRange().start()));
        existingRoster.setDateRange(existingRoster.getDateRange()
          .newEndDate(newRoster.getDateRange().end()));
        existingRoster.modify();
      }
      newRoster = existingRoster;
    } else {
      createRoster(newRoster);
    }

    providerRosterLineItems = searchClient(newRoster,
      serviceAuthorizationLineItem.getServiceAuthorization().getClient());

    if (!providerRosterLineItems.isEmpty()) {

      List<ProviderRosterLineItem> prliWithCommonSA =
        new ArrayList<ProviderRosterLineItem>();

      for (ProviderRosterLineItem existingPRLI : providerRosterLineItems) {
        if (existingPRLI.getSAReferenceNo().equals(
          serviceAuthorizationLineItem.getServiceAuthorization()
            .getReferenceNumber())) {
          prliWithCommonSA.add(existingPRLI);
          break;
        }
      }
      // A line item under the same service authorization reference is merged instead of
      // duplicated.
      if (!prliWithCommonSA.isEmpty()) {
        accommodateClientOnExistingRoster(providerRosterLineItems, newRoster,
          serviceAuthorizationLineItem);
        return newRoster;
      }
      // Same client under another service authorization gets a separate line item.
      addClientToRoster(newRoster, serviceAuthorizationLineItem);
      return newRoster;
    }

    addClientToRoster(newRoster, serviceAuthorizationLineItem);

    return newRoster;
  }

  /**
   * Method to add client to roster
   *
   * @param roster
   * @param serviceAuthorizationLineItem
   * @throws AppException
   * @throws InformationalException
   */
  protected void addClientToRoster(final Roster roster,
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    ProviderRosterLineItem providerRosterLineItem = null;

    providerRosterLineItem =
      (ProviderRosterLineItem) providerRosterLineItemDAO.newInstance();

    // The three-argument variant computes units without the attendance reporting checks.
    setProviderRosterLineItemDetails(providerRosterLineItem, roster,
      serviceAuthorizationLineItem);
    providerRosterLineItem
      .setServiceAuthorizationLineItem(serviceAuthorizationLineItem);
    providerRosterLineItem.addClient(roster);
  }

  /**
   * @param providerRosterLineItem
   * @param roster
   * @param serviceAuthorizationLineItem
   * @throws AppException
   * @throws InformationalException
   */
  protected void setProviderRosterLineItemDetails(
    final ProviderRosterLineItem providerRosterLineItem, final Roster roster,
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    providerRosterLineItem.setRoster(roster);
    DateRange saliDateRange = serviceAuthorizationLineItem.getDateRange();
    DateRange rosterDateRange = roster.getDateRange();

    // Unlike the five-argument variant, expected units are computed whenever the line item has an
    // end date, without the attendance reporting test.
    if (!saliDateRange.end().isZero()) {

      providerRosterLineItem
        .setExpectedUnits(providerRosterLineItem.calculateExpectedUnits(
          serviceAuthorizationLineItem, providerRosterLineItem));
    }

    providerRosterLineItem.setReferenceNumber(generateReferenceNo());

    // Service dates are the overlap of line item and roster ranges, as in the five-argument
    // variant.
    if (saliDateRange.startsAfter(rosterDateRange.start())) {
      providerRosterLineItem.setServiceDateFrom(saliDateRange.start());
    } else {
      providerRosterLineItem.setServiceDateFrom(rosterDateRange.start());
    }

    if (saliDateRange.endsBefore(rosterDateRange.end())) {
      providerRosterLineItem.setServiceDateTo(saliDateRange.end());
    } else {
      providerRosterLineItem.setServiceDateTo(rosterDateRange.end());
    }

    ServiceAuthorization serviceAuthorization =
      serviceAuthorizationLineItem.getServiceAuthorization();
    providerRosterLineItem.setAutoGeneratedInd(!isManualRosterGeneration());

    Address addressObj = AddressFactory.newInstance();
    AddressKey addressKey = new AddressKey();
    // The address comes from the service authorization's client concern role rather than from the
    // Person record.
    ConcernRole concernRole = serviceAuthorization.getClient();
    addressKey.addressID = concernRole.getPrimaryAddressID();
    providerRosterLineItem.setAddress(addressObj.read(addressKey));

    providerRosterLineItem.setCaseID(serviceAuthorization.getCaseID());
    providerRosterLineItem
      .setCaseReferenceNo(serviceAuthorization.getCaseReferenceNumber());

    providerRosterLineItem
      .setClientReferenceNo(concernRole.getPrimaryAlternateID());
    providerRosterLineItem
      .setSAReferenceNo(serviceAuthorization.getReferenceNumber());
    providerRosterLineItem
      .setServiceAuthorization(serviceAuthorization);
    providerRosterLineItem
      .setServiceAuthorizationLineItem(serviceAuthorizationLineItem);
    providerRosterLineItem.setStatus(PRLIStatusEntry.OPEN);

    // The Person is still loaded for names, date of birth and the client link.
    Person person =
      (Person) personDAO.get(serviceAuthorization.getConcernRoleID());
    providerRosterLineItem.setClientFirstName(person.getFirstName());
    providerRosterLineItem.setClientLastName(person.getLastName());
    providerRosterLineItem.setClientDOB(person.getDateOfBirth());
    providerRosterLineItem.setClient(person);

    // Delivered units default to expected units whenever the property is true and the line item
    // has ended, with no reporting test.
    if ((isPlannedUnitsDefaulted()) && (saliDateRange.isEnded())) {

      providerRosterLineItem
        .setUnitsDelivered(providerRosterLineItem.getExpectedUnits());
    }
  }

  /**
   * Method to create Rosters for provider offering if the SALI exists for
   * client and provider offering dates which is part of the frequency pattern.
   *
   * @param serviceOffering
   * @param processingDate
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public norvora.cpm.sl.struct.CreateRostersProcessChunkResult createRostersAutomatically(
    final ServiceOffering serviceOffering,
    final Date processingDate)
    throws AppException, InformationalException {

    CreateRostersProcessChunkResult createRostersProcessChunkResult =
      new CreateRostersProcessChunkResult();

    // Automatic mode, so a missing configuration leads to an empty result instead of queued
    // errors.
    setManualRosterGeneration(false);
    FrequencyPattern frequencyPattern =
      getRosterGenerationFrequency(serviceOffering, processingDate, true);

    if (null != frequencyPattern
      && !FrequencyPattern.kZeroFrequencyPattern.equals(frequencyPattern)) {

      // The period comes from getFrequencyPatternRange, built from pattern occurrences around
      // processingDate, not from the effective-date based period utility.
      DateRange frequencyPatternDateRange =
        getFrequencyPatternRange(frequencyPattern, processingDate);

      Set<ProviderOffering> providerOfferings =
        providerOfferingDAO.searchBy(serviceOffering);

      for (ProviderOffering providerOffering : providerOfferings) {
        // A provider offering qualifies when it overlaps the period, passes validity and has at
        // least one line item in the period.
        if ((null != providerOffering)
          && providerOffering.getDateRange()
            .overlapsWith(frequencyPatternDateRange)
          && (isValidProviderAndOffering(providerOffering))
          && (checkIfSALIExists(providerOffering, frequencyPatternDateRange))) {

          // Any roster already overlapping the period leaves this offering untouched.
          if (!checkRosterExists(providerOffering, frequencyPatternDateRange)) {
            createRostersProcessChunkResult =
              createOrModifyRosterForProviderOffering(
                frequencyPatternDateRange, providerOffering);
          }
        }
      }
    }
    return createRostersProcessChunkResult;
  }

  /**
   * Method to Create roster for the given provider offering having SALIs.
   *
   * @param frequencyPatternDateRange
   * @param providerOffering
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected CreateRostersProcessChunkResult createOrModifyRosterForProviderOffering(
    final DateRange frequencyPatternDateRange,
    final ProviderOffering providerOffering)
    throws AppException, InformationalException {

    CreateRostersProcessChunkResult createRostersProcessChunkResult =
      new CreateRostersProcessChunkResult();

    DateRange rosterDateRange = frequencyPatternDateRange;

    // The start is clipped to the provider offering start, as in createRoster.
    if (providerOffering.getDateRange().start()
      .after(frequencyPatternDateRange.start())) {

      rosterDateRange =
        new DateRange(providerOffering.getDateRange().start(),
          frequencyPatternDateRange.end());
    }

    Roster newRoster = rosterInstance.newInstance();
    newRoster.setProvider(providerOffering.getProvider());
    newRoster.setProviderOffering(providerOffering);
    newRoster.setDateRange(rosterDateRange);

    Roster existingRoster = searchExistingRoster(newRoster);

    // A stored roster found here has its range reset to the new one when either end differs.
    if (null != existingRoster) {

      if (!(existingRoster.getDateRange().start()
        .equals(newRoster.getDateRange().start())
        && existingRoster.getDateRange().end()
          .equals(newRoster.getDateRange().end()))) {

        existingRoster.setDateRange(existingRoster.getDateRange()
          .newStartDate(newRoster.getDateRange().start()));
        existingRoster.setDateRange(existingRoster.getDateRange()
          .newEndDate(newRoster.getDateRange().end()));

        existingRoster.modify();
      }
    } else {

      createRoster(newRoster);
      // Only inserts count; reusing a stored roster leaves the count at zero.
      createRostersProcessChunkResult.rostersProcessCount++;
    }

    return createRostersProcessChunkResult;
  }

  /**
   * Method to retrieve case participant role IDs
   * for a Service Offering that has active or upcoming SALI.
   *
   * @param serviceOffering
   * @param processingDate
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public BatchProcessingIDList getCaseParticipantRoleIDForServiceOffering(
    final ServiceOffering serviceOffering,
    final norvora.util.type.Date processingDate)
    throws AppException, InformationalException {

    // The manual flag is not set here, so whether missing configuration queues errors depends on
    // the mode left by the previous call on this instance.
    FrequencyPattern frequencyPattern =
      getRosterGenerationFrequency(serviceOffering, processingDate, true);

    BatchProcessingIDList batchProcessingIDList = new BatchProcessingIDList();
    if (null != frequencyPattern
      && !frequencyPattern.equals(FrequencyPattern.kZeroFrequencyPattern)) {

      // An empty list is returned when no pattern applies; otherwise the search covers the whole
      // occurrence period.
      DateRange frequencyPatternDateRange =
        getFrequencyPatternRange(frequencyPattern, processingDate);

      SearchByServiceStatusAndDateRangeKey searchByServiceStatusAndDateRangeKey =
        new SearchByServiceStatusAndDateRangeKey();

      // The key limits the search to this service's NORMAL line items with approved providers
      // within the period.
      searchByServiceStatusAndDateRangeKey.fromDate =
        frequencyPatternDateRange.start();
      searchByServiceStatusAndDateRangeKey.toDate =
        frequencyPatternDateRange.end();
      searchByServiceStatusAndDateRangeKey.serviceID =
        (Long) serviceOffering.getID();
      searchByServiceStatusAndDateRangeKey.saliRecordStatus =
        RECORDSTATUS.NORMAL;
      searchByServiceStatusAndDateRangeKey.providerRecordStatus =
        ProviderStatusEntry.APPROVED.getCode();

      batchProcessingIDList = serviceAuthorizationDAO
        .searchByServiceAndDateRange(searchByServiceStatusAndDateRangeKey);
    }
    return batchProcessingIDList;
  }

  /**
   * Method to create rosters and create PRLI for SALI of participant that
   * overlap with the frequency pattern date range.
   *
   * @param caseParticipantRoleKey
   * @param processingDate
   * @param serviceOffering
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ProcessSALIChunkResult processSALI(
    final CaseParticipantRoleKey caseParticipantRoleKey,
    final norvora.util.type.Date processingDate,
    final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    // Only the participant's OPEN or INPROGRESS line items in the period of processingDate are
    // processed.
    Set<ServiceAuthorizationLineItem> salis =
      getSALIForCaseParticipantRole(caseParticipantRoleKey, processingDate,
        serviceOffering);
    ProcessSALIChunkResult processSALIChunkResult =
      new ProcessSALIChunkResult();
    List<ProviderRosterLineItem> providerRosterLineItems = null;

    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : salis) {
      ProviderOffering providerOffering =
        getProviderOfferingForSALI(serviceAuthorizationLineItem);

      if ((null != providerOffering)
        && isValidProviderAndOffering(providerOffering)) {

        // Finds a roster lying wholly inside the period; with none, the line item is counted but
        // not attached.
        Roster existingRosterForProviderOffering =
          getRoster(providerOffering, processingDate);

        if (null != existingRosterForProviderOffering) {
          RecordCount count = prliSALILinkDAO
            .countByRosterAndServiceAuthorizationLineItem(
              existingRosterForProviderOffering,
              serviceAuthorizationLineItem, PRLIStatusEntry.OPEN);

          // An already-linked line item is counted and skipped, and processing moves on to the
          // next line item.
          if (0L != count.count) {
            processSALIChunkResult.noOfSalisProcessed++;
            continue;
          }
          // OPEN line items of this client on the roster decide between merging and adding.
          providerRosterLineItems = searchClient(
            existingRosterForProviderOffering,
            serviceAuthorizationLineItem.getServiceAuthorization().getClient());

          if (!providerRosterLineItems.isEmpty()) {

            List<ProviderRosterLineItem> prliWithCommonSA =
              new ArrayList<ProviderRosterLineItem>();

            for (ProviderRosterLineItem existingPRLI : providerRosterLineItems) {
              if (existingPRLI.getSAReferenceNo().equals(
                serviceAuthorizationLineItem.getServiceAuthorization()
                  .getReferenceNumber())) {
                prliWithCommonSA.add(existingPRLI);
                break;
              }
            }

            // A line item under the same service authorization reference is merged; otherwise a
            // new line item is added.
            if (prliWithCommonSA.size() > 0) {
              accommodateClientOnExistingRoster(providerRosterLineItems,
                existingRosterForProviderOffering,
                serviceAuthorizationLineItem);
            } else {
              addClientToRoster(existingRosterForProviderOffering,
                serviceAuthorizationLineItem);
            }
          } else {

            addClientToRoster(existingRosterForProviderOffering,
              serviceAuthorizationLineItem);
          }
        }
      }

      // Every line item is counted once, whether attached, already linked, or left without a
      // roster.
      processSALIChunkResult.noOfSalisProcessed++;
    }

    return processSALIChunkResult;
  }

  /**
   * Method to issue paper rosters to providers for the processing date.
   *
   * @param serviceOffering
   * @param processingDate
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public IssuePaperRostersChunkResult issuePaperRostersAutomatically(
    final ServiceOffering serviceOffering,
    final norvora.util.type.Date processingDate)
    throws AppException, InformationalException {

    IssuePaperRostersChunkResult issuePaperRostersChunkResult =
      new IssuePaperRostersChunkResult();

    // Automatic mode, so a missing configuration yields no issues rather than queued errors.
    setManualRosterGeneration(false);
    FrequencyPattern frequencyPattern =
      getRosterGenerationFrequency(serviceOffering, processingDate, true);

    if (null != frequencyPattern
      && !frequencyPattern.equals(FrequencyPattern.kZeroFrequencyPattern)) {

      DateRange frequencyPatternDateRange =
        getFrequencyPatternRange(frequencyPattern, processingDate);

      Set<ProviderOffering> providerOfferings =
        providerOfferingDAO.searchBy(serviceOffering);

      for (ProviderOffering providerOffering : providerOfferings) {
        // A provider offering qualifies when valid and overlapping the period.
        if ((providerOffering != null)
          && isValidProviderAndOffering(providerOffering)
          && providerOffering.getDateRange()
            .overlapsWith(frequencyPatternDateRange)) {

          RosterDtlsList rosterDtlsList = rosterDAO.searchBy(providerOffering,
            RECORDSTATUSEntry.NORMAL);

          DateRange existingRosterDateRange = null;
          for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {
            existingRosterDateRange = new DateRange(
              rosterDtlsList.dtls.item(i).fromDate,
              rosterDtlsList.dtls.item(i).toDate);
            // Every NORMAL roster of the offering overlapping the period is issued, each raising
            // its own event and adding one to the count.
            if (frequencyPatternDateRange
              .overlapsWith(existingRosterDateRange)) {
              Roster roster =
                rosterDAO.get(rosterDtlsList.dtls.item(i).rosterID);
              issuePaperRoster(roster);
              issuePaperRostersChunkResult.paperRostersGenerated++;
            }
          }
        }
      }
    }
    return issuePaperRostersChunkResult;
  }

  /**
   * Method to return a Roster for a given provider offering.
   *
   * @param providerOffering
   * @param processingDate
   * @return
   * @throws InformationalException
   * @throws AppException
   */
  protected Roster getRoster(final ProviderOffering providerOffering,
    final Date processingDate)
    throws AppException, InformationalException {

    // The manual flag is not set here either; the previous caller's mode applies to the lookup.
    FrequencyPattern frequencyPattern =
      getRosterGenerationFrequency(providerOffering.getServiceOffering(),
        processingDate, true);

    long rosterID = 0L;
    if (null != frequencyPattern
      && !frequencyPattern.equals(FrequencyPattern.kZeroFrequencyPattern)) {

      DateRange frequencyPatternDateRange =
        getFrequencyPatternRange(frequencyPattern, processingDate);

      RosterDtlsList rosterDtlsList = rosterDAO.searchBy(providerOffering,
        RECORDSTATUSEntry.NORMAL);

      for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {

        RosterDtls overlappingRosterDtls = rosterDtlsList.dtls.item(i);

        DateRange overlappingRosterDateRange =
          new DateRange(overlappingRosterDtls.fromDate,
            overlappingRosterDtls.toDate);

        // Containment is required, not overlap: for a period of 1 to 14 March, a roster of 5 to 14
        // March is found, one of 10 to 20 March is not. The first match wins.
        if (frequencyPatternDateRange.contains(overlappingRosterDateRange)) {
          rosterID = overlappingRosterDtls.rosterID;
          break;
        }
      }
    }

    return rosterID != 0L ? rosterDAO.get(rosterID) : null;
  }

  /**
   * Method to retrieve SALI of a CaseParticipantRole and a ServiceOffering
   * within the frequency pattern date range and with approved provider and
   * normal/active status.
   *
   * @param caseParticipantRoleKey
   * @param processingDate
   * @param serviceOffering
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<ServiceAuthorizationLineItem> getSALIForCaseParticipantRole(
    final CaseParticipantRoleKey caseParticipantRoleKey,
    final Date processingDate, final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    Set<ServiceAuthorizationLineItem> salis =
      new HashSet<ServiceAuthorizationLineItem>();

    // An empty set is returned when no frequency pattern applies on processingDate.
    FrequencyPattern frequencyPattern =
      getRosterGenerationFrequency(serviceOffering, processingDate, true);

    if (null != frequencyPattern
      && !FrequencyPattern.kZeroFrequencyPattern.equals(frequencyPattern)) {
      DateRange frequencyPatternDateRange =
        getFrequencyPatternRange(frequencyPattern, processingDate);

      // The key limits the search to this case participant role, this service and NORMAL line
      // items within the period.
      SearchByParticipantServiceDateRangeKey searchByParticipantServiceDateRangeKey =
        new SearchByParticipantServiceDateRangeKey();

      searchByParticipantServiceDateRangeKey.caseParticipantRoleID =
        caseParticipantRoleKey.caseParticipantRoleID;
      searchByParticipantServiceDateRangeKey.fromDate =
        frequencyPatternDateRange.start();
      searchByParticipantServiceDateRangeKey.toDate =
        frequencyPatternDateRange.end();
      searchByParticipantServiceDateRangeKey.status = RECORDSTATUS.NORMAL;

      searchByParticipantServiceDateRangeKey.serviceID =
        (Long) serviceOffering.getID();

      Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
        serviceAuthorizationLineItemDAO
          .searchByParticipantRoleServiceStatusAndDateRange(
            searchByParticipantServiceDateRangeKey);

      for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
        // Status is derived at the period start; only OPEN and INPROGRESS line items are kept.
        String derivedStatus =
          getDerivedStatusOnDate(serviceAuthorizationLineItem,
            frequencyPatternDateRange.start());

        if (ServiceAuthorizationLineItemDerivedStatusEntry.OPEN.getCode()
          .equals(derivedStatus)
          || ServiceAuthorizationLineItemDerivedStatusEntry.INPROGRESS.getCode()
            .equals(derivedStatus)) {
          salis.add(serviceAuthorizationLineItem);
        }
      }
    }
    return salis;
  }

  /**
   * Method to check whether SALI exists for a provider offering within
   * frequency pattern date range.
   *
   * @param providerOffering
   * @param frequencyPatternDateRange
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected boolean checkIfSALIExists(final ProviderOffering providerOffering,
    final DateRange frequencyPatternDateRange)
    throws AppException, InformationalException {

    DateRange rosterDateRange = frequencyPatternDateRange;
    // The search range is clipped to the provider offering start so line items before the offering
    // begins are not counted.
    if (providerOffering.getDateRange().start()
      .after(frequencyPatternDateRange.start())) {
      rosterDateRange =
        new DateRange(providerOffering.getDateRange().start(),
          frequencyPatternDateRange.end());
    }

    Set<ServiceAuthorizationLineItem> salis =
      serviceAuthorizationLineItemDAO.getSALIForProviderOfferingAndDateRange(
        providerOffering, rosterDateRange);

    // One line item in the clipped range is enough to report true.
    if (0 != salis.size()) {
      return true;
    }
    return false;
  }

}
