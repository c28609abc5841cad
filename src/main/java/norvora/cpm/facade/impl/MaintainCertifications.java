package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CERTIFICATIONCATEGORYEntry;
import norvora.codetable.impl.CERTIFICATIONTYPEEntry;
import norvora.codetable.impl.CREDITTYPEEntry;
import norvora.codetable.impl.EXTERNALISSUEREntry;
import norvora.codetable.impl.VALIDITYPERIODUNITSEntry;
import norvora.certification.impl.Certification;
import norvora.certification.impl.CertificationAccessor;
import norvora.certification.impl.CertificationChangeHistory;
import norvora.certification.impl.CertificationChangeHistoryDAO;
import norvora.certification.impl.CertificationDAO;
import norvora.core.sl.entity.fact.OrganisationUnitFactory;
import norvora.core.sl.entity.struct.OrganisationUnitDtls;
import norvora.core.sl.entity.struct.OrganisationUnitKey;
import norvora.cpm.facade.struct.CertificationDetails;
import norvora.cpm.facade.struct.CertificationDetailsList;
import norvora.cpm.facade.struct.CertificationHistoryDetails;
import norvora.cpm.facade.struct.CertificationHistoryDetailsList;
import norvora.cpm.facade.struct.CertificationHistoryVersionDetails;
import norvora.cpm.facade.struct.CertificationHistoryVersionDetailsList;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the certifications that provider members can hold: creating, changing, viewing,
 * cancelling and listing them. Each change of a certification is recorded in its change
 * history, which can be listed.
 */
