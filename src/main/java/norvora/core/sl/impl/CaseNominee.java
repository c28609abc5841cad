package norvora.core.sl.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.core.fact.BankAccountFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.impl.CaseRegistration;
import norvora.core.impl.CoreCodes;
import norvora.core.sl.entity.fact.CaseNomineeObjectiveFactory;
import norvora.core.sl.entity.fact.CaseNomineeProdDelPatternFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseNomineeDtls;
import norvora.core.sl.entity.struct.CaseNomineeForCaseDetails;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveDtls;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveNameDetails;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.struct.CaseIDNomineeIDKey;
import norvora.core.sl.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.struct.CaseNomineeCreationDetails;
import norvora.core.sl.struct.CaseNomineeDetails;
import norvora.core.sl.struct.CaseNomineeDetailsList;
import norvora.core.sl.struct.CaseNomineeObjectiveNameDetailsList;
import norvora.core.sl.struct.CreateCaseNomineeResult;
import norvora.core.sl.struct.GetNomineeForObjectiveKey;
import norvora.core.sl.struct.GetNomineeForObjectiveResult;
import norvora.core.sl.struct.GetObjectiveDetails;
import norvora.core.sl.struct.NomineeBankAccountDetails;
import norvora.core.sl.struct.SetDefaultNomineeKey;
import norvora.core.struct.BankAccountKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.NotFoundIndicator;

/**
 * The nominees of cases: the participants a case pays, each by a delivery pattern, and the
 * objectives (components of the entitlement) each is paid.
 */
public abstract class CaseNominee implements norvora.core.sl.intf.CaseNominee {

  /**
   * Made by the factory only.
   */
  protected CaseNominee() {
  }

  /**
   * Adds a nominee to a case: the participant in a nominee role from the date given (else
   * today), paid by the delivery pattern given, with the nominee details given (its status,
   * currency, relationship, whether it is the default nominee).
   *
   * @param details the nominee; its nominee details take the stored nominee's IDs
   * @return the nominee's ID
   * @throws AppException when the nominee cannot be stored
   * @throws InformationalException when the nominee cannot be stored, with messages
   */
  public CreateCaseNomineeResult createCaseNominee(final CaseNomineeCreationDetails details)
    throws AppException, InformationalException {

    final norvora.core.sl.entity.struct.CaseNomineeCreationDetails creation =
      details.caseNomineeCreationDetails;
    // A zero from date means the nominee starts today, the transaction's system date.
    final Date fromDate = creation.fromDate.isZero() ? TransactionInfo.getSystemDate()
      : creation.fromDate;
    // Makes the nominee and its case role; only the IDs of what is made are used below, the rest
    // comes from the caller's details.
    final CaseNomineeDtls nominee = CaseRegistration.createNominee(creation.caseID,
      creation.concernRoleID, creation.productDeliveryPatternID, fromDate,
      details.caseNomineeDtls.defaultNomInd);
    final CaseNomineeKey nomineeKey = new CaseNomineeKey();
    nomineeKey.caseNomineeID = nominee.caseNomineeID;
    final CaseNomineeDtls stored = new CaseNomineeDtls();
    // The caller's details overwrite what was made, then the three IDs are put back so the record
    // stays tied to the nominee, case and role just made.
    stored.assign(details.caseNomineeDtls);
    stored.caseNomineeID = nominee.caseNomineeID;
    stored.caseID = nominee.caseID;
    stored.caseParticipantRoleID = nominee.caseParticipantRoleID;
    // The status falls back in order: the nominee details, then the creation details, then active.
    if (stored.nomineeStatus.isEmpty()) {
      stored.nomineeStatus = creation.nomineeStatus.isEmpty() ? CoreCodes.kNomineeActive
        : creation.nomineeStatus;
    }
    norvora.core.sl.entity.fact.CaseNomineeFactory.newInstance().modify(nomineeKey, stored);
    // the callers read the new nominee's ID back from the details they gave
    details.caseNomineeDtls.assign(stored);
    final CreateCaseNomineeResult result = new CreateCaseNomineeResult();
    result.caseNomineeID = nominee.caseNomineeID;
    return result;
  }

