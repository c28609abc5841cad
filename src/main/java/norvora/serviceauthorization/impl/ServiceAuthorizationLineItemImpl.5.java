package norvora.serviceauthorization.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.AttendanceConfigurationHelper;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemAccessor;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.attendance.impl.RosterGenerationFrequency;
import norvora.attendance.impl.RosterGenerationFrequencyDAO;
import norvora.attendance.impl.RosterProcessing;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.intf.Address;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.util.impl.RosterPeriodGenerationUtil;
import norvora.cpm.util.impl.RosterPeriodGenerationUtilImpl;
import norvora.message.ROSTER;
import norvora.message.impl.SERVICEAUTHORIZATIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ServiceAuthorizationLineItemImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ServiceAuthorizationLineItemDtls>
  implements ServiceAuthorizationLineItem {

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  @Inject
  protected RosterGenerationFrequencyDAO rosterGenerationFrequencyDAO;

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected RosterProcessing rosterProcessing;

  @Inject
  protected PersonDAO personDAO;

  @Inject
  protected PRLISALILinkDAO prliSaliDAO;

  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  /**
   * Generates a roster on the creation of a SALI.
   *
   * @throws AppException, InformationalException
   */
  protected void generateRosterOnCreationOfSALI()
    throws AppException, InformationalException {

    final FrequencyPattern rosterGenerationFrequency =
      determineRosterGenerationFrequency();

    final boolean attendanceTrackingEnabledInd =
      determineIfAttendanceTrackingIsEnabled();

    Date nextRosterGenerationDue = Date.kZeroDate;

    Roster roster = null;

    ProviderRosterLineItem providerRosterLineItem = null;

    if ((rosterGenerationFrequency != null) && attendanceTrackingEnabledInd
      && (getProvider() != null)) {

      nextRosterGenerationDue =
        getNextRosterPeriodGenerationDueDate(rosterGenerationFrequency);

      // Only a SALI that has not ended and starts before the next generation due date gets a
      // roster line now. One starting on or after that date is left for the roster generated then.
      if (!getDateRange().endsInPast()
        && getDateRange().start().before(nextRosterGenerationDue)) {

        roster = getGeneratedRoster();

        if (roster != null) {

          List<ProviderRosterLineItem> existingProviderRosterLineItems =
            getClientPresentOnRoster(roster);

          for (ProviderRosterLineItem existingProviderRosterLineItem : existingProviderRosterLineItems) {

            // The whole list is searched for an OPEN line item carrying this SA's reference number
            // before the unreferenced check below. A matching line therefore wins even if an
            // unreferenced line comes first. The matched line absorbs this SALI's units, and the
            // early return skips creating a second line and sending the notification.
            if (getServiceAuthorization().getReferenceNumber().equals(
              existingProviderRosterLineItem.getSAReferenceNo())
              && existingProviderRosterLineItem.getLifecycleState().equals(
                PRLIStatusEntry.OPEN)) {

              existingProviderRosterLineItem.setServiceAuthorizationLineItem(
                this);
              updateRosterLineItemAndAttendance(
                existingProviderRosterLineItem);

              return;
            }
          }

          for (ProviderRosterLineItem existingProviderRosterLineItem : existingProviderRosterLineItems) {

            // An OPEN line with an empty SA reference number whose dates overlap this SALI means
            // the client is already on the roster without an SA. Nothing is created and no
            // notification is sent.
            if (existingProviderRosterLineItem.getSAReferenceNo().equals("")
              && getDateRange().overlapsWith(
                existingProviderRosterLineItem.getDateRange())
              && existingProviderRosterLineItem.getLifecycleState().equals(
                PRLIStatusEntry.OPEN)) {

              return;
            }
          }

          providerRosterLineItem =
            (ProviderRosterLineItem) providerRosterLineItemDAO.newInstance();
          providerRosterLineItem.setServiceAuthorization(
            getServiceAuthorization());
          providerRosterLineItem.setSAReferenceNo(
            getServiceAuthorization().getReferenceNumber());
          providerRosterLineItem.setServiceDateFrom(
            getDateRange().start());
          providerRosterLineItem.setAutoGeneratedInd(true);
          providerRosterLineItem.setRoster(roster);
          providerRosterLineItem.setServiceAuthorizationLineItem(this);

          if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
            || attendanceConfigurationHelper.isReportingMethodUtilization(
              roster)) {

            providerRosterLineItem.setExpectedUnits(
              providerRosterLineItem.calculateExpectedUnits(this,
                providerRosterLineItem));
          }

          // The service-to date is clipped to the roster: an open-ended SALI (zero end) or one
          // ending after the roster's end gets the roster end date. For example, a roster ending
          // on the 30th and a SALI ending next month gives the 30th.
          if (getDateRange().end().equals(Date.kZeroDate)
            || getDateRange().end().after(roster.getDateRange().end())) {

            providerRosterLineItem.setServiceDateTo(
              roster.getDateRange().end());
          } else {
            providerRosterLineItem.setServiceDateTo(
              getDateRange().end());
          }

          // Name and date of birth come from the person read by the SA's concern role ID, while
          // the client link uses the SA client's ID.
          final Person person = (Person) personDAO.get(
            getServiceAuthorization().getConcernRoleID());

          providerRosterLineItem.setClient((Person) personDAO.get(
            getServiceAuthorization().getClient().getID()));
          providerRosterLineItem.setClientReferenceNo(
            getServiceAuthorization().getClient()
              .getPrimaryAlternateID());
          providerRosterLineItem.setCaseID(
            getServiceAuthorization().getCaseID());
          final Address addressObj = AddressFactory.newInstance();
          final AddressKey addressKey = new AddressKey();
          addressKey.addressID =
            getServiceAuthorization().getClient().getPrimaryAddressID();
          providerRosterLineItem.setAddress(addressObj.read(addressKey));
          providerRosterLineItem.setClientFirstName(person.getFirstName());
          providerRosterLineItem.setClientLastName(person.getLastName());
          providerRosterLineItem.setClientDOB(person.getDateOfBirth());
          providerRosterLineItem.addClient(roster);

        } else {
          // No NORMAL roster covers the SALI start, so a roster is created. The first OPEN line
          // item for any of the SA's concern roles is taken only to fill the notification.
          roster = rosterProcessing.createRoster(this);

          if (roster != null) {
            final List<ProviderRosterLineItem> providerRosterLineItems =
              getClientPresentOnRoster(roster);

            if (providerRosterLineItems.size() > 0) {
              providerRosterLineItem = providerRosterLineItems.get(0);
            }
          }
        }

        // The owner is notified only when a line item was built or found here. The early returns
        // above never reach this.
        if (providerRosterLineItem != null) {
          final String serverLocale = ProgramLocale.getDefaultServerLocale();

          final CatEntry message =
            ROSTER.ROSTER_NEW_CLIENT_ADDED_MESSAGE;
          final String subject =
            ROSTER.ROSTER_NEW_CLIENT_ADDED_SUBJECT.getMessageText(
              serverLocale);

          final AppException reasonMsg = new AppException(message);

          reasonMsg.arg(providerRosterLineItem.getClientName());
          reasonMsg.arg(providerRosterLineItem.getClientReferenceNo());

          notifyOwner(reasonMsg, subject);
        }
      }
    }
  }

  /**
   * Update the roster on the modification of the SALI.
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void updateRosterOnModificationOfSALI()
    throws AppException, InformationalException {

    // This stays a one-day period at today when no frequency pattern is configured, so the overlap
    // test below then means "the SALI covers today". The loop below always sees this one-day
    // period, because the roster period is computed only after it.
    DateRange currentRosterPeriod =
      new DateRange(Date.getCurrentDate(), Date.getCurrentDate());

    final Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    // Expected units on later rosters are recalculated only when units authorized differ from the
    // stored row. Only the first link in the set's iteration order drives this.
    if (getUnitsAuthorized().intValue() != getRowManager().getOriginalDtls().unitsAuthorized) {

      // Only the first linked roster line item is used to update the next rosters.
      final Iterator<PRLISALILink> prlisaliLinkIterator =
        prlisaliLinks.iterator();

      if (prlisaliLinkIterator.hasNext()) {

        final PRLISALILink prlisaliLink = prlisaliLinkIterator.next();
        prlisaliLink.getProviderRosterLineItem().updateExpectedUnitsOnNextRosters(
          (Person) personDAO.get(getServiceAuthorization().getClient()
            .getID()),
          getServiceAuthorization(), getSAProviderOffering());
      }
    }

    for (final PRLISALILink prlisaliLink : prlisaliLinks) {

      final ProviderRosterLineItem pRLI =
        prlisaliLink.getProviderRosterLineItem();

      if (pRLI.getLifecycleState().equals(PRLIStatusEntry.OPEN)) {

        if (pRLI.getDateRange().contains(getDateRange().start())
          && pRLI.getDateRange().start().before(
            currentRosterPeriod.start())) {

          pRLI.getDateRange().newStartDate(currentRosterPeriod.start());
        }

        if (pRLI.getDateRange().contains(getDateRange().end())
          && pRLI.getDateRange().end().after(currentRosterPeriod.end())) {

          pRLI.getDateRange().newEndDate(currentRosterPeriod.end());
        }
      }
    }

    final FrequencyPattern rosterGenerationFreqPattern =
      determineRosterGenerationFrequency();

    final Date effectiveDate =
      determineRosterGenerationFrequencyEffectiveDate();

    if (rosterGenerationFreqPattern != null) {
      final RosterPeriodGenerationUtil rosterPeriodGenerationUtil =
        new RosterPeriodGenerationUtilImpl();

      currentRosterPeriod = rosterPeriodGenerationUtil.getRosterPeriod(
        rosterGenerationFreqPattern, effectiveDate,
        Date.getCurrentDate());
    }

    // Every adjustment below runs only when the modified range overlaps the current roster period.
    // Otherwise the roster line items are left as they are.
    if (getDateRange().overlapsWith(currentRosterPeriod)) {
      // The start moved later but not past the original end, both bounds inclusive of the original
      // end.
      if (getDateRange().start().after(
        getRowManager().getOriginalDtls().fromDate)
        && (getDateRange().start().before(
          getRowManager().getOriginalDtls().toDate) || getDateRange().start().equals(
            getRowManager().getOriginalDtls().toDate))) {

        updateLaterServiceFromDateOnRosterLineItem();
      }

      // The end moved earlier. A zero end means open-ended and is excluded here.
      if (!getDateRange().end().isZero()
        && getDateRange().end().before(
          getRowManager().getOriginalDtls().toDate)) {

        updateEarlierServiceToDateOnRosterLineItem();
      }

      // A set end date was cleared, making the SALI open-ended.
      if (getDateRange().end().isZero()
        && !getRowManager().getOriginalDtls().toDate.isZero()) {

        deleteExpectedUnitsOnAllRosterLineItems();
      }

      // The end was extended beyond a set original end.
      if (!getRowManager().getOriginalDtls().toDate.equals(
        Date.kZeroDate)
        && getDateRange().end().after(
          getRowManager().getOriginalDtls().toDate)) {
        updateLaterServiceToDateOnRosterLineItem();

        deleteZeroExpectedUnitsRosterLineItems();
      }

      // An open-ended SALI was given an end date.
      if (getRowManager().getOriginalDtls().toDate.equals(
        Date.kZeroDate)
        && !getDateRange().end().equals(Date.kZeroDate)) {

        updateNewToDateOnProviderRosterLineItems();
      }

      // The start moved earlier while the original start was still in the future, so this is
      // handled like a new SALI and a line is generated if one is due.
      if (getDateRange().start().before(
        getRowManager().getOriginalDtls().fromDate)
        && getRowManager().getOriginalDtls().fromDate.after(
          Date.getCurrentDate())) {

        generateRosterOnCreationOfSALI();
      }

      // The new start is after the old end, so the old and new ranges no longer overlap and the
      // line items related to this SALI are deleted.
      if (!getRowManager().getOriginalDtls().toDate.equals(
        Date.kZeroDate)
        && getDateRange().start().after(
          getRowManager().getOriginalDtls().toDate)) {

        deleteRosterLineItemsRelatedToSALI();
      }
    }
  }

  /**
   * updates roster Line Item on modification of SALI.
   *
   * @param providerRosterLineItem
   * @throws AppException
   * @throws InformationalException
   */
  protected void updateRosterLineItemAndAttendance(
    final ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    boolean isReporting = false;

    // Units are tracked when attendance-type reporting is off or the roster uses the utilization
    // method. Otherwise expected units stay 0 and are not written.
    if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
      || attendanceConfigurationHelper.isReportingMethodUtilization(
        providerRosterLineItem.getRoster())) {

      isReporting = true;
    }

    short expectedUnits = 0;
    if (isReporting) {

      // Calculate expected units.
      expectedUnits =
        (short) (providerRosterLineItem.getExpectedUnits().shortValue()
          + getUnitsAuthorized().intValue());

      providerRosterLineItem.setExpectedUnits(expectedUnits);
    }

    // Need to update the date range on provider roster line items.
    if (getDateRange().startsBefore(
      providerRosterLineItem.getServiceDateFrom())) {

      providerRosterLineItem.setServiceDateFrom(getDateRange().start());
    }

    if (getDateRange().endsAfter(
      providerRosterLineItem.getServiceDateTo())) {

      // When the SALI has ended within the roster, its end date is used. Otherwise the line runs
      // to the day before the next generation due date, e.g. a due date on the 8th gives the 7th.
      if (getDateRange().isEnded()
        && !getDateRange().endsAfter(
          providerRosterLineItem.getRoster().getDateRange().end())) {

        providerRosterLineItem.setServiceDateTo(getDateRange().end());
      } else {
        providerRosterLineItem.setServiceDateTo(
          getNextRosterPeriodGenerationDueDate(
            determineRosterGenerationFrequency()).addDays(-1));
      }
    }

    // Delivered units default to the summed expected units only when the configuration property is
    // true.
    if (isReporting && isPlannedUnitsDefaulted()) {

      providerRosterLineItem.setUnitsDelivered(expectedUnits);
    }

    providerRosterLineItem.modifyRosterLineItemOnModificationOfSALI();

    final Set<PRLISALILink> pRLISALILinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    // The line item is modified before this check. Only the link insert is skipped when this SALI
    // is already linked to the same line item ID.
    for (final PRLISALILink pRLISALILink : pRLISALILinks) {

      if (((ProviderRosterLineItemAccessor) pRLISALILink.getProviderRosterLineItem()).getID() == ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID()) {

        return;
      }
    }

    final PRLISALILink prliSALILink =
      (PRLISALILink) prliSaliDAO.newInstance();
    prliSALILink.setProviderRosterLineItem(providerRosterLineItem);
    prliSALILink.setServiceAuthorizationLineItem(this);
    prliSALILink.insert();
  }

  /**
   * Gets roster generation frequency value.
   *
   * @return rosterGenerationFrequency FrequencyPattern
   */
  protected FrequencyPattern determineRosterGenerationFrequency() {

    FrequencyPattern rosterGenerationFrequency = null;

    // The service offering's configuration for today takes precedence when its frequency is
    // non-empty. Otherwise the global effective-dated frequency is used. The result is null when
    // neither exists, and callers then skip roster work.
    SOAttendanceConfiguration soAttendanceConfig =
      soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
        getServiceOffering(), Date.getCurrentDate());

    if ((soAttendanceConfig != null)
      && !(soAttendanceConfig.getRosterGenerationFrequency().equals(""))) {

      rosterGenerationFrequency = new FrequencyPattern(
        soAttendanceConfig.getRosterGenerationFrequency());
      return rosterGenerationFrequency;
    }
    final RosterGenerationFrequency rosterGenerationFrequencyConfig =
      rosterGenerationFrequencyDAO.searchByEffectiveDate(
        Date.getCurrentDate());

    if (rosterGenerationFrequencyConfig != null) {

      rosterGenerationFrequency = new FrequencyPattern(
        rosterGenerationFrequencyConfig.getFrequency());
      return rosterGenerationFrequency;
    }
    return rosterGenerationFrequency;
  }

  /**
   * Gets attendanceTrackingEnabledInd will be true if attendance Tracking is
   * enabled.
   *
   * @return attendanceTrackingEnabledInd Boolean
   */
  protected boolean determineIfAttendanceTrackingIsEnabled() {

    final SOAttendanceConfiguration soAttendanceConfig =
      soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
        getServiceOffering(), Date.getCurrentDate());

    // Tracking is on if either the service offering configuration or the provider enables it. A
    // configuration with tracking off does not override an enabled provider.
    if ((soAttendanceConfig != null)
      && soAttendanceConfig.isAttendanceTrackingEnabled()) {

      return true;
    }

    if ((getProvider() != null)
      && getProvider().isAttendanceTrackingEnabled()) {

      return true;
    }
    return false;
  }

  /**
   * Gets nextRosterGenerationDue Roster Generation date.
   *
   * @param rosterGenerationFrequency
   *
   * @return nextRosterGenerationDue Date
   */
  protected Date getNextRosterGenerationDueDate(
    final FrequencyPattern rosterGenerationFrequency) {

    Date nextRosterGenerationDue = Date.kZeroDate;

    // The result is the zero date when no approved provider offering exists. Otherwise it is the
    // next occurrence after today, and the pattern must then be non-null.
    final ProviderOffering saProviderOffering = getSAProviderOffering();
    if (saProviderOffering != null) {
      nextRosterGenerationDue =
        rosterGenerationFrequency.getNextOccurrence(Date.getCurrentDate());
    }
    return nextRosterGenerationDue;
  }

  /**
   * gets generated Roster if it does not exists returns null.
   *
   * @throws AppException, InformationalException
   * @return roster Roster
   */
  protected Roster getGeneratedRoster()
    throws AppException, InformationalException {

    final RosterDtlsList rosterDtlsList =
      rosterDAO.searchBy(getSAProviderOffering(),
        RECORDSTATUSEntry.NORMAL);
    Roster roster = null;
    // Returns the first NORMAL roster of the SA's provider offering whose range contains the SALI
    // start date, or null when none does.
    for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {
      final Roster currentRoster =
        rosterDAO.get(rosterDtlsList.dtls.item(i).rosterID);
      final DateRange rosterDateRange = currentRoster.getDateRange();
      if (rosterDateRange.contains(getDateRange().start())) {
        return currentRoster;
      }
    }
    return roster;
  }

  /**
   * gets list of Opened provider roster line item for Client and SA.
   *
   * @param roster
   * @return providerRosterLineItems List<ProviderRosterLineItem>
   * @throws InformationalException
   * @throws AppException
   */
  protected List<ProviderRosterLineItem> getClientPresentOnRoster(
    final Roster roster) throws AppException, InformationalException {

    final List<ProviderRosterLineItem> ProviderRosterLineItems =
      new ArrayList<ProviderRosterLineItem>();

    // One search is made per concern role of the SA, and the results are appended in role order.
    // The list is empty when no role has an OPEN line on the roster.
    for (final ConcernRole concernRole : getServiceAuthorization().getConcernRoles()) {

      final Person person = (Person) personDAO.get(concernRole.getID());

      List<ProviderRosterLineItem> searchProviderRosterLineItems =
        new ArrayList<ProviderRosterLineItem>();
      searchProviderRosterLineItems =
        providerRosterLineItemDAO.searchBy(roster, person,
          PRLIStatusEntry.OPEN);

      ProviderRosterLineItems.addAll(searchProviderRosterLineItems);
    }
    return ProviderRosterLineItems;
  }

  /**
   * Get the provider offering for the SA associated with this SALI.
   *
   * @return providerOffering; returns null if approved provider offering could
   * not be found
   */
  protected ProviderOffering getSAProviderOffering() {

    ProviderOffering saProviderOffering = null;
    // Returns the first APPROVED offering in the set's iteration order, or null when the provider
    // or service offering is missing or none is approved.
    if ((getProvider() != null) && (getServiceOffering() != null)) {

      final Set<ProviderOffering> providerOfferings =
        providerOfferingDAO.searchProviderOffering(getProvider().getID(),
          getServiceOffering().getID());

      for (final ProviderOffering providerOffering : providerOfferings) {

        if (ProviderOfferingStatusEntry.APPROVED.getCode().equals(
          providerOffering.getLifecycleState().getCode())) {

          saProviderOffering = providerOffering;
          break;
        }
      }
    }

    return saProviderOffering;
  }

  /**
   * Reads whether delivered units default to the planned units.
   */
  protected boolean isPlannedUnitsDefaulted() {

    // A missing property parses to false.
    return Boolean.parseBoolean(Configuration.getProperty(
      "norvora.cpm.attendance.service.plannedunitsdefaulted"));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConcernRoleKey getNominee() {

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = getDtls().nomineeID;
    return concernRoleKey;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNominee(final ConcernRoleKey value) {

    // The value must be non-null, since it is dereferenced.
    getDtls().nomineeID = value.concernRoleID;
  }

  /**
   * Validating nominee if he is not open at the time of SA Creation.
   *
   * @throws AppException, InformationalException
   */
  protected void validateNomineeOnCreation()
    throws AppException, InformationalException {

    final norvora.core.intf.ConcernRole concernRoleObj =
      ConcernRoleFactory.newInstance();
    final norvora.core.struct.ConcernRoleKey concernRoleKey =
      new norvora.core.struct.ConcernRoleKey();
    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();

    // A nominee ID of 0 means no nominee, and every check is skipped. For a closed nominee the
    // error is raised at once, so the start date check is not reached.
    if (!(getDtls().nomineeID == 0)) {
      concernRoleKey.concernRoleID = getDtls().nomineeID;
      concernRoleDtls.assign(concernRoleObj.read(concernRoleKey));
      if (CONCERNROLESTATUSEntry.CLOSED.getCode().equals(
        concernRoleDtls.statusCode)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_NOT_ACTIVE_CANNOT_BE_CREATED(),
          "b", 0);
        ValidationHelper.failIfErrorsExist();
      }
      validateNomineeStartDate();
    }
  }

  /**
   * Validating nominee if he is not open at the time of SA modification.
   *
   * @throws AppException, InformationalException
   */
  protected void validateNomineeOnModification()
    throws AppException, InformationalException {

    final norvora.core.intf.ConcernRole concernRoleObj =
      ConcernRoleFactory.newInstance();
    final norvora.core.struct.ConcernRoleKey concernRoleKey =
      new norvora.core.struct.ConcernRoleKey();
    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();
    // Same checks as on creation, differing only in the message raised for a closed nominee.
    if (!(getDtls().nomineeID == 0)) {
      concernRoleKey.concernRoleID = getDtls().nomineeID;
      concernRoleDtls.assign(concernRoleObj.read(concernRoleKey));
      if (CONCERNROLESTATUSEntry.CLOSED.getCode().equals(
        concernRoleDtls.statusCode)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_NOT_ACTIVE_CANNOT_BE_MODIFIED(),
          "b", 0);
        ValidationHelper.failIfErrorsExist();
      }
      validateNomineeStartDate();
    }
  }
}
