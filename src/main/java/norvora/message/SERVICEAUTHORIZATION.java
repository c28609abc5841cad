package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog SERVICEAUTHORIZATION: the entries that the project names. The text of an entry is
 * the line {@code SERVICEAUTHORIZATION.<entry>} of {@code messages.properties}, with {@code %1$s}
 * ... for its arguments.
 */
public final class SERVICEAUTHORIZATION {

  /**
   * Service authorization line item to date earlier from date service authorization line item
   * cannot be closed: {1}, {2}.
   */
  public static final CatEntry ERR_SALI_XFV_TO_DATE_EARLIER_FROM_DATE_SALI_CANNOT_BE_CLOSED =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SALI_XFV_TO_DATE_EARLIER_FROM_DATE_SALI_CANNOT_BE_CLOSED");

  /**
   * Service authorization line item close date must be earlier than or equal to provider end date:
   * {1}.
   */
  public static final CatEntry ERR_SALI_XRV_SALICLOSEDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_PROVIDER_ENDDATE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SALI_XRV_SALICLOSEDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_PROVIDER_ENDDATE");

  /**
   * Service authorization line item from date must be earlier than or equal to earliest service
   * invoice line item from date: {1}.
   */
  public static final CatEntry ERR_SALI_XRV_SALIFROMDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_EARLIEST_SILI_FROMDATE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SALI_XRV_SALIFROMDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_EARLIEST_SILI_FROMDATE");

  /** Service authorization from date be entered. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_FV_FROM_DATE_BE_ENTERED =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_FV_FROM_DATE_BE_ENTERED");

  /** Service authorization maximum units greater than zero. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_FV_MAX_UNITS_GT_ZERO =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_FV_MAX_UNITS_GT_ZERO");

  /** Service authorization service must be entered. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_FV_SERVICE_MUST_BE_ENTERED =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_FV_SERVICE_MUST_BE_ENTERED");

  /** Service authorization unit amount greater than or equal to zero. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO");

  /** Service authorization units authorized must be greater than zero. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_FV_UNITSAUTHORIZED_MUST_BE_GREATERTHAN_ZERO =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_FV_UNITSAUTHORIZED_MUST_BE_GREATERTHAN_ZERO");

  /** Service authorization maximum units empty maximum unit frequency option selected. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XFV_MAX_UNITS_EMPTY_MAX_UNIT_FREQUENCY_OPTION_SELECTED =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XFV_MAX_UNITS_EMPTY_MAX_UNIT_FREQUENCY_OPTION_SELECTED");

  /** Service authorization maximum unit frequency option empty maximum unit. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XFV_MAX_UNIT_FREQUENCY_OPTION_EMPTY_MAX_UINT =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XFV_MAX_UNIT_FREQUENCY_OPTION_EMPTY_MAX_UINT");

  /** Service authorization to date on later than from date: {1}, {2}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XFV_TODATE_ON_LATER_THAN_FROMDATE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XFV_TODATE_ON_LATER_THAN_FROMDATE");

  /** Service authorization unit amount must be enter if unit amount fixed. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XFV_UINTAMOUNT_MUST_BE_ENTER_IF_UINTAMOUNT_FIXED =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XFV_UINTAMOUNT_MUST_BE_ENTER_IF_UINTAMOUNT_FIXED");

  /**
   * Service authorization units authorized must be greater or equal to consumed units: {1}, {2}.
   */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XFV_UNITS_AUTHORIZED_MUST_BE_GREATER_OR_EQUAL_TO_CONSUMED_UNITS =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XFV_UNITS_AUTHORIZED_MUST_BE_GREATER_OR_EQUAL_TO_CONSUMED_UNITS");

  /** Service authorization case participant role ID is not valid. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_CASEPARTICIPANTROLEID_IS_NOT_VALID =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_CASEPARTICIPANTROLEID_IS_NOT_VALID");

  /**
   * Service authorization close service authorization line item with derived status must not
   * cancelled.
   */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_CLOSE_SALI_WITH_DERIVEDSTATUS_MUST_NOT_CANCELLED =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_CLOSE_SALI_WITH_DERIVEDSTATUS_MUST_NOT_CANCELLED");

  /** Service authorization date must be in case participant date range: {1}, {2}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_CASEPARTICIPANT_DATERANGE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_CASEPARTICIPANT_DATERANGE");

  /** Service authorization date must be in provider offering date range: {1}, {2}, {3}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_PROVIDEROF_DATERANGE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_PROVIDEROF_DATERANGE");

  /**
   * Service authorization date must be in provider offering date range no provider offering end
   * date: {1}, {2}.
   */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_PROVIDEROF_DATERANGE_NO_PROVIDEROF_ENDDATE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_PROVIDEROF_DATERANGE_NO_PROVIDEROF_ENDDATE");

  /** Service authorization date must be in service offering date range: {1}, {2}, {3}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_SERVICEOF_DATERANGE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_SERVICEOF_DATERANGE");

  /**
   * Service authorization date must be in service offering date range no service offering end date:
   * {1}, {2}.
   */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_SERVICEOF_DATERANGE_NO_SERVICEOF_ENDDATE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_SERVICEOF_DATERANGE_NO_SERVICEOF_ENDDATE");

  /** Service authorization participant must be active for service authorization: {1}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_PARTICIPANT_MUST_BE_ACTIVE_FOR_SA =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_PARTICIPANT_MUST_BE_ACTIVE_FOR_SA");

  /** Service authorization provider must be approved: {1}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_PROVIDER_MUST_BE_APPROVED =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_PROVIDER_MUST_BE_APPROVED");

  /** Service authorization provider service must be approved: {1}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_PROVIDER_SERVICE_MUST_BE_APPROVED =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_PROVIDER_SERVICE_MUST_BE_APPROVED");

  /** Service authorization provider does not contain particular service: {1}, {2}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_PROVIDET_DOES_NOT_CONTAIN_PARLAR_SERVICE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_PROVIDET_DOES_NOT_CONTAIN_PARLAR_SERVICE");

  /** Service authorization line item to date on before provider service end date: {1}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_SALI_TODATE_ON_BEFORE_PS_ENDDATE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_SALI_TODATE_ON_BEFORE_PS_ENDDATE");

  /** Service authorization line item to date on before service offering end date: {1}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_SALI_TODATE_ON_BEFORE_SO_ENDDATE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_SALI_TODATE_ON_BEFORE_SO_ENDDATE");

  /** Service authorization creation date on after the case participant start date: {1}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_SA_CREATIONDATE_ON_AFTER_THE_CASE_PARTICIPANT_START_DATE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_SA_CREATIONDATE_ON_AFTER_THE_CASE_PARTICIPANT_START_DATE");

  /** Service authorization must active. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_SA_MUST_ACTIVE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_SA_MUST_ACTIVE");

  /** Service authorization to date earlier or equal case participant end date: {1}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_SA_TODATE_EARLIER_OR_EQUAL_CASE_PARTICIPANT_ENDDATE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_SA_TODATE_EARLIER_OR_EQUAL_CASE_PARTICIPANT_ENDDATE");

  /** Service authorization service must active: {1}. */
  public static final CatEntry ERR_SERVICERAUTHORIZATION_XRV_SERVICE_MUST_ACTIVE =
    new CatEntry("SERVICEAUTHORIZATION", "ERR_SERVICERAUTHORIZATION_XRV_SERVICE_MUST_ACTIVE");

  private SERVICEAUTHORIZATION() {
  }
}
