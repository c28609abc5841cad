package norvora.core.sl.struct;

import norvora.core.sl.entity.struct.LanguageLocaleMapDtls;
import norvora.util.type.struct.Struct;

/**
 * Details: language locale map.
 */
public final class LanguageLocaleMapDetails extends Struct<LanguageLocaleMapDetails> {

  /**
   * The details.
   */
  public final LanguageLocaleMapDtls dtls;

  private static final long serialVersionUID = 800545782L;

  /**
   * No field is left unset: nested structs new.
   */
  public LanguageLocaleMapDetails() {

    // Made once here; the field is final, so only its contents can change, never the reference.
    dtls = new LanguageLocaleMapDtls();
  }

}
