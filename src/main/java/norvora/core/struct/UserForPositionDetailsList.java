package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of user for position details records.
 */
public final class UserForPositionDetailsList extends Struct<UserForPositionDetailsList> {

  /**
   * The list of details.
   */
  public final ValueList<UserForPositionDetails> dtls;

  private static final long serialVersionUID = 63611160L;

  /**
   * No field is left unset: lists empty.
   */
  public UserForPositionDetailsList() {

    // The list is final and created here, so it is never null and starts empty.
    dtls = new ValueList<UserForPositionDetails>(UserForPositionDetails.class);
  }

}
