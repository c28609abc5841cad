/*
 * Groups a compartment ID with a date, a record status and placement fields, each starting at
 * zero, empty or a zero constant.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 *
 * Compartment key plus date and placement details
 */
public final class CompartmentIDAndDate extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentIDAndDate> {

  // Value members for CompartmentIDAndDate
  public long compartmentID = 0L;
  public Date date = norvora.util.type.Date.kZeroDate;
  public String recordStatus = "";
  /**
   * Placement time is a DateTime, unlike the plain Date field above.
   */
  public DateTime placementDatetime = norvora.util.type.DateTime.kZeroDateTime;
  public String placementStatus = "";

  // Serializable
  private static final long serialVersionUID = -2031567032L;

}
