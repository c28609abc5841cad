package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: position holder link.
 */
public final class PositionHolderLinkKey extends Struct<PositionHolderLinkKey> {

  /**
   * The position holder link ID.
   */
  public long positionHolderLinkID;

  /**
   * Keep this value fixed; Java serialization rejects streams written under a different one.
   */
  private static final long serialVersionUID = -426596437L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PositionHolderLinkKey() {

    positionHolderLinkID = 0L;
  }

}
