package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog COMPARTMENT: a method an entry, named as the entry,
 * that takes the arguments of the message in order and returns the exception for the entry with
 * those arguments.
 */
public final class COMPARTMENTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "COMPARTMENT";

  /**
   * Compartment already cancelled: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_ALREADY_CANCELLED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The identifier fills {1}, and no other argument is set.
    return create("ERR_COMPARTMENT_ALREADY_CANCELLED").arg(codeTableItemIdentifier);
  }

  /**
   * Compartment cannot add child compartment: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_CANNOT_ADD_CHILD_COMPARTMENT(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The order of the arg calls is the order of the placeholders: name is {1}, the identifier
    // {2}. The parameter types differ, so swapped values at a call site fail to compile.
    return create("ERR_COMPARTMENT_CANNOT_ADD_CHILD_COMPARTMENT")
      .arg(name)
      .arg(codeTableItemIdentifier);
  }

  /**
   * Compartment cannot modified: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_CANNOT_MODIFIED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    return create("ERR_COMPARTMENT_CANNOT_MODIFIED").arg(codeTableItemIdentifier);
  }

  /**
   * Compartment close without closed date.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_COMPARTMENT_FV_CLOSE_WITHOUT_CLOSED_DATE() {
    return create("ERR_COMPARTMENT_FV_CLOSE_WITHOUT_CLOSED_DATE");
  }

  /**
   * Compartment comment is too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_FV_COMMENT_IS_TOO_LONG(
    final int arg1,
    final int arg2) {
    // Both ints pass through unchecked, arg1 as {1} and arg2 as {2}. Being the same type, swapped
    // values compile, and only the catalog text shows which is which.
    return create("ERR_COMPARTMENT_FV_COMMENT_IS_TOO_LONG").arg(arg1).arg(arg2);
  }

  /**
   * Compartment name is too long: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_FV_NAME_IS_TOO_LONG(final int arg1, final int arg2) {
    // Same as the comment entry: two unchecked ints, in order, arg1 as {1} and arg2 as {2}, where
    // swapped values compile.
    return create("ERR_COMPARTMENT_FV_NAME_IS_TOO_LONG").arg(arg1).arg(arg2);
  }

  /**
   * Compartment date closed must not be earlier than created date: {1}, {2}.
   *
   * @param dateClosed argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_XFV_DATE_CLOSED_MUST_NOT_BE_EARLIER_THAN_CREATED_DATE(
    final Date dateClosed,
    final Date arg2) {
    // Both arguments are Dates, so a call with them the wrong way round still compiles. The order
    // of the arg calls alone makes dateClosed {1} and arg2 {2}.
    return create("ERR_COMPARTMENT_XFV_DATE_CLOSED_MUST_NOT_BE_EARLIER_THAN_CREATED_DATE")
      .arg(dateClosed)
      .arg(arg2);
  }

  /**
   * Compartment date closed must not be later than to date: {1}, {2}.
   *
   * @param dateClosed argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_XFV_DATE_CLOSED_MUST_NOT_BE_LATER_THAN_TO_DATE(
    final Date dateClosed,
    final String name) {
    // The second argument is a String name, not a Date, even though the entry speaks of a to date.
    // Because the types differ, passing them in the other order fails to compile.
    return create("ERR_COMPARTMENT_XFV_DATE_CLOSED_MUST_NOT_BE_LATER_THAN_TO_DATE")
      .arg(dateClosed)
      .arg(name);
  }

  /**
   * Compartment cannot close as its highest in hierarchy of compartments: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_XRV_CANNOT_CLOSE_AS_ITS_HIGHEST_IN_HIERARCHY_OF_COMPARTMENTS(
    final String name) {
    // The name fills {1}. The close and delete entries differ only in that word, so each must name
    // its own entry.
    return create("ERR_COMPARTMENT_XRV_CANNOT_CLOSE_AS_ITS_HIGHEST_IN_HIERARCHY_OF_COMPARTMENTS")
      .arg(name);
  }

  /**
   * Compartment cannot delete as its highest in hierarchy of compartments: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_XRV_CANNOT_DELETE_AS_ITS_HIGHEST_IN_HIERARCHY_OF_COMPARTMENTS(
    final String name) {
    return create("ERR_COMPARTMENT_XRV_CANNOT_DELETE_AS_ITS_HIGHEST_IN_HIERARCHY_OF_COMPARTMENTS")
      .arg(name);
  }

  /**
   * Compartment date closed must be greater than reservation to date: {1}, {2}.
   *
   * @param dateClosed argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_XRV_DATE_CLOSED_MUST_BE_GREATER_THAN_RESERVATION_TO_DATE(
    final Date dateClosed,
    final String arg2) {
    // A Date then a String: dateClosed is {1}, arg2 is {2}, and mixing them up is a compile error.
    return create("ERR_COMPARTMENT_XRV_DATE_CLOSED_MUST_BE_GREATER_THAN_RESERVATION_TO_DATE")
      .arg(dateClosed)
      .arg(arg2);
  }

  /**
   * Compartment name already exists: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_XRV_NAME_ALREADY_EXISTS(
    final String name,
    final String name2) {
    // Both are Strings, so the compiler cannot catch them passed in the wrong order. name is {1}
    // and name2 is {2}.
    return create("ERR_COMPARTMENT_XRV_NAME_ALREADY_EXISTS").arg(name).arg(name2);
  }

  /**
   * Compartment name must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_COMPARTMENT_XRV_NAME_MUST_BE_ENTERED() {
    return create("ERR_COMPARTMENT_XRV_NAME_MUST_BE_ENTERED");
  }

  /**
   * Compartment with active placement cannot be closed: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_XRV_WITH_ACTIVE_PLACEMENT_CANNOT_BE_CLOSED(
    final String arg1) {
    // A single String fills {1}. The deleted entry below takes none, so each must be created with
    // its own argument count.
    return create("ERR_COMPARTMENT_XRV_WITH_ACTIVE_PLACEMENT_CANNOT_BE_CLOSED").arg(arg1);
  }

  /**
   * Compartment with active placement cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_COMPARTMENT_XRV_WITH_ACTIVE_PLACEMENT_CANNOT_BE_DELETED() {
    return create("ERR_COMPARTMENT_XRV_WITH_ACTIVE_PLACEMENT_CANNOT_BE_DELETED");
  }

  /**
   * Compartment with active placement to date later cannot be closed: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_XRV_WITH_ACTIVE_PLACEMENT_TODATE_LATER_CANNOT_BE_CLOSED(
    final String arg1) {
    return create("ERR_COMPARTMENT_XRV_WITH_ACTIVE_PLACEMENT_TODATE_LATER_CANNOT_BE_CLOSED")
      .arg(arg1);
  }

  /**
   * Compartment with active reservation cannot be closed: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_XRV_WITH_ACTIVE_RESERVATION_CANNOT_BE_CLOSED(
    final String arg1) {
    return create("ERR_COMPARTMENT_XRV_WITH_ACTIVE_RESERVATION_CANNOT_BE_CLOSED").arg(arg1);
  }

  /**
   * Compartment with active reservation to date later than closed date cannot be closed: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_COMPARTMENT_XRV_WITH_ACTIVE_RESERVATION_TODATE_LATER_THAN_CLOSED_DATE_CANNOT_BE_CLOSED(
    final String arg1) {
    // Returns the exception with arg1 as its only argument, {1}.
    return create("ERR_COMPARTMENT_XRV_WITH_ACTIVE_RESERVATION_TODATE_LATER_THAN_CLOSED_DATE_CANNOT_BE_CLOSED")
      .arg(arg1);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every entry of this class is paired with CATALOG here, so an entry name is always read
    // within this catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; the private constructor keeps instances from being made.
   */
  private COMPARTMENTExceptionCreator() {
  }
}
