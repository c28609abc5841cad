package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * The function SearchPlaceConcernRoleDetailsbyTaxID is invoked
 * to fetch details of a concern role using type and tax ID.
 * The results returned are such that there are more than one
 * result is expected. The SearchPersonDetailsList struct would
 * contain values such.
 * 1. The concern role ID for the concern role (3 types)
 * is stored in the field concernRoleID.
 * 2. The name of the concern role (3 types)
 * is stored in the field concernRoleName.
 * 3. the status of the ConcernRole is stored
 * in the field status.
 * 4. The reference number of the ConcernRole is
 * stored in the field referenceNo.
 * 5. The start date of ConcernRole is stored
 * in the field startDate.
 *
 *
 */
public final class SearchPersonDetailsList extends Struct<SearchPersonDetailsList> {

  /**
   * SearchPersonDetails
   */
  public final ValueList<norvora.cpm.sl.entity.struct.SearchPersonDetails> dtls = new ValueList(
    SearchPersonDetails.class);

  /**
   * dtls is final and created with SearchPersonDetails as its element class, so an empty result is
   * an empty list, never null. Keep the serialization version fixed.
   */
  private static final long serialVersionUID = 828896641L;
}
