/*
 * Flat struct of ten public fields: five long IDs starting at 0, four strings starting empty, and
 * an int versionNo starting at 0. Nothing is nested, and targetValue is held as text, not as a
 * number.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddContractPMToService extends Struct<AddContractPMToService> {
  public long contractVersionID = 0L;
  public String contractType = "";
  public long serviceOfferingID = 0L;
  public long performanceMeasureID = 0L;
  public String targetType = "";
  public String targetValue = "";
  public String comments = "";
  public long contractPerformanceMeasureLinkID = 0L;
  public int versionNo = 0;
  public long contractProviderOfferingLinkID = 0L;
  private static final long serialVersionUID = -55141105L;
};
