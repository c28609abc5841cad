// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.util.administration.struct;

import norvora.util.type.ValueList;

/**
 * A list of code table items.
 */
public final class CodeTableItemDetailsList
  extends norvora.util.type.struct.Struct<CodeTableItemDetailsList> {

  private static final long serialVersionUID = 1L;

  /** The items. */
  public final ValueList<CodeTableItemDetails> dtls;

  /**
   * Makes an empty list.
   */
  public CodeTableItemDetailsList() {

    dtls = new ValueList<CodeTableItemDetails>(CodeTableItemDetails.class);
  }
}
