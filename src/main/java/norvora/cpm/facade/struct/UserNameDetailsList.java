package norvora.cpm.facade.struct;

/**
 * Details of a list of users.
 */
public final class
  UserNameDetailsList extends norvora.util.type.struct.Struct<UserNameDetailsList> {

  /**
   * list of user details.
   */
  public final norvora.util.type.ValueList<UserNameDetails> detailsList;

  /**
   * The list field is final and starts empty; it is filled in place and never reassigned.
   */
  public UserNameDetailsList () {
    super ();
    this.detailsList = new norvora.util.type.ValueList<UserNameDetails>(UserNameDetails.class);
  }

  private static final long serialVersionUID = -887662257L;

} // class UserNameDetailsList
