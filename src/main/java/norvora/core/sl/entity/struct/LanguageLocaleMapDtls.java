package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a language locale map record.
 */
public final class LanguageLocaleMapDtls extends Struct<LanguageLocaleMapDtls> {

  /**
   * The locale identifier.
   */
  public String localeIdentifier;

  /**
   * Altering this value rejects streams written under it.
   */
  private static final long serialVersionUID = -865404744L;

  /**
   * No field is left unset: strings empty.
   */
  public LanguageLocaleMapDtls() {

    // Starts empty, not null.
    localeIdentifier = "";
  }

}
