package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: allocation target.
 */
public final class AllocationTargetDetails extends Struct<AllocationTargetDetails> {

  /**
   * The name.
   */
  public String name;

  /**
   * The type.
   */
  public String type;

  private static final long serialVersionUID = 1165066611L;

  /**
   * No field is left unset: strings empty.
   */
  public AllocationTargetDetails() {

    // Both start empty rather than null, so the struct can be read before it is filled.
    name = "";
    type = "";
  }

}
