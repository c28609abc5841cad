package norvora.workspaceservices.localization.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a localizable text record.
 */
public final class LocalizableTextDtls extends Struct<LocalizableTextDtls> {

  /**
   * The localizable text ID.
   */
  public long localizableTextID;

  /**
   * Indicator: rich text.
   */
  public boolean richTextInd;

  /**
   * Indicator: short text.
   */
  public boolean shortTextInd;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = 520294726L;

  /**
   * No field is left unset: numbers at zero and indicators false.
   */
  public LocalizableTextDtls() {

    // Zero lets insert assign a unique ID. A batch insert through createLocalizableTexts takes the
    // ID as given, so set it first.
    localizableTextID = 0L;
    richTextInd = false;
    shortTextInd = false;
    // modify checks this against the stored row's version number.
    versionNo = 0;
  }

}
