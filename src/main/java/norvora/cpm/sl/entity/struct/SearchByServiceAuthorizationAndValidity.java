/*
 * Search key that pairs a service authorization reference number with a validity status, both held
 * as strings.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class SearchByServiceAuthorizationAndValidity extends Struct<SearchByServiceAuthorizationAndValidity> {

  /** Service Authorization Reference Number */
  public String saReferenceNo;

  /** Validity Status of Service Authorization */
  public String validityStatus;

  private static final long serialVersionUID = -552084634L;

  public SearchByServiceAuthorizationAndValidity () {

    // Both fields start as empty strings rather than null, so an unfilled key still holds non-null
    // values.
    saReferenceNo = "";
    validityStatus = "";
  }
}
