package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to many rows of the PRLICorrection table.
 */
public final class PRLICorrectionDtlsList extends Struct<PRLICorrectionDtlsList> {

  /** List of PRLI correction details */
  public final ValueList<PRLICorrectionDtls> dtls;

  /**
   * Empty, final list of correction rows for multi-row reads.
   */
  public PRLICorrectionDtlsList() {

    dtls = new ValueList<PRLICorrectionDtls>(PRLICorrectionDtls.class);
  }
  
  private static final long serialVersionUID = -1225246467L;

}
