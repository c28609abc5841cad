/*
 * Exposes each wizard field key as a public string constant whose value is the camelCase form of
 * the constant's name, so any code reading or writing those fields uses one spelling.
 */
package norvora.cpm.util.impl;

/**
 * Names of the fields used by the service delivery wizard.
 */
public class ServiceDeliveryWizardConstants {

  public static final String kCHECK_CLIENT_AVAILABILITY_IND = "checkClientAvailabilityInd";

  public static final String kPROJECTED_ATTENDANCE_END_DATE = "projectedAttendanceEndDate";

  public static final String kPROJECTED_ATTENDANCE_START_DATE = "projectedAttendanceStartDate";

  /**
   * These keys share their spelling with the minDuration, hourDuration and participationFrequency
   * parameters of validateScheduleDetails, with minutes and hours kept as separate keys.
   */
  public static final String kMIN_DURATION = "minDuration";

  public static final String kHOUR_DURATION = "hourDuration";

  public static final String kPARTICIPATION_FREQUENCY = "participationFrequency";

  public static final String kCOVER_PERIOD_END_DATE = "coverPeriodEndDate";

  public static final String kCOVER_PERIOD_START_DATE = "coverPeriodStartDate";

  /**
   * The three owner keys match the inputs of validateOwnerFields and populateOwnerField, without
   * the Obj suffix.
   */
  public static final String kSEARCH_OWNER = "searchOwner";

  public static final String kSELECT_OWNER = "selectOwner";

  public static final String kME_OWNER_IND = "meOwnerInd";

  public static final String kNOMINEE_CONCERN_ROLE_ID = "nomineeConcernRoleID";

  public static final String kUNITS_AUTHORIZED = "unitsAuthorized";

  public static final String kSENSITIVITY = "sensitivity";

  public static final String kAUTHORIZED_RATE = "authorizedRate";

  public static final String kFREQUENCY = "frequency";

  public static final String kFREQUENCYUPDATED = "frequencyUpdated";

  public static final String kREASON = "reason";

  /**
   * Single and multiple recipient inputs, as checked by validateServiceRecipientSelected; the
   * multiselect key uses a lowercase s.
   */
  public static final String kSINGLE_SELECTED_CLIENT = "singleSelectedClient";

  public static final String kMULTISELECT_CLIENTS = "multiselectClients";

  public static final String kFEDERAL_ALLOWABLE_COMPONENT_ID = "federalAllowableComponentID";

  public static final String kSERVICE_OFFERING_ID = "serviceOfferingID";

}
