package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog INCIDENTRESTRAINT: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class INCIDENTRESTRAINTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "INCIDENTRESTRAINT";

  /**
   * Incident restraint negative duration.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_INCIDENTRESTRAINT_FV_NEGATIVE_DURATION() {
    return create("ERR_INCIDENTRESTRAINT_FV_NEGATIVE_DURATION");
  }

  /**
   * Incident restraint duration must be entered if duration unit selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_INCIDENTRESTRAINT_XFV_DURATION_MUST_BE_ENTERED_IF_DURATION_UNIT_SELECTED() {
    // This is the counterpart of the entry for a duration without a unit. Neither entry carries
    // the duration or unit value.
    return create("ERR_INCIDENTRESTRAINT_XFV_DURATION_MUST_BE_ENTERED_IF_DURATION_UNIT_SELECTED");
  }

  /**
   * Incident restraint duration unit must be selected if duration entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_INCIDENTRESTRAINT_XFV_DURATION_UNIT_MUST_BE_SELECTED_IF_DURATION_ENTERED() {
    // The entry string is long but must stay exactly as written, since it alone identifies the
    // catalog entry.
    return create("ERR_INCIDENTRESTRAINT_XFV_DURATION_UNIT_MUST_BE_SELECTED_IF_DURATION_ENTERED");
  }

  /**
   * Incident restraint same on whom and by whom.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_INCIDENTRESTRAINT_XFV_SAME_ONWHOM_AND_BYWHOM() {
    return create("ERR_INCIDENTRESTRAINT_XFV_SAME_ONWHOM_AND_BYWHOM");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception for CATALOG and the given entry name, with no arguments
    // attached yet.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private so the class is never instantiated; it only holds static creators.
   */
  private INCIDENTRESTRAINTExceptionCreator() {
  }
}
