/*
 * Wraps a full provider offering details struct with four information texts. Each text has a flag
 * for whether a translation exists, and view and add flags cover the same four topics.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderOfferingInformation extends norvora.util.type.struct.Struct<ViewProviderOfferingInformation>{

  public boolean intakeProcInfoTranslationExistsInd = false;

  public boolean clientFeeInfoTranslationExistsInd = false;

  public boolean eligibilityInfoTranslationExistsInd = false;

  public boolean documentsReqInfoTranslationExistsInd = false;

  public String intakeProcedureInfo = "";

  public String clientFeeInfo = "";

  public String eligibilityInfo = "";

  public String documentsRequiredInfo = "";

  /**
   * The eight view and add flags all start false and are not derived from the text fields, so a
   * caller sets them separately.
   */
  public boolean eligibilityAddInd = false;

  public boolean eligibilityViewInd = false;

  public boolean intakeProcViewInd = false;

  public boolean intakeProcAddInd = false;

  public boolean clientFeeAddInd = false;

  public boolean clientFeeViewInd = false;

  public boolean docReqdViewInd = false;

  public boolean docReqdAddInd = false;

  public ViewProviderOfferingDetails providerOfferingDetails = new ViewProviderOfferingDetails();

  private static final long serialVersionUID = 517412669l;

}
