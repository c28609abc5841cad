/*
 * Groups SO evaluation criterion search rows into one struct so that a whole result set travels
 * together.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SearchByPerformanceMeasureSOAndStatusDetailsList extends Struct<SearchByPerformanceMeasureSOAndStatusDetailsList> {

  /**
   * The field is final, so callers fill this list rather than assign another one.
   */
  public final ValueList<SearchByPerformanceMeasureSOAndStatusDetails> dtls = new ValueList<SearchByPerformanceMeasureSOAndStatusDetails>(SearchByPerformanceMeasureSOAndStatusDetails.class);

  private static final long serialVersionUID = -571351539L;
}
