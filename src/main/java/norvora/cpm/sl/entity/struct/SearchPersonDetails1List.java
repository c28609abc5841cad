package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * The function SearchPersonByNameDOBandAddress is invoked to
 * fetch details of a person using details such as name,
 * date of birth, city, address line 1. The results returned
 * are such that there are more than one result is expected.
 * The SearchPersonDetails1List struct would contain values
 * such.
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
public final class SearchPersonDetails1List extends Struct<SearchPersonDetails1List> {

  /**
   * SearchPersonDetails1
   */
  public final ValueList<norvora.cpm.sl.entity.struct.SearchPersonDetails1> dtls = new ValueList(
    SearchPersonDetails1.class);

  /**
   * The list dtls is final and created with the struct, so callers add rows to it and cannot
   * replace it; a search with no matches leaves it empty, not null. Keep the serialization version
   * fixed.
   */
  private static final long serialVersionUID = -689925501L;
}
