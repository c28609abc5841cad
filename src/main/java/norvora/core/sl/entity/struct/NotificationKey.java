package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: notification.
 */
public final class NotificationKey extends Struct<NotificationKey> {

  /**
   * The notification ID.
   */
  public long notificationID;

  private static final long serialVersionUID = 1721304963L;

  /**
   * No field is left unset: numbers at zero.
   */
  public NotificationKey() {

    // Java would already zero a long field; the explicit assignment keeps the constructor
    // complete.
    notificationID = 0L;
  }

}
