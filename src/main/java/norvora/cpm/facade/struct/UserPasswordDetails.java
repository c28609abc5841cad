/*
 * Wraps the core-layer password details struct in this facade-level struct, and creates it in the
 * constructor so the field starts non-null.
 */
package norvora.cpm.facade.struct;

/**
 * user sensitive details about new password.
 */
public final class
  UserPasswordDetails extends norvora.util.type.struct.Struct<UserPasswordDetails> {

  public norvora.core.sl.struct.UserPasswordDetails details;

  public UserPasswordDetails () {
    super ();
    this.details = new norvora.core.sl.struct.UserPasswordDetails();
  }

  private static final long serialVersionUID = 1170064111L;

} // class UserPasswordDetails
