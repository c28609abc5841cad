package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of position holder link records.
 */
public final class PositionHolderLinkDtlsList extends Struct<PositionHolderLinkDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<PositionHolderLinkDtls> dtls;

  private static final long serialVersionUID = 1812454466L;

  /**
   * No field is left unset: lists empty.
   */
  public PositionHolderLinkDtlsList() {

    // Passing PositionHolderLinkDtls.class gives the list its element type, which Java generics
    // erase at run time.
    dtls = new ValueList<PositionHolderLinkDtls>(PositionHolderLinkDtls.class);
  }

}
