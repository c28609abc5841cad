package norvora.cpm.facade.struct;

/**
 * Structure containing the details used by the admin wizard for UseReference data.
 */
public final class
  UseReferenceWizDetails extends norvora.util.type.struct.Struct<UseReferenceWizDetails> {

  /**
   * String representation of the name of the use reference.
   */
  public String useReferenceName;

  /**
   * The next wizard state ID.
   */
  public long wizardStateID;

  /**
   * String representing the action to take on Mix-in.
   */
  public String actionString;

  /**
   * use reference details.
   */
  public norvora.cpm.sl.entity.struct.UseReferenceDtls dtls;

  /**
   * Strings start empty, the wizard state ID is zero and the nested details struct is created
   * here, so no field is ever null after construction.
   */
  public UseReferenceWizDetails () {
    super ();
    this.useReferenceName = "";
    this.wizardStateID = 0L;
    this.actionString = "";
    this.dtls = new norvora.cpm.sl.entity.struct.UseReferenceDtls();
  }

  private static final long serialVersionUID = 2073136810L;

} // class UseReferenceWizDetails
