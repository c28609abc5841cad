/*
 * Holds a single name text ID as a long, which stays zero until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxoTermNameLnkNameTextIDIdx extends Struct<TaxoTermNameLnkNameTextIDIdx> {
  public long nameTextID = 0L;

  private static final long serialVersionUID = 999795048L;
}
