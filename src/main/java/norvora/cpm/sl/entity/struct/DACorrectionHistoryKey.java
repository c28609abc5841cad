package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * read method paramter struct
 */
public final class DACorrectionHistoryKey extends Struct<DACorrectionHistoryKey> {

  // Attributes

  public DACorrectionHistoryKey(){
    // Zero until set to the history record to read.
    dailyAttendanceHistryCorrectID = 0;
  }

  /**
   * Unique identifier for DAC Hostory
   */
  public long dailyAttendanceHistryCorrectID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
