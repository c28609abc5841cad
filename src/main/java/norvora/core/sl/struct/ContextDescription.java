package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: context description.
 */
public final class ContextDescription extends Struct<ContextDescription> {

  private static final long serialVersionUID = -1956399477L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ContextDescription() {
  }

}
