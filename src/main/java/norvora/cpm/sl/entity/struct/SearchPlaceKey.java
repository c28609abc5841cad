package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * KeySet definition - Place search structure
 *
 *
 */
public final class SearchPlaceKey extends Struct<SearchPlaceKey> {

  /**
   * The id of the compartment the place is in
   */
  public long id;
  /**
   * The date and time of the place
   */
  public DateTime dateTime;
  /**
   * The record status of the place
   */
  public String recordStatus;

  /**
   * Default constructor for the struct.
   */
  public SearchPlaceKey() {
    // The field id holds the compartment ID, and it starts at zero; dateTime starts at
    // DateTime.kZeroDateTime rather than the current time.
    super();
    id = 0L;
    dateTime = DateTime.kZeroDateTime;
    recordStatus = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -1107158632L;
}
