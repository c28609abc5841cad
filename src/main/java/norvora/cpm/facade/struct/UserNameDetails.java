package norvora.cpm.facade.struct;

/**
 * User name details.
 */
public final class
  UserNameDetails extends norvora.util.type.struct.Struct<UserNameDetails> {

  /**
   * first name of the user.
   */
  public String firstName;

  /**
   * surname of the user.
   */
  public String surname;

  /**
   * user name.
   */
  public String userName;

  /**
   * full name.
   */
  public String fullName;

  /**
   * All four name strings start empty rather than null, so they can be read or concatenated
   * straight away.
   */
  public UserNameDetails () {
    super ();
    this.firstName = "";
    this.surname = "";
    this.userName = "";
    this.fullName = "";
  }

  private static final long serialVersionUID = 986343688L;

} // class UserNameDetails
