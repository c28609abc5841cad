/*
 * Holds a name, a start date, a compartmentID and a designatedCapacity stored as a long rather
 * than an int.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class CreatePlaceDetails extends Struct<CreatePlaceDetails> {

  public long designatedCapacity = 0L;

  public long compartmentID = 0L;

  public String name = "";

  public Date startDate = Date.kZeroDate;

  private static final long serialVersionUID = -1716698444L;
}
