package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * The list of placement frequencies for a placement frequency set.
 */
public final class PlacementFrequencyDetailsList extends
  Struct<PlacementFrequencyDetailsList> {

  /**
   * the list of placement frequencies
   */
  public final ValueList<PlacementFrequencyDetails> detailsList =
    new ValueList<PlacementFrequencyDetails>(PlacementFrequencyDetails.class);

  /**
   * The list field is final, so callers add the frequencies of one set to it in place.
   */
  private final static long serialVersionUID = 2065232442L;

}
