package norvora.cpm.facade.struct;

/**
 * Composite struct containing details for all the translations for a
 * particular localizable text item
 * within the system.
 * 
 */
public final class LocalizableNameTextTranslationDetails extends norvora.util.type.struct.Struct<LocalizableNameTextTranslationDetails> {

  /**
   * The localizable text ID.
   */
  public long localizableTextID = 0L;
  /**
   * The parent record of localizable text. If the localizableTextID is same
   * as parent localizableTextParentID then this is the root node. Is part of
   * the primary key.
   */
  public long localizableTextParentID = 0L;
  /**
   * The locale code of the text translation. Is part of the primary key.
   */
  public String localeCode = "";
  /**
   * The text. It is stored in unicode format and is the text translation
   * for the specific locale.
   */
  public String text = "";
  /**
   * The locale's text translation ID. Is part of the primary key.
   */
  public long textTranslationID = 0L;
  /**
   * The version number.
   */
  public int versionNo = 0;
  /**
   * The details of the key entity verion.
   */
  public KeyVersionDetails keyVersionDetails = new KeyVersionDetails();
  /**
   * Fixed serialization ID. The text, locale code and IDs default to empty or zero, and the nested
   * key version details struct is always created, so it is never null on a new instance.
   */
  private static final long serialVersionUID = 810768033L;
}
