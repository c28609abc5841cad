package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * Creates the exceptions of the message catalog PLACE: a method an entry, named as the entry, that
 * takes the arguments of the message in order and returns the exception for the entry with those
 * arguments.
 */
public final class PLACEExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PLACE";

  /**
   * Place date must be on or after today: {1}.
   *
   * @param searchDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_FV_DATE_MUST_BE_ON_OR_AFTER_TODAY(final Date searchDate) {
    // searchDate is attached as {1}. The comparison with today is done by the caller, not here.
    return create("ERR_PLACE_FV_DATE_MUST_BE_ON_OR_AFTER_TODAY").arg(searchDate);
  }

  /**
   * Place from date cannot be earlier than today: {1}.
   *
   * @param startDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_FV_FROM_DATE_CANNOT_BE_EARLIER_THAN_TODAY(
    final Date startDate) {
    // Only the start date is attached, as {1}. Unlike the XRV entry for the current date, today's
    // date is not passed.
    return create("ERR_PLACE_FV_FROM_DATE_CANNOT_BE_EARLIER_THAN_TODAY").arg(startDate);
  }

  /**
   * Place from date must be specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_FV_FROM_DATE_MUST_BE_SPECIFIED() {
    return create("ERR_PLACE_FV_FROM_DATE_MUST_BE_SPECIFIED");
  }

  /**
   * Place name is too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_FV_NAME_IS_TOO_LONG(final int arg1, final int arg2) {
    // Both ints are attached in parameter order, arg1 as {1} and arg2 as {2}. The parameter names
    // do not show which is which, so callers must follow the message text.
    return create("ERR_PLACE_FV_NAME_IS_TOO_LONG").arg(arg1).arg(arg2);
  }

  /**
   * Place name not entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_FV_NAME_NOT_ENTERED() {
    return create("ERR_PLACE_FV_NAME_NOT_ENTERED");
  }

  /**
   * Place reason not entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_FV_REASON_NOT_ENTERED() {
    return create("ERR_PLACE_FV_REASON_NOT_ENTERED");
  }

  /**
   * Place search criteria must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_FV_SEARCH_CRITERIA_MUST_BE_ENTERED() {
    return create("ERR_PLACE_FV_SEARCH_CRITERIA_MUST_BE_ENTERED");
  }

  /**
   * Place service offering search criteria must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_FV_SERVICE_OFFERING_SEARCH_CRITERIA_MUST_BE_ENTERED() {
    return create("ERR_PLACE_FV_SERVICE_OFFERING_SEARCH_CRITERIA_MUST_BE_ENTERED");
  }

  /**
   * Place occupied cannot be marked out of use.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_RV_PLACE_OCCUPIED_CANNOT_BE_MARKED_OUT_OF_USE() {
    // This is an RV entry without arguments. The XRV entries for marking out of use instead carry
    // the place name or counts.
    return create("ERR_PLACE_RV_PLACE_OCCUPIED_CANNOT_BE_MARKED_OUT_OF_USE");
  }

  /**
   * Place type emergency cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_RV_PLACE_TYPE_EMERGENCY_CANNOT_BE_MODIFIED() {
    return create("ERR_PLACE_RV_PLACE_TYPE_EMERGENCY_CANNOT_BE_MODIFIED");
  }

  /**
   * Place designated capacity and physical capacity not entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_XFV_DESIGNATED_CAPACITY_AND_PHYSICAL_CAPACITY_NOT_ENTERED() {
    // No arguments are attached. The exception is returned for the caller to throw.
    return create("ERR_PLACE_XFV_DESIGNATED_CAPACITY_AND_PHYSICAL_CAPACITY_NOT_ENTERED");
  }

  /**
   * Place designated capacity must not be less than physical capacity: {1}, {2}.
   *
   * @param physicalCapacity argument {1} of the message
   * @param designatedCapacity argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XFV_DESIGNATED_CAPACITY_MUST_NOT_BE_LESS_THAN_PHYSICAL_CAPACITY(
    final int physicalCapacity,
    final long designatedCapacity) {
    // physicalCapacity, an int, fills {1} and designatedCapacity, a long, fills {2}. Keep the arg
    // calls in this order to match the message.
    return create("ERR_PLACE_XFV_DESIGNATED_CAPACITY_MUST_NOT_BE_LESS_THAN_PHYSICAL_CAPACITY")
      .arg(physicalCapacity)
      .arg(designatedCapacity);
  }

  /**
   * Place multiple search criteria entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_XFV_MULTIPLE_SEARCH_CRITERIA_ENTERED() {
    return create("ERR_PLACE_XFV_MULTIPLE_SEARCH_CRITERIA_ENTERED");
  }

  /**
   * Place no search criteria entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_XFV_NO_SEARCH_CRITERIA_ENTERED() {
    // This entry is distinct from ERR_PLACE_XFV_SEARCH_CRITERIA_MUST_BE_ENTERED. The two strings
    // select different catalog entries.
    return create("ERR_PLACE_XFV_NO_SEARCH_CRITERIA_ENTERED");
  }

  /**
   * Place already available cannot be marked in use: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_ALREADY_AVAILABLE_CANNOT_BE_MARKED_IN_USE(
    final String name) {
    // The place name is attached as {1}, the only argument.
    return create("ERR_PLACE_XRV_ALREADY_AVAILABLE_CANNOT_BE_MARKED_IN_USE").arg(name);
  }

  /**
   * Place already closed cannot be added to compartment: {1}.
   *
   * @param placeClosed argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_ALREADY_CLOSED_CANNOT_BE_ADDED_TO_COMPARTMENT(
    final String placeClosed) {
    // placeClosed is a String attached as {1}.
    return create("ERR_PLACE_XRV_ALREADY_CLOSED_CANNOT_BE_ADDED_TO_COMPARTMENT").arg(placeClosed);
  }

  /**
   * Place already deleted cannot be added to compartment: {1}.
   *
   * @param placeDeleted argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_ALREADY_DELETED_CANNOT_BE_ADDED_TO_COMPARTMENT(
    final String placeDeleted) {
    // placeDeleted is a String attached as {1}.
    return create("ERR_PLACE_XRV_ALREADY_DELETED_CANNOT_BE_ADDED_TO_COMPARTMENT").arg(placeDeleted);
  }

  /**
   * Place already marked out of use cannot be marked out of use: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_ALREADY_MARKED_OUT_OF_USE_CANNOT_BE_MARKED_OUT_OF_USE(
    final String name) {
    // The place name is attached as {1}, the only argument.
    return create("ERR_PLACE_XRV_ALREADY_MARKED_OUT_OF_USE_CANNOT_BE_MARKED_OUT_OF_USE").arg(name);
  }

  /**
   * Place at least one place must be selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_XRV_ALTEAST_ONE_PLACE_MUST_BE_SELECTED() {
    // The entry string must stay exactly as written, including its spelling, since it alone
    // selects the catalog entry.
    return create("ERR_PLACE_XRV_ALTEAST_ONE_PLACE_MUST_BE_SELECTED");
  }

  /**
   * Place are not available cannot be marked out of use: {1}, {2}, {3}.
   *
   * @param occupied argument {1} of the message
   * @param closed argument {2} of the message
   * @param canceled argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_ARE_NOT_AVAILABLE_CANNOT_BE_MARKED_OUT_OF_USE(
    final int occupied,
    final int closed,
    final int canceled) {
    // The three counts fill {1}, {2} and {3} in the order occupied, closed, canceled. They are
    // ints, so a swap would still compile.
    return create("ERR_PLACE_XRV_ARE_NOT_AVAILABLE_CANNOT_BE_MARKED_OUT_OF_USE")
      .arg(occupied)
      .arg(closed)
      .arg(canceled);
  }

  /**
   * Place canceled cannot be deleted: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_CANCELED_CANNOT_BE_DELETED(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The place name fills {1} and the identifier fills {2}.
    return create("ERR_PLACE_XRV_CANCELED_CANNOT_BE_DELETED")
      .arg(name)
      .arg(codeTableItemIdentifier);
  }

  /**
   * Place canceled cannot be marked in use: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_CANCELED_CANNOT_BE_MARKED_IN_USE(final String name) {
    // The place name is attached as {1}, the only argument.
    return create("ERR_PLACE_XRV_CANCELED_CANNOT_BE_MARKED_IN_USE").arg(name);
  }

  /**
   * Place canceled cannot be marked out of use: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_CANCELED_CANNOT_BE_MARKED_OUT_OF_USE(final String name) {
    // The place name is attached as {1}, the only argument.
    return create("ERR_PLACE_XRV_CANCELED_CANNOT_BE_MARKED_OUT_OF_USE").arg(name);
  }

  /**
   * Place cannot be marked out of use as placement from date is in future: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_CANNOT_BE_MARKED_OUT_OF_USE_AS_PLACEMENT_FROM_DATE_IS_IN_FUTURE(
    final DateTime arg1) {
    // Unlike most date arguments in this class, arg1 here is a DateTime.
    return create("ERR_PLACE_XRV_CANNOT_BE_MARKED_OUT_OF_USE_AS_PLACEMENT_FROM_DATE_IS_IN_FUTURE")
      .arg(arg1);
  }

  /**
   * Place cannot enter end date for placement without to date.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_XRV_CANNOT_ENTER_ENDDATE_FOR_PLACEMENT_WITHOUT_TO_DATE() {
    // Built like the reservation entry below it. Only the entry string differs, and neither
    // carries arguments.
    return create("ERR_PLACE_XRV_CANNOT_ENTER_ENDDATE_FOR_PLACEMENT_WITHOUT_TO_DATE");
  }

  /**
   * Place cannot enter end date for reservation without to date.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_XRV_CANNOT_ENTER_ENDDATE_FOR_RESERVATION_WITHOUT_TO_DATE() {
    return create("ERR_PLACE_XRV_CANNOT_ENTER_ENDDATE_FOR_RESERVATION_WITHOUT_TO_DATE");
  }

  /**
   * Place cannot enter end date placement exists: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_CANNOT_ENTER_ENDDATE_PLACEMENT_EXISTS(
    final DateTime arg1) {
    // The date argument is a DateTime attached as {1}.
    return create("ERR_PLACE_XRV_CANNOT_ENTER_ENDDATE_PLACEMENT_EXISTS").arg(arg1);
  }

  /**
   * Place cannot marked out of use placement starting in future: {1}.
   *
   * @param fromDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_CANNOT_MARKED_OUT_OF_USE_PLACEMENT_STARTING_IN_FUTURE(
    final int fromDate) {
    // fromDate is an int here, not a Date, and it is attached as {1} as given.
    return create("ERR_PLACE_XRV_CANNOT_MARKED_OUT_OF_USE_PLACEMENT_STARTING_IN_FUTURE")
      .arg(fromDate);
  }

  /**
   * Place cannot modify closed record.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_XRV_CANNOT_MODIFY_CLOSED_RECORD() {
    // No arguments are attached. The exception is returned for the caller to throw.
    return create("ERR_PLACE_XRV_CANNOT_MODIFY_CLOSED_RECORD");
  }

  /**
   * Place closed cannot be marked in use: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_CLOSED_CANNOT_BE_MARKED_IN_USE(final String name) {
    // The place name is attached as {1}, the only argument.
    return create("ERR_PLACE_XRV_CLOSED_CANNOT_BE_MARKED_IN_USE").arg(name);
  }

  /**
   * Place closed cannot be marked out of use: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_CLOSED_CANNOT_BE_MARKED_OUT_OF_USE(final String name) {
    // The place name is attached as {1}, the only argument.
    return create("ERR_PLACE_XRV_CLOSED_CANNOT_BE_MARKED_OUT_OF_USE").arg(name);
  }

  /**
   * Place compartment closed canceled place cannot be added: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_COMPARTMENT_CLOSED_CANCELED_PLACE_CANNOT_BE_ADDED(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The name fills {1} and the identifier fills {2}. The entry ending in _CREATED takes the same
    // arguments.
    return create("ERR_PLACE_XRV_COMPARTMENT_CLOSED_CANCELED_PLACE_CANNOT_BE_ADDED")
      .arg(name)
      .arg(codeTableItemIdentifier);
  }

  /**
   * Place compartment closed canceled place cannot be created: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_COMPARTMENT_CLOSED_CANCELED_PLACE_CANNOT_BE_CREATED(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // Built like the _ADDED entry above, with the same argument order; only the entry string
    // differs.
    return create("ERR_PLACE_XRV_COMPARTMENT_CLOSED_CANCELED_PLACE_CANNOT_BE_CREATED")
      .arg(name)
      .arg(codeTableItemIdentifier);
  }

  /**
   * Place designated type cannot be added to compartment: {1}.
   *
   * @param placeName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_DESIGNATED_TYPE_CANNOT_BE_ADDED_TO_COMPARTMENT(
    final String placeName) {
    // The place name is attached as {1}, the only argument.
    return create("ERR_PLACE_XRV_DESIGNATED_TYPE_CANNOT_BE_ADDED_TO_COMPARTMENT").arg(placeName);
  }

  /**
   * Place end date is earlier than placement to date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param latestDateTime argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_END_DATE_IS_EARLIER_THAN_PLACEMENT_TO_DATE(
    final Date arg1,
    final DateTime latestDateTime) {
    // The arguments mix types: the Date fills {1} and the DateTime fills {2}.
    return create("ERR_PLACE_XRV_END_DATE_IS_EARLIER_THAN_PLACEMENT_TO_DATE")
      .arg(arg1)
      .arg(latestDateTime);
  }

  /**
   * Place end date is earlier than reservation to date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param latestDateTime argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_END_DATE_IS_EARLIER_THAN_RESERVATION_TO_DATE(
    final Date arg1,
    final DateTime latestDateTime) {
    // Same argument types and order as the placement entry: the Date fills {1}, the DateTime fills
    // {2}.
    return create("ERR_PLACE_XRV_END_DATE_IS_EARLIER_THAN_RESERVATION_TO_DATE")
      .arg(arg1)
      .arg(latestDateTime);
  }

  /**
   * Place end date must be earlier than compartment closed date: {1}, {2}, {3}.
   *
   * @param endDate argument {1} of the message
   * @param name argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_END_DATE_MUST_BE_EARLIER_THAN_COMPARTMENT_CLOSED_DATE(
    final Date endDate,
    final String name,
    final Date arg3) {
    // Three arguments: the end date as {1}, the name as {2} and the second date as {3}. The two
    // Date parameters can be swapped without a compile error.
    return create("ERR_PLACE_XRV_END_DATE_MUST_BE_EARLIER_THAN_COMPARTMENT_CLOSED_DATE")
      .arg(endDate)
      .arg(name)
      .arg(arg3);
  }

  /**
   * Place from date cannot be earlier than current date: {1}, {2}.
   *
   * @param startDate argument {1} of the message
   * @param currentDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_FROM_DATE_CANNOT_BE_EARLIER_THAN_CURRENT_DATE(
    final Date startDate,
    final Date currentDate) {
    // startDate fills {1} and currentDate fills {2}. The caller supplies the current date.
    return create("ERR_PLACE_XRV_FROM_DATE_CANNOT_BE_EARLIER_THAN_CURRENT_DATE")
      .arg(startDate)
      .arg(currentDate);
  }

  /**
   * Place name already exist: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_NAME_ALREADY_EXIST(final String name) {
    // The place name is attached as {1}, the only argument.
    return create("ERR_PLACE_XRV_NAME_ALREADY_EXIST").arg(name);
  }

  /**
   * Place no end date must be earlier than compartment closed date: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_NO_END_DATE_MUST_BE_EARLIER_THAN_COMPARTMENT_CLOSED_DATE(
    final String name,
    final Date arg2) {
    // The name fills {1} and the date fills {2}. Unlike the entry with an end date, no end date is
    // passed.
    return create("ERR_PLACE_XRV_NO_END_DATE_MUST_BE_EARLIER_THAN_COMPARTMENT_CLOSED_DATE")
      .arg(name)
      .arg(arg2);
  }

  /**
   * Place occupied cannot be deleted: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_OCCUPIED_CANNOT_BE_DELETED(final String name) {
    // The place name is attached as {1}, the only argument.
    return create("ERR_PLACE_XRV_OCCUPIED_CANNOT_BE_DELETED").arg(name);
  }

  /**
   * Place one or more places not out of use cannot be marked for use: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_ONE_OR_MORE_PLACES_NOT_OUT_OF_USE_CANNOT_BE_MARKED_FOR_USE(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // Only one identifier is attached, as {1}. The places themselves are not listed in the
    // message.
    return create("ERR_PLACE_XRV_ONE_OR_MORE_PLACES_NOT_OUT_OF_USE_CANNOT_BE_MARKED_FOR_USE")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Place reserved cannot be deleted: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_RESERVED_CANNOT_BE_DELETED(final String name) {
    // The place name is attached as {1}, the only argument.
    return create("ERR_PLACE_XRV_RESERVED_CANNOT_BE_DELETED").arg(name);
  }

  /**
   * Place start date is earlier than provider enrollment date: {1}, {2}.
   *
   * @param startDate argument {1} of the message
   * @param registrationDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_START_DATE_IS_EARLIER_THAN_PROVIDER_ENROLLMENT_DATE(
    final Date startDate,
    final Date registrationDate) {
    // startDate fills {1} and registrationDate fills {2}.
    return create("ERR_PLACE_XRV_START_DATE_IS_EARLIER_THAN_PROVIDER_ENROLLMENT_DATE")
      .arg(startDate)
      .arg(registrationDate);
  }

  /**
   * Place to date must be entered if from date entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_XRV_TO_DATE_MUST_BE_ENTERED_IF_FROM_DATE_ENTERED() {
    // No arguments are attached. The exception is returned for the caller to throw.
    return create("ERR_PLACE_XRV_TO_DATE_MUST_BE_ENTERED_IF_FROM_DATE_ENTERED");
  }

  /**
   * Place to date must be on or after from date: {1}, {2}.
   *
   * @param endDate argument {1} of the message
   * @param startDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACE_XRV_TO_DATE_MUST_BE_ON_OR_AFTER_FROM_DATE(
    final Date endDate,
    final Date startDate) {
    // The to-date comes first: endDate fills {1} and startDate fills {2}. The message text depends
    // on this order.
    return create("ERR_PLACE_XRV_TO_DATE_MUST_BE_ON_OR_AFTER_FROM_DATE")
      .arg(endDate)
      .arg(startDate);
  }

  /**
   * Place with active placement cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_XRV_WITH_ACTIVE_PLACEMENT_CANNOT_BE_DELETED() {
    // Built like the reservation entry below it; only the entry string differs.
    return create("ERR_PLACE_XRV_WITH_ACTIVE_PLACEMENT_CANNOT_BE_DELETED");
  }

  /**
   * Place with active reservation cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACE_XRV_WITH_ACTIVE_RESERVATION_CANNOT_BE_DELETED() {
    return create("ERR_PLACE_XRV_WITH_ACTIVE_RESERVATION_CANNOT_BE_DELETED");
  }

  /**
   * Place no records found for search criteria entered
   *
   * @return the exception for this entry
   */
  public static AppException INF_PLACE_XRV_NO_RECORDS_FOUND_FOR_SEARCH_CRITERIA_ENTERED() {
    // This INF entry is built as an AppException like the ERR entries. Whether it is thrown is up
    // to the caller.
    return create("INF_PLACE_XRV_NO_RECORDS_FOUND_FOR_SEARCH_CRITERIA_ENTERED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception for CATALOG and the given entry name. Arguments are added
    // afterwards in placeholder order.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private so the class is never instantiated; it only holds static creators.
   */
  private PLACEExceptionCreator() {
  }
}
