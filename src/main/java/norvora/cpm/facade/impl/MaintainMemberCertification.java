package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.certification.impl.Certification;
import norvora.certification.impl.CertificationDAO;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.MemberCertificationDetails;
import norvora.cpm.facade.struct.MemberCertificationDetailsList;
import norvora.cpm.sl.fact.MemberCertificationFactory;
import norvora.cpm.sl.struct.MemberCertificationDtls;
import norvora.cpm.sl.struct.MemberCertificationKey;
import norvora.cpm.sl.struct.PartyConcernRoleIDKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the certifications held by the members of a provider. A member certification
 * names a certification, the dates it was issued and expires, and comments; its derived status
 * (a code of the table {@value #kDerivedStatusTable}) is active, expired (past its expiry date)
 * or cancelled.
 */
public abstract class MaintainMemberCertification extends
  norvora.cpm.facade.base.MaintainMemberCertification {

  /**
   * The code table of the derived status of a member certification.
   */
  public static final String kDerivedStatusTable = "MemberCertificationStatus";

  /**
   * Derived status: the certification is in effect.
   */
  public static final String kActive = "MCS1";

  /**
   * Derived status: the certification has expired.
   */
  public static final String kExpired = "MCS2";

  /**
   * Derived status: the certification was cancelled.
   */
  public static final String kCancelled = "MCS3";

  /**
   * Reads the certifications.
   */
  @Inject
  protected CertificationDAO certificationDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainMemberCertification() {

    // The facade is not built by Guice, so the certification DAO is injected here; without this
    // call it stays null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MemberCertificationKey createMemberCertification(
    final MemberCertificationDetails details) throws AppException,
    InformationalException {

    final MemberCertificationDtls dtls = new MemberCertificationDtls();

    dtls.certificationID = details.certificationID;
    dtls.partyConcernRoleID = details.partyConcernRoleID;
    dtls.dateOfIssue = details.dateofIssue;
    dtls.dateOfExpiry = details.dateofExpiry;
    dtls.comments = details.comments;
    // A new member certification starts with the normal record status.
    dtls.recordStatus = RECORDSTATUS.NORMAL;
    // Validation runs before the insert, so a failed check stores nothing.
    validate(dtls);
    MemberCertificationFactory.newInstance().insert(dtls);

    final MemberCertificationKey key = new MemberCertificationKey();

    // The key is read back from dtls after the insert.
    key.memberCertificationID = dtls.memberCertificationID;
    return key;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MemberCertificationDetails viewMemberCertification(
    final MemberCertificationKey key) throws AppException, InformationalException {

    return toDetails(MemberCertificationFactory.newInstance().read(key));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyMemberCertification(final MemberCertificationDetails details)
    throws AppException, InformationalException {

    // The stored record is read first so the party and the record status stay as they are; only
    // the values the user changes are overwritten.
    final MemberCertificationKey key = key(details.memberCertificationID);
    final norvora.cpm.sl.intf.MemberCertification memberCertification = MemberCertificationFactory.newInstance();
    final MemberCertificationDtls dtls = memberCertification.read(key);

    dtls.certificationID = details.certificationID;
    dtls.dateOfIssue = details.dateofIssue;
    dtls.dateOfExpiry = details.dateofExpiry;
    dtls.comments = details.comments;
    dtls.versionNo = details.versionNo;
    // The same checks as on creation run before the change is stored.
    validate(dtls);
    memberCertification.modify(key, dtls);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void extendMemberCertification(final MemberCertificationDetails details)
    throws AppException, InformationalException {

    final MemberCertificationKey key = key(details.memberCertificationID);
    final norvora.cpm.sl.intf.MemberCertification memberCertification = MemberCertificationFactory.newInstance();
    final MemberCertificationDtls dtls = memberCertification.read(key);

    // Only the expiry date moves; the date of issue stays as it was.
    dtls.dateOfExpiry = details.dateofExpiry;
    // The caller's version number replaces the one just read.
    dtls.versionNo = details.versionNo;
    validate(dtls);
    memberCertification.modify(key, dtls);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelMemberCertification(final KeyVersionDetails key)
    throws AppException, InformationalException {

    final MemberCertificationKey memberCertificationKey = key(key.id);
    final norvora.cpm.sl.intf.MemberCertification memberCertification = MemberCertificationFactory.newInstance();
    final MemberCertificationDtls dtls = memberCertification.read(
      memberCertificationKey);

    // Cancelling skips validate, so it goes through even when the certification is cancelled or
    // the dates would fail the checks.
    dtls.recordStatus = RECORDSTATUS.CANCELLED;
    dtls.versionNo = key.version;
    memberCertification.modify(memberCertificationKey, dtls);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MemberCertificationDetailsList listMemberCertification(
    final PartyConcernRoleIDKey key) throws AppException, InformationalException {

    final List<MemberCertificationDtls> certifications = new ArrayList<MemberCertificationDtls>(
      MemberCertificationFactory.newInstance().searchByPartyConcernRoleID(key).dtls);

    Collections.sort(certifications, new Comparator<MemberCertificationDtls>() {
      @Override
      public int compare(final MemberCertificationDtls first,
        final MemberCertificationDtls second) {

        // Second is compared to first, so the list runs newest date of issue first.
        return second.dateOfIssue.compareTo(first.dateOfIssue);
      }
    });

    final MemberCertificationDetailsList result = new MemberCertificationDetailsList();

    for (final MemberCertificationDtls dtls : certifications) {
      result.dtlsList.addRef(toDetails(dtls));
    }

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    concernRoleKey.concernRoleID = key.partyConcernRoleID;

    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(
      concernRoleKey);

    // The context is the name alone, or the name, " - " and the primary alternate ID when one is
    // present.
    result.contextdescription = concernRoleDtls.concernRoleName
      + (concernRoleDtls.primaryAlternateID == null
        || concernRoleDtls.primaryAlternateID.isEmpty() ? ""
          : " - " + concernRoleDtls.primaryAlternateID);
    return result;
  }

  /**
   * Checks a member certification: its certification must exist and be active, and it must
   * not expire before it is issued.
   *
   * @param dtls the member certification.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a check fails.
   */
  protected void validate(final MemberCertificationDtls dtls)
    throws AppException, InformationalException {

    final Certification certification = certificationDAO.get(dtls.certificationID);

    // A cancelled certification only adds an error, so the date checks below still run and every
    // error is reported together.
    if (RECORDSTATUSEntry.CANCELLED.equals(certification.getLifecycleState())) {
      ValidationHelper.addValidationError(new AppException(
        norvora.message.CERTIFICATION.ERR_MEMBER_CERTIFICATION_CERTIFICATION_CANCELLED).arg(
        certification.getCertificationType().toUserLocaleString()));
    }

    // A missing expiry date becomes the zero date, which leaves the range open-ended.
    final DateRange dateRange = new DateRange(dtls.dateOfIssue,
      dtls.dateOfExpiry == null ? Date.kZeroDate : dtls.dateOfExpiry);

    dateRange.validateStarted();
    // The range is checked only when an expiry date was given.
    if (dateRange.isEnded()) {
      dateRange.validateRange();
    }
    // Any error collected above is thrown here, before the caller inserts or modifies.
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * The details of a member certification, with the type and issuer of its certification and
   * its derived status.
   *
   * @param dtls the member certification.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected MemberCertificationDetails toDetails(final MemberCertificationDtls dtls)
    throws AppException, InformationalException {

    final MemberCertificationDetails details = new MemberCertificationDetails();

    details.memberCertificationID = dtls.memberCertificationID;
    details.certificationID = dtls.certificationID;
    details.partyConcernRoleID = dtls.partyConcernRoleID;
    details.dateofIssue = dtls.dateOfIssue;
    details.dateofExpiry = dtls.dateOfExpiry;
    details.comments = dtls.comments;
    details.recordStatus = dtls.recordStatus;
    details.versionNo = dtls.versionNo;

    final Certification certification = certificationDAO.get(dtls.certificationID);

    details.certificationType = certification.getCertificationType().getCode();
    details.issuer = MaintainCertifications.issuer(certification);

    // Cancelled wins over expired. A certification expires only when its expiry date is set and
    // strictly before today: one that expires today is still active, and one with no expiry date
    // never expires.
    if (RECORDSTATUS.CANCELLED.equals(dtls.recordStatus)) {
      details.derivedStatus = kCancelled;
    } else if (dtls.dateOfExpiry != null && !dtls.dateOfExpiry.isZero()
      && dtls.dateOfExpiry.before(Date.getCurrentDate())) {
      details.derivedStatus = kExpired;
    } else {
      details.derivedStatus = kActive;
    }
    return details;
  }

  /**
   * The key of a member certification.
   *
   * @param memberCertificationID the member certification.
   * @return its key.
   */
  protected MemberCertificationKey key(final long memberCertificationID) {

    final MemberCertificationKey key = new MemberCertificationKey();

    key.memberCertificationID = memberCertificationID;
    return key;
  }
}
