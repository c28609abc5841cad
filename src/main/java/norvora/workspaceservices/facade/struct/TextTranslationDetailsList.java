package norvora.workspaceservices.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of text translation details records.
 */
public final class TextTranslationDetailsList extends Struct<TextTranslationDetailsList> {

  /**
   * The list of details.
   */
  public final ValueList<TextTranslationDetails> dtls;

  private static final long serialVersionUID = 223678289L;

  /**
   * No field is left unset: lists empty.
   */
  public TextTranslationDetailsList() {

    // The element class is passed explicitly since the type argument is erased at run time; the
    // list starts empty.
    dtls = new ValueList<TextTranslationDetails>(TextTranslationDetails.class);
  }

}
