package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: contact log.
 */
public final class ContactLogKey extends Struct<ContactLogKey> {

  /**
   * A change to this value makes streams written earlier unreadable.
   */
  private static final long serialVersionUID = -1190025454L;

  /**
   * The contact log ID.
   */
  public long contactLogID;

  /**
   * No field is left unset.
   */
  public ContactLogKey() {
    contactLogID = 0L;
  }

}
