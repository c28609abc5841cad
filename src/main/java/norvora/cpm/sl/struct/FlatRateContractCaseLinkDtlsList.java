package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * FlatRateContractCaseLinkDtlsList" represents a list of structures used with
 * the entity and holds the details of a logical grouping of data elements
 * associated with a entity.
 */
public final class FlatRateContractCaseLinkDtlsList
  extends Struct<FlatRateContractCaseLinkDtlsList> {

  // ___________________________________________________________________________
  /** "List of case contract details". */
  public final ValueList<FlatRateContractCaseLinkDtls> dtls =
    new ValueList<FlatRateContractCaseLinkDtls>(
      FlatRateContractCaseLinkDtls.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = -517735570L;

}
