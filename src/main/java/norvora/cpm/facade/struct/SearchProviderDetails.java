/*
 * Flat provider search row that combines identity, status, category, a street-and-city address, an
 * owner and a date span; the strings start empty.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class SearchProviderDetails extends
    Struct<SearchProviderDetails> {

  // Default constructor
  public SearchProviderDetails() {

  }

  // Fields
  public long concernRoleID = 0L;

  public String name = "";

  public String referenceNumber = "";

  public String recordStatus = "";

  public String primaryCategory = "";

  public String street1 = "";

  public String city = "";

  /**
   * Both dates default to Date.kZeroDate, and nothing here checks that startDate precedes endDate.
   */
  public Date startDate = Date.kZeroDate;

  public Date endDate = Date.kZeroDate;

  public String owner = "";

  public String addressStringOpt = "";

  private static final long serialVersionUID = -1719504332L;

}
