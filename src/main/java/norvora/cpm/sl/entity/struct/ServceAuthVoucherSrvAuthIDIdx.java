package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The the search structure to search and return the one ServiceVoucher
 * record
 * for a given serviceAuthorizationID.
 *
 *
 */
public final class ServceAuthVoucherSrvAuthIDIdx extends Struct<ServceAuthVoucherSrvAuthIDIdx> {

  /**
   * The ID of the ServiceAuthorization record to search on to return its
   * ServiceAuthVoucher record
   */
  public long serviceAuthorizationID;

  /**
   * Default constructor for the struct.
   */
  public ServceAuthVoucherSrvAuthIDIdx() {
    // The class comment speaks of a single voucher per authorization; the key starts at zero and
    // must be set before the search.
    super();
    serviceAuthorizationID = 0L;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 999795048L;
}
