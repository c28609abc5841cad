package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * search the DAC history by DAC ID for retrieval of history records in the
 * DAC history maintenance
 */
public final class DACorrectionHistoryDACorrectionIDIdx extends Struct<DACorrectionHistoryDACorrectionIDIdx> {

  // Attributes

  public DACorrectionHistoryDACorrectionIDIdx(){
    // Zero until set. It selects the history rows of one daily attendance correction.
    dailyAttendanceCorrectionID = 0;
  }

  /**
   * The ID of the daily attendance correction
   */
  public long dailyAttendanceCorrectionID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
