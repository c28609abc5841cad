package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SERVICECENTERPROVIDEROFFERING: a method an entry,
 * named as the entry, that takes the arguments of the message in order and returns the exception
 * for the entry with those arguments.
 */
public final class SERVICECENTERPROVIDEROFFERINGExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICECENTERPROVIDEROFFERING";

  /**
   * Service center provider offering dates overlapping: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_DATES_OVERLAPPING(
    final String name,
    final Date arg2) {
    // This is the same chain as elsewhere, on one line. The name fills {1} and the date fills {2}.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_DATES_OVERLAPPING").arg(name).arg(arg2);
  }

  /**
   * Service center provider offering dates overlapping end date: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_DATES_OVERLAPPING_END_DATE(
    final String name,
    final Date arg2,
    final Date arg3) {
    // This is the DATES_OVERLAPPING entry with arg3 added as {3}. The name stays first.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_DATES_OVERLAPPING_END_DATE")
      .arg(name)
      .arg(arg2)
      .arg(arg3);
  }

  /**
   * Service center provider offering comments long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_FV_COMMENTS_LONG(final int arg1) {
    // The int fills {1} as a number. For example, 200 gives {1} = 200.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_FV_COMMENTS_LONG").arg(arg1);
  }

  /**
   * Service center provider offering modify provider offering ID.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_FV_MODIFY_PROVIDER_OFFERING_ID() {
    // No arguments. The key must equal the method name exactly.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_FV_MODIFY_PROVIDER_OFFERING_ID");
  }

  /**
   * Service center provider offering modify provider service center.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_FV_MODIFY_PROVIDER_SERVICE_CENTER() {
    // No arguments.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_FV_MODIFY_PROVIDER_SERVICE_CENTER");
  }

  /**
   * Service center provider offering no provider offerings place.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_FV_NO_PROVIDER_OFFERINGS_PLACE() {
    // No arguments.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_FV_NO_PROVIDER_OFFERINGS_PLACE");
  }

  /**
   * Service center provider offering only approved provider offerings.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_FV_ONLY_APPROVED_PROVIDER_OFFERINGS() {
    // No arguments.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_FV_ONLY_APPROVED_PROVIDER_OFFERINGS");
  }

  /**
   * Service center provider offering mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_FV_PROVIDER_OFFERING_MANDATORY() {
    // No arguments. The method name keeps PROVIDER_OFFERING in it while the comment above shortens
    // it.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_FV_PROVIDER_OFFERING_MANDATORY");
  }

  /**
   * Service center provider offering start date mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_FV_START_DATE_MANDATORY() {
    // No arguments.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_FV_START_DATE_MANDATORY");
  }

  /**
   * Service center provider offering status mandatory.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_FV_STATUS_MANDATORY() {
    // No arguments.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_FV_STATUS_MANDATORY");
  }

  /**
   * Service center provider offering service center offering end date must be on or before provider
   * offering end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param providerOfferingEndDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_END_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_OFFERING_END_DATE(
    final Date arg1,
    final Date providerOfferingEndDate) {
    // arg1 fills {1} and the provider offering end date fills {2}. Both are Date, so a swap would
    // compile unnoticed.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_END_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_OFFERING_END_DATE")
      .arg(arg1)
      .arg(providerOfferingEndDate);
  }

  /**
   * Service center provider offering service center offering end date must be on or before service
   * center end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param serviceCenterEndDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_END_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_CENTER_END_DATE(
    final Date arg1,
    final Date serviceCenterEndDate) {
    // arg1 fills {1} and the service center end date fills {2}.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_END_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_CENTER_END_DATE")
      .arg(arg1)
      .arg(serviceCenterEndDate);
  }

  /**
   * Service center provider offering service center offering start date must be on or after
   * provider offering start date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param providerOfferingStartDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_AFTER_PROVIDER_OFFERING_START_DATE(
    final Date arg1,
    final Date providerOfferingStartDate) {
    // arg1 fills {1} and the provider offering start date fills {2}. The bound named in the key
    // always goes second in these entries.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_AFTER_PROVIDER_OFFERING_START_DATE")
      .arg(arg1)
      .arg(providerOfferingStartDate);
  }

  /**
   * Service center provider offering service center offering start date must be on or after service
   * center start date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param serviceCenterStartDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_CENTER_START_DATE(
    final Date arg1,
    final Date serviceCenterStartDate) {
    // arg1 fills {1} and the service center start date fills {2}.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_CENTER_START_DATE")
      .arg(arg1)
      .arg(serviceCenterStartDate);
  }

  /**
   * Service center provider offering service center offering start date must be on or before
   * provider offering end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param providerOfferingEndDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_OFFERING_END_DATE(
    final Date arg1,
    final Date providerOfferingEndDate) {
    // arg1 fills {1} and the provider offering end date fills {2}. Only the key separates this
    // entry from the END_DATE one above.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_OFFERING_END_DATE")
      .arg(arg1)
      .arg(providerOfferingEndDate);
  }

  /**
   * Service center provider offering service center offering start date must be on or before
   * service center end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param serviceCenterEndDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_CENTER_END_DATE(
    final Date arg1,
    final Date serviceCenterEndDate) {
    // arg1 fills {1} and the service center end date fills {2}.
    return create("ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_CENTER_END_DATE")
      .arg(arg1)
      .arg(serviceCenterEndDate);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception with CATALOG and the given entry, and no arguments yet.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so this class of static methods is never instantiated.
   */
  private SERVICECENTERPROVIDEROFFERINGExceptionCreator() {
  }
}