public abstract class MaintainCertifications extends
  norvora.cpm.facade.base.MaintainCertifications {

  /**
   * Reads and creates the certifications.
   */
  @Inject
  protected CertificationDAO certificationDAO;

  /**
   * Reads and creates the change history of the certifications.
   */
  @Inject
  protected CertificationChangeHistoryDAO certificationChangeHistoryDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainCertifications() {

    // The injected DAO fields stay null until this call, and every method below uses them.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a certification and records it in its change history.
   *
   * @param certificationDetails the details of the certification.
   * @return the key of the certification created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CertificationKey createCertification(
    final CertificationDetails certificationDetails) throws AppException,
    InformationalException {

    final Certification certification = certificationDAO.newInstance();

    // The details are set before the insert so that the first history record holds them.
    setDetails(certification, certificationDetails);
    // The certification records its change history itself.
    certification.insert();

    final CertificationKey key = new CertificationKey();

    // The ID is read after the insert.
    key.certificationID = certification.getID();
    return key;
  }

  /**
   * Changes a certification and records the change in its change history.
   *
   * @param certificationDetails the new details of the certification, with the version number
   * read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateCertification(final CertificationDetails certificationDetails)
    throws AppException, InformationalException {

    final Certification certification = certificationDAO.get(
      certificationDetails.certificationId);

    setDetails(certification, certificationDetails);
    // The version number the caller read is passed with the change, so the change is tied to that
    // version.
    certification.modify(certificationDetails.versionNo);
  }

  /**
   * Reads a certification, with its credits and validity period as text and the name of the
   * organisation unit that issues it.
   *
   * @param certificationKey the key of the certification.
   * @return the details of the certification.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CertificationDetails viewCertification(
    final CertificationKey certificationKey) throws AppException,
    InformationalException {

    return toDetails(certificationDAO.get(certificationKey.certificationID));
  }

  /**
   * Cancels a certification and records the cancellation in its change history.
   *
   * @param certificationKey the key of the certification.
   * @param modifyVersionNo the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteCertification(final CertificationKey certificationKey,
    final VersionNo modifyVersionNo) throws AppException, InformationalException {

    final Certification certification = certificationDAO.get(
      certificationKey.certificationID);

    // The certification is cancelled, not removed, so listCertification still returns it.
    certification.cancel(modifyVersionNo.versionNo);
  }

  /**
   * Lists all the certifications, active and cancelled.
   *
   * @return the certifications.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CertificationDetailsList listCertification() throws AppException,
    InformationalException {

    final CertificationDetailsList result = new CertificationDetailsList();

    // This includes cancelled certifications. listActiveCertification leaves them out.
    for (final Certification certification : certificationDAO.getCertifications()) {
      result.dtls.addRef(toDetails(certification));
    }
    return result;
  }

  /**
   * Lists the change history of a certification, latest first.
   *
   * @param certificationKey the key of the certification.
   * @return the change history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CertificationHistoryDetailsList listCertificationChangeHistory(
    final CertificationKey certificationKey) throws AppException,
    InformationalException {

    final CertificationHistoryDetailsList result = new CertificationHistoryDetailsList();

    // sortedHistory reads the certification first, so an unknown key fails here rather than giving
    // an empty list.
    for (final CertificationChangeHistory history : sortedHistory(certificationKey)) {
      final CertificationHistoryDetails details = new CertificationHistoryDetails();

      details.certificationchangeHistoryId = history.getID();
      // History records carry no credits, so only the type, category, validity and issuer are
      // copied.
      details.certificationType = history.getCertificationType().getCode();
      details.category = history.getCategory().getCode();
      details.validityPeriod = history.getValidityPeriod();
      details.validityPeriodUnit = history.getValidityPeriodUnits().getCode();
      details.certificationIssuer = issuer(history);
      details.validityPeriodString = validityPeriodString(history);
      details.dateTime = history.getDateTime();
      details.userName = history.getUser();
      details.recordStatus = history.getRecordStatus().getCode();
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * Lists the certifications that are not cancelled.
   *
   * @return the active certifications.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CertificationDetailsList listActiveCertification() throws AppException,
    InformationalException {

    final CertificationDetailsList result = new CertificationDetailsList();

    // Only certifications that are not cancelled are returned.
    for (final Certification certification : certificationDAO.getActiveCertifications()) {
      result.dtls.addRef(toDetails(certification));
    }
    return result;
  }

  /**
   * Lists the change history of a certification, latest first, with the full name of the user
   * who made each change.
   *
   * @param certificationKey the key of the certification.
   * @return the change history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CertificationHistoryVersionDetailsList listCertificationHistory(
    final CertificationKey certificationKey) throws AppException,
    InformationalException {

    final CertificationHistoryVersionDetailsList result = new CertificationHistoryVersionDetailsList();

    // As in listCertificationChangeHistory, an unknown key fails in sortedHistory rather than
    // giving an empty list.
    for (final CertificationChangeHistory history : sortedHistory(certificationKey)) {
      final CertificationHistoryVersionDetails details = new CertificationHistoryVersionDetails();

      details.certificationchangeHistoryId = history.getID();
      details.certificationType = history.getCertificationType().getCode();
      details.category = history.getCategory().getCode();
      details.validityPeriod = history.getValidityPeriod();
      details.validityPeriodUnit = history.getValidityPeriodUnits().getCode();
      details.certificationIssuer = issuer(history);
      details.validityPeriodString = validityPeriodString(history);
      details.dateTime = history.getDateTime();
      details.userName = history.getUser();
      // The full name is looked up once for each history record.
      details.userFullName = ContractManagement.fullName(history.getUser());
      details.recordStatus = history.getRecordStatus().getCode();
      // The version number of each history record is returned, so a caller can tell the versions
      // apart.
      details.versionNo = history.getVersionNo();
      result.certificationHistoryVersionDetails.addRef(details);
    }
    return result;
  }

  /**
   * Sets the values of a certification that the user enters. An agency certification is issued
   * by an organisation unit, another one by an external issuer.
   *
   * @param certification the certification.
   * @param details the details entered.
   */
  protected void setDetails(final Certification certification,
    final CertificationDetails details) {

    certification.setCertificationType(CERTIFICATIONTYPEEntry.get(
      details.certificationType));
    certification.setCategory(CERTIFICATIONCATEGORYEntry.get(details.category));
    certification.setCreditsRequired(details.creditsRequired);
    certification.setCreditType(CREDITTYPEEntry.get(details.creditType));
    certification.setValidityPeriod(details.validityPeriod);
    certification.setValidityPeriodUnits(VALIDITYPERIODUNITSEntry.get(
      details.validityPeriodUnit));
    // The flag is set before the branch, and the branch then clears whichever issuer does not
    // apply. A change of issuer kind therefore leaves no stale issuer behind.
    certification.setIssuedByAgency(details.issuedByAgency);
    if (details.issuedByAgency) {
      certification.setOrganisationUnitId(details.organisationUnitID);
      // An agency certification keeps NOT_SPECIFIED as its external issuer, so the issuer text
      // comes only from the organisation unit.
      certification.setExternalIssuer(EXTERNALISSUEREntry.NOT_SPECIFIED);
    } else {
      // Zero stands for no organisation unit: organisationUnitName returns an empty name for it
      // without reading anything.
      certification.setOrganisationUnitId(0L);
      certification.setExternalIssuer(EXTERNALISSUEREntry.get(
        details.externalIssuer));
    }
  }

  /**
   * The details of a certification.
   *
   * @param certification the certification.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected CertificationDetails toDetails(final Certification certification)
    throws AppException, InformationalException {

    final CertificationDetails details = new CertificationDetails();

    details.certificationId = certification.getID();
    details.certificationType = certification.getCertificationType().getCode();
    details.category = certification.getCategory().getCode();
    details.creditsRequired = certification.getCreditsRequired();
    details.creditType = certification.getCreditType().getCode();
    details.validityPeriod = certification.getValidityPeriod();
    details.validityPeriodUnit = certification.getValidityPeriodUnits().getCode();
    details.issuedByAgency = certification.isIssuedByAgency();
    details.externalIssuer = certification.getExternalIssuer().getCode();
    details.organisationUnitID = certification.getOrganisationUnitId();
    details.organisationUnitName = organisationUnitName(
      certification.getOrganisationUnitId());
    // This reuses the name read just above rather than reading the organisation unit a second
    // time.
    details.certificationIssuer = certification.isIssuedByAgency() ? details.organisationUnitName
      : certification.getExternalIssuer().toUserLocaleString();
    // The record status comes from the lifecycle state, so a cancelled certification shows as
    // cancelled here.
    details.recordStatus = certification.getLifecycleState().getCode();
    // No credits gives an empty string. Otherwise the number is followed by the credit type in the
    // user's locale, for example 3 and then the credit type text.
    details.creditsRequiredString = certification.getCreditsRequired() == 0 ? ""
      : certification.getCreditsRequired() + " "
        + certification.getCreditType().toUserLocaleString();
    details.validityPeriodString = validityPeriodString(certification);
    details.versionNo = certification.getVersionNo();
    return details;
  }

  /**
   * The change history of a certification, latest first.
   *
   * @param certificationKey the key of the certification.
   * @return the change history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<CertificationChangeHistory> sortedHistory(
    final CertificationKey certificationKey) throws AppException,
    InformationalException {

    // An unknown certification fails here.
    certificationDAO.get(certificationKey.certificationID);

    // The DAO result is copied into a new list, so the sort below never reorders the list the DAO
    // returned.
    final List<CertificationChangeHistory> history = new ArrayList<CertificationChangeHistory>(
      certificationChangeHistoryDAO.getCertificationHistory(certificationKey));

    Collections.sort(history, new Comparator<CertificationChangeHistory>() {
      @Override
      public int compare(final CertificationChangeHistory first,
        final CertificationChangeHistory second) {

        // Sorts latest first: the second record's time is compared to the first's, which reverses
        // the natural order. Records with the same time are ordered by ID, highest first, so the
        // order stays the same on every call.
        final int byTime = second.getDateTime().compareTo(first.getDateTime());

        return byTime != 0 ? byTime : second.getID().compareTo(first.getID());
      }
    });
    return history;
  }

  /**
   * The issuer of a certification as text: the organisation unit for an agency certification,
   * else the external issuer.
   *
   * @param certification the certification (or a history record of it).
   * @return the issuer.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static String issuer(final CertificationAccessor certification)
    throws AppException, InformationalException {

    // This takes the accessor, so certifications and their history records use the same rule. It
    // is static because organisationUnitName is static.
    return certification.isIssuedByAgency() ? organisationUnitName(certification.getOrganisationUnitId())
      : certification.getExternalIssuer().toUserLocaleString();
  }

  /**
   * The validity period of a certification as text, for example "2 Years"; empty when it has
   * none.
   *
   * @param certification the certification (or a history record of it).
   * @return the validity period.
   */
  protected String validityPeriodString(final CertificationAccessor certification) {

    // With a period of zero the units are not read at all and the text is empty.
    return certification.getValidityPeriod() == 0 ? ""
      : certification.getValidityPeriod() + " "
        + certification.getValidityPeriodUnits().toUserLocaleString();
  }

  /**
   * The name of an organisation unit; empty when there is none.
   *
   * @param organisationUnitID the organisation unit.
   * @return its name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static String organisationUnitName(final long organisationUnitID)
    throws AppException, InformationalException {

    // Zero means no organisation unit, so no read is made for it.
    if (organisationUnitID == 0L) {
      return "";
    }

    final OrganisationUnitKey key = new OrganisationUnitKey();

    key.organisationUnitID = organisationUnitID;

    final NotFoundIndicator notFound = new NotFoundIndicator();
    final OrganisationUnitDtls dtls = OrganisationUnitFactory.newInstance().read(
      notFound, key);

    // A unit that is not found, or a read that returns null, gives an empty name. Listing and
    // viewing then go on rather than failing on a missing unit.
    return notFound.isNotFound() || dtls == null ? "" : dtls.name;
  }
}
