package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of address element details records.
 */
public final class AddressElementDtlsList extends Struct<AddressElementDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<AddressElementDtls> dtls;

  private static final long serialVersionUID = 1419239740L;

  /**
   * No field is left unset: lists empty.
   */
  public AddressElementDtlsList() {

    // The element class travels with the list, since generics are erased at run time.
    dtls = new ValueList<AddressElementDtls>(AddressElementDtls.class);
  }

}
