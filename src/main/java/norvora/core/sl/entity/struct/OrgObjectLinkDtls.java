package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an organisation object link record.
 */
public final class OrgObjectLinkDtls extends Struct<OrgObjectLinkDtls> {

  /**
   * The organisation object link ID.
   */
  public long orgObjectLinkID;

  /**
   * The organisation object reference.
   */
  public long orgObjectReference;

  /**
   * The organisation object type.
   */
  public String orgObjectType;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -581214101L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public OrgObjectLinkDtls() {

    orgObjectLinkID = 0L;
    orgObjectReference = 0L;
    // Unlike the longs, these strings would be null without assignment, so they are set empty.
    orgObjectType = "";
    userName = "";
  }

}
