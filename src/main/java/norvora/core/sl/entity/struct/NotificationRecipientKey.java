package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: the recipient of notifications.
 */
public final class NotificationRecipientKey extends Struct<NotificationRecipientKey> {

  /**
   * The recipient user name.
   */
  public String recipientUserName;

  private static final long serialVersionUID = -1121921267L;

  /**
   * No field is left unset: strings empty.
   */
  public NotificationRecipientKey() {

    // Starts empty, not null, so reading an unset user name does not yield null.
    recipientUserName = "";
  }

}
