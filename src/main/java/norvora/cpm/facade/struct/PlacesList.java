/*
 * Pairs a page context description with a list of place summary entries, each holding a place's
 * ID, name, record status, dates and type.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of places
 */
public final class PlacesList extends Struct<PlacesList> {

  /**
   * page context description
   */
  public String pageContextDescription = "";

  /**
   * Place summary list
   */
  public final ValueList<PlaceSummaryDetails> details =
    new ValueList<PlaceSummaryDetails>(PlaceSummaryDetails.class);

  /**
   * Serialization version for this class.
   */
  private final static long serialVersionUID = 282154032L;
}
