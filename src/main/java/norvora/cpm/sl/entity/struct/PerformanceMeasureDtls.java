package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Used for casual access to one row of the PerformanceMeasure table.
 */
public final class PerformanceMeasureDtls extends
  Struct<PerformanceMeasureDtls> {

  public long performanceMeasureID;

  /** The name of the performance measure used. */
  public String measure;

  /** The category of the service group/compartment that is being measured. */
  public String applicableTo;

  /** The measure output that the system produces when a measure is run. */
  public String measureOutput;

  /** Whether or not the measure has been used (i.e. modifiable). */
  public boolean unmodifiableInd;

  public String recordStatus;

  /** Any comments the user needs to remember about the measure. */
  public String comments;

  public int versionNo;

  /**
   * unmodifiableInd starts false, so a new measure is editable; the ID is defaulted by the helper
   * below.
   */
  public PerformanceMeasureDtls() {

    measure = "";
    applicableTo = "";
    measureOutput = "";
    unmodifiableInd = false;
    recordStatus = "";
    comments = "";
    versionNo = 0;
    newPerformanceMeasureDtls();
  }

  /**
   * Sets performanceMeasureID to zero, the only field the constructor leaves to it.
   */
  private void newPerformanceMeasureDtls() {

    performanceMeasureID = 0L;
  }
  
  private static final long serialVersionUID = -1787982676L;

}
