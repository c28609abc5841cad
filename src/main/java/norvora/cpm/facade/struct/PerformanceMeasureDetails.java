/*
 * Describes one performance measure as display strings for type, measure, applicability, output,
 * status and comments. It also carries the measure ID, a version number, and modifiable and
 * display-link flags.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class PerformanceMeasureDetails extends
  Struct<PerformanceMeasureDetails> {

  public String type = "";

  public String measure = "";

  public String applicableTo = "";

  public String measureOutput = "";

  public String status = "";

  public String comments = "";

  public long performanceMeasureID = 0L;

  public int versionNo = 0;

  public boolean modifiableInd = false;

  public boolean displayLinkInd = false;

  private static final long serialVersionUID = -986217814L;

}