  /**
   * Makes a nominee the default nominee of its case; the other nominees of the case are not.
   *
   * @param key the case and the nominee
   * @throws AppException when the nominees cannot be read or changed
   * @throws InformationalException when the nominees cannot be changed, with messages
   */
  public void setDefaultNominee(final SetDefaultNomineeKey key) throws AppException,
    InformationalException {

    final norvora.core.sl.entity.intf.CaseNominee nomineeObj =
      norvora.core.sl.entity.fact.CaseNomineeFactory.newInstance();
    final norvora.core.sl.entity.struct.CaseNomineeCaseIDKey caseKey =
      new norvora.core.sl.entity.struct.CaseNomineeCaseIDKey();
    caseKey.caseID = key.caseID;
    // Every nominee of the case is visited; when the nominee given is not among them, all of them
    // end up non-default.
    for (final CaseNomineeForCaseDetails each : nomineeObj.searchByCaseID(caseKey).dtls) {
      final CaseNomineeKey nomineeKey = new CaseNomineeKey();
      nomineeKey.caseNomineeID = each.caseNomineeID;
      final CaseNomineeDtls nominee = nomineeObj.read(nomineeKey);
      final boolean isDefault = each.caseNomineeID == key.caseNomineeID;
      // Only nominees whose flag changes are written, so the others are left as they are.
      if (nominee.defaultNomInd != isDefault) {
        nominee.defaultNomInd = isDefault;
        nomineeObj.modify(nomineeKey, nominee);
      }
    }
  }

  /**
   * Lists the nominees of a case, with the participant of each.
   *
   * @param key the case
   * @return the nominees
   * @throws AppException when the nominees cannot be read
   * @throws InformationalException when the nominees cannot be read, with messages
   */
  public CaseNomineeDetailsList listCaseNominee(final CaseNomineeCaseIDKey key)
    throws AppException, InformationalException {

    final CaseNomineeDetailsList result = new CaseNomineeDetailsList();
    final norvora.core.sl.entity.intf.CaseNominee nomineeObj =
      norvora.core.sl.entity.fact.CaseNomineeFactory.newInstance();
    for (final CaseNomineeForCaseDetails each : nomineeObj.searchByCaseID(
      key.caseNomineeCaseIDKey).dtls) {
      final CaseNomineeDetails details = new CaseNomineeDetails();
      details.caseNomineeID = each.caseNomineeID;
      // A nominee whose case role is missing is listed with participant 0.
      details.concernRoleID = participantOf(nominee(each.caseNomineeID));
      result.caseNomineeDetailsList.addRef(details);
    }
    return result;
  }

  /**
   * Lists the objectives of a case that are assigned to nominees (active assignments), with
   * the participant each is paid to.
   *
   * @param key the case
   * @return the objectives and their nominees' participants
   * @throws AppException when the assignments cannot be read
   * @throws InformationalException when the assignments cannot be read, with messages
   */
  public CaseNomineeObjectiveNameDetailsList listObjective(final CaseNomineeCaseIDKey key)
    throws AppException, InformationalException {

    final CaseNomineeObjectiveNameDetailsList result = new CaseNomineeObjectiveNameDetailsList();
    for (final CaseNomineeObjectiveDtls assignment : CaseNomineeObjectiveFactory.newInstance()
      .searchByCaseID(key.caseNomineeCaseIDKey).dtls) {
      // Only assignments in normal status count; cancelled ones are skipped.
      if (!RECORDSTATUS.NORMAL.equals(assignment.statusCode)) {
        continue;
      }
      final CaseNomineeObjectiveNameDetails details = new CaseNomineeObjectiveNameDetails();
      details.rulesObjectiveID = assignment.rulesObjectiveID;
      details.concernRoleID = participantOf(nominee(assignment.caseNomineeID));
      result.caseNomineeObjectiveNameDetailsList.addRef(details);
    }
    return result;
  }

  /**
   * Gives the nominees that an objective of a case is paid to over a period, with the period
   * of each assignment (within the period asked) and the delivery pattern each is paid by. Only
   * the assignments to the nominees of the participant given count (all, when none is given).
   *
   * @param key the case, objective, participant and period
   * @return the assignments
   * @throws AppException when the assignments cannot be read
   * @throws InformationalException when the assignments cannot be read, with messages
   */
  public GetNomineeForObjectiveResult getNomineeForObjective(final GetNomineeForObjectiveKey key)
    throws AppException, InformationalException {

    final GetNomineeForObjectiveResult result = new GetNomineeForObjectiveResult();
    final norvora.core.sl.entity.struct.CaseNomineeCaseIDKey caseKey =
      new norvora.core.sl.entity.struct.CaseNomineeCaseIDKey();
    caseKey.caseID = key.caseID;
    for (final CaseNomineeObjectiveDtls assignment : CaseNomineeObjectiveFactory.newInstance()
      .searchByCaseID(caseKey).dtls) {
      if (!RECORDSTATUS.NORMAL.equals(assignment.statusCode)
        || !assignment.rulesObjectiveID.equals(key.rulesObjectiveID)) {
        continue;
      }
      final CaseNomineeDtls nominee = nominee(assignment.caseNomineeID);
      final long participant = participantOf(nominee);
      // A zero participant in the key means no filter. A nominee with no case role has participant
      // 0, so it passes only when no filter is given.
      if (key.concernRoleID != 0L && participant != key.concernRoleID) {
        continue;
      }
      // Zero dates are open ends. Skips assignments starting after the period ends or ending
      // before it starts; an assignment from day 50 is skipped for a period ending on day 40.
      if (!key.toDate.isZero() && assignment.fromDate.after(key.toDate)
        || !assignment.toDate.isZero() && !key.fromDate.isZero()
          && assignment.toDate.before(key.fromDate)) {
        continue;
      }
      final GetObjectiveDetails details = new GetObjectiveDetails();
      details.caseNomineeID = assignment.caseNomineeID;
      // Clips the assignment to the period: an assignment from day 10 to day 50, asked for days 20
      // to 40, gives days 20 to 40.
      details.fromDate = assignment.fromDate.before(key.fromDate) ? key.fromDate
        : assignment.fromDate;
      // An open-ended assignment, or one ending after the period, takes the period's end, which
      // stays zero (open) when the period is open.
      details.toDate = assignment.toDate.isZero()
        || !key.toDate.isZero() && assignment.toDate.after(key.toDate) ? key.toDate
          : assignment.toDate;
      details.nomineeName = nameOf(participant);
      // The pattern is the one in force on the clipped start, not on the assignment's own start.
      details.productDeliveryPatternID = patternOf(assignment.caseNomineeID, details.fromDate);
      result.getObjectiveDetailsList.addRef(details);
    }
    return result;
  }

