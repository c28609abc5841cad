/*
 * Implements the facade operations that create, read, update, cancel and list attendance settings:
 * service offering attendance configuration and payment records, roster configuration, roster
 * generation and attendance payment frequencies, provider attendance tracking, and absence reasons
 * for a service offering or the agency. Each operation loads or creates an entity through one of
 * the Guice-injected DAOs, copies fields between the entity and a transport struct, and then calls
 * insert, modify or cancel, handing modify and cancel the version number the caller supplies. The
 * list operations build one detail struct per entity and turn derived status codes into superseded
 * or cancelled indicators. Several of them also promote one superseded entry to ACTIVE when no
 * active entry is met first, and two copy the active entry into a separate live field. The
 * reporting method and hours fields are read only when the
 * norvora.cpm.attendance.service.reporting.configured property parses as true.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationKey;
import norvora.attendance.impl.AbsenceReasonConfiguration;
import norvora.attendance.impl.AbsenceReasonConfigurationDAO;
import norvora.attendance.impl.AgencyAbsenceReasonConfiguration;
import norvora.attendance.impl.AgencyAbsenceReasonConfigurationDAO;
import norvora.attendance.impl.AttendancePaymentFrequency;
import norvora.attendance.impl.AttendancePaymentFrequencyDAO;
import norvora.attendance.impl.ProviderAttendanceTracking;
import norvora.attendance.impl.ProviderAttendanceTrackingDAO;
import norvora.attendance.impl.RosterGenerationFrequency;
import norvora.attendance.impl.RosterGenerationFrequencyDAO;
import norvora.attendance.impl.SOAbsenceReasonConfiguration;
import norvora.attendance.impl.SOAbsenceReasonConfigurationDAO;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.attendance.impl.SOAttendancePayment;
import norvora.attendance.impl.SOAttendancePaymentDAO;
import norvora.attendance.impl.SORosterConfiguration;
import norvora.attendance.impl.SORosterConfigurationDAO;
import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.codetable.impl.ATTENDANCEREPORTINGTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.AbsenceReasonConfigurationDetailsList;
import norvora.cpm.facade.struct.AbsenceReasonDetails;
import norvora.cpm.facade.struct.AbsenceReasonDetailsList;
import norvora.cpm.facade.struct.AssociateIDKey;
import norvora.cpm.facade.struct.AttendancePaymentFrequencyDetails;
import norvora.cpm.facade.struct.AttendancePaymentFrequencyDetailsList;
import norvora.cpm.facade.struct.ProviderAttendanceTrackingDetails;
import norvora.cpm.facade.struct.RosterGenerationFrequencyDetails;
import norvora.cpm.facade.struct.RosterGenerationFrequencyDetailsList;
import norvora.cpm.facade.struct.SOAttendanceConfigurationDetails;
import norvora.cpm.facade.struct.SOAttendanceConfigurationDetailsList;
import norvora.cpm.facade.struct.SOAttendanceConfigurationsDetails;
import norvora.cpm.facade.struct.SOAttendanceConfigurationsDetailsList;
import norvora.cpm.facade.struct.SOAttendancePaymentDetails;
import norvora.cpm.facade.struct.SOAttendancePaymentDetailsList;
import norvora.cpm.facade.struct.SOAttendanceReportingConfigurationDetails;
import norvora.cpm.facade.struct.SORosterConfigurationDetails;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtls;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.message.impl.SOROSTERCONFIGURATIONExceptionCreator;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The service offering attendance configuration maintenance service enables the
 * administrator to create, modify, delete and read the service offering
 * attendance configuration.
 */
