package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * Creates the exceptions of the message catalog RESERVATION: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class RESERVATIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "RESERVATION";

  /**
   * Place active reservation exists placement cannot be confirmed: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_ACTIVE_RESERVATION_EXISTS_PLACECEMENT_CANNOT_BE_CONFIRMED(
    final Date arg1,
    final Date arg2) {
    // The key starts with ERR_PLACE, yet it is looked up under the RESERVATION catalog, because
    // create always pairs it with CATALOG. Pass the key exactly as spelled here; renaming the
    // method does not change the entry.
    return create("ERR_PLACE_XRV_ACTIVE_RESERVATION_EXISTS_PLACECEMENT_CANNOT_BE_CONFIRMED")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Reservation case participant role ID is invalid.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_RESERVATION_FV_CASEPARTICIPANTROLEID_IS_INVALID() {
    return create("ERR_RESERVATION_FV_CASEPARTICIPANTROLEID_IS_INVALID");
  }

  /**
   * Reservation case participant role ID not entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_RESERVATION_FV_CASEPARTICIPANTROLEID_NOT_ENTERED() {
    return create("ERR_RESERVATION_FV_CASEPARTICIPANTROLEID_NOT_ENTERED");
  }

  /**
   * Reservation from date not entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_RESERVATION_FV_FROMDATE_NOT_ENTERED() {
    return create("ERR_RESERVATION_FV_FROMDATE_NOT_ENTERED");
  }

  /**
   * Reservation non placement service: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_FV_NON_PLACEMENT_SERVICE(final String name) {
    // This is the create-side key; the next method is the update-side one with the same single
    // String.
    return create("ERR_RESERVATION_FV_NON_PLACEMENT_SERVICE").arg(name);
  }

  /**
   * Reservation non placement service in update: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_FV_NON_PLACEMENT_SERVICE_IN_UPDATION(
    final String name) {
    return create("ERR_RESERVATION_FV_NON_PLACEMENT_SERVICE_IN_UPDATION").arg(name);
  }

  /**
   * Reservation place must be selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_RESERVATION_FV_PLACE_MUST_BE_SELECTED() {
    return create("ERR_RESERVATION_FV_PLACE_MUST_BE_SELECTED");
  }

  /**
   * Reservation unit amount greater than or equal to zero.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_RESERVATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO() {
    // There are no arguments, so the offending amount does not appear in the message.
    return create("ERR_RESERVATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO");
  }

  /**
   * Reservation service offering not valid for period reservation cannot be created: {1}, {2}.
   *
   * @param serviceOfferingName argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_SERVICE_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_CREATED(
    final String serviceOfferingName,
    final String arg2) {
    // This key has no FV or XRV segment, unlike its neighbours. It is used as written, and it
    // fills {1} and {2} in call order.
    return create("ERR_RESERVATION_SERVICE_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_CREATED")
      .arg(serviceOfferingName)
      .arg(arg2);
  }

  /**
   * Reservation service offering not valid for period reservation cannot be modified: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_SERVICE_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_MODIFIED(
    final String name,
    final String arg2) {
    return create("ERR_RESERVATION_SERVICE_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_MODIFIED")
      .arg(name)
      .arg(arg2);
  }

  /**
   * Reservation create without place indicator selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_RESERVATION_XFV_CREATE_WITHOUT_PLACE_IND_SELECTED() {
    // This entry takes no arguments; the exception is returned as create builds it.
    return create("ERR_RESERVATION_XFV_CREATE_WITHOUT_PLACE_IND_SELECTED");
  }

  /**
   * Reservation client is not active case participant reservation cannot be created: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_CLIENT_IS_NOT_ACTIVE_CASE_PARTICIPANT_RESERVATION_CANNOT_BE_CREATED(
    final String name) {
    // Created and modified variants of this rule are separate keys with the same single String
    // argument, and so are the two reservation period entries below.
    return create("ERR_RESERVATION_XRV_CLIENT_IS_NOT_ACTIVE_CASE_PARTICIPANT_RESERVATION_CANNOT_BE_CREATED")
      .arg(name);
  }

  /**
   * Reservation client is not active case participant reservation cannot be modified: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_CLIENT_IS_NOT_ACTIVE_CASE_PARTICIPANT_RESERVATION_CANNOT_BE_MODIFIED(
    final String name) {
    return create("ERR_RESERVATION_XRV_CLIENT_IS_NOT_ACTIVE_CASE_PARTICIPANT_RESERVATION_CANNOT_BE_MODIFIED")
      .arg(name);
  }

  /**
   * Reservation client is not case participant for the reservation period reservation cannot be
   * created: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_CLIENT_IS_NOT_CASE_PARTICIPANT_FOR_THE_RESERVATION_PERIOD_RESERVATION_CANNOT_BE_CREATED(
    final String name) {
    return create("ERR_RESERVATION_XRV_CLIENT_IS_NOT_CASE_PARTICIPANT_FOR_THE_RESERVATION_PERIOD_RESERVATION_CANNOT_BE_CREATED")
      .arg(name);
  }

  /**
   * Reservation client is not case participant for the reservation period reservation cannot be
   * modified: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_CLIENT_IS_NOT_CASE_PARTICIPANT_FOR_THE_RESERVATION_PERIOD_RESERVATION_CANNOT_BE_MODIFIED(
    final String name) {
    return create("ERR_RESERVATION_XRV_CLIENT_IS_NOT_CASE_PARTICIPANT_FOR_THE_RESERVATION_PERIOD_RESERVATION_CANNOT_BE_MODIFIED")
      .arg(name);
  }

  /**
   * Reservation from date time later than to date time: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_FROM_DATE_TIME_LATER_THAN_TO_DATE_TIME(
    final DateTime arg1,
    final DateTime arg2) {
    // Both arguments are DateTime, so arg gets the same type for each. The first call is {1} and
    // the second {2}.
    return create("ERR_RESERVATION_XRV_FROM_DATE_TIME_LATER_THAN_TO_DATE_TIME").arg(arg1).arg(arg2);
  }

  /**
   * Reservation from date time must be later than current date time: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_FROM_DATE_TIME_MUST_BE_LATER_THAN_CURRENT_DATE_TIME(
    final DateTime arg1) {
    // One DateTime, {1}, is passed.
    return create("ERR_RESERVATION_XRV_FROM_DATE_TIME_MUST_BE_LATER_THAN_CURRENT_DATE_TIME")
      .arg(arg1);
  }

  /**
   * Reservation place has an end date it cannot be used for reservation without a to date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PLACE_HAS_AN_END_DATE_IT_CANNOT_BE_USED_FOR_RESERVATION_WITHOUT_A_TO_DATE(
    final Date arg1) {
    // This argument is a Date, not a DateTime, unlike the entries on either side.
    return create("ERR_RESERVATION_XRV_PLACE_HAS_AN_END_DATE_IT_CANNOT_BE_USED_FOR_RESERVATION_WITHOUT_A_TO_DATE")
      .arg(arg1);
  }

  /**
   * Reservation place is not available reservation cannot be created.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_RESERVATION_XRV_PLACE_IS_NOT_AVAILABLE_RESERVATION_CANNOT_BE_CREATED() {
    return create("ERR_RESERVATION_XRV_PLACE_IS_NOT_AVAILABLE_RESERVATION_CANNOT_BE_CREATED");
  }

  /**
   * Reservation place not available reservation cannot be done: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE(
    final String name,
    final DateTime arg2,
    final DateTime arg3) {
    // name is {1}, and the two DateTime values are {2} and {3} in call order. Since they share a
    // type, a swap still compiles.
    return create("ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE")
      .arg(name)
      .arg(arg2)
      .arg(arg3);
  }

  /**
   * Reservation place not available reservation cannot be done no end date time: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE_NO_END_DATETIME(
    final String name,
    final DateTime arg2) {
    // The NO_END_DATETIME variant drops the third argument, so only one DateTime is passed.
    return create("ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE_NO_END_DATETIME")
      .arg(name)
      .arg(arg2);
  }

  /**
   * Reservation place not available reservation cannot be modified: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED(
    final String name,
    final DateTime arg2,
    final DateTime arg3) {
    // This has the same three-argument shape as the entry for doing a reservation, under the
    // MODIFIED key.
    return create("ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED")
      .arg(name)
      .arg(arg2)
      .arg(arg3);
  }

  /**
   * Reservation place not available reservation cannot be modified for date range: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED_FOR_DATERANGE(
    final String name,
    final Date arg2,
    final Date arg3) {
    // This is the same shape as the entry above but with Date rather than DateTime, so arg is
    // given Date values here.
    return create("ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED_FOR_DATERANGE")
      .arg(name)
      .arg(arg2)
      .arg(arg3);
  }

  /**
   * Reservation place not available reservation cannot be modified no end date: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED_NO_END_DATE(
    final String name,
    final Date arg2) {
    // The NO_END_DATE variant takes a Date; the one below takes a DateTime.
    return create("ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED_NO_END_DATE")
      .arg(name)
      .arg(arg2);
  }

  /**
   * Reservation place not available reservation cannot be modified no end date time: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED_NO_END_DATETIME(
    final String name,
    final DateTime arg2) {
    return create("ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED_NO_END_DATETIME")
      .arg(name)
      .arg(arg2);
  }

  /**
   * Reservation provider does not provide this service: {1}, {2}.
   *
   * @param providerName argument {1} of the message
   * @param serviceOfferingName argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PROVIDER_DOES_NOT_PROVIDE_THIS_SERVICE(
    final String providerName,
    final String serviceOfferingName) {
    // providerName is {1} and serviceOfferingName is {2}. Both are String, so only the call order
    // keeps them apart.
    return create("ERR_RESERVATION_XRV_PROVIDER_DOES_NOT_PROVIDE_THIS_SERVICE")
      .arg(providerName)
      .arg(serviceOfferingName);
  }

  /**
   * Reservation provider does not provide this service modification: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PROVIDER_DOES_NOT_PROVIDE_THIS_SERVICE_MODIFICATION(
    final String name,
    final String name2) {
    return create("ERR_RESERVATION_XRV_PROVIDER_DOES_NOT_PROVIDE_THIS_SERVICE_MODIFICATION")
      .arg(name)
      .arg(name2);
  }

  /**
   * Reservation provider is not approved reservation cannot be created: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PROVIDER_IS_NOT_APPROVED_RESERVATION_CANNOT_BE_CREATED(
    final String name) {
    return create("ERR_RESERVATION_XRV_PROVIDER_IS_NOT_APPROVED_RESERVATION_CANNOT_BE_CREATED")
      .arg(name);
  }

  /**
   * Reservation provider offering not valid for period reservation cannot be created: {1}, {2},
   * {3}.
   *
   * @param providerName argument {1} of the message
   * @param serviceOfferingName argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PROVIDER_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_CREATED(
    final String providerName,
    final String serviceOfferingName,
    final String arg3) {
    // Three Strings in a row. Nothing but the call order keeps providerName, serviceOfferingName
    // and arg3 in {1}, {2} and {3}.
    return create("ERR_RESERVATION_XRV_PROVIDER_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_CREATED")
      .arg(providerName)
      .arg(serviceOfferingName)
      .arg(arg3);
  }

  /**
   * Reservation provider offering not valid for period reservation cannot be modified: {1}, {2},
   * {3}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PROVIDER_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_MODIFIED(
    final String name,
    final String name2,
    final String arg3) {
    return create("ERR_RESERVATION_XRV_PROVIDER_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_MODIFIED")
      .arg(name)
      .arg(name2)
      .arg(arg3);
  }

  /**
   * Reservation provider service is not approved reservation cannot be created: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PROVIDER_SERVICE_IS_NOT_APPROVED_RESERVATION_CANNOT_BE_CREATED(
    final String name) {
    // Created and modified variants are separate keys with the same single String argument.
    return create("ERR_RESERVATION_XRV_PROVIDER_SERVICE_IS_NOT_APPROVED_RESERVATION_CANNOT_BE_CREATED")
      .arg(name);
  }

  /**
   * Reservation provider service is not approved reservation cannot be modified: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_PROVIDER_SERVICE_IS_NOT_APPROVED_RESERVATION_CANNOT_BE_MODIFIED(
    final String name) {
    return create("ERR_RESERVATION_XRV_PROVIDER_SERVICE_IS_NOT_APPROVED_RESERVATION_CANNOT_BE_MODIFIED")
      .arg(name);
  }

  /**
   * Reservation cannot be added for participant type not person: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_RESERVATION_CANNOT_BE_ADDED_FOR_PARTICIPANTTYPE_NOT_PERSON(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The argument is a CodeTableItemIdentifier, handed to arg without conversion to a String.
    return create("ERR_RESERVATION_XRV_RESERVATION_CANNOT_BE_ADDED_FOR_PARTICIPANTTYPE_NOT_PERSON")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Reservation is not active cannot be canceled: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_RESERVATION_IS_NOT_ACTIVE_CANNOT_BE_CANCELED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // Cancel, confirm and modify each have their own key, and all take one CodeTableItemIdentifier
    // as {1}.
    return create("ERR_RESERVATION_XRV_RESERVATION_IS_NOT_ACTIVE_CANNOT_BE_CANCELED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Reservation is not active cannot be confirmed: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_RESERVATION_IS_NOT_ACTIVE_CANNOT_BE_CONFIRMED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    return create("ERR_RESERVATION_XRV_RESERVATION_IS_NOT_ACTIVE_CANNOT_BE_CONFIRMED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Reservation is not active cannot be modified: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_RESERVATION_IS_NOT_ACTIVE_CANNOT_BE_MODIFIED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    return create("ERR_RESERVATION_XRV_RESERVATION_IS_NOT_ACTIVE_CANNOT_BE_MODIFIED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Reservation service offering is not active reservation cannot be created: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_SERVICE_OFFERING_IS_NOT_ACTIVE_RESERVATION_CANNOT_BE_CREATED(
    final String name) {
    // This is the create-side key; the modify-side entry below takes the same single String.
    return create("ERR_RESERVATION_XRV_SERVICE_OFFERING_IS_NOT_ACTIVE_RESERVATION_CANNOT_BE_CREATED")
      .arg(name);
  }

  /**
   * Reservation service offering is not active reservation cannot be modified: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RESERVATION_XRV_SERVICE_OFFERING_IS_NOT_ACTIVE_RESERVATION_CANNOT_BE_MODIFIED(
    final String name) {
    return create("ERR_RESERVATION_XRV_SERVICE_OFFERING_IS_NOT_ACTIVE_RESERVATION_CANNOT_BE_MODIFIED")
      .arg(name);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // One new AppException per call, always under CATALOG. Nothing here validates the entry
    // string.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The private constructor prevents instances; the class exposes only static methods.
   */
  private RESERVATIONExceptionCreator() {
  }
}