  /**
   * Whether the participant of a nominee of a case has a bank account (its primary one).
   *
   * @param key the case and the nominee
   * @return whether a bank account exists
   * @throws AppException when the nominee does not exist
   * @throws InformationalException when the nominee cannot be read
   */
  public NomineeBankAccountDetails checkIfNomineeHasBankAcc(final CaseIDNomineeIDKey key)
    throws AppException, InformationalException {

    final NomineeBankAccountDetails result = new NomineeBankAccountDetails();
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = participantOf(nominee(key.caseNomineeID));
    final ConcernRoleDtls concernRole = ConcernRoleFactory.newInstance().read(concernRoleKey);
    // A participant with no primary bank account gives false without reading any account.
    if (concernRole.primaryBankAccountID != 0L) {
      final BankAccountKey bankAccountKey = new BankAccountKey();
      bankAccountKey.bankAccountID = concernRole.primaryBankAccountID;
      final NotFoundIndicator notFound = new NotFoundIndicator();
      BankAccountFactory.newInstance().read(notFound, bankAccountKey);
      // A primary account ID that finds no record also gives false.
      result.bankAccountExists = !notFound.isNotFound();
    }
    return result;
  }

  private static CaseNomineeDtls nominee(final long caseNomineeID) throws AppException,
    InformationalException {

    final CaseNomineeKey key = new CaseNomineeKey();
    key.caseNomineeID = caseNomineeID;
    return norvora.core.sl.entity.fact.CaseNomineeFactory.newInstance().read(key);
  }

  /**
   * Gives 0 rather than failing when the nominee's case role is missing.
   */
  private static long participantOf(final CaseNomineeDtls nominee) throws AppException,
    InformationalException {

    final CaseParticipantRoleKey key = new CaseParticipantRoleKey();
    key.caseParticipantRoleID = nominee.caseParticipantRoleID;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    final CaseParticipantRoleDtls role = CaseParticipantRoleFactory.newInstance().read(notFound,
      key);
    return notFound.isNotFound() ? 0L : role.participantRoleID;
  }

  /**
   * Gives an empty name when the participant is missing.
   */
  private static String nameOf(final long concernRoleID) throws AppException,
    InformationalException {

    final ConcernRoleKey key = new ConcernRoleKey();
    key.concernRoleID = concernRoleID;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    final ConcernRoleDtls concernRole = ConcernRoleFactory.newInstance().read(notFound, key);
    return notFound.isNotFound() ? "" : concernRole.concernRoleName;
  }

  /**
   * Of the patterns not cancelled, gives the last in search order that starts on or before the
   * date, else the first one found. With patterns from day 10 and day 40 in that order, day 20
   * gives the first and day 45 the second. Gives 0 when every pattern is cancelled or none exists.
   */
  private static long patternOf(final long caseNomineeID, final Date date) throws AppException,
    InformationalException {

    final CaseNomineeKey key = new CaseNomineeKey();
    key.caseNomineeID = caseNomineeID;
    long patternID = 0L;
    for (final CaseNomineeProdDelPatternDtls pattern : CaseNomineeProdDelPatternFactory
      .newInstance().searchByCaseNomineeID(key).dtls) {
      // The first uncancelled pattern is taken whatever its start, so there is a fallback; later
      // ones replace it only when they start by the date.
      if (!RECORDSTATUS.CANCELLED.equals(pattern.recordStatus)
        && (patternID == 0L || !pattern.fromDate.after(date))) {
        patternID = pattern.productDeliveryPatternID;
      }
    }
    return patternID;
  }
}
