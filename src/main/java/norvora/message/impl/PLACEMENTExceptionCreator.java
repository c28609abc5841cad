package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * Creates the exceptions of the message catalog PLACEMENT: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class PLACEMENTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PLACEMENT";

  /**
   * Placement from date earlier than current placement to date: {1}, {2}.
   *
   * @param transferFromDate argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_FROMDATE_EARLIER_THAN_CURRENT_PLACEMENT_TODATE(
    final DateTime transferFromDate,
    final DateTime arg2) {
    // Unlike most keys here, this one has no FV, RV or XRV part, but it still equals the method
    // name exactly. transferFromDate fills {1} and arg2 fills {2}, in the order of the arg calls.
    return create("ERR_PLACEMENT_FROMDATE_EARLIER_THAN_CURRENT_PLACEMENT_TODATE")
      .arg(transferFromDate)
      .arg(arg2);
  }

  /**
   * Placement case participant role ID is invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_CASE_PARTICIPANT_ROLE_ID_IS_INVALID() {
    // Entries without arguments all have this form: the key string alone, with nothing to fill in.
    return create("ERR_PLACEMENT_FV_CASE_PARTICIPANT_ROLE_ID_IS_INVALID");
  }

  /**
   * Placement client reference number is invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID() {
    return create("ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID");
  }

  /**
   * Placement client reference number must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_MUST_BE_ENTERED() {
    return create("ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_MUST_BE_ENTERED");
  }

  /**
   * Placement from date must be on or after today: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_FV_FROM_DATE_MUST_BE_ON_OR_AFTER_TODAY(
    final DateTime arg1) {
    // The date is passed as given. "Today" is not worked out here; the caller decides when the
    // check fails and supplies the date to show.
    return create("ERR_PLACEMENT_FV_FROM_DATE_MUST_BE_ON_OR_AFTER_TODAY").arg(arg1);
  }

  /**
   * Placement ID is invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_PLACEMENT_ID_IS_INVALID() {
    return create("ERR_PLACEMENT_FV_PLACEMENT_ID_IS_INVALID");
  }

  /**
   * Placement ID is mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_PLACEMENT_ID_IS_MANDATORY() {
    // The exception is only returned. A caller that drops it instead of throwing it lets the check
    // pass silently.
    return create("ERR_PLACEMENT_FV_PLACEMENT_ID_IS_MANDATORY");
  }

  /**
   * Placement place ID is invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_PLACE_ID_IS_INVALID() {
    return create("ERR_PLACEMENT_FV_PLACE_ID_IS_INVALID");
  }

  /**
   * Placement place ID is mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_PLACE_ID_IS_MANDATORY() {
    return create("ERR_PLACEMENT_FV_PLACE_ID_IS_MANDATORY");
  }

  /**
   * Placement provider ID is invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_PROVIDER_ID_IS_INVALID() {
    return create("ERR_PLACEMENT_FV_PROVIDER_ID_IS_INVALID");
  }

  /**
   * Placement provider ID is mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_PROVIDER_ID_IS_MANDATORY() {
    return create("ERR_PLACEMENT_FV_PROVIDER_ID_IS_MANDATORY");
  }

  /**
   * Placement service offering ID is invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_SERVICEOFFERING_ID_IS_INVALID() {
    return create("ERR_PLACEMENT_FV_SERVICEOFFERING_ID_IS_INVALID");
  }

  /**
   * Placement service offering ID is mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_SERVICEOFFERING_ID_IS_MANDATORY() {
    return create("ERR_PLACEMENT_FV_SERVICEOFFERING_ID_IS_MANDATORY");
  }

  /**
   * Placement service offering must be selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_FV_SERVICEOFFERING_MUST_BE_SELECTED() {
    return create("ERR_PLACEMENT_FV_SERVICEOFFERING_MUST_BE_SELECTED");
  }

  /**
   * Placement already ended cannot be transferred.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_RV_PLACEMENT_ALREADY_ENDED_CANNOT_BE_TRANSFERRED() {
    // No date goes into the message, so this entry cannot tell which end date was found.
    return create("ERR_PLACEMENT_RV_PLACEMENT_ALREADY_ENDED_CANNOT_BE_TRANSFERRED");
  }

  /**
   * Placement to date earlier than placement from date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_TODATE_EARLIER_THAN_PLACEMENT_FROMDATE(
    final DateTime arg1,
    final DateTime arg2) {
    // Both arguments are DateTime, so swapping them still compiles and just swaps the dates shown
    // in {1} and {2}.
    return create("ERR_PLACEMENT_TODATE_EARLIER_THAN_PLACEMENT_FROMDATE").arg(arg1).arg(arg2);
  }

  /**
   * Placement cannot be deleted as it is in past.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_XRV_CANNOT_BE_DELETED_AS_IT_IS_IN_PAST() {
    // No arguments are taken, so the message cannot name the date that lies in the past.
    return create("ERR_PLACEMENT_XRV_CANNOT_BE_DELETED_AS_IT_IS_IN_PAST");
  }

  /**
   * Placement cannot be deleted as service authorization line item is in complete or in progress
   * state: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_CANNOT_BE_DELETED_AS_SALI_IS_IN_COMPLETE_OR_INPROGESS_STATE(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The code table item is passed as an identifier object, not as text, and fills {1}.
    return create("ERR_PLACEMENT_XRV_CANNOT_BE_DELETED_AS_SALI_IS_IN_COMPLETE_OR_INPROGESS_STATE")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Placement client already placed for overlapping period: {1}, {2}, {3}, {4}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @param arg4 argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_CLIENT_ALREADY_PLACED_FOR_OVERLAPPING_PERIOD(
    final String name,
    final String name2,
    final DateTime arg3,
    final DateTime arg4) {
    // Two names are followed by two dates. The types keep names and dates apart, but swapping the
    // two names, or the two dates, compiles without error and changes the message.
    return create("ERR_PLACEMENT_XRV_CLIENT_ALREADY_PLACED_FOR_OVERLAPPING_PERIOD")
      .arg(name)
      .arg(name2)
      .arg(arg3)
      .arg(arg4);
  }

  /**
   * Placement client must be active: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_CLIENT_MUST_BE_ACTIVE(final String name) {
    // The single String fills {1}; no check is made on it here.
    return create("ERR_PLACEMENT_XRV_CLIENT_MUST_BE_ACTIVE").arg(name);
  }

  /**
   * Placement non placement service: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_NON_PLACEMENT_SERVICE(final String name) {
    return create("ERR_PLACEMENT_XRV_NON_PLACEMENT_SERVICE").arg(name);
  }

  /**
   * Placement cannot be added for participant type not person: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_PLACEMENT_CANNOT_BE_ADDED_FOR_PARTICIPANTTYPE_NOT_PERSON(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // As with the other code table entry, the identifier object itself is the argument, not its
    // text.
    return create("ERR_PLACEMENT_XRV_PLACEMENT_CANNOT_BE_ADDED_FOR_PARTICIPANTTYPE_NOT_PERSON")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Placement from date must be on or before today: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_PLACEMENT_FROM_DATE_MUST_BE_ON_OR_BEFORE_TODAY(
    final DateTime arg1) {
    // Mirrors the on-or-after-today entry above but with a separate key. Choosing the wrong
    // factory gives the opposite rule in the message.
    return create("ERR_PLACEMENT_XRV_PLACEMENT_FROM_DATE_MUST_BE_ON_OR_BEFORE_TODAY").arg(arg1);
  }

  /**
   * Placement to date must be on or after today: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_PLACEMENT_TO_DATE_MUST_BE_ON_OR_AFTER_TODAY(
    final DateTime arg1) {
    return create("ERR_PLACEMENT_XRV_PLACEMENT_TO_DATE_MUST_BE_ON_OR_AFTER_TODAY").arg(arg1);
  }

  /**
   * Placement place ends on client cannot be transferred here: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_PLACE_ENDS_ON_CLIENT_CANNOT_BE_TRANSFFERED_HERE(
    final String name,
    final Date arg2) {
    // The types are mixed: a String for {1} and a Date, not a DateTime, for {2}.
    return create("ERR_PLACEMENT_XRV_PLACE_ENDS_ON_CLIENT_CANNOT_BE_TRANSFFERED_HERE")
      .arg(name)
      .arg(arg2);
  }

  /**
   * Placement place has end date cannot be used for placement without end date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_PLACE_HAS_END_DATE_CANNOT_BE_USED_FOR_PLACEMENT_WITHOUT_END_DATE(
    final Date arg1) {
    return create("ERR_PLACEMENT_XRV_PLACE_HAS_END_DATE_CANNOT_BE_USED_FOR_PLACEMENT_WITHOUT_END_DATE")
      .arg(arg1);
  }

  /**
   * Placement place not available placement cannot be done.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_XRV_PLACE_NOT_AVAILABLE_PLACEMENT_CANOT_BE_DONE() {
    return create("ERR_PLACEMENT_XRV_PLACE_NOT_AVAILABLE_PLACEMENT_CANOT_BE_DONE");
  }

  /**
   * Placement provider does not provide this service: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_PROVIDER_DOES_NOT_PROVIDE_THIS_SERVICE(
    final String name,
    final String name2) {
    // The chain on one line follows the same order rule: name fills {1} and name2 fills {2}.
    return create("ERR_PLACEMENT_XRV_PROVIDER_DOES_NOT_PROVIDE_THIS_SERVICE").arg(name).arg(name2);
  }

  /**
   * Placement provider offering not valid for period placement cannot be created: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_PROVIDER_OFFERING_NOT_VALID_FOR_PERIOD_PLACEMENT_CANNOT_BE_CREATED(
    final String name,
    final String name2,
    final String arg3) {
    // All three arguments are String, including arg3, so anything shown there must already be text
    // when passed in.
    return create("ERR_PLACEMENT_XRV_PROVIDER_OFFERING_NOT_VALID_FOR_PERIOD_PLACEMENT_CANNOT_BE_CREATED")
      .arg(name)
      .arg(name2)
      .arg(arg3);
  }

  /**
   * Placement provider offering status must be approved: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_PROVIDER_OFFERING_STATUS_MUST_BE_APPROVED(
    final String name) {
    return create("ERR_PLACEMENT_XRV_PROVIDER_OFFERING_STATUS_MUST_BE_APPROVED").arg(name);
  }

  /**
   * Placement provider status must be approved: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_PROVIDER_STATUS_MUST_BE_APPROVED(final String name) {
    return create("ERR_PLACEMENT_XRV_PROVIDER_STATUS_MUST_BE_APPROVED").arg(name);
  }

  /**
   * Placement service offering must be active: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_SERVICE_OFFERING_MUST_BE_ACTIVE(final String name) {
    return create("ERR_PLACEMENT_XRV_SERVICE_OFFERING_MUST_BE_ACTIVE").arg(name);
  }

  /**
   * Placement service offering not valid for period placement cannot be created: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_SERVICE_OFFERING_NOT_VALID_FOR_PERIOD_PLACEMENT_CANNOT_BE_CREATED(
    final String name,
    final String arg2) {
    // Both arguments are String, unlike the date-based entries, so any period shown here is passed
    // as text.
    return create("ERR_PLACEMENT_XRV_SERVICE_OFFERING_NOT_VALID_FOR_PERIOD_PLACEMENT_CANNOT_BE_CREATED")
      .arg(name)
      .arg(arg2);
  }

  /**
   * Placement to date must be on or before participant end date: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_TO_DATE_MUST_BE_ON_OR_BEFORE_PARTICIPANT_END_DATE(
    final String name) {
    // The only argument is a String, even though the message is about a date.
    return create("ERR_PLACEMENT_XRV_TO_DATE_MUST_BE_ON_OR_BEFORE_PARTICIPANT_END_DATE").arg(name);
  }

  /**
   * Placement transfer from date must be after current placement from date: {1}, {2}.
   *
   * @param transferFromDate argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_TRANSFER_FROM_DATE_MUST_BE_AFTER_CURRENT_PLACEMNET_FROM_DATE(
    final DateTime transferFromDate,
    final DateTime arg2) {
    // The key keeps its exact spelling because it must equal the method name. transferFromDate
    // fills {1} and arg2 fills {2}.
    return create("ERR_PLACEMENT_XRV_TRANSFER_FROM_DATE_MUST_BE_AFTER_CURRENT_PLACEMNET_FROM_DATE")
      .arg(transferFromDate)
      .arg(arg2);
  }

  /**
   * Place active reservation exists placement cannot be created: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_ACTIVE_RESERVATION_EXISTS_PLACECEMENT_CANNOT_BE_CREATED(
    final Date arg1,
    final Date arg2) {
    // The ERR_PLACE prefix does not move this entry out of the PLACEMENT catalog. It takes Date
    // values, not DateTime.
    return create("ERR_PLACE_XRV_ACTIVE_RESERVATION_EXISTS_PLACECEMENT_CANNOT_BE_CREATED")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Place active reservation exists placement period cannot be updated: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_ACTIVE_RESERVATION_EXISTS_PLACECEMENT_PERIOD_CANNOT_BE_UPDATED(
    final Date arg1,
    final Date arg2) {
    // Differs from the entry above only in its key; both take two Date values in the same order.
    return create("ERR_PLACE_XRV_ACTIVE_RESERVATION_EXISTS_PLACECEMENT_PERIOD_CANNOT_BE_UPDATED")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Transfer case placement from date must be before current date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRANSFER_CASE_XRV_PLACEMENT_FROM_DATE_MUST_BE_BEFORE_CURRENT_DATE(
    final DateTime arg1) {
    // The rule here is "before", not "on or before". The caller makes that comparison, and this
    // method only reports the date.
    return create("ERR_TRANSFER_CASE_XRV_PLACEMENT_FROM_DATE_MUST_BE_BEFORE_CURRENT_DATE")
      .arg(arg1);
  }

  /**
   * Transfer case placement to date must be on or after current date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRANSFER_CASE_XRV_PLACEMENT_TO_DATE_MUST_BE_ON_OR_AFTER_CURRENT_DATE(
    final DateTime arg1) {
    return create("ERR_TRANSFER_CASE_XRV_PLACEMENT_TO_DATE_MUST_BE_ON_OR_AFTER_CURRENT_DATE")
      .arg(arg1);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // All entries here go under CATALOG "PLACEMENT", including the ERR_PLACE_XRV and
    // ERR_TRANSFER_CASE entries further down. A key's prefix does not choose its catalog. Each
    // call returns a new exception with no arguments yet, which the public methods then extend
    // with arg in placeholder order.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so the class is only a holder of static factories and is never instantiated.
   */
  private PLACEMENTExceptionCreator() {
  }
}
