package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: list organisation unit user.
 */
public final class ListOrgUnitUserDetails extends Struct<ListOrgUnitUserDetails> {

  /**
   * The list organisation unit user details.
   */
  public norvora.core.sl.struct.ListOrgUnitUserDetails listOrgUnitUserDetails;

  private static final long serialVersionUID = -1152876596L;

  /**
   * No field is left unset: nested structs new.
   */
  public ListOrgUnitUserDetails() {

    // Written in full because this class shares the nested type's simple name; the field may be
    // replaced.
    listOrgUnitUserDetails = new norvora.core.sl.struct.ListOrgUnitUserDetails();
  }

}
