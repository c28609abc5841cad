package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of contact log list details records.
 */
public final class ContactLogListDtlsList extends Struct<ContactLogListDtlsList> {

  /**
   * Keep this fixed; a new value rejects streams written with the old one.
   */
  private static final long serialVersionUID = 528031424L;

  /**
   * The contact logs.
   */
  public final ValueList<ContactLogListDtls> dtls;

  /**
   * No field is left unset.
   */
  public ContactLogListDtlsList() {
    // The element class is passed because Java erases the type argument at run time.
    dtls = new ValueList<ContactLogListDtls>(ContactLogListDtls.class);
  }

}
