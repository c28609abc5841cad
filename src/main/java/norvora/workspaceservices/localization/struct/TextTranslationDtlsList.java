package norvora.workspaceservices.localization.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of text translation details records.
 */
public final class TextTranslationDtlsList extends Struct<TextTranslationDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<TextTranslationDtls> dtls;

  private static final long serialVersionUID = -821369403L;

  /**
   * No field is left unset: lists empty.
   */
  public TextTranslationDtlsList() {

    // The list is final and built here, so callers add to or read dtls and never replace it.
    dtls = new ValueList<TextTranslationDtls>(TextTranslationDtls.class);
  }

}
