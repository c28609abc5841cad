/*
 * Pairs a locale code string with a long nameTextID; a fresh instance holds an empty code and
 * zero.
 */
package norvora.cpm.sl.entity.struct;

public final class ReadByLocaleAndLocalizationText
  extends
    norvora.util.type.struct.Struct<ReadByLocaleAndLocalizationText> {

  public ReadByLocaleAndLocalizationText() {

    localeCode = "";
    nameTextID = 0L;
  }

  public String localeCode;

  public long nameTextID;

  private static final long serialVersionUID = -276632772L;

}
