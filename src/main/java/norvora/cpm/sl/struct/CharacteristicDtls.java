/*
 * Holds one characteristic row: its ID, the ID and type of a related record, category, type and
 * apply-type codes, a start and an end date, a status and a version number.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class CharacteristicDtls extends Struct<CharacteristicDtls> {

  public long characteristicID = 0L;

  public long relatedID = 0L;

  public String relatedType = "";

  public String categoryCode = "";

  public String typeCode = "";

  public String applyType = "";

  /**
   * Both dates start at Date.kZeroDate, so an unset date is never null.
   */
  public Date startDate = Date.kZeroDate;

  public Date endDate = Date.kZeroDate;

  public String recordStatus = "";

  public int versionNo = 0;

  private static final long serialVersionUID = -220225238L;
}
