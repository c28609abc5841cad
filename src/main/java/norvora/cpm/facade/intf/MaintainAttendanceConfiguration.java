package norvora.cpm.facade.intf;

import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationKey;
import norvora.cpm.facade.struct.AbsenceReasonConfigurationDetailsList;
import norvora.cpm.facade.struct.AbsenceReasonDetailsList;
import norvora.cpm.facade.struct.AssociateIDKey;
import norvora.cpm.facade.struct.AttendancePaymentFrequencyDetailsList;
import norvora.cpm.facade.struct.ProviderAttendanceTrackingDetails;
import norvora.cpm.facade.struct.RosterGenerationFrequencyDetailsList;
import norvora.cpm.facade.struct.SOAttendanceConfigurationDetails;
import norvora.cpm.facade.struct.SOAttendanceConfigurationDetailsList;
import norvora.cpm.facade.struct.SOAttendanceConfigurationsDetailsList;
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
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Use this interface to maintain Attendance Configuration referenced by Service
 * Offerings and to maintain other attendance configurations like attendance
 * payment frequency, roster generation frequency, provider attendance tracking
 * and absence reason.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainAttendanceConfiguration {

  /**
   * This operation creates a new service offering attendance configuration.
   *
   * @param configurationDtls
   *          Defines service offering attendance configuration information to
   *          create
   * @return Service offering attendance configuration reference identifying
   *         newly created service offering attendance configuration
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SOAttendanceConfigurationKey createSOAttendanceConfiguration(
    SOAttendanceConfigurationDtls configurationDtls) throws AppException,
    InformationalException;

  /**
   * This operation updates an existing service offering attendance
   * configuration.
   *
   * @param configurationDtls
   *          the new service offering attendance configuration information
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateSOAttendanceConfiguration(
    SOAttendanceConfigurationDtls configurationDtls) throws AppException,
    InformationalException;

  /**
   * This operation views a specified service offering attendance configuration.
   *
   * @param configurationKey
   *          A key which identifies the service offering attendance
   *          configuration whose details should be viewed
   * @return Attendance configuration details like service offering identifier,
   *         service offering name, tracking increment, tracking reporting
   *         increment units, record attendance, levy adjustment on absence,
   *         absence levy percentage, authorization required, auth check
   *         frequency, auth days in advance, auth long day delivery, attendance
   *         payment years
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SOAttendanceConfigurationDetails viewSOAttendanceConfiguration(
    SOAttendanceConfigurationKey configurationKey) throws AppException,
    InformationalException;

  /**
   * This operation lists all attendance configurations defined for the
   * specified service offering identifier (ServiceOfferingKey).
   *
   * @param serviceOfferingKey
   *          A service offering key which identifies a service offering whose
   *          attendance configurations should be listed
   * @return A list of attendance configurations specified for a service
   *         offering
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SOAttendanceConfigurationDetailsList listSOAttendanceConfiguration(
    ServiceOfferingKey serviceOfferingKey) throws AppException,
    InformationalException;

  /**
   * This operation deletes a specified service offering attendance
   * configuration.
   *
   * @param configurationKey
   *          A configurationKey which identifies a service offering attendance
   *          configuration to delete
   * @param versionNo
   *          Version number of the service offering attendance configuration to
   *          delete
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteSOAttendanceConfiguration(
    SOAttendanceConfigurationKey configurationKey, VersionNo versionNo)
    throws AppException, InformationalException;

  /**
   * This operation creates a new service offering attendance payment
   * configuration and links it to a service offering.
   *
   * @param paymentDtls
   *          Defines service offering attendance payment configuration to
   *          create
   * @return Key to the newly created service offering attendance payment
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SOAttendancePaymentKey createSOAttendancePayment(
    SOAttendancePaymentDtls paymentDtls) throws AppException,
    InformationalException;

  /**
   * This operation updates an existing service offering attendance payment
   * configuration.
   *
   * @param paymentDtls
   *          Defines service offering attendance payment configuration to
   *          update
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateSOAttendancePayment(SOAttendancePaymentDtls paymentDtls)
    throws AppException, InformationalException;

  /**
   * This operation views a specified service offering attendance payment
   * configuration.
   *
   * @param paymentKey
   *          A key which identifies a service offering attendance payment
   *          configuration to view
   * @return SOAttendancePaymentDtls A payment configuration details like ID,
   *         version number and attendance payment frequency.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SOAttendancePaymentDtls viewSOAttendancePayment(
    SOAttendancePaymentKey paymentKey) throws AppException,
    InformationalException;

  /**
   * This operation deletes a specified service offering attendance payment
   * configuration applied to a service offering.
   *
   * @param paymentKey
   *          Contains the service offering attendance payment configuration
   *          identifier identifying a configuration to delete
   * @param newConfigVersionNo
   *          Version number of the service offering attendance payment
   *          configuration
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteSOAttendancePayment(SOAttendancePaymentKey paymentKey,
    VersionNo newConfigVersionNo) throws AppException,
    InformationalException;

  /**
   * This operation lists all attendance payment configurations defined for the
   * specified ServiceOfferingKey.
   *
   * @param serviceOfferingKey
   *          A service offering key which identifies a service offering whose
   *          attendance payment configurations should be listed
   * @return A list of attendance payment configuration for a service offering
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SOAttendancePaymentDetailsList listSOAttendancePayment(
    ServiceOfferingKey serviceOfferingKey) throws AppException,
    InformationalException;

  /**
   * This operation updates a roster config details for a service offering.
   *
   * @param rosterConfigurationDetails
   *          Details for service offering configuration
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateSORosterConfiguration(
    SORosterConfigurationDetails rosterConfigurationDetails)
    throws AppException, InformationalException;

  /**
   * This operation returns the roster configuration details for a service
   * offering if it exists.
   *
   * @param serviceOfferingKey
   *          Contains the service offering identifier
   * @return The roster configuration details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SORosterConfigurationDetails viewSORosterConfiguration(
    ServiceOfferingKey serviceOfferingKey) throws AppException,
    InformationalException;

  /**
   * This operation creates the provider attendance payment frequency.
   *
   * @param frequencyDtls
   *          Contains a provider frequency to create
   *
   * @return Returns the <code>AttendancePaymentFrequencyKey</code> which
   *         uniquely identfies the newly created AttendancePaymentFrequency
   *         record
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AttendancePaymentFrequencyKey createAttendancePaymentFrequency(
    AttendancePaymentFrequencyDtls frequencyDtls) throws AppException,
    InformationalException;

  /**
   * This operation updates the provider attendance payment frequency
   *
   * @param frequencyDtls
   *          Contains a provider payment frequency to update
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateAttendancePaymentFrequency(
    AttendancePaymentFrequencyDtls frequencyDtls) throws AppException,
    InformationalException;

  /**
   * This operation views details of specified recurrence pattern. The
   * recurrence pattern can be element from enumeration
   * <code>"AttendancePaymentRecurrencePattern"</code> - [Daily, Weekly,
   * Fortnightly, Monthly, Bi-Monthly, Quarterly, Semiannually, Annually, Other]
   * or a code table value defined by the user.
   *
   * @param frequencyKey
   *          Contains the recurrence pattern identifier whose payment frequency
   *          is being viewed.
   * @return Returns provider payment frequency details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AttendancePaymentFrequencyDtls readAttendancePaymentFrequency(
    AttendancePaymentFrequencyKey frequencyKey) throws AppException,
    InformationalException;

  /**
   * This operation deletes the provider payment frequency when it is not
   * associated with any entity.
   * <p>
   * When a attendance payment frequency is deleted:
   * <ul>
   * <li>If the payment frequency is associated with the Provider Attendance
   * Tracking entity the payment frequency errors.
   * <li>If the payment frequency is associated with the Service Offering entity
   * the payment frequency errors.
   * </ul>
   *
   * @param frequencyKey
   *          Defines the provider payment frequency to delete
   * @param versionNo
   *          Version number of the provider payment frequency to delete
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteAttendancePaymentFrequency(
    AttendancePaymentFrequencyKey frequencyKey, VersionNo versionNo)
    throws AppException, InformationalException;

  /**
   * This operation lists the provider attendance payment frequency defined in
   * the system.
   * <p>
   * The list is paginated.
   * <p>
   * Attendance payment frequency can not be returned if it has been end dated
   * or if its effective from date is greater than the current date.
   *
   * @return The list of definitions of attendance payment frequency.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AttendancePaymentFrequencyDetailsList listAttendancePaymentFrequency()
    throws AppException, InformationalException;

  /**
   * This operation creates the provider attendance roster generation frequency.
   *
   * @param frequencyDtls
   *          Payment/Roster generation details.
   *
   * @return Created definition of frequency.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RosterGenerationFrequencyKey createRosterGenerationFrequency(
    RosterGenerationFrequencyDtls frequencyDtls) throws AppException,
    InformationalException;

  /**
   * This operation updates the provider attendance roster generation
   * frequency.
   *
   * @param frequencyDtls
   *          Payment/Roster generation details.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateRosterGenerationFrequency(
    RosterGenerationFrequencyDtls frequencyDtls) throws AppException,
    InformationalException;

  /**
   * This operation views details of specified recurrence pattern. The
   * recurrence pattern can be element from enumeration
   * <code>"AttendancePaymentRecurrencePattern"</code> - [Daily, Weekly,
   * Fortnightly, Monthly, Bi-Monthly, Quarterly, Semiannually, Annually, Other]
   * or a code table value defined by the user.
   *
   * @param frequencyKey
   *          Contains the recurrence pattern identifier whose payment/rooser
   *          generation frequency is being viewed.
   * @return Returns provider payment frequency details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RosterGenerationFrequencyDtls readRosterGenerationFrequency(
    RosterGenerationFrequencyKey frequencyKey) throws AppException,
    InformationalException;

  /**
   * This operation deletes the provider roster generation when it is not
   * associated with any provider or service offering. <p>
   * When a roster generation frequency is deleted:
   * <ul>
   * <li>If the roster generation frequency is associated with the Service
   * Offering entity the roster generation frequency errors.
   * <li>If the roster generation frequency is associated with the Provider
   * entity the roster generation frequency errors.
   * </ul>
   *
   * @param frequencyKey
   *          Defines the provider roster generation frequency to delete
   * @param versionNo
   *          Version number of the roster generation frequency to delete
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteRosterGenerationFrequency(
    RosterGenerationFrequencyKey frequencyKey, VersionNo versionNo)
    throws AppException, InformationalException;

  /**
   * This operation lists the provider attendance roster generation frequency
   * defined in the system.
   * <p>
   * The list is paginated.
   * <p>
   * Roster generation frequency can not be returned if it has been end dated or
   * if its effective from date is greater than the current date.
   *
   * @return The list of definitions of roster gen frequency.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RosterGenerationFrequencyDetailsList listRosterGenerationFrequency()
    throws AppException, InformationalException;

  /**
   * This operation modifies the application's provider attendance tracking
   * configurations like enabling/disabling attendance, attendance granularity,
   * payment frequency.
   *
   * @param trackingDtls
   *          Attendance tracking details.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateProviderAttendanceTrackingFrequency(
    ProviderAttendanceTrackingDtls trackingDtls) throws AppException,
    InformationalException;

  /**
   * This operation views the application's provider attendance tracking
   * configurations. The values returned are context sensitive depending on the
   * caller's intent.
   *
   * @param providerKey
   *          A structure which contains CPM provider concern role identifier.
   *          If the concern role identifier is valid, then provider attendance
   *          payment frequency of the provider is returned. Otherwise provider
   *          frequency at application level is returned.
   *
   * @return Attendance tracking configuration
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderAttendanceTrackingDetails viewProviderAttendanceTracking(
    ProviderConcernRoleKey providerKey) throws AppException,
    InformationalException;

  /**
   * This operation creates new absence reason configuration.
   *
   * @param absenceReasonDtls
   *          Attributes of the absence reason.
   *
   * @return Key of the created absence reason configuration.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AbsenceReasonConfigurationKey createAbsenceReason(
    AbsenceReasonConfigurationDtls absenceReasonDtls) throws AppException,
    InformationalException;

  /**
   * This operation updates an existing absence reason configuration.
   *
   * @param absenceReasonDtls
   *          Attributes of the absence reason.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateAbsenceReason(
    AbsenceReasonConfigurationDtls absenceReasonDtls) throws AppException,
    InformationalException;

  /**
   * This operation returns details of an absence reason for a specific
   * associate.
   *
   * @param absenceReasonKey
   *          Contains the associate identifier and the absence reason.
   *
   * @return Absence reason and details.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AbsenceReasonConfigurationDtls viewAbsenceReason(
    AbsenceReasonConfigurationKey absenceReasonKey) throws AppException,
    InformationalException;

  /**
   * This operation deletes the relationship between an absence reason code and
   * an associate.
   *
   * @param absenceReasonKey
   *          Contains the associate identifier and absence reason code.
   * @param versionNo
   *          Version number of the absence reason.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteAbsenceReason(
    AbsenceReasonConfigurationKey absenceReasonKey, VersionNo versionNo)
    throws AppException, InformationalException;

  /**
   * This operation lists all the absence reasons for the specified associate
   * identifier.
   *
   * @param associateIDKey
   *          Key is used to identify an associate.
   *
   * @return List of absence reason configurations for the associate.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AbsenceReasonConfigurationDetailsList listAbsenceReason(
    AssociateIDKey associateIDKey) throws AppException,
    InformationalException;

  /**
   * This operation returns whether attendance reporting configuration is
   * enabled.
   *
   * @return The attendance reporting configuration details.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SOAttendanceReportingConfigurationDetails isAttendanceReportingEnabled()
    throws AppException, InformationalException;

  /**
   * This operation creates a new service offering attendance tracking
   * configuration.
   *
   * @param configurationDtls
   *          Defines service offering attendance tracking configuration
   *          information to create
   *
   * @return Service offering attendance configuration reference identifying
   *         newly created service offering attendance tracking configuration
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SOAttendanceConfigurationKey createSOAttendanceTrackingConfiguration(
    SOAttendanceConfigurationDtls configurationDtls) throws AppException,
    InformationalException;

  /**
   * This operation updates an existing service offering attendance tracking
   * configuration.
   *
   * @param configurationDtls
   *          the new service offering attendance tracking configuration
   *          information
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateSOAttendanceTrackingConfiguration(
    SOAttendanceConfigurationDtls configurationDtls) throws AppException,
    InformationalException;

  /**
   * This operation lists all the absence reasons for the specified associate
   * identifier.
   *
   * @param associateIDKey
   *           Key is used to identify an associate.
   *
   * @return List of absence reasons for the associate.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AbsenceReasonDetailsList listAbsenceReasonConfiguration(
    AssociateIDKey associateIDKey) throws AppException,
    InformationalException;

  /**
   * This operation lists all the attendance configurations for the
   * specified service offering identifier (ServiceOfferingKey).
   *
   * @param serviceOfferingKey
   *          A service offering key which identifies a service offering whose
   *          attendance configurations should be listed
   * @return A list of attendance configurations specified for a service offering
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SOAttendanceConfigurationsDetailsList listSOAttendanceConfigurations(
    ServiceOfferingKey serviceOfferingKey) throws AppException,
    InformationalException;

}
