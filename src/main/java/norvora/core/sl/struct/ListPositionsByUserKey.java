package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: list positions by user.
 */
public final class ListPositionsByUserKey extends Struct<ListPositionsByUserKey> {

  /**
   * The user name.
   */
  public String userName;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 249650927L;

  /**
   * No field is left unset: strings empty.
   */
  public ListPositionsByUserKey() {

    userName = "";
  }

}
