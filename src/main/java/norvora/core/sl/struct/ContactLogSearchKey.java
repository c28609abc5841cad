package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: contact log search.
 */
public final class ContactLogSearchKey extends Struct<ContactLogSearchKey> {

  private static final long serialVersionUID = -710144307L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ContactLogSearchKey() {
  }

}
