/*
 * Bundles the status rows for service offering evaluation criteria into one struct that is
 * returned as a single result.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SearchBySOPerformanceMeasureStatusDetailsList extends Struct<SearchBySOPerformanceMeasureStatusDetailsList> {

  /**
   * The reference is final, so rows go into this list, which is typed by the element class passed
   * in.
   */
  public final ValueList<SearchBySOPerformanceMeasureStatusDetails> dtls = new ValueList<SearchBySOPerformanceMeasureStatusDetails>(SearchBySOPerformanceMeasureStatusDetails.class);

  private static final long serialVersionUID = 764295189L;
}
