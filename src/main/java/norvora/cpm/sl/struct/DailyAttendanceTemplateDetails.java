/*
 * Holds one attendance row for a rosterLineItemID, with the service date kept as a String and the
 * unit counts as shorts.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class DailyAttendanceTemplateDetails extends
    Struct<DailyAttendanceTemplateDetails> {

  public long rosterLineItemID = 0L;

  public String serviceDateString = "";

  /**
   * As shorts, the unit counts hold values only from -32768 to 32767.
   */
  public short expectedUnits = 0;

  public short unitsAttended = 0;

  public short unitsUnattended = 0;

  public String attendance = "";

  private static final long serialVersionUID = 785918218L;
}
