/*
 * Holds a single long religionCharacteristicID as a key value, zero until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

public final class ReligionCharacteristicKey
  extends
    norvora.util.type.struct.Struct<ReligionCharacteristicKey> {

  public ReligionCharacteristicKey() {

    religionCharacteristicID = 0L;
  }

  public long religionCharacteristicID;

  private static final long serialVersionUID = 999795048L;

}
