package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: get resources.
 */
public final class GetResourcesDetails extends Struct<GetResourcesDetails> {

  /**
   * The name.
   */
  public String name;

  /**
   * The resource ID.
   */
  public long resourceID;

  /**
   * Java serialization checks this value. Leave it unchanged.
   */
  private static final long serialVersionUID = 407672532L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public GetResourcesDetails() {

    name = "";
    resourceID = 0L;
  }

}
