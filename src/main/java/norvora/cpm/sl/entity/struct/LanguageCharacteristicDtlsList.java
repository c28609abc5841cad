/*
 * Groups LanguageCharacteristicDtls rows in the final dtls list. Its element class is passed in
 * because generic type arguments are erased at run time.
 */
package norvora.cpm.sl.entity.struct;

public final class LanguageCharacteristicDtlsList extends
  norvora.util.type.struct.Struct<LanguageCharacteristicDtlsList> {

  public final norvora.util.type.ValueList<LanguageCharacteristicDtls> dtls = new norvora.util.type.ValueList<LanguageCharacteristicDtls>(
    LanguageCharacteristicDtls.class);

  public LanguageCharacteristicDtlsList() {

    super();

  }

  private static final long serialVersionUID = 1255761234L;

}
