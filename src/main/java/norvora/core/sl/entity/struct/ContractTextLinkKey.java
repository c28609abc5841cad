package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: contract text link.
 */
public final class ContractTextLinkKey extends Struct<ContractTextLinkKey> {

  /**
   * The contract text link ID.
   */
  public long contractTextLinkID;

  /**
   * Changing it makes contract text link keys serialized before the change fail to load.
   */
  private static final long serialVersionUID = 1485385405L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ContractTextLinkKey() {

    contractTextLinkID = 0L;
  }

}
