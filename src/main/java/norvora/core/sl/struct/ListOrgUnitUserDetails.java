package norvora.core.sl.struct;

import norvora.core.struct.UserForPositionDetailsList;
import norvora.util.type.struct.Struct;

/**
 * Details: list organisation unit user.
 */
public final class ListOrgUnitUserDetails extends Struct<ListOrgUnitUserDetails> {

  /**
   * The user for position details list.
   */
  public final UserForPositionDetailsList userForPositionDetailsList;

  private static final long serialVersionUID = -921456053L;

  /**
   * No field is left unset: nested structs new.
   */
  public ListOrgUnitUserDetails() {

    // Created with the struct and final, so callers fill this list in place instead of replacing
    // it.
    userForPositionDetailsList = new UserForPositionDetailsList();
  }

}
