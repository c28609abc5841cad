/*
 * Holds one language characteristic row: its own id, the characteristicID it hangs off, a language
 * string and a version number, with no null starting values.
 */
package norvora.cpm.sl.entity.struct;

public final class LanguageCharacteristicDtls extends
  norvora.util.type.struct.Struct<LanguageCharacteristicDtls> {

  public long languageCharacteristicID;

  public long characteristicID;

  public String language;

  public int versionNo;

  public LanguageCharacteristicDtls() {

    super();

    this.languageCharacteristicID = 0L;
    this.characteristicID = 0L;
    this.language = "";
    this.versionNo = 0;

  }

  private static final long serialVersionUID = 2111313591L;

}
