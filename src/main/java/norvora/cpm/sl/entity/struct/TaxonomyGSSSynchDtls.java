/*
 * Pairs a synch record ID with a boolean indicator; the ID starts at zero and the indicator starts
 * false.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyGSSSynchDtls extends Struct<TaxonomyGSSSynchDtls> {
  public long txyGSSSynchID = 0L;

  public boolean synchronaztionInd = false;

  private static final long serialVersionUID = 1220759148L;
}
