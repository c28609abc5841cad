package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: modify contract text.
 */
public final class ModifyContractTextDetails extends Struct<ModifyContractTextDetails> {

  /**
   * The contract text.
   */
  public String contractText;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this value makes earlier serialized modify details unreadable.
   */
  private static final long serialVersionUID = -476641120L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ModifyContractTextDetails() {

    contractText = "";
    // Starts at zero, not at any record's version.
    versionNo = 0;
  }

}
