package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLICorrectionIDStatusIdx" index of the PRLICorrection entity.
 */
public final class PRLICorrectionIDStatusKey
  extends
    Struct<PRLICorrectionIDStatusKey> {

  /** The status of the PRLICorrection record */
  public String recordStatus;


  /** The primary key of the correction record */
  public long prliCorrectionID;

  /**
   * Compound key: both recordStatus and prliCorrectionID take part in the lookup, so an empty
   * status matches only rows whose status is empty.
   */
  public PRLICorrectionIDStatusKey() {

    recordStatus = "";
    prliCorrectionID = 0L;
  }
  
  private static final long serialVersionUID = -276632772L;

}
