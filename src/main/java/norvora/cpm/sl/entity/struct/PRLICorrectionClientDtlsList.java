package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to many rows of the PRLICorrectionClient table.
 */
public final class PRLICorrectionClientDtlsList
  extends
    Struct<PRLICorrectionClientDtlsList> {

  /** List of PRLI correction client details */
  public final ValueList<PRLICorrectionClientDtls> dtls;

  /**
   * Builds an empty, final list of correction client rows; the list reference itself never changes
   * after this.
   */
  public PRLICorrectionClientDtlsList() {

    dtls =
      new ValueList<PRLICorrectionClientDtls>(PRLICorrectionClientDtls.class);
  }
  
  private static final long serialVersionUID = 328656316L;

}
