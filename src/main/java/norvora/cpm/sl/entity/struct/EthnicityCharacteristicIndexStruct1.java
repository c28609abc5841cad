package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * For  search by characteristic id operation
 */
public final class EthnicityCharacteristicIndexStruct1 extends Struct<EthnicityCharacteristicIndexStruct1> {

  // Attributes

  public EthnicityCharacteristicIndexStruct1(){
    // Zero until set. It selects ethnicity rows by characteristic.
    characteristicID = 0;
  }

  /**
   * Characteristic Identifier
   */
  public long characteristicID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
