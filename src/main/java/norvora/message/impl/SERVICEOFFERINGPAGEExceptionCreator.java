package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SERVICEOFFERINGPAGE: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class SERVICEOFFERINGPAGEExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEOFFERINGPAGE";

  /**
   * Page reference mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_PAGE_REFERENCE_MANDATORY() {
    // Returned, not thrown, so the caller must throw it. The message has no placeholders, so no
    // arguments are added.
    return create("ERR_FV_PAGE_REFERENCE_MANDATORY");
  }

  /**
   * Page type mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_PAGE_TYPE_MANDATORY() {
    return create("ERR_FV_PAGE_TYPE_MANDATORY");
  }

  /**
   * Service offering mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_SERVICE_OFFERING_MANDATORY() {
    return create("ERR_FV_SERVICE_OFFERING_MANDATORY");
  }

  /**
   * Service offering page reference too long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SO_FV_PAGE_REFERENCE_TOO_LONG(final int arg1) {
    // The int arg1 is added as the value for {1}.
    return create("ERR_SO_FV_PAGE_REFERENCE_TOO_LONG").arg(arg1);
  }

  /**
   * Duplicate page type for service offering.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_DUPLICATE_PAGE_TYPE_FOR_SERVICE_OFFERING() {
    return create("ERR_XRV_DUPLICATE_PAGE_TYPE_FOR_SERVICE_OFFERING");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Builds a new exception tagged with CATALOG on each call. The entry names here do not carry
    // the catalog name, so CATALOG alone decides the catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The private constructor prevents instances; every member is static.
   */
  private SERVICEOFFERINGPAGEExceptionCreator() {
  }
}
