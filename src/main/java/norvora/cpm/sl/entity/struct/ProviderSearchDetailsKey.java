package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 *  The search criteria for ProviderSearch.
 */
public final class ProviderSearchDetailsKey extends Struct<ProviderSearchDetailsKey> {

  /**
   * Provider's name.
   */
  public String name = "";

  /**
   * If TRUE, the 'name' field should be used in the search criteria.
   */
  public boolean searchByName = false;

  /**
   * The street line 1 of the address.
   */
  public String street1 = "";

  /**
   * The citytown of the address.
   */
  public String city = "";

  /**
   * If TRUE, the 'street1' field should be used in the search criteria.
   */
  public boolean searchByStreet1 = false;

  /**
   * If TRUE, the 'city' field should be used in the search criteria.
   */
  public boolean searchByCity = false;

  /**
   * Code of the Address Type.
   */
  public String addressTypeCode = "";

  /**
   * Provider's citytown.
   */
  public String cityTypeCode = "";

  /**
   * The ID of the service offering.
   */
  public long serviceID = 0;

  /**
   * The status of the provider operation.
   * One of the possible values:  1. Completed. 2. Unexecutable. 3. Unaccessable. 4. Suspended.
   */
  public String poStatus = "";

  /**
   * The date that represents the ending date of the period within which the operation
   * has been executed.
   */
  public Date toDate = Date.kZeroDate;

  /**
   * The date that represents the starting date of the period within which the operation
   * has been executed.
   */
  public Date fromDate = Date.kZeroDate;

  /**
   * If TRUE, the 'fromDate' field should be used in the search criteria.
   */
  public boolean searchByFromDate = false;

  /**
   * If TRUE, the 'toDate' field should be used in the search criteria.
   */
  public boolean searchByToDate = false;

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. All four
   * searchBy flags start false, fromDate and toDate start at the zero date, and serviceID starts
   * at 0. A fresh key therefore uses no name, street, city or date criterion until the matching
   * flag is set.
   */
  private static final long serialVersionUID = 1172353401L;

}
