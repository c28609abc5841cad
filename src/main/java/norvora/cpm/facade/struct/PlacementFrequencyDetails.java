package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Placement Frequency details providing the placement frequency ID, details of
 * the frequency pattern and the effective date of the placement frequency.
 */
public final class PlacementFrequencyDetails extends
  Struct<PlacementFrequencyDetails> {

  /**
   * frequency ID
   */
  public long frequencyID = 0;

  /**
   * Frequency pattern details
   */
  public String frequencyPattern = "";

  /**
   * effective date of placement frequency
   */
  public Date effectiveDate = Date.kZeroDate;

  /**
   * version number of placement frequency
   */
  public int versionNo = 0;

  /**
   * effectiveDate starts at the zero Date; frequencyPattern holds the whole pattern in a single
   * string.
   */
  private final static long serialVersionUID = -1638957480L;

}
