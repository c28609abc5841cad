package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog ROSTERGENERATIONFREQUENCY: a method an entry, named
 * as the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class ROSTERGENERATIONFREQUENCYExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "ROSTERGENERATIONFREQUENCY";

  /**
   * Roster generation frequency effective date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTERGENERATIONFREQUENCY_FV_EFFECTIVE_DATE_MUST_BE_ENTERED() {
    // Each call builds a new exception, so a caller may add to or throw the one it gets without
    // affecting any other caller.
    return create("ERR_ROSTERGENERATIONFREQUENCY_FV_EFFECTIVE_DATE_MUST_BE_ENTERED");
  }

  /**
   * Roster generation frequency record already cancelled.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTERGENERATIONFREQUENCY_FV_RECORD_ALREADY_CANCELLED() {
    return create("ERR_ROSTERGENERATIONFREQUENCY_FV_RECORD_ALREADY_CANCELLED");
  }

  /**
   * Roster generation frequency must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTERGENERATIONFREQUENCY_FV_ROSTER_GENERATION_FREQUENCY_MUST_BE_ENTERED() {
    return create("ERR_ROSTERGENERATIONFREQUENCY_FV_ROSTER_GENERATION_FREQUENCY_MUST_BE_ENTERED");
  }

  /**
   * Roster generation frequency effective date must be after today: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTERGENERATIONFREQUENCY_XRV_EFFECTIVEDATE_MUST_BE_AFTER_TODAY(
    final Date effectiveDate) {
    // The single arg fills placeholder {1}. The entry string must stay identical to the catalog
    // entry, as the method name is.
    return create("ERR_ROSTERGENERATIONFREQUENCY_XRV_EFFECTIVEDATE_MUST_BE_AFTER_TODAY")
      .arg(effectiveDate);
  }

  /**
   * Roster generation frequency active record already exists: {1}.
   *
   * @param effectiveDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_ACTIVE_RECORD_ALREADY_EXISTS(
    final Date effectiveDate) {
    return create("ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_ACTIVE_RECORD_ALREADY_EXISTS")
      .arg(effectiveDate);
  }

  /**
   * Roster generation frequency status live cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_LIVE_CANNOT_BE_DELETED() {
    // Live and superseded each have separate delete and modify entries. Keep these four strings
    // distinct so each maps to its own message.
    return create("ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_LIVE_CANNOT_BE_DELETED");
  }

  /**
   * Roster generation frequency status live cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_LIVE_CANNOT_BE_MODIFIED() {
    return create("ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_LIVE_CANNOT_BE_MODIFIED");
  }

  /**
   * Roster generation frequency status superseded cannot be deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_SUPERSEDED_CANNOT_BE_DELETED() {
    return create("ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_SUPERSEDED_CANNOT_BE_DELETED");
  }

  /**
   * Roster generation frequency status superseded cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_SUPERSEDED_CANNOT_BE_MODIFIED() {
    return create("ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_STATUS_SUPERSEDED_CANNOT_BE_MODIFIED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // The catalog name is fixed and the entry string is passed through unchecked. A mistyped entry
    // is not caught here, so it must match the catalog entry exactly.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The class offers only static factory methods, and the private constructor keeps it from being
   * instantiated.
   */
  private ROSTERGENERATIONFREQUENCYExceptionCreator() {
  }
}
