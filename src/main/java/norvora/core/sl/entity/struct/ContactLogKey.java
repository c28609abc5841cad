package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: contact log.
 */
public final class ContactLogKey extends Struct<ContactLogKey> {

  private static final long serialVersionUID = -1190025454L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ContactLogKey() {
  }

}
