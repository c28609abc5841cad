package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: list interaction.
 */
public final class ListInteractionDetails extends Struct<ListInteractionDetails> {

  private static final long serialVersionUID = 669153101L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ListInteractionDetails() {
  }

}
