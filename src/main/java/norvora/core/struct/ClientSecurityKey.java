package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: client security.
 */
public final class ClientSecurityKey extends Struct<ClientSecurityKey> {

  /**
   * The location ID.
   */
  public long locationID;

  /**
   * The type.
   */
  public String type;

  private static final long serialVersionUID = 62443893L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ClientSecurityKey() {

    locationID = 0L;
    // type is a string, so it starts empty rather than at zero like locationID.
    type = "";
  }

}
