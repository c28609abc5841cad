package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Search by end date and status.
 */
public final class SearchByEndDateAndStatusKey extends Struct<SearchByEndDateAndStatusKey> {

  /** The end date. */
  public Date endDate;

  /** The record status. */
  public String recordStatus;

  private static final long serialVersionUID = -1525612382L;

  /**
   * The end date starts at the zero date and the status starts empty.
   */
  public SearchByEndDateAndStatusKey () {

    endDate = Date.kZeroDate;

    recordStatus = "";
  }
}
