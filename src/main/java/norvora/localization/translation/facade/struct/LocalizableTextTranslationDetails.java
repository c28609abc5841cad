package norvora.localization.translation.facade.struct;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.util.type.struct.Struct;

/**
 * Localized text structure
 *
 */
public final class LocalizableTextTranslationDetails extends
  Struct<LocalizableTextTranslationDetails> {

  /**
   * parent Localizable Text ID attribute
   */
  public long localizableTextParentID = 0L;

  /**
   * Localizable Text ID attribute
   */
  public long localizableTextID = 0L;

  /**
   * The Logical locale for which the translated text is defined
   */
  public String localeCode = "";

  /**
   * The translated text
   */
  public String text = "";

  /**
   * Text translation ID attribute
   */
  public long textTranslationID = 0L;

  /**
   * Version Number
   */
  public int versionNo = 0;

  /**
   * Key details version
   */
  public KeyVersionDetails keyVersionDetails = new KeyVersionDetails();

  /**
   * Fixed serialization identifier; changing it breaks deserialization of instances serialized
   * earlier.
   */
  private static final long serialVersionUID = 810768033L;
}
