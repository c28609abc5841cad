package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.Set;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderBackgroundCheckDetails;
import norvora.cpm.facade.struct.ProviderBackgroundCheckDetailsList;
import norvora.cpm.facade.struct.ProviderBackgroundCheckSummaryDetails;
import norvora.cpm.facade.struct.ProviderMemberSummaryDetails;
import norvora.cpm.facade.struct.ProviderMemberSummaryDetailsList;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonKey;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.provider.impl.BackgroundCheck;
import norvora.provider.impl.BackgroundCheckFailureReason;
import norvora.provider.impl.BackgroundCheckFailureReasonDAO;
import norvora.provider.impl.BackgroundCheckResultEntry;
import norvora.provider.impl.BackgroundCheckTypeEntry;
import norvora.provider.impl.PGBackgroundCheckFailureReason;
import norvora.provider.impl.PGBackgroundCheckFailureReasonDAO;
import norvora.provider.impl.ProviderBackgroundCheckDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroupBackgroundCheck;
import norvora.provider.impl.ProviderGroupBackgroundCheckDAO;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyCategoryEntry;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * The facade through which the pages keep the background checks of the members of a provider
 * or a provider group, and the reasons a check failed.
 */
public abstract class ProviderBackgroundCheck extends
  norvora.cpm.facade.base.ProviderBackgroundCheck {

  /** The background checks of provider members. */
  @Inject
  protected ProviderBackgroundCheckDAO providerBackgroundCheckDAO;

  /** The background checks of provider group members. */
  @Inject
  protected ProviderGroupBackgroundCheckDAO providerGroupBackgroundCheckDAO;

  /** The failure reasons of the checks of provider members. */
  @Inject
  protected BackgroundCheckFailureReasonDAO backgroundCheckFailureReasonDAO;

  /** The failure reasons of the checks of provider group members. */
  @Inject
  protected PGBackgroundCheckFailureReasonDAO pgBackgroundCheckFailureReasonDAO;

  /** The providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The provider groups. */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /** The provider parties (members). */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /** Injects the DAOs. */
  public ProviderBackgroundCheck() {

    // The DAO fields stay null until this call.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the background checks of the members of a provider that are not cancelled.
   *
   * @param key the provider.
   * @return the checks, with the members' names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderBackgroundCheckDetailsList listBackgroundChecks(final ProviderKey key)
    throws AppException, InformationalException {

    return list(providerBackgroundCheckDAO.searchBy(providerDAO.get(key.providerConcernRoleID)));
  }

  /** The details of the checks that are not cancelled. */
  private ProviderBackgroundCheckDetailsList list(final Set<? extends BackgroundCheck> checks) {

    final ProviderBackgroundCheckDetailsList result = new ProviderBackgroundCheckDetailsList();

    for (final BackgroundCheck check : checks) {
      // Only checks in the NORMAL state are listed. Cancelled checks, and checks in any other
      // state, are dropped.
      if (RECORDSTATUSEntry.NORMAL.equals(check.getLifecycleState())) {
        result.providerBackgroundCheckDetails.addRef(details(check));
      }
    }
    return result;
  }

  /** The details of a check, with its member's name. */
  private ProviderBackgroundCheckDetails details(final BackgroundCheck check) {

    final ProviderBackgroundCheckDetails details = new ProviderBackgroundCheckDetails();
    final ProviderBackgroundCheckDtls dtls = details.providerBackgroundCheckDtls;
    final ProviderParty member = check.getProviderMember();

    dtls.providerBackgroundCheckID = check.getID();
    dtls.type = check.getType().getCode();
    dtls.result = check.getResult().getCode();
    dtls.requestDate = check.getDateRange().start();
    dtls.receiptDate = check.getDateRange().end();
    dtls.expiryDate = check.getExpiryDate();
    dtls.comments = check.getComments();
    dtls.recordStatus = check.getLifecycleState().getCode();
    dtls.versionNo = check.getVersionNo();
    // A check without a member keeps the struct's default party ID, provider ID and member name.
    if (member != null) {
      dtls.providerPartyID = member.getID();
      // The provider ID comes from the member's organization, not from the check. For a group
      // check it is therefore the group's ID.
      dtls.providerConcernRoleID = member.getProviderOrganization().getID();
      details.providerMemberName = member.getParty().getName();
    }
    return details;
  }

  /**
   * Records a background check of a member of a provider.
   *
   * @param providerBackgroundCheckDtls the member, the check's type, result, dates and comments.
   * @return the new check.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the check fails its validations.
   */
  @Override
  public ProviderBackgroundCheckKey createBackgroundCheck(
    final ProviderBackgroundCheckDtls providerBackgroundCheckDtls) throws AppException,
    InformationalException {

    final norvora.provider.impl.ProviderBackgroundCheck check =
      providerBackgroundCheckDAO.newInstance();

    // The member is set before setValues and insert, so the new check is validated with its
    // member. An update never changes the member.
    check.setProviderMember(member(providerBackgroundCheckDtls.providerPartyID));
    setValues(check, providerBackgroundCheckDtls);
    check.insert();
    return key(check);
  }

  /** Reads a member. */
  private norvora.provider.impl.ProviderMember member(final long providerPartyID) {

    // The party is cast to ProviderMember. If the ID names a party of another class,
    // ClassCastException is thrown.
    return (norvora.provider.impl.ProviderMember) providerPartyDAO.get(providerPartyID);
  }

  /** The key of a check. */
  private static ProviderBackgroundCheckKey key(final BackgroundCheck check) {

    final ProviderBackgroundCheckKey key = new ProviderBackgroundCheckKey();

    key.providerBackgroundCheckID = check.getID();
    return key;
  }

  /**
   * Sets the values of a check that the user enters; the request date is today when none is
   * given.
   *
   * @param check the check.
   * @param dtls the values.
   */
  protected void setValues(final BackgroundCheck check, final ProviderBackgroundCheckDtls dtls) {

    check.setType(BackgroundCheckTypeEntry.get(dtls.type));
    check.setResult(BackgroundCheckResultEntry.get(dtls.result));
    // A request date that is null or the zero date becomes today, so a new check always has a
    // start. A receipt date that is not given becomes the zero date instead.
    check.setDateRange(new DateRange(dtls.requestDate == null || dtls.requestDate.isZero()
      ? Date.getCurrentDate() : dtls.requestDate,
      orZero(dtls.receiptDate)));
    // An expiry date that is not given is stored as the zero date, not as null.
    check.setExpiryDate(orZero(dtls.expiryDate));
    check.setComments(dtls.comments);
  }

  /**
   * Modifies a background check of a member of a provider.
   *
   * @param providerBackgroundCheckDtls the check, its new values and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the check fails its validations or was changed by
   *         another user.
   */
  @Override
  public void updateBackgroundCheck(
    final ProviderBackgroundCheckDtls providerBackgroundCheckDtls) throws AppException,
    InformationalException {

    final norvora.provider.impl.ProviderBackgroundCheck check = providerBackgroundCheckDAO.get(
      providerBackgroundCheckDtls.providerBackgroundCheckID);

    // setValues changes only what the user enters. The member, and for group checks the group,
    // stay as they were inserted.
    setValues(check, providerBackgroundCheckDtls);
    check.modify(providerBackgroundCheckDtls.versionNo);
  }

  /**
   * Cancels a background check of a member of a provider.
   *
   * @param keyVersionDetails the check and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the check was changed by another user.
   */
  @Override
  public void cancelBackgroundCheck(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    providerBackgroundCheckDAO.get(keyVersionDetails.id).cancel(keyVersionDetails.version);
  }

  /**
   * Views a background check of a member of a provider with its failure reasons.
   *
   * @param key the check.
   * @return the check, its member's name and its failure reasons that are not cancelled.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderBackgroundCheckSummaryDetails viewBackgroundCheck(
    final ProviderBackgroundCheckKey key) throws AppException, InformationalException {

    final norvora.provider.impl.ProviderBackgroundCheck check = providerBackgroundCheckDAO.get(
      key.providerBackgroundCheckID);
    final ProviderBackgroundCheckSummaryDetails result =
      new ProviderBackgroundCheckSummaryDetails();

    result.providerBackgroundCheckDetails.assign(details(check));
    // A provider check's failure reasons are found through the DAO search. A group check's reasons
    // are read from the check itself, below. Both keep only reasons in the NORMAL state.
    for (final BackgroundCheckFailureReason reason : backgroundCheckFailureReasonDAO.searchBy(
      check)) {
      if (RECORDSTATUSEntry.NORMAL.equals(reason.getLifecycleState())) {
        // The check ID comes from the check being viewed, which is the check the reason was found
        // by.
        result.backgroundCheckFailureReasonsList.backgroundCheckFailureReason.addRef(dtls(
          reason.getID(), check.getID(), reason.getOccurrenceDate(), reason.getFailureReason(),
          reason.getLifecycleState().getCode(), reason.getVersionNo()));
      }
    }
    return result;
  }

  /** The values of a failure reason. */
  private static BackgroundCheckFailureReasonDtls dtls(final long id, final long checkID,
    final Date occurrenceDate, final String failureReason, final String recordStatus,
    final int versionNo) {

    final BackgroundCheckFailureReasonDtls dtls = new BackgroundCheckFailureReasonDtls();

    dtls.backgroundCheckFailureReasonID = id;
    dtls.providerBackgroundCheckID = checkID;
    dtls.occurrenceDate = occurrenceDate;
    dtls.failureReason = failureReason;
    dtls.recordStatus = recordStatus;
    dtls.versionNo = versionNo;
    return dtls;
  }

  /** A date entered, the zero date when none was given. */
  private static Date orZero(final Date date) {

    // Only null is replaced. A date that is already the zero date is returned as it is.
    return date == null ? Date.kZeroDate : date;
  }

  /**
   * Records a reason a background check of a member of a provider failed.
   *
   * @param backgroundCheckFailureReasonDtls the check, the reason and the date it occurred.
   * @return the new failure reason.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the reason fails its validations.
   */
  @Override
  public BackgroundCheckFailureReasonKey createBackgroundCheckFailureReason(
    final BackgroundCheckFailureReasonDtls backgroundCheckFailureReasonDtls)
    throws AppException, InformationalException {

    final BackgroundCheckFailureReason reason = backgroundCheckFailureReasonDAO.newInstance();

    reason.setProviderBackgroundCheck(providerBackgroundCheckDAO.get(
      backgroundCheckFailureReasonDtls.providerBackgroundCheckID));
    reason.setFailureReason(backgroundCheckFailureReasonDtls.failureReason);
    // An occurrence date that is not given is stored as the zero date.
    reason.setOccurrenceDate(orZero(backgroundCheckFailureReasonDtls.occurrenceDate));
    reason.insert();
    final BackgroundCheckFailureReasonKey key = new BackgroundCheckFailureReasonKey();

    key.backgroundCheckFailureReasonID = reason.getID();
    return key;
  }

  /**
   * Modifies a reason a background check of a member of a provider failed.
   *
   * @param backgroundCheckFailureReasonDtls the failure reason, its new values and its version
   *        number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the reason was changed by another user.
   */
  @Override
  public void updateBackgroundCheckFailureReason(
    final BackgroundCheckFailureReasonDtls backgroundCheckFailureReasonDtls)
    throws AppException, InformationalException {

    final BackgroundCheckFailureReason reason = backgroundCheckFailureReasonDAO.get(
      backgroundCheckFailureReasonDtls.backgroundCheckFailureReasonID);

    reason.setFailureReason(backgroundCheckFailureReasonDtls.failureReason);
    reason.setOccurrenceDate(orZero(backgroundCheckFailureReasonDtls.occurrenceDate));
    reason.modify(backgroundCheckFailureReasonDtls.versionNo);
  }

  /**
   * Cancels a reason a background check of a member of a provider failed.
   *
   * @param keyVersionDetails the failure reason and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the reason was changed by another user.
   */
  @Override
  public void cancelBackgroundCheckFailureReason(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    backgroundCheckFailureReasonDAO.get(keyVersionDetails.id).cancel(keyVersionDetails.version);
  }

  /**
   * Views a reason a background check of a member of a provider failed.
   *
   * @param key the failure reason.
   * @return the failure reason.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public BackgroundCheckFailureReasonDtls viewBackgroundCheckFailureReason(
    final BackgroundCheckFailureReasonKey key) throws AppException, InformationalException {

    final BackgroundCheckFailureReason reason = backgroundCheckFailureReasonDAO.get(
      key.backgroundCheckFailureReasonID);

    return dtls(reason.getID(), reason.getProviderBackgroundCheck().getID(),
      reason.getOccurrenceDate(), reason.getFailureReason(),
      reason.getLifecycleState().getCode(), reason.getVersionNo());
  }

  /**
   * Lists the members of a provider that are not cancelled, for choosing whose check to record.
   *
   * @param key the provider.
   * @return the members.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMemberSummaryDetailsList listProviderMembersByProvider(final ProviderKey key)
    throws AppException, InformationalException {

    return members(providerDAO.get(key.providerConcernRoleID));
  }

  /** The members of a provider or provider group that are not cancelled. */
  private ProviderMemberSummaryDetailsList members(final ProviderOrganization organization) {

    final ProviderMemberSummaryDetailsList result = new ProviderMemberSummaryDetailsList();

    for (final ProviderParty party : providerPartyDAO.searchByOrganization(organization)) {
      // Cancelled parties and parties of the PARTICIPANT category are left out, so only members
      // that can still be given a check are listed. NORMAL.equals also treats a null state as not
      // normal.
      if (!RECORDSTATUSEntry.NORMAL.equals(party.getLifecycleState())
        || ProviderPartyCategoryEntry.PARTICIPANT.equals(party.getCategory())) {
        continue;
      }
      // Participants are skipped above. Every other party that reaches this point is cast to
      // ProviderMember, and a party of any other class would throw ClassCastException.
      final norvora.provider.impl.ProviderMember member =
        (norvora.provider.impl.ProviderMember) party;
      final ProviderMemberSummaryDetails details = new ProviderMemberSummaryDetails();

      details.providerMemberID = party.getID();
      // This is the ID of the organization passed in. When listing for a group, it is the group's
      // ID.
      details.providerConcernRoleID = organization.getID();
      details.memberConcernRoleID = party.getParty().getID();
      details.memberName = party.getParty().getName();
      details.concernRoleType = party.getParty().getConcernRoleType().getCode();
      details.fromDate = party.getDateRange().start();
      details.toDate = party.getDateRange().end();
      details.role = member.getRole().getCode();
      details.position = member.getPosition().getCode();
      details.recordStatus = party.getLifecycleState().getCode();
      result.providerMemberSummaryDetailsList.addRef(details);
    }
    return result;
  }

  /**
   * Lists the background checks of the members of a provider group that are not cancelled.
   *
   * @param key the provider group.
   * @return the checks, with the members' names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderBackgroundCheckDetailsList listProviderGroupBackgroundChecks(
    final ProviderGroupKey key) throws AppException, InformationalException {

    // Group checks go through the same NORMAL filter and the same details as provider checks.
    return list(providerGroupBackgroundCheckDAO.searchBy(providerGroupDAO.get(
      key.providerGroupConcernRoleID)));
  }

  /**
   * Records a background check of a member of a provider group.
   *
   * @param providerBackgroundCheckDtls the member, the check's type, result, dates and comments.
   * @return the new check.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the check fails its validations.
   */
  @Override
  public ProviderBackgroundCheckKey createProviderGroupBackgroundCheck(
    final ProviderBackgroundCheckDtls providerBackgroundCheckDtls) throws AppException,
    InformationalException {

    final norvora.provider.impl.ProviderMember member = member(
      providerBackgroundCheckDtls.providerPartyID);
    final ProviderGroupBackgroundCheck check = providerGroupBackgroundCheckDAO.newInstance();

    // The group is not taken from the details. It is taken from the member's own organization,
    // whose ID is looked up as a provider group, so a member of a provider that is not a group
    // cannot be resolved here. The member is read first because this lookup needs it.
    check.setProviderGroup(providerGroupDAO.get(member.getProviderOrganization().getID()));
    check.setProviderMember(member);
    setValues(check, providerBackgroundCheckDtls);
    check.insert();
    return key(check);
  }

  /**
   * Modifies a background check of a member of a provider group.
   *
   * @param providerBackgroundCheckDtls the check, its new values and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the check fails its validations or was changed by
   *         another user.
   */
  @Override
  public void updateProviderGroupBackgroundCheck(
    final ProviderBackgroundCheckDtls providerBackgroundCheckDtls) throws AppException,
    InformationalException {

    final ProviderGroupBackgroundCheck check = providerGroupBackgroundCheckDAO.get(
      providerBackgroundCheckDtls.providerBackgroundCheckID);

    setValues(check, providerBackgroundCheckDtls);
    check.modify(providerBackgroundCheckDtls.versionNo);
  }

  /**
   * Cancels a background check of a member of a provider group.
   *
   * @param keyVersionDetails the check and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the check was changed by another user.
   */
  @Override
  public void cancelProviderGroupBackgroundCheck(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    providerGroupBackgroundCheckDAO.get(keyVersionDetails.id).cancel(keyVersionDetails.version);
  }

  /**
   * Views a background check of a member of a provider group with its failure reasons.
   *
   * @param key the check.
   * @return the check, its member's name and its failure reasons that are not cancelled.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderBackgroundCheckSummaryDetails viewProviderGroupBackgoundCheck(
    final ProviderBackgroundCheckKey key) throws AppException, InformationalException {

    final ProviderGroupBackgroundCheck check = providerGroupBackgroundCheckDAO.get(
      key.providerBackgroundCheckID);
    final ProviderBackgroundCheckSummaryDetails result =
      new ProviderBackgroundCheckSummaryDetails();

    result.providerBackgroundCheckDetails.assign(details(check));
    // These reasons come from the group check's own accessor, not from a DAO search, and are
    // filtered to NORMAL like provider reasons.
    for (final PGBackgroundCheckFailureReason reason : check
      .getProviderGroupBackgroundCheckFailureReasons()) {
      if (RECORDSTATUSEntry.NORMAL.equals(reason.getLifecycleState())) {
        result.backgroundCheckFailureReasonsList.backgroundCheckFailureReason.addRef(dtls(
          reason.getID(), check.getID(), reason.getOccurrenceDate(), reason.getFailureReason(),
          reason.getLifecycleState().getCode(), reason.getVersionNo()));
      }
    }
    return result;
  }

  /**
   * Records a reason a background check of a member of a provider group failed.
   *
   * @param backgroundCheckFailureReasonDtls the check, the reason and the date it occurred.
   * @return the new failure reason.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the reason fails its validations.
   */
  @Override
  public BackgroundCheckFailureReasonKey createProviderGroupBackGroundCheckFailureReason(
    final BackgroundCheckFailureReasonDtls backgroundCheckFailureReasonDtls)
    throws AppException, InformationalException {

    final PGBackgroundCheckFailureReason reason = pgBackgroundCheckFailureReasonDAO
      .newInstance();

    // The details' providerBackgroundCheckID field here holds the ID of a provider group check.
    reason.setProviderGroupBackgroundCheck(providerGroupBackgroundCheckDAO.get(
      backgroundCheckFailureReasonDtls.providerBackgroundCheckID));
    reason.setFailureReason(backgroundCheckFailureReasonDtls.failureReason);
    reason.setOccurrenceDate(orZero(backgroundCheckFailureReasonDtls.occurrenceDate));
    reason.insert();
    final BackgroundCheckFailureReasonKey key = new BackgroundCheckFailureReasonKey();

    key.backgroundCheckFailureReasonID = reason.getID();
    return key;
  }

  /**
   * Modifies a reason a background check of a member of a provider group failed.
   *
   * @param backgroundCheckFailureReasonDtls the failure reason, its new values and its version
   *        number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the reason was changed by another user.
   */
  @Override
  public void updateProviderGroupBackgroundCheckFailureReason(
    final BackgroundCheckFailureReasonDtls backgroundCheckFailureReasonDtls)
    throws AppException, InformationalException {

    final PGBackgroundCheckFailureReason reason = pgBackgroundCheckFailureReasonDAO.get(
      backgroundCheckFailureReasonDtls.backgroundCheckFailureReasonID);

    reason.setFailureReason(backgroundCheckFailureReasonDtls.failureReason);
    reason.setOccurrenceDate(orZero(backgroundCheckFailureReasonDtls.occurrenceDate));
    reason.modify(backgroundCheckFailureReasonDtls.versionNo);
  }

  /**
   * Cancels a reason a background check of a member of a provider group failed.
   *
   * @param keyVersionDetails the failure reason and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the reason was changed by another user.
   */
  @Override
  public void cancelProviderGroupBackgroundCheckFailureReason(
    final KeyVersionDetails keyVersionDetails) throws AppException, InformationalException {

    pgBackgroundCheckFailureReasonDAO.get(keyVersionDetails.id).cancel(
      keyVersionDetails.version);
  }

  /**
   * Views a reason a background check of a member of a provider group failed.
   *
   * @param key the failure reason.
   * @return the failure reason.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public BackgroundCheckFailureReasonDtls viewProviderGroupBackgroundCheckFailureReason(
    final BackgroundCheckFailureReasonKey key) throws AppException, InformationalException {

    final PGBackgroundCheckFailureReason reason = pgBackgroundCheckFailureReasonDAO.get(
      key.backgroundCheckFailureReasonID);

    return dtls(reason.getID(), reason.getProviderGroupBackgroundCheck().getID(),
      reason.getOccurrenceDate(), reason.getFailureReason(),
      reason.getLifecycleState().getCode(), reason.getVersionNo());
  }

  /**
   * Lists the members of a provider group that are not cancelled, for choosing whose check to
   * record.
   *
   * @param key the provider group.
   * @return the members.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMemberSummaryDetailsList listProviderMembersByProviderGroup(
    final ProviderGroupKey key) throws AppException, InformationalException {

    return members(providerGroupDAO.get(key.providerGroupConcernRoleID));
  }
}
