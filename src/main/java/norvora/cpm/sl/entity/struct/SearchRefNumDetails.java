package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This is an internal structure which stores the reference numbers and sends
 * the data to the stop gen exemplar method.
 *
 *
 */
public final class SearchRefNumDetails extends Struct<SearchRefNumDetails> {

  /**
   * The category for the ConcernRole
   */
  public String category;
  /**
   * The current date for the ConcernRole
   */
  public Date currentDate;
  /**
   * The reference number for the Concern Role
   */
  public String referenceNumber;

  /**
   * Default constructor for the struct.
   */
  public SearchRefNumDetails() {
    // currentDate starts at the zero date and not at today, so the caller must supply it along
    // with category and referenceNumber.
    super();
    category = "";
    currentDate = Date.kZeroDate;
    referenceNumber = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 1817431810L;
}
