package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.HomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.HomeStudyKey;
import norvora.cpm.facade.struct.HomeVisitInterviewCancelKey;
import norvora.cpm.facade.struct.HomeVisitInterviewDetails;
import norvora.cpm.facade.struct.HomeVisitInterviewDetailsList;
import norvora.cpm.facade.struct.HomeVisitInterviewKey;
import norvora.cpm.facade.struct.HomeVisitInterviewSearchByHomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.InitialDate;
import norvora.cpm.facade.struct.InitialDateTime;
import norvora.cpm.facade.struct.InterviewAttendeeDetails;
import norvora.cpm.facade.struct.InterviewAttendeeDtlsList;
import norvora.cpm.facade.struct.ProviderSummaryDetails;
import norvora.cpm.facade.struct.ProviderSummaryDetailsList;
import norvora.cpm.sl.entity.fact.HomeStudyHomeVisitFactory;
import norvora.cpm.sl.entity.fact.HomeVisitInterviewFactory;
import norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls;
import norvora.cpm.sl.entity.struct.HomeVisitInterviewDtls;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.cpm.sl.fact.InterviewAttendeeFactory;
import norvora.cpm.sl.intf.InterviewAttendee;
import norvora.cpm.sl.struct.InterviewAttendeeDtls;
import norvora.homestudy.impl.HomeStudyDAO;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyCategoryEntry;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.StringHelper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The facade of the interviews held during a home visit of a home study: recording, changing,
 * viewing, cancelling and listing them with their attendees (parties of the provider), and
 * registering a new party of the provider to attend an interview.
 */
