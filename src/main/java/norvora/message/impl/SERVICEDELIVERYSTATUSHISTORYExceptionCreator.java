package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SERVICEDELIVERYSTATUSHISTORY: a method an entry,
 * named as the entry, that takes the arguments of the message in order and returns the exception
 * for the entry with those arguments.
 */
public final class SERVICEDELIVERYSTATUSHISTORYExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEDELIVERYSTATUSHISTORY";

  /**
   * Status history service delivery must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_INSERTSTATUSHISTORY_FV_SERVICE_DELIVERY_MUST_BE_ENTERED() {
    // The exception is returned, not thrown, so the caller decides where to throw it. The string
    // has to match the entry name in SERVICEDELIVERYSTATUSHISTORY.
    return create("ERR_INSERTSTATUSHISTORY_FV_SERVICE_DELIVERY_MUST_BE_ENTERED");
  }

  /**
   * Status history status must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_INSERTSTATUSHISTORY_FV_STATUS_MUST_BE_ENTERED() {
    return create("ERR_INSERTSTATUSHISTORY_FV_STATUS_MUST_BE_ENTERED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call creates a fresh exception bound to this catalog and entry.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * There are no instances; all access is through the static methods.
   */
  private SERVICEDELIVERYSTATUSHISTORYExceptionCreator() {
  }
}
