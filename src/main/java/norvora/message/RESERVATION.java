package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog RESERVATION: the entries that the project names. The text of an entry is the line
 * {@code RESERVATION.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class RESERVATION {

  /** Reservation cancellation notification message */
  public static final CatEntry RESERVATION_CANCELLATION_NOTIFICATION_MESSAGE =
    new CatEntry("RESERVATION", "RESERVATION_CANCELLATION_NOTIFICATION_MESSAGE");

  /** Reservation cancellation notification subject */
  public static final CatEntry RESERVATION_CANCELLATION_NOTIFICATION_SUBJECT =
    new CatEntry("RESERVATION", "RESERVATION_CANCELLATION_NOTIFICATION_SUBJECT");

  /** Reservation confirmation notification message: {1} */
  public static final CatEntry RESERVATION_CONFIRMATION_NOTIFICATION_MESSAGE =
    new CatEntry("RESERVATION", "RESERVATION_CONFIRMATION_NOTIFICATION_MESSAGE");

  /** Reservation expiration notification message */
  public static final CatEntry RESERVATION_EXPIRATION_NOTIFICATION_MESSAGE =
    new CatEntry("RESERVATION", "RESERVATION_EXPIRATION_NOTIFICATION_MESSAGE");

  /** Reservation expiration notification subject */
  public static final CatEntry RESERVATION_EXPIRATION_NOTIFICATION_SUBJECT =
    new CatEntry("RESERVATION", "RESERVATION_EXPIRATION_NOTIFICATION_SUBJECT");

  /** Reservation modification notification message */
  public static final CatEntry RESERVATION_MODIFICATION_NOTIFICATION_MESSAGE =
    new CatEntry("RESERVATION", "RESERVATION_MODIFICATION_NOTIFICATION_MESSAGE");

  /** Reservation modification notification subject */
  public static final CatEntry RESERVATION_MODIFICATION_NOTIFICATION_SUBJECT =
    new CatEntry("RESERVATION", "RESERVATION_MODIFICATION_NOTIFICATION_SUBJECT");

  /** Confirm placement */
  public static final CatEntry TEXT_RESERVATION_CONFIRM_PLACEMENT =
    new CatEntry("RESERVATION", "TEXT_RESERVATION_CONFIRM_PLACEMENT");

  /** Remove */
  public static final CatEntry TEXT_RESERVATION_REMOVE =
    new CatEntry("RESERVATION", "TEXT_RESERVATION_REMOVE");

  /** Reservations starting */
  public static final CatEntry TEXT_RESERVATION_RESERVATIONS_STARTING =
    new CatEntry("RESERVATION", "TEXT_RESERVATION_RESERVATIONS_STARTING");

  /**
   * Private so RESERVATION is never instantiated and its entries stay shared static constants. The
   * cancellation, expiration and modification notifications each use a _MESSAGE entry and a
   * _SUBJECT entry, while confirmation has only a message entry here. The TEXT_RESERVATION_
   * entries are keys separate from the notification ones. Every key string equals its field name,
   * so a new entry should follow the same pattern and pass RESERVATION as the catalog name.
   */
  private RESERVATION() {
  }
}
