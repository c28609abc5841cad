/*
 * Wraps a final ValueList typed to ReligionCharacteristicDtls; the constructor creates it empty,
 * and because the field is final, callers add to that list.
 */
package norvora.cpm.sl.entity.struct;

public final class ReligionCharacteristicDtlsList
  extends
    norvora.util.type.struct.Struct<ReligionCharacteristicDtlsList> {

  public ReligionCharacteristicDtlsList() {

    dtls = new norvora.util.type.ValueList<ReligionCharacteristicDtls>(
      ReligionCharacteristicDtls.class);
  }

  public final norvora.util.type.ValueList<ReligionCharacteristicDtls> dtls;

  private static final long serialVersionUID = -1173704024L;

}
