package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: organisation object link.
 */
public final class OrgObjectLinkKey extends Struct<OrgObjectLinkKey> {

  /**
   * The organisation object link ID.
   */
  public long orgObjectLinkID;

  /**
   * Changing this value stops Java serialization reading instances written with the old one.
   */
  private static final long serialVersionUID = 1782372747L;

  /**
   * No field is left unset: numbers at zero.
   */
  public OrgObjectLinkKey() {

    orgObjectLinkID = 0L;
  }

}
