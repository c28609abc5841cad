package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: context description.
 */
public final class ContextDescription extends Struct<ContextDescription> {

  private static final long serialVersionUID = -1956399477L;

  /** The description shown as the page context. */
  public String description;

  /**
   * Creates the struct with an empty description.
   */
  public ContextDescription() {
    // Empty rather than null until a description is set.
    this.description = "";
  }

}
