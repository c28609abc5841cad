package norvora.workspaceservices.localization.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a text translation record.
 */
public final class TextTranslationDtls extends Struct<TextTranslationDtls> {

  /**
   * The text translation ID.
   */
  public long textTranslationID;

  /**
   * The locale code.
   */
  public String localeCode;

  /**
   * The localizable text ID.
   */
  public long localizableTextID;

  /**
   * The short text.
   */
  public String shortText;

  /**
   * The text.
   */
  public String text;

  /**
   * The upper short text.
   */
  public String upperShortText;

  /**
   * The version number.
   */
  public int versionNo;

  private static final long serialVersionUID = 705059975L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public TextTranslationDtls() {

    textTranslationID = 0L;
    localeCode = "";
    localizableTextID = 0L;
    shortText = "";
    text = "";
    upperShortText = "";
  }

}
