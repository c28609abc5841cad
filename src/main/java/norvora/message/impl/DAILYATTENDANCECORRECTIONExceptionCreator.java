package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog DAILYATTENDANCECORRECTION: a method an entry, named
 * as the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class DAILYATTENDANCECORRECTIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "DAILYATTENDANCECORRECTION";

  /**
   * Daily attendance correction daily attendance mandatory when other details specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XFV_DAILY_ATTEDANCE_MANDATORY_WHEN_OTHER_DETAILS_SPECIFIED() {
    // The entry string has to match the method name letter for letter, because methods are named
    // as their entries.
    return create("ERR_DAILYATTENDANCECORRECTION_XFV_DAILY_ATTEDANCE_MANDATORY_WHEN_OTHER_DETAILS_SPECIFIED");
  }

  /**
   * Daily attendance correction hours attended must be entered if attendance is entered present.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XFV_HOURS_ATTENDED_MUST_BE_ENTERED_IF_ATTENDANCE_IS_ENTERED_PRESENT() {
    return create("ERR_DAILYATTENDANCECORRECTION_XFV_HOURS_ATTENDED_MUST_BE_ENTERED_IF_ATTENDANCE_IS_ENTERED_PRESENT");
  }

  /**
   * Daily attendance correction hours attended not attended must be entered if attendance is
   * partially present.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XFV_HOURS_ATTENDED_NOT_ATTENDED_MUST_BE_ENTERED_IF_ATTENDANCE_IS_PARTIALLY_PRESENT() {
    return create("ERR_DAILYATTENDANCECORRECTION_XFV_HOURS_ATTENDED_NOT_ATTENDED_MUST_BE_ENTERED_IF_ATTENDANCE_IS_PARTIALLY_PRESENT");
  }

  /**
   * Daily attendance correction hours not attended must be entered if attendance is entered absent.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XFV_HOURS_NOT_ATTENDED_MUST_BE_ENTERED_IF_ATTENDANCE_IS_ENTERED_ABSENT() {
    return create("ERR_DAILYATTENDANCECORRECTION_XFV_HOURS_NOT_ATTENDED_MUST_BE_ENTERED_IF_ATTENDANCE_IS_ENTERED_ABSENT");
  }

  /**
   * Daily attendance correction absence reason must be entered: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XRV_ABSENCE_REASON_MUST_BE_ENTERED(
    final String arg1) {
    // arg1 fills {1}, the one placeholder of the entry.
    return create("ERR_DAILYATTENDANCECORRECTION_XRV_ABSENCE_REASON_MUST_BE_ENTERED").arg(arg1);
  }

  /**
   * Daily attendance correction attendance must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XRV_ATTENDANCE_MUST_BE_ENTERED() {
    return create("ERR_DAILYATTENDANCECORRECTION_XRV_ATTENDANCE_MUST_BE_ENTERED");
  }

  /**
   * Daily attendance correction units attended cannot be 0 if present or partially present: {1},
   * {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_CANNOT_BE_0_IF_PRESENT_OR_PARTIALLYPRESENT(
    final String arg1,
    final String arg2) {
    // Both are Strings, so swapped values at a call site compile. Only the order of the arg calls
    // makes arg1 {1} and arg2 {2}.
    return create("ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_CANNOT_BE_0_IF_PRESENT_OR_PARTIALLYPRESENT")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Daily attendance correction units attended must be 0 unless present or partially present: {1},
   * {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_MUST_BE_0_UNLESS_PRESENT_OR_PARTIALLYPRESENT(
    final String arg1,
    final String arg2) {
    // As above, two Strings go in order, arg1 as {1} and arg2 as {2}, with nothing to catch them
    // swapped.
    return create("ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_MUST_BE_0_UNLESS_PRESENT_OR_PARTIALLYPRESENT")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Daily attendance correction units attended must be greater than 0.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_MUST_BE_GREATER_THAN_0() {
    // This entry takes no arguments. The one of the same name with the if-present suffix below
    // takes two, so the two are not interchangeable.
    return create("ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_MUST_BE_GREATER_THAN_0");
  }

  /**
   * Daily attendance correction units attended must be greater than 0 if present or partially
   * present: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_MUST_BE_GREATER_THAN_0_IF_PRESENT_OR_PARTIALLYPRESENT(
    final String arg1,
    final String arg2) {
    // Two Strings in order, arg1 as {1} and arg2 as {2}.
    return create("ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_ATTENDED_MUST_BE_GREATER_THAN_0_IF_PRESENT_OR_PARTIALLYPRESENT")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Daily attendance correction units unattended must be 0 if present: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_UNATTENDED_MUST_BE_0_IF_PRESENT(
    final String arg1) {
    return create("ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_UNATTENDED_MUST_BE_0_IF_PRESENT")
      .arg(arg1);
  }

  /**
   * Daily attendance correction units unattended must be greater than 0.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_UNATTENDED_MUST_BE_GREATER_THAN_0() {
    // Takes no arguments, unlike the if-not-present entry below, which needs arg1 for {1}.
    return create("ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_UNATTENDED_MUST_BE_GREATER_THAN_0");
  }

  /**
   * Daily attendance correction units unattended must be greater than 0 if not present: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_UNATTENDED_MUST_BE_GREATER_THAN_0_IF_NOT_PRESENT(
    final String arg1) {
    return create("ERR_DAILYATTENDANCECORRECTION_XRV_UNITS_UNATTENDED_MUST_BE_GREATER_THAN_0_IF_NOT_PRESENT")
      .arg(arg1);
  }

  /**
   * Roster line item correction must have daily attendance.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_MUST_HAVE_DAILY_ATTENDANCE() {
    // The entry name starts with ROSTER_LINE_ITEM_CORRECTION, not with the catalog's usual prefix.
    // It still belongs to DAILYATTENDANCECORRECTION, because create pairs every entry with
    // CATALOG.
    return create("ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_MUST_HAVE_DAILY_ATTENDANCE");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Pairs the entry name with CATALOG, and each call returns a new exception.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; no instance is ever needed.
   */
  private DAILYATTENDANCECORRECTIONExceptionCreator() {
  }
}
