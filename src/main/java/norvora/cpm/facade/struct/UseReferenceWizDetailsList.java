package norvora.cpm.facade.struct;

/**
 * Structure containing the overall details of the use reference menu.
 */
public final class
  UseReferenceWizDetailsList extends norvora.util.type.struct.Struct<UseReferenceWizDetailsList> {

  /**
   * String representation of the wizard menu.
   */
  public String wizardMenu;

  /**
   * The use reference wizard details.
   */
  public final norvora.util.type.ValueList<UseReferenceWizDetails> dtls;

  /**
   * The menu string starts empty and the details list starts with no entries; the list field is
   * final, so callers fill it rather than replace it.
   */
  public UseReferenceWizDetailsList () {
    super ();
    this.wizardMenu = "";
    this.dtls = new norvora.util.type.ValueList<UseReferenceWizDetails>(UseReferenceWizDetails.class);
  }

  private static final long serialVersionUID = -137293953L;

} // class UseReferenceWizDetailsList
