package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case owner.
 */
public final class CaseOwnerDetails extends Struct<CaseOwnerDetails> {

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = 1704127133L;

  /**
   * No field is left unset: strings empty.
   */
  public CaseOwnerDetails() {

    // Empty, not null, until the owner's user name is filled in.
    userName = "";
  }

}
