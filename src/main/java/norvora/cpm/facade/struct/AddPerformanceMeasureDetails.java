/*
 * Holds a resourceID plus three strings, actionString, type and performanceMeasureTabList, which
 * all start empty. The list arrives as one String.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddPerformanceMeasureDetails extends Struct<AddPerformanceMeasureDetails> {
  public long resourceID = 0L;
  public String actionString = "";
  public String type = "";
  public String performanceMeasureTabList = "";
  private static final long serialVersionUID = -1561182440L;
};
