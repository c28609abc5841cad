package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * The full name of a user.
 */
public final class UserFullnameDetails extends Struct<UserFullnameDetails> {

  /**
   * The fullname.
   */
  public String fullname;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -1440759498L;

  /**
   * No field is left unset: strings empty.
   */
  public UserFullnameDetails() {

    fullname = "";
  }

}
