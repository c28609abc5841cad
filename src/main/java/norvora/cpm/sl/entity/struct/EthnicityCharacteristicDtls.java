/*
 * Holds one ethnicity record: its own ID, the characteristic it belongs to, the ethnicity value
 * and a version number.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details for entity
 */
public final class EthnicityCharacteristicDtls extends Struct<EthnicityCharacteristicDtls> {

  // Attributes

  public EthnicityCharacteristicDtls(){
    // Numbers start at zero and strings start empty, so no field of a new instance is null.
    ethnicityCharacteristicID = 0;
    characteristicID = 0;
    ethnicity = "";
    versionNo = 0;
  }

  /**
   * Unique Identifier
   */
  public long ethnicityCharacteristicID;

  /**
   * Characteristic Identifier
   */
  public long characteristicID;

  /**
   * Ethnicity Value
   */
  public String ethnicity;

  /**
   * version no
   */
  public int versionNo;

  private final static long serialVersionUID = 2111313591;
}
