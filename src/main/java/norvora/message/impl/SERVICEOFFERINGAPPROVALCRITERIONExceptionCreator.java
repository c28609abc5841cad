package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SERVICEOFFERINGAPPROVALCRITERION: a method an
 * entry, named as the entry, that takes the arguments of the message in order and returns the
 * exception for the entry with those arguments.
 */
public final class SERVICEOFFERINGAPPROVALCRITERIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEOFFERINGAPPROVALCRITERION";

  /**
   * Service offering approval criterion comments long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERINGAPPROVALCRITERION_FV_COMMENTS_LONG(
    final int arg1) {
    // The int is added as the value for {1} as a number, not as text.
    return create("ERR_SERVICEROFFERINGAPPROVALCRITERION_FV_COMMENTS_LONG").arg(arg1);
  }

  /**
   * Service offering approval criterion empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERINGAPPROVALCRITERION_FV_CRITERION_EMPTY() {
    return create("ERR_SERVICEROFFERINGAPPROVALCRITERION_FV_CRITERION_EMPTY");
  }

  /**
   * Service offering approval criterion modify service offering ID.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEROFFERINGAPPROVALCRITERION_FV_MODIFY_SERVICE_OFFERING_ID() {
    return create("ERR_SERVICEROFFERINGAPPROVALCRITERION_FV_MODIFY_SERVICE_OFFERING_ID");
  }

  /**
   * Service offering approval criterion cannot create criterion already exists with start date:
   * {1}, {2}.
   *
   * @param criterion argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERINGAPPROVALCRITERION_XRV_CANNOT_CREATE_CRITERION_ALREADY_EXISTS_WITH_STARTDATE(
    final CodeTableItemIdentifier criterion,
    final Date arg2) {
    // criterion fills {1} and the Date arg2 fills {2}.
    return create("ERR_SERVICEROFFERINGAPPROVALCRITERION_XRV_CANNOT_CREATE_CRITERION_ALREADY_EXISTS_WITH_STARTDATE")
      .arg(criterion)
      .arg(arg2);
  }

  /**
   * Service offering approval criterion cannot create criterion already exists with start date and
   * end date: {1}, {2}, {3}.
   *
   * @param criterion argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEROFFERINGAPPROVALCRITERION_XRV_CANNOT_CREATE_CRITERION_ALREADY_EXISTS_WITH_STARTDATE_AND_ENDDATE(
    final CodeTableItemIdentifier criterion,
    final Date arg2,
    final Date arg3) {
    // Three arguments in message order: criterion is {1}, arg2 is {2} and arg3 is {3}. The two
    // Dates share a type, so swapping them compiles and silently exchanges them in the text.
    return create("ERR_SERVICEROFFERINGAPPROVALCRITERION_XRV_CANNOT_CREATE_CRITERION_ALREADY_EXISTS_WITH_STARTDATE_AND_ENDDATE")
      .arg(criterion)
      .arg(arg2)
      .arg(arg3);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception on each call, always tagged with CATALOG. The entry string must match the
    // catalog entry exactly as spelled here, whatever prefix it carries.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Not instantiable; only the static methods are meant to be used.
   */
  private SERVICEOFFERINGAPPROVALCRITERIONExceptionCreator() {
  }
}
