package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SERVICEDELIVERYLINK: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class SERVICEDELIVERYLINKExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEDELIVERYLINK";

  /**
   * Link related ID must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATELINK_FV_RELATED_ID_MUST_BE_ENTERED() {
    // The string must equal the method name, because it is the entry looked up in the
    // SERVICEDELIVERYLINK catalog. The exception is returned, not thrown, so the caller has to
    // throw it.
    return create("ERR_CREATELINK_FV_RELATED_ID_MUST_BE_ENTERED");
  }

  /**
   * Link related type must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATELINK_FV_RELATED_TYPE_MUST_BE_ENTERED() {
    return create("ERR_CREATELINK_FV_RELATED_TYPE_MUST_BE_ENTERED");
  }

  /**
   * Link service delivery must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATELINK_FV_SERVICE_DELIVERY_MUST_BE_ENTERED() {
    return create("ERR_CREATELINK_FV_SERVICE_DELIVERY_MUST_BE_ENTERED");
  }

  /**
   * Link exists for service delivery and related record.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATELINK_XRV_LINK_EXISTS_FOR_SERVICE_DELIVERY_AND_RELATED_RECORD() {
    // No argument is attached, so the message cannot name the service delivery or the related
    // record.
    return create("ERR_CREATELINK_XRV_LINK_EXISTS_FOR_SERVICE_DELIVERY_AND_RELATED_RECORD");
  }

  /**
   * Link service delivery cancelled.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATELINK_XRV_SERVICE_DELIVERY_CANCELLED() {
    return create("ERR_CREATELINK_XRV_SERVICE_DELIVERY_CANCELLED");
  }

  /**
   * Link type participant cancelled.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CREATELINK_XRV_TYPE_PARTICIPANT_CANCELLED() {
    return create("ERR_CREATELINK_XRV_TYPE_PARTICIPANT_CANCELLED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new exception is built on every call, so callers never share an instance. Arguments, where
    // an entry has any, are added afterwards through arg.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated; it only holds static factory
   * methods.
   */
  private SERVICEDELIVERYLINKExceptionCreator() {
  }
}
