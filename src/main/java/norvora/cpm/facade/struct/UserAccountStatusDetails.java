package norvora.cpm.facade.struct;

/**
 * Details about an users account status.
 */
public final class
  UserAccountStatusDetails extends norvora.util.type.struct.Struct<UserAccountStatusDetails> {

  /**
   * user account status details.
   */
  public norvora.core.sl.struct.UserAccountStatusDetails details;

  /**
   * The nested core struct of the same simple name is created eagerly, so the details field is
   * never null after construction.
   */
  public UserAccountStatusDetails () {
    super ();
    this.details = new norvora.core.sl.struct.UserAccountStatusDetails();
  }

  private static final long serialVersionUID = 1224146431L;

} // class UserAccountStatusDetails
