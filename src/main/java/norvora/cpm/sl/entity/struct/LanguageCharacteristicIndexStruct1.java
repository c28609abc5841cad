/*
 * Carries only characteristicID, matching the field of that name in LanguageCharacteristicDtls, as
 * a lookup value shared by one characteristic's rows.
 */
package norvora.cpm.sl.entity.struct;

public final class LanguageCharacteristicIndexStruct1 extends
  norvora.util.type.struct.Struct<LanguageCharacteristicIndexStruct1> {

  public long characteristicID;

  public LanguageCharacteristicIndexStruct1() {

    super();

    this.characteristicID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