public abstract class MaintainAttendanceConfiguration extends
  norvora.cpm.facade.base.MaintainAttendanceConfiguration {

  /**
   * Looks up service offerings by ID, both to link new configuration records to their offering and
   * to supply the offering name shown as page context on list and view results.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Entity access for service offering attendance configurations. It is used by create, update,
   * view and delete, and by two list methods that search it in different ways.
   */
  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  /**
   * Entity access for service offering attendance payment records, which hold an effective date
   * and an attendance-required-for-payment flag.
   */
  @Inject
  protected SOAttendancePaymentDAO soAttendancePaymentDAO;

  /**
   * Entity access for roster generation frequencies. In this class they are created and listed
   * with no link to any service offering.
   */
  @Inject
  protected RosterGenerationFrequencyDAO rosterGenerationFrequencyDAO;

  /**
   * Entity access for roster configurations. updateSORosterConfiguration inserts through it when
   * the incoming ID is zero and modifies through it otherwise.
   */
  @Inject
  protected SORosterConfigurationDAO soRosterConfigurationDAO;

  /**
   * Entity access for attendance-based payment frequencies, which are listed as one list for all
   * offerings.
   */
  @Inject
  protected AttendancePaymentFrequencyDAO attendancePaymentFrequencyDAO;

  /**
   * Entity access for provider attendance tracking records, looked up by their own ID for update
   * and by provider for view.
   */
  @Inject
  protected ProviderAttendanceTrackingDAO providerAttendanceTrackingDAO;

  /**
   * Absence reasons tied to a service offering; the create and list methods take this path when
   * the associate ID is non-zero.
   */
  @Inject
  protected SOAbsenceReasonConfigurationDAO soAbsenceReasonDAO;

  /**
   * Absence reasons for the agency; the create and list methods take this path when the associate
   * ID is zero.
   */
  @Inject
  protected AgencyAbsenceReasonConfigurationDAO agencyAbsenceReasonDAO;

  /**
   * Type-neutral absence reason access, so update, view and delete work on one ID without first
   * deciding whether the reason belongs to an offering or to the agency.
   */
  @Inject
  protected AbsenceReasonConfigurationDAO absenceReasonDAO;

  /**
   * Loads the provider whose tracking records are shown, and whose name becomes the page context.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Default constructor for the class
   */
  public MaintainAttendanceConfiguration() {
    // Guice fills every @Inject field of this instance at construction, so the DAOs are set before
    // any operation runs. A new DAO field needs only the annotation to be wired in.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Create a new service offering attendance configuration details for the
   * specified service offering ID.
   *
   * @param sOAttendanceConfigurationDtls
   * Service offering attendance configuration details.
   *
   * @return SOAttendanceConfigurationKey
   * Primary key of the service offering attendance configuration.
   */
  @Override
  public SOAttendanceConfigurationKey createSOAttendanceConfiguration(
    final SOAttendanceConfigurationDtls sOAttendanceConfigurationDtls)
    throws AppException, InformationalException {
    // Only the generated ID is returned. The caller has to read the record again to see any value
    // the entity derives on its own.
    final SOAttendanceConfigurationKey soAttendanceConfigurationKey =
      new SOAttendanceConfigurationKey();
    // The offering is fetched before the entity is built so the new configuration can be linked to
    // the offering object rather than to a bare ID.
    final ServiceOffering serviceOffering =
      (ServiceOffering) this.serviceOfferingDAO
        .get(sOAttendanceConfigurationDtls.serviceOfferingID);
    final SOAttendanceConfiguration soAttendanceConfiguration =
      (SOAttendanceConfiguration) this.soAttendanceConfigurationDAO
        .newInstance();
    soAttendanceConfiguration.setServiceOffering(serviceOffering);
    soAttendanceConfiguration.setAttendanceTrackingEnabled(
      sOAttendanceConfigurationDtls.attendanceTrackingEnabledInd);
    soAttendanceConfiguration.setDailyAttendanceTrackingRequired(
      sOAttendanceConfigurationDtls.dailyAttendanceTrackingReqInd);
    soAttendanceConfiguration
      .setEffectiveDate(sOAttendanceConfigurationDtls.effectiveDate);
    // Reporting method and hours are not set on this path; createSOAttendanceTrackingConfiguration
    // is the variant that also sets them.
    soAttendanceConfiguration.setRosterGenerationFrequency(
      sOAttendanceConfigurationDtls.rosterGenerationFrequency);
    // The ID is read only after insert, so the returned key reflects the record as stored.
    soAttendanceConfiguration.insert();
    soAttendanceConfigurationKey.soAttendanceConfigurationID =
      soAttendanceConfiguration.getID();
    return soAttendanceConfigurationKey;
  }

  /**
   * Create a new service offering attendance payment details for the specified
   * service offering ID.
   *
   * @param soAttendancePaymentDtls
   *          Service offering attendance payment details.
   *
   * @return SOAttendancePaymentKey
   *          Primary key of the service offering attendance payment.
   */
  @Override
  public SOAttendancePaymentKey createSOAttendancePayment(
    final SOAttendancePaymentDtls soAttendancePaymentDtls)
    throws AppException, InformationalException {
    final SOAttendancePaymentKey soAttendancePaymentKey =
      new SOAttendancePaymentKey();
    // As with the configuration create, the offering is loaded first so the payment record can be
    // linked to the offering object.
    final ServiceOffering serviceOffering =
      (ServiceOffering) this.serviceOfferingDAO
        .get(soAttendancePaymentDtls.serviceOfferingID);
    final SOAttendancePayment soAttendancePayment =
      (SOAttendancePayment) this.soAttendancePaymentDAO.newInstance();
    soAttendancePayment.setServiceOffering(serviceOffering);
    soAttendancePayment.setEffectiveDate(soAttendancePaymentDtls.effectiveDate);
    soAttendancePayment.setAttendanceRequiredforPayments(
      soAttendancePaymentDtls.attendanceReqForPaymentInd);
    // After insert the new ID is copied into a fresh key struct; no other field of the stored
    // record is returned to the caller.
    soAttendancePayment.insert();
    soAttendancePaymentKey.soAttendancePaymentID =
      soAttendancePayment.getID();
    return soAttendancePaymentKey;
  }

  /**
   * Delete service offering attendance configuration details.
   *
   * @param soAttendanceConfigurationKey
   * Primary key of the service offering attendance configuration.
   *
   * @param versionNo
   * Version number of the service offering attendance configuration details.
   */
  @Override
  public void deleteSOAttendanceConfiguration(
    final SOAttendanceConfigurationKey soAttendanceConfigurationKey,
    final VersionNo versionNo)
    throws AppException, InformationalException {
    // Deletion goes through the entity's cancel with the version number the caller last read, not
    // through a row removal in this class.
    final SOAttendanceConfiguration soAttendanceConfiguration =
      (SOAttendanceConfiguration) this.soAttendanceConfigurationDAO
        .get(soAttendanceConfigurationKey.soAttendanceConfigurationID);
    soAttendanceConfiguration.cancel(versionNo.versionNo);
  }

  /**
   * Delete service offering attendance payment details.
   *
   * @param key
   * Primary key of the service offering attendance payment.
   *
   * @param version
   * Version number of the service offering attendance payment details.
   */
  @Override
  public void deleteSOAttendancePayment(final SOAttendancePaymentKey key,
    final VersionNo version)
    throws AppException, InformationalException {
    // Same pattern as the configuration delete: load by ID, then cancel with the caller's version
    // number.
    final SOAttendancePayment soAttendancePayment =
      (SOAttendancePayment) this.soAttendancePaymentDAO
        .get(key.soAttendancePaymentID);
    soAttendancePayment.cancel(version.versionNo);
  }

  /**
   * Generate the list of service offering attendance configuration details.
   *
   * @param serviceOfferingKey
   * Primary key of the service offering.
   *
   * @return SOAttendanceConfigurationDetailsList
   * List of the service offering attendance configuration details.
   */
  @Override
  public SOAttendanceConfigurationDetailsList listSOAttendanceConfiguration(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {
    // The result has two parts: dtlsList holds history entries, and live holds the one entry
    // chosen as active, which is then taken out of dtlsList.
    final SOAttendanceConfigurationDetailsList soAttendanceConfigurationDetailsList =
      new SOAttendanceConfigurationDetailsList();

    final ServiceOffering serviceOffering =
      this.serviceOfferingDAO.get(serviceOfferingKey.serviceOfferingID);

    // Entries are added in the order searchByServiceOffering returns them. The promotion scan
    // below depends on that order, because it works from the end of the list.
    for (final SOAttendanceConfiguration soAttendanceConfiguration : this.soAttendanceConfigurationDAO
      .searchByServiceOffering(serviceOffering)) {

      final SOAttendanceConfigurationDetails soAttendanceConfigurationDetails =
        new SOAttendanceConfigurationDetails();

      soAttendanceConfigurationDetails.dtls.attendanceTrackingEnabledInd =
        soAttendanceConfiguration.isAttendanceTrackingEnabled();
      soAttendanceConfigurationDetails.dtls.dailyAttendanceTrackingReqInd =
        soAttendanceConfiguration.isDailyAttendanceTrackingRequired();
      soAttendanceConfigurationDetails.dtls.effectiveDate =
        soAttendanceConfiguration.getEffectiveDate();
      soAttendanceConfigurationDetails.dtls.rosterGenerationFrequency =
        soAttendanceConfiguration.getRosterGenerationFrequency();
      soAttendanceConfigurationDetails.dtls.soAttendanceConfigurationID =
        soAttendanceConfiguration.getID();
      // Boolean.parseBoolean is true only for the text true, ignoring case; any other value,
      // including null, leaves reportingMethod and hoursEnabled at their struct defaults.
      if (Boolean.parseBoolean(
        Configuration.getProperty(
          "norvora.cpm.attendance.service.reporting.configured"))) {

        soAttendanceConfigurationDetails.dtls.reportingMethod =
          soAttendanceConfiguration.getReportingMethod().toString();
        soAttendanceConfigurationDetails.dtls.hoursEnabled =
          soAttendanceConfiguration.isHoursEnabled();
      }
      // The derived status code comes from the entity and is kept as a string, so every later test
      // on it is a string equality against a code table value.
      soAttendanceConfigurationDetails.derivedStatus.derivedStatus =
        soAttendanceConfiguration.getDerivedStatus().getCode();

      // In this list only SUPERSEDED sets the superseded indicator. The payment and frequency
      // lists set it for CANCELLED as well.
      if (soAttendanceConfigurationDetails.derivedStatus.derivedStatus
        .equals(ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.getCode())) {
        soAttendanceConfigurationDetails.derivedStatus.isSupersededInd = true;
      } else {
        soAttendanceConfigurationDetails.derivedStatus.isSupersededInd =
          false;
      }
      soAttendanceConfigurationDetails.dtls.versionNo =
        soAttendanceConfiguration.getVersionNo();

      soAttendanceConfigurationDetailsList.dtlsList
        .addRef(soAttendanceConfigurationDetails);
    }

    // If no active record is found from the end of the list, the last
    // superseded record is marked active; the active record's details
    // then populate the live field.

    final int listSize = soAttendanceConfigurationDetailsList.dtlsList.size();

    // The scan runs from the last index down and stops at the first entry that is ACTIVE, which is
    // left as is, or SUPERSEDED, which is relabelled ACTIVE. Example with statuses at indexes 0 to
    // 2 of SUPERSEDED, SUPERSEDED, CANCELLED: index 2 is skipped and index 1 becomes ACTIVE. An
    // empty list starts at index -1, so nothing runs and live is never filled.
    for (int i = listSize - 1;
      (i >= 0 && !ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode()
        .equals(soAttendanceConfigurationDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus));
      i--) {
      if (ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.getCode()
        .equals(soAttendanceConfigurationDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus)) {
        soAttendanceConfigurationDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus =
            ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode();
        break;
      }
    }

    // The forward pass takes the lowest-indexed ACTIVE entry, whether it was active from the start
    // or promoted above, and copies it into live field by field.
    for (int i = 0; i < soAttendanceConfigurationDetailsList.dtlsList
      .size(); i++) {
      if (ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode()
        .equals(soAttendanceConfigurationDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus)) {

        soAttendanceConfigurationDetailsList.live.dtls.soAttendanceConfigurationID =
          soAttendanceConfigurationDetailsList.dtlsList
            .item(i).dtls.soAttendanceConfigurationID;
        soAttendanceConfigurationDetailsList.live.dtls.serviceOfferingID =
          soAttendanceConfigurationDetailsList.dtlsList
            .item(i).dtls.serviceOfferingID;
        soAttendanceConfigurationDetailsList.live.dtls.attendanceTrackingEnabledInd =
          soAttendanceConfigurationDetailsList.dtlsList
            .item(i).dtls.attendanceTrackingEnabledInd;
        soAttendanceConfigurationDetailsList.live.dtls.dailyAttendanceTrackingReqInd =
          soAttendanceConfigurationDetailsList.dtlsList
            .item(i).dtls.dailyAttendanceTrackingReqInd;
        soAttendanceConfigurationDetailsList.live.dtls.effectiveDate =
          soAttendanceConfigurationDetailsList.dtlsList
            .item(i).dtls.effectiveDate;
        soAttendanceConfigurationDetailsList.live.dtls.rosterGenerationFrequency =
          soAttendanceConfigurationDetailsList.dtlsList
            .item(i).dtls.rosterGenerationFrequency;
        soAttendanceConfigurationDetailsList.live.derivedStatus.derivedStatus =
          soAttendanceConfigurationDetailsList.dtlsList
            .item(i).derivedStatus.derivedStatus;
        // The same property test as in the build loop. When it is false, the live entry also
        // leaves reportingMethod and hoursEnabled at their defaults.
        if (Boolean.parseBoolean(
          Configuration.getProperty(
            "norvora.cpm.attendance.service.reporting.configured"))) {
          soAttendanceConfigurationDetailsList.live.dtls.reportingMethod =
            soAttendanceConfigurationDetailsList.dtlsList
              .item(i).dtls.reportingMethod;
          soAttendanceConfigurationDetailsList.live.dtls.hoursEnabled =
            soAttendanceConfigurationDetailsList.dtlsList
              .item(i).dtls.hoursEnabled;
        }
        // The chosen entry is removed after copying, so live and dtlsList never hold the same
        // configuration. The break that follows is needed because removal shifts the later indexes
        // down by one.
        soAttendanceConfigurationDetailsList.dtlsList.remove(i);

        break;
      }
    }

    // The offering name is set whether or not any configuration was found, so an empty list still
    // carries its page context.
    soAttendanceConfigurationDetailsList.pageContext =
      serviceOffering.getName();

    return soAttendanceConfigurationDetailsList;
  }

  /**
   * Generate the list of service offering attendance payment details.
   *
   * @param serviceOfferingKey
   *          Primary key of the service offering.
   *
   * @return SOAttendancePaymentDetailsList
   *          List of the service offering attendance payment details.
   */
  @Override
  public SOAttendancePaymentDetailsList listSOAttendancePayment(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {
    // Built like listSOAttendanceConfiguration, but the active entry is copied into live and also
    // stays in dtlsList.
    final SOAttendancePaymentDetailsList soAttendancePaymentDetailsList =
      new SOAttendancePaymentDetailsList();

    final ServiceOffering serviceOffering =
      this.serviceOfferingDAO.get(serviceOfferingKey.serviceOfferingID);

    // searchBy is the DAO query used here; the entries keep the order it returns, which the
    // backward scan below relies on.
    for (final SOAttendancePayment soAttendancePayment : this.soAttendancePaymentDAO
      .searchBy(serviceOffering)) {

      final SOAttendancePaymentDetails soAttendancePaymentDetails =
        new SOAttendancePaymentDetails();

      soAttendancePaymentDetails.dtls.attendanceReqForPaymentInd =
        soAttendancePayment.isAttendanceRequiredforPayments();
      soAttendancePaymentDetails.dtls.effectiveDate =
        soAttendancePayment.getEffectiveDate();
      soAttendancePaymentDetails.dtls.soAttendancePaymentID =
        soAttendancePayment.getID();
      soAttendancePaymentDetails.dtls.versionNo =
        soAttendancePayment.getVersionNo();

      soAttendancePaymentDetails.derivedStatus.derivedStatus =
        soAttendancePayment.getDerivedStatus().getCode();

      // As for the frequencies, the superseded indicator follows SUPERSEDED and CANCELLED.
      if (ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.getCode()
        .equals(soAttendancePaymentDetails.derivedStatus.derivedStatus)
        || ATTENDANCECONFIGURATIONSTATUSEntry.CANCELLED.getCode()
          .equals(soAttendancePaymentDetails.derivedStatus.derivedStatus)) {
        soAttendancePaymentDetails.derivedStatus.isSupersededInd = true;
      } else {
        soAttendancePaymentDetails.derivedStatus.isSupersededInd = false;
      }

      soAttendancePaymentDetailsList.dtlsList
        .addRef(soAttendancePaymentDetails);
    }

    // If no active record is found from the end of the list, the last
    // superseded record is marked active; the active record's details
    // then populate the live field.

    final int listSize = soAttendancePaymentDetailsList.dtlsList.size();

    // Same backward promotion as in the configuration list. Example with statuses ACTIVE,
    // SUPERSEDED: index 1 is reached first and becomes ACTIVE, so both entries end up ACTIVE and
    // the forward pass picks index 0.
    for (int i = listSize - 1;
      (i >= 0 && !ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode()
        .equals(soAttendancePaymentDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus));
      i--) {
      if (ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.getCode()
        .equals(soAttendancePaymentDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus)) {
        soAttendancePaymentDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus =
            ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode();
        break;
      }
    }

    // Copies the first ACTIVE entry into live. No remove follows, unlike the configuration list,
    // so that entry appears both in live and in dtlsList.
    for (int i = 0; i < soAttendancePaymentDetailsList.dtlsList
      .size(); i++) {
      if (ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode()
        .equals(soAttendancePaymentDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus)) {

        soAttendancePaymentDetailsList.live.dtls.soAttendancePaymentID =
          soAttendancePaymentDetailsList.dtlsList
            .item(i).dtls.soAttendancePaymentID;
        soAttendancePaymentDetailsList.live.dtls.serviceOfferingID =
          soAttendancePaymentDetailsList.dtlsList
            .item(i).dtls.serviceOfferingID;
        soAttendancePaymentDetailsList.live.dtls.attendanceReqForPaymentInd =
          soAttendancePaymentDetailsList.dtlsList
            .item(i).dtls.attendanceReqForPaymentInd;
        soAttendancePaymentDetailsList.live.dtls.effectiveDate =
          soAttendancePaymentDetailsList.dtlsList
            .item(i).dtls.effectiveDate;
        // Only the ID, offering ID, payment flag, effective date and derived status are copied
        // into live; versionNo stays unset on the live struct.
        soAttendancePaymentDetailsList.live.derivedStatus.derivedStatus =
          soAttendancePaymentDetailsList.dtlsList
            .item(i).derivedStatus.derivedStatus;
        break;
      }
    }

    soAttendancePaymentDetailsList.pageContext =
      serviceOffering.getName();

    return soAttendancePaymentDetailsList;
  }

  /**
   * Update service offering attendance configuration details for the specified
   * primary key.
   *
   * @param soAttendanceConfigurationDtls
   * Service offering attendance configuration details.
   */
  @Override
  public void updateSOAttendanceConfiguration(
    final SOAttendanceConfigurationDtls soAttendanceConfigurationDtls)
    throws AppException, InformationalException {
    // The record is loaded by the ID inside the details, so the caller must send back the ID and
    // versionNo it obtained from a view or list call.
    final SOAttendanceConfiguration soAttendanceConfiguration =
      (SOAttendanceConfiguration) this.soAttendanceConfigurationDAO
        .get(soAttendanceConfigurationDtls.soAttendanceConfigurationID);
    soAttendanceConfiguration.setAttendanceTrackingEnabled(
      soAttendanceConfigurationDtls.attendanceTrackingEnabledInd);
    soAttendanceConfiguration.setDailyAttendanceTrackingRequired(
      soAttendanceConfigurationDtls.dailyAttendanceTrackingReqInd);
    soAttendanceConfiguration
      .setEffectiveDate(soAttendanceConfigurationDtls.effectiveDate);
    // Reporting method and hours are left unchanged here; updateSOAttendanceTrackingConfiguration
    // is the variant that also writes them.
    soAttendanceConfiguration.setRosterGenerationFrequency(
      soAttendanceConfigurationDtls.rosterGenerationFrequency);
    // The version number is boxed with Integer.valueOf before being passed to modify.
    soAttendanceConfiguration.modify(
      Integer.valueOf(soAttendanceConfigurationDtls.versionNo));
  }

  /**
   * Update service offering attendance payment details for the specified
   * primary key.
   *
   * @param soAttendancePaymentDtls
   *          Service offering attendance payment details.
   */
  @Override
  public void updateSOAttendancePayment(
    final SOAttendancePaymentDtls soAttendancePaymentDtls)
    throws AppException, InformationalException {
    final SOAttendancePayment soAttendancePayment =
      (SOAttendancePayment) this.soAttendancePaymentDAO
        .get(soAttendancePaymentDtls.soAttendancePaymentID);
    soAttendancePayment.setAttendanceRequiredforPayments(
      soAttendancePaymentDtls.attendanceReqForPaymentInd);
    soAttendancePayment.setEffectiveDate(soAttendancePaymentDtls.effectiveDate);
    soAttendancePayment.modify(
      Integer.valueOf(soAttendancePaymentDtls.versionNo));
  }

  /**
   * Update service offering roster configuration for the specified service
   * offering.
   *
   * @param soRosterConfigurationDetails
   * Details of the service offering roster configuration.
   */
  @Override
  public void updateSORosterConfiguration(
    final SORosterConfigurationDetails soRosterConfigurationDetails)
    throws AppException, InformationalException {
    // A blank grace period string, including all whitespace, skips parsing and validation
    // entirely, and the existing dtls.rosterGracePeriod value is saved as is.
    if (soRosterConfigurationDetails.rosterGracePeriodString.trim()
      .length() > 0) {
      // Short.parseShort accepts only whole numbers from -32768 to 32767. For example "7" parses,
      // while "7.5", "abc" or "40000" throw NumberFormatException.
      try {
        soRosterConfigurationDetails.dtls.rosterGracePeriod =
          Short.parseShort(
            soRosterConfigurationDetails.rosterGracePeriodString);
      } catch (final NumberFormatException exception) {
        // A parse failure only records a validation error here; nothing is thrown at this point,
        // and execution continues to the range check below.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SOROSTERCONFIGURATIONExceptionCreator
              .ERR_SOROSTER_FV_GRACE_PERIOD_INVALID(),
            "b", 0);
      }
      // Example: "0" or "-3" parses but fails this check. Any values parsed from the string below
      // 1 end up here.
      if (soRosterConfigurationDetails.dtls.rosterGracePeriod <= 0) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SOROSTERCONFIGURATIONExceptionCreator
              .ERR_SOROSTER_FV_GRACE_PERIOD_GREATERTHAN_ZERO(),
            "b", 0);

        // failIfErrorsExist raises every error collected so far, including a parse error recorded
        // above. It is reached only inside this branch.
        ValidationHelper.failIfErrorsExist();
      }
    }
    // A non-zero ID means an existing roster configuration is modified. Zero means the offering
    // has none yet, so a new one is inserted for dtls.serviceOfferingID.
    if (soRosterConfigurationDetails.dtls.soRosterConfigurationID != 0) {

      final SORosterConfiguration soRosterConfiguration =
        (SORosterConfiguration) this.soRosterConfigurationDAO
          .get(soRosterConfigurationDetails.dtls.soRosterConfigurationID);

      soRosterConfiguration.setRosterGracePeriod(
        soRosterConfigurationDetails.dtls.rosterGracePeriod);
      soRosterConfiguration.setManualApprovalRequired(
        soRosterConfigurationDetails.dtls.manualApprovalRequiredInd);

      // The existing-record path needs the version number the caller read; the insert path below
      // uses none.
      soRosterConfiguration.modify(
        Integer.valueOf(soRosterConfigurationDetails.dtls.versionNo));

    } else {

      // The new roster configuration takes the same grace period and approval flag as the modify
      // path, and is linked to the offering loaded by ID.
      final SORosterConfiguration soRosterConfiguration =
        (SORosterConfiguration) this.soRosterConfigurationDAO.newInstance();
      final ServiceOffering serviceOffering =
        (ServiceOffering) this.serviceOfferingDAO
          .get(soRosterConfigurationDetails.dtls.serviceOfferingID);

      soRosterConfiguration.setServiceOffering(serviceOffering);
      soRosterConfiguration.setManualApprovalRequired(
        soRosterConfigurationDetails.dtls.manualApprovalRequiredInd);
      soRosterConfiguration.setRosterGracePeriod(
        soRosterConfigurationDetails.dtls.rosterGracePeriod);

      soRosterConfiguration.insert();
    }
  }

  /**
   * Returns the details for a specified service offering attendance
   * configuration.
   *
   * @param soAttendanceConfigurationKey
   * Primary key of the service offering attendance configuration details.
   *
   * @return SOAttendanceConfigurationDetails
   * Details of the service offerings attendance configuration.
   */
  @Override
  public SOAttendanceConfigurationDetails viewSOAttendanceConfiguration(
    final SOAttendanceConfigurationKey soAttendanceConfigurationKey)
    throws AppException, InformationalException {
    // The result is built up front so that a zero key returns an empty details struct without
    // touching the DAO.
    final SOAttendanceConfigurationDetails soAttendanceConfigurationDetails =
      new SOAttendanceConfigurationDetails();
    // An ID of zero skips the lookup, and every field keeps its default. This lets a caller ask
    // for a blank form without a stored record.
    if (soAttendanceConfigurationKey.soAttendanceConfigurationID != 0) {
      final SOAttendanceConfiguration soAttendanceConfiguration =
        (SOAttendanceConfiguration) this.soAttendanceConfigurationDAO
          .get(soAttendanceConfigurationKey.soAttendanceConfigurationID);
      soAttendanceConfigurationDetails.dtls.attendanceTrackingEnabledInd =
        soAttendanceConfiguration.isAttendanceTrackingEnabled();
      soAttendanceConfigurationDetails.dtls.dailyAttendanceTrackingReqInd =
        soAttendanceConfiguration.isDailyAttendanceTrackingRequired();
      soAttendanceConfigurationDetails.dtls.effectiveDate =
        soAttendanceConfiguration.getEffectiveDate();
      soAttendanceConfigurationDetails.dtls.rosterGenerationFrequency =
        soAttendanceConfiguration.getRosterGenerationFrequency();
      // The reporting fields are read only under the same configuration property that the list
      // methods check.
      if (Boolean.parseBoolean(
        Configuration.getProperty(
          "norvora.cpm.attendance.service.reporting.configured"))) {
        soAttendanceConfigurationDetails.dtls.reportingMethod =
          soAttendanceConfiguration.getReportingMethod().toString();
        soAttendanceConfigurationDetails.dtls.hoursEnabled =
          soAttendanceConfiguration.isHoursEnabled();
      }
      soAttendanceConfigurationDetails.dtls.versionNo =
        soAttendanceConfiguration.getVersionNo();

      // The superseded indicator is worked out from the date here, not from the derived status. An
      // effective date after today gives false; today or earlier gives true. Example: a record
      // effective tomorrow shows false, and one effective today shows true.
      if (soAttendanceConfigurationDetails.dtls.effectiveDate
        .after(Date.getCurrentDate())) {
        soAttendanceConfigurationDetails.derivedStatus.isSupersededInd =
          false;
      } else {
        soAttendanceConfigurationDetails.derivedStatus.isSupersededInd =
          true;
      }
    }
    return soAttendanceConfigurationDetails;
  }

  /**
   * View service offering attendance payment details.
   *
   * @param soAttendancePaymentKey
   * Primary key of service offering attendance payment details.
   *
   * @return SOAttendancePaymentDtls
   * Details of the service offering attendance payment.
   */
  @Override
  public SOAttendancePaymentDtls viewSOAttendancePayment(
    final SOAttendancePaymentKey soAttendancePaymentKey)
    throws AppException, InformationalException {
    // As in the configuration view, a zero key returns an empty struct and skips the DAO.
    final SOAttendancePaymentDtls soAttendancePaymentDtls =
      new SOAttendancePaymentDtls();
    if (soAttendancePaymentKey.soAttendancePaymentID != 0) {
      final SOAttendancePayment soAttendancePayment =
        (SOAttendancePayment) this.soAttendancePaymentDAO
          .get(soAttendancePaymentKey.soAttendancePaymentID);
      soAttendancePaymentDtls.attendanceReqForPaymentInd =
        soAttendancePayment.isAttendanceRequiredforPayments();
      soAttendancePaymentDtls.effectiveDate =
        soAttendancePayment.getEffectiveDate();
      // The payment ID is not copied into the result; the caller already holds it in the key it
      // passed in.
      soAttendancePaymentDtls.versionNo =
        soAttendancePayment.getVersionNo();
    }
    return soAttendancePaymentDtls;
  }

  /**
   * Returns the service offering roster configuration.
   *
   * @param serviceOfferingKey
   *          Primary key of service offering.
   *
   * @return SORosterConfigurationDetails
   *          Details of the service offering roster configuration.
   */
  @Override
  public SORosterConfigurationDetails viewSORosterConfiguration(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {
    // The result starts empty, so an offering with no roster configuration returns default values
    // with only the page context filled.
    final SORosterConfigurationDetails soRosterConfigurationDetails =
      new SORosterConfigurationDetails();

    final ServiceOffering serviceOffering =
      this.serviceOfferingDAO.get(serviceOfferingKey.serviceOfferingID);

    // If the search returns more than one record, each pass overwrites the same fields, and the
    // last record returned wins.
    for (final SORosterConfiguration soRosterConfiguration : this.soRosterConfigurationDAO
      .searchByServiceOffering(serviceOffering)) {
      // The ID, approval flag and version are copied only for a record with a non-zero ID. The
      // grace period lines below run for every record.
      if (soRosterConfiguration
        .getID() != 0L) {
        soRosterConfigurationDetails.dtls.manualApprovalRequiredInd =
          soRosterConfiguration.isManualApprovalRequired();

        soRosterConfigurationDetails.dtls.soRosterConfigurationID =
          soRosterConfiguration.getID();
        soRosterConfigurationDetails.dtls.versionNo =
          soRosterConfiguration.getVersionNo();
      }

      // The display string is filled only for a positive grace period; for zero or less it keeps
      // its default, while the numeric field below always takes the stored value.
      if (soRosterConfiguration.getRosterGracePeriod() > 0) {
        soRosterConfigurationDetails.rosterGracePeriodString = "" +
          soRosterConfiguration.getRosterGracePeriod();
      }

      soRosterConfigurationDetails.dtls.rosterGracePeriod =
        soRosterConfiguration.getRosterGracePeriod();
    }
    // The page context is set even when the search returned nothing.
    soRosterConfigurationDetails.pageContext =
      serviceOffering.getName();

    return soRosterConfigurationDetails;
  }

  /**
   * Utility wrapper method.
   *
   * @param rosterGenerationFrequencyDtls
   *          Roster generation frequency details.
   *
   * @return Key of one record.
   */
  @Override
  public RosterGenerationFrequencyKey createRosterGenerationFrequency(
    final RosterGenerationFrequencyDtls rosterGenerationFrequencyDtls)
    throws AppException, InformationalException {

    // Creates a frequency with only a frequency value and an effective date; no service offering
    // is attached.
    final RosterGenerationFrequencyKey rosterGenerationFrequencyKey =
      new RosterGenerationFrequencyKey();
    final RosterGenerationFrequency rosterGenerationFrequency =
      (RosterGenerationFrequency) this.rosterGenerationFrequencyDAO
        .newInstance();
    rosterGenerationFrequency
      .setFrequency(rosterGenerationFrequencyDtls.frequency);
    rosterGenerationFrequency
      .setEffectiveDate(rosterGenerationFrequencyDtls.effectiveDate);
    rosterGenerationFrequency.insert();
    rosterGenerationFrequencyKey.rosterGenerationFrequencyID =
      rosterGenerationFrequency.getID();
    return rosterGenerationFrequencyKey;
  }

  /**
   * Utility wrapper method.
   *
   * @param rosterGenerationFrequencyKey
   *          Key of the roster generation details record.
   *
   * @param versionNo
   *          Version number.
   */
  @Override
  public void deleteRosterGenerationFrequency(
    final RosterGenerationFrequencyKey rosterGenerationFrequencyKey,
    final VersionNo versionNo)
    throws AppException, InformationalException {
    // The entity is loaded by ID and then cancelled with the caller's version number.
    final RosterGenerationFrequency rosterGenerationFrequency =
      (RosterGenerationFrequency) this.rosterGenerationFrequencyDAO
        .get(rosterGenerationFrequencyKey.rosterGenerationFrequencyID);
    rosterGenerationFrequency.cancel(versionNo.versionNo);
  }

  /**
   * Utility wrapper method.
   *
   * @return List of Rosters configuration details.
   */
  @Override
  public RosterGenerationFrequencyDetailsList
    listRosterGenerationFrequency()
      throws AppException, InformationalException {
    final RosterGenerationFrequencyDetailsList rosterGenerationFrequencyDetailsList =
      new RosterGenerationFrequencyDetailsList();
    // All frequencies come back in the order getRosterGeneartionFrequencies returns them; this
    // list does no promotion and has no live entry.
    for (final RosterGenerationFrequency rosterGenerationFrequency : this.rosterGenerationFrequencyDAO
      .getRosterGeneartionFrequencies()) {
      final RosterGenerationFrequencyDetails rosterGenerationFrequencyDetails =
        new RosterGenerationFrequencyDetails();
      rosterGenerationFrequencyDetails.dtls.effectiveDate =
        rosterGenerationFrequency.getEffectiveDate();
      rosterGenerationFrequencyDetails.dtls.frequency =
        rosterGenerationFrequency.getFrequency();
      rosterGenerationFrequencyDetails.dtls.rosterGenerationFrequencyID =
        rosterGenerationFrequency.getID();
      rosterGenerationFrequencyDetails.derivedStatus.derivedStatus =
        rosterGenerationFrequency.getDerivedStatus().getCode();
      rosterGenerationFrequencyDetails.dtls.versionNo =
        rosterGenerationFrequency.getVersionNo();
      // The flag is false unless the status is SUPERSEDED or CANCELLED. Example: an ACTIVE entry
      // gives false, and a CANCELLED one gives true.
      if (!ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.getCode().equals(
        rosterGenerationFrequencyDetails.derivedStatus.derivedStatus)
        && !ATTENDANCECONFIGURATIONSTATUSEntry.CANCELLED.getCode().equals(
          rosterGenerationFrequencyDetails.derivedStatus.derivedStatus)) {
        rosterGenerationFrequencyDetails.derivedStatus.isSupersededInd =
          false;
      } else {
        rosterGenerationFrequencyDetails.derivedStatus.isSupersededInd =
          true;
      }
      rosterGenerationFrequencyDetailsList.dtlsList
        .addRef(rosterGenerationFrequencyDetails);
    }
    return rosterGenerationFrequencyDetailsList;
  }

  /**
   * Utility wrapper method.
   *
   * @param rosterGenerationFrequencyKey
   *          Key of the roster generation details record.
   *
   * @return Roster generation details.
   */
  @Override
  public RosterGenerationFrequencyDtls readRosterGenerationFrequency(
    final RosterGenerationFrequencyKey rosterGenerationFrequencyKey)
    throws AppException, InformationalException {
    final RosterGenerationFrequencyDtls rosterGenerationFrequencyDtls =
      new RosterGenerationFrequencyDtls();
    // A zero ID returns an empty struct without a lookup, the same guard the service offering view
    // methods use.
    if (rosterGenerationFrequencyKey.rosterGenerationFrequencyID != 0) {
    final RosterGenerationFrequency rosterGenerationFrequency =
      (RosterGenerationFrequency) this.rosterGenerationFrequencyDAO
        .get(rosterGenerationFrequencyKey.rosterGenerationFrequencyID);
    rosterGenerationFrequencyDtls.rosterGenerationFrequencyID =
      rosterGenerationFrequency.getID();
    rosterGenerationFrequencyDtls.frequency =
      rosterGenerationFrequency.getFrequency();
    rosterGenerationFrequencyDtls.effectiveDate =
      rosterGenerationFrequency.getEffectiveDate();
    rosterGenerationFrequencyDtls.versionNo =
      rosterGenerationFrequency.getVersionNo();
    }
    return rosterGenerationFrequencyDtls;
  }

  /**
   * Utility wrapper method.
   *
   * @param rosterGenerationFrequencyDtls
   *          Roster generation details.
   */
  @Override
  public void updateRosterGenerationFrequency(
    final RosterGenerationFrequencyDtls rosterGenerationFrequencyDtls)
    throws AppException, InformationalException {
    // The frequency value and effective date both come from the details; the version number must
    // match the one the caller read.
    final RosterGenerationFrequency rosterGenerationFrequency =
      (RosterGenerationFrequency) this.rosterGenerationFrequencyDAO
        .get(rosterGenerationFrequencyDtls.rosterGenerationFrequencyID);
    rosterGenerationFrequency
      .setEffectiveDate(rosterGenerationFrequencyDtls.effectiveDate);
    rosterGenerationFrequency
      .setFrequency(rosterGenerationFrequencyDtls.frequency);
    // Integer.valueOf boxes the version number before it is handed to modify.
    rosterGenerationFrequency
      .modify(
        Integer.valueOf(rosterGenerationFrequencyDtls.versionNo));
  }

  /**
   * Utility wrapper method.
   *
   * @param attendancePaymentFrequencyDtls
   *          Attendance payment frequency details.
   *
   * @return Key of one record.
   */
  @Override
  public AttendancePaymentFrequencyKey createAttendancePaymentFrequency(
    final AttendancePaymentFrequencyDtls attendancePaymentFrequencyDtls)
    throws AppException, InformationalException {

    // The entity is created before the key struct, but the key is filled only after insert has
    // stored the record.
    final AttendancePaymentFrequency attendancePaymentFrequency =
      (AttendancePaymentFrequency) this.attendancePaymentFrequencyDAO
        .newInstance();
    final AttendancePaymentFrequencyKey attendancePaymentFrequencyKey =
      new AttendancePaymentFrequencyKey();

    attendancePaymentFrequency.setAttendanceBasedPaymentFrequency(
      attendancePaymentFrequencyDtls.attendanceBasedPaymentFreq);
    attendancePaymentFrequency
      .setEffectiveDate(attendancePaymentFrequencyDtls.effectiveDate);
    attendancePaymentFrequency.insert();
    attendancePaymentFrequencyKey.attendancePaymentFrequencyID =
      attendancePaymentFrequency.getID();
    return attendancePaymentFrequencyKey;
  }

  /**
   * Utility wrapper method.
   *
   * @param key
   *          Key of the attendance payment frequency details record.
   *
   * @param versionKey
   *          Version number.
   */
  @Override
  public void deleteAttendancePaymentFrequency(
    final AttendancePaymentFrequencyKey key, final VersionNo versionKey)
    throws AppException, InformationalException {
    // The entity is loaded by ID and cancelled with the version number the caller holds.
    final AttendancePaymentFrequency attendancePaymentFrequency =
      (AttendancePaymentFrequency) this.attendancePaymentFrequencyDAO
        .get(key.attendancePaymentFrequencyID);
    attendancePaymentFrequency.cancel(versionKey.versionNo);
  }

  /**
   * Utility wrapper method.
   *
   * @param key
   *          Key of the attendance payment frequency details record.
   *
   * @return Attendance payment frequency details.
   */
  @Override
  public AttendancePaymentFrequencyDtls readAttendancePaymentFrequency(
    final AttendancePaymentFrequencyKey key)
    throws AppException, InformationalException {
    // Unlike readRosterGenerationFrequency, there is no zero-ID guard here; the lookup always runs
    // with whatever ID the key holds.
    final AttendancePaymentFrequency attendancePaymentFrequency =
      (AttendancePaymentFrequency) this.attendancePaymentFrequencyDAO
        .get(key.attendancePaymentFrequencyID);

    final AttendancePaymentFrequencyDtls attendancePaymentFrequencyDtls =
      new AttendancePaymentFrequencyDtls();
    attendancePaymentFrequencyDtls.attendancePaymentFrequencyID =
      attendancePaymentFrequency.getID();
    attendancePaymentFrequencyDtls.attendanceBasedPaymentFreq =
      attendancePaymentFrequency.getAttendanceBasedPaymentFrequency();
    attendancePaymentFrequencyDtls.effectiveDate =
      attendancePaymentFrequency.getEffectiveDate();
    attendancePaymentFrequencyDtls.versionNo =
      attendancePaymentFrequency.getVersionNo();
    return attendancePaymentFrequencyDtls;
  }

  /**
   * Utility wrapper method.
   *
   * @param dtls
   *          Attendance payment frequency details.
   */
  @Override
  public void updateAttendancePaymentFrequency(
    final AttendancePaymentFrequencyDtls dtls)
    throws AppException, InformationalException {
    final AttendancePaymentFrequency attendancePaymentFrequency =
      (AttendancePaymentFrequency) this.attendancePaymentFrequencyDAO
        .get(dtls.attendancePaymentFrequencyID);
    attendancePaymentFrequency.setAttendanceBasedPaymentFrequency(
      dtls.attendanceBasedPaymentFreq);
    attendancePaymentFrequency.setEffectiveDate(dtls.effectiveDate);
    // The version number goes straight to modify, with no Integer.valueOf as in the other update
    // methods.
    attendancePaymentFrequency.modify(dtls.versionNo);
  }

  /**
   * Utility wrapper method.
   *
   * @return List of attendance based payment frequency details.
   */
  @Override
  public AttendancePaymentFrequencyDetailsList
    listAttendancePaymentFrequency()
      throws AppException, InformationalException {
    final AttendancePaymentFrequencyDetailsList attendancePaymentFrequencyDetailsList =
      new AttendancePaymentFrequencyDetailsList();
    // All attendance payment frequencies are listed, in the order the DAO returns them.
    for (final AttendancePaymentFrequency attendancePaymentFrequency : this.attendancePaymentFrequencyDAO
      .getAllAttendancePaymentFrequencies()) {
      final AttendancePaymentFrequencyDetails attendancePaymentFrequencyDetails =
        new AttendancePaymentFrequencyDetails();
      attendancePaymentFrequencyDetails.dtls.attendanceBasedPaymentFreq =
        attendancePaymentFrequency.getAttendanceBasedPaymentFrequency();
      attendancePaymentFrequencyDetails.dtls.attendancePaymentFrequencyID =
        attendancePaymentFrequency.getID();
      attendancePaymentFrequencyDetails.dtls.effectiveDate =
        attendancePaymentFrequency.getEffectiveDate();
      attendancePaymentFrequencyDetails.derivedStatus.derivedStatus =
        attendancePaymentFrequency.getDerivedStatus().getCode();
      attendancePaymentFrequencyDetails.dtls.versionNo =
        attendancePaymentFrequency.getVersionNo();
      // Same rule as the roster frequency list: only SUPERSEDED or CANCELLED set the flag to true.
      if (!ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.getCode().equals(
        attendancePaymentFrequencyDetails.derivedStatus.derivedStatus)
        && !ATTENDANCECONFIGURATIONSTATUSEntry.CANCELLED.getCode().equals(
          attendancePaymentFrequencyDetails.derivedStatus.derivedStatus)) {
        attendancePaymentFrequencyDetails.derivedStatus.isSupersededInd =
          false;
      } else {
        attendancePaymentFrequencyDetails.derivedStatus.isSupersededInd =
          true;
      }
      attendancePaymentFrequencyDetailsList.dtlsList
        .addRef(attendancePaymentFrequencyDetails);
    }
    final int listSize = attendancePaymentFrequencyDetailsList.dtlsList
      .size();

    // The backward promotion runs as in the service offering lists, but no live entry is filled
    // and nothing is removed; the promoted entry only changes its status code in place.
    for (int i = listSize - 1;
      (i >= 0 && !ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode()
        .equals(attendancePaymentFrequencyDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus));
      i--) {
      if (ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.getCode()
        .equals(attendancePaymentFrequencyDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus)) {
        attendancePaymentFrequencyDetailsList.dtlsList
          .item(i).derivedStatus.derivedStatus =
            ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode();
        break;
      }
    }
    return attendancePaymentFrequencyDetailsList;
  }

  /**
   * Update provider attendance tracking details.
   *
   * @param dtls
   *          Contains provider's attendance tracking type.
   */
  @Override
  public void updateProviderAttendanceTrackingFrequency(
    final ProviderAttendanceTrackingDtls dtls)
    throws AppException, InformationalException {
    // A non-zero tracking ID means the record exists and is updated. Zero means a new record is
    // created for the provider.
    if (dtls.providerAttendanceTrackingID != 0) {
      final ProviderAttendanceTracking providerAttendanceTracking =
        (ProviderAttendanceTracking) this.providerAttendanceTrackingDAO
          .get(dtls.providerAttendanceTrackingID);

      // The incoming details carry no flag, so each call on an existing record flips the stored
      // paper-roster value. Example: stored true becomes false, and a second call sets it back to
      // true.
      if (providerAttendanceTracking.isPaperRosterRequired()) {
        providerAttendanceTracking.setPaperRosterRequired(false);
      } else {
        providerAttendanceTracking.setPaperRosterRequired(true);
      }
      // The provider link is overwritten from the details on every update, so the caller must send
      // the same provider role ID to keep it.
      providerAttendanceTracking.setProviderConcernRole(dtls.providerConcernRoleID);
      // The version number is boxed before being passed to modify, as in the other updates.
      providerAttendanceTracking.modify(
       Integer.valueOf(dtls.versionNo));
    } else {

      final ProviderAttendanceTracking providerAttendanceTracking =
        (ProviderAttendanceTracking) this.providerAttendanceTrackingDAO
          .newInstance();
      // A first-time record always starts with paper rosters required; later calls toggle it
      // through the branch above.
      providerAttendanceTracking.setPaperRosterRequired(true);
      providerAttendanceTracking
        .setProviderConcernRole(dtls.providerConcernRoleID);

      providerAttendanceTracking.insert();
    }
  }

  /** {@inheritDoc} */
  @Override
  public ProviderAttendanceTrackingDetails
    viewProviderAttendanceTracking(
      final ProviderConcernRoleKey key)
        throws AppException, InformationalException {
    final ProviderAttendanceTrackingDetails providerAttendanceTrackingDetails =
      new ProviderAttendanceTrackingDetails();

    // The provider is loaded first, both to search its tracking records and to supply its name as
    // page context.
    final Provider provider =
      this.providerDAO.get(key.providerConcernRoleID);

    // When several records match, each one overwrites the previous values, so the last one the
    // search returns is shown.
    for (final ProviderAttendanceTracking providerAttendanceTracking : this.providerAttendanceTrackingDAO
      .searchByProvider(provider)) {

      // Only records with a non-zero ID are copied; if none qualify, the details keep their
      // defaults.
      if (providerAttendanceTracking
        .getID() != 0L) {
        providerAttendanceTrackingDetails.dtlsList.paperRosterRequiredind =
          providerAttendanceTracking.isPaperRosterRequired();
        providerAttendanceTrackingDetails.dtlsList.providerConcernRoleID =
          providerAttendanceTracking.getProviderConcernRole();
        providerAttendanceTrackingDetails.dtlsList.providerAttendanceTrackingID =
          providerAttendanceTracking.getID();
        providerAttendanceTrackingDetails.dtlsList.versionNo =
          providerAttendanceTracking.getVersionNo();
      }
    }
    // The provider name is set even when no tracking record was found.
    providerAttendanceTrackingDetails.pageContext = provider.getName();
    return providerAttendanceTrackingDetails;
  }

  /**
   * Creates a new absence reason configuration for an associate.
   *
   * @param absenceReasonDtls
   *          Contains absence reason details that is associated with an agency
   *          or Service offering.
   *
   * @return Primary key of the absence reason configuration information.
   *
   */
  @Override
  public AbsenceReasonConfigurationKey createAbsenceReason(
    final AbsenceReasonConfigurationDtls absenceReasonDtls)
    throws AppException, InformationalException {
    final AbsenceReasonConfigurationKey absenceReasonKey =
      new AbsenceReasonConfigurationKey();
    // Zero is only a starting value; both branches below overwrite it with the ID of the inserted
    // record.
    long key = 0;

    // The associate ID selects the kind of record. Non-zero is taken as a service offering, and
    // zero creates an agency absence reason.
    if (absenceReasonDtls.associateID != 0) {
      final SOAbsenceReasonConfiguration soAbsenceReason =
        (SOAbsenceReasonConfiguration) this.soAbsenceReasonDAO.newInstance();

      soAbsenceReason.setAssociateID(absenceReasonDtls.associateID);
      soAbsenceReason.setAbsenceReasonCode(absenceReasonDtls.absenceReasonCode);
      soAbsenceReason
        .setAbsenceReasonPayable(absenceReasonDtls.absenceReasonPayableInd);
      soAbsenceReason.setAbsenceReasonDeductible(
        absenceReasonDtls.absenceReasonDeductibleInd);

      // The service offering branch passes the associate type as a code string, while the agency
      // branch below passes the code table entry itself.
      soAbsenceReason
        .setAssociateType(ABSENCEREASONASSOCIATETYPEEntry.SERVICEOFFERING
          .getCode());

      soAbsenceReason.insert();
      key = soAbsenceReason.getID();
    } else {
      // In this branch associateID is zero, so the agency record is stored with a zero associate
      // ID.
      final AgencyAbsenceReasonConfiguration absenceReasonAgency =
        (AgencyAbsenceReasonConfiguration) this.agencyAbsenceReasonDAO
        .newInstance();

      absenceReasonAgency.setAssociateID(absenceReasonDtls.associateID);
      absenceReasonAgency
        .setAbsenceReasonCode(absenceReasonDtls.absenceReasonCode);
      absenceReasonAgency
        .setAbsenceReasonPayable(absenceReasonDtls.absenceReasonPayableInd);
      absenceReasonAgency.setAbsenceReasonDeductible(
        absenceReasonDtls.absenceReasonDeductibleInd);
      absenceReasonAgency
        .setAssociateType(ABSENCEREASONASSOCIATETYPEEntry.AGENCY);

      absenceReasonAgency.insert();
      key = absenceReasonAgency.getID();
    }
    // The returned key carries only the new record's ID. Callers get no indication of whether it
    // is a service offering or an agency record.
    absenceReasonKey.absenceReasonID = key;
    return absenceReasonKey;
  }

  /**
   * Lists all the absence reasons configured for an associateID which can be a
   * serviceOfferingID or Agency ID.
   *
   * @param associateKey
   *          Contains the associate ID.
   *
   * @return Collection of absence reason configuration information.
   *
   */
  @Override
  public AbsenceReasonConfigurationDetailsList listAbsenceReason(
    final AssociateIDKey associateKey)
    throws AppException, InformationalException {
    final AbsenceReasonConfigurationDetailsList absenceReasonDetailsList =
      new AbsenceReasonConfigurationDetailsList();
    // The offering is loaded before the branch on the associate ID, so this lookup runs with every
    // ID passed in, zero included.
    final ServiceOffering serviceOffering =
      this.serviceOfferingDAO.get(associateKey.associateIDKey.associateID);
    // The page context is the offering name only when an offering ID was given. Agency lists leave
    // it at its default.
    if (associateKey.associateIDKey.associateID != 0) {
      absenceReasonDetailsList.pageContext = serviceOffering.getName();
    }

    if (associateKey.associateIDKey.associateID != 0) {
      for (final SOAbsenceReasonConfiguration soAbsenceReason : this.soAbsenceReasonDAO
        .searchByAssociateID(associateKey.associateIDKey.associateID)) {
        // Cancelled reasons are left out of this list. listAbsenceReasonConfiguration keeps them
        // and flags them instead.
        if (!soAbsenceReason.getLifecycleState()
          .equals(RECORDSTATUSEntry.CANCELLED)) {
          absenceReasonDetailsList.dtlsList.dtls
            .addRef(getAbsenceReasonFields(soAbsenceReason));
        }
        // The page context is set again on every pass with the same offering name, so the result
        // is the same as the assignment above.
        absenceReasonDetailsList.pageContext = serviceOffering.getName();
      }
    } else {
      // Agency reasons are found by associate type code, not by associate ID, so every
      // agency-typed reason is returned.
      final String type = ABSENCEREASONASSOCIATETYPEEntry.AGENCY.getCode();

      for (final AgencyAbsenceReasonConfiguration absenceReason : this.agencyAbsenceReasonDAO
        .searchByAbsenceReasonType(type)) {
        // The same cancelled-state filter applies to agency reasons.
        if (!absenceReason.getLifecycleState()
          .equals(RECORDSTATUSEntry.CANCELLED)) {
          absenceReasonDetailsList.dtlsList.dtls
            .addRef(getAbsenceReasonFields(absenceReason));
        }

      }
    }
    return absenceReasonDetailsList;
  }

  /**
   * Retrieves details of an absence reason and fills them in absence reason
   * list.
   *
   * @param absenceReason
   *          The absence reason configuration.
   *
   * @return Details of an absence reason configuration.
   *
   */
  public AbsenceReasonConfigurationDtls getAbsenceReasonFields(
    final AbsenceReasonConfiguration absenceReason)
    throws AppException, InformationalException {
    // Copies one absence reason into a plain details struct. The code table values are turned into
    // strings with toString, so the struct holds text, not enum entries.
    final AbsenceReasonConfigurationDtls absenceReasonDtls =
      new AbsenceReasonConfigurationDtls();

    absenceReasonDtls.absenceReasonID = absenceReason.getAbsenceReasonID();
    absenceReasonDtls.associateType =
      absenceReason.getAssociateType().toString();
    absenceReasonDtls.absenceReasonCode =
      absenceReason.getAbsenceReasoncode().toString();
    absenceReasonDtls.absenceReasonDeductibleInd =
      absenceReason.isAbsenceReasonDeductibleEnabled();
    absenceReasonDtls.absenceReasonPayableInd =
      absenceReason.isAbsenceReasonPayableEnabled();
    absenceReasonDtls.associateID = absenceReason.getAssociateID();
    // The lifecycle state is included even though listAbsenceReason only passes non-cancelled
    // reasons here.
    absenceReasonDtls.recordStatus =
      absenceReason.getLifecycleState().toString();
    absenceReasonDtls.versionNo = absenceReason.getVersionNo();

    return absenceReasonDtls;
  }

  /**
   * Updates the service offering or agencies absence reason's details.
   *
   * @param absenceReasonDtls
   *          Contains the absence details that is to be updated.
   *
   */
  @Override
  public void updateAbsenceReason(
    final AbsenceReasonConfigurationDtls absenceReasonDtls)
    throws AppException, InformationalException {

    // Update works through the type-neutral DAO, so the same call serves service offering and
    // agency reasons.
    final AbsenceReasonConfiguration absenceReason =
      (AbsenceReasonConfiguration) this.absenceReasonDAO
        .get(absenceReasonDtls.absenceReasonID);
    // Only the payable and deductible flags change. Reason code, associate and type cannot be
    // changed through this method.
    absenceReason
      .setAbsenceReasonPayable(absenceReasonDtls.absenceReasonPayableInd);
    absenceReason
      .setAbsenceReasonDeductible(absenceReasonDtls.absenceReasonDeductibleInd);

    absenceReason.modify(absenceReasonDtls.versionNo);
  }

  /**
   * Retrieves the details of a absence reason which has an absenceReasonID.
   *
   * @param absenceReasonKey
   *          Contains the absence reason ID.
   *
   * @return absence reason details.
   *
   */
  @Override
  public AbsenceReasonConfigurationDtls viewAbsenceReason(
    final AbsenceReasonConfigurationKey absenceReasonKey)
    throws AppException, InformationalException {

    final AbsenceReasonConfigurationDtls absenceReasonDtls =
      new AbsenceReasonConfigurationDtls();

    final AbsenceReasonConfiguration absenceReason =
      (AbsenceReasonConfiguration) this.absenceReasonDAO
        .get(absenceReasonKey.absenceReasonID);
    // The ID is taken from the key, not from the entity, unlike getAbsenceReasonFields which reads
    // getAbsenceReasonID.
    absenceReasonDtls.absenceReasonID = absenceReasonKey.absenceReasonID;
    absenceReasonDtls.absenceReasonCode =
      absenceReason.getAbsenceReasoncode().toString();
    absenceReasonDtls.absenceReasonDeductibleInd =
      absenceReason.isAbsenceReasonDeductibleEnabled();
    absenceReasonDtls.absenceReasonPayableInd =
      absenceReason.isAbsenceReasonPayableEnabled();
    absenceReasonDtls.associateID = absenceReason.getAssociateID();
    absenceReasonDtls.associateType =
      absenceReason.getAssociateType().toString();
    absenceReasonDtls.recordStatus =
      absenceReason.getLifecycleState().toString();
    absenceReasonDtls.versionNo = absenceReason.getVersionNo();

    return absenceReasonDtls;
  }

  /**
   * Cancels the details of absence reason associated with services offered.
   *
   * @param absenceReasonKey
   *          Primary key of the absence reason configuration.
   *
   * @param versionNo
   *          Contains the version number of the absence reason configuration.
   *
   */
  @Override
  public void deleteAbsenceReason(
    final AbsenceReasonConfigurationKey absenceReasonKey,
    final VersionNo versionNo)
    throws AppException, InformationalException {

    final AbsenceReasonConfiguration absenceReason =
      (AbsenceReasonConfiguration) this.absenceReasonDAO
        .get(absenceReasonKey.absenceReasonID);
    // Cancelling here changes the lifecycle state that listAbsenceReason filters on, so a
    // cancelled reason stops appearing in that list.
    absenceReason.cancel(versionNo.versionNo);
  }

  /**
   * Checks if the attendance For service offering reporting is configured or
   * not.
   *
   *
   * Takes no inputs.
   *
   * @return attendanceReport
   * Contains true or false if the attendance configuration for service offering
   * reporting is configured and vice versa.
   *
   */
  @Override
  public SOAttendanceReportingConfigurationDetails
    isAttendanceReportingEnabled() {
    final SOAttendanceReportingConfigurationDetails attendanceReport =
      new SOAttendanceReportingConfigurationDetails();
    // The indicator is true only when the property text equals true, ignoring case. A missing or
    // differently spelled value gives false.
    attendanceReport.reportingConfigurationIndicator =
      Boolean.parseBoolean(
        Configuration.getProperty(
          "norvora.cpm.attendance.service.reporting.configured"));
    return attendanceReport;
  }

  /**
   * Creates service offering attendance configuration details for the specified
   * service offering ID.
   *
   * @param sOAttendanceConfigurationDtls - input parameter
   * SOAttendanceConfigurationDtls
   *
   * @return - return value
   * SOAttendanceConfigurationKey
   *
   */
  @Override
  public SOAttendanceConfigurationKey
    createSOAttendanceTrackingConfiguration(
      final SOAttendanceConfigurationDtls sOAttendanceConfigurationDtls)
        throws AppException, InformationalException {
    // Same steps as createSOAttendanceConfiguration, plus the reporting method and hours fields.
    final SOAttendanceConfigurationKey soAttendanceConfigurationKey =
      new SOAttendanceConfigurationKey();
    final ServiceOffering serviceOffering =
      (ServiceOffering) this.serviceOfferingDAO
        .get(sOAttendanceConfigurationDtls.serviceOfferingID);
    final SOAttendanceConfiguration soAttendanceConfiguration =
      (SOAttendanceConfiguration) this.soAttendanceConfigurationDAO
        .newInstance();
    soAttendanceConfiguration.setServiceOffering(serviceOffering);
    soAttendanceConfiguration.setAttendanceTrackingEnabled(
      sOAttendanceConfigurationDtls.attendanceTrackingEnabledInd);
    soAttendanceConfiguration.setDailyAttendanceTrackingRequired(
      sOAttendanceConfigurationDtls.dailyAttendanceTrackingReqInd);
    soAttendanceConfiguration
      .setEffectiveDate(sOAttendanceConfigurationDtls.effectiveDate);
    soAttendanceConfiguration.setRosterGenerationFrequency(
      sOAttendanceConfigurationDtls.rosterGenerationFrequency);
    // The reporting method code string is turned into a code table entry with get before being
    // stored on the entity.
    soAttendanceConfiguration
      .setReportingMethod(ATTENDANCEREPORTINGTYPEEntry
        .get(sOAttendanceConfigurationDtls.reportingMethod));
    soAttendanceConfiguration
      .setHoursEnabled(sOAttendanceConfigurationDtls.hoursEnabled);
    // As in the other create methods, the key is filled only after insert has stored the record.
    soAttendanceConfiguration.insert();
    soAttendanceConfigurationKey.soAttendanceConfigurationID =
      soAttendanceConfiguration.getID();
    return soAttendanceConfigurationKey;
  }

  /**
   * Update service offering attendance configuration details for the specified
   * primary key.
   *
   * @param soAttendanceConfigurationDtls - input parameter
   * SOAttendanceConfigurationDtls
   *
   */
  @Override
  public void updateSOAttendanceTrackingConfiguration(
    final SOAttendanceConfigurationDtls soAttendanceConfigurationDtls)
    throws AppException, InformationalException {
    // The record is loaded by the ID in the details; the versionNo sent back must be the one the
    // caller read.
    final SOAttendanceConfiguration soAttendanceConfiguration =
      (SOAttendanceConfiguration) this.soAttendanceConfigurationDAO
        .get(soAttendanceConfigurationDtls.soAttendanceConfigurationID);
    soAttendanceConfiguration.setAttendanceTrackingEnabled(
      soAttendanceConfigurationDtls.attendanceTrackingEnabledInd);
    soAttendanceConfiguration.setDailyAttendanceTrackingRequired(
      soAttendanceConfigurationDtls.dailyAttendanceTrackingReqInd);
    soAttendanceConfiguration
      .setEffectiveDate(soAttendanceConfigurationDtls.effectiveDate);
    soAttendanceConfiguration.setRosterGenerationFrequency(
      soAttendanceConfigurationDtls.rosterGenerationFrequency);
    // Unlike updateSOAttendanceConfiguration, this update also rewrites the reporting method and
    // hours, so the caller must send their current values to keep them.
    soAttendanceConfiguration
      .setReportingMethod(ATTENDANCEREPORTINGTYPEEntry
        .get(soAttendanceConfigurationDtls.reportingMethod));
    soAttendanceConfiguration
      .setHoursEnabled(soAttendanceConfigurationDtls.hoursEnabled);
    soAttendanceConfiguration.modify(
      Integer.valueOf(soAttendanceConfigurationDtls.versionNo));
  }

  /**
   * Lists all the details of the absence reasons configured for an associated
   * which can be a service offering or agency.
   *
   * @param associateKey - input parameter
   * AssociateIDKey
   *
   * @return - return value
   * AbsenceReasonDetailsList
   *
   */
  @Override
  public AbsenceReasonDetailsList listAbsenceReasonConfiguration(
    final AssociateIDKey associateKey)
    throws AppException, InformationalException {
    // Same branching as listAbsenceReason, but cancelled reasons are kept and marked instead of
    // being left out.
    final AbsenceReasonDetailsList absenceReasonDetailsList =
      new AbsenceReasonDetailsList();
    final ServiceOffering serviceOffering =
      this.serviceOfferingDAO.get(associateKey.associateIDKey.associateID);
    if (0 != associateKey.associateIDKey.associateID) {
      absenceReasonDetailsList.pageContext = serviceOffering.getName();
    }

    // A non-zero associate ID lists that offering's reasons, and zero lists every agency-typed
    // reason.
    if (0 != associateKey.associateIDKey.associateID) {
      for (final SOAbsenceReasonConfiguration soAbsenceReason : this.soAbsenceReasonDAO
        .searchByAssociateID(
          associateKey.associateIDKey.associateID)) {
        // Each reason is converted by getAbsenceReasonConfigurationFields, which also sets the
        // cancelled indicator.
        absenceReasonDetailsList.absenceReasonDetails
          .addRef(getAbsenceReasonConfigurationFields(soAbsenceReason));
        absenceReasonDetailsList.pageContext = serviceOffering.getName();
      }
    } else {
      // Agency reasons are found by type code, so every agency reason is listed whatever its
      // associate ID.
      final String type = ABSENCEREASONASSOCIATETYPEEntry.AGENCY.getCode();

      for (final AgencyAbsenceReasonConfiguration absenceReason : this.agencyAbsenceReasonDAO
        .searchByAbsenceReasonType(type)) {
        absenceReasonDetailsList.absenceReasonDetails
          .addRef(getAbsenceReasonConfigurationFields(absenceReason));
      }
    }
    return absenceReasonDetailsList;
  }

  /**
   * Retrieves the details of an absence reason and fills them in absence
   * reason list.
   *
   * @param absenceReason - input parameter
   * The absence reason configuration.
   *
   * @return - return value
   * absenceReasonDtls
   *
   */
  public AbsenceReasonDetails getAbsenceReasonConfigurationFields(
    final AbsenceReasonConfiguration absenceReason)
    throws AppException, InformationalException {
    // Builds the wrapper struct used by listAbsenceReasonConfiguration, whose nested details carry
    // the same fields as getAbsenceReasonFields.
    final AbsenceReasonDetails absenceReasonDtls =
      new AbsenceReasonDetails();
    absenceReasonDtls.details.absenceReasonID =
      absenceReason.getAbsenceReasonID();
    absenceReasonDtls.details.associateType =
      absenceReason.getAssociateType().toString();
    absenceReasonDtls.details.absenceReasonCode =
      absenceReason.getAbsenceReasoncode().toString();
    absenceReasonDtls.details.absenceReasonDeductibleInd =
      absenceReason.isAbsenceReasonDeductibleEnabled();
    absenceReasonDtls.details.absenceReasonPayableInd =
      absenceReason.isAbsenceReasonPayableEnabled();
    absenceReasonDtls.details.associateID =
      absenceReason.getAssociateID();
    absenceReasonDtls.details.recordStatus =
      absenceReason.getLifecycleState().toString();
    absenceReasonDtls.details.versionNo = absenceReason.getVersionNo();
    // The indicator is set only to true, never to false. A reason in any other state keeps the
    // struct's default value.
    if (RECORDSTATUSEntry.CANCELLED.getCode()
      .equals(absenceReason.getLifecycleState().getCode())) {
      absenceReasonDtls.isCancelledIndicator = true;
    }
    return absenceReasonDtls;
  }

  /**
   * Generate a fully resolved list of service offering attendance configuration
   * details.
   *
   * @param serviceOfferingKey
   * Primary key of the service offering.
   *
   * @return SOAttendanceConfigurationsDetailsList List of the service offering
   * attendance related configuration details.
   */
  @Override
  public SOAttendanceConfigurationsDetailsList
    listSOAttendanceConfigurations(
      final ServiceOfferingKey serviceOfferingKey)
      throws AppException, InformationalException {

    final SOAttendanceConfigurationsDetailsList soAttendanceConfigurationsDetailsList =
      new SOAttendanceConfigurationsDetailsList();
    // Unlike listSOAttendanceConfiguration, this method has no live field; every configuration
    // stays in one list, and the active one is marked by status only.
    final ServiceOffering serviceOffering =
      this.serviceOfferingDAO.get(serviceOfferingKey.serviceOfferingID);
    // The entries come from searchBy, and their order does not matter here because they are sorted
    // by date below.
    for (final SOAttendanceConfiguration soAttendanceConfiguration : this.soAttendanceConfigurationDAO
      .searchBy(serviceOffering)) {
      final SOAttendanceConfigurationsDetails soAttendanceConfigurationsDetails =
        new SOAttendanceConfigurationsDetails();

      soAttendanceConfigurationsDetails.soAttendanceConfigurationDetails.attendanceTrackingEnabledInd =
        soAttendanceConfiguration.isAttendanceTrackingEnabled();
      soAttendanceConfigurationsDetails.soAttendanceConfigurationDetails.dailyAttendanceTrackingReqInd =
        soAttendanceConfiguration.isDailyAttendanceTrackingRequired();
      soAttendanceConfigurationsDetails.soAttendanceConfigurationDetails.effectiveDate =
        soAttendanceConfiguration.getEffectiveDate();
      soAttendanceConfigurationsDetails.soAttendanceConfigurationDetails.rosterGenerationFrequency =
        soAttendanceConfiguration.getRosterGenerationFrequency();
      soAttendanceConfigurationsDetails.soAttendanceConfigurationDetails.soAttendanceConfigurationID =
        soAttendanceConfiguration.getID();
      // The reporting fields are read only when the configuration property parses as true,
      // matching the other configuration reads.
      if (Boolean.parseBoolean(
        Configuration.getProperty(
          "norvora.cpm.attendance.service.reporting.configured"))) {
        soAttendanceConfigurationsDetails.soAttendanceConfigurationDetails.reportingMethod =
          soAttendanceConfiguration.getReportingMethod().toString();
        soAttendanceConfigurationsDetails.soAttendanceConfigurationDetails.hoursEnabled =
          soAttendanceConfiguration.isHoursEnabled();
      }
      soAttendanceConfigurationsDetails.derivedStatus.derivedStatus =
        soAttendanceConfiguration.getDerivedStatus().getCode();
      // A SUPERSEDED derived status sets both the superseded and the cancelled indicator.
      if (ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.getCode()
        .equals(soAttendanceConfigurationsDetails.derivedStatus.derivedStatus)) {
        soAttendanceConfigurationsDetails.derivedStatus.isSupersededInd =
          true;
        soAttendanceConfigurationsDetails.isCancelledIndicator = true;
      } else {
        soAttendanceConfigurationsDetails.derivedStatus.isSupersededInd =
          false;
      }

      // The lifecycle state is checked separately from the derived status, so a cancelled record
      // is flagged whatever its derived status code.
      if (RECORDSTATUSEntry.CANCELLED
        .equals(soAttendanceConfiguration.getLifecycleState())) {
        soAttendanceConfigurationsDetails.isCancelledIndicator = true;
      }

      soAttendanceConfigurationsDetails.soAttendanceConfigurationDetails.versionNo =
        soAttendanceConfiguration.getVersionNo();

      soAttendanceConfigurationsDetailsList.details
        .addRef(soAttendanceConfigurationsDetails);
    }
    // Arrays.asList gives a fixed-size view over the array returned by items(). It cannot grow or
    // shrink, but it allows element replacement, which is all Collections.sort needs.
    final List<SOAttendanceConfigurationsDetails> soSortedAttendanceConfigurationsDetailsList =
      sortSOAttendanceConfigurations(Arrays.asList(
        soAttendanceConfigurationsDetailsList.details.items()));

    // The walk goes from the latest effective date to the earliest. It stops at the first ACTIVE
    // entry, or promotes the first SUPERSEDED entry it meets. Example in sorted order: CANCELLED,
    // SUPERSEDED, SUPERSEDED; the first is skipped and the second becomes ACTIVE.
    for (final SOAttendanceConfigurationsDetails attendanceConfigurationsDetails : soSortedAttendanceConfigurationsDetailsList) {
      if (ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode()
        .equals(attendanceConfigurationsDetails.derivedStatus.derivedStatus)) {
        break;
      } else if (ATTENDANCECONFIGURATIONSTATUSEntry.SUPERSEDED.getCode()
        .equals(attendanceConfigurationsDetails.derivedStatus.derivedStatus)) {
          // Only the status code changes; the superseded and cancelled indicators set earlier on
          // this entry are left as they are.
          attendanceConfigurationsDetails.derivedStatus.derivedStatus =
            ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode();
          break;
        }
    }
    // The offering name is attached even when the offering has no configurations.
    soAttendanceConfigurationsDetailsList.pageContext =
      serviceOffering.getName();

    return soAttendanceConfigurationsDetailsList;
  }

  /**
   * Sort the list of fully resolved list of attendance configurations by
   * effective date, latest first.
   *
   * @return List of list of attendance configuration in sorted order.
   */
  protected List<SOAttendanceConfigurationsDetails>
    sortSOAttendanceConfigurations(final List<SOAttendanceConfigurationsDetails> soAttendanceConfigurationsDetailsList) {
    // Collections.sort sorts the given list in place and is stable, so entries with equal
    // effective dates keep the order they arrived in.
    Collections.sort(soAttendanceConfigurationsDetailsList,
      new Comparator<SOAttendanceConfigurationsDetails>() {

        @Override
        public int compare(final SOAttendanceConfigurationsDetails lhs,
          final SOAttendanceConfigurationsDetails rhs) {
          // Comparing rhs to lhs reverses the natural date order. With an earlier date d1 and a
          // later date d2, compare(entry d1, entry d2) returns d2.compareTo(d1), which is
          // positive, so the d2 entry sorts first.
          return rhs.soAttendanceConfigurationDetails.effectiveDate
            .compareTo(
              lhs.soAttendanceConfigurationDetails.effectiveDate);
        }

      });

    // The same list object passed in is returned; the sort has already changed its order.
    return soAttendanceConfigurationsDetailsList;

  }
}
