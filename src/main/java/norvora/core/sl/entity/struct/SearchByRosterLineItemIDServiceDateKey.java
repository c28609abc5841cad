package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: search by roster line item ID service date.
 */
public final class SearchByRosterLineItemIDServiceDateKey extends Struct<SearchByRosterLineItemIDServiceDateKey> {

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The roster line item ID.
   */
  public long rosterLineItemID;

  /**
   * The service from.
   */
  public Date serviceFrom;

  /**
   * The service to.
   */
  public Date serviceTo;

  private static final long serialVersionUID = 1470122929L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public SearchByRosterLineItemIDServiceDateKey() {

    // recordStatus starts empty rather than null.
    recordStatus = "";
    rosterLineItemID = 0L;
    // serviceFrom and serviceTo start as Date.kZeroDate; nothing here requires serviceFrom to be
    // before serviceTo.
    serviceFrom = Date.kZeroDate;
    serviceTo = Date.kZeroDate;
  }

}
