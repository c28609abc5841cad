/*
 * Holds one long characteristicID as an index value, which the constructor sets to zero.
 */
package norvora.cpm.sl.entity.struct;

public final class ReligionCharacteristicIndexStruct1
  extends
    norvora.util.type.struct.Struct<ReligionCharacteristicIndexStruct1> {

  public ReligionCharacteristicIndexStruct1() {

    characteristicID = 0L;
  }

  public long characteristicID;

  private static final long serialVersionUID = 999795048L;

}
