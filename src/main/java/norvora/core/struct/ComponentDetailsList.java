package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of component details records.
 */
public final class ComponentDetailsList extends Struct<ComponentDetailsList> {

  private static final long serialVersionUID = 1289148898L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ComponentDetailsList() {
  }

}
