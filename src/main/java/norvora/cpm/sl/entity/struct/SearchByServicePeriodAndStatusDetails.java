package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key of data required to search for service concern
 * roles within a given period according to a given
 * status.
 */
public final class SearchByServicePeriodAndStatusDetails extends Struct<SearchByServicePeriodAndStatusDetails> {

  /** The client (customer) ID. */
  public long clientID;

  /** The case ID. */
  public long caseID;

  /** The first date in the search period. */
  public Date serviceFrom;

  /** The last date in the search period. */
  public Date serviceTo;

  /** Exception process indicator. */
  public boolean  exceptionProcInd;

  /** Canceled status. */
  public String canceledStatus;

  /** Denied status. */
  public String deniedStatus;

  /** As a convenience, false indicates that this field should be ignored. */
  public boolean  searchByServiceFrom;

  /** As a convenience, false indicates that this field should be ignored. */
  public boolean  searchByServiceTo;

  /**
   * As a convenience, false indicates that this field should be ignored.
   */
  public boolean  searchByExceptionProcessIndicator;

  private static final long serialVersionUID = -755199128L;

  /**
   * All three searchBy flags start false, so by default none of the matching fields narrows the
   * search.
   */
  public SearchByServicePeriodAndStatusDetails () {

    clientID = 0L;
    caseID = 0L;
    serviceFrom = Date.kZeroDate;
    serviceTo = Date.kZeroDate;
    // The indicator value is used only when searchByExceptionProcessIndicator is true.
    exceptionProcInd = false;
    canceledStatus = "";
    deniedStatus = "";
    searchByServiceFrom = false;
    searchByServiceTo = false;
    searchByExceptionProcessIndicator = false;
  }
}