public abstract class HomeVisitInterview extends
  norvora.cpm.facade.base.HomeVisitInterview {

  /**
   * Reads the home studies.
   */
  @Inject
  protected HomeStudyDAO homeStudyDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads and creates the parties of the providers.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Reads the concern roles of the parties.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Fills the injected fields.
   */
  public HomeVisitInterview() {

    // Every method here uses the DAO fields, so this must run before any of them is called.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the interviews of a home visit that are not cancelled, with the context description
   * of its home study; a home visit without interviews gives an empty list.
   *
   * @param searchKey the key of the home visit.
   * @return the interviews of the home visit.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeVisitInterviewDetailsList listByHomeStudyHomeVisit(
    final HomeVisitInterviewSearchByHomeStudyHomeVisitKey searchKey)
    throws AppException, InformationalException {

    final HomeVisitInterviewDetailsList result = new HomeVisitInterviewDetailsList();

    for (final HomeVisitInterviewDtls dtls : HomeVisitInterviewFactory.newInstance().searchByHomeStudyHomeVisit(
      searchKey.key).dtls) {
      // Cancelled interviews stay stored and are filtered here; their attendee rows are not
      // touched.
      if (!RECORDSTATUS.CANCELLED.equals(dtls.recordStatus)) {
        result.dtls.dtls.addRef(dtls);
      }
    }
    // The home visit is read after the loop only for its home study's context description.
    result.contextDescription = HomeStudy.homeStudyContextDescription(readHomeVisit(
      searchKey.key.homeStudyHomeVisitID).homeStudyID);
    return result;
  }

  /**
   * Records an interview of a home visit with its attendees. The home visit must exist, the
   * interview must start and must not end before it starts, and each attendee must be a party
   * of the provider of the home study.
   *
   * @param homeVisitInterviewDetails the details of the interview, with the attendees.
   * @return the key of the interview recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public norvora.cpm.facade.struct.HomeVisitInterviewKey createHomeVisitInterview(
    final HomeVisitInterviewDetails homeVisitInterviewDetails)
    throws AppException, InformationalException {

    final HomeVisitInterviewDtls dtls = new HomeVisitInterviewDtls();

    // Fields set after validation overwrite what the caller sent for them.
    dtls.assign(homeVisitInterviewDetails.homeVisitInterviewDtls);

    // Read before anything is written: the visit's home study supplies the provider the attendees
    // are checked against.
    final HomeStudyHomeVisitDtls homeVisit = readHomeVisit(dtls.homeStudyHomeVisitID);
    // A set, so an ID listed twice gives one attendee row.
    final Set<Long> attendees = parseAttendees(homeVisitInterviewDetails.attendeeList);

    // All checks run before the insert, so a failed check writes neither the interview nor any
    // attendee.
    validateInterview(dtls, homeVisit, attendees);

    dtls.homeVisitInterviewID = 0L;
    dtls.recordStatus = RECORDSTATUS.NORMAL;
    HomeVisitInterviewFactory.newInstance().insert(dtls);

    // Attendees are added after the insert because each row needs the new interview ID.
    for (final Long providerPartyID : attendees) {
      addAttendee(dtls.homeVisitInterviewID, providerPartyID);
    }

    final norvora.cpm.facade.struct.HomeVisitInterviewKey key = new norvora.cpm.facade.struct.HomeVisitInterviewKey();

    key.key.homeVisitInterviewID = dtls.homeVisitInterviewID;
    return key;
  }

  /**
   * Reads an interview, with its attendees (their provider party IDs, one a line) and the
   * context description of the home study.
   *
   * @param homeVisitInterviewKey the key of the interview.
   * @return the details of the interview.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeVisitInterviewDetails viewHomeVisitInterview(
    final HomeVisitInterviewKey homeVisitInterviewKey) throws AppException,
    InformationalException {

    final HomeVisitInterviewDetails details = new HomeVisitInterviewDetails();

    details.homeVisitInterviewDtls = HomeVisitInterviewFactory.newInstance().read(
      homeVisitInterviewKey.key);

    final StringBuilder attendeeList = new StringBuilder();

    for (final InterviewAttendeeDtls attendeeDtls : InterviewAttendeeFactory.newInstance().searchByHomeVisitInterview(
      homeVisitInterviewKey.key).dtls) {
      if (attendeeList.length() > 0) {
        // Tabs separate the IDs, and parseAttendees splits on whitespace, so this text can be sent
        // back to modify unchanged.
        attendeeList.append('\t');
      }
      attendeeList.append(attendeeDtls.providerPartyID);
    }
    details.attendeeList = attendeeList.toString();
    details.contextDescription = HomeStudy.homeStudyContextDescription(readHomeVisit(
      details.homeVisitInterviewDtls.homeStudyHomeVisitID).homeStudyID);
    return details;
  }

  /**
   * Changes an interview and its attendees: attendees no longer listed are removed and new ones
   * are added. The same checks as for a new interview apply.
   *
   * @param homeVisitInterviewDetails the new details of the interview, with the version number
   * read and the attendees.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyHomeVisitInterview(
    final HomeVisitInterviewDetails homeVisitInterviewDetails)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.HomeVisitInterviewKey key = new norvora.cpm.sl.entity.struct.HomeVisitInterviewKey();

    key.homeVisitInterviewID = homeVisitInterviewDetails.homeVisitInterviewDtls.homeVisitInterviewID;

    final norvora.cpm.sl.entity.intf.HomeVisitInterview entity = HomeVisitInterviewFactory.newInstance();
    final HomeVisitInterviewDtls stored = entity.read(key);
    // A fresh row built from the caller's details; the ID, home visit and status below are taken
    // from the stored row.
    final HomeVisitInterviewDtls dtls = new HomeVisitInterviewDtls();

    dtls.assign(homeVisitInterviewDetails.homeVisitInterviewDtls);
    dtls.homeVisitInterviewID = stored.homeVisitInterviewID;
    dtls.homeStudyHomeVisitID = stored.homeStudyHomeVisitID;
    // A modify never changes the status, so a cancelled interview stays cancelled.
    dtls.recordStatus = stored.recordStatus;

    final Set<Long> attendees = parseAttendees(homeVisitInterviewDetails.attendeeList);

    // Validated before the interview is modified and before any attendee changes, so a failed
    // check changes nothing.
    validateInterview(dtls, readHomeVisit(dtls.homeStudyHomeVisitID), attendees);
    entity.modify(key, dtls);

    final InterviewAttendee interviewAttendee = InterviewAttendeeFactory.newInstance();
    // The listed IDs already stored; these keep their rows so they are not inserted a second time.
    final Set<Long> kept = new LinkedHashSet<Long>();

    for (final InterviewAttendeeDtls attendeeDtls : interviewAttendee.searchByHomeVisitInterview(
      key).dtls) {
      // A stored attendee missing from the new list loses its row. An empty list removes every
      // attendee.
      if (attendees.contains(attendeeDtls.providerPartyID)) {
        kept.add(attendeeDtls.providerPartyID);
      } else {
        final norvora.cpm.sl.struct.InterviewAttendeeKey attendeeKey = new norvora.cpm.sl.struct.InterviewAttendeeKey();

        attendeeKey.interviewAttendeeID = attendeeDtls.interviewAttendeeID;
        interviewAttendee.remove(attendeeKey);
      }
    }
    // Only IDs not already stored are added. Example: stored {4, 7}, listed {7, 9}: 4 is removed,
    // 7 is kept, 9 is added.
    for (final Long providerPartyID : attendees) {
      if (!kept.contains(providerPartyID)) {
        addAttendee(key.homeVisitInterviewID, providerPartyID);
      }
    }
  }

  /**
   * Cancels an interview, when the version number given is the one stored.
   *
   * @param cancelKey the key of the interview and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteHomeVisitInterview(final HomeVisitInterviewCancelKey cancelKey)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.HomeVisitInterview entity = HomeVisitInterviewFactory.newInstance();
    final HomeVisitInterviewDtls dtls = entity.read(cancelKey.key);

    // Only the interview's status changes; its attendee rows stay stored.
    dtls.recordStatus = RECORDSTATUS.CANCELLED;
    // The caller's version number replaces the one just read, so the check is against the version
    // the caller saw.
    dtls.versionNo = cancelKey.versionNo;
    entity.modify(cancelKey.key, dtls);
  }

  /**
   * Lists the parties of the provider of a home study that can attend its interviews: those not
   * cancelled whose period has not ended before the home study was initiated.
   *
   * @param homeStudyKey the key of the home study.
   * @return the parties, with the provider.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderSummaryDetailsList listProviderPartysForCurrentProvider(
    final HomeStudyKey homeStudyKey) throws AppException, InformationalException {

    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.get(
      homeStudyKey.key.homeStudyID);
    final Provider provider = homeStudy.getProvider();
    final ProviderSummaryDetailsList result = new ProviderSummaryDetailsList();

    result.providerConcernRoleKey.providerKey.providerConcernRoleID = provider.getID();
    for (final ProviderParty providerParty : providerPartyDAO.searchBy(provider)) {
      // Judged against the date the home study was initiated, not today, so a party that left
      // later is still offered.
      if (isAvailable(providerParty, homeStudy.getDateInitiated())) {
        final ProviderSummaryDetails details = new ProviderSummaryDetails();

        details.providerPartyID = providerParty.getID();
        details.providerPartyName = providerParty.getParty().getName();
        result.providerDtlsList.addRef(details);
      }
    }
    return result;
  }

  /**
   * Lists the attendees of an interview with their names.
   *
   * @param homeVisitInterviewKey the key of the interview.
   * @return the attendees of the interview.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InterviewAttendeeDtlsList listAttendeesForInterview(
    final HomeVisitInterviewKey homeVisitInterviewKey) throws AppException,
    InformationalException {

    final InterviewAttendeeDtlsList result = new InterviewAttendeeDtlsList();

    for (final InterviewAttendeeDtls attendeeDtls : InterviewAttendeeFactory.newInstance().searchByHomeVisitInterview(
      homeVisitInterviewKey.key).dtls) {
      final InterviewAttendeeDetails details = new InterviewAttendeeDetails();

      details.interviewAttendeeDtls.assign(attendeeDtls);
      details.attendeeName = providerPartyDAO.get(attendeeDtls.providerPartyID).getParty().getName();
      result.attendeeListDtls.addRef(details);
    }
    return result;
  }

  /**
   * The initial date and time of an interview of a home visit: the start of the day of the
   * visit.
   *
   * @param homeStudyHomeVisitKey the key of the home visit.
   * @return the initial date and time.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InitialDateTime getInitialDateTime(
    final HomeStudyHomeVisitKey homeStudyHomeVisitKey) throws AppException,
    InformationalException {

    final InitialDateTime result = new InitialDateTime();
    final Date dateOfVisit = readHomeVisit(
      homeStudyHomeVisitKey.homeStudyHomeVisitKey.homeStudyHomeVisitID).dateOfVisit;

    // A visit without a date, null or zero, falls back to the current date and time.
    result.initialDateTime = dateOfVisit == null || dateOfVisit.isZero() ? DateTime.getCurrentDateTime()
      : new DateTime(dateOfVisit);
    return result;
  }

  /**
   * Registers a party of a provider as a participant so that it can attend interviews: the
   * concern role given (or found by search) is linked to the provider for the period given; when
   * none is given, a concern role is registered with the name given.
   *
   * @param participantDetails the details of the participant party.
   * @return the key of the provider party created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderPartyKey registerProviderParticpantInterviewAttendee(
    final CreateProviderParticipantDetails participantDetails)
    throws AppException, InformationalException {

    final Provider provider = providerDAO.get(participantDetails.providerID);
    // An ID given directly wins over one found by search; when both are 0, a new concern role is
    // registered.
    long partyConcernRoleID = participantDetails.participantID != 0L ? participantDetails.participantID
      : participantDetails.searchConcernRoleID;

    if (partyConcernRoleID == 0L) {
      partyConcernRoleID = registerParticipant(participantDetails);
    }

    final ProviderParty providerParty = providerPartyDAO.newInstance();

    providerParty.setProvider(provider);
    providerParty.setParty(concernRoleDAO.get(partyConcernRoleID));
    // A missing start date defaults to today. A missing end date is passed as the zero date, not
    // null.
    providerParty.setDateRange(new DateRange(
      participantDetails.fromDate == null || participantDetails.fromDate.isZero() ? Date.getCurrentDate()
        : participantDetails.fromDate, participantDetails.toDate == null ? Date.kZeroDate
          : participantDetails.toDate));
    providerParty.setType(participantDetails.type);
    // The category is always PARTICIPANT, whatever type the caller gives.
    providerParty.setCategory(ProviderPartyCategoryEntry.PARTICIPANT);
    providerParty.insert();

    final ProviderPartyKey key = new ProviderPartyKey();

    key.providerPartyID = providerParty.getID();
    return key;
  }

  /**
   * The first date an attendee may choose for an interview of a home visit: the day of the
   * visit, or today when the visit has no date.
   *
   * @param homeStudyHomeVisitKey the key of the home visit.
   * @return the initial date.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InitialDate getInitialDateForAttendee(
    final HomeStudyHomeVisitKey homeStudyHomeVisitKey) throws AppException,
    InformationalException {

    final InitialDate result = new InitialDate();
    final Date dateOfVisit = readHomeVisit(
      homeStudyHomeVisitKey.homeStudyHomeVisitKey.homeStudyHomeVisitID).dateOfVisit;

    result.initialDate = dateOfVisit == null || dateOfVisit.isZero() ? Date.getCurrentDate()
      : dateOfVisit;
    return result;
  }

  /**
   * Checks an interview: it must start, must not end before it starts, and each attendee must
   * be an active party of the provider of the home study.
   *
   * @param dtls the interview.
   * @param homeVisit the home visit of the interview.
   * @param attendees the provider party IDs of the attendees.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a check fails.
   */
  protected void validateInterview(final HomeVisitInterviewDtls dtls,
    final HomeStudyHomeVisitDtls homeVisit, final Set<Long> attendees)
    throws AppException, InformationalException {

    // A null end becomes the zero date time, so an interview may be recorded with only a start.
    final DateTimeRange period = new DateTimeRange(dtls.startDateTime,
      dtls.endDateTime == null ? DateTime.kZeroDateTime : dtls.endDateTime);

    period.validateStarted();
    // The range is only checked when there is an end; an open interview passes with a start alone.
    if (period.isEnded()) {
      period.validateRange();
    }

    // Attendees must belong to the provider of the visit's home study, read fresh on each check.
    final long providerID = homeStudyDAO.get(homeVisit.homeStudyID).getProvider().getID();

    for (final Long providerPartyID : attendees) {
      final ProviderParty providerParty = providerPartyDAO.get(providerPartyID);

      // Each failing attendee adds its own error naming the party, and every attendee is checked
      // before failing.
      if (providerParty.getProvider().getID() != providerID
        || RECORDSTATUSEntry.CANCELLED.equals(providerParty.getLifecycleState())) {
        ValidationHelper.addValidationError(new AppException(
          norvora.message.HOMESTUDY.ERR_INTERVIEW_ATTENDEE_NOT_PROVIDER_PARTY).arg(
          providerParty.getParty().getName()));
      }
    }
    // All attendee errors are raised together here, after the whole loop.
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Whether a party of a provider can attend interviews of a home study: it is not cancelled and
   * its period has not ended before the home study was initiated.
   *
   * @param providerParty the party.
   * @param dateInitiated the date the home study was initiated.
   * @return whether the party can attend.
   */
  protected boolean isAvailable(final ProviderParty providerParty,
    final Date dateInitiated) {

    // A cancelled party is never available, whatever its dates.
    if (RECORDSTATUSEntry.CANCELLED.equals(providerParty.getLifecycleState())) {
      return false;
    }

    final DateRange dateRange = providerParty.getDateRange();

    // Available when the period has no end, the home study has no initiation date (null or zero),
    // or the period ends on or after that date. A party whose period ends on the day the study was
    // initiated counts; one ending the day before does not.
    return !dateRange.isEnded() || dateInitiated == null || dateInitiated.isZero()
      || !dateRange.end().before(dateInitiated);
  }

  /**
   * Adds an attendee to an interview.
   *
   * @param homeVisitInterviewID the interview.
   * @param providerPartyID the provider party attending.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void addAttendee(final long homeVisitInterviewID,
    final long providerPartyID) throws AppException, InformationalException {

    final InterviewAttendeeDtls attendeeDtls = new InterviewAttendeeDtls();

    attendeeDtls.homeVisitInterviewID = homeVisitInterviewID;
    attendeeDtls.providerPartyID = providerPartyID;
    InterviewAttendeeFactory.newInstance().insert(attendeeDtls);
  }

  /**
   * Registers a concern role for a participant party that is not registered yet, with the name
   * given.
   *
   * @param participantDetails the details of the participant.
   * @return the ID of the concern role registered.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long registerParticipant(
    final CreateProviderParticipantDetails participantDetails)
    throws AppException, InformationalException {

    // Checked before the name is trimmed, so trim below only runs on a name that is not empty.
    if (StringHelper.isEmpty(participantDetails.name)) {
      ValidationHelper.addValidationError(new AppException(
        norvora.message.HOMESTUDY.ERR_INTERVIEW_ATTENDEE_NAME_EMPTY));
      ValidationHelper.failIfErrorsExist();
    }

    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();

    // The name is stored trimmed, without its outer blanks.
    concernRoleDtls.concernRoleName = participantDetails.name.trim();
    concernRoleDtls.concernRoleType = CONCERNROLETYPE.EXTERNALPARTY;
    concernRoleDtls.registrationDate = Date.getCurrentDate();
    // Same default as the provider party's start date, so both start on the same day when no date
    // is given.
    concernRoleDtls.startDate = participantDetails.fromDate == null
      || participantDetails.fromDate.isZero() ? Date.getCurrentDate()
        : participantDetails.fromDate;
    ConcernRoleFactory.newInstance().insert(concernRoleDtls);
    return concernRoleDtls.concernRoleID;
  }

  /**
   * The provider party IDs of an attendee list: the IDs separated by tabs, commas, bars or
   * blanks, each once.
   *
   * @param attendeeList the attendee list.
   * @return the provider party IDs.
   */
  protected Set<Long> parseAttendees(final String attendeeList) {

    final Set<Long> attendees = new LinkedHashSet<Long>();

    if (!StringHelper.isEmpty(attendeeList)) {
      // Runs of tabs, newlines, blanks, commas or bars count as one separator. Example: "12, 7|12
      // 9" gives 12, 7, 9 in that order.
      for (final String part : attendeeList.trim().split("[\\s,|]+")) {
        // The trim does not remove a leading comma or bar, which leaves an empty first part; this
        // skips it.
        if (!part.isEmpty()) {
          // A part that is not a whole number makes Long.valueOf throw NumberFormatException.
          attendees.add(Long.valueOf(part));
        }
      }
    }
    return attendees;
  }

  /**
   * Reads a home visit.
   *
   * @param homeStudyHomeVisitID the home visit.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected HomeStudyHomeVisitDtls readHomeVisit(final long homeStudyHomeVisitID)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey key = new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey();

    key.homeStudyHomeVisitID = homeStudyHomeVisitID;
    return HomeStudyHomeVisitFactory.newInstance().read(key);
  }
}
