/*
 * Carries one languageCharacteristicID, the identifier field of LanguageCharacteristicDtls, which
 * stays zero until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

public final class LanguageCharacteristicKey extends
  norvora.util.type.struct.Struct<LanguageCharacteristicKey> {

  public long languageCharacteristicID;

  public LanguageCharacteristicKey() {

    super();

    this.languageCharacteristicID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
