package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of placements. Includes information such as placement details and
 * Client details
 */
public final class PlacementsList extends Struct<PlacementsList> {

  /**
   * Placement structure
   */
  public final ValueList<PlacementInformation> details =
    new ValueList<PlacementInformation>(PlacementInformation.class);

  /**
   * The list field is final and holds PlacementInformation entries filled in place.
   */
  private final static long serialVersionUID = 71720697L;
}
