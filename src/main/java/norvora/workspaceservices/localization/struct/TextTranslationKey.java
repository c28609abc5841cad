package norvora.workspaceservices.localization.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: text translation.
 */
public final class TextTranslationKey extends Struct<TextTranslationKey> {

  /**
   * The text translation ID.
   */
  public long textTranslationID;

  private static final long serialVersionUID = 1685318127L;

  /**
   * No field is left unset: numbers at zero.
   */
  public TextTranslationKey() {

    // Callers set this before read, modify or remove. It is the only key field.
    textTranslationID = 0L;
  }

}
