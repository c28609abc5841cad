/*
 * Search key with the same two string fields as SearchByServiceAuthorizationAndValidity: the
 * reference number and the validity status.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class SearchByServiceAuthorizationRefAndValidity extends Struct<SearchByServiceAuthorizationRefAndValidity> {

  /** Service Authorization Reference Number */
  public String saReferenceNo;

  /** Validity Status of Service Authorization */
  public String validityStatus;

  private static final long serialVersionUID = -552084634L;

  public SearchByServiceAuthorizationRefAndValidity () {

    // The defaults are empty strings, not null, so both fields can be read before they are set.
    saReferenceNo = "";
    validityStatus = "";
  }
}
