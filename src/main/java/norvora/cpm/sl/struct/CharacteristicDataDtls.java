/*
 * Holds one characteristic data row: its own ID, a characteristicID, a text value, a numeric range
 * as two doubles, a status and a version number.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CharacteristicDataDtls extends Struct<CharacteristicDataDtls> {

  public long characteristicDataID = 0L;

  public long characteristicID = 0L;

  public String value = "";

  public double minValue = 0.0;

  public double maxValue = 0.0;

  public String recordStatus = "";

  public int versionNo = 0;

  private static final long serialVersionUID = -351889614L;
}
