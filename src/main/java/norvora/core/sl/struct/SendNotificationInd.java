package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: send notification indicator.
 */
public final class SendNotificationInd extends Struct<SendNotificationInd> {

  /**
   * Whether send notification applies.
   */
  public boolean sendNotification;

  private static final long serialVersionUID = 1808987726L;

  /**
   * No field is left unset: indicators false.
   */
  public SendNotificationInd() {

    // Starts false, so an unset struct reads as no notification.
    sendNotification = false;
  }

}
