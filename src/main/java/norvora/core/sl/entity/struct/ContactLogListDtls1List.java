package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of contact log list dtls1 records.
 */
public final class ContactLogListDtls1List extends Struct<ContactLogListDtls1List> {

  private static final long serialVersionUID = -836703571L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ContactLogListDtls1List() {
  }

}
