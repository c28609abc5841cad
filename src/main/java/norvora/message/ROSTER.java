package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog ROSTER: the entries that the project names. The text of an entry is the line
 * {@code ROSTER.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its arguments.
 */
public final class ROSTER {

  /** Roster line item attendance tracking indicator changed in delivery period: {1}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD");

  /** Roster line item case different from service authorization case: {1}, {2}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_CASE_DIFFERENT_FROM_SA_CASE =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_CASE_DIFFERENT_FROM_SA_CASE");

  /** Roster line item client different from service authorization client: {1}, {2}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT");

  /**
   * Roster line item daily attendance required and attendance tracking indicator changed in
   * delivery period: {1}.
   */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD");

  /** Roster line item daily attendance required indicator changed in delivery period: {1}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD");

  /** Roster line item delivered units greater than authorized units: {1}, {2}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_DELIVERED_UNITS_GREATER_THAN_AUTHORIZED_UNITS =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_DELIVERED_UNITS_GREATER_THAN_AUTHORIZED_UNITS");

  /** Roster line item invalid service authorization canceled: {1}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED");

  /** Roster line item invalid service authorization reference number: {1}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER");

  /** Roster line item invalid voucher reference number: {1}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_INVALID_VOUCHER_REFERENCE_NUMBER =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_INVALID_VOUCHER_REFERENCE_NUMBER");

  /** Roster line item many matching clients for reference number: {1}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO");

  /** Roster line item matched with multiple service authorization. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_MATCHED_WITH_MULTIPLE_SERVICE_AUTHORIZATION =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_MATCHED_WITH_MULTIPLE_SERVICE_AUTHORIZATION");

  /** Roster line item no client found for entered details. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_ENTERED_DETAILS =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_ENTERED_DETAILS");

  /** Roster line item no client found for reference number: {1}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_REFERENCE_NUMBER =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_REFERENCE_NUMBER");

  /** Roster line item no matching case for reference number: {1}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO");

  /** Roster line item no matching roster line item. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM");

  /** Roster line item no service authorization line item matched. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED");

  /** Roster line item provider does not provider service for period: {1}, {2}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_DOESNOT_PROVIDER_SERVICE_FOR_PERIOD =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_DOESNOT_PROVIDER_SERVICE_FOR_PERIOD");

  /** Roster line item provider not approved: {1}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_NOT_APPROVED =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_NOT_APPROVED");

  /** Roster line item service offering not active: {1}. */
  public static final CatEntry ERR_ROSTER_LINE_ITEM_XRV_SERVICE_OFFERING_NOT_ACTIVE =
    new CatEntry("ROSTER", "ERR_ROSTER_LINE_ITEM_XRV_SERVICE_OFFERING_NOT_ACTIVE");

  /** Roster line item deletion notification subject */
  public static final CatEntry ROSTER_LINE_ITEM_DELETION_NOTIFICATION_SUBJECT =
    new CatEntry("ROSTER", "ROSTER_LINE_ITEM_DELETION_NOTIFICATION_SUBJECT");

  /** Roster line item modification notification subject */
  public static final CatEntry ROSTER_LINE_ITEM_MODIFICATION_NOTIFICATION_SUBJECT =
    new CatEntry("ROSTER", "ROSTER_LINE_ITEM_MODIFICATION_NOTIFICATION_SUBJECT");

  /**
   * Roster line item notification message service from date is modified on roster line item with
   * service authorization line item from date: {1}, {2}, {3}
   */
  public static final CatEntry ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_FROM_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_FROM_DATE =
    new CatEntry("ROSTER", "ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_FROM_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_FROM_DATE");

  /** Roster line item notification message service roster line item deleted: {1} */
  public static final CatEntry ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_ROSETR_LINE_ITEM_DELETED =
    new CatEntry("ROSTER", "ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_ROSETR_LINE_ITEM_DELETED");

  /**
   * Roster line item notification message service to date is modified on roster line item with
   * service authorization line item to date: {1}, {2}, {3}
   */
  public static final CatEntry ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_TO_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_TO_DATE =
    new CatEntry("ROSTER", "ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_TO_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_TO_DATE");

  /** Roster new client added message: {1}, {2} */
  public static final CatEntry ROSTER_NEW_CLIENT_ADDED_MESSAGE =
    new CatEntry("ROSTER", "ROSTER_NEW_CLIENT_ADDED_MESSAGE");

  /** Roster new client added subject */
  public static final CatEntry ROSTER_NEW_CLIENT_ADDED_SUBJECT =
    new CatEntry("ROSTER", "ROSTER_NEW_CLIENT_ADDED_SUBJECT");

  private ROSTER() {
  }
}
