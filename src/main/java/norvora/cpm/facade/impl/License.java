package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.attachmentlink.impl.AttachmentLinkDAO;
import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.attachmentlink.struct.AttachmentLinkKey;
import norvora.attachmentlink.struct.ListAttachmentLinkDetails;
import norvora.cpm.eua.facade.struct.LicenseDetails;
import norvora.cpm.eua.facade.struct.LicenseSummaryList;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.LicenseAndStatusHistoryKey;
import norvora.cpm.facade.struct.LicenseCreateDetails;
import norvora.cpm.facade.struct.LicenseIDProviderKey;
import norvora.cpm.facade.struct.LicenseProviderAndVersionNumberKey;
import norvora.cpm.facade.struct.LicenseRejectionKey;
import norvora.cpm.facade.struct.LicenseRenewalSummaryDetails;
import norvora.cpm.facade.struct.LicenseServiceOfferingLinkVersionNumberKey;
import norvora.cpm.facade.struct.LicenseServiceOfferingsSummaryDetails;
import norvora.cpm.facade.struct.LicenseServiceOfferingsSummaryDetailsList;
import norvora.cpm.facade.struct.LicenseStatusHistoryDetails;
import norvora.cpm.facade.struct.LicenseStatusHistoryDetailsList;
import norvora.cpm.facade.struct.LicenseStatusHistorySummaryDetails;
import norvora.cpm.facade.struct.LicenseStatusHistorySummaryDetailsList;
import norvora.cpm.facade.struct.LicenseSummaryDetails;
import norvora.cpm.facade.struct.LicenseSummaryDetailsList;
import norvora.cpm.facade.struct.LicenseSuspensionKey;
import norvora.cpm.facade.struct.LicenseTrainingRequirementDetails;
import norvora.cpm.facade.struct.LicenseTrainingRequirementDetailsList;
import norvora.cpm.facade.struct.LicenseType;
import norvora.cpm.facade.struct.LicenseTypeList;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.TrainingRemovalDetails;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementReadmultiKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.struct.NonComplianceReason;
import norvora.cpm.sl.struct.NonComplianceReasonList;
import norvora.piwrapper.impl.AttachmentDAO;
import norvora.provider.impl.LicenseApprovalCriteria;
import norvora.provider.impl.LicenseDAO;
import norvora.provider.impl.LicenseIssuerEntry;
import norvora.provider.impl.LicenseNumberGenerator;
import norvora.provider.impl.LicenseRejectionReasonEntry;
import norvora.provider.impl.LicenseRenewal;
import norvora.provider.impl.LicenseRenewalDAO;
import norvora.provider.impl.LicenseServiceOffering;
import norvora.provider.impl.LicenseServiceOfferingDAO;
import norvora.provider.impl.LicenseStatusEntry;
import norvora.provider.impl.LicenseStatusHistory;
import norvora.provider.impl.LicenseStatusHistoryDAO;
import norvora.provider.impl.LicenseSuspensionReasonEntry;
import norvora.provider.impl.LicenseTrainingRequirement;
import norvora.provider.impl.LicenseTrainingRequirementDAO;
import norvora.provider.impl.LicenseTypeEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ReasonForNonCompliance;
import norvora.provider.impl.ReasonForNonComplianceDAO;
import norvora.provider.impl.TrainingCompletionEntry;
import norvora.provider.impl.TrainingRemovalReasonEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.training.impl.TrainingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the licenses of the providers: creating, changing, viewing and cancelling a
 * license, approving, suspending, rejecting and renewing it, its status history, the service
 * offerings it covers, its attachments, and the trainings that each license type requires.
 */
public abstract class License extends norvora.cpm.facade.base.License {

  /**
   * The related object type of the attachments of a license.
   */
  public static final String kAttachmentObjectType = "License";

  /**
   * Reads and creates the licenses.
   */
  @Inject
  protected LicenseDAO licenseDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the status history of the licenses.
   */
  @Inject
  protected LicenseStatusHistoryDAO licenseStatusHistoryDAO;

  /**
   * Reads and creates the links of the licenses with service offerings.
   */
  @Inject
  protected LicenseServiceOfferingDAO licenseServiceOfferingDAO;

  /**
   * Reads the service offerings.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Records the renewals of the licenses.
   */
  @Inject
  protected LicenseRenewalDAO licenseRenewalDAO;

  /**
   * Records the reasons a renewal was not compliant.
   */
  @Inject
  protected ReasonForNonComplianceDAO reasonForNonComplianceDAO;

  /**
   * Reads and creates the training requirements of the license types.
   */
  @Inject
  protected LicenseTrainingRequirementDAO licenseTrainingRequirementDAO;

  /**
   * Reads the trainings.
   */
  @Inject
  protected TrainingDAO trainingDAO;

