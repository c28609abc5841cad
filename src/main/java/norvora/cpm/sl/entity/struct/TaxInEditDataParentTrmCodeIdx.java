/*
 * Holds one parent term code string, which starts empty rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxInEditDataParentTrmCodeIdx extends Struct<TaxInEditDataParentTrmCodeIdx> {
  public String parentTermCode = "";

  private static final long serialVersionUID = -1726826593L;
}
