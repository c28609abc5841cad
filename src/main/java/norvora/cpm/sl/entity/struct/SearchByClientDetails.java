package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Search by the client details.
 */
public final class SearchByClientDetails extends Struct<SearchByClientDetails> {

  /** The client reference number. */
  public String clientReferenceNo;

  /** The client first name. */
  public String clientFirstName;

  /** The client last name. */
  public String clientLastName;

  /** The client's date of birth. */
  public Date clientDOB;

  /** The address data */
  public String addressData;

  /** The roster ID. */
  public long rosterID;

  /**
   * Serialized form version for this struct.
   */
  private static final long serialVersionUID = -2089346784L;

  /**
   * Text fields start empty and the date starts at the zero date, so no field is null.
   */
  public SearchByClientDetails () {

    clientReferenceNo = "";
    clientFirstName = "";
    clientLastName = "";
    clientDOB = Date.kZeroDate;
    addressData = "";
    rosterID = 0L;
  }
}
