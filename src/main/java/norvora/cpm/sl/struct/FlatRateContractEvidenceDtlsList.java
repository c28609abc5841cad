package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * FlatRateContractEvidenceDtlsList" represents a list of structures used with
 * the entity and holds the details of a logical grouping of data elements
 * associated with a particular Flat Rate Contract Evidence.
 */
public final class FlatRateContractEvidenceDtlsList
  extends Struct<FlatRateContractEvidenceDtlsList> {

  // ___________________________________________________________________________
  /** "List of Flat Rate Contract Evidence details". */
  public final ValueList<FlatRateContractEvidenceDtls> dtls =
    new ValueList<FlatRateContractEvidenceDtls>(
      FlatRateContractEvidenceDtls.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = 1988451460L;

}
