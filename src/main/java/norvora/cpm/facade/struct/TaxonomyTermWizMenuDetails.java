package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Wizard menu details which controls the status of the wizard page.
 */
public final class TaxonomyTermWizMenuDetails extends
  Struct<TaxonomyTermWizMenuDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermWizMenuDetails() {
    // The comma separated list of menu tabs starts empty, which means no tabs.
    this.wizardMenu = "";

  }

  // ___________________________________________________________________________
  /**
   * Wizard menu tabs in comma separated form
   */
  public String wizardMenu;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1726826593L;

}
