package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of address map records.
 */
public final class AddressMapList extends Struct<AddressMapList> {

  /**
   * The list of details.
   */
  public final ValueList<AddressMap> dtls;

  private static final long serialVersionUID = -1309451803L;

  /**
   * No field is left unset: lists empty.
   */
  public AddressMapList() {

    // The list starts empty and, being final, is filled in place rather than replaced.
    dtls = new ValueList<AddressMap>(AddressMap.class);
  }

}
