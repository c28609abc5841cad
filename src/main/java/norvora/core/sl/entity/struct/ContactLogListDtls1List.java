package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of contact log list dtls1 records.
 */
public final class ContactLogListDtls1List extends Struct<ContactLogListDtls1List> {

  /**
   * Changing this stops earlier serialized lists from deserializing.
   */
  private static final long serialVersionUID = -836703571L;

  /**
   * The contact logs.
   */
  public final ValueList<ContactLogListDtls1> dtls;

  /**
   * No field is left unset.
   */
  public ContactLogListDtls1List() {
    // The field is final, so the list is created once here and only its contents change.
    dtls = new ValueList<ContactLogListDtls1>(ContactLogListDtls1.class);
  }

}