  /**
   * Checks the approval criteria of the licenses.
   */
  @Inject
  protected LicenseApprovalCriteria licenseApprovalCriteria;

  /**
   * Gives the license numbers.
   */
  @Inject
  protected LicenseNumberGenerator licenseNumberGenerator;

  /**
   * Reads and creates the attachment links.
   */
  @Inject
  protected AttachmentLinkDAO attachmentLinkDAO;

  /**
   * Reads and creates the attachments.
   */
  @Inject
  protected AttachmentDAO attachmentDAO;

  /**
   * Fills the injected fields.
   */
  public License() {

    // The @Inject fields stay null until this runs, and the runtime class's @Inject fields are
    // filled too. A subclass field initializer runs after this constructor, so it would replace an
    // injected value.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a license of a provider; it gets a license number when none is given.
   *
   * @param licenseSummaryDetails the details of the license.
   * @return the key of the license created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseKey createLicense(final LicenseSummaryDetails licenseSummaryDetails)
    throws AppException, InformationalException {

    final norvora.provider.impl.License license = licenseDAO.newInstance();

    license.setProvider(providerDAO.get(
      licenseSummaryDetails.dtls.providerConcernRoleID));
    // The provider is set only at creation. setValues never touches it, so modifyLicense cannot
    // move a license to another provider.
    setValues(license, licenseSummaryDetails);
    license.insert();
    return licenseKey(license.getID());
  }

  /**
   * Reads a license with its last suspension and rejection reasons, its renewal and the
   * context description of its provider.
   *
   * @param licenseKey the license.
   * @return the license details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseSummaryDetails viewLicense(final LicenseKey licenseKey)
    throws AppException, InformationalException {

    return toSummaryDetails(licenseDAO.get(licenseKey.licenseID));
  }

  /**
   * Changes a license.
   *
   * @param licenseSummaryDetails the details of the license, with the version number read.
   * @return the key of the license.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseKey modifyLicense(final LicenseSummaryDetails licenseSummaryDetails)
    throws AppException, InformationalException {

    final norvora.provider.impl.License license = licenseDAO.get(
      licenseSummaryDetails.dtls.licenseID);

    setValues(license, licenseSummaryDetails);
    license.modify(licenseSummaryDetails.dtls.versionNo);
    return licenseKey(license.getID());
  }

  /**
   * Cancels a license; the cancellation is recorded in its status history.
   *
   * @param licenseKey the license, the comments and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelLicense(final LicenseProviderAndVersionNumberKey licenseKey)
    throws AppException, InformationalException {

    licenseDAO.get(licenseKey.licenseID).cancel(licenseKey.comments, licenseKey.versionNo);
  }

  /**
   * Lists the licenses of a provider, latest issued first, with the provider's summary.
   *
   * @param providerKey the provider.
   * @return the licenses.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseSummaryDetailsList listLicenses(final ProviderConcernRoleKey providerKey)
    throws AppException, InformationalException {

    final LicenseSummaryDetailsList result = new LicenseSummaryDetailsList();

    for (final norvora.provider.impl.License license : licensesOf(
      providerKey.providerConcernRoleID)) {
      result.licenseSummaryDetails.addRef(toSummaryDetails(license));
    }
    result.viewProviderSummaryDetails = providerSummary(
      providerKey.providerConcernRoleID);
    return result;
  }

  /**
   * Approves a license; the approval is recorded in its status history.
   *
   * @param licenseKey the license, the comments and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void approveLicense(final LicenseProviderAndVersionNumberKey licenseKey)
    throws AppException, InformationalException {

    licenseDAO.get(licenseKey.licenseID).approve(licenseKey.comments, licenseKey.versionNo);
  }

  /**
   * Suspends a license with a reason; the suspension is recorded in its status history.
   *
   * @param suspensionKey the license, the reason, the comments and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void suspendLicense(final LicenseSuspensionKey suspensionKey)
    throws AppException, InformationalException {

    licenseDAO.get(suspensionKey.licenseID).suspend(
      LicenseSuspensionReasonEntry.get(suspensionKey.suspensionReason), suspensionKey.comments,
      suspensionKey.versionNo);
  }

  /**
   * Rejects a license with a reason; the rejection is recorded in its status history.
   *
   * @param rejectionKey the license, the reason, the comments and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void rejectLicense(final LicenseRejectionKey rejectionKey)
    throws AppException, InformationalException {

    licenseDAO.get(rejectionKey.licenseID).reject(
      LicenseRejectionReasonEntry.get(rejectionKey.rejectionReason), rejectionKey.comments,
      rejectionKey.versionNo);
  }

  /**
   * Lists the status history of a license, latest first, with the reason of each change.
   *
   * @param licenseKey the license.
   * @return the status history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseStatusHistorySummaryDetailsList listLicenseStatusHistory(
    final LicenseKey licenseKey) throws AppException, InformationalException {

    final LicenseStatusHistorySummaryDetailsList result = new LicenseStatusHistorySummaryDetailsList();

    for (final LicenseStatusHistory history : sortedHistory(licenseDAO.get(
      licenseKey.licenseID))) {
      final LicenseStatusHistorySummaryDetails details = new LicenseStatusHistorySummaryDetails();

      details.dtls = toHistoryDtls(history, licenseKey.licenseID);
      details.reason = reasonOf(history);
      result.detailsList.addRef(details);
    }
    return result;
  }

  /**
   * Renews a license: a new license is created for the new period (from the renewal date to the
   * new expiration date) with the values of the license renewed, which is marked renewed; the
   * renewal is recorded, with the reasons it was not compliant when it was not.
   *
   * @param renewalDetails the renewal details.
   * @return the key of the new license.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseKey renewLicense(final LicenseRenewalSummaryDetails renewalDetails)
    throws AppException, InformationalException {

    final norvora.provider.impl.License old = licenseDAO.get(renewalDetails.licenseID);

    // This check keeps a license from being renewed twice. failIfErrorsExist throws once the error
    // is added, so no new license, renewal or reason is created for a license already renewed.
    if (old.isRenewed()) {
      ValidationHelper.addValidationError(
        norvora.message.impl.LICENSEExceptionCreator.ERR_LICENSE_XRV_ALREADY_RENEWED(
          old.getLicenseNumber()));
      ValidationHelper.failIfErrorsExist();
    }

    final norvora.provider.impl.License renewed = licenseDAO.newInstance();
    // A missing or zero renewal date means today. The same date becomes both the issue date of the
    // new license and the date of the renewal record, so the two always agree.
    final Date renewalDate = renewalDetails.renewalDate == null
      || renewalDetails.renewalDate.isZero() ? Date.getCurrentDate()
        : renewalDetails.renewalDate;

    renewed.setProvider(old.getProvider());
    renewed.setIssuer(old.getIssuer());
    renewed.setLicenseType(old.getLicenseType());
    renewed.setMaximumPlaces(old.getMaximumPlaces());
    // An empty license number carries the renewed license's number over to the new one.
    renewed.setLicenseNumber(StringHelper.isEmpty(renewalDetails.licenseNumber) ? old.getLicenseNumber()
      : renewalDetails.licenseNumber);
    // The new license starts on the renewal date and ends on the expiration date given. The old
    // license's dates are not copied.
    renewed.setDateIssued(renewalDate);
    renewed.setExpirationDate(renewalDetails.expirationDate);
    renewed.setComments(renewalDetails.comments);
    renewed.insert();

    // The old license is flagged only after the new one is inserted. It is modified with the
    // version number it was just read with, not one supplied by the caller.
    old.setRenewed(true);
    old.modify(old.getVersionNo());

    final LicenseRenewal renewal = licenseRenewalDAO.newInstance();

    // The renewal and any non-compliance reasons are linked to the old license, not the new one.
    // viewLicense therefore shows renewal details only on the license that was renewed.
    renewal.setLicense(old);
    renewal.setRenewalDate(renewalDate);
    renewal.setRenewalCompliant(renewalDetails.renewalCompliantInd);
    renewal.insert();

    // Reasons are recorded only for a non-compliant renewal with some text. Reasons sent with a
    // compliant renewal are dropped.
    if (!renewalDetails.renewalCompliantInd
      && !StringHelper.isEmpty(renewalDetails.reasonsForNonCompliance)) {
      final ReasonForNonCompliance reason = reasonForNonComplianceDAO.newInstance();

      reason.setLicense(old);
      reason.setNonComplianceReasons(renewalDetails.reasonsForNonCompliance);
      reason.insert();
    }
    return licenseKey(renewed.getID());
  }

  /**
   * Lists the reasons for which a license can be suspended or rejected.
   *
   * @return the reasons, with their codes.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public NonComplianceReasonList listNonComplianceReasons() throws AppException,
    InformationalException {

    final NonComplianceReasonList result = new NonComplianceReasonList();
    // Codes and descriptions are both read in the program locale, so every description matches its
    // code list.
    final String locale = TransactionInfo.getProgramLocale();

    // Suspension reasons are listed before rejection reasons. A code present in both tables
    // appears twice, once with each table's description.
    for (final String table : new String[] {LicenseSuspensionReasonEntry.TABLENAME,
      LicenseRejectionReasonEntry.TABLENAME }) {
      for (final String code : CodeTable.getAllCodes(table, locale)) {
        final NonComplianceReason reason = new NonComplianceReason();

        reason.code = code;
        reason.description = CodeTable.getOneItem(table, code, locale);
        result.reasonList.addRef(reason);
      }
    }
    return result;
  }

  /**
   * Lists the service offerings a license covers, with the provider's summary.
   *
   * @param licenseProviderKey the license and its provider.
   * @return the service offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseServiceOfferingsSummaryDetailsList listLicenseServiceOfferings(
    final LicenseIDProviderKey licenseProviderKey) throws AppException,
    InformationalException {

    final norvora.provider.impl.License license = licenseDAO.get(
      licenseProviderKey.licenseID);
    final LicenseServiceOfferingsSummaryDetailsList result = new LicenseServiceOfferingsSummaryDetailsList();

    for (final LicenseServiceOffering link : licenseServiceOfferingDAO.searchByLicense(
      license)) {
      final LicenseServiceOfferingsSummaryDetails details = new LicenseServiceOfferingsSummaryDetails();
      final ServiceOffering serviceOffering = link.getServiceOffering();

      details.licenseServiceOfferingLinkID = link.getID();
      details.licenseID = license.getID();
      details.serviceOfferingID = serviceOffering.getID();
      details.name = serviceOffering.getName();
      details.recordStatus = serviceOffering.getLifecycleState().getCode();
      details.versionNo = link.getVersionNo();
      result.serviceOfferingSummaryDetails.addRef(details);
    }
    result.viewProviderSummaryDetails = providerSummary(
      license.getProvider().getID());
    return result;
  }

  /**
   * Links a license with the service offerings chosen (their IDs separated by tabs, commas or
   * bars); a service offering already linked is not linked twice.
   *
   * @param serviceOfferingsDetails the license and the service offerings chosen.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void addLicenseServiceOfferings(
    final LicenseServiceOfferingsSummaryDetails serviceOfferingsDetails)
    throws AppException, InformationalException {

    final norvora.provider.impl.License license = licenseDAO.get(
      serviceOfferingsDetails.licenseID);
    final List<Long> serviceOfferingIDs = new ArrayList<Long>();

    if (!StringHelper.isEmpty(serviceOfferingsDetails.serviceOfferingIDs)) {
      // Tabs, spaces, commas and bars all separate IDs, and a run of them counts as one separator.
      // The trim drops leading and trailing whitespace, but a leading comma or bar still yields an
      // empty first token, which is skipped below. For example, " 12,34|56 " gives 12, 34 and 56,
      // and ",12" gives only 12. A token that is not a number, or that does not fit in a long,
      // makes Long.valueOf throw a NumberFormatException before any link is created.
      for (final String id : serviceOfferingsDetails.serviceOfferingIDs.trim().split(
        "[\\s,|]+")) {
        if (!id.isEmpty()) {
          serviceOfferingIDs.add(Long.valueOf(id));
        }
      }
    } else if (serviceOfferingsDetails.serviceOfferingID != 0L) {
      serviceOfferingIDs.add(serviceOfferingsDetails.serviceOfferingID);
    }
    for (final Long serviceOfferingID : serviceOfferingIDs) {
      final ServiceOffering serviceOffering = serviceOfferingDAO.get(serviceOfferingID);

      // A service offering the license is already linked with is skipped without an error, so
      // sending the same list again adds nothing.
      if (!licenseServiceOfferingDAO.searchDuplicateServiceOfferingForLicense(license,
        serviceOffering).isEmpty()) {
        continue;
      }

      final LicenseServiceOffering link = licenseServiceOfferingDAO.newInstance();

      link.setLicense(license);
      link.setServiceOffering(serviceOffering);
      link.insert();
    }
  }

  /**
   * Removes the link of a license with a service offering.
   *
   * @param linkKey the link and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteServiceOfferingLink(
    final LicenseServiceOfferingLinkVersionNumberKey linkKey)
    throws AppException, InformationalException {

    licenseServiceOfferingDAO.get(linkKey.licenseServiceOfferingLinkID).deleteServiceOfferingLink(
      linkKey.versionNo);
  }

  /**
   * Reads a status change of a license, with its reason.
   *
   * @param statusHistoryKey the license and the status history record.
   * @return the status change.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseStatusHistorySummaryDetails viewLicenseStatusHistory(
    final LicenseAndStatusHistoryKey statusHistoryKey) throws AppException,
    InformationalException {

    // The license is read first so that an unknown license fails here.
    final norvora.provider.impl.License license = licenseDAO.get(
      statusHistoryKey.licenseID);
    // The license ID in the result comes from the license read above, not from the status history
    // record.
    final LicenseStatusHistory history = licenseStatusHistoryDAO.get(
      statusHistoryKey.licenseStatusHistoryID);
    final LicenseStatusHistorySummaryDetails details = new LicenseStatusHistorySummaryDetails();

    details.dtls = toHistoryDtls(history, license.getID());
    details.reason = reasonOf(history);
    return details;
  }

  /**
   * Lists the active service offerings of a provider (approved and not ended).
   *
   * @param providerKey the provider.
   * @return the active service offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listActiveServiceOfferingsByProvider(
    final ProviderKey providerKey) throws AppException, InformationalException {

    final norvora.cpm.facade.struct.ProviderKey key = new norvora.cpm.facade.struct.ProviderKey();

    // The provider's concern role ID is passed on as the provider ID expected by the provider
    // offerings facade.
    key.providerID = providerKey.providerConcernRoleID;
    return ProviderOfferingFactory.newInstance().listActiveProviderOfferingsForProvider(
      key);
  }

  /**
   * Proposes the details of a new license: the next license number.
   *
   * @return the details of a new license.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseCreateDetails readLicenseCreateDetails() throws AppException,
    InformationalException {

    final LicenseCreateDetails details = new LicenseCreateDetails();

    details.licenseNumber = licenseNumberGenerator.generateReferenceNumber();
    return details;
  }

  /**
   * Adds a training to the trainings that a license type requires.
   *
   * @param trainingRequirementDetails the training, the license type and whether the training
   * is required or recommended.
   * @return the key of the requirement created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseTrainingRequirementKey createTrainingRequirementForLicenseType(
    final LicenseTrainingRequirementDetails trainingRequirementDetails)
    throws AppException, InformationalException {

    final LicenseTrainingRequirement requirement = licenseTrainingRequirementDAO.newInstance();

    requirement.setTraining(trainingDAO.get(trainingRequirementDetails.dtls.trainingID));
    requirement.setLicenseType(LicenseTypeEntry.get(
      trainingRequirementDetails.dtls.licenseType));
    requirement.setCompletion(TrainingCompletionEntry.get(
      trainingRequirementDetails.dtls.completion));
    requirement.insert();

    final LicenseTrainingRequirementKey key = new LicenseTrainingRequirementKey();

    key.licenseTrainingRequirementID = requirement.getID();
    return key;
  }

  /**
   * Reads a training requirement of a license type, with the training's name.
   *
   * @param trainingRequirementKey the requirement.
   * @return the requirement details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseTrainingRequirementDetails viewTrainingRequirementForLicenseType(
    final LicenseTrainingRequirementKey trainingRequirementKey)
    throws AppException, InformationalException {

    return toRequirementDetails(licenseTrainingRequirementDAO.get(
      trainingRequirementKey.licenseTrainingRequirementID));
  }

  /**
   * Changes whether a training is required or recommended for a license type.
   *
   * @param trainingRequirementDetails the requirement, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyTrainingRequirementForLicenseType(
    final LicenseTrainingRequirementDetails trainingRequirementDetails)
    throws AppException, InformationalException {

    final LicenseTrainingRequirement requirement = licenseTrainingRequirementDAO.get(
      trainingRequirementDetails.dtls.licenseTrainingRequirementID);

    requirement.setCompletion(TrainingCompletionEntry.get(
      trainingRequirementDetails.dtls.completion));
    requirement.modify(trainingRequirementDetails.dtls.versionNo);
  }

  /**
   * Lists the training requirements of a license type.
   *
   * @param readmultiKey the license type.
   * @return the requirements, with the trainings' names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseTrainingRequirementDetailsList listTrainingRequirementForLicenseType(
    final LicenseTrainingRequirementReadmultiKey readmultiKey)
    throws AppException, InformationalException {

    final LicenseTrainingRequirementDetailsList result = new LicenseTrainingRequirementDetailsList();

    for (final LicenseTrainingRequirement requirement : licenseTrainingRequirementDAO.searchByLicenseType(
      LicenseTypeEntry.get(readmultiKey.licenseType))) {
      result.details.addRef(toRequirementDetails(requirement));
    }
    return result;
  }

  /**
   * Removes a training from the trainings a license type requires, with a reason.
   *
   * @param removalDetails the requirement, the reason and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void removeTrainingRequirementFromLicenseType(
    final TrainingRemovalDetails removalDetails) throws AppException,
    InformationalException {

    licenseTrainingRequirementDAO.get(removalDetails.keyVesrion.id).remove(
      TrainingRemovalReasonEntry.get(removalDetails.removalReason),
      removalDetails.keyVesrion.version);
  }

  /**
   * Lists the license types.
   *
   * @return the license types with their descriptions.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseTypeList listLicenseType() throws AppException,
    InformationalException {

    final LicenseTypeList result = new LicenseTypeList();
    final String locale = TransactionInfo.getProgramLocale();

    for (final String code : CodeTable.getAllCodes(LicenseTypeEntry.TABLENAME, locale)) {
      final LicenseType licenseType = new LicenseType();

      licenseType.licenseType = code;
      licenseType.licenseTypeDesc = CodeTable.getOneItem(LicenseTypeEntry.TABLENAME,
        code, locale);
      result.details.addRef(licenseType);
    }
    return result;
  }

  /**
   * Checks whether a license meets its approval criteria (the trainings its type requires of
   * the provider's members).
   *
   * @param licenseKey the license.
   * @return the warnings about the criteria not met.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList checkLicenseApprovalCriteria(
    final LicenseProviderAndVersionNumberKey licenseKey) throws AppException,
    InformationalException {

    return licenseApprovalCriteria.checkLicenseApprovalCriteria(licenseKey);
  }

  /**
   * Attaches a document to a license.
   *
   * @param attachmentDetails the document and the license it is attached to.
   * @return the key of the attachment link created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AttachmentLinkKey createLicenseAttachment(
    final AttachmentLinkDetails attachmentDetails) throws AppException,
    InformationalException {

    // The license must exist.
    licenseDAO.get(attachmentDetails.attachmentLinkDtls.relatedObjectID);

    // The same object type is passed when listing, so links created with another value are not
    // listed here.
    return ContractManagement.createAttachmentLink(attachmentLinkDAO, attachmentDAO,
      attachmentDetails, kAttachmentObjectType);
  }

  /**
   * Lists the documents attached to a license that are not cancelled.
   *
   * @param licenseKey the license.
   * @return the attachments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListAttachmentLinkDetails listLicenseAttachment(final LicenseKey licenseKey)
    throws AppException, InformationalException {

    // The license is read only so that an unknown license fails before the attachments are listed.
    licenseDAO.get(licenseKey.licenseID);

    return ContractManagement.listAttachmentLinks(attachmentLinkDAO, attachmentDAO,
      licenseKey.licenseID, kAttachmentObjectType);
  }

  /**
   * Lists the licenses of a provider, latest issued first, with the actions that each license's
   * status allows.
   *
   * @param providerKey the provider.
   * @return the licenses.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseSummaryList listLicensesForProvider(
    final ProviderConcernRoleKey providerKey) throws AppException,
    InformationalException {

    final LicenseSummaryList result = new LicenseSummaryList();
    // The provider summary is read once, and its context description is shared by every row.
    final String contextDescription = providerSummary(
      providerKey.providerConcernRoleID).pageContextDescription;

    for (final norvora.provider.impl.License license : licensesOf(
      providerKey.providerConcernRoleID)) {
      final LicenseDetails details = new LicenseDetails();
      final LicenseStatusEntry status = license.getLifecycleState();
      // The actions each row offers come only from the license's status and its renewed flag.
      // Approved and not renewed allows edit, delete, suspend, reject and renew. Rejected allows
      // edit and delete. Cancelled allows none of them. Any other status allows edit, delete and
      // reject.
      final boolean approved = LicenseStatusEntry.APPROVED.equals(status);
      final boolean cancelled = LicenseStatusEntry.CANCELED.equals(status);

      details.licenseID = license.getID();
      details.versionNo = license.getVersionNo();
      details.providerConcernRoleID = providerKey.providerConcernRoleID;
      details.pageContextDescription = contextDescription;
      details.licenseNumber = license.getLicenseNumber();
      details.licenseType = license.getLicenseType().getCode();
      details.dateIssued = license.getDateRange().start();
      details.expirationDate = license.getDateRange().end();
      details.createdBy = license.getUser();
      details.createdByFullName = ContractManagement.fullName(license.getUser());
      details.renewedInd = license.isRenewed();
      details.licenseStatus = status.getCode();
      details.issuer = license.getIssuer().getCode();
      details.approvedInd = approved;
      details.editInd = !cancelled;
      details.deleteInd = !cancelled;
      details.suspendInd = approved;
      details.rejectInd = !cancelled && !LicenseStatusEntry.REJECTED.equals(status);
      // A license can be renewed only once, and only while it is approved. This matches the
      // already-renewed check in renewLicense.
      details.renewInd = approved && !license.isRenewed();
      result.licenseDetails.addRef(details);
    }
    return result;
  }

  /**
   * Lists the status history of a license, latest first, with the reason of each change and the
   * full name of the user who made it.
   *
   * @param licenseKey the license.
   * @return the status history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseStatusHistoryDetailsList listLicenseStatusHistoryDetails(
    final LicenseKey licenseKey) throws AppException, InformationalException {

    final LicenseStatusHistoryDetailsList result = new LicenseStatusHistoryDetailsList();

    for (final LicenseStatusHistory history : sortedHistory(licenseDAO.get(
      licenseKey.licenseID))) {
      final LicenseStatusHistoryDetails details = new LicenseStatusHistoryDetails();

      details.statusHistoryDetails = toHistoryDtls(history, licenseKey.licenseID);
      details.reason = reasonOf(history);
      details.createdByFullName = ContractManagement.fullName(history.getUser());
      result.licenseStatusHistoryDetails.addRef(details);
    }
    return result;
  }

  /**
   * Sets the values of a license that the user enters.
   *
   * @param license the license.
   * @param details the details entered.
   */
  protected void setValues(final norvora.provider.impl.License license,
    final LicenseSummaryDetails details) {

    license.setIssuer(LicenseIssuerEntry.get(details.dtls.issuer));
    // An empty license number leaves the license's current number in place instead of clearing it.
    if (!StringHelper.isEmpty(details.dtls.licenseNumber)) {
      license.setLicenseNumber(details.dtls.licenseNumber);
    }
    license.setLicenseType(LicenseTypeEntry.get(details.dtls.licenseType));
    license.setDateIssued(details.dtls.dateIssued);
    license.setExpirationDate(details.dtls.expirationDate);
    license.setMaximumPlaces(details.dtls.maximumPlaces);
    license.setComments(details.dtls.comments);
  }

  /**
   * The summary details of a license.
   *
   * @param license the license.
   * @return its summary details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected LicenseSummaryDetails toSummaryDetails(
    final norvora.provider.impl.License license) throws AppException,
    InformationalException {

    final LicenseSummaryDetails details = new LicenseSummaryDetails();

    details.dtls.licenseID = license.getID();
    details.dtls.providerConcernRoleID = license.getProvider().getID();
    details.dtls.issuer = license.getIssuer().getCode();
    details.dtls.licenseNumber = license.getLicenseNumber();
    // The upper-case copy is made with the default locale of the JVM.
    details.dtls.licenseNumberUpper = license.getLicenseNumber().toUpperCase();
    details.dtls.createdBy = license.getUser();
    details.dtls.renewedInd = license.isRenewed();
    details.dtls.licenseType = license.getLicenseType().getCode();
    details.dtls.dateIssued = license.getDateRange().start();
    details.dtls.expirationDate = license.getDateRange().end();
    details.dtls.maximumPlaces = license.getMaximumPlaces();
    details.dtls.licenseStatus = license.getLifecycleState().getCode();
    details.dtls.comments = license.getComments();
    details.dtls.versionNo = license.getVersionNo();
    details.maximumPlacesStr = String.valueOf(license.getMaximumPlaces());
    // A license that was never suspended or rejected has no reason entry, so an empty string is
    // shown instead of a description.
    details.suspensionReason = license.getSuspensionReason() == null ? ""
      : CodeTable.getOneItem(LicenseSuspensionReasonEntry.TABLENAME,
        license.getSuspensionReason().getCode());
    details.rejectionReason = license.getRejectionReason() == null ? ""
      : CodeTable.getOneItem(LicenseRejectionReasonEntry.TABLENAME,
        license.getRejectionReason().getCode());

    // The renewal with the latest date wins. Because after is strict, renewals on the same date
    // keep the first one found.
    LicenseRenewal latest = null;

    for (final LicenseRenewal renewal : licenseRenewalDAO.searchByLicense(license)) {
      if (latest == null || renewal.getRenewalDate().after(latest.getRenewalDate())) {
        latest = renewal;
      }
    }
    if (latest != null) {
      details.licenseRenewalDetails.renewalCompliantInd = latest.isRenewalCompliant();
      details.licenseRenewalDetails.renewalDate = latest.getRenewalDate();
      details.renewalCompliant = String.valueOf(latest.isRenewalCompliant());

      final StringBuilder reasons = new StringBuilder();

      // Every non-compliance record of the license is joined, separated by tabs, not only those of
      // the latest renewal. For example, records "A" and "B" give "A\tB". The field is left unset
      // when the license has no renewal.
      for (final ReasonForNonCompliance reason : reasonForNonComplianceDAO.searchByLicense(
        license)) {
        if (reasons.length() > 0) {
          reasons.append('\t');
        }
        reasons.append(reason.getNonComplianceReasons());
      }
      details.licenseRenewalDetails.reasonsForNonCompliance = reasons.toString();
    }
    // The provider summary is read for each license, so listLicenses reads it once per license and
    // once more for the list.
    details.pageContextDescription = providerSummary(license.getProvider().getID()).pageContextDescription;
    return details;
  }

  /**
   * The status history of a license, latest first.
   *
   * @param license the license.
   * @return the status history.
   */
  protected List<LicenseStatusHistory> sortedHistory(
    final norvora.provider.impl.License license) {

    // The entries are sorted in a new list, so the collection returned by getStatusHistory is
    // never reordered.
    final List<LicenseStatusHistory> history = new ArrayList<LicenseStatusHistory>(
      license.getStatusHistory());

    // Latest here means the highest ID. The list is not ordered by effective date time, so the
    // order follows the IDs the records were given. For example, IDs 4, 11 and 8 are listed as 11,
    // 8, 4.
    Collections.sort(history, new Comparator<LicenseStatusHistory>() {
      @Override
      public int compare(final LicenseStatusHistory first,
        final LicenseStatusHistory second) {

        return second.getID().compareTo(first.getID());
      }
    });
    return history;
  }

  /**
   * The details of a status change of a license.
   *
   * @param history the status change.
   * @param licenseID the license.
   * @return its details.
   */
  protected norvora.cpm.sl.struct.LicenseStatusHistoryDtls toHistoryDtls(
    final LicenseStatusHistory history, final long licenseID) {

    final norvora.cpm.sl.struct.LicenseStatusHistoryDtls dtls = new norvora.cpm.sl.struct.LicenseStatusHistoryDtls();

    dtls.licenseStatusHistoryID = history.getID();
    dtls.licenseID = licenseID;
    dtls.licenseStatus = history.getLicenseStatus().getCode();
    dtls.createdBy = history.getUser();
    // Both codes are read without a null check, and a status change with no reason carries an
    // empty code, which reasonOf treats as no reason.
    dtls.suspensionReason = history.getSuspensionReason().getCode();
    dtls.rejectionReason = history.getRejectionReason().getCode();
    dtls.effectiveDateTime = history.getEffectiveDateTime();
    dtls.comments = history.getComments();
    return dtls;
  }

  /**
   * The reason of a status change, as text: its suspension reason, else its rejection reason.
   *
   * @param history the status change.
   * @return the reason, empty when none.
   */
  protected String reasonOf(final LicenseStatusHistory history) {

    // When both a suspension and a rejection reason are set, the suspension reason is shown.
    if (!StringHelper.isEmpty(history.getSuspensionReason().getCode())) {
      return history.getSuspensionReason().toUserLocaleString();
    }
    if (!StringHelper.isEmpty(history.getRejectionReason().getCode())) {
      return history.getRejectionReason().toUserLocaleString();
    }
    return "";
  }

  /**
   * The details of a training requirement.
   *
   * @param requirement the requirement.
   * @return its details.
   */
  protected LicenseTrainingRequirementDetails toRequirementDetails(
    final LicenseTrainingRequirement requirement) {

    final LicenseTrainingRequirementDetails details = new LicenseTrainingRequirementDetails();

    details.dtls.licenseTrainingRequirementID = requirement.getID();
    details.dtls.trainingID = requirement.getTraining().getID();
    details.dtls.licenseType = requirement.getLicenseType().getCode();
    details.dtls.completion = requirement.getCompletion().getCode();
    // A requirement that has not been removed has no removal reason and is shown with an empty
    // code.
    details.dtls.removalReason = requirement.getRemovalReason() == null ? ""
      : requirement.getRemovalReason().getCode();
    details.dtls.status = requirement.getLifecycleState().getCode();
    details.dtls.versionNo = requirement.getVersionNo();
    details.trainingName = requirement.getTraining().getName();
    return details;
  }

  /**
   * The licenses of a provider, latest issued first.
   *
   * @param providerID the provider.
   * @return the licenses.
   */
  protected List<norvora.provider.impl.License> licensesOf(final long providerID) {

    final Provider provider = providerDAO.get(providerID);
    final List<norvora.provider.impl.License> licenses = new ArrayList<norvora.provider.impl.License>(
      licenseDAO.searchLicensesByProvider(provider));

    Collections.sort(licenses, new Comparator<norvora.provider.impl.License>() {
      @Override
      public int compare(final norvora.provider.impl.License first,
        final norvora.provider.impl.License second) {

        // Latest issued first: the later start date comes first, and licenses issued on the same
        // date are put in descending ID order so the order is the same on every call. For example,
        // start dates 1 March (ID 7), 1 March (ID 9) and 5 May (ID 3) are listed as 3, 9, 7.
        final int byDate = second.getDateRange().start().compareTo(
          first.getDateRange().start());

        return byDate != 0 ? byDate : second.getID().compareTo(first.getID());
      }
    });
    return licenses;
  }

  /**
   * The summary of a provider.
   *
   * @param providerID the provider.
   * @return its summary.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ViewProviderSummaryDetails providerSummary(final long providerID)
    throws AppException, InformationalException {

    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();

    key.providerConcernRoleID = providerID;
    return ProviderFactory.newInstance().readProviderSummaryDetails(key);
  }

  /**
   * The key of a license.
   *
   * @param licenseID the license.
   * @return its key.
   */
  protected LicenseKey licenseKey(final long licenseID) {

    final LicenseKey key = new LicenseKey();

    key.licenseID = licenseID;
    return key;
  }
}
