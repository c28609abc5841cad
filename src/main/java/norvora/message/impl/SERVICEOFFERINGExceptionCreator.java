package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SERVICEOFFERING: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class SERVICEOFFERINGExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEOFFERING";

  /**
   * Service offering maximum units invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_FV_MAX_UNITS_INVALID() {
    // No placeholders, so the exception is returned without arguments; the caller throws it.
    return create("ERR_SERVICEOFFERING_FV_MAX_UNITS_INVALID");
  }

  /**
   * Service offering reference long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERING_FV_REFERENCE_LONG(final int arg1) {
    // arg1 is an int and fills {1}.
    return create("ERR_SERVICEOFFERING_FV_REFERENCE_LONG").arg(arg1);
  }

  /**
   * Service offering reference must not contain blank spaces.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_FV_REFERENCE_MUST_NOT_CONTAIN_BLANK_SPACES() {
    return create("ERR_SERVICEOFFERING_FV_REFERENCE_MUST_NOT_CONTAIN_BLANK_SPACES");
  }

  /**
   * Service offering upper-case name exceeded limit: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERING_FV_UPPERNAME_EXCEEDED_LIMIT(final int arg1) {
    // arg1 is an int and fills {1}.
    return create("ERR_SERVICEOFFERING_FV_UPPERNAME_EXCEEDED_LIMIT").arg(arg1);
  }

  /**
   * Service offering the service is not active cannot be selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_THE_SERVICE_IS_NOT_ACTIVE_CANNOT_BE_SELECTED() {
    return create("ERR_SERVICEOFFERING_THE_SERVICE_IS_NOT_ACTIVE_CANNOT_BE_SELECTED");
  }

  /**
   * Service offering either placement indicator or pay attendance can be set.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_XFV_EITHER_PLACEMENT_IND_OR_PAYATTENDANCE_CAN_BE_SET() {
    return create("ERR_SERVICEOFFERING_XFV_EITHER_PLACEMENT_IND_OR_PAYATTENDANCE_CAN_BE_SET");
  }

  /**
   * Service offering either referral or service delivery selection can be selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_XFV_EITHER_REFERRAL_OR_SERVICE_DELIVERY_SELECTION_CAN_BE_SELECTED() {
    return create("ERR_SERVICEOFFERING_XFV_EITHER_REFERRAL_OR_SERVICE_DELIVERY_SELECTION_CAN_BE_SELECTED");
  }

  /**
   * Service offering either service authorization placement inhibit indicator or placement payment
   * indicator can be set.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_XFV_EITHER_SAPLMTINHIBITIND_OR_PLACEMENTPMTIND_CAN_BE_SET() {
    return create("ERR_SERVICEOFFERING_XFV_EITHER_SAPLMTINHIBITIND_OR_PLACEMENTPMTIND_CAN_BE_SET");
  }

  /**
   * Service offering multiple search criteria entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_XFV_MULTIPLE_SEARCH_CRITERIA_ENTERED() {
    return create("ERR_SERVICEOFFERING_XFV_MULTIPLE_SEARCH_CRITERIA_ENTERED");
  }

  /**
   * Service offering registered training or training name and type empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_XFV_REGISTERED_TRAINING_OR_TRAINING_NAME_AND_TYPE_EMPTY() {
    return create("ERR_SERVICEOFFERING_XFV_REGISTERED_TRAINING_OR_TRAINING_NAME_AND_TYPE_EMPTY");
  }

  /**
   * Service offering service authorization placement inhibit indicator cannot be set if placement
   * payment indicator is set.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_XFV_SAPLMTINHIBITIND_CANNOT_BE_SET_IF_PLACEMENTPMTIND_IS_SET() {
    return create("ERR_SERVICEOFFERING_XFV_SAPLMTINHIBITIND_CANNOT_BE_SET_IF_PLACEMENTPMTIND_IS_SET");
  }

  /**
   * Service offering unit must be place if placement payment set.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_XFV_UNIT_MUST_BE_PLACE_IF_PLACEMENTPMT_SET() {
    return create("ERR_SERVICEOFFERING_XFV_UNIT_MUST_BE_PLACE_IF_PLACEMENTPMT_SET");
  }

  /**
   * Service offering reference does not exist: {1}.
   *
   * @param reference argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERING_XRV_REFERENCE_DOES_NOT_EXIST(
    final String reference) {
    return create("ERR_SERVICEOFFERING_XRV_REFERENCE_DOES_NOT_EXIST").arg(reference);
  }

  /**
   * Service offering registered training or training name and type can be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEOFFERING_XRV_REGISTERED_TRAINING_OR_TRAINING_NAME_AND_TYPE_CAN_BE_ENTERED() {
    return create("ERR_SERVICEOFFERING_XRV_REGISTERED_TRAINING_OR_TRAINING_NAME_AND_TYPE_CAN_BE_ENTERED");
  }

  /**
   * Service offering start date before original start date or current date: {1}.
   *
   * @param startDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERING_XRV_STARTDATE_BEFORE_ORIGINAL_STARTDATE_OR_CURRENTDATE(
    final Date startDate) {
    // The Date itself is passed as {1}, not a formatted String, so its rendering is left to
    // AppException.
    return create("ERR_SERVICEOFFERING_XRV_STARTDATE_BEFORE_ORIGINAL_STARTDATE_OR_CURRENTDATE")
      .arg(startDate);
  }

  /**
   * Service offering training already exists as training service cannot create training service
   * again: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERING_XRV_TRAINING_ALREADY_EXISTS_AS_TRAINING_SERVICE_CANNOT_CREATE_TRAINING_SERVICE_AGAIN(
    final String name,
    final String name2) {
    // name fills {1} and name2 fills {2}. Both are Strings, so the compiler cannot catch them
    // being passed the wrong way round.
    return create("ERR_SERVICEOFFERING_XRV_TRAINING_ALREADY_EXISTS_AS_TRAINING_SERVICE_CANNOT_CREATE_TRAINING_SERVICE_AGAIN")
      .arg(name)
      .arg(name2);
  }

  /**
   * Service offering training details cannot be modified if provider offering exists: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEOFFERING_XRV_TRAINING_DETAILS_CANNOT_BE_MODIFIED_IF_PROVIDER_OFFERING_EXISTS(
    final String name) {
    return create("ERR_SERVICEOFFERING_XRV_TRAINING_DETAILS_CANNOT_BE_MODIFIED_IF_PROVIDER_OFFERING_EXISTS")
      .arg(name);
  }

  /**
   * Service offering comments long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERING_FV_COMMENTS_LONG(final int arg1) {
    // The int arg1 is the value for {1}.
    return create("ERR_SERVICEROFFERING_FV_COMMENTS_LONG").arg(arg1);
  }

  /**
   * Service offering description long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERING_FV_DESCRIPTION_LONG(final int arg1) {
    return create("ERR_SERVICEROFFERING_FV_DESCRIPTION_LONG").arg(arg1);
  }

  /**
   * Service offering maximum units negative.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERING_FV_MAXIMUM_UNITS_NEGATIVE() {
    return create("ERR_SERVICEROFFERING_FV_MAXIMUM_UNITS_NEGATIVE");
  }

  /**
   * Service offering name empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERING_FV_NAME_EMPTY() {
    return create("ERR_SERVICEROFFERING_FV_NAME_EMPTY");
  }

  /**
   * Service offering name long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERING_FV_NAME_LONG(final int arg1) {
    return create("ERR_SERVICEROFFERING_FV_NAME_LONG").arg(arg1);
  }

  /**
   * Service offering name short: {1}.
   *
   * @param kSONameMinLength argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERING_FV_NAME_SHORT(final int kSONameMinLength) {
    // The value passed as kSONameMinLength becomes {1}, as an int.
    return create("ERR_SERVICEROFFERING_FV_NAME_SHORT").arg(kSONameMinLength);
  }

  /**
   * Service offering unit frequency must be specified if units specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERING_FV_UNITFREQUENCY_MUST_BE_SPECIFIED_IF_UNITS_SPECIFIED() {
    return create("ERR_SERVICEROFFERING_FV_UNITFREQUENCY_MUST_BE_SPECIFIED_IF_UNITS_SPECIFIED");
  }

  /**
   * Service offering unit of measure empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERING_FV_UNIT_OF_MEASURE_EMPTY() {
    return create("ERR_SERVICEROFFERING_FV_UNIT_OF_MEASURE_EMPTY");
  }

  /**
   * Service offering including in active service authorization line item: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERING_INCL_IN_ACTIVE_SALI(final String name) {
    // name fills {1}.
    return create("ERR_SERVICEROFFERING_INCL_IN_ACTIVE_SALI").arg(name);
  }

  /**
   * Service offering associated with provider: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERING_XRV_ASSOCIATED_WITH_PROVIDER(final String arg1) {
    // arg1 is a String and fills {1}.
    return create("ERR_SERVICEROFFERING_XRV_ASSOCIATED_WITH_PROVIDER").arg(arg1);
  }

  /**
   * Service offering must specify search criteria.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERING_XRV_MUST_SPECIFY_SEARCH_CRITERIA() {
    return create("ERR_SERVICEROFFERING_XRV_MUST_SPECIFY_SEARCH_CRITERIA");
  }

  /**
   * Service offering name already exists: {1}.
   *
   * @param localizedText argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERING_XRV_NAME_ALREADY_EXISTS(
    final String localizedText) {
    // localizedText goes in unchanged as {1}; this method does no formatting or localizing of its
    // own.
    return create("ERR_SERVICEROFFERING_XRV_NAME_ALREADY_EXISTS").arg(localizedText);
  }

  /**
   * Service offering reference already exists: {1}.
   *
   * @param reference argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERING_XRV_REFERENCE_ALREADY_EXISTS(
    final String reference) {
    return create("ERR_SERVICEROFFERING_XRV_REFERENCE_ALREADY_EXISTS").arg(reference);
  }

  /**
   * Service offering start date cannot modified if service offering associated with providers: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERING_XRV_STARTDATE_CANNOT_MODIFIED_IF_SERVICEOFFERING_ASSOCIATED_WITH_PROVIDERS(
    final String arg1) {
    // arg1 is a String and fills the single placeholder {1}.
    return create("ERR_SERVICEROFFERING_XRV_STARTDATE_CANNOT_MODIFIED_IF_SERVICEOFFERING_ASSOCIATED_WITH_PROVIDERS")
      .arg(arg1);
  }

  /**
   * Service offering start date earlier than current business date.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERING_XRV_STARTDATE_EARLIER_THAN_CURRENT_BUSINESS_DATE() {
    return create("ERR_SERVICEROFFERING_XRV_STARTDATE_EARLIER_THAN_CURRENT_BUSINESS_DATE");
  }

  /**
   * Service offering unit frequency must not be specified if maximum units not specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SO_FV_UFREQUENCY_MUST_NOT_BE_SPECIFIED_IF_MUNITS_NOT_SPECIFIED() {
    return create("ERR_SO_FV_UFREQUENCY_MUST_NOT_BE_SPECIFIED_IF_MUNITS_NOT_SPECIFIED");
  }

  /**
   * Service offering end date must be later than or equal to latest sr end date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SO_XRV_ENDDATE_MUST_BE_LATER_THAN_OR_EQUAL_TO_LATEST_SR_EDATE(
    final Date arg1) {
    // arg1 is the date shown as {1}, added as a Date object.
    return create("ERR_SO_XRV_ENDDATE_MUST_BE_LATER_THAN_OR_EQUAL_TO_LATEST_SR_EDATE").arg(arg1);
  }

  /**
   * Service offering start date must be earlier than or equal to earliest sr start date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SO_XRV_SDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_EARLIEST_SR_SDATE(
    final Date arg1) {
    // arg1 is the date shown as {1}, added as a Date object.
    return create("ERR_SO_XRV_SDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_EARLIEST_SR_SDATE").arg(arg1);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // The catalog comes only from CATALOG, never from the entry name. Entries starting
    // ERR_SERVICEOFFERING_, ERR_SERVICEROFFERING_ and ERR_SO_ all end up in the SERVICEOFFERING
    // catalog, and each string must match its entry exactly as written. A new exception is built
    // on every call.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Not instantiable; the private constructor leaves only the static methods for use.
   */
  private SERVICEOFFERINGExceptionCreator() {
  }
}
