package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Summary details of a place.
 */
public final class PlaceSummaryDetails extends Struct<PlaceSummaryDetails> {

  /**
   * Place ID
   */
  public long placeID = 0;

  /**
   * Name of the place
   */
  public String name = "";

  /**
   * Record Status of place
   */
  public String recordStatus = "";

  /**
   * Start date and end date of the place
   */
  public Date startDate = Date.kZeroDate;

  /**
   * endDate has no comment of its own; the comment above startDate covers both dates.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * Type of place
   */
  public String type = "";

  /**
   * The serialization ID is kept fixed so that serialized forms of this struct stay readable.
   */
  private final static long serialVersionUID = -1557202477L;

}
