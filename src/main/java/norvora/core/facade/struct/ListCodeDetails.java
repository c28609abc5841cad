package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Details: list code.
 */
public final class ListCodeDetails extends Struct<ListCodeDetails> {

  /**
   * The code details.
   */
  public final ValueList<CodeDetails> codeDetails;

  private static final long serialVersionUID = 556840632L;

  /**
   * No field is left unset: lists empty.
   */
  public ListCodeDetails() {

    // Empty, never null; final, so it is filled in place.
    codeDetails = new ValueList<CodeDetails>(CodeDetails.class);
  }

}
