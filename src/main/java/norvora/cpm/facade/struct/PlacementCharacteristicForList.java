package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data related to Placement Characteristic to be displayed in list
 */
public final class PlacementCharacteristicForList extends
  Struct<PlacementCharacteristicForList> {

  /**
   * Placement Characteristic ID
   */
  public long characteristicID = 0;

  /**
   * Date created
   */
  public Date dateCreated = Date.kZeroDate;

  /**
   * Date closed
   */
  public Date dateClosed = Date.kZeroDate;

  /**
   * Status
   */
  public String status = "";

  /**
   * Version number
   */
  public int versionNo = 0;

  /**
   * dateClosed starts at the zero Date, so a characteristic with no close date keeps that value
   * rather than null.
   */
  private final static long serialVersionUID = -1100875333L;

}
