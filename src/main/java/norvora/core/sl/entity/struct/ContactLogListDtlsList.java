package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of contact log list details records.
 */
public final class ContactLogListDtlsList extends Struct<ContactLogListDtlsList> {

  private static final long serialVersionUID = 528031424L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ContactLogListDtlsList() {
  }

}
