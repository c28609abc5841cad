package norvora.workspaceservices.facade.struct;

import norvora.util.type.struct.Struct;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;

/**
 * Details: text translation.
 */
public final class TextTranslationDetails extends Struct<TextTranslationDetails> {

  /**
   * The details.
   */
  public final TextTranslationDtls dtls;

  private static final long serialVersionUID = -442815469L;

  /**
   * No field is left unset: nested structs new.
   */
  public TextTranslationDetails() {

    // The field is final, so the nested struct is made once here and filled in place, never
    // replaced.
    dtls = new TextTranslationDtls();
  }

}
