package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of contract text link details records.
 */
public final class ContractTextLinkDtlsList extends Struct<ContractTextLinkDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<ContractTextLinkDtls> dtls;

  /**
   * Serialization matches on this value; a new one makes older streams unreadable.
   */
  private static final long serialVersionUID = -1993969225L;

  /**
   * No field is left unset: lists empty.
   */
  public ContractTextLinkDtlsList() {

    // Assigned once, since the field is final.
    dtls = new ValueList<ContractTextLinkDtls>(ContractTextLinkDtls.class);
  }

}
