package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct for read and modify operations
 */
public final class EthnicityCharacteristicKey extends Struct<EthnicityCharacteristicKey> {

  // Attributes

  public EthnicityCharacteristicKey(){
    // Zero until set to the record to read or modify.
    ethnicityCharacteristicID = 0;
  }

  /**
   * Unique Identifier
   */
  public long ethnicityCharacteristicID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
