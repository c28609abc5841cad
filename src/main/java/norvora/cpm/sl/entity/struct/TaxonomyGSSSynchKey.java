/*
 * Holds one synch record ID as a long, zero by default.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxonomyGSSSynchKey extends Struct<TaxonomyGSSSynchKey> {
  public long txyGSSSynchID = 0L;

  private static final long serialVersionUID = 999795048L;
}
